/*
 * Fills the injectable fields of a MyWordDetailsActivity after it has been created, using five
 * providers. The two dispatching fragment injectors go into fields declared by
 * DaggerAppCompatActivity. The lesson countdown use case, WebRTC feature and performance tracker
 * go into fields declared by BaseActivity, through those classes' own static inject helpers. The
 * activity declares no @Inject field of its own, so only inherited members are set.
 */
package com.galteren.android.core.newarchitecture.presentation.words;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyWordDetailsActivity_MembersInjector implements MembersInjector<MyWordDetailsActivity> {
  /**
   * Support and framework fragment injectors are kept apart because the activity can host
   * fragments from both android.support.v4.app and android.app.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public MyWordDetailsActivity_MembersInjector(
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

  public static MembersInjector<MyWordDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    // create only stores the providers; nothing is resolved until injectMembers runs.
    return new MyWordDetailsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider, performanceTrackerProvider);
  }

  @Override
  public void injectMembers(MyWordDetailsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
  }
}
