/*
 * Produces DialogLastActivityDataRepository instances whose only dependency is the local database,
 * taken from a provider at each get() call.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogLastActivityDataRepository_Factory implements Factory<DialogLastActivityDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  private DialogLastActivityDataRepository_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public DialogLastActivityDataRepository get() {
    // Returns a new repository on every call; the database may be shared if its provider is
    // scoped.
    return newInstance(localProvider.get());
  }

  /**
   * The only public way to obtain this factory, since the constructor is private.
   */
  public static DialogLastActivityDataRepository_Factory create(Provider<GalteRenDatabase> localProvider) {
    return new DialogLastActivityDataRepository_Factory(localProvider);
  }

  public static DialogLastActivityDataRepository newInstance(GalteRenDatabase local) {
    return new DialogLastActivityDataRepository(local);
  }
}
