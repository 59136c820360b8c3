/*
 * Builds ClassHomePresenter instances for Dagger. The factory holds one Provider per presenter
 * dependency, and each get call asks every provider for a value and passes the results to the
 * presenter constructor in a fixed order. The static create method wraps a set of providers in a
 * factory. provideInstance resolves the providers and constructs a presenter without needing a
 * factory object, and newClassHomePresenter constructs one from values already resolved. The
 * constructor, get, provideInstance, create and newClassHomePresenter all list the same seventeen
 * dependencies in the same order as the ClassHomePresenter constructor, so any change to that
 * constructor has to be mirrored in each of them.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountClassGroupInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassGoalProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassLeaderBoardUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressDateRangeUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassHomePresenter_Factory implements Factory<ClassHomePresenter> {
  /**
   * One provider per presenter dependency; the field order matches the constructor argument order
   * used throughout this class.
   */
  private final Provider<ClassiUtilUseCase> classiUtilUseCaseProvider;

  private final Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider;

  private final Provider<ClassGoalProgressUseCase> classGoalProgressUseCaseProvider;

  private final Provider<ClassProgressDateRangeUseCase> classProgressDateRangeUseCaseProvider;

  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ClassRepository> classRepositoryProvider;

  private final Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  private final Provider<ClassLeaderBoardUseCase> classLeaderBoardUseCaseProvider;

  private final Provider<AccountClassGroupInteractor> accountClassGroupInteractorProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * The field is typed Provider<ThreadExecutorProvider>, so calling get on it yields a
   * ThreadExecutorProvider, which is what the presenter receives.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashReport> crashReportProvider;

  /**
   * Only stores the providers; no provider is called here, so no dependency is resolved until get
   * runs.
   */
  public ClassHomePresenter_Factory(
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,
      Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider,
      Provider<ClassGoalProgressUseCase> classGoalProgressUseCaseProvider,
      Provider<ClassProgressDateRangeUseCase> classProgressDateRangeUseCaseProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<ClassLeaderBoardUseCase> classLeaderBoardUseCaseProvider, 
      Provider<AccountClassGroupInteractor> accountClassGroupInteractorProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider,
      Provider<CrashReport> crashReportProvider) {  
    this.classiUtilUseCaseProvider = classiUtilUseCaseProvider;
    this.classProgressContextUseCaseProvider = classProgressContextUseCaseProvider;
    this.classGoalProgressUseCaseProvider = classGoalProgressUseCaseProvider;
    this.classProgressDateRangeUseCaseProvider = classProgressDateRangeUseCaseProvider;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.dateTimeFormatterUseCaseProvider = dateTimeFormatterUseCaseProvider;

    this.languageUtilProvider = languageUtilProvider;
    this.classLeaderBoardUseCaseProvider = classLeaderBoardUseCaseProvider;
    this.accountClassGroupInteractorProvider = accountClassGroupInteractorProvider;
    // Stored like the others, between the class group interactor and the executor providers,
    // matching constructor order.
    this.featureKnobUseCaseProvider=featureKnobUseCaseProvider;

    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.trackingProvider = trackingProvider;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public ClassHomePresenter get()  {  
    return provideInstance(classiUtilUseCaseProvider, classProgressContextUseCaseProvider,
        classGoalProgressUseCaseProvider, classProgressDateRangeUseCaseProvider, accountInfoUseCaseProvider,
        accountRepositoryProvider,classRepositoryProvider,
        dateTimeFormatterUseCaseProvider,languageUtilProvider,
        classLeaderBoardUseCaseProvider, accountClassGroupInteractorProvider, featureKnobUseCaseProvider,
        threadExecutorProvider, postExecutionThreadProvider, eventSenderProvider,
        trackingProvider, crashReportProvider);  
  }

  /**
   * Calls get on each provider once, left to right in argument order, and hands the results
   * straight to the presenter constructor. If any provider's get throws, no presenter is built and
   * the exception reaches the caller.
   */
  public static ClassHomePresenter provideInstance(
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider,
      Provider<ClassGoalProgressUseCase> classGoalProgressUseCaseProvider, Provider<ClassProgressDateRangeUseCase> classProgressDateRangeUseCaseProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider, Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<LanguageUtil> languageUtilProvider,Provider<ClassLeaderBoardUseCase> classLeaderBoardUseCaseProvider,
      Provider<AccountClassGroupInteractor> accountClassGroupInteractorProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider, Provider<CrashReport> crashReportProvider) {  
    return new ClassHomePresenter(
        classiUtilUseCaseProvider.get(), classProgressContextUseCaseProvider.get(),
        classGoalProgressUseCaseProvider.get(), classProgressDateRangeUseCaseProvider.get(),
        accountInfoUseCaseProvider.get(),accountRepositoryProvider.get(),classRepositoryProvider.get(),
        dateTimeFormatterUseCaseProvider.get(),languageUtilProvider.get(),classLeaderBoardUseCaseProvider.get(),
        accountClassGroupInteractorProvider.get(), featureKnobUseCaseProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get(), eventSenderProvider.get(),
        trackingProvider.get(), crashReportProvider.get());  
  }

  /**
   * Static entry point that wraps the given providers in a factory without resolving any of them.
   */
  public static ClassHomePresenter_Factory create(
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider,
      Provider<ClassGoalProgressUseCase> classGoalProgressUseCaseProvider, Provider<ClassProgressDateRangeUseCase> classProgressDateRangeUseCaseProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider, Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<LanguageUtil> languageUtilProvider,Provider<ClassLeaderBoardUseCase> classLeaderBoardUseCaseProvider,
      Provider<AccountClassGroupInteractor> accountClassGroupInteractorProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider, Provider<CrashReport> crashReportProvider) {  
    return new ClassHomePresenter_Factory(
        classiUtilUseCaseProvider,classProgressContextUseCaseProvider,
        classGoalProgressUseCaseProvider,classProgressDateRangeUseCaseProvider, accountInfoUseCaseProvider,
        accountRepositoryProvider,classRepositoryProvider,
        dateTimeFormatterUseCaseProvider,languageUtilProvider,classLeaderBoardUseCaseProvider,
        accountClassGroupInteractorProvider, featureKnobUseCaseProvider, threadExecutorProvider,
        postExecutionThreadProvider, eventSenderProvider,
        trackingProvider, crashReportProvider);  
  }

  /**
   * Builds a presenter from dependency values already in hand, bypassing providers entirely.
   * classContext is the ClassProgressContextUseCase in second position; the arguments follow the
   * same order as provideInstance.
   */
  public static ClassHomePresenter newClassHomePresenter(ClassiUtilUseCase classiUtilUseCase,
      ClassProgressContextUseCase classContext, ClassGoalProgressUseCase classGoalProgressUseCase,
      ClassProgressDateRangeUseCase classProgressDateRangeUseCase, AccountInfoUseCase accountInfoUseCase, AccountRepository accountRepository,
      ClassRepository classRepository, DateTimeFormatterUseCase dateTimeFormatterUseCase,LanguageUtil languageUtil,
      ClassLeaderBoardUseCase classLeaderBoardUseCase, AccountClassGroupInteractor accountClassGroupInteractor,
      FeatureKnobUseCase featureKnobUseCase, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread,
      AnalyticsEventSender eventSender, Tracking tracking, CrashReport crashReport) {
    return new ClassHomePresenter(classiUtilUseCase, classContext, classGoalProgressUseCase,
        classProgressDateRangeUseCase, accountInfoUseCase, accountRepository, classRepository, dateTimeFormatterUseCase,
        languageUtil,classLeaderBoardUseCase, accountClassGroupInteractor, featureKnobUseCase, threadExecutorProvider,
        postExecutionThread, eventSender, tracking, crashReport);
  }
}
