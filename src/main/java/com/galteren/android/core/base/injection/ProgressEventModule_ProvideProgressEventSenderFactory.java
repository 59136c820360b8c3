/*
 * Supplies the ProgressEventSenderInteractor by passing a ProgressEventSender from senderProvider
 * to ProgressEventModule.provideProgressEventSender. Each get() asks the provider for a sender,
 * then the proxy calls the module, which returns that same sender. The proxy throws a
 * NullPointerException if the result is null. Nothing here caches the result, so this class does
 * not itself apply the singleton scope declared on the module method.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressEventModule_ProvideProgressEventSenderFactory implements Factory<ProgressEventSenderInteractor> {
  private final ProgressEventModule module;

  private final Provider<ProgressEventSender> senderProvider;

  public ProgressEventModule_ProvideProgressEventSenderFactory(ProgressEventModule module,
      Provider<ProgressEventSender> senderProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
  }

  @Override
  public ProgressEventSenderInteractor get() {
    return provideInstance(module, senderProvider);
  }

  public static ProgressEventSenderInteractor provideInstance(ProgressEventModule module,
      Provider<ProgressEventSender> senderProvider) {
    // The module returns its argument, so the interactor returned here is whatever object
    // senderProvider yields on this call.
    return proxyProvideProgressEventSender(module, senderProvider.get());
  }

  public static ProgressEventModule_ProvideProgressEventSenderFactory create(
      ProgressEventModule module, Provider<ProgressEventSender> senderProvider) {
    return new ProgressEventModule_ProvideProgressEventSenderFactory(module, senderProvider);
  }

  public static ProgressEventSenderInteractor proxyProvideProgressEventSender(
      ProgressEventModule instance, ProgressEventSender sender) {
    return Preconditions.checkNotNull(instance.provideProgressEventSender(sender), "Cannot return null from a non-@Nullable @Provides method");
  }
}
