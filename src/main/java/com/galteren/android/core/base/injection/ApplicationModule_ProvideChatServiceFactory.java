/*
 * Dagger factory for the chat service binding, which has no dependencies. It only holds the module
 * and calls provideChatService, with a null check, on each get.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideChatServiceFactory implements Factory<ChatDataRepository.ChatService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideChatServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ChatDataRepository.ChatService get() {
    return provideInstance(module);
  }

  public static ChatDataRepository.ChatService provideInstance(ApplicationModule module) {
    // There is no provider to resolve, so each call asks the module directly. The module method
    // builds a new anonymous object every time it runs.
    return proxyProvideChatService(module);
  }

  public static ApplicationModule_ProvideChatServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideChatServiceFactory(module);
  }

  public static ChatDataRepository.ChatService proxyProvideChatService(ApplicationModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChatService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
