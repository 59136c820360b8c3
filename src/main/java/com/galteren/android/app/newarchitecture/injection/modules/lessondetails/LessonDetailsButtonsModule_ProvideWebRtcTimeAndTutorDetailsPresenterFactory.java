/*
 * Supplies LessonDetailsButtonsContract.UserActionListener by pulling a
 * LessonDetailsButtonsPresenter from a provider and passing it through the module's
 * provideWebRtcTimeAndTutorDetailsPresenter method. Both get() and the static provideInstance()
 * end in Preconditions.checkNotNull, which throws NullPointerException with a fixed message if the
 * module returns null. The factory stores only its module and provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsButtonsContract;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsButtonsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonDetailsButtonsModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory implements Factory<LessonDetailsButtonsContract.UserActionListener> {
  private final LessonDetailsButtonsModule module;

  /**
   * Queried once per request; whether the same presenter comes back depends only on this provider.
   */
  private final Provider<LessonDetailsButtonsPresenter> presenterProvider;

  public LessonDetailsButtonsModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory(
      LessonDetailsButtonsModule module,
      Provider<LessonDetailsButtonsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LessonDetailsButtonsContract.UserActionListener get() {
    // Provider first, then module, then the null check, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideWebRtcTimeAndTutorDetailsPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of get(), routed through the proxy so it applies the same check.
   */
  public static LessonDetailsButtonsContract.UserActionListener provideInstance(LessonDetailsButtonsModule module,
       Provider<LessonDetailsButtonsPresenter> presenterProvider) {
    return proxyProvideWebRtcTimeAndTutorDetailsPresenter(module, presenterProvider.get());
  }

  /**
   * Wraps the arguments without resolving anything.
   */
  public static LessonDetailsButtonsModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory create(
      LessonDetailsButtonsModule module,
      Provider<LessonDetailsButtonsPresenter> presenterProvider) {
    return new LessonDetailsButtonsModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory(module, presenterProvider);
  }

  /**
   * Binds a ready presenter directly, skipping the provider.
   */
  public static LessonDetailsButtonsContract.UserActionListener proxyProvideWebRtcTimeAndTutorDetailsPresenter(
      LessonDetailsButtonsModule instance,
      LessonDetailsButtonsPresenter webRtcTimeAndTutorDetailsPresenter) {
    return Preconditions.checkNotNull(
        instance.provideWebRtcTimeAndTutorDetailsPresenter(webRtcTimeAndTutorDetailsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
