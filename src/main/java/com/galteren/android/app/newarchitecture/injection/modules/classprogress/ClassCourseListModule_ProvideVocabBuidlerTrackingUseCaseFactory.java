/*
 * Produces VocabBuilderTrackingUseCase values for Dagger from a VocabBuilderTrackingInteractor
 * provider, passing each interactor through
 * ClassCourseListModule.provideVocabBuidlerTrackingUseCase. get delegates to provideInstance,
 * which calls the provider and then the proxy method. The proxy method null-checks what the module
 * returns.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassCourseListModule_ProvideVocabBuidlerTrackingUseCaseFactory
    implements Factory<VocabBuilderTrackingUseCase> {
  private final ClassCourseListModule module;

  private final Provider<VocabBuilderTrackingInteractor> useCaseProvider;

  public ClassCourseListModule_ProvideVocabBuidlerTrackingUseCaseFactory(
      ClassCourseListModule module, Provider<VocabBuilderTrackingInteractor> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VocabBuilderTrackingUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static VocabBuilderTrackingUseCase provideInstance(ClassCourseListModule module,
      Provider<VocabBuilderTrackingInteractor> useCaseProvider) {
    // The interactor is fetched on every call, so sharing one instance depends on the provider
    // given, not on this factory.
    return proxyProvideVocabBuidlerTrackingUseCase(module, useCaseProvider.get());
  }

  public static ClassCourseListModule_ProvideVocabBuidlerTrackingUseCaseFactory create(
      ClassCourseListModule module, Provider<VocabBuilderTrackingInteractor> useCaseProvider) {
    // Only wraps the arguments; neither the module nor the provider is invoked here.
    return new ClassCourseListModule_ProvideVocabBuidlerTrackingUseCaseFactory(module,
        useCaseProvider);
  }

  public static VocabBuilderTrackingUseCase proxyProvideVocabBuidlerTrackingUseCase(
      ClassCourseListModule instance, VocabBuilderTrackingInteractor useCaseImpl) {
    // Raises a NullPointerException carrying this message when the module method yields null, as
    // the binding is non-nullable.
    return Preconditions.checkNotNull(instance.provideVocabBuidlerTrackingUseCase(useCaseImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
