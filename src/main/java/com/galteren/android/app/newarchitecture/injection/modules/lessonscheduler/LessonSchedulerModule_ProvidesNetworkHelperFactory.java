/*
 * Supplies NetworkHelperUseCase. get() takes a NetworkHelper from networkHelperProvider, passes it
 * to LessonSchedulerModule.providesNetworkHelper, and returns the result after checking that it is
 * not null. The static methods let the same two steps run without an instance of this factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonSchedulerModule_ProvidesNetworkHelperFactory implements Factory<NetworkHelperUseCase> {
  private final LessonSchedulerModule module;

  /**
   * Source of the NetworkHelper; this factory stores no result, so each get() calls it again.
   */
  private final Provider<NetworkHelper> networkHelperProvider;

  public LessonSchedulerModule_ProvidesNetworkHelperFactory(LessonSchedulerModule module,
      Provider<NetworkHelper> networkHelperProvider) {
    this.module = module;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public NetworkHelperUseCase get() {
    return provideInstance(module, networkHelperProvider);
  }

  public static NetworkHelperUseCase provideInstance(LessonSchedulerModule module, Provider<NetworkHelper> networkHelperProvider) {
    // Example: a provider returning helper H leads the module to return H, which passes the check
    // and is returned as the interface.
    return proxyProvidesNetworkHelper(module, networkHelperProvider.get());
  }

  public static LessonSchedulerModule_ProvidesNetworkHelperFactory create(
      LessonSchedulerModule module, Provider<NetworkHelper> networkHelperProvider) {
    return new LessonSchedulerModule_ProvidesNetworkHelperFactory(module, networkHelperProvider);
  }

  public static NetworkHelperUseCase proxyProvidesNetworkHelper(LessonSchedulerModule instance, NetworkHelper networkHelper) {
    return Preconditions.checkNotNull(instance.providesNetworkHelper(networkHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
