/*
 * Builds WlsPresenter objects in two stages. newInstance calls the constructor with only the event
 * system. get then sets the progress event use case and the thread executor provider as fields,
 * through the static setters of WlsPresenter_MembersInjector. create stores all three providers,
 * and each provider is asked once per get call.
 */
package com.galteren.android.player.module.wls;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.eventsystem.EventSystem;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WlsPresenter_Factory implements Factory<WlsPresenter> {
  private final Provider<EventSystem> eventSystemProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private WlsPresenter_Factory(
      Provider<EventSystem> eventSystemProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.eventSystemProvider = eventSystemProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public WlsPresenter get() {
    // Until the next two steps run, the two injected fields hold their default values, so the
    // WlsPresenter constructor cannot rely on them.
    WlsPresenter instance = newInstance(eventSystemProvider.get());
    WlsPresenter_MembersInjector.injectProgressEventUseCase(
        instance, progressEventUseCaseProvider.get());
    WlsPresenter_MembersInjector.injectThreadExecutorProvider(
        instance, threadExecutorProvider.get());
    // The presenter is returned only after both fields have been set.
    return instance;
  }

  public static WlsPresenter_Factory create(
      Provider<EventSystem> eventSystemProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new WlsPresenter_Factory(
        eventSystemProvider, progressEventUseCaseProvider, threadExecutorProvider);
  }

  /** Proxies {@link WlsPresenter#WlsPresenter(EventSystem)}. */
  public static WlsPresenter newInstance(EventSystem eventSystem) {
    return new WlsPresenter(eventSystem);
  }
}
