/*
 * Provides SaveDialogTransaction objects to Dagger, each bound to the GalteRenDatabase that the
 * held provider yields when get() runs.
 */
package com.galteren.android.core.lib.data.source.local.transaction;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveDialogTransaction_Factory implements Factory<SaveDialogTransaction> {
  private final Provider<GalteRenDatabase> localProvider;

  /**
   * Private, so factories come only from create().
   */
  private SaveDialogTransaction_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public SaveDialogTransaction get() {
    // No caching: two calls give two distinct transactions, each with a fresh provider lookup.
    return newInstance(localProvider.get());
  }

  public static SaveDialogTransaction_Factory create(Provider<GalteRenDatabase> localProvider) {
    return new SaveDialogTransaction_Factory(localProvider);
  }

  public static SaveDialogTransaction newInstance(GalteRenDatabase local) {
    return new SaveDialogTransaction(local);
  }
}
