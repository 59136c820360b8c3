/*
 * Dagger Factory for ClassProgressDateRangeUseCaseImpl, holding Providers for the class repository
 * and the user session repository. get() resolves both Providers and builds a new use case each
 * time, so every caller gets its own period type and report day, which stay unset until that
 * caller's setClassModel. create only wraps the Providers. newClassProgressDateRangeUseCaseImpl
 * takes repositories that are already resolved.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassProgressDateRangeUseCaseImpl_Factory implements Factory<ClassProgressDateRangeUseCaseImpl> {
  private final Provider<ClassRepository> classRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public ClassProgressDateRangeUseCaseImpl_Factory(
      Provider<ClassRepository> classRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public ClassProgressDateRangeUseCaseImpl get() {
    return provideInstance(classRepositoryProvider, userSessionRepositoryProvider);
  }

  public static ClassProgressDateRangeUseCaseImpl provideInstance(
      Provider<ClassRepository> classRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // Resolution happens here, not in create, so each call asks both Providers again.
    return new ClassProgressDateRangeUseCaseImpl(classRepositoryProvider.get(), userSessionRepositoryProvider.get());
  }

  public static ClassProgressDateRangeUseCaseImpl_Factory create(
      Provider<ClassRepository> classRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new ClassProgressDateRangeUseCaseImpl_Factory(classRepositoryProvider, userSessionRepositoryProvider);
  }

  public static ClassProgressDateRangeUseCaseImpl newClassProgressDateRangeUseCaseImpl(
      ClassRepository classRepository, UserSessionRepository userSessionRepository) {
    return new ClassProgressDateRangeUseCaseImpl(classRepository, userSessionRepository);
  }
}
