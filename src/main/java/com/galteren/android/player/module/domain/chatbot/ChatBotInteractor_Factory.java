/*
 * Builds ChatBotInteractor objects, which need eleven collaborators: dialog data, discussion,
 * account and tutor-session storage, progress events, daily goals, XP references, feature knobs,
 * lesson eligibility, event tracking and a thread-executor source. create() captures one provider
 * per collaborator in the private fields. Each get() resolves all eleven in order and passes them
 * to newInstance, which calls the constructor. Because resolution happens inside get(), building
 * the factory never instantiates a collaborator, and each get() returns a new ChatBotInteractor.
 * The same eleven-item order appears in the fields, constructor, create(), get() and newInstance,
 * and it must stay in step with the interactor's constructor.
 */
package com.galteren.android.player.module.domain.chatbot;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DiscussionRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatBotInteractor_Factory implements Factory<ChatBotInteractor> {
  /**
   * One final provider per constructor parameter; the fields are read only in get().
   */
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<DiscussionRepository> discussionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TutorSessionRepository> tutorSessionRepositoryProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  private final Provider<XPReferenceUseCase> xPReferenceUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Yields a ThreadExecutorProvider object itself; the wrapper and the wrapped type both carry the
   * word Provider.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Private, so the only way in is create(), which forwards its arguments here unchanged and in
   * the same order.
   */
  private ChatBotInteractor_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DiscussionRepository> discussionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TutorSessionRepository> tutorSessionRepositoryProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.discussionRepositoryProvider = discussionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.tutorSessionRepositoryProvider = tutorSessionRepositoryProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.xPReferenceUseCaseProvider = xPReferenceUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.lessonEligibilityUseCaseProvider = lessonEligibilityUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ChatBotInteractor get() {
    // Java evaluates these arguments left to right, so providers are asked in the listed order,
    // dialog data first and the thread-executor source last. A provider that throws stops the
    // remaining ones from being asked, and no interactor is built.
    return newInstance(
        dialogDataProviderUseCaseProvider.get(),
        discussionRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        tutorSessionRepositoryProvider.get(),
        progressEventUseCaseProvider.get(),
        accountDailyGoalUseCaseProvider.get(),
        xPReferenceUseCaseProvider.get(),
        featureKnobUseCaseProvider.get(),
        lessonEligibilityUseCaseProvider.get(),
        eventTrackerProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * Each call returns a fresh factory. That factory keeps these provider references for its whole
   * life and asks them only when get() runs.
   */
  public static ChatBotInteractor_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DiscussionRepository> discussionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TutorSessionRepository> tutorSessionRepositoryProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new ChatBotInteractor_Factory(
        dialogDataProviderUseCaseProvider,
        discussionRepositoryProvider,
        accountRepositoryProvider,
        tutorSessionRepositoryProvider,
        progressEventUseCaseProvider,
        accountDailyGoalUseCaseProvider,
        xPReferenceUseCaseProvider,
        featureKnobUseCaseProvider,
        lessonEligibilityUseCaseProvider,
        eventTrackerProvider,
        threadExecutorProvider);
  }

  /**
   * Direct construction path for callers that already hold all eleven collaborators; it resolves
   * nothing itself and forwards each argument to the constructor in the same position.
   */
  public static ChatBotInteractor newInstance(
      DialogDataProviderUseCase dialogDataProviderUseCase,
      DiscussionRepository discussionRepository,
      AccountRepository accountRepository,
      TutorSessionRepository tutorSessionRepository,
      ProgressEventUseCase progressEventUseCase,
      AccountDailyGoalUseCase accountDailyGoalUseCase,
      XPReferenceUseCase xPReferenceUseCase,
      FeatureKnobUseCase featureKnobUseCase,
      LessonEligibilityUseCase lessonEligibilityUseCase,
      EventTracker eventTracker,
      ThreadExecutorProvider threadExecutorProvider) {
    // Position matters here. If ChatBotInteractor's constructor reorders or adds parameters, this
    // call, get(), create() and the private constructor all need the same change.
    return new ChatBotInteractor(
        dialogDataProviderUseCase,
        discussionRepository,
        accountRepository,
        tutorSessionRepository,
        progressEventUseCase,
        accountDailyGoalUseCase,
        xPReferenceUseCase,
        featureKnobUseCase,
        lessonEligibilityUseCase,
        eventTracker,
        threadExecutorProvider);
  }
}
