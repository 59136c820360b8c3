/*
 * Builds AddBackWordsSelectedUseCaseImpl instances for Dagger's Factory contract, resolving the
 * events sender from the stored provider on each get call. create wraps a provider in a new
 * factory, and provideInstance does the same construction statically.
 * newAddBackWordsSelectedUseCaseImpl skips the provider and takes a ready sender.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsEventsSenderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBackWordsSelectedUseCaseImpl_Factory implements Factory<AddBackWordsSelectedUseCaseImpl> {
  private final Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider;

  public AddBackWordsSelectedUseCaseImpl_Factory(
      Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider) {
    this.myWordsEventsSenderUseCaseProvider = myWordsEventsSenderUseCaseProvider;
  }

  @Override
  public AddBackWordsSelectedUseCaseImpl get() {
    // Each call builds a new instance with its own empty selection list and subject, so two
    // instances do not share a selection.
    return provideInstance(myWordsEventsSenderUseCaseProvider);
  }

  public static AddBackWordsSelectedUseCaseImpl provideInstance(
      Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider) {
    return new AddBackWordsSelectedUseCaseImpl(myWordsEventsSenderUseCaseProvider.get());
  }

  public static AddBackWordsSelectedUseCaseImpl_Factory create(
      Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider) {
    return new AddBackWordsSelectedUseCaseImpl_Factory(myWordsEventsSenderUseCaseProvider);
  }

  public static AddBackWordsSelectedUseCaseImpl newAddBackWordsSelectedUseCaseImpl(
      MyWordsEventsSenderUseCase myWordsEventsSenderUseCase) {
    return new AddBackWordsSelectedUseCaseImpl(myWordsEventsSenderUseCase);
  }
}
