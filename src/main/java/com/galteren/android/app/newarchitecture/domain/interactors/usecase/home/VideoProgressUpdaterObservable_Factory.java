/*
 * Dagger factory for VideoProgressUpdaterObservable, which has no dependencies. A single shared
 * factory instance creates a new updater on every request.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import dagger.internal.Factory;

public final class VideoProgressUpdaterObservable_Factory implements Factory<VideoProgressUpdaterObservable> {
  /**
   * Stateless, so one factory instance serves every caller.
   */
  private static final VideoProgressUpdaterObservable_Factory INSTANCE = new VideoProgressUpdaterObservable_Factory();

  @Override
  public VideoProgressUpdaterObservable get() {
    return provideInstance();
  }

  public static VideoProgressUpdaterObservable provideInstance() {
    return new VideoProgressUpdaterObservable();
  }

  /**
   * Returns the shared factory instead of creating a new one.
   */
  public static VideoProgressUpdaterObservable_Factory create() {
    return INSTANCE;
  }

  public static VideoProgressUpdaterObservable newVideoProgressUpdaterObservable() {
    return new VideoProgressUpdaterObservable();
  }
}
