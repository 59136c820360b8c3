/*
 * Produces the ClassDialogsProviderUseCase binding by taking a ClassDialogsProvider from its
 * provider and handing it to ClassDialogListModule.provideClassDialogsProviderUseCase. A lookup
 * flows from get through provideInstance to the static proxy method, which adds the non-null
 * check.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassDialogsProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassDialogsProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassDialogListModule_ProvideClassDialogsProviderUseCaseFactory implements Factory<ClassDialogsProviderUseCase> {
  private final ClassDialogListModule module;

  /**
   * Source of the concrete provider object; it is queried on every get and never cached in this
   * class.
   */
  private final Provider<ClassDialogsProvider> classDialogsProvider;

  public ClassDialogListModule_ProvideClassDialogsProviderUseCaseFactory(
      ClassDialogListModule module, Provider<ClassDialogsProvider> classDialogsProvider) {
    this.module = module;
    this.classDialogsProvider = classDialogsProvider;
  }

  @Override
  public ClassDialogsProviderUseCase get() {
    return provideInstance(module, classDialogsProvider);
  }

  public static ClassDialogsProviderUseCase provideInstance(ClassDialogListModule module,
      Provider<ClassDialogsProvider> classDialogsProvider) {
    // Because the dependency is resolved here, provideInstance can also be called statically with
    // any module and provider pair, without a factory instance.
    return proxyProvideClassDialogsProviderUseCase(module, classDialogsProvider.get());
  }

  public static ClassDialogListModule_ProvideClassDialogsProviderUseCaseFactory create(
      ClassDialogListModule module, Provider<ClassDialogsProvider> classDialogsProvider) {
    // A static constructor wrapper only; it neither validates its arguments nor calls the
    // provider.
    return new ClassDialogListModule_ProvideClassDialogsProviderUseCaseFactory(module, classDialogsProvider);
  }

  public static ClassDialogsProviderUseCase proxyProvideClassDialogsProviderUseCase(
      ClassDialogListModule instance, ClassDialogsProvider classDialogsProvider) {
    // The module method returns its argument, so this throws NullPointerException only if the
    // provider itself yielded null.
    return Preconditions.checkNotNull(instance.provideClassDialogsProviderUseCase(classDialogsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
