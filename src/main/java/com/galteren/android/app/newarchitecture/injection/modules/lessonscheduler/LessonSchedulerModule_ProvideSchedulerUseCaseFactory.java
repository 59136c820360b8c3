/*
 * Binds SchedulerUseCase to SchedulerUseCaseImpl. get() draws an implementation from
 * schedulerUseCaseProvider, passes it to LessonSchedulerModule.provideSchedulerUseCase and returns
 * the result, rejecting null with a NullPointerException.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonSchedulerModule_ProvideSchedulerUseCaseFactory implements Factory<SchedulerUseCase> {
  private final LessonSchedulerModule module;

  /**
   * Read afresh on every get(); this class keeps no reference to earlier results.
   */
  private final Provider<SchedulerUseCaseImpl> schedulerUseCaseProvider;

  public LessonSchedulerModule_ProvideSchedulerUseCaseFactory(LessonSchedulerModule module,
      Provider<SchedulerUseCaseImpl> schedulerUseCaseProvider) {
    this.module = module;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
  }

  @Override
  public SchedulerUseCase get() {
    return provideInstance(module, schedulerUseCaseProvider);
  }

  public static SchedulerUseCase provideInstance(LessonSchedulerModule module, Provider<SchedulerUseCaseImpl> schedulerUseCaseProvider) {
    return proxyProvideSchedulerUseCase(module, schedulerUseCaseProvider.get());
  }

  public static LessonSchedulerModule_ProvideSchedulerUseCaseFactory create(
      LessonSchedulerModule module, Provider<SchedulerUseCaseImpl> schedulerUseCaseProvider) {
    // Stores both arguments as given without validation, so both must be non-null before get() is
    // called.
    return new LessonSchedulerModule_ProvideSchedulerUseCaseFactory(module, schedulerUseCaseProvider);
  }

  public static SchedulerUseCase proxyProvideSchedulerUseCase(LessonSchedulerModule instance, SchedulerUseCaseImpl schedulerUseCaseImpl) {
    // The argument type is the implementation while the return type is the interface, so in this
    // class the module method is the only place the two are linked.
    return Preconditions.checkNotNull(instance.provideSchedulerUseCase(schedulerUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
