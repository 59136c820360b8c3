/*
 * Lets WelcomeInitialFragment be injected by class lookup. Its subcomponent builder sits in the
 * injector-factory map under WelcomeInitialFragment.class, and the subcomponent combines
 * WelcomeInitialModule with a nested builder module.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.welcome;

import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeInitialModule;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeInitialFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WelcomeFragmentBuilderModule_BindWelcomeInitialFragment.WelcomeInitialFragmentSubcomponent.class)
public abstract class WelcomeFragmentBuilderModule_BindWelcomeInitialFragment {
  private WelcomeFragmentBuilderModule_BindWelcomeInitialFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeInitialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeInitialFragmentSubcomponent.Builder builder);

  /**
   * Because WelcomeInitialFragmentBuilderModule is one of its modules, this subcomponent owns the
   * web login dialog's subcomponent as a child that can use WelcomeInitialModule's bindings.
   */
  @PerFragment
  @Subcomponent(modules = {
    WelcomeInitialModule.class,
    WelcomeInitialFragmentBuilderModule.class
  })
  public interface WelcomeInitialFragmentSubcomponent extends AndroidInjector<WelcomeInitialFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WelcomeInitialFragment> {}
  }
}
