/*
 * Fills an EcBasePlayerActivity with its dependencies. It holds one Provider per dependency, and
 * each call to injectMembers takes a value from every provider and writes it into the activity.
 * The fragment injectors are set through DaggerAppCompatActivity_MembersInjector and three
 * services through EcBaseActivity_MembersInjector. Only the progress-event interactor is set by
 * this class's own helper.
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

public final class EcBasePlayerActivity_MembersInjector implements MembersInjector<EcBasePlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider;

  /**
   * The providers are only stored here and none is called, so no dependency is resolved until
   * injectMembers runs. The create factory below builds the same object.
   */
  public EcBasePlayerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider, Provider<WebRTCFeature> webRTCFeatureProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.progressEventSenderInteractorProvider = progressEventSenderInteractorProvider;
  }

  public static MembersInjector<EcBasePlayerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider, Provider<WebRTCFeature> webRTCFeatureProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider) {
    return new EcBasePlayerActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider, performanceTrackerProvider, progressEventSenderInteractorProvider);
  }

  @Override
  public void injectMembers(EcBasePlayerActivity instance) {
    // Fields are set from the top of the class hierarchy down: the app-compat fragment injectors
    // first, then EcBaseActivity's three fields, then this activity's own field. Each line calls
    // get() once per injection, so whether two activities share an object depends on how the
    // provider is scoped.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectProgressEventSenderInteractor(instance, progressEventSenderInteractorProvider.get());
  }

  /**
   * It is static so other injectors can reuse it. It assigns the field directly, so
   * progressEventSenderInteractor must stay visible to this package and cannot be private.
   */
  public static void injectProgressEventSenderInteractor(EcBasePlayerActivity instance,
      ProgressEventSenderInteractor progressEventSenderInteractor) {
    instance.progressEventSenderInteractor = progressEventSenderInteractor;
  }
}
