/*
 * Assembles WSAccountStore from three providers, for the Context, the bridge service and the class
 * mapper. get() routes through provideInstance, which pulls one value from each provider per call
 * and hands them to the constructor. create() builds the factory from the same providers, and
 * newWSAccountStore constructs a store directly from ready values.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.source.mapper.AffiliationClassMapper;
import com.galteren.android.core.newarchitecture.data.source.service.BridgeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSAccountStore_Factory implements Factory<WSAccountStore> {
  private final Provider<Context> contextProvider;

  private final Provider<BridgeService> bridgeServiceProvider;

  private final Provider<AffiliationClassMapper> affiliationClassMapperProvider;

  public WSAccountStore_Factory(
      Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider,
      Provider<AffiliationClassMapper> affiliationClassMapperProvider) {
    this.contextProvider = contextProvider;
    this.bridgeServiceProvider = bridgeServiceProvider;
    this.affiliationClassMapperProvider = affiliationClassMapperProvider;
  }

  /**
   * No instance is kept, so each get() builds a fresh store and asks every provider again.
   */
  @Override
  public WSAccountStore get() {
    return provideInstance(contextProvider, bridgeServiceProvider, affiliationClassMapperProvider);
  }

  public static WSAccountStore provideInstance(
      Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider,
      Provider<AffiliationClassMapper> affiliationClassMapperProvider) {
    // The argument order must match the store constructor: Context, then bridge service, then
    // mapper.
    return new WSAccountStore(
        contextProvider.get(), bridgeServiceProvider.get(), affiliationClassMapperProvider.get());
  }

  public static WSAccountStore_Factory create(
      Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider,
      Provider<AffiliationClassMapper> affiliationClassMapperProvider) {
    return new WSAccountStore_Factory(
        contextProvider, bridgeServiceProvider, affiliationClassMapperProvider);
  }

  public static WSAccountStore newWSAccountStore(
      Context context,
      BridgeService _bridgeService,
      AffiliationClassMapper affiliationClassMapper) {
    return new WSAccountStore(context, _bridgeService, affiliationClassMapper);
  }
}
