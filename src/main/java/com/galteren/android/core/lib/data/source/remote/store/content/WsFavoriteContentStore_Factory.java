/*
 * Produces WsFavoriteContentStore objects backed by a ReportCardService, which is resolved through
 * a Dagger Provider when get() runs rather than when the factory is created.
 */
package com.galteren.android.core.lib.data.source.remote.store.content;

import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsFavoriteContentStore_Factory implements Factory<WsFavoriteContentStore> {
  private final Provider<ReportCardService> reportCardServiceProvider;

  /**
   * Private, so create() is the only way to obtain a factory; it stores the provider without
   * calling it.
   */
  private WsFavoriteContentStore_Factory(Provider<ReportCardService> reportCardServiceProvider) {
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WsFavoriteContentStore get() {
    // Returns a new store on every call, even if the provider hands back the same service.
    return new WsFavoriteContentStore(reportCardServiceProvider.get());
  }

  public static WsFavoriteContentStore_Factory create(Provider<ReportCardService> reportCardServiceProvider) {
    return new WsFavoriteContentStore_Factory(reportCardServiceProvider);
  }

  public static WsFavoriteContentStore newInstance(
      ReportCardService reportCardService) {
    return new WsFavoriteContentStore(reportCardService);
  }
}
