/*
 * Resolves ClassVisitNotifierUseCase for the injector. get() takes a ClassVisitNotifier from
 * useCaseProvider, passes it to BrowseVideosItemModule.provideClassVisitNotifierUseCase and
 * returns the result, throwing NullPointerException if that result is null. The static create,
 * provideInstance and proxy methods let the same chain run either from a factory instance or from
 * static calls that already hold the module and provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassVisitNotifierUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.ClassVisitNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseVideosItemModule_ProvideClassVisitNotifierUseCaseFactory implements Factory<ClassVisitNotifierUseCase> {
  private final BrowseVideosItemModule module;
  private final Provider<ClassVisitNotifier> useCaseProvider;

  public BrowseVideosItemModule_ProvideClassVisitNotifierUseCaseFactory(BrowseVideosItemModule module, Provider<ClassVisitNotifier> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ClassVisitNotifierUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ClassVisitNotifierUseCase provideInstance(BrowseVideosItemModule module, Provider<ClassVisitNotifier> useCaseProvider) {
    // The provider is asked at call time, so each get() returns whatever instance useCaseProvider
    // hands back at that moment.
    return proxyProvideClassVisitNotifierUseCase(module, useCaseProvider.get());
  }

  public static BrowseVideosItemModule_ProvideClassVisitNotifierUseCaseFactory create(BrowseVideosItemModule module, Provider<ClassVisitNotifier> useCaseProvider) {
    return new BrowseVideosItemModule_ProvideClassVisitNotifierUseCaseFactory(module, useCaseProvider);
  }

  public static ClassVisitNotifierUseCase proxyProvideClassVisitNotifierUseCase(BrowseVideosItemModule instance, ClassVisitNotifier classVisitNotifier) {
    return Preconditions.checkNotNull(
        instance.provideClassVisitNotifierUseCase(classVisitNotifier), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
