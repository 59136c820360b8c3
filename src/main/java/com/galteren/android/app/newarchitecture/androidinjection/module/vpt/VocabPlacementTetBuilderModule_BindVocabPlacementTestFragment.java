/*
 * Wires VocabPlacementTestFragment into dagger.android's map-based injection. A subcomponent
 * interface carries the four modules, and its builder is entered in a multibound map of injector
 * factories keyed by the fragment's class. Injecting the fragment looks up that key, seeds the
 * builder with the fragment, builds the subcomponent and fills the fragment's members from it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vpt;

import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.vpt.VocabPlacementTestModule;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VocabPlacementTetBuilderModule_BindVocabPlacementTestFragment.VocabPlacementTestFragmentSubcomponent.class)
public abstract class VocabPlacementTetBuilderModule_BindVocabPlacementTestFragment {
  /**
   * Never instantiated; only the annotations on this class are used.
   */
  private VocabPlacementTetBuilderModule_BindVocabPlacementTestFragment() {}

  /**
   * Puts the builder into the map under VocabPlacementTestFragment.class; Dagger rejects a second
   * entry with the same key in one graph.
   */
  @Binds
  @IntoMap
  @ClassKey(VocabPlacementTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VocabPlacementTestFragmentSubcomponent.Builder builder);

  /**
   * The PerFragment scope lets scoped bindings in the four modules be cached once per subcomponent
   * instance.
   */
  @PerFragment
  @Subcomponent(modules = {
    VocabPlacementTestModule.class,
    ProgressModule.class,
    AccountModule.class,
    ContentModule.class
  })
  public interface VocabPlacementTestFragmentSubcomponent extends AndroidInjector<VocabPlacementTestFragment> {
    // AndroidInjector.Builder takes the fragment as a seed instance before build, so the fragment
    // itself can be injected within its own graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VocabPlacementTestFragment> {}
  }
}
