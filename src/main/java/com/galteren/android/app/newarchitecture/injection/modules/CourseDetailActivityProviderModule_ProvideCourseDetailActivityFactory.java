/*
 * Yields the screen as a plain Activity by taking a CourseDetailActivity from its provider and
 * returning what CourseDetailActivityProviderModule.provideCourseDetailActivity makes of it. The
 * constructor and create only store their two arguments. Each get call runs provideInstance and
 * the proxy method.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.CourseDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailActivityProviderModule_ProvideCourseDetailActivityFactory implements Factory<Activity> {
  private final CourseDetailActivityProviderModule module;

  /**
   * Source of the concrete activity. It is read only inside provideInstance, never at
   * construction.
   */
  private final Provider<CourseDetailActivity> courseDetailActivityProvider;

  public CourseDetailActivityProviderModule_ProvideCourseDetailActivityFactory(
      CourseDetailActivityProviderModule module,
      Provider<CourseDetailActivity> courseDetailActivityProvider) {
    this.module = module;
    this.courseDetailActivityProvider = courseDetailActivityProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, courseDetailActivityProvider);
  }

  public static Activity provideInstance(CourseDetailActivityProviderModule module,
      Provider<CourseDetailActivity> courseDetailActivityProvider) {
    // Nothing is cached here, so every get call asks the provider again for the activity.
    return proxyProvideCourseDetailActivity(module, courseDetailActivityProvider.get());
  }

  public static CourseDetailActivityProviderModule_ProvideCourseDetailActivityFactory create(
      CourseDetailActivityProviderModule module,
      Provider<CourseDetailActivity> courseDetailActivityProvider) {
    return new CourseDetailActivityProviderModule_ProvideCourseDetailActivityFactory(module, courseDetailActivityProvider);
  }

  public static Activity proxyProvideCourseDetailActivity(CourseDetailActivityProviderModule instance,
      CourseDetailActivity courseDetailActivity) {
    // The module method returns its argument, so this is the same CourseDetailActivity object
    // typed as Activity. A null from it throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCourseDetailActivity(courseDetailActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
