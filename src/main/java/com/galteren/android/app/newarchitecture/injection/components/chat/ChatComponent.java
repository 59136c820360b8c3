/*
 * Dagger subcomponent that fills a ChatFragment's injected members from ChatModule and any parent
 * bindings, once per fragment scope.
 */
package com.galteren.android.app.newarchitecture.injection.components.chat;

import com.galteren.android.app.newarchitecture.injection.modules.chat.ChatModule;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = ChatModule.class)
public interface ChatComponent {
  void inject(ChatFragment fragment);
}
