/*
 * Maps UrlNotificationReceiver's class to the builder of an unscoped subcomponent, letting the
 * receiver be injected through the parent's class-keyed factory map.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.fcm.receiver.UrlNotificationReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilderModule_ProvideUrlNOtificationReceiver.UrlNotificationReceiverSubcomponent.class)
public abstract class ServiceBuilderModule_ProvideUrlNOtificationReceiver {
    /**
     * The private constructor keeps the module from being instantiated; its only method is
     * abstract.
     */
    private ServiceBuilderModule_ProvideUrlNOtificationReceiver() {
    }

    @Binds
    @IntoMap
    @ClassKey(UrlNotificationReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UrlNotificationReceiverSubcomponent.Builder builder);

    /**
     * Each injection builds a fresh subcomponent seeded with the receiver, so no subcomponent
     * state is carried between injections.
     */
    @Subcomponent
    public interface UrlNotificationReceiverSubcomponent extends AndroidInjector<UrlNotificationReceiver> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UrlNotificationReceiver> {
        }
    }
}
