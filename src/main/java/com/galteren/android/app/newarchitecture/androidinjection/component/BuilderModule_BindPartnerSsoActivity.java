/*
 * Registers Dagger Android injection for PartnerSsoActivity. Its subcomponent builder is keyed by
 * class, and each injected instance gets PartnerSsoModule alongside the parent component's
 * bindings.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.injection.modules.PartnerSsoModule;
import com.galteren.android.app.newarchitecture.presentation.sso.PartnerSsoActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindPartnerSsoActivity.PartnerSsoActivitySubcomponent.class)
public abstract class BuilderModule_BindPartnerSsoActivity {
    private BuilderModule_BindPartnerSsoActivity() {
    }

    /**
     * The dispatching injector asks for this builder when it is handed a PartnerSsoActivity. An
     * object of any other class, even a subclass, will not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(PartnerSsoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PartnerSsoActivitySubcomponent.Builder builder);

    @PerActivity
    @Subcomponent(modules = {
            PartnerSsoModule.class
    })
    public interface PartnerSsoActivitySubcomponent extends AndroidInjector<PartnerSsoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PartnerSsoActivity>{}
    }
}
