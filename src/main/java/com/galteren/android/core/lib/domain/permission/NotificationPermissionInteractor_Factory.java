package com.galteren.android.core.lib.domain.permission;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPermissionInteractor_Factory implements Factory<NotificationPermissionInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ContactInformationRepository> contactInformationRepositoryProvider;

  private NotificationPermissionInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<ContactInformationRepository> contactInformationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.contactInformationRepositoryProvider = contactInformationRepositoryProvider;
  }

  @Override
  public NotificationPermissionInteractor get() {
    return newInstance(accountRepositoryProvider.get(), contactInformationRepositoryProvider.get());
  }

  public static NotificationPermissionInteractor_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<ContactInformationRepository> contactInformationRepositoryProvider) {
    return new NotificationPermissionInteractor_Factory(accountRepositoryProvider, contactInformationRepositoryProvider);
  }

  public static NotificationPermissionInteractor newInstance(AccountRepository accountRepository, ContactInformationRepository contactInformationRepository) {
    return new NotificationPermissionInteractor(accountRepository, contactInformationRepository);
  }
}
