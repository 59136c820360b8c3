/*
 * Registers ChatFragment with dagger-android. A PerFragment subcomponent built on ChatModule
 * injects the fragment. Its builder is bound under the ChatFragment class key into the map of
 * AndroidInjector factories, and the dispatching injector looks that map up when the fragment
 * requests injection.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.chat;

import com.galteren.android.app.newarchitecture.injection.modules.chat.ChatModule;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ChatActivityBuilderModule_BindChatFragment.ChatFragmentSubcomponent.class)
public abstract class ChatActivityBuilderModule_BindChatFragment {
  /**
   * The private constructor keeps the module from being instantiated, since it holds only abstract
   * bindings.
   */
  private ChatActivityBuilderModule_BindChatFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = ChatModule.class)
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatFragment> {}
  }
}
