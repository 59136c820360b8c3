/*
 * Supplies CreateVideoPlayerIntentUseCase to Dagger by passing an implementation from a Provider
 * through ActivityModule.proviCreateVideoPlayerIntentUseCase. get() calls provideInstance.
 * provideInstance fetches the implementation and hands it to the static proxy. The proxy invokes
 * the module method and null-checks what it returns. Nothing is cached here, so each get() asks
 * the provider again.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CreateVideoPlayerIntentUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.CreateVideoPlayerIntentUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProviCreateVideoPlayerIntentUseCaseFactory implements Factory<CreateVideoPlayerIntentUseCase> {
  private final ActivityModule module;

  private final Provider<CreateVideoPlayerIntentUseCaseImpl> useCaseProvider;

  public ActivityModule_ProviCreateVideoPlayerIntentUseCaseFactory(ActivityModule module,
      Provider<CreateVideoPlayerIntentUseCaseImpl> useCaseProvider) {  
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CreateVideoPlayerIntentUseCase get() {  
    return provideInstance(module, useCaseProvider);
  }

  public static CreateVideoPlayerIntentUseCase provideInstance(ActivityModule module, Provider<CreateVideoPlayerIntentUseCaseImpl> useCaseProvider) {  
    // useCaseProvider.get() runs before the module method, so any failure while building the
    // implementation is raised here, before the module is touched.
    return proxyProviCreateVideoPlayerIntentUseCase(module, useCaseProvider.get());
  }

  public static ActivityModule_ProviCreateVideoPlayerIntentUseCaseFactory create(ActivityModule module, Provider<CreateVideoPlayerIntentUseCaseImpl> useCaseProvider) {  
    return new ActivityModule_ProviCreateVideoPlayerIntentUseCaseFactory(module, useCaseProvider);
  }

  public static CreateVideoPlayerIntentUseCase proxyProviCreateVideoPlayerIntentUseCase(ActivityModule instance, CreateVideoPlayerIntentUseCaseImpl useCase) {  
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.proviCreateVideoPlayerIntentUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
