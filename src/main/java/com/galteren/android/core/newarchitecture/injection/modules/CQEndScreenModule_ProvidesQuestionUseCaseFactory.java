/*
 * Adapts the module's question use-case binding to Dagger's provider interface. Each get() pulls a
 * retriever from its provider, hands it to the module method and returns it typed as the use-case
 * contract.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.interactors.usecase.contract.QuestionsUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.QuestionRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CQEndScreenModule_ProvidesQuestionUseCaseFactory
    implements Factory<QuestionsUseCase> {
  private final CQEndScreenModule module;

  private final Provider<QuestionRetriever> useCaseProvider;

  public CQEndScreenModule_ProvidesQuestionUseCaseFactory(
      CQEndScreenModule module, Provider<QuestionRetriever> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public QuestionsUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static QuestionsUseCase provideInstance(
      CQEndScreenModule module, Provider<QuestionRetriever> useCaseProvider) {
    // The retriever is requested from the provider on every call, so the factory holds no instance
    // between calls.
    return proxyProvidesQuestionUseCase(module, useCaseProvider.get());
  }

  public static CQEndScreenModule_ProvidesQuestionUseCaseFactory create(
      CQEndScreenModule module, Provider<QuestionRetriever> useCaseProvider) {
    return new CQEndScreenModule_ProvidesQuestionUseCaseFactory(module, useCaseProvider);
  }

  public static QuestionsUseCase proxyProvidesQuestionUseCase(
      CQEndScreenModule instance, QuestionRetriever useCase) {
    // If the module method returns null, this becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.providesQuestionUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
