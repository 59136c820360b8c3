/*
 * Creates WsSentenceStore objects for Dagger from a Context provider and a ReportCardService
 * provider, the same pairing of Context plus service seen in the registration store factory.
 */
package com.galteren.android.core.lib.data.source.remote.store.sentence;

import android.content.Context;
import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsSentenceStore_Factory implements Factory<WsSentenceStore> {
  private final Provider<Context> contextProvider;

  private final Provider<ReportCardService> reportCardServiceProvider;

  private WsSentenceStore_Factory(Provider<Context> contextProvider, Provider<ReportCardService> reportCardServiceProvider) {
    this.contextProvider = contextProvider;
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WsSentenceStore get() {
    // Both providers are read on each call, the Context before the report card service, and a new
    // store is built from them.
    return newInstance(contextProvider.get(), reportCardServiceProvider.get());
  }

  /**
   * Returns a new factory; neither provider is touched yet.
   */
  public static WsSentenceStore_Factory create(Provider<Context> contextProvider, Provider<ReportCardService> reportCardServiceProvider) {
    return new WsSentenceStore_Factory(contextProvider, reportCardServiceProvider);
  }

  public static WsSentenceStore newInstance(Context context, ReportCardService reportCardService) {
    return new WsSentenceStore(context, reportCardService);
  }
}
