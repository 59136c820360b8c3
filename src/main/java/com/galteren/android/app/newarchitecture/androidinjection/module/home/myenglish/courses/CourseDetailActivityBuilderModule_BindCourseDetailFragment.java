/*
 * Declares a PerFragment subcomponent for CourseDetailFragment, using CourseDetailActivityModule,
 * and publishes its builder under the fragment's class key.
 * CourseDetailFragmentBuilderModule_BindCourseDetailFragment also contributes this key, so one
 * component may include only one of the two modules, or the map has a duplicate entry.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses;

import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailActivityModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CourseDetailActivityBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent.class)
public abstract class CourseDetailActivityBuilderModule_BindCourseDetailFragment {
  private CourseDetailActivityBuilderModule_BindCourseDetailFragment() {}

  /**
   * Injecting a CourseDetailFragment looks up this entry by the fragment's runtime class, then
   * creates the subcomponent through the bound builder.
   */
  @Binds
  @IntoMap
  @ClassKey(CourseDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseDetailFragmentSubcomponent.Builder builder);

  /**
   * Each fragment injection creates its own instance of this subcomponent, so PerFragment bindings
   * are not shared between fragments.
   */
  @PerFragment
  @Subcomponent(modules = CourseDetailActivityModule.class)
  public interface CourseDetailFragmentSubcomponent extends AndroidInjector<CourseDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CourseDetailFragment> {}
  }
}
