/*
 * Provider for the watched-question retriever contract. It keeps the module instance and a
 * provider of the concrete retriever; on each get() it fetches a retriever, passes it through the
 * module method and returns it as the contract type. The static create builds the factory, and the
 * static proxy calls the module method directly with the same null check.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.WatchedComprehensionQuestionsRetrieverUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.WatchedComprehensionQuestionsRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComprehensionQuestionActivityModule_ProvideWatchedComprehensionQuestionsRetrieverFactory
    implements Factory<WatchedComprehensionQuestionsRetrieverUseCase> {
  /**
   * The module whose provide method is called; it has no fields, so one instance serves every
   * call.
   */
  private final ComprehensionQuestionActivityModule module;

  private final Provider<WatchedComprehensionQuestionsRetriever>
      watchedComprehensionQuestionsRetrieverProvider;

  public ComprehensionQuestionActivityModule_ProvideWatchedComprehensionQuestionsRetrieverFactory(
      ComprehensionQuestionActivityModule module,
      Provider<WatchedComprehensionQuestionsRetriever> watchedComprehensionQuestionsRetrieverProvider) {
    this.module = module;
    this.watchedComprehensionQuestionsRetrieverProvider =
        watchedComprehensionQuestionsRetrieverProvider;
  }

  @Override
  public WatchedComprehensionQuestionsRetrieverUseCase get() {
    return provideInstance(module, watchedComprehensionQuestionsRetrieverProvider);
  }

  public static WatchedComprehensionQuestionsRetrieverUseCase provideInstance(
      ComprehensionQuestionActivityModule module,
      Provider<WatchedComprehensionQuestionsRetriever> watchedComprehensionQuestionsRetrieverProvider) {
    // The concrete retriever is fetched here on each call, not when the factory is built.
    return proxyProvideWatchedComprehensionQuestionsRetriever(
        module, watchedComprehensionQuestionsRetrieverProvider.get());
  }

  public static
      ComprehensionQuestionActivityModule_ProvideWatchedComprehensionQuestionsRetrieverFactory
      create(
          ComprehensionQuestionActivityModule module,
          Provider<WatchedComprehensionQuestionsRetriever>
              watchedComprehensionQuestionsRetrieverProvider) {
    return new ComprehensionQuestionActivityModule_ProvideWatchedComprehensionQuestionsRetrieverFactory(
        module, watchedComprehensionQuestionsRetrieverProvider);
  }

  public static WatchedComprehensionQuestionsRetrieverUseCase proxyProvideWatchedComprehensionQuestionsRetriever(
      ComprehensionQuestionActivityModule instance,
      WatchedComprehensionQuestionsRetriever watchedComprehensionQuestionsRetriever) {
    // Fails fast with a NullPointerException and this message if the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNull(
        instance.provideWatchedComprehensionQuestionsRetriever(
            watchedComprehensionQuestionsRetriever),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
