/*
 * Dagger factory for WsChatDataStore, the only store here that combines ChatService with
 * ContentService. Both are kept as providers and resolved together when a store is requested.
 */
package com.galteren.android.core.lib.data.source.remote.store.chat;

import com.galteren.android.core.lib.data.source.remote.ChatService;
import com.galteren.android.core.lib.data.source.remote.ContentService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsChatDataStore_Factory implements Factory<WsChatDataStore> {
  private final Provider<ChatService> chatServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private WsChatDataStore_Factory(Provider<ChatService> chatServiceProvider, Provider<ContentService> contentServiceProvider) {
    this.chatServiceProvider = chatServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public WsChatDataStore get() {
    // The chat service comes first, then the content service, the order newInstance and the
    // constructor take them in; each call makes a new store.
    return newInstance(chatServiceProvider.get(), contentServiceProvider.get());
  }

  /**
   * Wraps the two providers in a fresh factory without resolving either.
   */
  public static WsChatDataStore_Factory create(Provider<ChatService> chatServiceProvider, Provider<ContentService> contentServiceProvider) {
    return new WsChatDataStore_Factory(chatServiceProvider, contentServiceProvider);
  }

  public static WsChatDataStore newInstance(ChatService chatService, ContentService contentService) {
    return new WsChatDataStore(chatService, contentService);
  }
}
