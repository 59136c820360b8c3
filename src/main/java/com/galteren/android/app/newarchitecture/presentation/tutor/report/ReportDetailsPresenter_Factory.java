/*
 * Dagger factory that builds ReportDetailsPresenter from one Provider per constructor dependency.
 * get() delegates to provideInstance, which calls get() on all four providers and passes the
 * results to the presenter constructor, so this class caches no presenter. create wraps a set of
 * providers in a factory, and newReportDetailsPresenter builds a presenter from values the caller
 * already holds.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.QuestionsUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailsPresenter_Factory implements Factory<ReportDetailsPresenter> {
  /**
   * The four provider fields follow the presenter constructor's parameter order: report stream,
   * questions, level sending, stored user level.
   */
  private final Provider<ReportContentObservableUseCase> reportContentObservableProvider;

  /**
   * Supplies the QuestionsUseCase that the presenter uses to load GL comprehension questions.
   */
  private final Provider<QuestionsUseCase> questionsRetrieverProvider;

  private final Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider;

  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  public ReportDetailsPresenter_Factory(
      Provider<ReportContentObservableUseCase> reportContentObservableProvider,
      Provider<QuestionsUseCase> questionsRetrieverProvider,
      Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider) {
    this.reportContentObservableProvider = reportContentObservableProvider;
    this.questionsRetrieverProvider = questionsRetrieverProvider;
    this.sendEnglishLevelProvider = sendEnglishLevelProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
  }

  /**
   * Each call resolves the providers again, so whether presenters share dependencies depends only
   * on how those providers are bound.
   */
  @Override
  public ReportDetailsPresenter get() {
    return provideInstance(
        reportContentObservableProvider,
        questionsRetrieverProvider,
        sendEnglishLevelProvider,
        userLevelUseCaseProvider);
  }

  /**
   * Providers are read in constructor order; changing the presenter's constructor signature
   * requires changing this call and newReportDetailsPresenter to match.
   */
  public static ReportDetailsPresenter provideInstance(
      Provider<ReportContentObservableUseCase> reportContentObservableProvider,
      Provider<QuestionsUseCase> questionsRetrieverProvider,
      Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider) {
    return new ReportDetailsPresenter(
        reportContentObservableProvider.get(),
        questionsRetrieverProvider.get(),
        sendEnglishLevelProvider.get(),
        userLevelUseCaseProvider.get());
  }

  /**
   * Keeps the providers unresolved; nothing is fetched until get() is called.
   */
  public static ReportDetailsPresenter_Factory create(
      Provider<ReportContentObservableUseCase> reportContentObservableProvider,
      Provider<QuestionsUseCase> questionsRetrieverProvider,
      Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider) {
    return new ReportDetailsPresenter_Factory(
        reportContentObservableProvider,
        questionsRetrieverProvider,
        sendEnglishLevelProvider,
        userLevelUseCaseProvider);
  }

  /**
   * Bypasses providers entirely and passes the given values straight to the presenter constructor.
   */
  public static ReportDetailsPresenter newReportDetailsPresenter(
      ReportContentObservableUseCase reportContentObservableUseCase,
      QuestionsUseCase questionsUseCase,
      SendEnglishLevelUseCase sendEnglishLevelUseCase,
      UserLevelUseCase userLevelUseCase) {
    return new ReportDetailsPresenter(
        reportContentObservableUseCase,
        questionsUseCase,
        sendEnglishLevelUseCase,
        userLevelUseCase);
  }
}
