/*
 * Supplies QuestionsUseCase by taking a QuestionRetriever from the provider and passing it through
 * ComprehensionQuestionModule.providesQuestionUseCase, which returns it unchanged. get() runs
 * through provideInstance to the static proxy, and nothing is cached between calls.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.interactors.usecase.contract.QuestionsUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.QuestionRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComprehensionQuestionModule_ProvidesQuestionUseCaseFactory implements Factory<QuestionsUseCase> {
  private final ComprehensionQuestionModule module;
  /**
   * Gives the QuestionRetriever that is returned as the use case.
   */
  private final Provider<QuestionRetriever> useCaseProvider;

    public ComprehensionQuestionModule_ProvidesQuestionUseCaseFactory(ComprehensionQuestionModule module, Provider<QuestionRetriever> useCaseProvider)
  {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public QuestionsUseCase get()
  {
    return provideInstance(module, useCaseProvider);
  }

  public static QuestionsUseCase provideInstance(ComprehensionQuestionModule module, Provider<QuestionRetriever> useCaseProvider)
  {
    // The retriever is created only at this call, on demand.
    return proxyProvidesQuestionUseCase(module, useCaseProvider.get());
  }

  public static ComprehensionQuestionModule_ProvidesQuestionUseCaseFactory create(ComprehensionQuestionModule module,
      Provider<QuestionRetriever> useCaseProvider)
  {
    return new ComprehensionQuestionModule_ProvidesQuestionUseCaseFactory(module, useCaseProvider);
  }

  public static QuestionsUseCase proxyProvidesQuestionUseCase(ComprehensionQuestionModule instance, QuestionRetriever useCase)
  {
    // A null can only come from the provider, since the module returns its input; it raises a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.providesQuestionUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
