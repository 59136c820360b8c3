/*
 * Supplies the video call UserActionListener by taking a VideoCallPresenter from presenterProvider
 * and passing it through VideoCallModule.provideVideoCallPresenter, and a null result is rejected.
 * The instance method get() and the static provideInstance do the same work, but the static one
 * needs the module and provider handed in.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classroom;

import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.VideoCallContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.VideoCallPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps only its two constructor arguments and no result, so each get() triggers a fresh
 * presenterProvider.get() call.
 */
public final class VideoCallModule_ProvideVideoCallPresenterFactory implements Factory<VideoCallContract.UserActionListener> {
  private final VideoCallModule module;

  private final Provider<VideoCallPresenter> presenterProvider;

  public VideoCallModule_ProvideVideoCallPresenterFactory(VideoCallModule module,
      Provider<VideoCallPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VideoCallContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static VideoCallContract.UserActionListener provideInstance(VideoCallModule module,
      Provider<VideoCallPresenter> presenterProvider) {
    return proxyProvideVideoCallPresenter(module, presenterProvider.get());
  }

  public static VideoCallModule_ProvideVideoCallPresenterFactory create(VideoCallModule module,
      Provider<VideoCallPresenter> presenterProvider) {
    return new VideoCallModule_ProvideVideoCallPresenterFactory(module, presenterProvider);
  }

  public static VideoCallContract.UserActionListener proxyProvideVideoCallPresenter(
      VideoCallModule instance, VideoCallPresenter presenter) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideVideoCallPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
