/*
 * Dagger members injector for EcWithExperienceActivity. It sets only inherited fields: the two
 * fragment injectors from DaggerAppCompatActivity and three fields from EcBaseActivity. Each of
 * the five providers is read once per injectMembers call, in the order the fields are written.
 */
package com.galteren.android.core.newdesign.activity;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EcWithExperienceActivity_MembersInjector
    implements MembersInjector<EcWithExperienceActivity> {
  /**
   * Stored as passed. Nothing is resolved until injectMembers calls get().
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * Takes exactly the providers that the parent injectors need, with none for fields of this
   * class.
   */
  public EcWithExperienceActivity_MembersInjector(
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
   * Static factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<EcWithExperienceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new EcWithExperienceActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        lessonCountdownUseCaseProvider,
        webRTCFeatureProvider,
        performanceTrackerProvider);
  }

  @Override
  public void injectMembers(EcWithExperienceActivity instance) {
    // Fragment injectors are set first, then the three EcBaseActivity fields. Unlike the video
    // player injectors, there is no EcBasePlayerActivity step and no class-specific field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Each EcBaseActivity field gets its own provider's get() result, so these values follow each
    // provider's scope.
    EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(
        instance, lessonCountdownUseCaseProvider.get());
    EcBaseActivity_MembersInjector.injectWebRTCFeature(
        instance, webRTCFeatureProvider.get());
    EcBaseActivity_MembersInjector.injectPerformanceTracker(
        instance, performanceTrackerProvider.get());
  }
}
