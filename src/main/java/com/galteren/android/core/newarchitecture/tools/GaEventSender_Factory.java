/*
 * Builds GaEventSender instances for Dagger from a ConfigRepository provider and a Context
 * provider, and reads both only when get() runs. The static create() wraps the providers,
 * provideInstance builds from them, and newGaEventSender builds from ready values.
 */
package com.galteren.android.core.newarchitecture.tools;

import android.content.Context;

import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaEventSender_Factory implements Factory<GaEventSender> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<Context> contextProvider;

  public GaEventSender_Factory(
      Provider<ConfigRepository> configRepositoryProvider, Provider<Context> contextProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GaEventSender get() {
    return provideInstance(configRepositoryProvider, contextProvider);
  }

  public static GaEventSender provideInstance(
      Provider<ConfigRepository> configRepositoryProvider, Provider<Context> contextProvider) {
    // Arguments follow the GaEventSender constructor order, repository first and context second,
    // which is the reverse of FacebookEventLogger's context-first order.
    return new GaEventSender(configRepositoryProvider.get(), contextProvider.get());
  }

  public static GaEventSender_Factory create(
      Provider<ConfigRepository> configRepositoryProvider, Provider<Context> contextProvider) {
    return new GaEventSender_Factory(configRepositoryProvider, contextProvider);
  }

  public static GaEventSender newGaEventSender(
      ConfigRepository configRepository, Context context) {
    return new GaEventSender(configRepository, context);
  }
}
