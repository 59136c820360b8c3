/*
 * Builds VideosItemAdapter for Dagger. It holds one Provider per constructor argument, and on each
 * get() it pulls a value from every Provider and calls the injected constructor. create wraps four
 * Providers in a factory. provideInstance builds an adapter from Providers without a factory
 * instance, and newVideosItemAdapter builds one from ready values. Nothing is cached here, so each
 * get() constructs a new adapter.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item;

import android.app.Activity;

import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosItemAdapter_Factory implements Factory<VideosItemAdapter> {
  /**
   * The four Providers are set once in the constructor and only read afterwards. Their order
   * matches the adapter constructor's parameters.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public VideosItemAdapter_Factory(Provider<Activity> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VideosItemAdapter get() {
    // Delegates to the static provideInstance so that the instance path and the static path build
    // the adapter the same way.
    return provideInstance(contextProvider, imageLoaderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static VideosItemAdapter provideInstance(Provider<Activity> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each Provider is queried at this moment. The values are passed in constructor order:
    // activity, image loader, thread executor provider, post-execution thread.
    return new VideosItemAdapter(contextProvider.get(), imageLoaderProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static VideosItemAdapter_Factory create(Provider<Activity> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the Providers. No adapter is built until get() is called.
    return new VideosItemAdapter_Factory(contextProvider, imageLoaderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes already-resolved values, so no Provider is consulted.
   */
  public static VideosItemAdapter newVideosItemAdapter(Activity context, ImageLoader imageLoader,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new VideosItemAdapter(context, imageLoader, threadExecutorProvider, postExecutionThread);
  }
}
