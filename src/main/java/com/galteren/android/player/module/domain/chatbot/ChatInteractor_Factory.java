/*
 * Builds ChatInteractor objects from eleven collaborators: chat and dialog-progress storage,
 * dialog data, progress events, daily goals, XP references, account data and preferences, event
 * tracking, feature knobs and affiliated classes. create() stores a provider for each in the
 * private fields. Each get() asks every provider once, in field order, and passes the results to
 * newInstance, which calls the ChatInteractor constructor. No collaborator is requested while the
 * factory is only being created, and each get() yields a new ChatInteractor, so any sharing of
 * collaborators depends on what the providers themselves return.
 */
package com.galteren.android.player.module.domain.chatbot;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository;
import com.galteren.android.core.lib.domain.repositories.ChatRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatInteractor_Factory implements Factory<ChatInteractor> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  private final Provider<XPReferenceUseCase> xPReferenceUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Holds an AccountPreferenceUseCase even though the name drops the Account prefix; newInstance
   * receives the same value as preferenceUseCase.
   */
  private final Provider<AccountPreferenceUseCase> preferenceUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AffiliatedClassRepository> affiliatedClassRepositoryProvider;

  /**
   * Last in every parameter list here, matching its position as the eleventh constructor argument.
   */
  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  /**
   * Private; create() is the entry point and passes its eleven providers through in identical
   * order.
   */
  private ChatInteractor_Factory(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountPreferenceUseCase> preferenceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AffiliatedClassRepository> affiliatedClassRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    // Assignments only; nothing is resolved until get().
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.xPReferenceUseCaseProvider = xPReferenceUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferenceUseCaseProvider = preferenceUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.affiliatedClassRepositoryProvider = affiliatedClassRepositoryProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
  }

  @Override
  public ChatInteractor get() {
    // Arguments are evaluated left to right, so chatRepositoryProvider is asked first and
    // dialogProgressRepositoryProvider last. If one provider throws, those after it are never
    // asked and no ChatInteractor is created.
    return newInstance(
        chatRepositoryProvider.get(),
        dialogDataProviderUseCaseProvider.get(),
        progressEventUseCaseProvider.get(),
        accountDailyGoalUseCaseProvider.get(),
        xPReferenceUseCaseProvider.get(),
        accountRepositoryProvider.get(),
        preferenceUseCaseProvider.get(),
        eventTrackerProvider.get(),
        featureKnobUseCaseProvider.get(),
        affiliatedClassRepositoryProvider.get(),
        dialogProgressRepositoryProvider.get());
  }

  /**
   * Each call returns a new factory bound to the given providers; it performs no lookups itself.
   */
  public static ChatInteractor_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountPreferenceUseCase> preferenceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AffiliatedClassRepository> affiliatedClassRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    return new ChatInteractor_Factory(
        chatRepositoryProvider,
        dialogDataProviderUseCaseProvider,
        progressEventUseCaseProvider,
        accountDailyGoalUseCaseProvider,
        xPReferenceUseCaseProvider,
        accountRepositoryProvider,
        preferenceUseCaseProvider,
        eventTrackerProvider,
        featureKnobUseCaseProvider,
        affiliatedClassRepositoryProvider,
        dialogProgressRepositoryProvider);
  }

  /**
   * For callers that already hold all eleven collaborators; values go to the constructor in the
   * same positions they arrive in.
   */
  public static ChatInteractor newInstance(
      ChatRepository chatRepository,
      DialogDataProviderUseCase dialogDataProviderUseCase,
      ProgressEventUseCase progressEventUseCase,
      AccountDailyGoalUseCase accountDailyGoalUseCase,
      XPReferenceUseCase xPReferenceUseCase,
      AccountRepository accountRepository,
      AccountPreferenceUseCase preferenceUseCase,
      EventTracker eventTracker,
      FeatureKnobUseCase featureKnobUseCase,
      AffiliatedClassRepository affiliatedClassRepository,
      DialogProgressRepository dialogProgressRepository) {
    // The order here, in get(), in create() and in the private constructor must track
    // ChatInteractor's constructor; for instance, the account repository is sixth and account
    // preferences seventh.
    return new ChatInteractor(
        chatRepository,
        dialogDataProviderUseCase,
        progressEventUseCase,
        accountDailyGoalUseCase,
        xPReferenceUseCase,
        accountRepository,
        preferenceUseCase,
        eventTracker,
        featureKnobUseCase,
        affiliatedClassRepository,
        dialogProgressRepository);
  }
}
