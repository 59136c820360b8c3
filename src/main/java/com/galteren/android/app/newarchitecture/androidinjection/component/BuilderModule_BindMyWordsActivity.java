/*
 * Wires MyWordsActivity into Dagger Android injection. Its class keys a subcomponent builder in
 * the injector-factory map. Each injection creates a subcomponent seeded with the activity, which
 * adds the five listed modules to the parent component's bindings.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.mywords.MyWordsActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindMyWordsActivity.MyWordsActivitySubcomponent.class)
public abstract class BuilderModule_BindMyWordsActivity {
    private BuilderModule_BindMyWordsActivity() {
    }

    /**
     * Both IntoMap and ClassKey are needed. Without ClassKey Dagger has no map key, and without
     * IntoMap the builder would be a plain binding that the dispatching injector never sees.
     */
    @Binds
    @IntoMap
    @ClassKey(MyWordsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyWordsActivitySubcomponent.Builder builder);

    /**
     * Module order is irrelevant to Dagger, and these bindings are visible only inside this
     * subcomponent.
     */
    @PerActivity
    @Subcomponent(modules = {
            MyWordsModule.class,
            ActivityModule.class,
            AccountModule.class,
            MyWordsActivityBuilderModule.class,
            SettingsBuilderModule.class
    })
    public interface MyWordsActivitySubcomponent extends AndroidInjector<MyWordsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyWordsActivity>{}
    }
}
