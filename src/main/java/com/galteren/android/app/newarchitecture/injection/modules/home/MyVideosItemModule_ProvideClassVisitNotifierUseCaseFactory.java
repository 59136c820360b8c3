/*
 * Supplies ClassVisitNotifierUseCase by taking a ClassVisitNotifier from useCaseProvider and
 * passing it to MyVideosItemModule.provideClassVisitNotifierUseCase. Calls go from get() to the
 * static provideInstance and then to the static proxy, and create() is a factory-method form of
 * the constructor. No result is cached, so caching depends on the provider handed in.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassVisitNotifierUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.ClassVisitNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyVideosItemModule_ProvideClassVisitNotifierUseCaseFactory implements Factory<ClassVisitNotifierUseCase> {
  private final MyVideosItemModule module;

  /**
   * Not touched until an instance is requested; the constructor only stores the reference.
   */
  private final Provider<ClassVisitNotifier> useCaseProvider;

  public MyVideosItemModule_ProvideClassVisitNotifierUseCaseFactory(MyVideosItemModule module,
      Provider<ClassVisitNotifier> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ClassVisitNotifierUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ClassVisitNotifierUseCase provideInstance(MyVideosItemModule module,
      Provider<ClassVisitNotifier> useCaseProvider) {
    // The notifier is resolved first, so the module method always works with a concrete object.
    return proxyProvideClassVisitNotifierUseCase(module, useCaseProvider.get());
  }

  public static MyVideosItemModule_ProvideClassVisitNotifierUseCaseFactory create(
      MyVideosItemModule module, Provider<ClassVisitNotifier> useCaseProvider) {
    return new MyVideosItemModule_ProvideClassVisitNotifierUseCaseFactory(module, useCaseProvider);
  }

  public static ClassVisitNotifierUseCase proxyProvideClassVisitNotifierUseCase(
      MyVideosItemModule instance, ClassVisitNotifier useCase) {
    // The module method returns its argument, so a null from useCaseProvider is turned into a
    // NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.provideClassVisitNotifierUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
