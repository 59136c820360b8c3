/*
 * Registers SubscriptionFragment with dagger.android. The builder of a subcomponent is bound into
 * the map of injector factories, keyed by the fragment class. Injecting a SubscriptionFragment
 * then creates that subcomponent with SubscriptionBuilderModule and SubscriptionModule installed.
 */
package com.galteren.android.app.newarchitecture.injection.modules.upgrade;

import com.galteren.android.app.newarchitecture.injection.modules.upgrade.plan.SubscriptionBuilderModule;
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.SubscriptionFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UpgradeActivityBuilderModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent.class)
public abstract class UpgradeActivityBuilderModule_BindSubscriptionFragment {
  /**
   * The module holds only abstract bindings, so no instance of it is ever needed.
   */
  private UpgradeActivityBuilderModule_BindSubscriptionFragment() {}

  @Binds
  @ClassKey(SubscriptionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = {SubscriptionBuilderModule.class, SubscriptionModule.class})
  public interface SubscriptionFragmentSubcomponent extends AndroidInjector<SubscriptionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubscriptionFragment> {}
  }
}
