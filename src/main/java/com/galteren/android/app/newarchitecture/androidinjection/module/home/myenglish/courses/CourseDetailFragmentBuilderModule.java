/*
 * Registers CourseDetailFragment under a PerChildFragment subcomponent built from
 * CourseDetailModule. CourseDetailActivityBuilderModule binds the same class, so the two must not
 * be installed in one component.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses;

import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CourseDetailFragmentBuilderModule {

  /**
   * The scope here is PerChildFragment, so this module belongs in a component tree that does not
   * already hold that scope above it.
   */
  @PerChildFragment
  @ContributesAndroidInjector(
      modules = {CourseDetailModule.class}
  )
  abstract CourseDetailFragment bindCourseDetailFragment();
}
