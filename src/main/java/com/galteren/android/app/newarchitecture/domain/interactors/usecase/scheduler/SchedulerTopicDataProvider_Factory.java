/*
 * Dagger Factory that builds a new SchedulerTopicDataProvider on each get() by pulling one
 * instance from each of three providers. create wraps the providers, and provideInstance and
 * newSchedulerTopicDataProvider build the object directly. The latter takes ready instances
 * instead of providers.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler;

import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerTopicDataProvider_Factory implements Factory<SchedulerTopicDataProvider> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public SchedulerTopicDataProvider_Factory(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  /**
   * Nothing is cached here. Every call returns a distinct object with its own setData flags, and
   * each Provider.get() is queried again, so whether the repositories are shared depends on how
   * those providers are bound.
   */
  @Override
  public SchedulerTopicDataProvider get() {
    return provideInstance(tutorRepositoryProvider, contentRepositoryProvider, featureKnobUseCaseProvider);
  }

  /**
   * Providers are resolved in constructor order: tutor repository, content repository, feature
   * knob use case.
   */
  public static SchedulerTopicDataProvider provideInstance(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new SchedulerTopicDataProvider(tutorRepositoryProvider.get(), contentRepositoryProvider.get(), featureKnobUseCaseProvider.get());
  }

  public static SchedulerTopicDataProvider_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new SchedulerTopicDataProvider_Factory(tutorRepositoryProvider, contentRepositoryProvider, featureKnobUseCaseProvider);
  }

  /**
   * Skips the Provider lookups entirely, for when the three dependencies are already in hand.
   */
  public static SchedulerTopicDataProvider newSchedulerTopicDataProvider(
      TutorRepository tutorRepository, ContentRepository contentRepository,
      FeatureKnobUseCase featureKnobUseCase) {
    return new SchedulerTopicDataProvider(tutorRepository, contentRepository, featureKnobUseCase);
  }
}
