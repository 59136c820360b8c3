/*
 * Supplies the ChatService binding by resolving an OkHttpClient and a Gson on each get, then
 * handing them to NetworkModule.INSTANCE.provideChatService. The result goes through a null check
 * before it is returned.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.ChatService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideChatServiceFactory implements Factory<ChatService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Constructor is private; create is the entry point and only keeps the Providers for later.
   */
  private NetworkModule_ProvideChatServiceFactory(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatService get() {
    return provideChatService(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideChatServiceFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideChatServiceFactory(httpClientProvider, gsonProvider);
  }

  public static ChatService provideChatService(OkHttpClient httpClient, Gson gson) {
    // Throws a NullPointerException if provideChatService yields null; otherwise the service
    // passes through unchanged.
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.provideChatService(httpClient, gson));
  }
}
