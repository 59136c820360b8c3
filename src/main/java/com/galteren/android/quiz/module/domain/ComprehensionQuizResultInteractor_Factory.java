/*
 * Supplies ComprehensionQuizResultInteractor instances from a single repository provider. create()
 * stores the provider, and each get() reads it once and passes the value through newInstance() to
 * the one-argument constructor, so every call returns a new interactor.
 */
package com.galteren.android.quiz.module.domain;

import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComprehensionQuizResultInteractor_Factory implements Factory<ComprehensionQuizResultInteractor> {
  private final Provider<ComprehensionQuizRepository> comprehensionQuizRepositoryProvider;

  private ComprehensionQuizResultInteractor_Factory(
      Provider<ComprehensionQuizRepository> comprehensionQuizRepositoryProvider) {
    this.comprehensionQuizRepositoryProvider = comprehensionQuizRepositoryProvider;
  }

  @Override
  public ComprehensionQuizResultInteractor get() {
    // Whether successive interactors share one repository depends only on how the provider is
    // scoped, since this factory keeps no copy.
    return newInstance(comprehensionQuizRepositoryProvider.get());
  }

  public static ComprehensionQuizResultInteractor_Factory create(
      Provider<ComprehensionQuizRepository> comprehensionQuizRepositoryProvider) {
    return new ComprehensionQuizResultInteractor_Factory(comprehensionQuizRepositoryProvider);
  }

  public static ComprehensionQuizResultInteractor newInstance(
      ComprehensionQuizRepository comprehensionQuizRepository) {
    return new ComprehensionQuizResultInteractor(comprehensionQuizRepository);
  }
}
