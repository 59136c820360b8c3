/*
 * Supplies HomeTitleUseCase to Dagger. It fetches a HomeTitle from its provider, passes it through
 * ActivityModule.providesHomeTitleUseCase and null-checks the result. The instance get() and the
 * static provideInstance share this path. The static form lets a caller pass in the module and
 * provider without building a factory.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeTitle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesHomeTitleUseCaseFactory implements Factory<HomeTitleUseCase> {
  private final ActivityModule module;

  private final Provider<HomeTitle> homeTitleProvider;

  public ActivityModule_ProvidesHomeTitleUseCaseFactory(ActivityModule module,
      Provider<HomeTitle> homeTitleProvider) {  
    this.module = module;
    this.homeTitleProvider = homeTitleProvider;
  }

  @Override
  public HomeTitleUseCase get() {  
    return provideInstance(module, homeTitleProvider);
  }

  public static HomeTitleUseCase provideInstance(ActivityModule module, Provider<HomeTitle> homeTitleProvider) {  
    return proxyProvidesHomeTitleUseCase(module, homeTitleProvider.get());
  }

  public static ActivityModule_ProvidesHomeTitleUseCaseFactory create(ActivityModule module, Provider<HomeTitle> homeTitleProvider) {  
    return new ActivityModule_ProvidesHomeTitleUseCaseFactory(module, homeTitleProvider);
  }

  /**
   * If the module method returned null, this would throw NullPointerException with the message
   * below instead of handing null to an injection site.
   */
  public static HomeTitleUseCase proxyProvidesHomeTitleUseCase(ActivityModule instance, HomeTitle homeTitle) {  
    return Preconditions.checkNotNull(instance.providesHomeTitleUseCase(homeTitle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
