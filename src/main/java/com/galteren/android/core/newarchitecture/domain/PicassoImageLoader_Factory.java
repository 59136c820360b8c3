/*
 * Dagger factory that builds a new PicassoImageLoader on each get() from the Context given by
 * contextProvider; create wraps a provider into a factory, and newPicassoImageLoader builds one
 * directly from a Context.
 */
package com.galteren.android.core.newarchitecture.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicassoImageLoader_Factory implements Factory<PicassoImageLoader> {
  /**
   * Held as a Provider rather than a Context, so the Context is resolved only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public PicassoImageLoader_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public PicassoImageLoader get() {  
    // Delegates to the static builder so the same construction path serves both entry points.
    return provideInstance(contextProvider);
  }

  public static PicassoImageLoader provideInstance(Provider<Context> contextProvider) {  
    return new PicassoImageLoader(contextProvider.get());
  }

  public static PicassoImageLoader_Factory create(Provider<Context> contextProvider) {  
    return new PicassoImageLoader_Factory(contextProvider);
  }

  /** Proxies {@link PicassoImageLoader#PicassoImageLoader(Context)}. */
  public static PicassoImageLoader newPicassoImageLoader(Context context) {  
    return new PicassoImageLoader(context);
  }
}
