/*
 * Lets HomeActivity be field-injected through Dagger Android. The builder below is stored in the
 * injector-factory multibinding under HomeActivity.class. Each injection builds a new subcomponent
 * seeded with the activity, which combines the eight listed modules with whatever the installing
 * parent component already provides.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.FLInterstitialBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class BuilderModule_BindHomeActivity {
    private BuilderModule_BindHomeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            HomeActivitySubcomponent.Builder builder);

    /**
     * PerActivity-scoped bindings from these modules are created once per subcomponent, so each
     * injected HomeActivity instance gets its own copies. The order of modules here has no effect,
     * but a binding that the parent component also supplies is a duplicate and fails the build.
     */
    @PerActivity
    @Subcomponent(modules = {
            ActivityModule.class,
            HomeModule.class,
            ProgressModule.class,
            AccountModule.class,
            ContentModule.class,
            HomeFragmentsBuilderModule.class,
            FLInterstitialBuilderModule.class,
            SettingsBuilderModule.class
    })
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeActivity>{}
    }
}
