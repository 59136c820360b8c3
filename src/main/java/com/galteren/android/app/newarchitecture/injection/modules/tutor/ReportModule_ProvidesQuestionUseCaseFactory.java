/*
 * Turns a QuestionRetriever from its provider into the QuestionsUseCase binding by routing it
 * through ReportModule.providesQuestionUseCase. Calls run from get to the static provideInstance,
 * then to the static proxy, which invokes the module method and rejects null. Nothing is cached
 * here: each get pulls from useCaseProvider anew, so whether callers share one retriever depends
 * on the provider passed to create.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.QuestionsUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.QuestionRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvidesQuestionUseCaseFactory
    implements Factory<QuestionsUseCase> {
  private final ReportModule module;

  private final Provider<QuestionRetriever> useCaseProvider;

  public ReportModule_ProvidesQuestionUseCaseFactory(
      ReportModule module, Provider<QuestionRetriever> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public QuestionsUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static QuestionsUseCase provideInstance(
      ReportModule module, Provider<QuestionRetriever> useCaseProvider) {
    // The provider is read only at this point, on every call, never in the constructor.
    return proxyProvidesQuestionUseCase(module, useCaseProvider.get());
  }

  public static ReportModule_ProvidesQuestionUseCaseFactory create(
      ReportModule module, Provider<QuestionRetriever> useCaseProvider) {
    return new ReportModule_ProvidesQuestionUseCaseFactory(module, useCaseProvider);
  }

  public static QuestionsUseCase proxyProvidesQuestionUseCase(
      ReportModule instance, QuestionRetriever useCase) {
    return Preconditions.checkNotNull(
        instance.providesQuestionUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
