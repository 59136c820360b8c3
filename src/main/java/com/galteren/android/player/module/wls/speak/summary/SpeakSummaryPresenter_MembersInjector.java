/*
 * Fills the two executor fields of an already built SpeakSummaryPresenter. An injector made by
 * create keeps one provider per field, and injectMembers draws a value from each and assigns it
 * straight into the presenter. The static inject methods assign a single value the caller already
 * has, with no provider involved. Either path writes the same two fields.
 */
package com.galteren.android.player.module.wls.speak.summary;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SpeakSummaryPresenter_MembersInjector implements MembersInjector<SpeakSummaryPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private, so create is the only way to get an injector; the providers are only stored here and
   * none is queried until injectMembers runs.
   */
  private SpeakSummaryPresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public void injectMembers(SpeakSummaryPresenter instance) {
    // Both providers are asked again on every call, so injecting the same presenter twice replaces
    // both fields with whatever the providers return at that moment.
    instance.threadExecutorProvider = threadExecutorProvider.get();
    instance.postExecutionThread = postExecutionThreadProvider.get();
  }

  public static MembersInjector<SpeakSummaryPresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SpeakSummaryPresenter_MembersInjector(threadExecutorProvider, postExecutionThreadProvider);
  }

  public static void injectThreadExecutorProvider(
    SpeakSummaryPresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(
    SpeakSummaryPresenter instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}
