/*
 * Supplies the Cipher binding by fetching a CipherUtil from its provider and returning it through
 * AppConfigModule.provideCipherUtil. Calls run from get to provideInstance to
 * proxyProvideCipherUtil, and create is the static way to build the factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.util.Cipher;
import com.galteren.android.app.newarchitecture.domain.util.CipherUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_ProvideCipherUtilFactory implements Factory<Cipher> {
  private final AppConfigModule module;

  /**
   * Source of the concrete CipherUtil; it is read on every get call, and the result is never
   * stored.
   */
  private final Provider<CipherUtil> cipherUtilProvider;

  public AppConfigModule_ProvideCipherUtilFactory(AppConfigModule module,
      Provider<CipherUtil> cipherUtilProvider) {
    this.module = module;
    this.cipherUtilProvider = cipherUtilProvider;
  }

  @Override
  public Cipher get() {
    return provideInstance(module, cipherUtilProvider);
  }

  public static Cipher provideInstance(AppConfigModule module,
      Provider<CipherUtil> cipherUtilProvider) {
    return proxyProvideCipherUtil(module, cipherUtilProvider.get());
  }

  public static AppConfigModule_ProvideCipherUtilFactory create(AppConfigModule module,
      Provider<CipherUtil> cipherUtilProvider) {
    return new AppConfigModule_ProvideCipherUtilFactory(module, cipherUtilProvider);
  }

  public static Cipher proxyProvideCipherUtil(AppConfigModule instance, CipherUtil cipherUtil) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideCipherUtil(cipherUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
