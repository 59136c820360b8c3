/*
 * Writes the four dependencies of a VocabBuilderStartPresenter into its fields. An injector
 * instance holds one provider per dependency, and injectMembers pulls a value from each and hands
 * it to the matching static setter. VocabBuilderStartPresenter_Factory calls the same static
 * setters directly, so one set of field writes serves both the injector path and the factory that
 * constructs the presenter itself.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderStartPresenter_MembersInjector
    implements MembersInjector<VocabBuilderStartPresenter> {
  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No provider is checked here; a null one throws a NullPointerException only once injectMembers
   * calls get.
   */
  public VocabBuilderStartPresenter_MembersInjector(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.vocabBuilderTrackingUseCaseProvider = vocabBuilderTrackingUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static MembersInjector<VocabBuilderStartPresenter> create(
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VocabBuilderStartPresenter_MembersInjector(
        vocabBuilderUseCaseProvider,
        vocabBuilderTrackingUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  @Override
  public void injectMembers(VocabBuilderStartPresenter instance) {
    injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    injectVocabBuilderTrackingUseCase(instance, vocabBuilderTrackingUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
  }

  /**
   * Assigns the field directly, which requires vocabBuilderUseCase and the other injected fields
   * to be visible from this package; a null argument is stored as is.
   */
  public static void injectVocabBuilderUseCase(
      VocabBuilderStartPresenter instance,
      VocabBuilderUseCase vocabBuilderUseCase) {
    instance.vocabBuilderUseCase = vocabBuilderUseCase;
  }

  public static void injectVocabBuilderTrackingUseCase(
      VocabBuilderStartPresenter instance,
      VocabBuilderTrackingUseCase vocabBuilderTrackingUseCase) {
    instance.vocabBuilderTrackingUseCase = vocabBuilderTrackingUseCase;
  }

  public static void injectThreadExecutorProvider(
      VocabBuilderStartPresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(
      VocabBuilderStartPresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}
