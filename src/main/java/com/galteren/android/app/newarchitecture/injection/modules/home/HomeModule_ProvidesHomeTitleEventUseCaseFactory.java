/*
 * Creates HomeTitleEventUseCase values on demand by resolving a HomeTitleEvent and passing it to
 * HomeModule.providesHomeTitleEventUseCase. Each get repeats both steps because the factory keeps
 * no result, and the proxy method makes sure the returned value is not null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleEventUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeTitleEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesHomeTitleEventUseCaseFactory implements Factory<HomeTitleEventUseCase> {
  private final HomeModule module;

  /**
   * Resolved once per get; the provider's own behaviour decides whether the same HomeTitleEvent
   * comes back each time.
   */
  private final Provider<HomeTitleEvent> homeTitleEventProvider;

  public HomeModule_ProvidesHomeTitleEventUseCaseFactory(HomeModule module,
      Provider<HomeTitleEvent> homeTitleEventProvider) {
    this.module = module;
    this.homeTitleEventProvider = homeTitleEventProvider;
  }

  @Override
  public HomeTitleEventUseCase get() {
    return provideInstance(module, homeTitleEventProvider);
  }

  public static HomeTitleEventUseCase provideInstance(HomeModule module,
      Provider<HomeTitleEvent> homeTitleEventProvider) {
    // The HomeTitleEvent is obtained first and then passed in, so the module method never sees the
    // provider itself.
    return proxyProvidesHomeTitleEventUseCase(module, homeTitleEventProvider.get());
  }

  public static HomeModule_ProvidesHomeTitleEventUseCaseFactory create(HomeModule module,
      Provider<HomeTitleEvent> homeTitleEventProvider) {
    return new HomeModule_ProvidesHomeTitleEventUseCaseFactory(module, homeTitleEventProvider);
  }

  public static HomeTitleEventUseCase proxyProvidesHomeTitleEventUseCase(HomeModule instance,
      HomeTitleEvent homeTitleEvent) {
    // checkNotNull makes a null from the module fail at this point with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesHomeTitleEventUseCase(homeTitleEvent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
