/*
 * Supplies ClassroomUseCaseImpl instances for Dagger through constructor injection. It stores a
 * provider for each of the three repositories. get and provideInstance read one value from each
 * provider and pass them to the constructor in account, content, tutor order, matching its
 * parameter list. newClassroomUseCaseImpl takes ready repositories instead of providers.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.classroom;

import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassroomUseCaseImpl_Factory implements Factory<ClassroomUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  public ClassroomUseCaseImpl_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  @Override
  public ClassroomUseCaseImpl get() {
    // Each get builds a new ClassroomUseCaseImpl, so the cached classroom stream held by one
    // instance is never shared with another instance from this factory.
    return provideInstance(accountRepositoryProvider, contentRepositoryProvider, tutorRepositoryProvider);
  }

  public static ClassroomUseCaseImpl provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    // The providers are read only at construction time; the instance keeps the resulting
    // repositories, not the providers.
    return new ClassroomUseCaseImpl(accountRepositoryProvider.get(), contentRepositoryProvider.get(), tutorRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; no provider is read until get is called.
   */
  public static ClassroomUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new ClassroomUseCaseImpl_Factory(accountRepositoryProvider, contentRepositoryProvider, tutorRepositoryProvider);
  }

  public static ClassroomUseCaseImpl newClassroomUseCaseImpl(AccountRepository accountRepository,
      ContentRepository contentRepository, TutorRepository tutorRepository) {
    return new ClassroomUseCaseImpl(accountRepository, contentRepository, tutorRepository);
  }
}
