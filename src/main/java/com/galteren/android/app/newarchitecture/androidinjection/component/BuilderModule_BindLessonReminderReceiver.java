/*
 * Registers a Dagger Android injector for LessonReminderReceiver under its class. When a
 * dispatching injector is given a LessonReminderReceiver, it builds a subcomponent seeded with
 * that receiver.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.util.LessonReminderReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.class)
public abstract class BuilderModule_BindLessonReminderReceiver {
    private BuilderModule_BindLessonReminderReceiver() {
    }

    @Binds
    @IntoMap
    @ClassKey(LessonReminderReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LessonReminderReceiverSubcomponent.Builder builder);

    /**
     * No modules are installed, so everything the receiver injects must come from the parent
     * component or be the seeded receiver itself.
     */
    @PerActivity
    @Subcomponent()
    public interface LessonReminderReceiverSubcomponent extends AndroidInjector<LessonReminderReceiver> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LessonReminderReceiver>{}
    }
}
