/*
 * Dagger factory for ContactStatusInteractorImpl that holds one provider per constructor
 * dependency and resolves all five only when an instance is requested.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactStatusInteractorImpl_Factory implements Factory<ContactStatusInteractorImpl> {
  /**
   * Providers are stored unresolved, so building the factory creates none of the dependencies.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Supplies the scheduler holder used for delivering results.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository the interactor reads sessions and contact statuses from.
   */
  private final Provider<TutorRepository> tutorRepositoryProvider;

  /**
   * Supplies the knob the interactor consults for phone-number support.
   */
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Supplies the post office repository passed straight through to the interactor's constructor.
   */
  private final Provider<PostOfficeRepository> postOfficeRepositoryProvider;

  public ContactStatusInteractorImpl_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider
  ) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.postOfficeRepositoryProvider = postOfficeRepositoryProvider;
  }

  @Override
  public ContactStatusInteractorImpl get() {
    // Each call produces a new interactor with no caching at this level, so two calls return
    // distinct objects.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, tutorRepositoryProvider, featureKnobUseCaseProvider, postOfficeRepositoryProvider);
  }

  public static ContactStatusInteractorImpl provideInstance(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider) {
    // Resolves every provider once per call and passes the values in the constructor's parameter
    // order; a provider that throws stops construction before the interactor exists.
    return new ContactStatusInteractorImpl(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tutorRepositoryProvider.get(), featureKnobUseCaseProvider.get(), postOfficeRepositoryProvider.get());
  }

  public static ContactStatusInteractorImpl_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider) {
    // Wraps the providers in a new factory without resolving any of them.
    return new ContactStatusInteractorImpl_Factory(threadExecutorProvider, postExecutionThreadProvider, tutorRepositoryProvider, featureKnobUseCaseProvider, postOfficeRepositoryProvider);
  }

  public static ContactStatusInteractorImpl newContactStatusInteractorImpl(
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread,
      TutorRepository tutorRepository, FeatureKnobUseCase featureKnobUseCase,
      PostOfficeRepository postOfficeRepository) {
    // Builds the interactor from already resolved dependencies, bypassing the providers entirely.
    return new ContactStatusInteractorImpl(threadExecutorProvider, postExecutionThread, tutorRepository, featureKnobUseCase, postOfficeRepository);
  }
}
