/*
 * Dagger factory for WsDialogProgressStore over ReportCardService, the same service type that the
 * progress-event and sentence store factories take.
 */
package com.galteren.android.core.lib.data.source.remote.store.progress.dialog;

import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsDialogProgressStore_Factory implements Factory<WsDialogProgressStore> {
  private final Provider<ReportCardService> reportCardServiceProvider;

  /**
   * Private; the static create() is the only constructor path.
   */
  private WsDialogProgressStore_Factory(Provider<ReportCardService> reportCardServiceProvider) {
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WsDialogProgressStore get() {
    // A new store per call, with the report card service fetched from the provider each time.
    return newInstance(reportCardServiceProvider.get());
  }

  public static WsDialogProgressStore_Factory create(Provider<ReportCardService> reportCardServiceProvider) {
    return new WsDialogProgressStore_Factory(reportCardServiceProvider);
  }

  public static WsDialogProgressStore newInstance(ReportCardService reportCardService) {
    return new WsDialogProgressStore(reportCardService);
  }
}
