/*
 * Supplies the activity's UserActionListener by pulling a
 * LessonConfirmationDetailsActivityPresenter from a provider and passing it through the module's
 * provideLessonDetailPresenter method. Both get() and the static provideInstance() finish with
 * Preconditions.checkNotNull, so a null from the module becomes a NullPointerException carrying a
 * fixed message instead of a null listener. Apart from the module and provider it holds no state
 * and keeps no result between calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivityContract;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonConfirmationActivityModule_ProvideLessonDetailPresenterFactory implements Factory<LessonConfirmationDetailsActivityContract.UserActionListener> {
  private final LessonConfirmationActivityModule module;

  /**
   * Queried on every get() call; this class adds no caching of the presenter.
   */
  private final Provider<LessonConfirmationDetailsActivityPresenter> presenterProvider;

  public LessonConfirmationActivityModule_ProvideLessonDetailPresenterFactory(
      LessonConfirmationActivityModule module,
      Provider<LessonConfirmationDetailsActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LessonConfirmationDetailsActivityContract.UserActionListener get() {
    // The presenter is obtained first, then handed to the module; if the provider throws, the
    // module method is never reached.
    return Preconditions.checkNotNull(
        module.provideLessonDetailPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of get(): same provider lookup and same null check, routed through the proxy
   * method.
   */
  public static LessonConfirmationDetailsActivityContract.UserActionListener provideInstance(LessonConfirmationActivityModule module,
       Provider<LessonConfirmationDetailsActivityPresenter> presenterProvider) {
    return proxyProvideLessonDetailPresenter(module, presenterProvider.get());
  }

  /**
   * Builds the factory from a module and provider without touching either.
   */
  public static LessonConfirmationActivityModule_ProvideLessonDetailPresenterFactory create(LessonConfirmationActivityModule module,
      Provider<LessonConfirmationDetailsActivityPresenter> presenterProvider) {
    return new LessonConfirmationActivityModule_ProvideLessonDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Skips the provider and binds an already built presenter, still rejecting a null result.
   */
  public static LessonConfirmationDetailsActivityContract.UserActionListener proxyProvideLessonDetailPresenter(
      LessonConfirmationActivityModule instance,
      LessonConfirmationDetailsActivityPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideLessonDetailPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
