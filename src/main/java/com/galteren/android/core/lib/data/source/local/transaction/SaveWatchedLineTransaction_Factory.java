/*
 * Supplies SaveWatchedLineTransaction objects for injection; each comes from newInstance with
 * whatever GalteRenDatabase the stored provider returns at that moment.
 */
package com.galteren.android.core.lib.data.source.local.transaction;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveWatchedLineTransaction_Factory implements Factory<SaveWatchedLineTransaction> {
  private final Provider<GalteRenDatabase> localProvider;

  private SaveWatchedLineTransaction_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public SaveWatchedLineTransaction get() {
    // A new object every time; this factory keeps no reference to what it returned.
    return newInstance(localProvider.get());
  }

  public static SaveWatchedLineTransaction_Factory create(Provider<GalteRenDatabase> localProvider) {
    return new SaveWatchedLineTransaction_Factory(localProvider);
  }

  /**
   * Static entry that bypasses the provider.
   */
  public static SaveWatchedLineTransaction newInstance(GalteRenDatabase local) {
    return new SaveWatchedLineTransaction(local);
  }
}
