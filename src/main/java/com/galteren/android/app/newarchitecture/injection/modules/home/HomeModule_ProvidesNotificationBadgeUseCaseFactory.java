/*
 * Hands out NotificationBadgeUseCase instances by resolving a NotificationBadge from its provider
 * and passing it to HomeModule.providesNotificationBadgeUseCase. Control goes from get through
 * provideInstance to the proxy method, which stops a null module result with a
 * NullPointerException. The factory keeps only its two final fields, so every get repeats the
 * whole chain.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NotificationBadgeUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NotificationBadge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesNotificationBadgeUseCaseFactory implements Factory<NotificationBadgeUseCase> {
  private final HomeModule module;

  /**
   * Read only inside get, by way of provideInstance, and never in the constructor.
   */
  private final Provider<NotificationBadge> notificationBadgeProvider;

  public HomeModule_ProvidesNotificationBadgeUseCaseFactory(HomeModule module,
      Provider<NotificationBadge> notificationBadgeProvider) {
    this.module = module;
    this.notificationBadgeProvider = notificationBadgeProvider;
  }

  @Override
  public NotificationBadgeUseCase get() {
    return provideInstance(module, notificationBadgeProvider);
  }

  public static NotificationBadgeUseCase provideInstance(HomeModule module,
      Provider<NotificationBadge> notificationBadgeProvider) {
    return proxyProvidesNotificationBadgeUseCase(module, notificationBadgeProvider.get());
  }

  public static HomeModule_ProvidesNotificationBadgeUseCaseFactory create(HomeModule module,
      Provider<NotificationBadge> notificationBadgeProvider) {
    return new HomeModule_ProvidesNotificationBadgeUseCaseFactory(module, notificationBadgeProvider);
  }

  /**
   * Usable on its own with a ready NotificationBadge; the module method runs on the given module
   * instance.
   */
  public static NotificationBadgeUseCase proxyProvidesNotificationBadgeUseCase(HomeModule instance,
      NotificationBadge notificationBadge) {
    return Preconditions.checkNotNull(instance.providesNotificationBadgeUseCase(notificationBadge), "Cannot return null from a non-@Nullable @Provides method");
  }
}
