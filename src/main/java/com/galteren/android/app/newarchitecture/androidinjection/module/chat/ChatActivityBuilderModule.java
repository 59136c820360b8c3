/*
 * Declares a Dagger module that asks dagger-android to create a subcomponent injecting
 * ChatFragment with the bindings from ChatModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.chat;

import com.galteren.android.app.newarchitecture.injection.modules.chat.ChatModule;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ChatActivityBuilderModule {

    /**
     * PerFragment scopes that subcomponent, so scoped bindings from ChatModule are shared within
     * one injected fragment's graph but not across fragments.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {
            ChatModule.class
    })
    abstract ChatFragment bindChatFragment();
}
