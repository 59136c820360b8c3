/*
 * Supplies ChatMoreInfoContract.UserActionListener by obtaining a ChatMoreInfoPresenter from
 * presenterProvider and passing it through ChatMoreInfoModule.provideChatMoreInfoPresenter. get()
 * delegates to the static provideInstance, which delegates to the static proxy method. The same
 * result can therefore be built with or without a factory instance.
 */
package com.galteren.android.app.newarchitecture.injection.modules.chat;

import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoContract;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMoreInfoModule_ProvideChatMoreInfoPresenterFactory implements Factory<ChatMoreInfoContract.UserActionListener> {
  private final ChatMoreInfoModule module;

  /**
   * Read on every get() call rather than when the factory is built.
   */
  private final Provider<ChatMoreInfoPresenter> presenterProvider;

  public ChatMoreInfoModule_ProvideChatMoreInfoPresenterFactory(ChatMoreInfoModule module,
      Provider<ChatMoreInfoPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChatMoreInfoContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static ChatMoreInfoContract.UserActionListener provideInstance(ChatMoreInfoModule module,
      Provider<ChatMoreInfoPresenter> presenterProvider) {
    return proxyProvideChatMoreInfoPresenter(module, presenterProvider.get());
  }

  public static ChatMoreInfoModule_ProvideChatMoreInfoPresenterFactory create(
      ChatMoreInfoModule module, Provider<ChatMoreInfoPresenter> presenterProvider) {
    return new ChatMoreInfoModule_ProvideChatMoreInfoPresenterFactory(module, presenterProvider);
  }

  public static ChatMoreInfoContract.UserActionListener proxyProvideChatMoreInfoPresenter(
      ChatMoreInfoModule instance, ChatMoreInfoPresenter chatMoreInfoPresenter) {
    // Turns a null presenter into a NullPointerException with this message. Since the module
    // returns its argument unchanged, null can only come from presenterProvider.
    return Preconditions.checkNotNull(instance.provideChatMoreInfoPresenter(chatMoreInfoPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
