/*
 * Builds NewRelic instances for dependency injection by pulling a Context and an AppInfo from two
 * providers and passing them to the public constructor. get() constructs a new instance on every
 * call and caches nothing.
 */
package com.galteren.android.core.newarchitecture.tools;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRelic_Factory implements Factory<NewRelic> {
  private final Provider<Context> contextProvider;

  private final Provider<AppInfo> appInfoProvider;

  public NewRelic_Factory(Provider<Context> contextProvider, Provider<AppInfo> appInfoProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public NewRelic get() {
    return provideInstance(contextProvider, appInfoProvider);
  }

  /**
   * Resolves both providers at the moment of the call, Context first and then AppInfo.
   */
  public static NewRelic provideInstance(
      Provider<Context> contextProvider, Provider<AppInfo> appInfoProvider) {
    return new NewRelic(contextProvider.get(), appInfoProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static NewRelic_Factory create(
      Provider<Context> contextProvider, Provider<AppInfo> appInfoProvider) {
    return new NewRelic_Factory(contextProvider, appInfoProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static NewRelic newNewRelic(Context context, AppInfo appInfo) {
    return new NewRelic(context, appInfo);
  }
}
