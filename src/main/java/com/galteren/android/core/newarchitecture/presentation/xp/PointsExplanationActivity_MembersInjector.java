/*
 * Fills the activity's injected fields from five providers fixed at construction. Each
 * injectMembers call reads one value from each provider and writes it through the support-library
 * activity injector and BaseActivity's injector. All inherited fields are set in one pass; the
 * activity itself declares no injected field. Values are fetched at injection time, not when this
 * injector is built.
 */
package com.galteren.android.core.newarchitecture.presentation.xp;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PointsExplanationActivity_MembersInjector implements MembersInjector<PointsExplanationActivity> {
  /**
   * Each provider is read only inside injectMembers. Holding providers rather than values defers
   * creating the dependencies until an activity instance is injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public PointsExplanationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same five providers in the same
   * order.
   */
  public static MembersInjector<PointsExplanationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new PointsExplanationActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider, performanceTrackerProvider);
  }

  @Override
  public void injectMembers(PointsExplanationActivity instance) {
    // The two fragment injectors go into fields declared by the DaggerAppCompatActivity base,
    // which dispatch injection to fragments hosted by this activity.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjectorProvider.get());
    // The three remaining values go into fields declared by BaseActivity, so every subclass of
    // BaseActivity receives them the same way.
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
  }
}
