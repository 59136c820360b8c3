/*
 * Binds the web login dialog's subcomponent builder into a map of injector factories keyed by
 * WebLoginDialogFragment.class. Injecting the dialog finds this entry by class, seeds the builder
 * with the dialog and builds a PerChildFragment subcomponent from WebLoginModule, which can also
 * use bindings from its ancestors.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.welcome;

import com.galteren.android.app.newarchitecture.injection.modules.welcome.WebLoginModule;
import com.galteren.android.app.newarchitecture.presentation.webloginprovider.WebLoginDialogFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WelcomeInitialFragmentBuilderModule_BindWelcomeInitialFragment.WebLoginDialogFragmentSubcomponent.class)
public abstract class WelcomeInitialFragmentBuilderModule_BindWelcomeInitialFragment {
  private WelcomeInitialFragmentBuilderModule_BindWelcomeInitialFragment() {}

  /**
   * The key and the builder both refer to WebLoginDialogFragment, so the lookup by the dialog's
   * class reaches this builder.
   */
  @Binds
  @IntoMap
  @ClassKey(WebLoginDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebLoginDialogFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent's scope must match the one on the contributing declaration for
   * PerChildFragment bindings in WebLoginModule to resolve.
   */
  @PerChildFragment
  @Subcomponent(modules = WebLoginModule.class)
  public interface WebLoginDialogFragmentSubcomponent extends AndroidInjector<WebLoginDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebLoginDialogFragment> {}
  }
}
