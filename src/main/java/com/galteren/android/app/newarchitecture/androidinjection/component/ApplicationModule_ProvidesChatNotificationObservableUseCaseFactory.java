/*
 * Turns a ChatNotificationObservable into the ChatNotificationObservableUseCase contract for
 * Dagger. The path is get() to provideInstance, which resolves ChatNotificationObservable from its
 * provider, then proxyProvidesChatNotificationObservableUseCase, which calls ApplicationModule and
 * rejects null. Holding only the final module and provider fields, the factory keeps no state
 * between get() calls.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatNotificationObservable;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesChatNotificationObservableUseCaseFactory implements Factory<ChatNotificationObservableUseCase> {
  private final ApplicationModule module;

  /**
   * Resolved lazily: nothing is obtained from it until get() or provideInstance runs, and then
   * once per call.
   */
  private final Provider<ChatNotificationObservable> chatNotificationObservableProvider;

  public ApplicationModule_ProvidesChatNotificationObservableUseCaseFactory(
      ApplicationModule module,
      Provider<ChatNotificationObservable> chatNotificationObservableProvider) {
    this.module = module;
    this.chatNotificationObservableProvider = chatNotificationObservableProvider;
  }

  @Override
  public ChatNotificationObservableUseCase get() {
    return provideInstance(module, chatNotificationObservableProvider);
  }

  public static ChatNotificationObservableUseCase provideInstance(ApplicationModule module,
      Provider<ChatNotificationObservable> chatNotificationObservableProvider) {
    return proxyProvidesChatNotificationObservableUseCase(module, chatNotificationObservableProvider.get());
  }

  public static ApplicationModule_ProvidesChatNotificationObservableUseCaseFactory create(
      ApplicationModule module,
      Provider<ChatNotificationObservable> chatNotificationObservableProvider) {
    return new ApplicationModule_ProvidesChatNotificationObservableUseCaseFactory(module, chatNotificationObservableProvider);
  }

  /**
   * Public and static so a caller already holding a ChatNotificationObservable can reach the
   * module method directly; the null check still applies and throws NullPointerException with the
   * fixed message.
   */
  public static ChatNotificationObservableUseCase proxyProvidesChatNotificationObservableUseCase(
      ApplicationModule instance, ChatNotificationObservable chatNotificationObservable) {
    return Preconditions.checkNotNull(instance.providesChatNotificationObservableUseCase(chatNotificationObservable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
