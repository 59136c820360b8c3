/*
 * Makes OfferPageActivity injectable via Dagger Android. A subcomponent builder is bound under the
 * activity's class in the injector-factory map. Each injection builds a subcomponent seeded with
 * the activity, which combines the parent component's bindings with the five listed modules.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.offer.OfferPageActivityBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.offer.OfferPageModule;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPageActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindOfferPageActivity.OfferPageActivitySubcomponent.class)
public abstract class BuilderModule_BindOfferPageActivity {
    private BuilderModule_BindOfferPageActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(OfferPageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OfferPageActivitySubcomponent.Builder builder);

    /**
     * A new subcomponent is built for every injected OfferPageActivity, so PerActivity-scoped
     * bindings from these modules are never shared between instances. A binding provided twice
     * across these modules and the parent fails the build.
     */
    @PerActivity
    @Subcomponent(modules = {
            OfferPageActivityBuilderModule.class,
            OfferPageModule.class,
            SettingsBuilderModule.class,
            AccountModule.class,
            ActivityModule.class
    })
    public interface OfferPageActivitySubcomponent extends AndroidInjector<OfferPageActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OfferPageActivity>{}
    }
}
