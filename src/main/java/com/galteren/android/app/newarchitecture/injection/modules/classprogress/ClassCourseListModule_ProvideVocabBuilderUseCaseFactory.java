/*
 * Yields VocabBuilderUseCase instances: a VocabBuilderUseCaseImpl is drawn from implProvider and
 * passed through ClassCourseListModule.provideVocabBuilderUseCase, whose result is null-checked.
 * The factory keeps only the module and the provider, so it holds no instance between calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassCourseListModule_ProvideVocabBuilderUseCaseFactory
    implements Factory<VocabBuilderUseCase> {
  private final ClassCourseListModule module;

  private final Provider<VocabBuilderUseCaseImpl> implProvider;

  public ClassCourseListModule_ProvideVocabBuilderUseCaseFactory(ClassCourseListModule module,
      Provider<VocabBuilderUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VocabBuilderUseCase get() {
    return provideInstance(module, implProvider);
  }

  public static VocabBuilderUseCase provideInstance(ClassCourseListModule module,
      Provider<VocabBuilderUseCaseImpl> implProvider) {
    // The provider comes first and the module second, because the module method needs the built
    // implementation as its argument.
    return proxyProvideVocabBuilderUseCase(module, implProvider.get());
  }

  public static ClassCourseListModule_ProvideVocabBuilderUseCaseFactory create(
      ClassCourseListModule module, Provider<VocabBuilderUseCaseImpl> implProvider) {
    // Static creation path that stores the arguments and defers all resolution to get.
    return new ClassCourseListModule_ProvideVocabBuilderUseCaseFactory(module, implProvider);
  }

  public static VocabBuilderUseCase proxyProvideVocabBuilderUseCase(ClassCourseListModule instance,
      VocabBuilderUseCaseImpl useCaseImpl) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVocabBuilderUseCase(useCaseImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
