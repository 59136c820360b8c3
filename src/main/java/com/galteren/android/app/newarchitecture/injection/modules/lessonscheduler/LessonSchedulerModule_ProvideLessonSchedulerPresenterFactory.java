/*
 * Supplies the scheduler screen's UserActionListener. Each get() asks presenterProvider for a
 * LessonSchedulerPresenter, passes it to LessonSchedulerModule.provideLessonSchedulerPresenter,
 * and returns the result once it has passed a non-null check.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonSchedulerModule_ProvideLessonSchedulerPresenterFactory implements Factory<LessonSchedulerContract.UserActionListener> {
  private final LessonSchedulerModule module;

  /**
   * Yields the concrete presenter; this factory does not store what it returns, so any reuse
   * across calls comes from the provider.
   */
  private final Provider<LessonSchedulerPresenter> presenterProvider;

  public LessonSchedulerModule_ProvideLessonSchedulerPresenterFactory(LessonSchedulerModule module,
      Provider<LessonSchedulerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LessonSchedulerContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static LessonSchedulerContract.UserActionListener provideInstance(LessonSchedulerModule module, Provider<LessonSchedulerPresenter> presenterProvider) {
    // The provider is queried before the module method runs, so a failure while building the
    // presenter surfaces here rather than inside the module.
    return proxyProvideLessonSchedulerPresenter(module, presenterProvider.get());
  }

  public static LessonSchedulerModule_ProvideLessonSchedulerPresenterFactory create(
      LessonSchedulerModule module, Provider<LessonSchedulerPresenter> presenterProvider) {
    return new LessonSchedulerModule_ProvideLessonSchedulerPresenterFactory(module, presenterProvider);
  }

  public static LessonSchedulerContract.UserActionListener proxyProvideLessonSchedulerPresenter(LessonSchedulerModule instance, LessonSchedulerPresenter presenter) {
    // The module returns its argument, so this check only trips if the provider handed over null.
    return Preconditions.checkNotNull(instance.provideLessonSchedulerPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
