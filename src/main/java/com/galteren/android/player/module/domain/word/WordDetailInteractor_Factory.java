/*
 * Builds WordDetailInteractor objects for Dagger from four providers: favorites, progress events,
 * feature knobs and the account repository. create stores the providers. get resolves each once
 * per call and forwards the values to newInstance, which invokes the constructor in that same
 * order.
 */
package com.galteren.android.player.module.domain.word;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.content.FavoriteContentUseCase;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WordDetailInteractor_Factory implements Factory<WordDetailInteractor> {
  private final Provider<FavoriteContentUseCase> favoriteContentUseCaseProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Only create calls this constructor. It stores providers rather than values, so the
   * dependencies are not resolved until get.
   */
  private WordDetailInteractor_Factory(
      Provider<FavoriteContentUseCase> favoriteContentUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.favoriteContentUseCaseProvider = favoriteContentUseCaseProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public WordDetailInteractor get() {
    // Every call resolves all four providers again and returns a fresh interactor, so two get
    // calls produce two distinct objects.
    return newInstance(
        favoriteContentUseCaseProvider.get(),
        progressEventUseCaseProvider.get(),
        featureKnobUseCaseProvider.get(),
        accountRepositoryProvider.get());
  }

  public static WordDetailInteractor_Factory create(
      Provider<FavoriteContentUseCase> favoriteContentUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new WordDetailInteractor_Factory(
        favoriteContentUseCaseProvider,
        progressEventUseCaseProvider,
        featureKnobUseCaseProvider,
        accountRepositoryProvider);
  }

  /**
   * Lets callers build an interactor from values they already have. The four parameters follow the
   * constructor order, so reordering the constructor requires the same change here and in get.
   */
  public static WordDetailInteractor newInstance(
      FavoriteContentUseCase favoriteContentUseCase,
      ProgressEventUseCase progressEventUseCase,
      FeatureKnobUseCase featureKnobUseCase,
      AccountRepository accountRepository) {
    return new WordDetailInteractor(
        favoriteContentUseCase, progressEventUseCase, featureKnobUseCase, accountRepository);
  }
}
