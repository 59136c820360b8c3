/*
 * Produces a LessonDetailsRtcContract.ActionListener by fetching a LessonDetailsRtcPresenter from
 * its provider and running it through LessonDetailsRtcModule.provideLessonDetailsRtcPresenter,
 * which returns that same presenter. get() delegates to the static provideInstance(), and that
 * calls the static proxy method. The proxy method null-checks the result, so the factory never
 * yields null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsRtcContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsRtcPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonDetailsRtcModule_ProvideLessonDetailsRtcPresenterFactory implements Factory<LessonDetailsRtcContract.ActionListener> {
  private final LessonDetailsRtcModule module;

  /**
   * Read on every get() call; nothing is cached here, so any sharing of presenters comes from this
   * provider or from scoping outside the factory.
   */
  private final Provider<LessonDetailsRtcPresenter> presenterProvider;

  public LessonDetailsRtcModule_ProvideLessonDetailsRtcPresenterFactory(LessonDetailsRtcModule module,
      Provider<LessonDetailsRtcPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LessonDetailsRtcContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static LessonDetailsRtcContract.ActionListener provideInstance(
      LessonDetailsRtcModule module, Provider<LessonDetailsRtcPresenter> presenterProvider) {
    return proxyProvideLessonDetailsRtcPresenter(module, presenterProvider.get());
  }

  public static LessonDetailsRtcModule_ProvideLessonDetailsRtcPresenterFactory create(
      LessonDetailsRtcModule module, Provider<LessonDetailsRtcPresenter> presenterProvider) {
    return new LessonDetailsRtcModule_ProvideLessonDetailsRtcPresenterFactory(module, presenterProvider);
  }

  public static LessonDetailsRtcContract.ActionListener proxyProvideLessonDetailsRtcPresenter(
      LessonDetailsRtcModule instance, LessonDetailsRtcPresenter presenter) {
    // If the module method returned null, checkNotNull would throw NullPointerException with this
    // message rather than pass null on.
    return Preconditions.checkNotNull(instance.provideLessonDetailsRtcPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
