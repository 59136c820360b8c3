/*
 * Contributes the injector for ChatActivity. The builder bound into the class-keyed map creates a
 * subcomponent seeded with the activity, then injects its fields from ChatActivityBuilderModule
 * plus everything the parent component provides.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.chat.ChatActivityBuilderModule;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindChatActivity.ChatActivitySubcomponent.class)
public abstract class BuilderModule_BindChatActivity {

    /**
     * Private so the module is never instantiated; Dagger needs no instance because every method
     * is abstract.
     */
    private BuilderModule_BindChatActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChatActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatActivitySubcomponent.Builder builder);

    /**
     * A new subcomponent, with its own activity-scoped cache, is built each time a ChatActivity is
     * injected.
     */
    @Subcomponent(modules = {ChatActivityBuilderModule.class})
    @PerActivity
    public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatActivity> {
        }
    }
}
