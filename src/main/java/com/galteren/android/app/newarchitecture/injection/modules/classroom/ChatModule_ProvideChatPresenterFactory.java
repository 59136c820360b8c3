/*
 * Produces the chat UserActionListener for Dagger by fetching a ChatPresenter from the held
 * provider and passing it through ChatModule.provideChatPresenter, then rejecting a null result.
 * The instance get() and the static helpers follow one path: get, then provideInstance, then
 * proxyProvideChatPresenter.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classroom;

import com.galteren.android.app.newarchitecture.presentation.classroom.chat.ChatContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.chat.ChatPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatPresenterFactory implements Factory<ChatContract.UserActionListener> {
  private final ChatModule module;

  private final Provider<ChatPresenter> presenterProvider;

  public ChatModule_ProvideChatPresenterFactory(ChatModule module,
      Provider<ChatPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChatContract.UserActionListener get() {
    // Keeps no instance of its own, so every call asks presenterProvider again, and any reuse
    // comes from what that provider returns.
    return provideInstance(module, presenterProvider);
  }

  public static ChatContract.UserActionListener provideInstance(ChatModule module,
      Provider<ChatPresenter> presenterProvider) {
    return proxyProvideChatPresenter(module, presenterProvider.get());
  }

  public static ChatModule_ProvideChatPresenterFactory create(ChatModule module,
      Provider<ChatPresenter> presenterProvider) {
    return new ChatModule_ProvideChatPresenterFactory(module, presenterProvider);
  }

  public static ChatContract.UserActionListener proxyProvideChatPresenter(ChatModule instance,
      ChatPresenter presenter) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideChatPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
