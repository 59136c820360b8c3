/*
 * Injects an EcBaseActivity. The two fragment injectors go through the DaggerAppCompatActivity
 * helpers, and the activity's three @Inject fields are set directly by public static methods that
 * can also be called on their own. Each provider is stored once and queried with get() on every
 * injectMembers call, in a fixed order with the superclass fields first.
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

public final class EcBaseActivity_MembersInjector implements MembersInjector<EcBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public EcBaseActivity_MembersInjector(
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
   * Static factory with the same parameter order as the constructor; nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<EcBaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new EcBaseActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        lessonCountdownUseCaseProvider,
        webRTCFeatureProvider,
        performanceTrackerProvider);
  }

  @Override
  public void injectMembers(EcBaseActivity instance) {
    // Fragment injectors are set before the activity's own fields. All five values are fetched
    // from their providers on each call, so the provider decides whether instances are shared.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class shares EcBaseActivity's
   * package; a null value is stored as given.
   */
  public static void injectLessonCountdownUseCase(
      EcBaseActivity instance, LessonCountdownUseCase lessonCountdownUseCase) {
    instance.lessonCountdownUseCase = lessonCountdownUseCase;
  }

  /**
   * Sets webRTCFeature, which setLessonStartedListener reads in onCreate and onResume.
   */
  public static void injectWebRTCFeature(EcBaseActivity instance, WebRTCFeature webRTCFeature) {
    instance.webRTCFeature = webRTCFeature;
  }

  /**
   * Sets the tracker that the classroom listener uses to upsert performance events.
   */
  public static void injectPerformanceTracker(
      EcBaseActivity instance, PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }
}
