/*
 * Dagger factory for NotificationBadge that keeps a Context provider and resolves it only when an
 * instance is built. get() and provideInstance build a new wrapper each time, create() returns a
 * new factory around the given provider, and newNotificationBadge skips providers for callers that
 * already hold a Context.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationBadge_Factory implements Factory<NotificationBadge> {
  private final Provider<Context> contextProvider;

  public NotificationBadge_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationBadge get() {
    return provideInstance(contextProvider);
  }

  public static NotificationBadge provideInstance(Provider<Context> contextProvider) {
    return new NotificationBadge(contextProvider.get());
  }

  public static NotificationBadge_Factory create(Provider<Context> contextProvider) {
    return new NotificationBadge_Factory(contextProvider);
  }

  public static NotificationBadge newNotificationBadge(Context context) {
    return new NotificationBadge(context);
  }
}
