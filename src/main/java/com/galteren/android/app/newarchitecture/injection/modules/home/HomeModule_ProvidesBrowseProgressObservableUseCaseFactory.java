/*
 * Provides VideoProgressUpdaterObservableUseCase by resolving a VideoProgressUpdaterObservable and
 * passing it to HomeModule.providesBrowseProgressObservableUseCase. Each get call goes through
 * provideInstance and then the proxy method, with no caching between calls. The proxy method
 * refuses a null result, so callers of get never receive null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.VideoProgressUpdaterObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesBrowseProgressObservableUseCaseFactory implements Factory<VideoProgressUpdaterObservableUseCase> {
  private final HomeModule module;

  /**
   * The only dependency of this class; its value is requested once per get or provideInstance
   * call.
   */
  private final Provider<VideoProgressUpdaterObservable> browseProgressObservableProvider;

  public HomeModule_ProvidesBrowseProgressObservableUseCaseFactory(HomeModule module,
      Provider<VideoProgressUpdaterObservable> browseProgressObservableProvider) {
    this.module = module;
    this.browseProgressObservableProvider = browseProgressObservableProvider;
  }

  @Override
  public VideoProgressUpdaterObservableUseCase get() {
    return provideInstance(module, browseProgressObservableProvider);
  }

  public static VideoProgressUpdaterObservableUseCase provideInstance(HomeModule module,
      Provider<VideoProgressUpdaterObservable> browseProgressObservableProvider) {
    // The observable is fetched before the module runs, so an exception from the provider means
    // the module method is never invoked.
    return proxyProvidesBrowseProgressObservableUseCase(module, browseProgressObservableProvider.get());
  }

  public static HomeModule_ProvidesBrowseProgressObservableUseCaseFactory create(HomeModule module,
      Provider<VideoProgressUpdaterObservable> browseProgressObservableProvider) {
    // Builds a new factory around the given module and provider; nothing is resolved until get is
    // called.
    return new HomeModule_ProvidesBrowseProgressObservableUseCaseFactory(module, browseProgressObservableProvider);
  }

  public static VideoProgressUpdaterObservableUseCase proxyProvidesBrowseProgressObservableUseCase(
      HomeModule instance, VideoProgressUpdaterObservable videoProgressUpdaterObservable) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providesBrowseProgressObservableUseCase(videoProgressUpdaterObservable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
