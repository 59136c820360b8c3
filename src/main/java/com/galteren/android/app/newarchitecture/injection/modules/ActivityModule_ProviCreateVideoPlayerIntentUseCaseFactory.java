/*
 * Supplies the CreateVideoPlayerIntentUseCase binding by resolving a
 * CreateVideoPlayerIntentUseCaseImpl and routing it through
 * ActivityModule.proviCreateVideoPlayerIntentUseCase. The module method returns its argument
 * unchanged, so the value from get() is the very instance the provider produced. The path is
 * get(), then provideInstance, then the proxy method, which checks the result for null.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CreateVideoPlayerIntentUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.CreateVideoPlayerIntentUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProviCreateVideoPlayerIntentUseCaseFactory implements Factory<CreateVideoPlayerIntentUseCase> {
  private final ActivityModule module;
  /**
   * Read on every get() call, so the implementation is resolved lazily and never stored in this
   * factory.
   */
  private final Provider<CreateVideoPlayerIntentUseCaseImpl> useCaseProvider;

  public ActivityModule_ProviCreateVideoPlayerIntentUseCaseFactory(ActivityModule module, Provider<CreateVideoPlayerIntentUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CreateVideoPlayerIntentUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static CreateVideoPlayerIntentUseCase provideInstance(ActivityModule module, Provider<CreateVideoPlayerIntentUseCaseImpl> useCaseProvider) {
    // Because the module hands back its argument, the later null check can fail only if
    // useCaseProvider.get() itself returns null.
    return proxyProviCreateVideoPlayerIntentUseCase(module, useCaseProvider.get());
  }

  public static ActivityModule_ProviCreateVideoPlayerIntentUseCaseFactory create(ActivityModule module, Provider<CreateVideoPlayerIntentUseCaseImpl> useCaseProvider) {
    return new ActivityModule_ProviCreateVideoPlayerIntentUseCaseFactory(module, useCaseProvider);
  }

  public static CreateVideoPlayerIntentUseCase proxyProviCreateVideoPlayerIntentUseCase(ActivityModule instance, CreateVideoPlayerIntentUseCaseImpl useCase) {
    // checkNotNull throws a NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.proviCreateVideoPlayerIntentUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
