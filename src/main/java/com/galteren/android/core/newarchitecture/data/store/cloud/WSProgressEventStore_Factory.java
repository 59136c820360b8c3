/*
 * Dagger factory that builds a WSProgressEventStore from a provided Context and ReportCardService,
 * creating a new store on each get() call. The static create helper gives generated component code
 * a factory instance, and newWSProgressEventStore builds a store from instances already in hand.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.source.service.ReportCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSProgressEventStore_Factory implements Factory<WSProgressEventStore> {
  private final Provider<Context> contextProvider;

  private final Provider<ReportCardService> reportCardServiceProvider;

  /**
   * The providers are only stored here; nothing is read from them until get() is called.
   */
  public WSProgressEventStore_Factory(Provider<Context> contextProvider,
      Provider<ReportCardService> reportCardServiceProvider) {
    this.contextProvider = contextProvider;
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WSProgressEventStore get() {
    return provideInstance(contextProvider, reportCardServiceProvider);
  }

  public static WSProgressEventStore provideInstance(Provider<Context> contextProvider,
      Provider<ReportCardService> reportCardServiceProvider) {
    // Both providers are read once per build, in argument order: Context first, then the service.
    return new WSProgressEventStore(contextProvider.get(), reportCardServiceProvider.get());
  }

  public static WSProgressEventStore_Factory create(Provider<Context> contextProvider,
      Provider<ReportCardService> reportCardServiceProvider) {
    return new WSProgressEventStore_Factory(contextProvider, reportCardServiceProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies both instances directly.
   */
  public static WSProgressEventStore newWSProgressEventStore(Context context,
      ReportCardService reportCardService) {
    return new WSProgressEventStore(context, reportCardService);
  }
}
