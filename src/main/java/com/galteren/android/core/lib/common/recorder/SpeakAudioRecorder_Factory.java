/*
 * Creates a SpeakAudioRecorder for Dagger from an Android Context, a post-execution thread and a
 * thread executor provider, the same dependency shape AudioRecorder_Factory uses. create stores
 * the three providers. get resolves them on each call and hands the values to newInstance, which
 * calls the SpeakAudioRecorder constructor. Nothing is cached, so every get call produces a
 * separate recorder instance.
 */
package com.galteren.android.core.lib.common.recorder;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpeakAudioRecorder_Factory implements Factory<SpeakAudioRecorder> {
  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private SpeakAudioRecorder_Factory(Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SpeakAudioRecorder get() {
    // Each call resolves all three providers anew in argument order. If one throws, no recorder is
    // created and the later providers are not asked.
    return newInstance(contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static SpeakAudioRecorder_Factory create(Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new SpeakAudioRecorder_Factory(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Lets a caller that already holds the three values build a recorder with no providers. The
   * parameter order must track the SpeakAudioRecorder constructor.
   */
  public static SpeakAudioRecorder newInstance(Context context,
      PostExecutionThread postExecutionThread, ThreadExecutorProvider threadExecutorProvider) {
    return new SpeakAudioRecorder(context, postExecutionThread, threadExecutorProvider);
  }
}
