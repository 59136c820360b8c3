/*
 * Supplies SubscriptionsInteractor objects to Dagger from seven providers: an Android Context,
 * feature knobs, subscription account data, affiliated class, account, login and cart. create
 * captures the providers. get asks each one for a value and hands the seven results to
 * newInstance, which calls the interactor's constructor with them in the same order. newInstance
 * also serves callers that already hold the objects.
 */
package com.galteren.android.app.domain.upgrade;

import android.content.Context;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.CartRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.player.module.domain.account.SubscriptionAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionsInteractor_Factory implements Factory<SubscriptionsInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Its value reaches the interactor as the third constructor argument, right after the
   * feature-knob use case.
   */
  private final Provider<SubscriptionAccountUseCase> googlePlayAccountSubscriptionsUseCaseProvider;

  private final Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Private, so create is the only route to a factory. Nothing is resolved here.
   */
  private SubscriptionsInteractor_Factory(Provider<Context> contextProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<SubscriptionAccountUseCase> googlePlayAccountSubscriptionsUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.googlePlayAccountSubscriptionsUseCaseProvider = googlePlayAccountSubscriptionsUseCaseProvider;
    this.affiliatedClassUseCaseProvider = affiliatedClassUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public SubscriptionsInteractor get() {
    // Asks the providers left to right, from Context to cart. If any provider throws, the rest are
    // skipped and no interactor is built. Each call creates a separate SubscriptionsInteractor.
    return newInstance(contextProvider.get(), featureKnobUseCaseProvider.get(), googlePlayAccountSubscriptionsUseCaseProvider.get(), affiliatedClassUseCaseProvider.get(), accountRepositoryProvider.get(), loginRepositoryProvider.get(), cartRepositoryProvider.get());
  }

  public static SubscriptionsInteractor_Factory create(Provider<Context> contextProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<SubscriptionAccountUseCase> googlePlayAccountSubscriptionsUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    // Each call wraps the given providers in a new factory without checking them. A null provider
    // fails only later, when get calls it.
    return new SubscriptionsInteractor_Factory(contextProvider, featureKnobUseCaseProvider, googlePlayAccountSubscriptionsUseCaseProvider, affiliatedClassUseCaseProvider, accountRepositoryProvider, loginRepositoryProvider, cartRepositoryProvider);
  }

  public static SubscriptionsInteractor newInstance(Context context,
      FeatureKnobUseCase featureKnobUseCase,
      SubscriptionAccountUseCase googlePlayAccountSubscriptionsUseCase,
      AffiliatedClassUseCase affiliatedClassUseCase, AccountRepository accountRepository,
      LoginRepository loginRepository, CartRepository cartRepository) {
    // The seven arguments pass straight through, so the Context that reaches the interactor is
    // whichever one the caller supplied.
    return new SubscriptionsInteractor(context, featureKnobUseCase, googlePlayAccountSubscriptionsUseCase, affiliatedClassUseCase, accountRepository, loginRepository, cartRepository);
  }
}
