/*
 * Supplies AppsFlyerMarketingTracker instances to Dagger, built from an Android Context, login and
 * account repositories, a feature knob use case and a thread executor provider. The five providers
 * are stored when the factory is built and are resolved only when get() runs. get() then hands the
 * resolved values to newInstance, which calls the tracker constructor. create and the public
 * constructor build the same factory, and newInstance builds a tracker from values that are
 * already in hand.
 */
package com.galteren.android.monitoring.marketing;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerMarketingTracker_Factory implements Factory<AppsFlyerMarketingTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Stores the providers without calling them, so neither the context nor any repository is
   * touched at this point.
   */
  public AppsFlyerMarketingTracker_Factory(Provider<Context> contextProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public AppsFlyerMarketingTracker get() {
    // Every call resolves all five providers and returns a new tracker; nothing is cached in this
    // factory.
    return newInstance(contextProvider.get(), loginRepositoryProvider.get(), accountRepositoryProvider.get(), featureKnobUseCaseProvider.get(), threadExecutorProvider.get());
  }

  public static AppsFlyerMarketingTracker_Factory create(Provider<Context> contextProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new AppsFlyerMarketingTracker_Factory(contextProvider, loginRepositoryProvider, accountRepositoryProvider, featureKnobUseCaseProvider, threadExecutorProvider);
  }

  /**
   * Static, so a tracker can be built without a factory instance; the argument order must follow
   * the tracker constructor.
   */
  public static AppsFlyerMarketingTracker newInstance(Context context,
      LoginRepository loginRepository, AccountRepository accountRepository,
      FeatureKnobUseCase featureKnobUseCase, ThreadExecutorProvider threadExecutorProvider) {
    return new AppsFlyerMarketingTracker(context, loginRepository, accountRepository, featureKnobUseCase, threadExecutorProvider);
  }
}
