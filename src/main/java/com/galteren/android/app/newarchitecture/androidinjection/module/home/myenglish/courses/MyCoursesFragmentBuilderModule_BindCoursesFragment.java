/*
 * Declares the CoursesFragment subcomponent and binds its builder into the class-keyed injector
 * map. Its modules give the fragment CoursesModule bindings, and they also add the
 * CoursesItemFragment entry to this subcomponent's own injector map.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses;

import com.galteren.android.app.newarchitecture.injection.modules.home.CoursesModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    MyCoursesFragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent.class
})
public abstract class MyCoursesFragmentBuilderModule_BindCoursesFragment {
  // Private because Dagger reads only the abstract declaration and never creates this module.
  private MyCoursesFragmentBuilderModule_BindCoursesFragment() {}

  // The key is the exact CoursesFragment class. Only one module per component graph may contribute
  // it.
  @Binds
  @IntoMap
  @ClassKey(CoursesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoursesFragmentSubcomponent.Builder builder);

  // A subcomponent is created per injected CoursesFragment, and its nested CoursesItemFragment
  // subcomponents hang from that specific instance.
  @PerChildFragment
  @Subcomponent(modules = {
      CoursesModule.class,
      CoursesItemFragmentBuilderModule.class
  })
  public interface CoursesFragmentSubcomponent extends AndroidInjector<CoursesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CoursesFragment> {}
  }
}
