/*
 * Builds a SpeakAudioRecorderAdapter for Dagger from the same four inputs as the bindAudioRecorder
 * factory: an ApplicationMode, a Context, a PostExecutionThread and a ThreadExecutorProvider. It
 * routes them to RecorderModule.INSTANCE.bindSpeakAudioRecorder instead. create() only captures
 * the providers, and get() resolves all four on every call and passes them on. The static
 * bindSpeakAudioRecorder runs the module method directly with concrete values.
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

public final class RecorderModule_BindSpeakAudioRecorderFactory implements Factory<SpeakAudioRecorderAdapter> {
  /**
   * Kept as a provider and read only when get() runs, not when the factory is built.
   */
  private final Provider<ApplicationMode> applicationModeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private RecorderModule_BindSpeakAudioRecorderFactory(
      Provider<ApplicationMode> applicationModeProvider, Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.applicationModeProvider = applicationModeProvider;
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SpeakAudioRecorderAdapter get() {
    // All four providers are resolved anew on each call, so whether callers share an instance
    // depends on what those providers return.
    return bindSpeakAudioRecorder(applicationModeProvider.get(), contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static RecorderModule_BindSpeakAudioRecorderFactory create(
      Provider<ApplicationMode> applicationModeProvider, Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new RecorderModule_BindSpeakAudioRecorderFactory(applicationModeProvider, contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static SpeakAudioRecorderAdapter bindSpeakAudioRecorder(ApplicationMode applicationMode,
      Context context, PostExecutionThread postExecutionThread,
      ThreadExecutorProvider threadExecutorProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null adapter never leaves this method.
    return Preconditions.checkNotNullFromProvides(RecorderModule.INSTANCE.bindSpeakAudioRecorder(applicationMode, context, postExecutionThread, threadExecutorProvider));
  }
}
