/*
 * Registers an injector for ChatNotificationService, keyed by its class in the same map form the
 * activity modules use. The subcomponent lists no modules, so injected fields resolve only from
 * the parent component's bindings and @Inject constructors.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.class)
public abstract class BuilderModule_BindChatNotificationService {

    private BuilderModule_BindChatNotificationService() {}

    @Binds
    @IntoMap
    @ClassKey(ChatNotificationService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatNotificationServiceSubcomponent.Builder builder);

    @PerActivity
    @Subcomponent
    public interface ChatNotificationServiceSubcomponent extends AndroidInjector<ChatNotificationService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatNotificationService> {}
    }
}
