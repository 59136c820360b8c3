/*
 * Injects VideoLessonPlanActivity's dependencies through Dagger. It holds five providers, given
 * either to the constructor or to create. injectMembers asks each provider for an instance and
 * passes it to the base classes' static setters: the support and framework fragment injectors
 * first, then the lesson countdown use case, WebRTC feature and performance tracker set through
 * EcBaseActivity. get is called on every injection, so whether instances are shared depends on how
 * the providers are scoped.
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

public final class VideoLessonPlanActivity_MembersInjector implements MembersInjector<VideoLessonPlanActivity> {
  /**
   * Providers are stored, not resolved, so nothing is created until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public VideoLessonPlanActivity_MembersInjector(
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
   * Static factory equivalent to the constructor, taking the arguments in the same order.
   */
  public static MembersInjector<VideoLessonPlanActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new VideoLessonPlanActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        lessonCountdownUseCaseProvider,
        webRTCFeatureProvider,
        performanceTrackerProvider);
  }

  /**
   * Setters run in sequence, so a provider that throws leaves the fields set before it already
   * filled and the later ones empty.
   */
  @Override
  public void injectMembers(VideoLessonPlanActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(
        instance, lessonCountdownUseCaseProvider.get());
    EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    EcBaseActivity_MembersInjector.injectPerformanceTracker(
        instance, performanceTrackerProvider.get());
  }
}
