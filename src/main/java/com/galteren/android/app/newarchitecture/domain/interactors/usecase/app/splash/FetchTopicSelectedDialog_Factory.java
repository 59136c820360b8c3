/*
 * A Dagger Factory that builds FetchTopicSelectedDialog from five Providers. get() delegates to
 * the static provideInstance(), which resolves each provider at call time and passes the values to
 * the constructor. That constructor forwards all five values to PrefetchDialogBase. create() wraps
 * a set of providers in a new factory, and newFetchTopicSelectedDialog() builds an instance from
 * values that are already resolved.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash;

import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchTopicSelectedDialog_Factory implements Factory<FetchTopicSelectedDialog> {
  /**
   * These two repository providers feed PrefetchDialogBase through the use case's constructor.
   * Like the other fields, they are resolved again for each new instance.
   */
  private final Provider<ContentRepository> contentRepProvider;

  private final Provider<PreferenceRepository> preferenceRepProvider;

  /**
   * The image loader is passed unchanged to PrefetchDialogBase; the use case never reads it
   * directly.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FetchTopicSelectedDialog_Factory(Provider<ContentRepository> contentRepProvider,
      Provider<PreferenceRepository> preferenceRepProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contentRepProvider = contentRepProvider;
    this.preferenceRepProvider = preferenceRepProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FetchTopicSelectedDialog get() {
    // Each call returns a new FetchTopicSelectedDialog; this method keeps no instance.
    return provideInstance(contentRepProvider, preferenceRepProvider, imageLoaderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchTopicSelectedDialog provideInstance(
      Provider<ContentRepository> contentRepProvider,
      Provider<PreferenceRepository> preferenceRepProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The argument order matches the constructor: content repository, preference repository, image
    // loader, executor provider, post-execution thread. If the constructor's parameter list
    // changes, this line, create() and newFetchTopicSelectedDialog() must all change with it.
    return new FetchTopicSelectedDialog(contentRepProvider.get(), preferenceRepProvider.get(), imageLoaderProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FetchTopicSelectedDialog_Factory create(
      Provider<ContentRepository> contentRepProvider,
      Provider<PreferenceRepository> preferenceRepProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // create() only stores the providers; nothing is resolved until get() is called.
    return new FetchTopicSelectedDialog_Factory(contentRepProvider, preferenceRepProvider, imageLoaderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FetchTopicSelectedDialog newFetchTopicSelectedDialog(
      ContentRepository contentRepository, PreferenceRepository preferenceRepository,
      ImageLoader imageLoader, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Takes the same five values as the constructor in the same order, with no providers in
    // between.
    return new FetchTopicSelectedDialog(contentRepository, preferenceRepository, imageLoader, threadExecutorProvider, postExecutionThread);
  }
}
