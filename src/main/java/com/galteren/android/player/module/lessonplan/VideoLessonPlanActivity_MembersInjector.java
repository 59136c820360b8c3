/*
 * Fills the injectable fields of a VideoLessonPlanActivity for Dagger. injectMembers first sets
 * the base presenter through the base activity's injector, then sets this screen's own presenter.
 */
package com.galteren.android.player.module.lessonplan;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoLessonPlanActivity_MembersInjector implements MembersInjector<VideoLessonPlanActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<VideoLessonPlanContract.ActionListener> presenterProvider;

  private VideoLessonPlanActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<VideoLessonPlanContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VideoLessonPlanActivity instance) {
    // The superclass field is set before the screen's presenter. Both values are resolved from
    // their providers again on each injectMembers call.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<VideoLessonPlanActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<VideoLessonPlanContract.ActionListener> presenterProvider) {
    return new VideoLessonPlanActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  /**
   * Writes the presenter field directly, so that field must stay non-private and visible within
   * this package. A second call replaces the earlier presenter.
   */
  public static void injectPresenter(VideoLessonPlanActivity instance,
      VideoLessonPlanContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
