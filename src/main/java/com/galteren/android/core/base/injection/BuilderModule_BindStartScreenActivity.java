/*
 * Registers StartScreenActivity in Dagger's Android injector map. A subcomponent scoped per
 * activity, built from the start screen modules, does the injecting, and its builder is bound as
 * the injector factory under the activity's class key.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The Dagger module that handle the injection of dependencies to the start screen activity and
 * its child objects.
 */
@dagger.Module(subcomponents = BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.class)
public abstract class BuilderModule_BindStartScreenActivity {

    /**
     * Never instantiated; Dagger only reads the annotations and the abstract binding.
     */
    private BuilderModule_BindStartScreenActivity() {
    }

    /**
     * Each activity instance gets its own subcomponent, so PerActivity objects live exactly as
     * long as that one graph.
     */
    @PerActivity
    @Subcomponent(modules = {
            StartScreenModule.class,
            StartScreenBuilderModule.class})
    public interface StartScreenActivitySubcomponent extends AndroidInjector<StartScreenActivity> {

        // As an AndroidInjector.Builder, it receives the activity instance as seed data before
        // build is called.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StartScreenActivity> {
        }
    }

    /**
     * Puts this builder into the injector map under StartScreenActivity.class; a second entry with
     * the same key would fail compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(StartScreenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartScreenActivitySubcomponent.Builder builder);
}
