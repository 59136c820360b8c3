/*
 * Produces the LessonContactValidationStatus for the scheduler graph. It takes a
 * LessonContactValidationStatusImpl from its provider and passes it through
 * LessonSchedulerModule.provideLessonContactValidationStatus, which returns it typed as the
 * interface. The instance get() delegates to the static provideInstance, which in turn calls the
 * static proxy, so the same lookup-then-check path runs whichever entry point is used.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatusImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonSchedulerModule_ProvideLessonContactValidationStatusFactory implements Factory<LessonContactValidationStatus> {
  private final LessonSchedulerModule module;

  /**
   * Source of the implementation object; it is read on every get(), not once at construction.
   */
  private final Provider<LessonContactValidationStatusImpl> lessonContactValidationStatusProvider;

  public LessonSchedulerModule_ProvideLessonContactValidationStatusFactory(
      LessonSchedulerModule module,
      Provider<LessonContactValidationStatusImpl> lessonContactValidationStatusProvider) {
    this.module = module;
    this.lessonContactValidationStatusProvider = lessonContactValidationStatusProvider;
  }

  @Override
  public LessonContactValidationStatus get() {
    return provideInstance(module, lessonContactValidationStatusProvider);
  }

  public static LessonContactValidationStatus provideInstance(LessonSchedulerModule module, Provider<LessonContactValidationStatusImpl> lessonContactValidationStatusProvider) {
    return proxyProvideLessonContactValidationStatus(module, lessonContactValidationStatusProvider.get());
  }

  /**
   * Static creator equivalent to the constructor. It does no checks, so a null module or provider
   * only fails later, when get() dereferences it.
   */
  public static LessonSchedulerModule_ProvideLessonContactValidationStatusFactory create(
      LessonSchedulerModule module,
      Provider<LessonContactValidationStatusImpl> lessonContactValidationStatusProvider) {
    return new LessonSchedulerModule_ProvideLessonContactValidationStatusFactory(module, lessonContactValidationStatusProvider);
  }

  public static LessonContactValidationStatus proxyProvideLessonContactValidationStatus(LessonSchedulerModule instance, LessonContactValidationStatusImpl presenter) {
    return Preconditions.checkNotNull(instance.provideLessonContactValidationStatus(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
