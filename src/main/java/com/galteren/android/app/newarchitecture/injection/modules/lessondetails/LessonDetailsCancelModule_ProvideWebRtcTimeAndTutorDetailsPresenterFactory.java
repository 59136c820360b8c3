/*
 * Supplies a LessonDetailsCancelContract.UserActionListener for injection. It asks a provider for
 * a LessonDetailsCancelPresenter and passes it through the module's
 * provideWebRtcTimeAndTutorDetailsPresenter method. Control runs from get() to provideInstance()
 * to the proxy method, which rejects a null result. The static create() and proxy methods let a
 * component build the factory, or run the module method directly, without going through get().
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsCancelContract;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsCancelPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonDetailsCancelModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory implements Factory<LessonDetailsCancelContract.UserActionListener> {
  private final LessonDetailsCancelModule module;

  /**
   * The factory asks this provider again on every get() and keeps no presenter itself, so whether
   * presenters are reused depends on the provider passed in.
   */
  private final Provider<LessonDetailsCancelPresenter> presenterProvider;

  public LessonDetailsCancelModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory(LessonDetailsCancelModule module,
      Provider<LessonDetailsCancelPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LessonDetailsCancelContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static LessonDetailsCancelContract.UserActionListener provideInstance(
      LessonDetailsCancelModule module, Provider<LessonDetailsCancelPresenter> presenterProvider) {
    return proxyProvideWebRtcTimeAndTutorDetailsPresenter(module, presenterProvider.get());
  }

  public static LessonDetailsCancelModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory create(
      LessonDetailsCancelModule module, Provider<LessonDetailsCancelPresenter> presenterProvider) {
    return new LessonDetailsCancelModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory(module, presenterProvider);
  }

  public static LessonDetailsCancelContract.UserActionListener proxyProvideWebRtcTimeAndTutorDetailsPresenter(
      LessonDetailsCancelModule instance, LessonDetailsCancelPresenter presenter) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, so no caller ever receives a null listener.
    return Preconditions.checkNotNull(instance.provideWebRtcTimeAndTutorDetailsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
