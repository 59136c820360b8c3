/*
 * Lets WelcomeForgotPasswordFragment be injected by class lookup. A subcomponent over
 * WelcomeForgotPasswordModule is declared here, and its builder goes into the map of injector
 * factories keyed by WelcomeForgotPasswordFragment.class; injection seeds that builder with the
 * fragment and builds a new subcomponent.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.welcome;

import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeForgotPasswordModule;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeForgotPasswordFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WelcomeFragmentBuilderModule_BindWelcomeForgotPasswordFragment.WelcomeForgotPasswordFragmentSubcomponent.class)
public abstract class WelcomeFragmentBuilderModule_BindWelcomeForgotPasswordFragment {
  private WelcomeFragmentBuilderModule_BindWelcomeForgotPasswordFragment() {}

  /**
   * Dagger reports an error if another entry in the same component's map uses this class key.
   */
  @Binds
  @IntoMap
  @ClassKey(WelcomeForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeForgotPasswordFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = WelcomeForgotPasswordModule.class)
  public interface WelcomeForgotPasswordFragmentSubcomponent extends AndroidInjector<WelcomeForgotPasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WelcomeForgotPasswordFragment> {}
  }
}
