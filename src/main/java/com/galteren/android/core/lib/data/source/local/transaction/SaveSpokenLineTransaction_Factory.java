/*
 * Dagger factory yielding a new SaveSpokenLineTransaction over the GalteRenDatabase for each get()
 * call.
 */
package com.galteren.android.core.lib.data.source.local.transaction;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveSpokenLineTransaction_Factory implements Factory<SaveSpokenLineTransaction> {
  /**
   * Holds the provider, not the database, so nothing is resolved until the first transaction is
   * requested.
   */
  private final Provider<GalteRenDatabase> localProvider;

  private SaveSpokenLineTransaction_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public SaveSpokenLineTransaction get() {
    return newInstance(localProvider.get());
  }

  public static SaveSpokenLineTransaction_Factory create(Provider<GalteRenDatabase> localProvider) {
    return new SaveSpokenLineTransaction_Factory(localProvider);
  }

  /**
   * The single place here that calls the transaction's constructor.
   */
  public static SaveSpokenLineTransaction newInstance(GalteRenDatabase local) {
    return new SaveSpokenLineTransaction(local);
  }
}
