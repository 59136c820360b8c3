/*
 * Resolves DeepLinkFactory requests to a DeepLinkFactoryImpl instance. get() calls
 * provideInstance, which fetches the implementation from the stored provider and passes it to
 * proxyProvidesDeepLinkFactory, which in turn calls SplashModule.providesDeepLinkFactory. The
 * module only returns what it receives, so the object handed back is the very one the provider
 * produced.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidesDeepLinkFactoryFactory implements Factory<DeepLinkFactory> {
  private final SplashModule module;

  private final Provider<DeepLinkFactoryImpl> deepLinkFactoryProvider;

  public SplashModule_ProvidesDeepLinkFactoryFactory(SplashModule module,
      Provider<DeepLinkFactoryImpl> deepLinkFactoryProvider) {
    this.module = module;
    this.deepLinkFactoryProvider = deepLinkFactoryProvider;
  }

  @Override
  public DeepLinkFactory get() {
    return provideInstance(module, deepLinkFactoryProvider);
  }

  public static DeepLinkFactory provideInstance(SplashModule module,
      Provider<DeepLinkFactoryImpl> deepLinkFactoryProvider) {
    return proxyProvidesDeepLinkFactory(module, deepLinkFactoryProvider.get());
  }

  public static SplashModule_ProvidesDeepLinkFactoryFactory create(SplashModule module,
      Provider<DeepLinkFactoryImpl> deepLinkFactoryProvider) {
    return new SplashModule_ProvidesDeepLinkFactoryFactory(module, deepLinkFactoryProvider);
  }

  public static DeepLinkFactory proxyProvidesDeepLinkFactory(SplashModule instance,
      DeepLinkFactoryImpl deepLinkFactory) {
    // If the result is null, checkNotNull throws a NullPointerException carrying the message
    // shown, because this @Provides method is not @Nullable.
    return Preconditions.checkNotNull(instance.providesDeepLinkFactory(deepLinkFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
