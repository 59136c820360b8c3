/*
 * Supplies an AssetCachingUseCase on demand. get() asks the AssetCaching provider for an instance,
 * passes it to SplashModule.provideAssetCachingUseCase and returns the result after a null check.
 * No instance is cached here, so each get() asks the provider again, and any sharing depends on
 * that provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AssetCachingUseCase;
import com.galteren.android.app.newarchitecture.util.AssetCaching;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideAssetCachingUseCaseFactory implements Factory<AssetCachingUseCase> {
  private final SplashModule module;

  private final Provider<AssetCaching> assetCachingProvider;

  public SplashModule_ProvideAssetCachingUseCaseFactory(SplashModule module,
      Provider<AssetCaching> assetCachingProvider) {
    this.module = module;
    this.assetCachingProvider = assetCachingProvider;
  }

  @Override
  public AssetCachingUseCase get() {
    return provideInstance(module, assetCachingProvider);
  }

  public static AssetCachingUseCase provideInstance(SplashModule module,
      Provider<AssetCaching> assetCachingProvider) {
    return proxyProvideAssetCachingUseCase(module, assetCachingProvider.get());
  }

  public static SplashModule_ProvideAssetCachingUseCaseFactory create(SplashModule module,
      Provider<AssetCaching> assetCachingProvider) {
    return new SplashModule_ProvideAssetCachingUseCaseFactory(module, assetCachingProvider);
  }

  public static AssetCachingUseCase proxyProvideAssetCachingUseCase(SplashModule instance,
      AssetCaching assetCaching) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAssetCachingUseCase(assetCaching), "Cannot return null from a non-@Nullable @Provides method");
  }
}
