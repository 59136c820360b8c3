/*
 * Fills the injected members of StartScreenActivity by delegating to the member injectors of its
 * superclasses. The five providers are stored at construction. injectMembers asks each provider
 * for a value on every call, so whether instances are shared depends on the providers' scopes. The
 * dagger-android fragment injectors are set first, then the BaseActivity members.
 * StartScreenActivity declares no injected fields of its own, so nothing else is assigned.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class StartScreenActivity_MembersInjector implements MembersInjector<StartScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * Only stores the providers. No provider is called until injectMembers runs.
   */
  public StartScreenActivity_MembersInjector(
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
   * A static entry point that forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<StartScreenActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new StartScreenActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        lessonCountdownUseCaseProvider,
        webRTCFeatureProvider,
        performanceTrackerProvider);
  }

  @Override
  public void injectMembers(StartScreenActivity instance) {
    // The support and framework fragment injectors go into the DaggerAppCompatActivity fields, so
    // fragments hosted by this activity can be injected through them.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The BaseActivity members are the countdown use case, the WebRTC feature and the performance
    // tracker. Each is fetched from its provider during this call.
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(
        instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(
        instance, performanceTrackerProvider.get());
  }
}
