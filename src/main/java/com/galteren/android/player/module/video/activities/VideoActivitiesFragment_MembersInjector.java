/*
 * Sets the two injected fields of a VideoActivitiesFragment from the providers this injector
 * holds. The static inject methods let a caller assign each field directly with a value it already
 * has.
 */
package com.galteren.android.player.module.video.activities;

import com.galteren.android.player.module.video.VideoActivityContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoActivitiesFragment_MembersInjector implements MembersInjector<VideoActivitiesFragment> {
  private final Provider<VideoActivitiesContract.ActionListener> presenterProvider;

  private final Provider<VideoActivityContract.View> videoActivityViewProvider;

  private VideoActivitiesFragment_MembersInjector(
      Provider<VideoActivitiesContract.ActionListener> presenterProvider,
      Provider<VideoActivityContract.View> videoActivityViewProvider) {
    this.presenterProvider = presenterProvider;
    this.videoActivityViewProvider = videoActivityViewProvider;
  }

  @Override
  public void injectMembers(VideoActivitiesFragment instance) {
    // The presenter is fetched and assigned before the view. Each call asks both providers again,
    // so injecting the same fragment twice can replace its references with whatever the providers
    // return at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectVideoActivityView(instance, videoActivityViewProvider.get());
  }

  public static MembersInjector<VideoActivitiesFragment> create(
      Provider<VideoActivitiesContract.ActionListener> presenterProvider,
      Provider<VideoActivityContract.View> videoActivityViewProvider) {
    return new VideoActivitiesFragment_MembersInjector(presenterProvider, videoActivityViewProvider);
  }

  public static void injectPresenter(
      VideoActivitiesFragment instance, VideoActivitiesContract.ActionListener presenter) {
    // This is a direct field write, so the fragment's presenter field must stay visible to this
    // package; making it private would break this line.
    instance.presenter = presenter;
  }

  public static void injectVideoActivityView(
      VideoActivitiesFragment instance, VideoActivityContract.View videoActivityView) {
    instance.videoActivityView = videoActivityView;
  }
}
