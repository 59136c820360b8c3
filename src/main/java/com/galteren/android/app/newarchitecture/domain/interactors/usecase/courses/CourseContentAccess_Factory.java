/*
 * Supplies CourseContentAccess instances through Dagger's Factory from providers of
 * AccountInfoUseCase and ContentRepository. get() resolves both providers on every call, so each
 * call constructs a new CourseContentAccess. create builds the factory from providers, and
 * newCourseContentAccess builds from ready instances.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseContentAccess_Factory implements Factory<CourseContentAccess> {
  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public CourseContentAccess_Factory(Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public CourseContentAccess get() {
    // Delegates to provideInstance so that get() and the static path build instances the same way.
    return provideInstance(accountInfoUseCaseProvider, contentRepositoryProvider);
  }

  public static CourseContentAccess provideInstance(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    // Argument order follows the constructor: account info use case first, then the content
    // repository.
    return new CourseContentAccess(accountInfoUseCaseProvider.get(), contentRepositoryProvider.get());
  }

  public static CourseContentAccess_Factory create(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new CourseContentAccess_Factory(accountInfoUseCaseProvider, contentRepositoryProvider);
  }

  public static CourseContentAccess newCourseContentAccess(
      AccountInfoUseCase accountInfoUseCase, ContentRepository contentRepository) {
    return new CourseContentAccess(accountInfoUseCase, contentRepository);
  }
}
