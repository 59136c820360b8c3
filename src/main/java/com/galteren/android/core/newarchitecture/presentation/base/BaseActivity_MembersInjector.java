/*
 * Fills the injected fields of a BaseActivity, holding one provider per dependency. injectMembers
 * reads every provider at injection time. It first passes the two fragment injectors to the
 * DaggerAppCompatActivity injector, then assigns the lesson countdown use case, the WebRTC feature
 * and the performance tracker. The static inject methods write the fields directly, which works
 * because those fields are protected and this class shares their package.
 */
package com.galteren.android.core.newarchitecture.presentation.base;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Provider of the support-library fragment injector handed to the parent activity's injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Provider of the framework android.app.Fragment injector, also consumed by the parent
   * activity's injection.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public BaseActivity_MembersInjector(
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
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new BaseActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        lessonCountdownUseCaseProvider,
        webRTCFeatureProvider,
        performanceTrackerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Superclass members are injected before this class's own fields, following the class
    // hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Each get runs during this injection, so whether instances are shared depends on the scope
    // behind each provider.
    injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
  }

  /**
   * Can also set a single field on its own, without running injectMembers.
   */
  public static void injectLessonCountdownUseCase(
      BaseActivity instance, LessonCountdownUseCase lessonCountdownUseCase) {
    instance.lessonCountdownUseCase = lessonCountdownUseCase;
  }

  public static void injectWebRTCFeature(BaseActivity instance, WebRTCFeature webRTCFeature) {
    instance.webRTCFeature = webRTCFeature;
  }

  public static void injectPerformanceTracker(
      BaseActivity instance, PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }
}
