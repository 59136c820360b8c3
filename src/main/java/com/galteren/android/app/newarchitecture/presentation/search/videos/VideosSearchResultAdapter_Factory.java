/*
 * Builds VideosSearchResultAdapter for Dagger from three providers: the Activity, the
 * ThreadExecutorProvider and the PostExecutionThread. create stores the providers, and get reads
 * each one and constructs a new adapter. newVideosSearchResultAdapter builds an adapter directly
 * from values, without any provider.
 */
package com.galteren.android.app.newarchitecture.presentation.search.videos;

import android.app.Activity;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosSearchResultAdapter_Factory implements Factory<VideosSearchResultAdapter> {
  /**
   * Providers are only stored here; none is read until get or provideInstance runs.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public VideosSearchResultAdapter_Factory(
      Provider<Activity> contextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VideosSearchResultAdapter get() {
    // Each call reads the providers again and returns a new adapter; this class keeps no instance.
    return provideInstance(contextProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static VideosSearchResultAdapter provideInstance(
      Provider<Activity> contextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are read in constructor order: context, executor provider, post-execution thread.
    return new VideosSearchResultAdapter(
        contextProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static VideosSearchResultAdapter_Factory create(
      Provider<Activity> contextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VideosSearchResultAdapter_Factory(
        contextProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static VideosSearchResultAdapter newVideosSearchResultAdapter(
      Activity context,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Same construction as provideInstance, for callers that already hold the three values.
    return new VideosSearchResultAdapter(context, threadExecutorProvider, postExecutionThread);
  }
}
