/*
 * Fills the progressEventUseCase field of an existing VocabBuilderInteractor instead of passing it
 * through the constructor. injectMembers takes one instance from the stored provider and hands it
 * to the static injectProgressEventUseCase, which assigns the field directly. That is why the
 * field must be visible from this package.
 */
package com.galteren.android.quiz.module.domain;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderInteractor_MembersInjector implements MembersInjector<VocabBuilderInteractor> {
  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  public VocabBuilderInteractor_MembersInjector(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
  }

  public static MembersInjector<VocabBuilderInteractor> create(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
    return new VocabBuilderInteractor_MembersInjector(progressEventUseCaseProvider);
  }

  @Override
  public void injectMembers(VocabBuilderInteractor instance) {
    injectProgressEventUseCase(instance, progressEventUseCaseProvider.get());
  }

  public static void injectProgressEventUseCase(VocabBuilderInteractor instance,
      ProgressEventUseCase progressEventUseCase) {
    // Overwrites any value already set, so a second injectMembers call replaces it with a new
    // provider result.
    instance.progressEventUseCase = progressEventUseCase;
  }
}
