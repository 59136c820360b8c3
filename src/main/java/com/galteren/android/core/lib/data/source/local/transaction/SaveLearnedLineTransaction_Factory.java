/*
 * Creates SaveLearnedLineTransaction instances for Dagger from a GalteRenDatabase provider that is
 * stored once and queried on every get().
 */
package com.galteren.android.core.lib.data.source.local.transaction;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveLearnedLineTransaction_Factory implements Factory<SaveLearnedLineTransaction> {
  private final Provider<GalteRenDatabase> localProvider;

  private SaveLearnedLineTransaction_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public SaveLearnedLineTransaction get() {
    return newInstance(localProvider.get());
  }

  public static SaveLearnedLineTransaction_Factory create(Provider<GalteRenDatabase> localProvider) {
    // Each create() call returns a new factory wrapping the given provider.
    return new SaveLearnedLineTransaction_Factory(localProvider);
  }

  /**
   * Takes the database itself rather than a provider, for callers that resolved it already.
   */
  public static SaveLearnedLineTransaction newInstance(GalteRenDatabase local) {
    return new SaveLearnedLineTransaction(local);
  }
}
