/*
 * Supplies the HomeTitleUseCase binding by resolving a HomeTitle and passing it through
 * ActivityModule.providesHomeTitleUseCase. That method returns its argument unchanged, so the
 * value handed out is the HomeTitle instance the provider produced. Calls run from get() to
 * provideInstance to the proxy method, which checks the result for null.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeTitle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesHomeTitleUseCaseFactory implements Factory<HomeTitleUseCase> {
  private final ActivityModule module;
  private final Provider<HomeTitle> homeTitleProvider;

  public ActivityModule_ProvidesHomeTitleUseCaseFactory(ActivityModule module, Provider<HomeTitle> homeTitleProvider) {
    this.module = module;
    this.homeTitleProvider = homeTitleProvider;
  }

  @Override
  public HomeTitleUseCase get() {
    return provideInstance(module, homeTitleProvider);
  }

  public static HomeTitleUseCase provideInstance(ActivityModule module, Provider<HomeTitle> homeTitleProvider) {
    // Resolves the HomeTitle at request time and keeps no reference, so each call repeats the
    // provider lookup.
    return proxyProvidesHomeTitleUseCase(module, homeTitleProvider.get());
  }

  public static ActivityModule_ProvidesHomeTitleUseCaseFactory create(ActivityModule module, Provider<HomeTitle> homeTitleProvider) {
    return new ActivityModule_ProvidesHomeTitleUseCaseFactory(module, homeTitleProvider);
  }

  public static HomeTitleUseCase proxyProvidesHomeTitleUseCase(ActivityModule instance, HomeTitle homeTitle) {
    return Preconditions.checkNotNull(instance.providesHomeTitleUseCase(homeTitle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
