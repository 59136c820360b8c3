/*
 * Wires IntroTutorialActivity_ into Dagger Android injection. SplashModule is installed in a
 * subcomponent that is built per injection and seeded with the activity instance.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.intro.IntroTutorialActivity_;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.class)
public abstract class BuilderModule_BindIntroTutorialActivity {
    private BuilderModule_BindIntroTutorialActivity() {
    }

    /**
     * The lookup uses the concrete class of the object being injected, so only an
     * IntroTutorialActivity_ instance finds this factory. An object of any other class needs its
     * own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(IntroTutorialActivity_.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IntroTutorialActivity_Subcomponent.Builder builder);

    @PerActivity
    @Subcomponent(modules = SplashModule.class)
    public interface IntroTutorialActivity_Subcomponent extends AndroidInjector<IntroTutorialActivity_> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<IntroTutorialActivity_>{}
    }
}
