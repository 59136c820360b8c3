package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.remote.store.chat.CloudChatDataStore;
import com.galteren.android.core.lib.data.source.remote.store.translation.CloudTranslationDataStore;
import com.galteren.android.core.lib.data.source.remote.store.twilio.CloudTwilioDataStore;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds ChatDataRepository instances from four providers: the chat, Twilio and translation cloud
 * stores and the account repository. create() only stores the providers. Each get() asks every
 * provider for a value and passes the values in order to newInstance, which calls the constructor.
 */
public final class ChatDataRepository_Factory implements Factory<ChatDataRepository> {
  /**
   * Held as a provider so the chat store is requested only when get() runs, not when the factory
   * is made.
   */
  private final Provider<CloudChatDataStore> chatStoreProvider;

  private final Provider<CloudTwilioDataStore> cloudTwilioDataStoreProvider;

  private final Provider<CloudTranslationDataStore> cloudTranslationDataStoreProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private ChatDataRepository_Factory(Provider<CloudChatDataStore> chatStoreProvider, Provider<CloudTwilioDataStore> cloudTwilioDataStoreProvider, Provider<CloudTranslationDataStore> cloudTranslationDataStoreProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.chatStoreProvider = chatStoreProvider;
    this.cloudTwilioDataStoreProvider = cloudTwilioDataStoreProvider;
    this.cloudTranslationDataStoreProvider = cloudTranslationDataStoreProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ChatDataRepository get() {
    // Each call builds a new repository; whether the four dependencies are new or shared depends
    // on how each provider is scoped.
    return newInstance(chatStoreProvider.get(), cloudTwilioDataStoreProvider.get(), cloudTranslationDataStoreProvider.get(), accountRepositoryProvider.get());
  }

  public static ChatDataRepository_Factory create(Provider<CloudChatDataStore> chatStoreProvider, Provider<CloudTwilioDataStore> cloudTwilioDataStoreProvider, Provider<CloudTranslationDataStore> cloudTranslationDataStoreProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new ChatDataRepository_Factory(chatStoreProvider, cloudTwilioDataStoreProvider, cloudTranslationDataStoreProvider, accountRepositoryProvider);
  }

  /**
   * Callers that already hold the four dependencies can skip the providers here; the argument
   * order must match the ChatDataRepository constructor.
   */
  public static ChatDataRepository newInstance(CloudChatDataStore chatStore, CloudTwilioDataStore cloudTwilioDataStore, CloudTranslationDataStore cloudTranslationDataStore, AccountRepository accountRepository) {
    return new ChatDataRepository(chatStore, cloudTwilioDataStore, cloudTranslationDataStore, accountRepository);
  }
}
