/*
 * Supplies VocabProgressTestUseCase by fetching a VocabProgressTestUseCaseImpl from
 * useCaseProvider and handing it to ClassCourseListModule.provideVocabProgressTestUseCase. A call
 * runs get, then provideInstance, then the proxy method, which calls the module and rejects null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassCourseListModule_ProvideVocabProgressTestUseCaseFactory
    implements Factory<VocabProgressTestUseCase> {
  private final ClassCourseListModule module;

  private final Provider<VocabProgressTestUseCaseImpl> useCaseProvider;

  /**
   * Stores both arguments; no instance is built until get.
   */
  public ClassCourseListModule_ProvideVocabProgressTestUseCaseFactory(ClassCourseListModule module,
      Provider<VocabProgressTestUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VocabProgressTestUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static VocabProgressTestUseCase provideInstance(ClassCourseListModule module,
      Provider<VocabProgressTestUseCaseImpl> useCaseProvider) {
    // Each call asks useCaseProvider anew, so a provider that does not reuse instances could yield
    // a new implementation every time.
    return proxyProvideVocabProgressTestUseCase(module, useCaseProvider.get());
  }

  public static ClassCourseListModule_ProvideVocabProgressTestUseCaseFactory create(
      ClassCourseListModule module, Provider<VocabProgressTestUseCaseImpl> useCaseProvider) {
    return new ClassCourseListModule_ProvideVocabProgressTestUseCaseFactory(module, useCaseProvider);
  }

  public static VocabProgressTestUseCase proxyProvideVocabProgressTestUseCase(
      ClassCourseListModule instance, VocabProgressTestUseCaseImpl useCaseImpl) {
    // Throws a NullPointerException with this message rather than returning null from a binding
    // that is not @Nullable.
    return Preconditions.checkNotNull(instance.provideVocabProgressTestUseCase(useCaseImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
