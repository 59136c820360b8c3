/*
 * Dagger factory that builds a WSInAppPurchaseReceiptStore in two steps: it calls the constructor
 * with a Context and a BridgeService, then sets the receipt mapper field through
 * WSInAppPurchaseReceiptStore_MembersInjector. get() hands the three stored providers to the
 * static provideInstance, which calls `new`, so each get() call yields a separate store instance.
 * The static create and newWSInAppPurchaseReceiptStore helpers let generated component code build
 * either the factory or a bare store.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.source.mapper.InAppPurchaseReceiptMapper;
import com.galteren.android.core.newarchitecture.data.source.service.BridgeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSInAppPurchaseReceiptStore_Factory implements Factory<WSInAppPurchaseReceiptStore> {
  private final Provider<Context> contextProvider;

  private final Provider<BridgeService> bridgeServiceProvider;

  private final Provider<InAppPurchaseReceiptMapper> inAppPurchaseReceiptMapperProvider;

  public WSInAppPurchaseReceiptStore_Factory(
      Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider,
      Provider<InAppPurchaseReceiptMapper> inAppPurchaseReceiptMapperProvider) {
    this.contextProvider = contextProvider;
    this.bridgeServiceProvider = bridgeServiceProvider;
    this.inAppPurchaseReceiptMapperProvider = inAppPurchaseReceiptMapperProvider;
  }

  @Override
  public WSInAppPurchaseReceiptStore get() {
    return provideInstance(contextProvider, bridgeServiceProvider, inAppPurchaseReceiptMapperProvider);
  }

  public static WSInAppPurchaseReceiptStore provideInstance(
      Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider,
      Provider<InAppPurchaseReceiptMapper> inAppPurchaseReceiptMapperProvider) {
    // The mapper is injected only after the constructor has returned, so the constructor body
    // cannot rely on the mapper field; it is still unset at that point.
    WSInAppPurchaseReceiptStore instance = new WSInAppPurchaseReceiptStore(contextProvider.get(), bridgeServiceProvider.get());
    // Skipping this step leaves the store's mapper field unassigned.
    WSInAppPurchaseReceiptStore_MembersInjector.injectInAppPurchaseReceiptMapper(instance, inAppPurchaseReceiptMapperProvider.get());
    return instance;
  }

  public static WSInAppPurchaseReceiptStore_Factory create(
      Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider,
      Provider<InAppPurchaseReceiptMapper> inAppPurchaseReceiptMapperProvider) {
    return new WSInAppPurchaseReceiptStore_Factory(contextProvider, bridgeServiceProvider, inAppPurchaseReceiptMapperProvider);
  }

  /**
   * Builds the store without the field injection step, so a caller using this helper must set the
   * mapper itself, for example with
   * WSInAppPurchaseReceiptStore_MembersInjector.injectInAppPurchaseReceiptMapper.
   */
  public static WSInAppPurchaseReceiptStore newWSInAppPurchaseReceiptStore(
      Context context, BridgeService bridgeService) {
    return new WSInAppPurchaseReceiptStore(context, bridgeService);
  }
}
