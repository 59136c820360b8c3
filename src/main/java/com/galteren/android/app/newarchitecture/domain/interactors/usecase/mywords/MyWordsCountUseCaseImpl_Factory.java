/*
 * Builds MyWordsCountUseCaseImpl instances for Dagger's Factory contract from a provider of the
 * start-quiz selection use case. create wraps the provider in a new factory, and provideInstance
 * constructs statically from a provider. newMyWordsCountUseCaseImpl takes an already resolved
 * dependency.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWordsCountUseCaseImpl_Factory implements Factory<MyWordsCountUseCaseImpl> {
  private final Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider;

  public MyWordsCountUseCaseImpl_Factory(
      Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider) {
    this.startQuizWordsSelectedUseCaseProvider = startQuizWordsSelectedUseCaseProvider;
  }

  @Override
  public MyWordsCountUseCaseImpl get() {
    // Each call resolves the provider again and returns a fresh instance with an all-words count
    // of 0 and no summary.
    return provideInstance(startQuizWordsSelectedUseCaseProvider);
  }

  public static MyWordsCountUseCaseImpl provideInstance(
      Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider) {
    return new MyWordsCountUseCaseImpl(startQuizWordsSelectedUseCaseProvider.get());
  }

  public static MyWordsCountUseCaseImpl_Factory create(
      Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider) {
    return new MyWordsCountUseCaseImpl_Factory(startQuizWordsSelectedUseCaseProvider);
  }

  public static MyWordsCountUseCaseImpl newMyWordsCountUseCaseImpl(
      StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase) {
    return new MyWordsCountUseCaseImpl(startQuizWordsSelectedUseCase);
  }
}
