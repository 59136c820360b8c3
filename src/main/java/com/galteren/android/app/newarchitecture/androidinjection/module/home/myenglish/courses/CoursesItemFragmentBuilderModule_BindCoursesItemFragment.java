/*
 * Declares the CoursesItemFragment subcomponent and places its builder in the injector map keyed
 * by the fragment class. When a CoursesItemFragment is injected, the builder is seeded with it and
 * built, and CoursesItemModule supplies its dependencies.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses;

import com.galteren.android.app.newarchitecture.injection.modules.home.CoursesItemModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CoursesItemFragmentBuilderModule_BindCoursesItemFragment.CoursesItemFragmentSubcomponent.class)
public abstract class CoursesItemFragmentBuilderModule_BindCoursesItemFragment {
  /**
   * This abstract module is never instantiated, and the private constructor makes sure of that.
   */
  private CoursesItemFragmentBuilderModule_BindCoursesItemFragment() {}

  /**
   * This entry lands in the map of the CoursesFragment subcomponent that installs this module, so
   * it resolves only through that subcomponent's injector.
   */
  @Binds
  @IntoMap
  @ClassKey(CoursesItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoursesItemFragmentSubcomponent.Builder builder);

  /**
   * PerMyCoursesChildFragment bindings get one instance per injected CoursesItemFragment.
   */
  @PerMyCoursesChildFragment
  @Subcomponent(modules = CoursesItemModule.class)
  public interface CoursesItemFragmentSubcomponent extends AndroidInjector<CoursesItemFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CoursesItemFragment> {}
  }
}
