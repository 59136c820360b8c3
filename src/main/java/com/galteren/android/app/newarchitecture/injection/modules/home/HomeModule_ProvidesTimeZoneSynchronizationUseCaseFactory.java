/*
 * Produces a TimeZoneSynchronizationUseCase. It takes a TimeZoneSynchronization from the provider
 * it holds and hands it to HomeModule.providesTimeZoneSynchronizationUseCase. The path runs get()
 * → provideInstance → proxyProvidesTimeZoneSynchronizationUseCase, and only the last step touches
 * the module. create() is a static shortcut for the constructor, and the factory keeps no result
 * of its own between calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TimeZoneSynchronizationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.TimeZoneSynchronization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesTimeZoneSynchronizationUseCaseFactory implements Factory<TimeZoneSynchronizationUseCase> {
  private final HomeModule module;

  /**
   * Not resolved in the constructor; the dependency is pulled only when an instance is requested,
   * so building the factory does no work.
   */
  private final Provider<TimeZoneSynchronization> timeZoneSynchronizationProvider;

  public HomeModule_ProvidesTimeZoneSynchronizationUseCaseFactory(HomeModule module,
      Provider<TimeZoneSynchronization> timeZoneSynchronizationProvider) {
    this.module = module;
    this.timeZoneSynchronizationProvider = timeZoneSynchronizationProvider;
  }

  @Override
  public TimeZoneSynchronizationUseCase get() {
    return provideInstance(module, timeZoneSynchronizationProvider);
  }

  public static TimeZoneSynchronizationUseCase provideInstance(HomeModule module,
      Provider<TimeZoneSynchronization> timeZoneSynchronizationProvider) {
    // The provider is queried once per call, and its result goes straight into the module method
    // without being stored.
    return proxyProvidesTimeZoneSynchronizationUseCase(module, timeZoneSynchronizationProvider.get());
  }

  public static HomeModule_ProvidesTimeZoneSynchronizationUseCaseFactory create(
      HomeModule module,
      Provider<TimeZoneSynchronization> timeZoneSynchronizationProvider) {
    return new HomeModule_ProvidesTimeZoneSynchronizationUseCaseFactory(module, timeZoneSynchronizationProvider);
  }

  public static TimeZoneSynchronizationUseCase proxyProvidesTimeZoneSynchronizationUseCase(
      HomeModule instance, TimeZoneSynchronization timeZoneSynchronization) {
    // A null from the module method becomes a NullPointerException carrying this message rather
    // than a null use case.
    return Preconditions.checkNotNull(instance.providesTimeZoneSynchronizationUseCase(timeZoneSynchronization), "Cannot return null from a non-@Nullable @Provides method");
  }
}
