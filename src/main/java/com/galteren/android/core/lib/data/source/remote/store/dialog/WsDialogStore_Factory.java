/*
 * Assembles a WsDialogStore, which needs three remote services: BridgeService, ContentService and
 * ReportCardService. The factory keeps one provider per service. On each get() it pulls one value
 * from each provider and passes them to the store's constructor in that fixed order, while
 * newInstance() does the same with values the caller already has.
 */
package com.galteren.android.core.lib.data.source.remote.store.dialog;

import com.galteren.android.core.lib.data.source.remote.BridgeService;
import com.galteren.android.core.lib.data.source.remote.ContentService;
import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsDialogStore_Factory implements Factory<WsDialogStore> {
  private final Provider<BridgeService> bridgeServiceProvider;
  private final Provider<ContentService> contentServiceProvider;
  private final Provider<ReportCardService> reportCardServiceProvider;

  private WsDialogStore_Factory(Provider<BridgeService> bridgeServiceProvider, Provider<ContentService> contentServiceProvider, Provider<ReportCardService> reportCardServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WsDialogStore get() {
    // Argument order must match the WsDialogStore constructor: bridge, then content, then report
    // card. The three providers are also queried in that order.
    return new WsDialogStore(bridgeServiceProvider.get(), contentServiceProvider.get(), reportCardServiceProvider.get());
  }

  public static WsDialogStore_Factory create(Provider<BridgeService> bridgeServiceProvider, Provider<ContentService> contentServiceProvider, Provider<ReportCardService> reportCardServiceProvider) {
    return new WsDialogStore_Factory(bridgeServiceProvider, contentServiceProvider, reportCardServiceProvider);
  }

  public static WsDialogStore newInstance(BridgeService bridgeService, ContentService contentService, ReportCardService reportCardService) {
    return new WsDialogStore(bridgeService, contentService, reportCardService);
  }
}
