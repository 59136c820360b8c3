/*
 * Turns a ClassGoalProgressUseCaseImpl from ucProvider into the ClassGoalProgressUseCase binding
 * through ClassHomeModule.providesClassGoalProgressUseCase. Each lookup goes through get,
 * provideInstance and the proxy, and the proxy's null check is the only validation along the way.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassGoalProgressUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassGoalProgressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassHomeModule_ProvidesClassGoalProgressUseCaseFactory implements Factory<ClassGoalProgressUseCase> {
  private final ClassHomeModule module;

  /**
   * Provider of the concrete goal progress implementation; nothing is resolved from it until get
   * runs.
   */
  private final Provider<ClassGoalProgressUseCaseImpl> ucProvider;

  public ClassHomeModule_ProvidesClassGoalProgressUseCaseFactory(ClassHomeModule module,
      Provider<ClassGoalProgressUseCaseImpl> ucProvider) {
    this.module = module;
    this.ucProvider = ucProvider;
  }

  @Override
  public ClassGoalProgressUseCase get() {
    return provideInstance(module, ucProvider);
  }

  public static ClassGoalProgressUseCase provideInstance(ClassHomeModule module,
      Provider<ClassGoalProgressUseCaseImpl> ucProvider) {
    // Static, so a caller holding a module and a provider can produce the instance without
    // creating this factory.
    return proxyProvidesClassGoalProgressUseCase(module, ucProvider.get());
  }

  public static ClassHomeModule_ProvidesClassGoalProgressUseCaseFactory create(
      ClassHomeModule module, Provider<ClassGoalProgressUseCaseImpl> ucProvider) {
    return new ClassHomeModule_ProvidesClassGoalProgressUseCaseFactory(module, ucProvider);
  }

  public static ClassGoalProgressUseCase proxyProvidesClassGoalProgressUseCase(
      ClassHomeModule instance, ClassGoalProgressUseCaseImpl uc) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesClassGoalProgressUseCase(uc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
