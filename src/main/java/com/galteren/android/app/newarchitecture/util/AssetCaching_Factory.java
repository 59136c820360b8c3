/*
 * Dagger factory for AssetCaching: it keeps providers for the context, the thread executor
 * provider and the post-execution thread. Each get() reads one value from every provider and
 * passes them to the AssetCaching constructor. create builds the factory from providers, while
 * newAssetCaching builds an instance straight from values already in hand.
 */
package com.galteren.android.app.newarchitecture.util;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetCaching_Factory implements Factory<AssetCaching> {
  private final Provider<Context> contextProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AssetCaching_Factory(
      Provider<Context> contextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AssetCaching get() {
    // The factory keeps no instance: every get() builds a new AssetCaching.
    return provideInstance(contextProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AssetCaching provideInstance(
      Provider<Context> contextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are read in constructor argument order: context, executor provider, post-execution
    // thread.
    return new AssetCaching(
        contextProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AssetCaching_Factory create(
      Provider<Context> contextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AssetCaching_Factory(
        contextProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes resolved values instead of providers and skips the factory entirely.
   */
  public static AssetCaching newAssetCaching(
      Context context,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new AssetCaching(context, threadExecutorProvider, postExecutionThread);
  }
}
