/*
 * Delivers a ChatMoreInfoUseCase built by HomeModule.providesChatMoreInfoUseCase from the
 * ChatMoreInfo that its provider yields, and refuses a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesChatMoreInfoUseCaseFactory implements Factory<ChatMoreInfoUseCase> {
  private final HomeModule module;

  private final Provider<ChatMoreInfo> chatMoreInfoProvider;

  public HomeModule_ProvidesChatMoreInfoUseCaseFactory(HomeModule module,
      Provider<ChatMoreInfo> chatMoreInfoProvider) {
    this.module = module;
    this.chatMoreInfoProvider = chatMoreInfoProvider;
  }

  /**
   * Passes the stored module and provider to provideInstance, so the instance path and the static
   * path behave the same.
   */
  @Override
  public ChatMoreInfoUseCase get() {
    return provideInstance(module, chatMoreInfoProvider);
  }

  public static ChatMoreInfoUseCase provideInstance(HomeModule module,
      Provider<ChatMoreInfo> chatMoreInfoProvider) {
    // The ChatMoreInfo is resolved here, on each call, before the module method runs.
    return proxyProvidesChatMoreInfoUseCase(module, chatMoreInfoProvider.get());
  }

  public static HomeModule_ProvidesChatMoreInfoUseCaseFactory create(HomeModule module,
      Provider<ChatMoreInfo> chatMoreInfoProvider) {
    return new HomeModule_ProvidesChatMoreInfoUseCaseFactory(module, chatMoreInfoProvider);
  }

  public static ChatMoreInfoUseCase proxyProvidesChatMoreInfoUseCase(HomeModule instance,
      ChatMoreInfo chatMoreInfo) {
    // A null result is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesChatMoreInfoUseCase(chatMoreInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
