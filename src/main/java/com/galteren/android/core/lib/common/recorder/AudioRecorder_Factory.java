/*
 * Creates an AudioRecorder for Dagger from an Android Context, a post-execution thread and a
 * thread executor provider. create stores the three providers. get resolves them and passes the
 * values to newInstance, which calls the AudioRecorder constructor. Every get call yields a
 * separate recorder; whether one recorder is shared is decided by whoever holds this factory.
 */
package com.galteren.android.core.lib.common.recorder;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioRecorder_Factory implements Factory<AudioRecorder> {
  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private AudioRecorder_Factory(Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public AudioRecorder get() {
    // Providers are resolved left to right: context, then post-execution thread, then executor
    // provider. This order matches newInstance's parameters but differs from the order in which
    // create receives them for the executor pair.
    return newInstance(contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static AudioRecorder_Factory create(Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new AudioRecorder_Factory(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Builds a recorder directly from already-resolved values. The argument order must match the
   * AudioRecorder constructor.
   */
  public static AudioRecorder newInstance(Context context,
      PostExecutionThread postExecutionThread, ThreadExecutorProvider threadExecutorProvider) {
    return new AudioRecorder(context, postExecutionThread, threadExecutorProvider);
  }
}
