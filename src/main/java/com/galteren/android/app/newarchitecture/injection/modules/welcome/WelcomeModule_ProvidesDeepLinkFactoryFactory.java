/*
 * Dagger factory that supplies DeepLinkFactory. get() gets a DeepLinkFactoryImpl from
 * deepLinkFactoryProvider, routes it through WelcomeModule.providesDeepLinkFactory, and returns it
 * after a null check. The static create, provideInstance and proxy methods offer the same path
 * without an existing factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvidesDeepLinkFactoryFactory implements Factory<DeepLinkFactory> {
  private final WelcomeModule module;

  private final Provider<DeepLinkFactoryImpl> deepLinkFactoryProvider;

  public WelcomeModule_ProvidesDeepLinkFactoryFactory(WelcomeModule module,
      Provider<DeepLinkFactoryImpl> deepLinkFactoryProvider) {
    this.module = module;
    this.deepLinkFactoryProvider = deepLinkFactoryProvider;
  }

  @Override
  public DeepLinkFactory get() {
    return provideInstance(module, deepLinkFactoryProvider);
  }

  public static DeepLinkFactory provideInstance(WelcomeModule module,
      Provider<DeepLinkFactoryImpl> deepLinkFactoryProvider) {
    // Each call asks the provider again, so this class keeps no DeepLinkFactoryImpl between calls.
    return proxyProvidesDeepLinkFactory(module, deepLinkFactoryProvider.get());
  }

  public static WelcomeModule_ProvidesDeepLinkFactoryFactory create(WelcomeModule module,
      Provider<DeepLinkFactoryImpl> deepLinkFactoryProvider) {
    return new WelcomeModule_ProvidesDeepLinkFactoryFactory(module, deepLinkFactoryProvider);
  }

  public static DeepLinkFactory proxyProvidesDeepLinkFactory(WelcomeModule instance,
      DeepLinkFactoryImpl deepLinkFactory) {
    // If the module method returns null, this throws NullPointerException here instead of passing
    // null to the caller of get().
    return Preconditions.checkNotNull(
        instance.providesDeepLinkFactory(deepLinkFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
