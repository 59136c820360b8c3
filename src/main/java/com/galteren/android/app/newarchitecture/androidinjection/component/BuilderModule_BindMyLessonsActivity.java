/*
 * Makes MyLessonsActivity injectable via Dagger Android by binding its subcomponent builder into
 * the class-keyed injector-factory map. Each injection builds a new subcomponent seeded with the
 * activity, which combines the parent component's bindings with the five listed modules.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.mylessons.MyLessonsActivityBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.mylessons.MyLessonsActivityModule;
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindMyLessonsActivity.MyLessonsActivitySubcomponent.class)
public abstract class BuilderModule_BindMyLessonsActivity {
    private BuilderModule_BindMyLessonsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MyLessonsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyLessonsActivitySubcomponent.Builder builder);

    /**
     * A binding supplied by two of these modules, or by one of them and the parent component, is a
     * duplicate that fails the build, so check all five when adding a binding. PerActivity-scoped
     * bindings get one instance per injected activity.
     */
    @PerActivity
    @Subcomponent(modules = {
            MyLessonsActivityModule.class,
            MyLessonsActivityBuilderModule.class,
            ActivityModule.class,
            AccountModule.class,
            SettingsBuilderModule.class
    })
    public interface MyLessonsActivitySubcomponent extends AndroidInjector<MyLessonsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyLessonsActivity>{}
    }
}
