/*
 * Constructs DialogLineDataRepository from the cloud dialog store and the local database.
 * DialogDataRepository_Factory takes the same remote store type. Both providers are stored by
 * create() and resolved only in get().
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogLineDataRepository_Factory implements Factory<DialogLineDataRepository> {
  private final Provider<CloudDialogDataStore> dialogDataStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  private DialogLineDataRepository_Factory(Provider<CloudDialogDataStore> dialogDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    this.dialogDataStoreProvider = dialogDataStoreProvider;
    this.localProvider = localProvider;
  }

  @Override
  public DialogLineDataRepository get() {
    // The remote store is resolved before the database; the order follows the constructor and the
    // newInstance parameters.
    return newInstance(dialogDataStoreProvider.get(), localProvider.get());
  }

  public static DialogLineDataRepository_Factory create(Provider<CloudDialogDataStore> dialogDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    return new DialogLineDataRepository_Factory(dialogDataStoreProvider, localProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static DialogLineDataRepository newInstance(CloudDialogDataStore dialogDataStore, GalteRenDatabase local) {
    return new DialogLineDataRepository(dialogDataStore, local);
  }
}
