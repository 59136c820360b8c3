/*
 * Dagger factory for SaveDiscussionProgressTransaction. Its single dependency, the
 * GalteRenDatabase, is held as a provider, so it is resolved late, at the moment a transaction is
 * requested.
 */
package com.galteren.android.core.lib.data.source.local.transaction;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveDiscussionProgressTransaction_Factory implements Factory<SaveDiscussionProgressTransaction> {
  private final Provider<GalteRenDatabase> localProvider;

  private SaveDiscussionProgressTransaction_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public SaveDiscussionProgressTransaction get() {
    // Builds through newInstance, so this path and a direct newInstance call produce the same kind
    // of object.
    return newInstance(localProvider.get());
  }

  public static SaveDiscussionProgressTransaction_Factory create(Provider<GalteRenDatabase> localProvider) {
    return new SaveDiscussionProgressTransaction_Factory(localProvider);
  }

  public static SaveDiscussionProgressTransaction newInstance(GalteRenDatabase local) {
    return new SaveDiscussionProgressTransaction(local);
  }
}
