/*
 * Declares the BrowseFragment subcomponent and puts its builder into the injector map. When a
 * dispatching AndroidInjector receives a BrowseFragment, it finds this builder by class, seeds it
 * with the fragment, and builds a fresh subcomponent to inject it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.browse;

import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseModule;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BrowseFragmentBuilderModule_BindBrowseFragment.BrowseFragmentSubcomponent.class)
public abstract class BrowseFragmentBuilderModule_BindBrowseFragment {
  /**
   * The module has only abstract binding declarations, so nothing needs an instance of it, and the
   * private constructor keeps it from being created.
   */
  private BrowseFragmentBuilderModule_BindBrowseFragment() {}

  /**
   * The map key is the exact fragment class, so a subclass needs its own entry. Two modules in one
   * component contributing this key would clash as duplicates.
   */
  @Binds
  @IntoMap
  @ClassKey(BrowseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrowseFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built on each injection, so PerChildFragment bindings live as long as
   * one fragment instance.
   */
  @PerChildFragment
  @Subcomponent(modules = {
      BrowseModule.class,
      BrowseItemFragmentBuilderModule.class
  })
  public interface BrowseFragmentSubcomponent extends AndroidInjector<BrowseFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrowseFragment> {}
  }
}
