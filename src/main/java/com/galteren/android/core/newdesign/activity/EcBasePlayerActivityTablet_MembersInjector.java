/*
 * A Dagger MembersInjector for EcBasePlayerActivityTablet. It holds one Provider per injected
 * dependency, and in injectMembers it gets a value from each one and passes it to the static
 * inject methods of the superclass injectors. The calls follow the class chain: first the two
 * fragment injectors of DaggerAppCompatActivity, then the countdown, WebRTC and performance fields
 * of EcBaseActivity, and last the progress event sender of EcBasePlayerActivity.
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

public final class EcBasePlayerActivityTablet_MembersInjector implements MembersInjector<EcBasePlayerActivityTablet> {
  /**
   * The providers are kept as given; nothing is resolved until injectMembers calls get().
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider;

  /**
   * The arguments come in the same order as the fields and as the arguments of create.
   */
  public EcBasePlayerActivityTablet_MembersInjector(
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
   * A static factory with the same argument order; it only forwards to the constructor.
   */
  public static MembersInjector<EcBasePlayerActivityTablet> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider) {
    return new EcBasePlayerActivityTablet_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider, performanceTrackerProvider, progressEventSenderInteractorProvider);
  }

  @Override
  public void injectMembers(EcBasePlayerActivityTablet instance) {
    // Each get() happens at injection time, so the binding's scope decides whether instances are
    // shared between activities.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    // This sets the sender that flushEvents in EcBasePlayerActivity uses, so injection must finish
    // before any completion event is sent.
    EcBasePlayerActivity_MembersInjector.injectProgressEventSenderInteractor(instance, progressEventSenderInteractorProvider.get());
  }
}
