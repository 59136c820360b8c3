/*
 * Lets WelcomeEmailRegisterFragment be injected by class lookup. The builder of a subcomponent
 * over WelcomeEmailRegisterModule is entered in the injector-factory map under the fragment's
 * class, and every injection of such a fragment builds a separate subcomponent from it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.welcome;

import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeEmailRegisterModule;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailRegisterFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment.WelcomeEmailRegisterFragmentSubcomponent.class)
public abstract class WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment {
  private WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeEmailRegisterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeEmailRegisterFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = WelcomeEmailRegisterModule.class)
  public interface WelcomeEmailRegisterFragmentSubcomponent extends AndroidInjector<WelcomeEmailRegisterFragment> {
    /**
     * The builder takes the fragment as a seed instance before build, which makes
     * WelcomeEmailRegisterFragment itself available to bindings in WelcomeEmailRegisterModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WelcomeEmailRegisterFragment> {}
  }
}
