/*
 * Activity-scoped subcomponent, created by ActivityComponent from a ChatMoreInfoModule, that
 * injects ChatMoreInfoActivity with that module's bindings plus its parents' bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components;

import com.galteren.android.app.newarchitecture.injection.modules.chat.ChatMoreInfoModule;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = ChatMoreInfoModule.class)
public interface ChatMoreInfoComponent {
    void inject(ChatMoreInfoActivity chatMoreInfoActivity);
}
