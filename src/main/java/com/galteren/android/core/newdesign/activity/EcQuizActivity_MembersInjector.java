/*
 * Fills the injectable fields of an EcQuizActivity from six providers given at construction.
 * injectMembers calls get on each provider once and assigns from the top of the hierarchy down:
 * the DaggerAppCompatActivity fragment injectors, the three EcBaseActivity fields, and finally
 * progressEventSenderInteractor. That last field is set through the public static setter below,
 * which the injector for the EcQuizActivity_ subclass also calls.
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

public final class EcQuizActivity_MembersInjector implements MembersInjector<EcQuizActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * The only provider for a field assigned in this class itself; the other providers feed setters
   * of the superclasses.
   */
  private final Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider;

  public EcQuizActivity_MembersInjector(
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
   * Wraps the providers without resolving any of them, so a failing provider shows up only when
   * injectMembers runs.
   */
  public static MembersInjector<EcQuizActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider) {
    return new EcQuizActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider, performanceTrackerProvider, progressEventSenderInteractorProvider);
  }

  /**
   * Dependencies are requested here, once per call, so each injected activity gets whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(EcQuizActivity instance) {
    // The superclass fields are set first, so every inherited injected field is in place before
    // the EcQuizActivity field is assigned.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    // Goes through the static setter below, which the EcQuizActivity_ injector also uses, so both
    // injectors write this field the same way.
    injectProgressEventSenderInteractor(instance, progressEventSenderInteractorProvider.get());
  }

  /**
   * Public and static so any injector, including the one for EcQuizActivity_, can set this field
   * on an existing instance. The direct assignment needs the field to be visible from this class,
   * so making it private would stop this line from compiling.
   */
  public static void injectProgressEventSenderInteractor(EcQuizActivity instance,
      ProgressEventSenderInteractor progressEventSenderInteractor) {
    // Stores the value as given, with no null check, and overwrites any earlier value.
    instance.progressEventSenderInteractor = progressEventSenderInteractor;
  }
}
