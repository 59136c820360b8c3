/*
 * Creates VideoLessonPlanPresenter objects for Dagger with no dependencies. create always returns
 * one shared factory held lazily in InstanceHolder, while get returns a new presenter each time.
 */
package com.galteren.android.player.module.lessonplan;

import dagger.internal.Factory;

public final class VideoLessonPlanPresenter_Factory implements Factory<VideoLessonPlanPresenter> {
  @Override
  public VideoLessonPlanPresenter get() {
    return newInstance();
  }

  public static VideoLessonPlanPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoLessonPlanPresenter newInstance() {
    return new VideoLessonPlanPresenter();
  }

  private static final class InstanceHolder {
    static final VideoLessonPlanPresenter_Factory INSTANCE = new VideoLessonPlanPresenter_Factory();
  }
}
