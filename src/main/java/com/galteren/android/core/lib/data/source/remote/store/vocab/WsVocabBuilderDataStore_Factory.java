/*
 * Supplies WsVocabBuilderDataStore instances to Dagger, each built from a BridgeService and a
 * ReportCardService. create stores one provider for each service. get resolves both and passes
 * them to newInstance in constructor order, bridge service first.
 */
package com.galteren.android.core.lib.data.source.remote.store.vocab;

import com.galteren.android.core.lib.data.source.remote.BridgeService;
import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsVocabBuilderDataStore_Factory implements Factory<WsVocabBuilderDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  private final Provider<ReportCardService> reportCardServiceProvider;

  private WsVocabBuilderDataStore_Factory(Provider<BridgeService> bridgeServiceProvider,
      Provider<ReportCardService> reportCardServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  /**
   * Both services are resolved on every call and a new store is built. Nothing is reused from an
   * earlier call.
   */
  @Override
  public WsVocabBuilderDataStore get() {
    return newInstance(bridgeServiceProvider.get(), reportCardServiceProvider.get());
  }

  public static WsVocabBuilderDataStore_Factory create(
      Provider<BridgeService> bridgeServiceProvider,
      Provider<ReportCardService> reportCardServiceProvider) {
    return new WsVocabBuilderDataStore_Factory(bridgeServiceProvider, reportCardServiceProvider);
  }

  /**
   * Can be called directly with ready services to build a store, bypassing the providers.
   */
  public static WsVocabBuilderDataStore newInstance(BridgeService bridgeService,
      ReportCardService reportCardService) {
    return new WsVocabBuilderDataStore(bridgeService, reportCardService);
  }
}
