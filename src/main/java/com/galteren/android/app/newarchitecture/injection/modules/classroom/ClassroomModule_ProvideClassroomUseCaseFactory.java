/*
 * Supplies ClassroomUseCase by resolving a ClassroomUseCaseImpl from its provider and passing it
 * through ClassroomModule.provideClassroomUseCase, with a final null check on the result. get()
 * delegates to the static provideInstance, which delegates to proxyProvideClassroomUseCase, so all
 * three paths end in the same call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classroom;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassroomModule_ProvideClassroomUseCaseFactory implements Factory<ClassroomUseCase> {
  private final ClassroomModule module;

  /**
   * Asked once per get(), because this factory never caches what it returns.
   */
  private final Provider<ClassroomUseCaseImpl> useCaseProvider;

  public ClassroomModule_ProvideClassroomUseCaseFactory(ClassroomModule module,
      Provider<ClassroomUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ClassroomUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ClassroomUseCase provideInstance(ClassroomModule module,
      Provider<ClassroomUseCaseImpl> useCaseProvider) {
    return proxyProvideClassroomUseCase(module, useCaseProvider.get());
  }

  public static ClassroomModule_ProvideClassroomUseCaseFactory create(ClassroomModule module,
      Provider<ClassroomUseCaseImpl> useCaseProvider) {
    return new ClassroomModule_ProvideClassroomUseCaseFactory(module, useCaseProvider);
  }

  public static ClassroomUseCase proxyProvideClassroomUseCase(ClassroomModule instance,
      ClassroomUseCaseImpl classroomUseCase) {
    // If provideClassroomUseCase returns null, this throws a NullPointerException with the given
    // message rather than handing null to an injection site.
    return Preconditions.checkNotNull(instance.provideClassroomUseCase(classroomUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
