/*
 * Declares, through Dagger's Android support, a per-fragment injector for
 * VocabPlacementTestFragment whose subcomponent draws on four binding modules. A component must
 * include this module before injecting the fragment can find a factory for it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vpt;

import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.vpt.VocabPlacementTestModule;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class VocabPlacementTetBuilderModule {

    /**
     * Each injection builds its own subcomponent, so PerFragment-scoped objects from the four
     * modules are held once per injected fragment and not shared between fragments.
     */
    @PerFragment
    @ContributesAndroidInjector(
            modules = {
                    VocabPlacementTestModule.class,
                    ProgressModule.class,
                    AccountModule.class,
                    ContentModule.class
            }
    )
    abstract VocabPlacementTestFragment bindVocabPlacementTestFragment();
}
