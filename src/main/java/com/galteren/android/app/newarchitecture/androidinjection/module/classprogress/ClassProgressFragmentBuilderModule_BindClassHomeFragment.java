/*
 * Registers ClassHomeFragment with dagger-android. A PerChildFragment subcomponent built on
 * ClassHomeModule injects it, and the builder is added to the class-keyed factory map. That map
 * entry lives in whichever graph installs ClassProgressFragmentBuilderModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassHomeModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassHomeFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ClassProgressFragmentBuilderModule_BindClassHomeFragment.ClassHomeFragmentSubcomponent.class)
public abstract class ClassProgressFragmentBuilderModule_BindClassHomeFragment {
  private ClassProgressFragmentBuilderModule_BindClassHomeFragment() {}

  /**
   * The bound builder is the factory, so create(fragment) seeds the instance and builds a new
   * child subcomponent for injection.
   */
  @Binds
  @IntoMap
  @ClassKey(ClassHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassHomeFragmentSubcomponent.Builder builder);

  /**
   * Being a subcomponent, it also resolves dependencies from its parent, the ClassProgressFragment
   * graph.
   */
  @PerChildFragment
  @Subcomponent(modules = ClassHomeModule.class)
  public interface ClassHomeFragmentSubcomponent extends AndroidInjector<ClassHomeFragment> {
    /**
     * AndroidInjector.Builder makes the fragment instance itself injectable into ClassHomeModule
     * bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClassHomeFragment> {}
  }
}
