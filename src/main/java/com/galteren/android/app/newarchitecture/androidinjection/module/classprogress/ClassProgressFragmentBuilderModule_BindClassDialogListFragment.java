/*
 * Registers ClassDialogListFragment with dagger-android. A PerChildFragment subcomponent built on
 * ClassDialogListModule injects it, and the builder is added to the class-keyed factory map. That
 * map entry lives in whichever graph installs ClassProgressFragmentBuilderModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassDialogListModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassDialogListFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ClassProgressFragmentBuilderModule_BindClassDialogListFragment.ClassDialogListFragmentSubcomponent.class)
public abstract class ClassProgressFragmentBuilderModule_BindClassDialogListFragment {
  private ClassProgressFragmentBuilderModule_BindClassDialogListFragment() {}

  /**
   * The bound builder is the factory, so create(fragment) seeds the instance and builds a new
   * child subcomponent for injection.
   */
  @Binds
  @IntoMap
  @ClassKey(ClassDialogListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassDialogListFragmentSubcomponent.Builder builder);

  /**
   * Being a subcomponent, it also resolves dependencies from its parent, the ClassProgressFragment
   * graph.
   */
  @PerChildFragment
  @Subcomponent(modules = ClassDialogListModule.class)
  public interface ClassDialogListFragmentSubcomponent extends AndroidInjector<ClassDialogListFragment> {
    /**
     * AndroidInjector.Builder makes the fragment instance itself injectable into
     * ClassDialogListModule bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClassDialogListFragment> {}
  }
}
