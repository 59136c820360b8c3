/*
 * Supplies ChatConnectionListener by passing a ChatStateListener into
 * ApplicationModule.providesChatConnectionListener. Calls run get(), provideInstance and
 * proxyProvidesChatConnectionListener in that order, each adding one step: read the fields,
 * resolve the ChatStateListener, then invoke the module and null-check.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatConnectionListener;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatStateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesChatConnectionListenerFactory implements Factory<ChatConnectionListener> {
  private final ApplicationModule module;

  private final Provider<ChatStateListener> chatStateListenerProvider;

  /**
   * The public constructor and the static create() do the same thing, and neither checks its
   * arguments, so a null module or provider only fails later as a NullPointerException inside
   * provideInstance or the proxy method.
   */
  public ApplicationModule_ProvidesChatConnectionListenerFactory(ApplicationModule module,
      Provider<ChatStateListener> chatStateListenerProvider) {
    this.module = module;
    this.chatStateListenerProvider = chatStateListenerProvider;
  }

  @Override
  public ChatConnectionListener get() {
    // Every call goes back through the provider, so whether listeners are shared depends on that
    // provider's scope.
    return provideInstance(module, chatStateListenerProvider);
  }

  public static ChatConnectionListener provideInstance(ApplicationModule module,
      Provider<ChatStateListener> chatStateListenerProvider) {
    return proxyProvidesChatConnectionListener(module, chatStateListenerProvider.get());
  }

  public static ApplicationModule_ProvidesChatConnectionListenerFactory create(
      ApplicationModule module, Provider<ChatStateListener> chatStateListenerProvider) {
    return new ApplicationModule_ProvidesChatConnectionListenerFactory(module, chatStateListenerProvider);
  }

  public static ChatConnectionListener proxyProvidesChatConnectionListener(
      ApplicationModule instance, ChatStateListener chatStateListener) {
    return Preconditions.checkNotNull(instance.providesChatConnectionListener(chatStateListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
