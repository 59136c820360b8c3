/*
 * Registers Dagger Android injection for MyWordDetailsActivity. A subcomponent builder is placed
 * in the injector-factory map under that class, and WordDetailActivityBuilderModule is installed
 * in the subcomponent.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.androidinjection.module.worddetail.WordDetailActivityBuilderModule;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.class)
public abstract class BuilderModule_BindMyWordDetailsActivity {
    private BuilderModule_BindMyWordDetailsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MyWordDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyWordDetailsActivitySubcomponent.Builder builder);

    @PerActivity
    @Subcomponent(modules = {
            WordDetailActivityBuilderModule.class
    })
    public interface MyWordDetailsActivitySubcomponent extends AndroidInjector<MyWordDetailsActivity> {
        // AndroidInjector.Builder supplies create(instance), which seeds the activity and then
        // builds the subcomponent. The dispatching injector calls it once per injection, so no
        // subcomponent is reused.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyWordDetailsActivity>{}
    }
}
