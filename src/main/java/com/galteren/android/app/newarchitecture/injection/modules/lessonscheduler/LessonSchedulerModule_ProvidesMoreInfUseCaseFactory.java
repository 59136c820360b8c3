/*
 * Supplies MoreInfoUseCase by pulling a MoreInfo object from its provider and returning what
 * LessonSchedulerModule.providesMoreInfUseCase makes of it, after a non-null check. get() and the
 * static provideInstance follow the same path.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonSchedulerModule_ProvidesMoreInfUseCaseFactory implements Factory<MoreInfoUseCase> {
  private final LessonSchedulerModule module;

  /**
   * Provider for the MoreInfo implementation, queried on every get().
   */
  private final Provider<MoreInfo> moreInfoUseCaseProvider;

  public LessonSchedulerModule_ProvidesMoreInfUseCaseFactory(LessonSchedulerModule module,
      Provider<MoreInfo> moreInfoUseCaseProvider) {
    this.module = module;
    this.moreInfoUseCaseProvider = moreInfoUseCaseProvider;
  }

  @Override
  public MoreInfoUseCase get() {
    return provideInstance(module, moreInfoUseCaseProvider);
  }

  public static MoreInfoUseCase provideInstance(LessonSchedulerModule module, Provider<MoreInfo> moreInfoUseCaseProvider) {
    return proxyProvidesMoreInfUseCase(module, moreInfoUseCaseProvider.get());
  }

  public static LessonSchedulerModule_ProvidesMoreInfUseCaseFactory create(
      LessonSchedulerModule module, Provider<MoreInfo> moreInfoUseCaseProvider) {
    // Builds a new factory on each call; the arguments are stored, not checked.
    return new LessonSchedulerModule_ProvidesMoreInfUseCaseFactory(module, moreInfoUseCaseProvider);
  }

  public static MoreInfoUseCase proxyProvidesMoreInfUseCase(LessonSchedulerModule instance, MoreInfo moreInfoUseCase) {
    // The module method is called by its exact name, so this call must change along with it if the
    // method is renamed.
    return Preconditions.checkNotNull(instance.providesMoreInfUseCase(moreInfoUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
