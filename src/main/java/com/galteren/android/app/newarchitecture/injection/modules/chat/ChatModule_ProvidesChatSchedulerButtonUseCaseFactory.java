/*
 * Supplies ChatSchedulerButtonUseCase by fetching a ChatSchedulerButton from its provider and
 * handing it to ChatModule.providesChatSchedulerButtonUseCase, which returns it unchanged as the
 * interface type. The work runs from get() to provideInstance to the proxy method, and create is a
 * static equivalent of the constructor.
 */
package com.galteren.android.app.newarchitecture.injection.modules.chat;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatSchedulerButton;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatSchedulerButtonUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatSchedulerButtonUseCaseFactory implements Factory<ChatSchedulerButtonUseCase> {
  private final ChatModule module;

  /**
   * Source of the concrete use case; it is read once per get() call and never during construction.
   */
  private final Provider<ChatSchedulerButton> chatSchedulerButtonProvider;

  public ChatModule_ProvidesChatSchedulerButtonUseCaseFactory(ChatModule module,
      Provider<ChatSchedulerButton> chatSchedulerButtonProvider) {
    this.module = module;
    this.chatSchedulerButtonProvider = chatSchedulerButtonProvider;
  }

  @Override
  public ChatSchedulerButtonUseCase get() {
    return provideInstance(module, chatSchedulerButtonProvider);
  }

  public static ChatSchedulerButtonUseCase provideInstance(ChatModule module,
      Provider<ChatSchedulerButton> chatSchedulerButtonProvider) {
    return proxyProvidesChatSchedulerButtonUseCase(module, chatSchedulerButtonProvider.get());
  }

  public static ChatModule_ProvidesChatSchedulerButtonUseCaseFactory create(ChatModule module,
      Provider<ChatSchedulerButton> chatSchedulerButtonProvider) {
    return new ChatModule_ProvidesChatSchedulerButtonUseCaseFactory(module, chatSchedulerButtonProvider);
  }

  public static ChatSchedulerButtonUseCase proxyProvidesChatSchedulerButtonUseCase(
      ChatModule instance, ChatSchedulerButton useCase) {
    // Rejects a null result from the module method with a NullPointerException carrying this
    // message, so a caller of get() never receives null.
    return Preconditions.checkNotNull(instance.providesChatSchedulerButtonUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
