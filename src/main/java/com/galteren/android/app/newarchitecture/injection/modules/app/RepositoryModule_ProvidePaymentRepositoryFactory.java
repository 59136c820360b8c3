/*
 * Produces PaymentRepository by resolving a PaymentDataRepository and passing it through
 * RepositoryModule.providePaymentRepository, refusing a null result. The flow is get() to
 * provideInstance to the proxy method, with the dependency fetched on every call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.repository.PaymentDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final RepositoryModule module;

  private final Provider<PaymentDataRepository> repositoryProvider;

  /**
   * Stores both arguments as given. Neither is checked for null here, so a bad argument surfaces
   * on the first get().
   */
  public RepositoryModule_ProvidePaymentRepositoryFactory(RepositoryModule module,
      Provider<PaymentDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static PaymentRepository provideInstance(RepositoryModule module,
      Provider<PaymentDataRepository> repositoryProvider) {
    return proxyProvidePaymentRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidePaymentRepositoryFactory create(RepositoryModule module,
      Provider<PaymentDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidePaymentRepositoryFactory(module, repositoryProvider);
  }

  public static PaymentRepository proxyProvidePaymentRepository(RepositoryModule instance,
      PaymentDataRepository repository) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePaymentRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
