/*
 * Creates WsContentFacetStore objects for Dagger by taking a ReportCardService from the held
 * provider and passing it to the store's constructor. The static create and newInstance build the
 * factory or a store directly.
 */
package com.galteren.android.core.lib.data.source.remote.store.content;

import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsContentFacetStore_Factory implements Factory<WsContentFacetStore> {
  private final Provider<ReportCardService> reportCardServiceProvider;

  public WsContentFacetStore_Factory(Provider<ReportCardService> reportCardServiceProvider) {
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WsContentFacetStore get() {
    // The provider is asked again on every call, so each get() builds a new store around whatever
    // service it returns.
    return newInstance(reportCardServiceProvider.get());
  }

  public static WsContentFacetStore_Factory create(
      Provider<ReportCardService> reportCardServiceProvider) {
    return new WsContentFacetStore_Factory(reportCardServiceProvider);
  }

  public static WsContentFacetStore newInstance(ReportCardService reportCardService) {
    return new WsContentFacetStore(reportCardService);
  }
}
