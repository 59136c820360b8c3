/*
 * Registers CoursesFragment with Dagger Android under a PerChildFragment subcomponent. That
 * subcomponent carries CoursesModule and the injector for the CoursesItemFragment instances nested
 * inside it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses;

import com.galteren.android.app.newarchitecture.injection.modules.home.CoursesModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MyCoursesFragmentBuilderModule {

  /**
   * Listing CoursesItemFragmentBuilderModule here makes the item fragments' subcomponents children
   * of this one, so they can use CoursesModule bindings.
   */
  @PerChildFragment
  @ContributesAndroidInjector(
      modules = {CoursesModule.class, CoursesItemFragmentBuilderModule.class}
  )
  abstract CoursesFragment bindCoursesFragment();
}
