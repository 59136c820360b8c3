package com.galteren.android.core.lib.domain.pushnotification;

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudMessagingInteractor_Factory implements Factory<CloudMessagingInteractor> {
  private final Provider<AuthProvider> authProviderProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ContactInformationRepository> contactInformationRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProviderProvider;

  private CloudMessagingInteractor_Factory(Provider<AuthProvider> authProviderProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<ContactInformationRepository> contactInformationRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProviderProvider) {
    this.authProviderProvider = authProviderProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.contactInformationRepositoryProvider = contactInformationRepositoryProvider;
    this.threadExecutorProviderProvider = threadExecutorProviderProvider;
  }

  @Override
  public CloudMessagingInteractor get() {
    return newInstance(authProviderProvider.get(), accountRepositoryProvider.get(), loginRepositoryProvider.get(), contactInformationRepositoryProvider.get(), threadExecutorProviderProvider.get());
  }

  public static CloudMessagingInteractor_Factory create(Provider<AuthProvider> authProviderProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<ContactInformationRepository> contactInformationRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProviderProvider) {
    return new CloudMessagingInteractor_Factory(authProviderProvider, accountRepositoryProvider, loginRepositoryProvider, contactInformationRepositoryProvider, threadExecutorProviderProvider);
  }

  public static CloudMessagingInteractor newInstance(AuthProvider authProvider, AccountRepository accountRepository, LoginRepository loginRepository, ContactInformationRepository contactInformationRepository, ThreadExecutorProvider threadExecutorProvider) {
    return new CloudMessagingInteractor(authProvider, accountRepository, loginRepository, contactInformationRepository, threadExecutorProvider);
  }
}
