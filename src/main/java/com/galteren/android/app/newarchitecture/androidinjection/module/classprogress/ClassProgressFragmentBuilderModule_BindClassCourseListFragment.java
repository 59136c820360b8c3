/*
 * Registers ClassCourseListFragment with dagger-android. A PerChildFragment subcomponent built on
 * ClassCourseListModule injects it, and the builder is added to the class-keyed factory map. That
 * map entry lives in whichever graph installs ClassProgressFragmentBuilderModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassCourseListModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ClassProgressFragmentBuilderModule_BindClassCourseListFragment.ClassCourseListFragmentSubcomponent.class)
public abstract class ClassProgressFragmentBuilderModule_BindClassCourseListFragment {
  private ClassProgressFragmentBuilderModule_BindClassCourseListFragment() {}

  /**
   * The bound builder is the factory, so create(fragment) seeds the instance and builds a new
   * child subcomponent for injection.
   */
  @Binds
  @IntoMap
  @ClassKey(ClassCourseListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassCourseListFragmentSubcomponent.Builder builder);

  /**
   * Being a subcomponent, it also resolves dependencies from its parent, the ClassProgressFragment
   * graph.
   */
  @PerChildFragment
  @Subcomponent(modules = ClassCourseListModule.class)
  public interface ClassCourseListFragmentSubcomponent extends AndroidInjector<ClassCourseListFragment> {
    /**
     * AndroidInjector.Builder makes the fragment instance itself injectable into
     * ClassCourseListModule bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClassCourseListFragment> {}
  }
}
