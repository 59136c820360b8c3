/*
 * Supplies ChatContract.ActionListener by taking a ChatPresenter from the held provider and
 * passing it through ChatModule.providesChatPresenter. Control runs from get() to provideInstance
 * to proxyProvidesChatPresenter. Because the last two are static, callers can do the same work
 * without building a factory object.
 */
package com.galteren.android.app.newarchitecture.injection.modules.chat;

import com.galteren.android.app.newarchitecture.presentation.chat.ChatContract;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatPresenterFactory implements Factory<ChatContract.ActionListener> {
  private final ChatModule module;

  private final Provider<ChatPresenter> chatPresenterProvider;

  public ChatModule_ProvidesChatPresenterFactory(ChatModule module,
      Provider<ChatPresenter> chatPresenterProvider) {
    this.module = module;
    this.chatPresenterProvider = chatPresenterProvider;
  }

  /**
   * Keeps no instance of its own: each call asks chatPresenterProvider again, so whether the same
   * presenter comes back depends on that provider.
   */
  @Override
  public ChatContract.ActionListener get() {
    return provideInstance(module, chatPresenterProvider);
  }

  public static ChatContract.ActionListener provideInstance(ChatModule module,
      Provider<ChatPresenter> chatPresenterProvider) {
    return proxyProvidesChatPresenter(module, chatPresenterProvider.get());
  }

  public static ChatModule_ProvidesChatPresenterFactory create(ChatModule module,
      Provider<ChatPresenter> chatPresenterProvider) {
    return new ChatModule_ProvidesChatPresenterFactory(module, chatPresenterProvider);
  }

  public static ChatContract.ActionListener proxyProvidesChatPresenter(ChatModule instance,
      ChatPresenter chatPresenter) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.providesChatPresenter(chatPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
