/*
 * Supplies ChatNotificationObservable objects to Dagger; the object needs no dependencies, so one
 * factory instance serves every caller.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat;

import dagger.internal.Factory;

public final class ChatNotificationObservable_Factory implements Factory<ChatNotificationObservable> {
  /**
   * The factory has no state, so one shared instance is enough.
   */
  private static final ChatNotificationObservable_Factory INSTANCE = new ChatNotificationObservable_Factory();

  @Override
  public ChatNotificationObservable get() {
    return provideInstance();
  }

  public static ChatNotificationObservable provideInstance() {
    return new ChatNotificationObservable();
  }

  public static ChatNotificationObservable_Factory create() {
    // The factory is shared, but get() still builds a new ChatNotificationObservable on each call.
    return INSTANCE;
  }

  public static ChatNotificationObservable newChatNotificationObservable() {
    return new ChatNotificationObservable();
  }
}
