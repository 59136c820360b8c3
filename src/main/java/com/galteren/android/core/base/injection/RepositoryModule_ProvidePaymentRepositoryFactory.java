/*
 * Resolves a PaymentRepository by passing a PaymentDataRepository from its provider into
 * RepositoryModule.providePaymentRepository. get delegates to the static provideInstance, which
 * unwraps the provider and calls proxyProvidePaymentRepository. The static forms can be called
 * without a factory instance.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.PaymentDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final RepositoryModule module;

  private final Provider<PaymentDataRepository> repositoryProvider;

  public RepositoryModule_ProvidePaymentRepositoryFactory(RepositoryModule module,
      Provider<PaymentDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentRepository get() {
    // No caching happens here, so whether callers share one repository depends on how this factory
    // is wrapped.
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
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.providePaymentRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
