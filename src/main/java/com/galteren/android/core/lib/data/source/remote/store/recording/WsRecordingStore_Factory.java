/*
 * Dagger factory for WsRecordingStore, which takes RecognizerService together with an EventSystem;
 * both come in as providers and are resolved only when a store is built.
 */
package com.galteren.android.core.lib.data.source.remote.store.recording;

import com.galteren.android.core.lib.data.source.remote.RecognizerService;
import com.galteren.android.eventsystem.EventSystem;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsRecordingStore_Factory implements Factory<WsRecordingStore> {
  private final Provider<RecognizerService> recognizerServiceProvider;

  private final Provider<EventSystem> eventSystemProvider;

  private WsRecordingStore_Factory(Provider<RecognizerService> recognizerServiceProvider, Provider<EventSystem> eventSystemProvider) {
    this.recognizerServiceProvider = recognizerServiceProvider;
    this.eventSystemProvider = eventSystemProvider;
  }

  @Override
  public WsRecordingStore get() {
    // Order matters: the recognizer service comes first, then the event system, as newInstance and
    // the constructor declare; each call builds a new store.
    return newInstance(recognizerServiceProvider.get(), eventSystemProvider.get());
  }

  /**
   * Makes a new factory over both providers without resolving them.
   */
  public static WsRecordingStore_Factory create(Provider<RecognizerService> recognizerServiceProvider, Provider<EventSystem> eventSystemProvider) {
    return new WsRecordingStore_Factory(recognizerServiceProvider, eventSystemProvider);
  }

  public static WsRecordingStore newInstance(RecognizerService recognizerService, EventSystem eventSystem) {
    return new WsRecordingStore(recognizerService, eventSystem);
  }
}
