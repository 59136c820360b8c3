/*
 * Supplies DialogPaywallInteractor instances from seven providers: DialogOfTheDayUseCase,
 * FeatureKnobUseCase, the account, paywall, account content and track selector repositories, and a
 * ThreadExecutorProvider. create keeps the providers, and get() resolves every one of them when
 * called and forwards the values to newInstance, which runs the constructor. Because resolution
 * waits until get(), creating the factory builds none of its dependencies. The seven parameters
 * keep one order in create, the constructor, get() and newInstance.
 */
package com.galteren.android.core.lib.domain.paywall;

import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.PaywallRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogPaywallInteractor_Factory implements Factory<DialogPaywallInteractor> {
  /**
   * Unlike the repository fields, this one supplies a use case, DialogOfTheDayUseCase, which get()
   * passes first to newInstance.
   */
  private final Provider<DialogOfTheDayUseCase> dialogOfTheDayUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PaywallRepository> paywallRepositoryProvider;

  private final Provider<AccountContentRepository> accountContentRepositoryProvider;

  private final Provider<TrackSelectorRepository> trackSelectorRepositoryProvider;

  /**
   * Yields a ThreadExecutorProvider, the source of the job executor and schedulers that is handed
   * to the interactor.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProviderProvider;

  /**
   * Private, so create is the only way to build this factory; the constructor only stores the
   * seven providers.
   */
  private DialogPaywallInteractor_Factory(Provider<DialogOfTheDayUseCase> dialogOfTheDayUseCaseProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<PaywallRepository> paywallRepositoryProvider, Provider<AccountContentRepository> accountContentRepositoryProvider, Provider<TrackSelectorRepository> trackSelectorRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProviderProvider) {
    this.dialogOfTheDayUseCaseProvider = dialogOfTheDayUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.paywallRepositoryProvider = paywallRepositoryProvider;
    this.accountContentRepositoryProvider = accountContentRepositoryProvider;
    this.trackSelectorRepositoryProvider = trackSelectorRepositoryProvider;
    this.threadExecutorProviderProvider = threadExecutorProviderProvider;
  }

  @Override
  public DialogPaywallInteractor get() {
    // Resolves the seven providers left to right, from the dialog use case to the thread executor
    // provider, and builds a new interactor. A failure in any provider's get() stops construction
    // and propagates to the caller.
    return newInstance(dialogOfTheDayUseCaseProvider.get(), featureKnobUseCaseProvider.get(), accountRepositoryProvider.get(), paywallRepositoryProvider.get(), accountContentRepositoryProvider.get(), trackSelectorRepositoryProvider.get(), threadExecutorProviderProvider.get());
  }

  public static DialogPaywallInteractor_Factory create(Provider<DialogOfTheDayUseCase> dialogOfTheDayUseCaseProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<PaywallRepository> paywallRepositoryProvider, Provider<AccountContentRepository> accountContentRepositoryProvider, Provider<TrackSelectorRepository> trackSelectorRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProviderProvider) {
    return new DialogPaywallInteractor_Factory(dialogOfTheDayUseCaseProvider, featureKnobUseCaseProvider, accountRepositoryProvider, paywallRepositoryProvider, accountContentRepositoryProvider, trackSelectorRepositoryProvider, threadExecutorProviderProvider);
  }

  /**
   * Static route for when all seven dependencies are already at hand, skipping the providers
   * entirely.
   */
  public static DialogPaywallInteractor newInstance(DialogOfTheDayUseCase dialogOfTheDayUseCase, FeatureKnobUseCase featureKnobUseCase, AccountRepository accountRepository, PaywallRepository paywallRepository, AccountContentRepository accountContentRepository, TrackSelectorRepository trackSelectorRepository, ThreadExecutorProvider threadExecutorProvider) {
    return new DialogPaywallInteractor(dialogOfTheDayUseCase, featureKnobUseCase, accountRepository, paywallRepository, accountContentRepository, trackSelectorRepository, threadExecutorProvider);
  }
}
