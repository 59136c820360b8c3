/*
 * Supplies SetupUserSessionUseCase, backed by SetupUserSession, for the splash graph. The
 * constructor stores the module and a SetupUserSession provider. Each get() fetches one
 * SetupUserSession, passes it through SplashModule.providesSetupSessionUseCase and returns it
 * after a non-null check. The factory itself keeps no instance between calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.SetupUserSessionUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.SetupUserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidesSetupSessionUseCaseFactory implements Factory<SetupUserSessionUseCase> {
  private final SplashModule module;

  private final Provider<SetupUserSession> setupUserSessionProvider;

  public SplashModule_ProvidesSetupSessionUseCaseFactory(SplashModule module,
      Provider<SetupUserSession> setupUserSessionProvider) {
    this.module = module;
    this.setupUserSessionProvider = setupUserSessionProvider;
  }

  @Override
  public SetupUserSessionUseCase get() {
    return provideInstance(module, setupUserSessionProvider);
  }

  public static SetupUserSessionUseCase provideInstance(SplashModule module,
      Provider<SetupUserSession> setupUserSessionProvider) {
    // Fetching here rather than in create() delays building SetupUserSession until a consumer asks
    // for the use case.
    return proxyProvidesSetupSessionUseCase(module, setupUserSessionProvider.get());
  }

  public static SplashModule_ProvidesSetupSessionUseCaseFactory create(SplashModule module,
      Provider<SetupUserSession> setupUserSessionProvider) {
    return new SplashModule_ProvidesSetupSessionUseCaseFactory(module, setupUserSessionProvider);
  }

  public static SetupUserSessionUseCase proxyProvidesSetupSessionUseCase(SplashModule instance,
      SetupUserSession suSession) {
    // A null result raises a NullPointerException with this message instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(instance.providesSetupSessionUseCase(suSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
