/*
 * Registers Dagger Android injection for NativeLanguageSelectorActivity. Injecting an instance
 * looks up this builder by class and builds a subcomponent seeded with the activity, with
 * NativeLanguageSelectorActivityBuilderModule as the only installed module.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.activities.NativeLanguageSelectorActivity;
import com.galteren.android.app.newarchitecture.androidinjection.module.languageselector.NativeLanguageSelectorActivityBuilderModule;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindNativeLanguageSelectorActivity.NativeLanguageSelectorActivitySubcomponent.class)
public abstract class BuilderModule_BindNativeLanguageSelectorActivity {
    private BuilderModule_BindNativeLanguageSelectorActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NativeLanguageSelectorActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NativeLanguageSelectorActivitySubcomponent.Builder builder);

    /**
     * Only the parent component's bindings, the seeded activity and this one module's bindings are
     * visible inside the subcomponent. Anything else the activity injects must come from the
     * parent.
     */
    @PerActivity
    @Subcomponent(modules = {
            NativeLanguageSelectorActivityBuilderModule.class
    })
    public interface NativeLanguageSelectorActivitySubcomponent extends AndroidInjector<NativeLanguageSelectorActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NativeLanguageSelectorActivity>{}
    }
}
