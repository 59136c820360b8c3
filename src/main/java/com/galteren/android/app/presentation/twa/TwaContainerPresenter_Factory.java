/*
 * Builds TwaContainerPresenter objects for Dagger from thirteen providers, one per constructor
 * parameter. create stores them unchanged through the private constructor. Each get() resolves all
 * thirteen and passes the results to newInstance, which calls the TwaContainerPresenter
 * constructor in the same order. The fields, the get() arguments and the newInstance parameters
 * all run in matching order, and newInstance can be called on its own with ready objects.
 */
package com.galteren.android.app.presentation.twa;

import com.galteren.android.app.domain.cloudmessaging.CloudMessagingDataProviderUseCase;
import com.galteren.android.app.domain.crash.CrashTrackingConfig;
import com.galteren.android.app.domain.dailygoal.MidnightCountdownUseCase;
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase;
import com.galteren.android.app.domain.twa.TwaContainerUseCase;
import com.galteren.android.app.domain.twa.TwaJwtProvider;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.eventsystem.EventSystem;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TwaContainerPresenter_Factory implements Factory<TwaContainerPresenter> {
  /**
   * Like threadExecutorProvider, this name has no extra Provider suffix: the field is a Provider
   * of TwaJwtProvider, and its get() returns the TwaJwtProvider object.
   */
  private final Provider<TwaJwtProvider> twaJwtProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  private final Provider<MidnightCountdownUseCase> midnightCountdownUseCaseProvider;

  /**
   * Kept apart from cloudMessagingDataProviderUseCaseProvider below, because the two hold
   * different types and go to different constructor parameters.
   */
  private final Provider<CloudMessagingUseCase> cloudMessagingUseCaseProvider;

  private final Provider<CloudMessagingDataProviderUseCase> cloudMessagingDataProviderUseCaseProvider;

  private final Provider<TwaContainerUseCase> twaContainerUseCaseProvider;

  private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

  private final Provider<CrashTrackingConfig> crashTrackingConfigProvider;

  private final Provider<EventSystem> eventSystemProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * A provider of ThreadExecutorProvider: get() returns that object, not an executor, and the
   * presenter receives it alongside the value from postExecutionThreadProvider.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostOfficeEventUseCase> postOfficeEventUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private, so create is the way to obtain a factory. Each argument is stored in the field of the
   * same name with no checks, so a null provider only fails later, when get() calls it.
   */
  private TwaContainerPresenter_Factory(
      Provider<TwaJwtProvider> twaJwtProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<MidnightCountdownUseCase> midnightCountdownUseCaseProvider,
      Provider<CloudMessagingUseCase> cloudMessagingUseCaseProvider,
      Provider<CloudMessagingDataProviderUseCase> cloudMessagingDataProviderUseCaseProvider,
      Provider<TwaContainerUseCase> twaContainerUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<CrashTrackingConfig> crashTrackingConfigProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostOfficeEventUseCase> postOfficeEventUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.twaJwtProvider = twaJwtProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.midnightCountdownUseCaseProvider = midnightCountdownUseCaseProvider;
    this.cloudMessagingUseCaseProvider = cloudMessagingUseCaseProvider;
    this.cloudMessagingDataProviderUseCaseProvider = cloudMessagingDataProviderUseCaseProvider;
    this.twaContainerUseCaseProvider = twaContainerUseCaseProvider;
    this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
    this.crashTrackingConfigProvider = crashTrackingConfigProvider;
    this.eventSystemProvider = eventSystemProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postOfficeEventUseCaseProvider = postOfficeEventUseCaseProvider;
    // All thirteen assignments are plain stores and no provider is called here, so nothing is
    // resolved until get().
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call makes a new presenter and asks all thirteen providers again, because this factory
   * caches nothing.
   */
  @Override
  public TwaContainerPresenter get() {
    // Arguments are evaluated left to right. If, for example, the eighth provider
    // (crashTrackingConfigProvider) throws, the first seven values have already been fetched, the
    // last five providers are never asked, and no presenter is constructed.
    return newInstance(
        twaJwtProvider.get(),
        accountDailyGoalUseCaseProvider.get(),
        midnightCountdownUseCaseProvider.get(),
        cloudMessagingUseCaseProvider.get(),
        cloudMessagingDataProviderUseCaseProvider.get(),
        twaContainerUseCaseProvider.get(),
        dialogPaywallUseCaseProvider.get(),
        crashTrackingConfigProvider.get(),
        eventSystemProvider.get(),
        accountRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postOfficeEventUseCaseProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Forwards the providers positionally to the private constructor. Adding a dependency means
   * extending this list together with the fields, the constructor, get() and newInstance.
   */
  public static TwaContainerPresenter_Factory create(
      Provider<TwaJwtProvider> twaJwtProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<MidnightCountdownUseCase> midnightCountdownUseCaseProvider,
      Provider<CloudMessagingUseCase> cloudMessagingUseCaseProvider,
      Provider<CloudMessagingDataProviderUseCase> cloudMessagingDataProviderUseCaseProvider,
      Provider<TwaContainerUseCase> twaContainerUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<CrashTrackingConfig> crashTrackingConfigProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostOfficeEventUseCase> postOfficeEventUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TwaContainerPresenter_Factory(
        twaJwtProvider,
        accountDailyGoalUseCaseProvider,
        midnightCountdownUseCaseProvider,
        cloudMessagingUseCaseProvider,
        cloudMessagingDataProviderUseCaseProvider,
        twaContainerUseCaseProvider,
        dialogPaywallUseCaseProvider,
        crashTrackingConfigProvider,
        eventSystemProvider,
        accountRepositoryProvider,
        threadExecutorProvider,
        postOfficeEventUseCaseProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes already-resolved objects in the order of the TwaContainerPresenter constructor, so the
   * presenter can be built without any provider.
   */
  public static TwaContainerPresenter newInstance(
      TwaJwtProvider twaJwtProvider,
      AccountDailyGoalUseCase accountDailyGoalUseCase,
      MidnightCountdownUseCase midnightCountdownUseCase,
      CloudMessagingUseCase cloudMessagingUseCase,
      CloudMessagingDataProviderUseCase cloudMessagingDataProviderUseCase,
      TwaContainerUseCase twaContainerUseCase,
      DialogPaywallUseCase dialogPaywallUseCase,
      CrashTrackingConfig crashTrackingConfig,
      EventSystem eventSystem,
      AccountRepository accountRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostOfficeEventUseCase postOfficeEventUseCase,
      PostExecutionThread postExecutionThread) {
    // This is the only place in this factory where a TwaContainerPresenter is created; get()
    // reaches it through newInstance.
    return new TwaContainerPresenter(
        twaJwtProvider,
        accountDailyGoalUseCase,
        midnightCountdownUseCase,
        cloudMessagingUseCase,
        cloudMessagingDataProviderUseCase,
        twaContainerUseCase,
        dialogPaywallUseCase,
        crashTrackingConfig,
        eventSystem,
        accountRepository,
        threadExecutorProvider,
        postOfficeEventUseCase,
        postExecutionThread);
  }
}
