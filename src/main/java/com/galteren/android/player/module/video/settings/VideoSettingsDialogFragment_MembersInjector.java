/*
 * Fills the presenter field of a VideoSettingsDialogFragment that already exists: create wraps one
 * provider, and injectMembers takes a presenter from it and hands it to the static
 * injectPresenter, which assigns the field directly.
 */
package com.galteren.android.player.module.video.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoSettingsDialogFragment_MembersInjector
    implements MembersInjector<VideoSettingsDialogFragment> {
  private final Provider<VideoSettingsContract.ActionListener> presenterProvider;

  private VideoSettingsDialogFragment_MembersInjector(
      Provider<VideoSettingsContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoSettingsDialogFragment> create(
      Provider<VideoSettingsContract.ActionListener> presenterProvider) {
    return new VideoSettingsDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoSettingsDialogFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice overwrites
    // the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      VideoSettingsDialogFragment instance, VideoSettingsContract.ActionListener presenter) {
    // Assigning the field from this class requires it to be visible within the package.
    instance.presenter = presenter;
  }
}
