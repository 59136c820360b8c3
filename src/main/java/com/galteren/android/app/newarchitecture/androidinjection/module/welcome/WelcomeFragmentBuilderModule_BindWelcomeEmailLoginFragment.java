/*
 * Lets WelcomeEmailLoginFragment be injected by class lookup. Its subcomponent builder, over
 * WelcomeEmailLoginModule, is stored in the map of injector factories under
 * WelcomeEmailLoginFragment.class, and each injection call builds a new subcomponent from it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.welcome;

import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeEmailLoginModule;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailLoginFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WelcomeFragmentBuilderModule_BindWelcomeEmailLoginFragment.WelcomeEmailLoginFragmentSubcomponent.class)
public abstract class WelcomeFragmentBuilderModule_BindWelcomeEmailLoginFragment {
  private WelcomeFragmentBuilderModule_BindWelcomeEmailLoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeEmailLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeEmailLoginFragmentSubcomponent.Builder builder);

  /**
   * PerFragment bindings are cached per subcomponent instance, so two login fragments injected
   * separately do not share them.
   */
  @PerFragment
  @Subcomponent(modules = WelcomeEmailLoginModule.class)
  public interface WelcomeEmailLoginFragmentSubcomponent extends AndroidInjector<WelcomeEmailLoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WelcomeEmailLoginFragment> {}
  }
}
