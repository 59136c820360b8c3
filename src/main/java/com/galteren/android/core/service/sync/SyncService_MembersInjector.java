/*
 * Injects the ProgressEventSenderInteractor into a SyncService by assigning its package-private
 * field directly, which is why that field cannot be private. injectMembers asks the Provider for a
 * value on every call, so whether services share one instance depends on how the provider is
 * bound.
 */
package com.galteren.android.core.service.sync;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider;

  public SyncService_MembersInjector(
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider) {
    this.progressEventSenderInteractorProvider = progressEventSenderInteractorProvider;
  }

  public static MembersInjector<SyncService> create(
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider) {
    return new SyncService_MembersInjector(progressEventSenderInteractorProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    injectProgressEventSenderInteractor(instance, progressEventSenderInteractorProvider.get());
  }

  public static void injectProgressEventSenderInteractor(
      SyncService instance, ProgressEventSenderInteractor progressEventSenderInteractor) {
    // This static form lets callers inject an instance they already hold, without a Provider.
    instance.progressEventSenderInteractor = progressEventSenderInteractor;
  }
}
