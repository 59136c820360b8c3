/*
 * Maps WelcomeActivity's class to the builder of a per-activity subcomponent that combines
 * WelcomeModule, AccountModule and WelcomeFragmentBuilderModule with the parent graph's bindings.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderModule_BindWelcomeActivity.WelcomeActivitySubcomponent.class)
public abstract class BuilderModule_BindWelcomeActivity {
    private BuilderModule_BindWelcomeActivity() {
    }

    /**
     * The dispatching injector calls this factory with the activity. A new subcomponent is built
     * each time, so nothing scoped here outlives one activity instance.
     */
    @Binds
    @IntoMap
    @ClassKey(WelcomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeActivitySubcomponent.Builder builder);

    @PerActivity
    @Subcomponent(modules = {WelcomeModule.class, AccountModule.class, WelcomeFragmentBuilderModule.class})
    public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {

        // Must stay abstract; Dagger supplies build() and binds the seeded WelcomeActivity so it
        // can be injected.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WelcomeActivity> {

        }
    }
}
