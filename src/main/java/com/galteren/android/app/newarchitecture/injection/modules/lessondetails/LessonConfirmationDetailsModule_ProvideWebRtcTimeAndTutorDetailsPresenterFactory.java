/*
 * Supplies LessonConfirmationDetailsContract.ActionListener by pulling a
 * LessonConfirmationDetailsPresenter from a provider and passing it through the module's
 * provideWebRtcTimeAndTutorDetailsPresenter method. Both get() and the static provideInstance()
 * end in Preconditions.checkNotNull, which throws NullPointerException with a fixed message if the
 * module returns null. Only the module and provider are stored; no presenter is cached here.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsContract;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonConfirmationDetailsModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory implements Factory<LessonConfirmationDetailsContract.ActionListener> {
  private final LessonConfirmationDetailsModule module;

  /**
   * Asked on every get() call; this class adds no caching.
   */
  private final Provider<LessonConfirmationDetailsPresenter> presenterProvider;

  public LessonConfirmationDetailsModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory(
      LessonConfirmationDetailsModule module,
      Provider<LessonConfirmationDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LessonConfirmationDetailsContract.ActionListener get() {
    // The presenter is fetched before the module runs; if the provider throws, the binding method
    // is never reached.
    return Preconditions.checkNotNull(
        module.provideWebRtcTimeAndTutorDetailsPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of get() that reuses the proxy, so both paths share one null check.
   */
  public static LessonConfirmationDetailsContract.ActionListener provideInstance(LessonConfirmationDetailsModule module,
       Provider<LessonConfirmationDetailsPresenter> presenterProvider) {
    return proxyProvideWebRtcTimeAndTutorDetailsPresenter(module, presenterProvider.get());
  }

  /**
   * Stores the arguments only; resolution waits for get().
   */
  public static LessonConfirmationDetailsModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory create(
      LessonConfirmationDetailsModule module,
      Provider<LessonConfirmationDetailsPresenter> presenterProvider) {
    return new LessonConfirmationDetailsModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory(module, presenterProvider);
  }

  /**
   * Binds an already built presenter directly, with no provider call.
   */
  public static LessonConfirmationDetailsContract.ActionListener proxyProvideWebRtcTimeAndTutorDetailsPresenter(
      LessonConfirmationDetailsModule instance,
      LessonConfirmationDetailsPresenter webRtcTimeAndTutorDetailsPresenter) {
    return Preconditions.checkNotNull(
        instance.provideWebRtcTimeAndTutorDetailsPresenter(webRtcTimeAndTutorDetailsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
