/*
 * Declares the MyEnglishInitialFragment subcomponent and adds its builder to the injector map
 * under the fragment's class. On injection, the dispatching injector finds the builder, seeds it
 * with the fragment, builds the subcomponent, and injects the fragment using
 * MyEnglishInitialModule bindings.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish;

import com.galteren.android.app.newarchitecture.injection.modules.home.MyEnglishInitialModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment.MyEnglishInitialFragmentSubcomponent.class)
public abstract class MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment {
  /**
   * This abstract module is never instantiated, and the private constructor enforces that.
   */
  private MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment() {}

  /**
   * If this entry is missing, injecting MyEnglishInitialFragment through a dispatching injector
   * fails because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(MyEnglishInitialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyEnglishInitialFragmentSubcomponent.Builder builder);

  /**
   * Dagger creates a new subcomponent per injection, so PerChildFragment objects here are tied to
   * one fragment instance.
   */
  @PerChildFragment
  @Subcomponent(modules = MyEnglishInitialModule.class)
  public interface MyEnglishInitialFragmentSubcomponent extends AndroidInjector<MyEnglishInitialFragment> {
    /**
     * This is the builder type the map entry above refers to; Dagger supplies its implementation.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyEnglishInitialFragment> {}
  }
}
