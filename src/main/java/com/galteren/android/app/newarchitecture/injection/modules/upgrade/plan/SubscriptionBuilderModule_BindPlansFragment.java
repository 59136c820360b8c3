/*
 * Registers PlansFragment for Android member injection. The abstract binding places the
 * subcomponent's Builder into a map keyed by the PlansFragment class. The
 * PlansFragmentSubcomponent that the Builder creates draws its bindings from PlanModule and
 * injects the fragment.
 */
package com.galteren.android.app.newarchitecture.injection.modules.upgrade.plan;

import com.galteren.android.app.newarchitecture.presentation.upgrade.plan.PlansFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SubscriptionBuilderModule_BindPlansFragment.PlansFragmentSubcomponent.class)
public abstract class SubscriptionBuilderModule_BindPlansFragment {
  /**
   * The private constructor means this abstract module is never instantiated, so only its
   * annotations and abstract binding are used.
   */
  private SubscriptionBuilderModule_BindPlansFragment() {}

  @ClassKey(PlansFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlansFragmentSubcomponent.Builder builder);

  @PerChildFragment
  @Subcomponent(modules = PlanModule.class)
  public interface PlansFragmentSubcomponent extends AndroidInjector<PlansFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlansFragment> {}
  }
}
