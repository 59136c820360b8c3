/*
 * Supplies a SpeakAudioRecorderAdapter to Dagger. It resolves four providers, for an
 * ApplicationMode, a Context, a PostExecutionThread and a ThreadExecutorProvider, and passes their
 * values to RecorderModule.INSTANCE.bindAudioRecorder. Building the factory only stores the
 * providers. Each get() call resolves all four again and asks the module anew. The static
 * bindAudioRecorder makes the same module call with values already in hand, for code that has no
 * providers.
 */
package com.galteren.android.player.module.dagger.wls.speak;

import android.content.Context;

import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.root.injection.dagger.component.ApplicationMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RecorderModule_BindAudioRecorderFactory implements Factory<SpeakAudioRecorderAdapter> {
  /**
   * Held unresolved and read only inside get(), so no dependency is built before the adapter is
   * requested.
   */
  private final Provider<ApplicationMode> applicationModeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Private, so instances come only through create().
   */
  private RecorderModule_BindAudioRecorderFactory(
      Provider<ApplicationMode> applicationModeProvider,
      Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.applicationModeProvider = applicationModeProvider;
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SpeakAudioRecorderAdapter get() {
    // Values are passed by position in the module method's parameter order, so a change to that
    // order must be matched here or the wrong object is passed.
    return bindAudioRecorder(applicationModeProvider.get(), contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static RecorderModule_BindAudioRecorderFactory create(
      Provider<ApplicationMode> applicationModeProvider,
      Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new RecorderModule_BindAudioRecorderFactory(applicationModeProvider, contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static SpeakAudioRecorderAdapter bindAudioRecorder(ApplicationMode applicationMode,
      Context context, PostExecutionThread postExecutionThread,
      ThreadExecutorProvider threadExecutorProvider) {
    // A null returned by the module becomes a NullPointerException here, so get() never hands null
    // to the graph.
    return Preconditions.checkNotNullFromProvides(RecorderModule.INSTANCE.bindAudioRecorder(applicationMode, context, postExecutionThread, threadExecutorProvider));
  }
}
