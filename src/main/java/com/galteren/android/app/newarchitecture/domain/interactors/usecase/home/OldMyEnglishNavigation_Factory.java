/*
 * Supplies OldMyEnglishNavigation to Dagger from one UserSessionRepository provider and builds a
 * new object on each get(). create stores the provider for component wiring, and
 * newOldMyEnglishNavigation builds from a repository already in hand.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OldMyEnglishNavigation_Factory implements Factory<OldMyEnglishNavigation> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public OldMyEnglishNavigation_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public OldMyEnglishNavigation get() {
    return provideInstance(userSessionRepositoryProvider);
  }

  public static OldMyEnglishNavigation provideInstance(
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // Resolves the repository at call time, so whichever instance the provider returns at that
    // moment is the one passed to the constructor.
    return new OldMyEnglishNavigation(userSessionRepositoryProvider.get());
  }

  public static OldMyEnglishNavigation_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new OldMyEnglishNavigation_Factory(userSessionRepositoryProvider);
  }

  public static OldMyEnglishNavigation newOldMyEnglishNavigation(
      UserSessionRepository userSessionRepository) {
    return new OldMyEnglishNavigation(userSessionRepository);
  }
}
