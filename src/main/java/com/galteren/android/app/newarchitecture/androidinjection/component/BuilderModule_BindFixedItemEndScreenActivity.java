/*
 * Registers how FixedItemEndScreenActivity instances get their dependencies. A child subcomponent
 * builder is placed in the injector-factory map under the activity's class. Each injection then
 * builds a fresh subcomponent seeded with that activity, and the subcomponent carries
 * FixedEndScreenModule's bindings.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.class)
public abstract class BuilderModule_BindFixedItemEndScreenActivity {
    private BuilderModule_BindFixedItemEndScreenActivity() {
    }

    /**
     * The map key must be the exact runtime class passed to injection. A second entry with the
     * same key anywhere in the graph fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(FixedItemEndScreenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FixedItemEndScreenActivitySubcomponent.Builder builder);

    @PerActivity
    @Subcomponent(modules = {
            FixedEndScreenModule.class
    })
    public interface FixedItemEndScreenActivitySubcomponent extends AndroidInjector<FixedItemEndScreenActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FixedItemEndScreenActivity> {
        }
    }
}
