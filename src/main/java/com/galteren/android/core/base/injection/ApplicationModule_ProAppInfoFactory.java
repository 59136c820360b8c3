/*
 * Dagger factory for the AppInfo binding. get pulls an EcAppInfo from the held provider, passes it
 * to ApplicationModule.proAppInfo and returns the result after a null check. It keeps no instance
 * itself, so each get call repeats the lookup.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.EcAppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProAppInfoFactory implements Factory<AppInfo> {
  private final ApplicationModule module;
  private final Provider<EcAppInfo> ecAppInfoProvider;

  public ApplicationModule_ProAppInfoFactory(ApplicationModule module,
      Provider<EcAppInfo> ecAppInfoProvider) {
    this.module = module;
    this.ecAppInfoProvider = ecAppInfoProvider;
  }

  @Override
  public AppInfo get() {
    return provideInstance(module, ecAppInfoProvider);
  }

  public static AppInfo provideInstance(ApplicationModule module, Provider<EcAppInfo> ecAppInfoProvider) {
    return proxyProAppInfo(module, ecAppInfoProvider.get());
  }

  public static ApplicationModule_ProAppInfoFactory create(ApplicationModule module,
      Provider<EcAppInfo> ecAppInfoProvider) {
    return new ApplicationModule_ProAppInfoFactory(module, ecAppInfoProvider);
  }

  public static AppInfo proxyProAppInfo(ApplicationModule instance, EcAppInfo ecAppInfo) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, since proAppInfo is not marked @Nullable.
    return Preconditions.checkNotNull(instance.proAppInfo(ecAppInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
