/*
 * Dagger factory that builds an OpenResponseTransaction around the GalteRenDatabase; the database
 * is taken from its provider at each get(), not when the factory is made.
 */
package com.galteren.android.core.lib.data.source.local.transaction;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenResponseTransaction_Factory implements Factory<OpenResponseTransaction> {
  private final Provider<GalteRenDatabase> localProvider;

  private OpenResponseTransaction_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public OpenResponseTransaction get() {
    // Each call constructs a new transaction object.
    return newInstance(localProvider.get());
  }

  public static OpenResponseTransaction_Factory create(Provider<GalteRenDatabase> localProvider) {
    return new OpenResponseTransaction_Factory(localProvider);
  }

  /**
   * Lets code that already holds the database build the transaction directly, without a provider.
   */
  public static OpenResponseTransaction newInstance(GalteRenDatabase local) {
    return new OpenResponseTransaction(local);
  }
}
