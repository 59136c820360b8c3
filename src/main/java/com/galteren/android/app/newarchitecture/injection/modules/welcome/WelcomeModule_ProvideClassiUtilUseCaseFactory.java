/*
 * Dagger factory for ClassiUtilUseCase. get() pulls a ClassiUtil from its provider, passes it
 * through WelcomeModule.provideClassiUtilUseCase, and returns the non-null result. The static
 * helpers build the factory, or produce an instance from a module and a provider, without one.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvideClassiUtilUseCaseFactory implements Factory<ClassiUtilUseCase> {
  private final WelcomeModule module;

  private final Provider<ClassiUtil> classiUtilProvider;

  public WelcomeModule_ProvideClassiUtilUseCaseFactory(WelcomeModule module,
      Provider<ClassiUtil> classiUtilProvider) {
    this.module = module;
    this.classiUtilProvider = classiUtilProvider;
  }

  @Override
  public ClassiUtilUseCase get() {
    return provideInstance(module, classiUtilProvider);
  }

  public static ClassiUtilUseCase provideInstance(WelcomeModule module,
      Provider<ClassiUtil> classiUtilProvider) {
    // The provider is queried on each call, so this factory keeps no cached instance itself.
    return proxyProvideClassiUtilUseCase(module, classiUtilProvider.get());
  }

  public static WelcomeModule_ProvideClassiUtilUseCaseFactory create(WelcomeModule module,
      Provider<ClassiUtil> classiUtilProvider) {
    return new WelcomeModule_ProvideClassiUtilUseCaseFactory(module, classiUtilProvider);
  }

  public static ClassiUtilUseCase proxyProvideClassiUtilUseCase(WelcomeModule instance,
      ClassiUtil classiUtil) {
    // If the module method returns null, this fails with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideClassiUtilUseCase(classiUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
