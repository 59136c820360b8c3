/*
 * Wires OfferPageFragment into Dagger's Android injection. It declares a fragment-scoped
 * subcomponent with OfferPageModule and adds that subcomponent's builder to the injector-factory
 * map under OfferPageFragment.class.
 */
package com.galteren.android.app.newarchitecture.injection.modules.offer;

import com.galteren.android.app.newarchitecture.presentation.offer.OfferPageFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OfferPageActivityBuilderModule_BindOfferPageFragment.OfferPageFragmentSubcomponent.class)
public abstract class OfferPageActivityBuilderModule_BindOfferPageFragment {
  /**
   * The private constructor means the class only carries declarations and is never instantiated.
   */
  private OfferPageActivityBuilderModule_BindOfferPageFragment() {}

  /**
   * Puts the subcomponent builder into the multibound map, so an injection lookup by the
   * fragment's class gets this builder as its factory.
   */
  @Binds
  @IntoMap
  @ClassKey(OfferPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfferPageFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = OfferPageModule.class)
  @PerFragment
  public interface OfferPageFragmentSubcomponent extends AndroidInjector<OfferPageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OfferPageFragment> {}
  }
}
