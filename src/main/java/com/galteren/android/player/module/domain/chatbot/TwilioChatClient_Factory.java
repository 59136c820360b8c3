/*
 * Supplies TwilioChatClient instances to Dagger: get reads the Context and EventSystem providers
 * each time and constructs a new client from them through newInstance.
 */
package com.galteren.android.player.module.domain.chatbot;

import android.content.Context;

import com.galteren.android.eventsystem.EventSystem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwilioChatClient_Factory implements Factory<TwilioChatClient> {
  private final Provider<Context> contextProvider;

  private final Provider<EventSystem> eventSystemProvider;

  public TwilioChatClient_Factory(Provider<Context> contextProvider,
      Provider<EventSystem> eventSystemProvider) {
    this.contextProvider = contextProvider;
    this.eventSystemProvider = eventSystemProvider;
  }

  @Override
  public TwilioChatClient get() {
    // Nothing is cached here, so repeated get calls yield distinct clients.
    return newInstance(contextProvider.get(), eventSystemProvider.get());
  }

  public static TwilioChatClient_Factory create(Provider<Context> contextProvider,
      Provider<EventSystem> eventSystemProvider) {
    return new TwilioChatClient_Factory(contextProvider, eventSystemProvider);
  }

  public static TwilioChatClient newInstance(Context context, EventSystem eventSystem) {
    return new TwilioChatClient(context, eventSystem);
  }
}
