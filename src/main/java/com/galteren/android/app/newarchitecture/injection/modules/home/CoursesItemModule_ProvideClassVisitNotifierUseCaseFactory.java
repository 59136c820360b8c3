/*
 * Supplies ClassVisitNotifierUseCase by passing a ClassVisitNotifier through
 * CoursesItemModule.provideClassVisitNotifierUseCase. get() calls provideInstance, which asks the
 * stored provider for a notifier and hands it to the proxy method. The proxy calls the module and
 * rejects a null result. The factory keeps no instance, so each get() asks the provider again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassVisitNotifierUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.ClassVisitNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesItemModule_ProvideClassVisitNotifierUseCaseFactory implements Factory<ClassVisitNotifierUseCase> {
  private final CoursesItemModule module;

  private final Provider<ClassVisitNotifier> useCaseProvider;

  public CoursesItemModule_ProvideClassVisitNotifierUseCaseFactory(CoursesItemModule module,
      Provider<ClassVisitNotifier> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ClassVisitNotifierUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ClassVisitNotifierUseCase provideInstance(CoursesItemModule module,
      Provider<ClassVisitNotifier> useCaseProvider) {
    // The provider is asked before the module runs, so any failure while building
    // ClassVisitNotifier surfaces here rather than inside the module method.
    return proxyProvideClassVisitNotifierUseCase(module, useCaseProvider.get());
  }

  public static CoursesItemModule_ProvideClassVisitNotifierUseCaseFactory create(
      CoursesItemModule module, Provider<ClassVisitNotifier> useCaseProvider) {
    return new CoursesItemModule_ProvideClassVisitNotifierUseCaseFactory(module, useCaseProvider);
  }

  public static ClassVisitNotifierUseCase proxyProvideClassVisitNotifierUseCase(
      CoursesItemModule instance, ClassVisitNotifier useCase) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideClassVisitNotifierUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
