/*
 * Maps LessonConfirmationDetailsActivity's class to the builder of its own subcomponent. A
 * dispatching injector can then create one subcomponent per activity instance, seed it with that
 * activity and inject its fields.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationActivityModule;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.class)
public abstract class BuilderModule_BindWebRtcTimeAndTutorDetailsActivity {
    private BuilderModule_BindWebRtcTimeAndTutorDetailsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LessonConfirmationDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LessonConfirmationDetailsActivitySubcomponent.Builder builder);

    @PerActivity
    @Subcomponent(modules = {LessonConfirmationActivityBuilderModule.class, LessonConfirmationActivityModule.class,
            ProgressModule.class, AccountModule.class, ContentModule.class})
    public interface LessonConfirmationDetailsActivitySubcomponent extends AndroidInjector<LessonConfirmationDetailsActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LessonConfirmationDetailsActivity> {

        }
    }
}
