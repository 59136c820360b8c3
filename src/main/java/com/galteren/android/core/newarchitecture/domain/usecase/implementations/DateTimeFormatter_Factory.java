/*
 * Dagger factory for DateTimeFormatter; it holds providers for the Context and the
 * UserSessionRepository and resolves them only when an instance is requested.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import android.content.Context;

import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeFormatter_Factory implements Factory<DateTimeFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public DateTimeFormatter_Factory(Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  /**
   * Each call resolves both providers again and returns a new formatter, so its cached formats
   * start empty and are not shared with earlier instances.
   */
  @Override
  public DateTimeFormatter get() {
    return provideInstance(contextProvider, userSessionRepositoryProvider);
  }

  public static DateTimeFormatter provideInstance(Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new DateTimeFormatter(contextProvider.get(), userSessionRepositoryProvider.get());
  }

  /**
   * Keeps the providers unresolved; nothing is fetched until get is called.
   */
  public static DateTimeFormatter_Factory create(Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new DateTimeFormatter_Factory(contextProvider, userSessionRepositoryProvider);
  }

  /**
   * Builds straight from values that are already resolved, without going through providers.
   */
  public static DateTimeFormatter newDateTimeFormatter(Context context,
      UserSessionRepository userSessionRepository) {
    return new DateTimeFormatter(context, userSessionRepository);
  }
}
