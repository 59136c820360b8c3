/*
 * Registers the injector for MoreInfoDialogFragment. The nested subcomponent, scoped per fragment
 * and given MoreInfoModule, is that injector. Its Builder is bound into a map keyed by fragment
 * class, so a dispatching injector can find the factory when such a fragment asks to be injected.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.injection.modules.moreinfo.MoreInfoModule;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoDialogFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent.class)
public abstract class FLInterstitialBuilderModule_BindMoreInfoDialogFragment {

  /**
   * The private constructor keeps outside code from creating this holder, which only carries
   * annotations.
   */
  private FLInterstitialBuilderModule_BindMoreInfoDialogFragment() {}

  @PerFragment
  @Subcomponent(modules = MoreInfoModule.class)
  public interface MoreInfoDialogFragmentSubcomponent extends AndroidInjector<MoreInfoDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MoreInfoDialogFragment> {}
  }

  /**
   * The Builder is stored as an AndroidInjector.Factory under MoreInfoDialogFragment.class. A
   * second entry with that key in the same graph fails the build as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreInfoDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoreInfoDialogFragmentSubcomponent.Builder builder);
}
