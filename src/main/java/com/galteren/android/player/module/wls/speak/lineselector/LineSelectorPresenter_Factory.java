/*
 * Builds LineSelectorPresenter objects for Dagger from six providers: a dialog speak-line use
 * case, a dialog data use case, a line selector use case, a line selector data observable use
 * case, a thread executor provider and a post-execution thread. The static create method wraps the
 * providers in a factory, and each get call reads every provider once and passes the values to
 * newInstance, which calls the presenter constructor. Whether repeated get calls share
 * dependencies depends only on how each provider is scoped.
 */
package com.galteren.android.player.module.wls.speak.lineselector;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.speak.dynamic.DialogSpeakLineProviderUseCase;
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorDataObservableUseCase;
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LineSelectorPresenter_Factory implements Factory<LineSelectorPresenter> {
  private final Provider<DialogSpeakLineProviderUseCase> dialogSpeakLineProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<LineSelectorUseCase> lineSelectorUseCaseProvider;

  private final Provider<LineSelectorDataObservableUseCase> lineSelectorDataObservableUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private, so create is the only way to build the factory; it only stores the providers and
   * resolves nothing until get is called.
   */
  private LineSelectorPresenter_Factory(
      Provider<DialogSpeakLineProviderUseCase> dialogSpeakLineProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<LineSelectorUseCase> lineSelectorUseCaseProvider,
      Provider<LineSelectorDataObservableUseCase> lineSelectorDataObservableUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.dialogSpeakLineProvider = dialogSpeakLineProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.lineSelectorUseCaseProvider = lineSelectorUseCaseProvider;
    this.lineSelectorDataObservableUseCaseProvider = lineSelectorDataObservableUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LineSelectorPresenter get() {
    // Arguments are read in the same order as the presenter constructor's parameters, so
    // reordering either side would pass values to the wrong parameters. Each call builds a new
    // presenter.
    return newInstance(dialogSpeakLineProvider.get(), dialogDataProviderUseCaseProvider.get(), lineSelectorUseCaseProvider.get(), lineSelectorDataObservableUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LineSelectorPresenter_Factory create(
      Provider<DialogSpeakLineProviderUseCase> dialogSpeakLineProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<LineSelectorUseCase> lineSelectorUseCaseProvider,
      Provider<LineSelectorDataObservableUseCase> lineSelectorDataObservableUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LineSelectorPresenter_Factory(dialogSpeakLineProvider, dialogDataProviderUseCaseProvider, lineSelectorUseCaseProvider, lineSelectorDataObservableUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build a presenter without wrapping them
   * in providers; get routes through here so both paths construct it the same way.
   */
  public static LineSelectorPresenter newInstance(
      DialogSpeakLineProviderUseCase dialogSpeakLineProviderUseCase,
      DialogDataProviderUseCase dialogDataProviderUseCase,
      LineSelectorUseCase lineSelectorUseCase,
      LineSelectorDataObservableUseCase lineSelectorDataObservableUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new LineSelectorPresenter(dialogSpeakLineProviderUseCase, dialogDataProviderUseCase, lineSelectorUseCase, lineSelectorDataObservableUseCase, threadExecutorProvider, postExecutionThread);
  }
}
