/*
 * Supplies ChatSchedulerButtonUseCase for ChatMoreInfoModule: get() forwards to provideInstance,
 * which takes a ChatSchedulerButton from its provider and passes it to
 * proChatSchedulerButtonUseCase. It mirrors the ChatModule factory for the same type and differs
 * only in the module it calls. A change to one of these bindings should be checked against the
 * other.
 */
package com.galteren.android.app.newarchitecture.injection.modules.chat;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatSchedulerButton;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatSchedulerButtonUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMoreInfoModule_ProChatSchedulerButtonUseCaseFactory implements Factory<ChatSchedulerButtonUseCase> {
  private final ChatMoreInfoModule module;

  private final Provider<ChatSchedulerButton> chatSchedulerButtonProvider;

  public ChatMoreInfoModule_ProChatSchedulerButtonUseCaseFactory(ChatMoreInfoModule module,
      Provider<ChatSchedulerButton> chatSchedulerButtonProvider) {
    this.module = module;
    this.chatSchedulerButtonProvider = chatSchedulerButtonProvider;
  }

  @Override
  public ChatSchedulerButtonUseCase get() {
    // No caching happens here; each call draws from chatSchedulerButtonProvider.
    return provideInstance(module, chatSchedulerButtonProvider);
  }

  public static ChatSchedulerButtonUseCase provideInstance(ChatMoreInfoModule module,
      Provider<ChatSchedulerButton> chatSchedulerButtonProvider) {
    return proxyProChatSchedulerButtonUseCase(module, chatSchedulerButtonProvider.get());
  }

  public static ChatMoreInfoModule_ProChatSchedulerButtonUseCaseFactory create(
      ChatMoreInfoModule module, Provider<ChatSchedulerButton> chatSchedulerButtonProvider) {
    return new ChatMoreInfoModule_ProChatSchedulerButtonUseCaseFactory(module, chatSchedulerButtonProvider);
  }

  public static ChatSchedulerButtonUseCase proxyProChatSchedulerButtonUseCase(
      ChatMoreInfoModule instance, ChatSchedulerButton button) {
    // The module method returns its argument, so this check fails only if the provider yielded
    // null. In that case a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.proChatSchedulerButtonUseCase(button), "Cannot return null from a non-@Nullable @Provides method");
  }
}
