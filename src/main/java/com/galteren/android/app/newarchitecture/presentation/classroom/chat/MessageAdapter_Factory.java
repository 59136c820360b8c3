/*
 * Supplies MessageAdapter objects for Dagger. The adapter has no dependencies, so create always
 * returns the single shared factory in INSTANCE. get, provideInstance and newMessageAdapter each
 * build a new adapter that starts with an empty message list.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.chat;

import dagger.internal.Factory;

public final class MessageAdapter_Factory implements Factory<MessageAdapter> {
  private static final MessageAdapter_Factory INSTANCE = new MessageAdapter_Factory();

  @Override
  public MessageAdapter get() {
    return provideInstance();
  }

  public static MessageAdapter provideInstance() {
    return new MessageAdapter();
  }

  public static MessageAdapter_Factory create() {
    return INSTANCE;
  }

  public static MessageAdapter newMessageAdapter() {
    return new MessageAdapter();
  }
}
