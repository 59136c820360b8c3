/*
 * Registers CourseDetailFragment under a PerFragment subcomponent built from
 * CourseDetailActivityModule. CourseDetailFragmentBuilderModule contributes the same fragment
 * class, so a single component may install only one of the two modules.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses;

import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailActivityModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CourseDetailActivityBuilderModule {

  /**
   * PerFragment is used here instead of PerChildFragment, so the parent component must not already
   * carry PerFragment.
   */
  @PerFragment
  @ContributesAndroidInjector(
      modules = {CourseDetailActivityModule.class}
  )
  abstract CourseDetailFragment bindCourseDetailFragment();
}
