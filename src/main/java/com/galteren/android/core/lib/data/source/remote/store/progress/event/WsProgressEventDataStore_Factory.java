/*
 * Builds WsProgressEventDataStore instances for Dagger, each over the ReportCardService its
 * provider returns when get() is called.
 */
package com.galteren.android.core.lib.data.source.remote.store.progress.event;

import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsProgressEventDataStore_Factory implements Factory<WsProgressEventDataStore> {
  /**
   * Stored as a provider, so the service is resolved lazily, once per store rather than once per
   * factory.
   */
  private final Provider<ReportCardService> reportCardServiceProvider;

  private WsProgressEventDataStore_Factory(Provider<ReportCardService> reportCardServiceProvider) {
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WsProgressEventDataStore get() {
    return newInstance(reportCardServiceProvider.get());
  }

  public static WsProgressEventDataStore_Factory create(Provider<ReportCardService> reportCardServiceProvider) {
    return new WsProgressEventDataStore_Factory(reportCardServiceProvider);
  }

  /**
   * Direct construction for callers already holding the service.
   */
  public static WsProgressEventDataStore newInstance(ReportCardService reportCardService) {
    return new WsProgressEventDataStore(reportCardService);
  }
}
