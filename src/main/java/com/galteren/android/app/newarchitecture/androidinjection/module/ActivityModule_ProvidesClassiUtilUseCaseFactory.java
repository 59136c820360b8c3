/*
 * Supplies ClassiUtilUseCase to Dagger by passing a ClassiUtil from its provider through
 * ActivityModule.providesClassiUtilUseCase. get(), provideInstance and the static proxy form one
 * chain: fetch the argument, call the module method, null-check the result. The constructor and
 * create only store the module and the provider.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesClassiUtilUseCaseFactory implements Factory<ClassiUtilUseCase> {
  private final ActivityModule module;

  private final Provider<ClassiUtil> classiUtilProvider;

  public ActivityModule_ProvidesClassiUtilUseCaseFactory(ActivityModule module,
      Provider<ClassiUtil> classiUtilProvider) {  
    this.module = module;
    this.classiUtilProvider = classiUtilProvider;
  }

  @Override
  public ClassiUtilUseCase get() {  
    return provideInstance(module, classiUtilProvider);
  }

  public static ClassiUtilUseCase provideInstance(ActivityModule module, Provider<ClassiUtil> classiUtilProvider) {  
    return proxyProvidesClassiUtilUseCase(module, classiUtilProvider.get());
  }

  /**
   * Static counterpart of the constructor. Neither argument is checked for null, so a null module
   * or provider fails only later, when get() runs.
   */
  public static ActivityModule_ProvidesClassiUtilUseCaseFactory create(ActivityModule module, Provider<ClassiUtil> classiUtilProvider) {  
    return new ActivityModule_ProvidesClassiUtilUseCaseFactory(module, classiUtilProvider);
  }

  public static ClassiUtilUseCase proxyProvidesClassiUtilUseCase(ActivityModule instance, ClassiUtil classiUtilUseCase) {  
    return Preconditions.checkNotNull(instance.providesClassiUtilUseCase(classiUtilUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
