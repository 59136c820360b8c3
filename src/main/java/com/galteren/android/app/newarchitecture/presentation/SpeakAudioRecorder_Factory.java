/*
 * Builds SpeakAudioRecorder instances for Dagger from an Android Context, a PostExecutionThread
 * and a ThreadExecutorProvider. get() delegates to provideInstance, which resolves each of the
 * three providers once, in constructor order, and passes the results to the SpeakAudioRecorder
 * constructor. Because of this, every get() call yields a new recorder. create() wraps the
 * providers in a factory for later use. newSpeakAudioRecorder builds a recorder directly from
 * values that are already resolved, without any provider.
 */
package com.galteren.android.app.newarchitecture.presentation;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeakAudioRecorder_Factory implements Factory<SpeakAudioRecorder> {
  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public SpeakAudioRecorder_Factory(Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SpeakAudioRecorder get() {
    return provideInstance(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static SpeakAudioRecorder provideInstance(Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // The three providers are resolved left to right; if one throws, the later ones are not called
    // and no recorder is built.
    return new SpeakAudioRecorder(contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static SpeakAudioRecorder_Factory create(Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new SpeakAudioRecorder_Factory(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static SpeakAudioRecorder newSpeakAudioRecorder(Context context,
      PostExecutionThread postExecutionThread, ThreadExecutorProvider threadExecutorProvider) {
    return new SpeakAudioRecorder(context, postExecutionThread, threadExecutorProvider);
  }
}
