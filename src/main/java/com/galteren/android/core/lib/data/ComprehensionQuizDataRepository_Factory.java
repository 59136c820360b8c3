/*
 * Builds ComprehensionQuizDataRepository objects from a single database provider, which is read
 * only inside get(), so every call yields a new repository over whatever database instance the
 * provider returns.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComprehensionQuizDataRepository_Factory implements Factory<ComprehensionQuizDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  private ComprehensionQuizDataRepository_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public ComprehensionQuizDataRepository get() {
    return newInstance(localProvider.get());
  }

  public static ComprehensionQuizDataRepository_Factory create(Provider<GalteRenDatabase> localProvider) {
    return new ComprehensionQuizDataRepository_Factory(localProvider);
  }

  /**
   * Builds the repository directly for callers that already hold the database, without the
   * provider.
   */
  public static ComprehensionQuizDataRepository newInstance(GalteRenDatabase local) {
    return new ComprehensionQuizDataRepository(local);
  }
}
