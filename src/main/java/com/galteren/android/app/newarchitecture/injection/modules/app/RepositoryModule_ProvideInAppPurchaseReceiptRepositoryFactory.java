/*
 * Supplies the InAppPurchaseReceiptRepository binding by passing an
 * InAppPurchaseReceiptDataRepository from its provider to RepositoryModule's provide method. Each
 * get() call repeats that chain, so nothing is cached here. Whether instances are shared depends
 * on the provider and the module.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.repository.InAppPurchaseReceiptDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.InAppPurchaseReceiptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInAppPurchaseReceiptRepositoryFactory implements Factory<InAppPurchaseReceiptRepository> {
  /**
   * Held without a null check, so a null module only fails when get() first runs.
   */
  private final RepositoryModule module;

  private final Provider<InAppPurchaseReceiptDataRepository> repositoryProvider;

  public RepositoryModule_ProvideInAppPurchaseReceiptRepositoryFactory(RepositoryModule module,
      Provider<InAppPurchaseReceiptDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InAppPurchaseReceiptRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static InAppPurchaseReceiptRepository provideInstance(RepositoryModule module,
      Provider<InAppPurchaseReceiptDataRepository> repositoryProvider) {
    // The data repository is resolved first, and if its provider throws, the module method is
    // never called.
    return proxyProvideInAppPurchaseReceiptRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideInAppPurchaseReceiptRepositoryFactory create(RepositoryModule module,
      Provider<InAppPurchaseReceiptDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideInAppPurchaseReceiptRepositoryFactory(module, repositoryProvider);
  }

  public static InAppPurchaseReceiptRepository proxyProvideInAppPurchaseReceiptRepository(RepositoryModule instance,
      InAppPurchaseReceiptDataRepository repository) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() never yields null.
    return Preconditions.checkNotNull(instance.provideInAppPurchaseReceiptRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
