/*
 * Creates WsDiscussionDataStore objects from a ReportCardService and a RecognizerService supplied
 * by Dagger providers. create() captures both providers, and get() resolves them at call time,
 * building a new store each time.
 */
package com.galteren.android.core.lib.data.source.remote.store.discussion;

import com.galteren.android.core.lib.data.source.remote.RecognizerService;
import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsDiscussionDataStore_Factory implements Factory<WsDiscussionDataStore> {
  private final Provider<ReportCardService> reportCardServiceProvider;
  private final Provider<RecognizerService> recognizerServiceProvider;

  private WsDiscussionDataStore_Factory(Provider<ReportCardService> reportCardServiceProvider, Provider<RecognizerService> recognizerServiceProvider) {
    this.reportCardServiceProvider = reportCardServiceProvider;
    this.recognizerServiceProvider = recognizerServiceProvider;
  }

  @Override
  public WsDiscussionDataStore get() {
    // Both providers are read on every call, so with an unscoped binding each new store gets its
    // own service instances.
    return new WsDiscussionDataStore(reportCardServiceProvider.get(), recognizerServiceProvider.get());
  }

  public static WsDiscussionDataStore_Factory create(Provider<ReportCardService> reportCardServiceProvider, Provider<RecognizerService> recognizerServiceProvider) {
    return new WsDiscussionDataStore_Factory(reportCardServiceProvider, recognizerServiceProvider);
  }

  /**
   * Used when both services are already at hand; no provider is involved.
   */
  public static WsDiscussionDataStore newInstance(ReportCardService reportCardService, RecognizerService recognizerService) {
    return new WsDiscussionDataStore(reportCardService, recognizerService);
  }
}
