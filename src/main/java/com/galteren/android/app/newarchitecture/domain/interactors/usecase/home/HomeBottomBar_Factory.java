/*
 * Supplies HomeBottomBar for dependency injection from providers of the user session repository,
 * the tutor repository and the feature knob use case. create wraps the providers in a factory, get
 * resolves all three and builds a new HomeBottomBar on each call, and newHomeBottomBar builds one
 * from instances that are already resolved.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBottomBar_Factory implements Factory<HomeBottomBar> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public HomeBottomBar_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    // Providers are stored without checks and nothing is resolved until get runs, so a null
    // provider only fails there, with a NullPointerException.
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public HomeBottomBar get() {
    return provideInstance(userSessionRepositoryProvider, tutorRepositoryProvider, featureKnobUseCaseProvider);
  }

  public static HomeBottomBar provideInstance(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    // Providers are asked in the order session repository, tutor repository, feature knob. An
    // exception from one prevents the later ones from being called, and the argument order must
    // match the HomeBottomBar constructor.
    return new HomeBottomBar(userSessionRepositoryProvider.get(), tutorRepositoryProvider.get(), featureKnobUseCaseProvider.get());
  }

  public static HomeBottomBar_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new HomeBottomBar_Factory(userSessionRepositoryProvider, tutorRepositoryProvider, featureKnobUseCaseProvider);
  }

  /**
   * Bypasses the providers and passes the given instances straight to the constructor, so they are
   * used exactly as supplied.
   */
  public static HomeBottomBar newHomeBottomBar(UserSessionRepository userSessionRepository,
      TutorRepository tutorRepository, FeatureKnobUseCase featureKnobUseCase) {
    return new HomeBottomBar(userSessionRepository, tutorRepository, featureKnobUseCase);
  }
}
