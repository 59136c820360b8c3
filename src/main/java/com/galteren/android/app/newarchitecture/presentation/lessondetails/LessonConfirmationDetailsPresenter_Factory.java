/*
 * Builds LessonConfirmationDetailsPresenter instances from twelve providers, one for each
 * constructor argument. get calls provideInstance, which asks each provider once and passes the
 * results to the constructor in its parameter order, so every get returns a new presenter. Whether
 * the dependencies themselves are new each time depends on the providers given. create wraps
 * providers in a factory, and newLessonConfirmationDetailsPresenter builds a presenter straight
 * from ready values.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails.LessonDetailSessionContext;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonConfirmationDetailsPresenter_Factory implements Factory<LessonConfirmationDetailsPresenter> {
  /**
   * The providers are stored rather than their values, so each get asks them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  private final Provider<LessonDetailSessionContext> lessonDetailSessionContextProvider;

  private final Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider;

  /**
   * Holds a Provider of ThreadExecutorProvider. The name follows the presenter's parameter rather
   * than the other fields' suffix pattern.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public LessonConfirmationDetailsPresenter_Factory(Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<LessonDetailSessionContext> lessonDetailSessionContextProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
    this.lessonDetailSessionContextProvider = lessonDetailSessionContextProvider;
    this.dateTimeFormatterUseCaseProvider = dateTimeFormatterUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LessonConfirmationDetailsPresenter get() {
    // Delegates to the static builder, so get and direct callers of provideInstance build
    // presenters the same way.
    return provideInstance(contextProvider, userSessionRepositoryProvider, featureKnobUseCaseProvider, contentRepositoryProvider, preferenceRepositoryProvider, tutorRepositoryProvider, eventSenderProvider, schedulerUseCaseProvider, lessonDetailSessionContextProvider, dateTimeFormatterUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The order of the get calls matches the presenter constructor's parameter order. Each parameter
   * has a distinct type, so a wrong order fails to compile instead of silently swapping
   * dependencies.
   */
  public static LessonConfirmationDetailsPresenter provideInstance(
      Provider<Context> contextProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<PreferenceRepository> preferenceRepositoryProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<SchedulerUseCase> schedulerUseCaseProvider, Provider<LessonDetailSessionContext> lessonDetailSessionContextProvider, Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LessonConfirmationDetailsPresenter(contextProvider.get(), userSessionRepositoryProvider.get(), featureKnobUseCaseProvider.get(), contentRepositoryProvider.get(), preferenceRepositoryProvider.get(), tutorRepositoryProvider.get(), eventSenderProvider.get(), schedulerUseCaseProvider.get(), lessonDetailSessionContextProvider.get(), dateTimeFormatterUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that needs no factory instance; it passes the same twelve providers
   * straight to the constructor.
   */
  public static LessonConfirmationDetailsPresenter_Factory create(
      Provider<Context> contextProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<PreferenceRepository> preferenceRepositoryProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<SchedulerUseCase> schedulerUseCaseProvider, Provider<LessonDetailSessionContext> lessonDetailSessionContextProvider, Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LessonConfirmationDetailsPresenter_Factory(contextProvider, userSessionRepositoryProvider, featureKnobUseCaseProvider, contentRepositoryProvider, preferenceRepositoryProvider, tutorRepositoryProvider, eventSenderProvider, schedulerUseCaseProvider, lessonDetailSessionContextProvider, dateTimeFormatterUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely: the given values go straight to the constructor in the same order,
   * with no lookup or caching.
   */
  public static LessonConfirmationDetailsPresenter newLessonConfirmationDetailsPresenter(
      Context context, UserSessionRepository userSessionRepository,
      FeatureKnobUseCase featureKnobUseCase, ContentRepository contentRepository,
      PreferenceRepository preferenceRepository, TutorRepository tutorRepository,
      AnalyticsEventSender eventSender, SchedulerUseCase schedulerUseCase,
      LessonDetailSessionContext lessonDetailSessionContext,
      DateTimeFormatterUseCase dateTimeFormatterUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new LessonConfirmationDetailsPresenter(context, userSessionRepository, featureKnobUseCase, contentRepository, preferenceRepository, tutorRepository, eventSender, schedulerUseCase, lessonDetailSessionContext, dateTimeFormatterUseCase, threadExecutorProvider, postExecutionThread);
  }
}
