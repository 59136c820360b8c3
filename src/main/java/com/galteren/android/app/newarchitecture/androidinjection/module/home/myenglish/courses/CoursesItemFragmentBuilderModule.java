/*
 * Registers CoursesItemFragment, giving each injected instance a subcomponent built from
 * CoursesItemModule. That subcomponent sits below the CoursesFragment subcomponent, which installs
 * this module.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses;

import com.galteren.android.app.newarchitecture.injection.modules.home.CoursesItemModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CoursesItemFragmentBuilderModule {

  /**
   * Its parent subcomponent is PerChildFragment, so this child needs a different scope, because
   * Dagger forbids repeating a scope along the ancestry chain.
   */
  @PerMyCoursesChildFragment
  @ContributesAndroidInjector(
      modules = {CoursesItemModule.class}
  )
  abstract CoursesItemFragment bindCoursesItemFragment();
}
