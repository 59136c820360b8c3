/*
 * Builds BrowseItemAdapter instances for dependency injection. get fetches each of the four
 * dependencies from its provider on every call and passes them in constructor order, so each call
 * yields a fresh adapter. The static create wraps the providers into a factory. provideInstance
 * builds an adapter directly from providers, and newBrowseItemAdapter builds one from ready
 * values.
 */
package com.galteren.android.app.newarchitecture.presentation.browse.adapter;

import android.app.Activity;

import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseItemAdapter_Factory implements Factory<BrowseItemAdapter> {
  /**
   * Supplies the Activity that the adapter keeps as its context.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BrowseItemAdapter_Factory(
      Provider<Activity> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BrowseItemAdapter get() {
    // Delegates to provideInstance so both paths build the adapter the same way.
    return provideInstance(
        contextProvider, imageLoaderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BrowseItemAdapter provideInstance(
      Provider<Activity> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each Provider.get runs here, in the order activity, image loader, executor provider,
    // post-execution thread, matching the constructor's parameters.
    return new BrowseItemAdapter(
        contextProvider.get(),
        imageLoaderProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static BrowseItemAdapter_Factory create(
      Provider<Activity> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BrowseItemAdapter_Factory(
        contextProvider, imageLoaderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BrowseItemAdapter newBrowseItemAdapter(
      Activity context,
      ImageLoader imageLoader,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Takes ready values and bypasses the providers entirely.
    return new BrowseItemAdapter(
        context, imageLoader, threadExecutorProvider, postExecutionThread);
  }
}
