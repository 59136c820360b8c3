/*
 * Dagger members injector that fills the receipt mapper field of an already constructed
 * WSInAppPurchaseReceiptStore, reading the mapper from a provider at injection time.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import com.galteren.android.core.newarchitecture.data.source.mapper.InAppPurchaseReceiptMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WSInAppPurchaseReceiptStore_MembersInjector implements MembersInjector<WSInAppPurchaseReceiptStore> {
  private final Provider<InAppPurchaseReceiptMapper> inAppPurchaseReceiptMapperProvider;

  public WSInAppPurchaseReceiptStore_MembersInjector(
      Provider<InAppPurchaseReceiptMapper> inAppPurchaseReceiptMapperProvider) {
    this.inAppPurchaseReceiptMapperProvider = inAppPurchaseReceiptMapperProvider;
  }

  public static MembersInjector<WSInAppPurchaseReceiptStore> create(
      Provider<InAppPurchaseReceiptMapper> inAppPurchaseReceiptMapperProvider) {
    return new WSInAppPurchaseReceiptStore_MembersInjector(inAppPurchaseReceiptMapperProvider);
  }

  @Override
  public void injectMembers(WSInAppPurchaseReceiptStore instance) {
    // Reads a new mapper from the provider on every injection and routes it through the static
    // helper, which the factory also uses.
    injectInAppPurchaseReceiptMapper(instance, inAppPurchaseReceiptMapperProvider.get());
  }

  public static void injectInAppPurchaseReceiptMapper(WSInAppPurchaseReceiptStore instance,
      InAppPurchaseReceiptMapper inAppPurchaseReceiptMapper) {
    // A plain field assignment, so the field must be visible within this package; any mapper
    // already in the field is overwritten.
    instance.inAppPurchaseReceiptMapper = inAppPurchaseReceiptMapper;
  }
}
