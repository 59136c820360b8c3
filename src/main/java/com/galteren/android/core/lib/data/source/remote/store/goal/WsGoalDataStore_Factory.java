/*
 * Creates WsGoalDataStore objects from BridgeService and ReportCardService providers. create()
 * stores both providers without resolving them. get() resolves them on each call and builds a new
 * store, and newInstance() builds one from services the caller supplies.
 */
package com.galteren.android.core.lib.data.source.remote.store.goal;

import com.galteren.android.core.lib.data.source.remote.BridgeService;
import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsGoalDataStore_Factory implements Factory<WsGoalDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;
  private final Provider<ReportCardService> reportCardServiceProvider;

  private WsGoalDataStore_Factory(Provider<BridgeService> bridgeServiceProvider, Provider<ReportCardService> reportCardServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WsGoalDataStore get() {
    // BridgeService goes first and ReportCardService second, matching the store's constructor;
    // because the two types differ, passing them in the wrong order fails to compile.
    return new WsGoalDataStore(bridgeServiceProvider.get(), reportCardServiceProvider.get());
  }

  public static WsGoalDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider, Provider<ReportCardService> reportCardServiceProvider) {
    return new WsGoalDataStore_Factory(bridgeServiceProvider, reportCardServiceProvider);
  }

  public static WsGoalDataStore newInstance(BridgeService bridgeService, ReportCardService reportCardService) {
    return new WsGoalDataStore(bridgeService, reportCardService);
  }
}
