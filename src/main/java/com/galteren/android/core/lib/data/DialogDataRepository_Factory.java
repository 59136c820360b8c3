/*
 * Creates DialogDataRepository objects from four providers: the cloud dialog store, the local
 * database, a SaveDialogTransaction and a ThreadExecutorProvider. The factory keeps only the
 * providers. Nothing is resolved until get(), which takes one value from each in constructor order
 * and hands them to newInstance.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.local.transaction.SaveDialogTransaction;
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogDataRepository_Factory implements Factory<DialogDataRepository> {
  private final Provider<CloudDialogDataStore> remoteProvider;

  private final Provider<GalteRenDatabase> localProvider;

  private final Provider<SaveDialogTransaction> saveDialogTransactionProvider;

  /**
   * The doubled name comes from wrapping a ThreadExecutorProvider in a Provider; get() on it
   * yields the ThreadExecutorProvider itself.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProviderProvider;

  private DialogDataRepository_Factory(Provider<CloudDialogDataStore> remoteProvider, Provider<GalteRenDatabase> localProvider, Provider<SaveDialogTransaction> saveDialogTransactionProvider, Provider<ThreadExecutorProvider> threadExecutorProviderProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.saveDialogTransactionProvider = saveDialogTransactionProvider;
    this.threadExecutorProviderProvider = threadExecutorProviderProvider;
  }

  @Override
  public DialogDataRepository get() {
    // Resolves the four dependencies left to right on every call, so a provider that throws stops
    // construction before the repository exists.
    return newInstance(remoteProvider.get(), localProvider.get(), saveDialogTransactionProvider.get(), threadExecutorProviderProvider.get());
  }

  public static DialogDataRepository_Factory create(Provider<CloudDialogDataStore> remoteProvider, Provider<GalteRenDatabase> localProvider, Provider<SaveDialogTransaction> saveDialogTransactionProvider, Provider<ThreadExecutorProvider> threadExecutorProviderProvider) {
    return new DialogDataRepository_Factory(remoteProvider, localProvider, saveDialogTransactionProvider, threadExecutorProviderProvider);
  }

  /**
   * Callers that already hold all four dependencies can build the repository here without any
   * providers.
   */
  public static DialogDataRepository newInstance(CloudDialogDataStore remote, GalteRenDatabase local, SaveDialogTransaction saveDialogTransaction, ThreadExecutorProvider threadExecutorProvider) {
    return new DialogDataRepository(remote, local, saveDialogTransaction, threadExecutorProvider);
  }
}
