/*
 * Hooks LevelSelectorActivity into Dagger Android. Its class keys a subcomponent builder in the
 * injector-factory map, and each injection yields a fresh subcomponent holding
 * LevelSelectorModule's bindings and the seeded activity.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.injection.modules.levelselector.LevelSelectorModule;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.class)
public abstract class BuilderModule_BindLevelSelectorActivity {
    private BuilderModule_BindLevelSelectorActivity() {
    }

    /**
     * The ClassKey must equal the activity's exact runtime class. Keying the same class from a
     * second module fails the Dagger build with a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(LevelSelectorActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LevelSelectorActivitySubcomponent.Builder builder);

    @PerActivity
    @Subcomponent(modules = LevelSelectorModule.class)
    public interface LevelSelectorActivitySubcomponent extends AndroidInjector<LevelSelectorActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LevelSelectorActivity>{}
    }
}
