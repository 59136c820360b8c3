/*
 * Supplies GalteRenDatabase by calling bindGalteRenDatabase on a StorageModule object held by the
 * factory, passing a Context resolved from its Provider. The result is null-checked. Unlike the
 * NetworkModule factories, this one needs a module instance passed to create rather than using a
 * shared INSTANCE.
 */
package com.galteren.android.root.injection.dagger.module;

import android.content.Context;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StorageModule_BindGalteRenDatabaseFactory implements Factory<GalteRenDatabase> {
  /**
   * Stored as given; a null module only fails later, when get calls bindGalteRenDatabase on it.
   */
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private StorageModule_BindGalteRenDatabaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GalteRenDatabase get() {
    // Each get resolves the Context and calls the module again, so any single-database guarantee
    // has to come from the module or the scope around this factory.
    return bindGalteRenDatabase(module, contextProvider.get());
  }

  public static StorageModule_BindGalteRenDatabaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_BindGalteRenDatabaseFactory(module, contextProvider);
  }

  public static GalteRenDatabase bindGalteRenDatabase(StorageModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.bindGalteRenDatabase(context));
  }
}
