/*
 * Supplies ChatMoreInfoUseCase by taking a ChatMoreInfo from useCaseProvider and returning it
 * through ChatMoreInfoModule.providesChatMoreInfoUseCase. Calls flow from get() to provideInstance
 * to proxyProvidesChatMoreInfoUseCase, and create builds the factory the same way the constructor
 * does.
 */
package com.galteren.android.app.newarchitecture.injection.modules.chat;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMoreInfoModule_ProvidesChatMoreInfoUseCaseFactory implements Factory<ChatMoreInfoUseCase> {
  private final ChatMoreInfoModule module;

  private final Provider<ChatMoreInfo> useCaseProvider;

  public ChatMoreInfoModule_ProvidesChatMoreInfoUseCaseFactory(ChatMoreInfoModule module,
      Provider<ChatMoreInfo> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Holds no state beyond the two final fields, so repeated calls each ask useCaseProvider anew.
   */
  @Override
  public ChatMoreInfoUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ChatMoreInfoUseCase provideInstance(ChatMoreInfoModule module,
      Provider<ChatMoreInfo> useCaseProvider) {
    return proxyProvidesChatMoreInfoUseCase(module, useCaseProvider.get());
  }

  public static ChatMoreInfoModule_ProvidesChatMoreInfoUseCaseFactory create(
      ChatMoreInfoModule module, Provider<ChatMoreInfo> useCaseProvider) {
    return new ChatMoreInfoModule_ProvidesChatMoreInfoUseCaseFactory(module, useCaseProvider);
  }

  public static ChatMoreInfoUseCase proxyProvidesChatMoreInfoUseCase(ChatMoreInfoModule instance,
      ChatMoreInfo useCase) {
    // checkNotNull throws a NullPointerException with this message if the module method yields
    // null, which here happens only when useCaseProvider returned null.
    return Preconditions.checkNotNull(instance.providesChatMoreInfoUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
