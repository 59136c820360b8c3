/*
 * Assembles TwaContainerInteractor for Dagger from eight providers: native language, affiliated
 * class, account, login, tracking config, progress events (as both a use case and a repository)
 * and lesson eligibility. The providers are captured once, through create, and are not called
 * until get runs. Each get pulls one value from every provider and passes all eight to
 * newInstance, which calls the interactor's constructor. newInstance can also be used on its own
 * when the caller already has the dependencies, skipping the providers entirely.
 */
package com.galteren.android.app.domain.twa;

import com.galteren.android.app.domain.config.AppTrackingConfig;
import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.core.lib.domain.repositories.ProgressEventRepository;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TwaContainerInteractor_Factory implements Factory<TwaContainerInteractor> {
  private final Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider;

  private final Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Supplies the tracking configuration that newInstance receives as trackerConfig.
   */
  private final Provider<AppTrackingConfig> trackerConfigProvider;

  /**
   * ProgressEventUseCase and ProgressEventRepository come through separate providers, so the
   * interactor receives both, each resolved on its own.
   */
  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider;

  private final Provider<ProgressEventRepository> progressEventRepositoryProvider;

  /**
   * Private, so create is the only way in. It stores the providers and calls none of them.
   */
  private TwaContainerInteractor_Factory(
      Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppTrackingConfig> trackerConfigProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<ProgressEventRepository> progressEventRepositoryProvider) {
    this.nativeLanguageUseCaseProvider = nativeLanguageUseCaseProvider;
    this.affiliatedClassUseCaseProvider = affiliatedClassUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.lessonEligibilityUseCaseProvider = lessonEligibilityUseCaseProvider;
    this.progressEventRepositoryProvider = progressEventRepositoryProvider;
  }

  @Override
  public TwaContainerInteractor get() {
    // Resolves the eight providers left to right, from native language to the progress-event
    // repository, then builds a new interactor. An exception from any provider stops the call
    // before the later ones are asked.
    return newInstance(nativeLanguageUseCaseProvider.get(), affiliatedClassUseCaseProvider.get(), accountRepositoryProvider.get(), loginRepositoryProvider.get(), trackerConfigProvider.get(), progressEventUseCaseProvider.get(), lessonEligibilityUseCaseProvider.get(), progressEventRepositoryProvider.get());
  }

  public static TwaContainerInteractor_Factory create(
      Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppTrackingConfig> trackerConfigProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<ProgressEventRepository> progressEventRepositoryProvider) {
    // Returns a new factory on every call. Two factories made from the same providers still draw
    // on the same underlying sources.
    return new TwaContainerInteractor_Factory(nativeLanguageUseCaseProvider, affiliatedClassUseCaseProvider, accountRepositoryProvider, loginRepositoryProvider, trackerConfigProvider, progressEventUseCaseProvider, lessonEligibilityUseCaseProvider, progressEventRepositoryProvider);
  }

  public static TwaContainerInteractor newInstance(NativeLanguageUseCase nativeLanguageUseCase,
      AffiliatedClassUseCase affiliatedClassUseCase, AccountRepository accountRepository,
      LoginRepository loginRepository, AppTrackingConfig trackerConfig,
      ProgressEventUseCase progressEventUseCase, LessonEligibilityUseCase lessonEligibilityUseCase,
      ProgressEventRepository progressEventRepository) {
    // The parameters map one to one onto the constructor in the same order. Adding a dependency
    // therefore means changing the fields, the constructor, create, get and this method together.
    return new TwaContainerInteractor(nativeLanguageUseCase, affiliatedClassUseCase, accountRepository, loginRepository, trackerConfig, progressEventUseCase, lessonEligibilityUseCase, progressEventRepository);
  }
}
