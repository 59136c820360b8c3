/*
 * Fills in the two SplashPresenter members that its constructor does not take. injectMembers takes
 * one value from each stored provider and passes it to the static helpers. The factory also calls
 * those helpers directly after construction, so both paths set the members the same way: the
 * preference repository by a direct field write, and the tutor repository through the presenter's
 * injectTutorRepository method.
 */
package com.galteren.android.app.newarchitecture.presentation.splash;

import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  public SplashPresenter_MembersInjector(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new SplashPresenter_MembersInjector(preferenceRepositoryProvider, tutorRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Each call asks both providers for a value again, and sets the preference repository before
    // the tutor repository.
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectInjectTutorRepository(instance, tutorRepositoryProvider.get());
  }

  public static void injectPreferenceRepository(SplashPresenter instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectInjectTutorRepository(SplashPresenter instance,
      TutorRepository tutorRepository) {
    instance.injectTutorRepository(tutorRepository);
  }
}
