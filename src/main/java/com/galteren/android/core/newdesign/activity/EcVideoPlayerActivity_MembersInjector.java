/*
 * Dagger members injector for EcVideoPlayerActivity. It keeps one Provider per dependency, and on
 * each injectMembers call it reads a value from each provider and writes it into the instance.
 * Fields declared higher in the hierarchy are set first through the injectors of
 * DaggerAppCompatActivity, EcBaseActivity and EcBasePlayerActivity. This class's own three fields
 * are set after them. Its static inject methods are also called by
 * EcVideoPlayerActivity__MembersInjector, so the subclass gets these fields filled the same way.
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

public final class EcVideoPlayerActivity_MembersInjector implements MembersInjector<EcVideoPlayerActivity> {
  /**
   * Providers are stored, not resolved, at construction. get() is called on each injectMembers, so
   * every injected activity receives whatever its provider yields at that moment.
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

  public EcVideoPlayerActivity_MembersInjector(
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
   * Static factory equivalent to the constructor; arguments are passed in the same order.
   */
  public static MembersInjector<EcVideoPlayerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    return new EcVideoPlayerActivity_MembersInjector(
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
  public void injectMembers(EcVideoPlayerActivity instance) {
    // The fields are set from the top of the class hierarchy down: fragment injectors, then
    // EcBaseActivity fields, then EcBasePlayerActivity, then this class.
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
    // progressEventSenderInteractorProvider is read here for the EcBasePlayerActivity field and
    // read again below for this class's own field. Each get() is a separate call, so whether both
    // fields hold one instance depends on the provider's scope.
    EcBasePlayerActivity_MembersInjector.injectProgressEventSenderInteractor(
        instance, progressEventSenderInteractorProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectProgressEventSenderInteractor(instance, progressEventSenderInteractorProvider.get());
    injectPlayerTrackingUseCase(instance, playerTrackingUseCaseProvider.get());
  }

  /**
   * A plain field write with no null check. The target field must be visible from this package for
   * the assignment to compile.
   */
  public static void injectUserSessionRepository(
      EcVideoPlayerActivity instance, UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  /**
   * Writes the EcVideoPlayerActivity-level field, which is separate from the one set through
   * EcBasePlayerActivity_MembersInjector.
   */
  public static void injectProgressEventSenderInteractor(
      EcVideoPlayerActivity instance, ProgressEventSenderInteractor progressEventSenderInteractor) {
    instance.progressEventSenderInteractor = progressEventSenderInteractor;
  }

  public static void injectPlayerTrackingUseCase(
      EcVideoPlayerActivity instance, PlayerTrackingUseCase playerTrackingUseCase) {
    // Same direct assignment. It is public static so injectors for subclasses can reuse it.
    instance.playerTrackingUseCase = playerTrackingUseCase;
  }
}
