/*
 * Makes LessonSchedulerActivity injectable through Dagger Android. A subcomponent builder is bound
 * into the class-keyed injector-factory map. Each injection creates a subcomponent seeded with the
 * activity, whose graph is the parent component's bindings plus the six modules listed below.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.FLInterstitialBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonSchedulerModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.class)
public abstract class BuilderModule_BindLessonSchedulerActivity {
    private BuilderModule_BindLessonSchedulerActivity() {
    }

    /**
     * Binds adds no code of its own; it tells Dagger to hand out the subcomponent builder as the
     * factory stored under LessonSchedulerActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(LessonSchedulerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LessonSchedulerActivitySubcomponent.Builder builder);

    /**
     * Scoped bindings from these modules live as long as one subcomponent, and a new one is
     * created for each injected activity. Nothing scoped here is therefore shared between two
     * LessonSchedulerActivity instances.
     */
    @PerActivity
    @Subcomponent(modules = {
            LessonSchedulerModule.class,
            LessonSchedulerActivityBuilderModule.class,
            AccountModule.class,
            SettingsBuilderModule.class,
            ActivityModule.class,
            FLInterstitialBuilderModule.class
    })
    public interface LessonSchedulerActivitySubcomponent extends AndroidInjector<LessonSchedulerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LessonSchedulerActivity>{}
    }
}
