/*
 * Declares the subcomponent that injects BrowseItemFragment with BrowseItemModule bindings. It
 * also maps the fragment class to that subcomponent's builder, which is how the parent's
 * dispatching injector locates it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.browse;

import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseItemModule;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BrowseItemFragmentBuilderModule_BindBrowseItemFragment.BrowseItemFragmentSubcomponent.class
)
public abstract class BrowseItemFragmentBuilderModule_BindBrowseItemFragment {
  /**
   * The private constructor prevents instantiation, since Dagger only reads the abstract
   * declarations in this module.
   */
  private BrowseItemFragmentBuilderModule_BindBrowseItemFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BrowseItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrowseItemFragmentSubcomponent.Builder builder);

  /**
   * A fresh instance is created for each injected BrowseItemFragment, so PerBrowseChildFragment
   * objects are never shared between two item fragments.
   */
  @PerBrowseChildFragment
  @Subcomponent(modules = BrowseItemModule.class)
  public interface BrowseItemFragmentSubcomponent extends AndroidInjector<BrowseItemFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrowseItemFragment> {}
  }
}
