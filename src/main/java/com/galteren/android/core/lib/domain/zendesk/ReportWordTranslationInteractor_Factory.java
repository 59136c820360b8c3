/*
 * Supplies ReportWordTranslationInteractor instances to Dagger, each wrapping a ZendeskRepository
 * obtained from the provider held by the factory.
 */
package com.galteren.android.core.lib.domain.zendesk;

import com.galteren.android.core.lib.domain.repositories.ZendeskRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportWordTranslationInteractor_Factory implements Factory<ReportWordTranslationInteractor> {
  private final Provider<ZendeskRepository> zendeskRepositoryProvider;

  private ReportWordTranslationInteractor_Factory(
      Provider<ZendeskRepository> zendeskRepositoryProvider) {
    this.zendeskRepositoryProvider = zendeskRepositoryProvider;
  }

  @Override
  public ReportWordTranslationInteractor get() {
    // Each call asks the provider again and constructs a separate interactor; whether the
    // repository is shared depends on how the provider is bound.
    return newInstance(zendeskRepositoryProvider.get());
  }

  public static ReportWordTranslationInteractor_Factory create(
      Provider<ZendeskRepository> zendeskRepositoryProvider) {
    return new ReportWordTranslationInteractor_Factory(zendeskRepositoryProvider);
  }

  // Static entry point that needs no factory instance.
  public static ReportWordTranslationInteractor newInstance(ZendeskRepository zendeskRepository) {
    return new ReportWordTranslationInteractor(zendeskRepository);
  }
}
