/*
 * Dagger members injector for EcVideoPlayerActivity_, so instances of that concrete subclass can
 * be injected as their own type. It takes the same eight providers as
 * EcVideoPlayerActivity_MembersInjector and fills the same fields in the same top-down order. For
 * the three EcVideoPlayerActivity fields, it calls that injector's static methods instead of
 * writing the fields itself. It sets no fields beyond those inherited from EcVideoPlayerActivity
 * and its ancestors.
 */
package com.galteren.android.core.newdesign.activity;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EcVideoPlayerActivity__MembersInjector
    implements MembersInjector<EcVideoPlayerActivity_> {
  /**
   * Held as providers and resolved on each injectMembers call, so every injected instance gets a
   * fresh get().
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  /**
   * Parameters come in the same order as in EcVideoPlayerActivity_MembersInjector, so a component
   * can hand identical providers to both.
   */
  public EcVideoPlayerActivity__MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.progressEventSenderInteractorProvider = progressEventSenderInteractorProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
  }

  /**
   * Factory equivalent to the constructor, typed for the subclass.
   */
  public static MembersInjector<EcVideoPlayerActivity_> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    return new EcVideoPlayerActivity__MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        lessonCountdownUseCaseProvider,
        webRTCFeatureProvider,
        performanceTrackerProvider,
        progressEventSenderInteractorProvider,
        userSessionRepositoryProvider,
        playerTrackingUseCaseProvider);
  }

  @Override
  public void injectMembers(EcVideoPlayerActivity_ instance) {
    // Each static injector takes a supertype parameter, and EcVideoPlayerActivity_ is accepted
    // because it extends all of them.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(
        instance, lessonCountdownUseCaseProvider.get());
    EcBaseActivity_MembersInjector.injectWebRTCFeature(
        instance, webRTCFeatureProvider.get());
    EcBaseActivity_MembersInjector.injectPerformanceTracker(
        instance, performanceTrackerProvider.get());
    // The same provider is read twice, here and in the call below, so each of the two fields
    // receives its own get() result.
    EcBasePlayerActivity_MembersInjector.injectProgressEventSenderInteractor(
        instance, progressEventSenderInteractorProvider.get());
    // Delegates to the parent class's injector, so the rules for writing these fields live in one
    // place.
    EcVideoPlayerActivity_MembersInjector.injectUserSessionRepository(
        instance, userSessionRepositoryProvider.get());
    EcVideoPlayerActivity_MembersInjector.injectProgressEventSenderInteractor(
        instance, progressEventSenderInteractorProvider.get());
    EcVideoPlayerActivity_MembersInjector.injectPlayerTrackingUseCase(
        instance, playerTrackingUseCaseProvider.get());
  }
}
