/*
 * Fills the injectable fields of an EcQuizActivity_ instance from six providers given at
 * construction. It mirrors the EcQuizActivity injector: injectMembers requests each dependency
 * once and sets the DaggerAppCompatActivity and EcBaseActivity fields first. It then calls the
 * static setter on EcQuizActivity_MembersInjector for progressEventSenderInteractor, which accepts
 * this instance because EcQuizActivity_ extends EcQuizActivity.
 */
package com.galteren.android.core.newdesign.activity;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EcQuizActivity__MembersInjector implements MembersInjector<EcQuizActivity_> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * Feeds the field set through the EcQuizActivity setter; every step below writes through a
   * setter that belongs to a superclass.
   */
  private final Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider;

  public EcQuizActivity__MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.progressEventSenderInteractorProvider = progressEventSenderInteractorProvider;
  }

  /**
   * Nothing is resolved until injectMembers runs, so a provider that fails does so during
   * injection, not here.
   */
  public static MembersInjector<EcQuizActivity_> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider) {
    return new EcQuizActivity__MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider, performanceTrackerProvider, progressEventSenderInteractorProvider);
  }

  /**
   * Each call resolves every provider once through get, so activities share an instance only if a
   * provider hands back the same object.
   */
  @Override
  public void injectMembers(EcQuizActivity_ instance) {
    // Runs from the top of the hierarchy down, matching the EcQuizActivity injector step for step.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    // Reuses the EcQuizActivity setter instead of a local one; the subclass instance is passed
    // where an EcQuizActivity is expected.
    EcQuizActivity_MembersInjector.injectProgressEventSenderInteractor(instance, progressEventSenderInteractorProvider.get());
  }
}
