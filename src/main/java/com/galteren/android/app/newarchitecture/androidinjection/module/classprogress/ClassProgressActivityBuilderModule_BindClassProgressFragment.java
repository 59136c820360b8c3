/*
 * Registers ClassProgressFragment with dagger-android through a PerFragment subcomponent. The
 * builder goes into the class-keyed map of injector factories. The subcomponent also installs the
 * child-fragment builder module, which nests the three child subcomponents beneath it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassProgressModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ClassProgressActivityBuilderModule_BindClassProgressFragment.ClassProgressFragmentSubcomponent.class)
public abstract class ClassProgressActivityBuilderModule_BindClassProgressFragment {
  private ClassProgressActivityBuilderModule_BindClassProgressFragment() {}

  /**
   * The builder acts as the factory: create(fragment) seeds the fragment, builds the subcomponent
   * and hands it back for inject.
   */
  @Binds
  @IntoMap
  @ClassKey(ClassProgressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassProgressFragmentSubcomponent.Builder builder);

  /**
   * ClassProgressFragmentBuilderModule adds its child factories to the map as resolved inside this
   * subcomponent, so those entries exist only at this level and below, not in the enclosing graph.
   */
  @PerFragment
  @Subcomponent(modules = {
      ClassProgressModule.class,
      ClassProgressFragmentBuilderModule.class
  })
  public interface ClassProgressFragmentSubcomponent extends AndroidInjector<ClassProgressFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClassProgressFragment> {}
  }
}
