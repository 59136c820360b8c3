/*
 * Returns the ImageLoader binding by obtaining a PicassoImageLoader from its provider and running
 * it through ApplicationModule.provideImageLoader. get(), provideInstance and
 * proxyProvideImageLoader form one chain that ends in the module call and a null check, and create
 * builds a factory from a module and a provider.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.newarchitecture.domain.PicassoImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ApplicationModule module;

  /**
   * This supplier of the concrete loader is queried once per get().
   */
  private final Provider<PicassoImageLoader> picassoImageLoaderProvider;

  public ApplicationModule_ProvideImageLoaderFactory(
      ApplicationModule module,
      Provider<PicassoImageLoader> picassoImageLoaderProvider) {
    this.module = module;
    this.picassoImageLoaderProvider = picassoImageLoaderProvider;
  }

  @Override
  public ImageLoader get() {
    return provideInstance(module, picassoImageLoaderProvider);
  }

  public static ImageLoader provideInstance(
      ApplicationModule module,
      Provider<PicassoImageLoader> picassoImageLoaderProvider) {
    // The concrete loader is fetched before the module is called, so provider failures surface
    // first.
    return proxyProvideImageLoader(module, picassoImageLoaderProvider.get());
  }

  public static ApplicationModule_ProvideImageLoaderFactory create(
      ApplicationModule module,
      Provider<PicassoImageLoader> picassoImageLoaderProvider) {
    return new ApplicationModule_ProvideImageLoaderFactory(module, picassoImageLoaderProvider);
  }

  public static ImageLoader proxyProvideImageLoader(
      ApplicationModule instance, PicassoImageLoader picassoImageLoader) {
    // A null result raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideImageLoader(picassoImageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
