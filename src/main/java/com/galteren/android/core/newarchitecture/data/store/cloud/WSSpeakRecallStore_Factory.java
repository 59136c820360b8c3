/*
 * Dagger factory that builds a WSSpeakRecallStore from a provided Context and RecognizerService.
 * get() reads both providers and calls the two-argument constructor, so each call yields a new
 * store. The static helpers let generated component code build either the factory or a store
 * directly.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.repository.RecognizerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSSpeakRecallStore_Factory implements Factory<WSSpeakRecallStore> {
  private final Provider<Context> contextProvider;

  private final Provider<RecognizerService> recognizerServiceProvider;

  public WSSpeakRecallStore_Factory(Provider<Context> contextProvider,
      Provider<RecognizerService> recognizerServiceProvider) {
    this.contextProvider = contextProvider;
    this.recognizerServiceProvider = recognizerServiceProvider;
  }

  @Override
  public WSSpeakRecallStore get() {
    // Delegates to the static builder so that get() and direct static use share the same
    // construction path.
    return provideInstance(contextProvider, recognizerServiceProvider);
  }

  public static WSSpeakRecallStore provideInstance(Provider<Context> contextProvider,
      Provider<RecognizerService> recognizerServiceProvider) {
    // Reads the Context and then the recognizer service from their providers each time a store is
    // built.
    return new WSSpeakRecallStore(contextProvider.get(), recognizerServiceProvider.get());
  }

  /**
   * Wraps the two providers in a new factory without reading them yet.
   */
  public static WSSpeakRecallStore_Factory create(Provider<Context> contextProvider,
      Provider<RecognizerService> recognizerServiceProvider) {
    return new WSSpeakRecallStore_Factory(contextProvider, recognizerServiceProvider);
  }

  /**
   * Builds a store from instances the caller already holds, without going through any provider.
   */
  public static WSSpeakRecallStore newWSSpeakRecallStore(Context context,
      RecognizerService recognizerService) {
    return new WSSpeakRecallStore(context, recognizerService);
  }
}
