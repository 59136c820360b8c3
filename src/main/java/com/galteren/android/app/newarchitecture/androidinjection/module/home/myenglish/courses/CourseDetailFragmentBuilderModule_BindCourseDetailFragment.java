/*
 * Declares a PerChildFragment subcomponent for CourseDetailFragment, using CourseDetailModule, and
 * adds its builder to the class-keyed injector map. Because
 * CourseDetailActivityBuilderModule_BindCourseDetailFragment contributes the same key, any
 * component that installs this module must leave that one out.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses;

import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CourseDetailFragmentBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent.class)
public abstract class CourseDetailFragmentBuilderModule_BindCourseDetailFragment {
  /**
   * The private constructor stops instantiation; Dagger needs no instance of a module whose only
   * method is abstract.
   */
  private CourseDetailFragmentBuilderModule_BindCourseDetailFragment() {}

  /**
   * The dispatching injector selects this factory when the object being injected has exactly the
   * CourseDetailFragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(CourseDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseDetailFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built for every injection, so objects scoped here last only as long as
   * one fragment.
   */
  @PerChildFragment
  @Subcomponent(modules = CourseDetailModule.class)
  public interface CourseDetailFragmentSubcomponent extends AndroidInjector<CourseDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CourseDetailFragment> {}
  }
}
