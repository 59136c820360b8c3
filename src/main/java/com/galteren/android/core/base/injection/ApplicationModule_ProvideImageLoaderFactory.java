/*
 * Supplies ImageLoader to Dagger. It takes a PicassoImageLoader from the held provider, passes it
 * through ApplicationModule.provideImageLoader and returns it after a null check. The factory
 * stores only the module and the provider and keeps no result between calls.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.newarchitecture.domain.PicassoImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ApplicationModule module;
  private final Provider<PicassoImageLoader> picassoImageLoaderProvider;

  public ApplicationModule_ProvideImageLoaderFactory(ApplicationModule module,
      Provider<PicassoImageLoader> picassoImageLoaderProvider) {
    this.module = module;
    this.picassoImageLoaderProvider = picassoImageLoaderProvider;
  }

  @Override
  public ImageLoader get() {
    return provideInstance(module, picassoImageLoaderProvider);
  }

  public static ImageLoader provideInstance(ApplicationModule module,
      Provider<PicassoImageLoader> picassoImageLoaderProvider) {
    // The lookup runs on every call. Returning one shared loader depends on the provider or on the
    // component's scoping of this factory.
    return proxyProvideImageLoader(module, picassoImageLoaderProvider.get());
  }

  public static ApplicationModule_ProvideImageLoaderFactory create(ApplicationModule module,
      Provider<PicassoImageLoader> picassoImageLoaderProvider) {
    return new ApplicationModule_ProvideImageLoaderFactory(module, picassoImageLoaderProvider);
  }

  public static ImageLoader proxyProvideImageLoader(ApplicationModule instance,
      PicassoImageLoader picassoImageLoader) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideImageLoader(picassoImageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
