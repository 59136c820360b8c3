/*
 * Supplies DiscussionQuestionInteractor instances to Dagger from ten providers, one for each
 * constructor dependency. The constructor and create only store the providers; nothing is resolved
 * until get runs, which calls each provider's get once and passes the results to newInstance. The
 * factory keeps no instance of its own, so every get call constructs a new interactor, and whether
 * the dependencies themselves are shared between interactors depends on how each provider is
 * scoped.
 */
package com.galteren.android.player.module.domain.chatbot;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ChatRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.DiscussionRepository;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscussionQuestionInteractor_Factory implements Factory<DiscussionQuestionInteractor> {
  /**
   * Providers are held instead of resolved values, so each dependency is fetched only when get is
   * called, and fetched again on every call.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  private final Provider<XPReferenceUseCase> xPReferenceUseCaseProvider;

  private final Provider<DiscussionRepository> discussionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountPreferenceUseCase> preferenceUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  public DiscussionQuestionInteractor_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<DiscussionRepository> discussionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountPreferenceUseCase> preferenceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    // Assignment only: no provider is invoked or checked here, so a null provider shows up as a
    // NullPointerException on the first get rather than at construction.
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.xPReferenceUseCaseProvider = xPReferenceUseCaseProvider;
    this.discussionRepositoryProvider = discussionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferenceUseCaseProvider = preferenceUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
  }

  @Override
  public DiscussionQuestionInteractor get() {
    // Providers are read in the interactor's parameter order: chat repository, dialog data,
    // progress event, daily goal, XP reference, discussion, account, preference, event tracker,
    // dialog progress. Each call asks all ten providers again, so building one interactor costs
    // ten provider lookups.
    return newInstance(chatRepositoryProvider.get(), dialogDataProviderUseCaseProvider.get(), progressEventUseCaseProvider.get(), accountDailyGoalUseCaseProvider.get(), xPReferenceUseCaseProvider.get(), discussionRepositoryProvider.get(), accountRepositoryProvider.get(), preferenceUseCaseProvider.get(), eventTrackerProvider.get(), dialogProgressRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor, taking the same ten providers in the
   * same order.
   */
  public static DiscussionQuestionInteractor_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<DiscussionRepository> discussionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountPreferenceUseCase> preferenceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    return new DiscussionQuestionInteractor_Factory(chatRepositoryProvider, dialogDataProviderUseCaseProvider, progressEventUseCaseProvider, accountDailyGoalUseCaseProvider, xPReferenceUseCaseProvider, discussionRepositoryProvider, accountRepositoryProvider, preferenceUseCaseProvider, eventTrackerProvider, dialogProgressRepositoryProvider);
  }

  public static DiscussionQuestionInteractor newInstance(ChatRepository chatRepository,
      DialogDataProviderUseCase dialogDataProviderUseCase,
      ProgressEventUseCase progressEventUseCase,
      AccountDailyGoalUseCase accountDailyGoalUseCase, XPReferenceUseCase xPReferenceUseCase,
      DiscussionRepository discussionRepository, AccountRepository accountRepository,
      AccountPreferenceUseCase preferenceUseCase, EventTracker eventTracker,
      DialogProgressRepository dialogProgressRepository) {
    // Builds the interactor directly from already resolved dependencies with no provider lookup;
    // within this class get is its only caller.
    return new DiscussionQuestionInteractor(chatRepository, dialogDataProviderUseCase, progressEventUseCase, accountDailyGoalUseCase, xPReferenceUseCase, discussionRepository, accountRepository, preferenceUseCase, eventTracker, dialogProgressRepository);
  }
}
