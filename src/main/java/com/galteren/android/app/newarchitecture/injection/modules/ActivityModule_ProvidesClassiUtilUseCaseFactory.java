/*
 * Supplies the ClassiUtilUseCase binding by resolving a ClassiUtil and passing it through
 * ActivityModule.providesClassiUtilUseCase. That method returns its argument unchanged, so get()
 * yields the ClassiUtil instance the provider produced. The flow is get() to provideInstance to
 * the proxy method, which rejects null.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesClassiUtilUseCaseFactory implements Factory<ClassiUtilUseCase> {
  private final ActivityModule module;
  private final Provider<ClassiUtil> classiUtilProvider;

  public ActivityModule_ProvidesClassiUtilUseCaseFactory(ActivityModule module, Provider<ClassiUtil> classiUtilProvider) {
    this.module = module;
    this.classiUtilProvider = classiUtilProvider;
  }

  @Override
  public ClassiUtilUseCase get() {
    return provideInstance(module, classiUtilProvider);
  }

  public static ClassiUtilUseCase provideInstance(ActivityModule module, Provider<ClassiUtil> classiUtilProvider) {
    // Calls the provider on each invocation and caches nothing. A null from the provider passes
    // straight through the module and is caught by the null check.
    return proxyProvidesClassiUtilUseCase(module, classiUtilProvider.get());
  }

  public static ActivityModule_ProvidesClassiUtilUseCaseFactory create(ActivityModule module, Provider<ClassiUtil> classiUtilProvider) {
    return new ActivityModule_ProvidesClassiUtilUseCaseFactory(module, classiUtilProvider);
  }

  public static ClassiUtilUseCase proxyProvidesClassiUtilUseCase(ActivityModule instance, ClassiUtil classiUtil) {
    return Preconditions.checkNotNull(instance.providesClassiUtilUseCase(classiUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
