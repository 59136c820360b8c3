/*
 * Supplies StickyTutorInteractor instances to Dagger from three providers: a FeatureKnobUseCase,
 * an AccountRepository and a TutorRepository. create stores the providers, get draws one value
 * from each, and newInstance hands them to the interactor's constructor, so the three keep the
 * same order across all three methods.
 */
package com.galteren.android.core.lib.domain.tutor;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.TutorRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickyTutorInteractor_Factory implements Factory<StickyTutorInteractor> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  // Private so that instances come only from create; the provider fields are final and never
  // replaced afterwards.
  private StickyTutorInteractor_Factory(Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  @Override
  public StickyTutorInteractor get() {
    // Providers are read left to right, and if one throws, the later ones are not asked and no
    // interactor is built.
    return newInstance(featureKnobUseCaseProvider.get(), accountRepositoryProvider.get(), tutorRepositoryProvider.get());
  }

  public static StickyTutorInteractor_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new StickyTutorInteractor_Factory(featureKnobUseCaseProvider, accountRepositoryProvider, tutorRepositoryProvider);
  }

  // Argument order matches the order in which get reads the providers.
  public static StickyTutorInteractor newInstance(FeatureKnobUseCase featureKnobUseCase,
      AccountRepository accountRepository, TutorRepository tutorRepository) {
    return new StickyTutorInteractor(featureKnobUseCase, accountRepository, tutorRepository);
  }
}
