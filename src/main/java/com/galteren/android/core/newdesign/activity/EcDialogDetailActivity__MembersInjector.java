/*
 * Fills the injectable fields of an EcDialogDetailActivity_ instance from nine Provider objects
 * given at construction. The constructor and create only store the providers; no dependency is
 * requested until injectMembers runs. injectMembers calls get on each provider and passes each
 * result to a static setter grouped by the class that declares the field. The setters run from the
 * top of the hierarchy down: the DaggerAppCompatActivity fragment injectors, then the
 * EcBaseActivity fields, then the EcDialogDetailActivity fields. The countdown use case and WebRTC
 * feature providers are each read twice in one pass, once for each class that takes them.
 */
package com.galteren.android.core.newdesign.activity;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EcDialogDetailActivity__MembersInjector implements MembersInjector<EcDialogDetailActivity_> {
  /**
   * Supplies the dispatcher for support-library fragments; the bare Fragment here is the support
   * class imported above, while the next field spells out the framework class in full.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Read twice per injection, at the EcBaseActivity step and at the EcDialogDetailActivity step,
   * so the two setters get one shared instance only if this provider returns the same object on
   * each get call.
   */
  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  /**
   * Like the countdown provider, this is read twice per injection, and each WebRTCFeature setter
   * receives whatever its own get call returns.
   */
  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<LineWordsUseCase> lineWordsUseCaseProvider;

  private final Provider<DialogLineUseCase> dialogLineUseCaseProvider;

  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public EcDialogDetailActivity__MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<LineWordsUseCase> lineWordsUseCaseProvider,
      Provider<DialogLineUseCase> dialogLineUseCaseProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.lineWordsUseCaseProvider = lineWordsUseCaseProvider;
    this.dialogLineUseCaseProvider = dialogLineUseCaseProvider;
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  /**
   * Returns a new injector that wraps the given providers without resolving any of them, so a
   * provider that throws fails later, inside injectMembers, rather than here.
   */
  public static MembersInjector<EcDialogDetailActivity_> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<LineWordsUseCase> lineWordsUseCaseProvider,
      Provider<DialogLineUseCase> dialogLineUseCaseProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new EcDialogDetailActivity__MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider, performanceTrackerProvider, lineWordsUseCaseProvider, dialogLineUseCaseProvider, playerTrackingUseCaseProvider, userSessionRepositoryProvider);
  }

  /**
   * Dependencies are resolved afresh through get on every call, so two injected activities share
   * an instance only when the provider itself hands back the same object.
   */
  @Override
  public void injectMembers(EcDialogDetailActivity_ instance) {
    // The two fragment injectors are set first because they belong to DaggerAppCompatActivity, the
    // topmost class this injector fills.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    // From this step on the setters belong to EcDialogDetailActivity; the countdown and WebRTC
    // steps below call get again instead of reusing the values passed to the EcBaseActivity
    // setters.
    EcDialogDetailActivity_MembersInjector.injectLineWordsUseCase(instance, lineWordsUseCaseProvider.get());
    EcDialogDetailActivity_MembersInjector.injectDialogLineUseCase(instance, dialogLineUseCaseProvider.get());
    EcDialogDetailActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    EcDialogDetailActivity_MembersInjector.injectPlayerTrackingUseCase(instance, playerTrackingUseCaseProvider.get());
    EcDialogDetailActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    EcDialogDetailActivity_MembersInjector.injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
  }
}
