/*
 * Fills the injectable fields of a VideoActivity. injectMembers sets the base presenter through
 * the base activity's injector, then this screen's own presenter, each taken from its provider on
 * every call.
 */
package com.galteren.android.player.module.video;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<VideoActivityContract.ActionListener> presenterProvider;

  private VideoActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<VideoActivityContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    // The superclass field is set through BaseActivity_MembersInjector, which keeps its assignment
    // in one place. The subclass's own presenter follows.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<VideoActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<VideoActivityContract.ActionListener> presenterProvider) {
    return new VideoActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  /**
   * Writes the field directly, so presenter must stay non-private. A later call replaces the
   * earlier presenter.
   */
  public static void injectPresenter(VideoActivity instance,
      VideoActivityContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
