package com.galteren.android.app.newarchitecture.injection.modules;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.CourseDetailActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Provides;

/**
 * A module to wrap the Activity this subcomponent is for in order to have a concrete
 * interface to inject
 */
@dagger.Module
public class CourseDetailActivityProviderModule {

  @PerActivity
  @Provides
  Activity provideCourseDetailActivity(CourseDetailActivity courseDetailActivity) {
    return courseDetailActivity;
  }
}
