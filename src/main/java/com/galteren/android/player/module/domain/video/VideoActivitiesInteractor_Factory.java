/*
 * Builds VideoActivitiesInteractor objects from thirteen providers: create stores them, and each
 * get() draws one value from every provider in declaration order and passes all thirteen through
 * newInstance to the constructor. newInstance can also be called directly with ready objects,
 * bypassing the providers. The factory keeps only the final provider references, so it can be
 * shared across many get() calls. Each get() builds a new interactor, and its dependencies are
 * shared with earlier interactors only when a provider returns the same object again.
 */
package com.galteren.android.player.module.domain.video;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLastActivityRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * interactor factory for video activities
 */
public final class VideoActivitiesInteractor_Factory implements Factory<VideoActivitiesInteractor> {
  /**
   * The thirteen fields are set once in the constructor; their declaration order is the order in
   * which get() asks for them and the order of the constructor's parameters.
   */
  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<TutorSessionRepository> tutorSessionRepositoryProvider;

  private final Provider<DialogLineRepository> dialogLineRepositoryProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  private final Provider<DialogLastActivityRepository> dialogLastActivityRepositoryProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Private, so instances come only through create; no provider is asked or checked here, so a
   * null one fails only when get() reaches it.
   */
  private VideoActivitiesInteractor_Factory(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<TutorSessionRepository> tutorSessionRepositoryProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<DialogLastActivityRepository> dialogLastActivityRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.comprehensionQuizSettingsUseCaseProvider = comprehensionQuizSettingsUseCaseProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.tutorSessionRepositoryProvider = tutorSessionRepositoryProvider;
    this.dialogLineRepositoryProvider = dialogLineRepositoryProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
    this.dialogLastActivityRepositoryProvider = dialogLastActivityRepositoryProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public VideoActivitiesInteractor get() {
    // Thirteen draws happen on every call; if any provider throws, the providers after it are not
    // asked and no interactor is built. For example, the sixth value drawn, from
    // accountRepositoryProvider, becomes the sixth constructor argument, which newInstance names
    // repository.
    return newInstance(progressEventUseCaseProvider.get(), featureKnobUseCaseProvider.get(), dialogDataProviderUseCaseProvider.get(), comprehensionQuizSettingsUseCaseProvider.get(), goLiveUseCaseProvider.get(), accountRepositoryProvider.get(), wordRepositoryProvider.get(), tutorSessionRepositoryProvider.get(), dialogLineRepositoryProvider.get(), dialogProgressRepositoryProvider.get(), dialogLastActivityRepositoryProvider.get(), referenceRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Only wraps the thirteen providers, so building the factory creates none of the repositories or
   * use cases.
   */
  public static VideoActivitiesInteractor_Factory create(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<TutorSessionRepository> tutorSessionRepositoryProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<DialogLastActivityRepository> dialogLastActivityRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new VideoActivitiesInteractor_Factory(progressEventUseCaseProvider, featureKnobUseCaseProvider, dialogDataProviderUseCaseProvider, comprehensionQuizSettingsUseCaseProvider, goLiveUseCaseProvider, accountRepositoryProvider, wordRepositoryProvider, tutorSessionRepositoryProvider, dialogLineRepositoryProvider, dialogProgressRepositoryProvider, dialogLastActivityRepositoryProvider, referenceRepositoryProvider, threadExecutorProvider);
  }

  /**
   * All thirteen parameters have different types, so any reordering of the arguments to the
   * constructor fails to compile. The short names map in order: peuc to the progress-event use
   * case, fkuc to the feature knob, ddpuc to dialog data, cqsuc to quiz settings and gluc to
   * go-live, followed by the account, word, tutor-session, line, progress, last-activity and
   * reference repositories and then the thread executor provider.
   */
  public static VideoActivitiesInteractor newInstance(ProgressEventUseCase peuc,
      FeatureKnobUseCase fkuc, DialogDataProviderUseCase ddpuc,
      ComprehensionQuizSettingsUseCase cqsuc, GoLiveUseCase gluc, AccountRepository repository,
      WordRepository wordRepository, TutorSessionRepository tutorSessionRepository,
      DialogLineRepository lineRepository, DialogProgressRepository progressRepository,
      DialogLastActivityRepository lastActivityRepository,
      ReferenceRepository referenceRepository, ThreadExecutorProvider threadExecutorProvider) {
    return new VideoActivitiesInteractor(peuc, fkuc, ddpuc, cqsuc, gluc, repository, wordRepository, tutorSessionRepository, lineRepository, progressRepository, lastActivityRepository, referenceRepository, threadExecutorProvider);
  }
}
