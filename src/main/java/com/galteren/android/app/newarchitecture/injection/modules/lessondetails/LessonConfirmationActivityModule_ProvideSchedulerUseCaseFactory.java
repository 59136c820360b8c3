/*
 * Supplies SchedulerUseCase by pulling a SchedulerUseCaseImpl from a provider and passing it
 * through the module's provideSchedulerUseCase method. Callers use either get() on an instance or
 * the static provideInstance(), and both paths end in Preconditions.checkNotNull, which turns a
 * null from the module into a NullPointerException with a fixed message. The factory holds only
 * its module and provider and caches no scheduler.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonConfirmationActivityModule_ProvideSchedulerUseCaseFactory implements Factory<SchedulerUseCase> {
  private final LessonConfirmationActivityModule module;

  /**
   * Asked on every get() call; whether instances repeat depends only on this provider.
   */
  private final Provider<SchedulerUseCaseImpl> schedulerUseCaseProvider;

  public LessonConfirmationActivityModule_ProvideSchedulerUseCaseFactory(
      LessonConfirmationActivityModule module,
      Provider<SchedulerUseCaseImpl> schedulerUseCaseProvider) {
    this.module = module;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
  }

  @Override
  public SchedulerUseCase get() {
    // Ordering matters: the implementation is obtained first, then bound through the module, then
    // checked for null.
    return Preconditions.checkNotNull(
        module.provideSchedulerUseCase(schedulerUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of get(), sharing the proxy's null check.
   */
  public static SchedulerUseCase provideInstance(LessonConfirmationActivityModule module,
       Provider<SchedulerUseCaseImpl> schedulerUseCaseProvider) {
    return proxyProvideSchedulerUseCase(module, schedulerUseCaseProvider.get());
  }

  /**
   * Only stores the arguments; no lookup happens here.
   */
  public static LessonConfirmationActivityModule_ProvideSchedulerUseCaseFactory create(LessonConfirmationActivityModule module,
      Provider<SchedulerUseCaseImpl> schedulerUseCaseProvider) {
    return new LessonConfirmationActivityModule_ProvideSchedulerUseCaseFactory(module, schedulerUseCaseProvider);
  }

  /**
   * Binds an already built implementation, with no provider involved.
   */
  public static SchedulerUseCase proxyProvideSchedulerUseCase(LessonConfirmationActivityModule instance,
      SchedulerUseCaseImpl schedulerUseCase) {
    return Preconditions.checkNotNull(
        instance.provideSchedulerUseCase(schedulerUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
