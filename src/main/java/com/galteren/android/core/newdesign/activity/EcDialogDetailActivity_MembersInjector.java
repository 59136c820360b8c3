/*
 * Fills an EcDialogDetailActivity with nine dependencies taken from providers. injectMembers sets
 * the ancestors' fields first, through DaggerAppCompatActivity_MembersInjector and
 * EcBaseActivity_MembersInjector, and then the activity's own fields. LessonCountdownUseCase and
 * WebRTCFeature are injected twice: once by EcBaseActivity_MembersInjector and once by this
 * class's own setters, with a separate get() call each time.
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

public final class EcDialogDetailActivity_MembersInjector implements MembersInjector<EcDialogDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<LineWordsUseCase> lineWordsUseCaseProvider;

  private final Provider<DialogLineUseCase> dialogLineUseCaseProvider;

  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * The providers are stored without being called. Nothing is resolved until injectMembers runs.
   */
  public EcDialogDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider, Provider<WebRTCFeature> webRTCFeatureProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<LineWordsUseCase> lineWordsUseCaseProvider, Provider<DialogLineUseCase> dialogLineUseCaseProvider, Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider, Provider<UserSessionRepository> userSessionRepositoryProvider) {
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
   * Builds the same object as the constructor, taking the same nine providers in the same order.
   */
  public static MembersInjector<EcDialogDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider, Provider<WebRTCFeature> webRTCFeatureProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<LineWordsUseCase> lineWordsUseCaseProvider, Provider<DialogLineUseCase> dialogLineUseCaseProvider, Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider, Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new EcDialogDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider, performanceTrackerProvider, lineWordsUseCaseProvider, dialogLineUseCaseProvider, playerTrackingUseCaseProvider, userSessionRepositoryProvider);
  }

  @Override
  public void injectMembers(EcDialogDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The first injection of LessonCountdownUseCase goes through EcBaseActivity_MembersInjector. A
    // second get() follows below for this class's own setter.
    EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    // From here on, only the fields that this class's own setters assign are filled, starting with
    // the line-words use case.
    injectLineWordsUseCase(instance, lineWordsUseCaseProvider.get());
    injectDialogLineUseCase(instance, dialogLineUseCaseProvider.get());
    // This get() is separate from the one above. Whether both fields end up with the same object
    // depends on the provider's scope.
    injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    injectPlayerTrackingUseCase(instance, playerTrackingUseCaseProvider.get());
    // The same applies to WebRTCFeature: this is its second provider call during one injection.
    injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    // The session repository comes last and is injected only once.
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
  }

  /**
   * Each static setter assigns a field on the activity directly, so these fields must be visible
   * to this package. Other injectors can call the setters without creating an instance of this
   * class.
   */
  public static void injectLineWordsUseCase(EcDialogDetailActivity instance,
      LineWordsUseCase lineWordsUseCase) {
    instance.lineWordsUseCase = lineWordsUseCase;
  }

  public static void injectDialogLineUseCase(EcDialogDetailActivity instance,
      DialogLineUseCase dialogLineUseCase) {
    instance.dialogLineUseCase = dialogLineUseCase;
  }

  /**
   * This targets the lessonCountdownUseCase field as it resolves on EcDialogDetailActivity. It is
   * a different method from EcBaseActivity_MembersInjector.injectLessonCountdownUseCase, which
   * injectMembers calls earlier.
   */
  public static void injectLessonCountdownUseCase(EcDialogDetailActivity instance,
      LessonCountdownUseCase lessonCountdownUseCase) {
    instance.lessonCountdownUseCase = lessonCountdownUseCase;
  }

  public static void injectPlayerTrackingUseCase(EcDialogDetailActivity instance,
      PlayerTrackingUseCase playerTrackingUseCase) {
    instance.playerTrackingUseCase = playerTrackingUseCase;
  }

  /**
   * This mirrors EcBaseActivity_MembersInjector.injectWebRTCFeature, but it is declared for
   * EcDialogDetailActivity and called later in injectMembers.
   */
  public static void injectWebRTCFeature(EcDialogDetailActivity instance,
      WebRTCFeature webRTCFeature) {
    instance.webRTCFeature = webRTCFeature;
  }

  /**
   * This field is filled only by this setter and by no ancestor injector.
   */
  public static void injectUserSessionRepository(EcDialogDetailActivity instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
