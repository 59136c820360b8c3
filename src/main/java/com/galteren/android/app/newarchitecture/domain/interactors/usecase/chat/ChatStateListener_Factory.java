/*
 * Supplies ChatStateListener objects to Dagger; with no dependencies, one shared factory builds
 * them.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat;

import dagger.internal.Factory;

public final class ChatStateListener_Factory implements Factory<ChatStateListener> {
  private static final ChatStateListener_Factory INSTANCE = new ChatStateListener_Factory();

  @Override
  public ChatStateListener get() {
    return provideInstance();
  }

  public static ChatStateListener provideInstance() {
    return new ChatStateListener();
  }

  public static ChatStateListener_Factory create() {
    // Shared factory, but get() and provideInstance still return a new listener on each call.
    return INSTANCE;
  }

  public static ChatStateListener newChatStateListener() {
    return new ChatStateListener();
  }
}
