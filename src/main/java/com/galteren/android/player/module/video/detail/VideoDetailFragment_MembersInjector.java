/*
 * Injects the presenter field of a VideoDetailFragment and asks the held provider again on every
 * injectMembers call.
 */
package com.galteren.android.player.module.video.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoDetailFragment_MembersInjector implements MembersInjector<VideoDetailFragment> {
  private final Provider<VideoDetailContract.ActionListener> presenterProvider;

  private VideoDetailFragment_MembersInjector(
      Provider<VideoDetailContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VideoDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<VideoDetailFragment> create(
      Provider<VideoDetailContract.ActionListener> presenterProvider) {
    return new VideoDetailFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      VideoDetailFragment instance, VideoDetailContract.ActionListener presenter) {
    // This is a plain field assignment with no null check, so the fragment's presenter field must
    // stay non-private, and a null presenter is stored as it is.
    instance.presenter = presenter;
  }
}
