/*
 * Builds HomeInitialTopicTeaserListPresenter instances from 25 dependency providers. get()
 * delegates to the static provideInstance. provideInstance fetches 23 values for the presenter
 * constructor and then passes the last two to the already-built object through
 * HomeInitialTopicTeaserListPresenter_MembersInjector. The fixed order is: constructor, then
 * PlayerTrackingUseCase, then FeatureKnobUseCase. The factory keeps no presenter, so every get()
 * produces a new one. newHomeInitialTopicTeaserListPresenter only runs the constructor, so any
 * code that uses it must inject the two remaining dependencies itself, in the same order.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeSearchDialogUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NotificationBadgeUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicListGeneratorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

public final class HomeInitialTopicTeaserListPresenter_Factory implements Factory<HomeInitialTopicTeaserListPresenter> {
  /**
   * The providers are declared in the same order as the constructor parameters, from this one down
   * to webRTCFeatureProvider; the last two are used only after construction.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CrashReport> crashReportProvider;

  private final javax.inject.Provider<HomeSearchDialogUseCase> homeSearchDialogUseCaseProvider;

  private final javax.inject.Provider<TopicListGeneratorUseCase> topicListGeneratorUseCaseProvider;

  private final javax.inject.Provider<ProgressRepository> progressRepositoryProvider;

  private final javax.inject.Provider<HomeInitialCarouselUseCase> homeInitialCarouselUseCaseProvider;

  private final javax.inject.Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final javax.inject.Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final javax.inject.Provider<TutorRepository> tutorRepositoryProvider;

  private final javax.inject.Provider<EventLogger> eventLoggerProvider;

  /**
   * The name lacks the Provider suffix the other fields use, but the field is still a provider:
   * its get() returns a ThreadExecutorProvider object.
   */
  private final javax.inject.Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the AnalyticsEventSender; the field name follows the constructor parameter
   * eventSender, not the type name.
   */
  private final javax.inject.Provider<AnalyticsEventSender> eventSenderProvider;

  private final javax.inject.Provider<UserLevelUseCase> userLevelUseCaseProvider;

  private final javax.inject.Provider<Tracking> trackingProvider;

  private final javax.inject.Provider<ChatMoreInfoUseCase> chatMoreInfoUseCaseProvider;

  private final javax.inject.Provider<ContactInformationObservableUseCase> contactInformationObservableUseCaseProvider;

  /**
   * Supplies the NotificationBadgeUseCase, although the name leaves out "UseCase"; in the
   * constructor it sits between the contact information use case and the browse UX use case.
   */
  private final javax.inject.Provider<NotificationBadgeUseCase> notificationBadgeProvider;

  private final javax.inject.Provider<BrowseUxUseCase> browseUxUseCaseProvider;

  private final javax.inject.Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final javax.inject.Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider;

  private final javax.inject.Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider;

  /**
   * Last value passed to the presenter constructor; everything after it is set on the finished
   * instance.
   */
  private final javax.inject.Provider<WebRTCFeature> webRTCFeatureProvider;

  /**
   * Not a constructor argument: provideInstance passes it to the presenter's inject method right
   * after construction.
   */
  private final javax.inject.Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  /**
   * Also set after construction, through injectFeatureKnobUseCase, and only after the player
   * tracking use case.
   */
  private final javax.inject.Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Stores the 25 providers without calling any of them, so creating the factory resolves nothing.
   */
  public HomeInitialTopicTeaserListPresenter_Factory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CrashReport> crashReportProvider,
      javax.inject.Provider<HomeSearchDialogUseCase> homeSearchDialogUseCaseProvider,
      javax.inject.Provider<TopicListGeneratorUseCase> topicListGeneratorUseCaseProvider,
      javax.inject.Provider<ProgressRepository> progressRepositoryProvider,
      javax.inject.Provider<HomeInitialCarouselUseCase> homeInitialCarouselUseCaseProvider,
      javax.inject.Provider<PreferenceRepository> preferenceRepositoryProvider,
      javax.inject.Provider<UserSessionRepository> userSessionRepositoryProvider,
      javax.inject.Provider<TutorRepository> tutorRepositoryProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<ThreadExecutorProvider> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
      javax.inject.Provider<AnalyticsEventSender> eventSenderProvider,
      javax.inject.Provider<UserLevelUseCase> userLevelUseCaseProvider,
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<ChatMoreInfoUseCase> chatMoreInfoUseCaseProvider,
      javax.inject.Provider<ContactInformationObservableUseCase> contactInformationObservableUseCaseProvider,
      javax.inject.Provider<NotificationBadgeUseCase> notificationBadgeProvider,
      javax.inject.Provider<BrowseUxUseCase> browseUxUseCaseProvider,
      javax.inject.Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      javax.inject.Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider,
      javax.inject.Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      javax.inject.Provider<WebRTCFeature> webRTCFeatureProvider,
      javax.inject.Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider,
      javax.inject.Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.crashReportProvider = crashReportProvider;
    this.homeSearchDialogUseCaseProvider = homeSearchDialogUseCaseProvider;
    this.topicListGeneratorUseCaseProvider = topicListGeneratorUseCaseProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.homeInitialCarouselUseCaseProvider = homeInitialCarouselUseCaseProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.trackingProvider = trackingProvider;
    this.chatMoreInfoUseCaseProvider = chatMoreInfoUseCaseProvider;
    this.contactInformationObservableUseCaseProvider = contactInformationObservableUseCaseProvider;
    this.notificationBadgeProvider = notificationBadgeProvider;
    this.browseUxUseCaseProvider = browseUxUseCaseProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.vocabProgressTestUseCaseProvider = vocabProgressTestUseCaseProvider;
    this.vocabBuilderTrackingUseCaseProvider = vocabBuilderTrackingUseCaseProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  /**
   * Each call rebuilds the presenter and calls get() on all 25 providers again. Two get() calls
   * return two different presenters, which share a dependency only if its provider returns the
   * same object.
   */
  @Override
  public HomeInitialTopicTeaserListPresenter get() {
    return provideInstance(contextProvider, crashReportProvider, homeSearchDialogUseCaseProvider, topicListGeneratorUseCaseProvider, progressRepositoryProvider, homeInitialCarouselUseCaseProvider, preferenceRepositoryProvider, userSessionRepositoryProvider, tutorRepositoryProvider, eventLoggerProvider, threadExecutorProvider, postExecutionThreadProvider, eventSenderProvider, userLevelUseCaseProvider, trackingProvider, chatMoreInfoUseCaseProvider, contactInformationObservableUseCaseProvider, notificationBadgeProvider, browseUxUseCaseProvider, lessonCountdownUseCaseProvider, vocabProgressTestUseCaseProvider, vocabBuilderTrackingUseCaseProvider, webRTCFeatureProvider, playerTrackingUseCaseProvider, featureKnobUseCaseProvider);
  }

  /**
   * Static, so the same construction path can be used without a factory instance. Java evaluates
   * arguments left to right, so providers are called from contextProvider through
   * webRTCFeatureProvider, then the constructor runs, then the two injected providers follow. If
   * any get() throws, no presenter is returned and the values already fetched are dropped.
   */
  public static HomeInitialTopicTeaserListPresenter provideInstance(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CrashReport> crashReportProvider,
      javax.inject.Provider<HomeSearchDialogUseCase> homeSearchDialogUseCaseProvider,
      javax.inject.Provider<TopicListGeneratorUseCase> topicListGeneratorUseCaseProvider,
      javax.inject.Provider<ProgressRepository> progressRepositoryProvider,
      javax.inject.Provider<HomeInitialCarouselUseCase> homeInitialCarouselUseCaseProvider,
      javax.inject.Provider<PreferenceRepository> preferenceRepositoryProvider,
      javax.inject.Provider<UserSessionRepository> userSessionRepositoryProvider,
      javax.inject.Provider<TutorRepository> tutorRepositoryProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<ThreadExecutorProvider> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
      javax.inject.Provider<AnalyticsEventSender> eventSenderProvider,
      javax.inject.Provider<UserLevelUseCase> userLevelUseCaseProvider,
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<ChatMoreInfoUseCase> chatMoreInfoUseCaseProvider,
      javax.inject.Provider<ContactInformationObservableUseCase> contactInformationObservableUseCaseProvider,
      javax.inject.Provider<NotificationBadgeUseCase> notificationBadgeProvider,
      javax.inject.Provider<BrowseUxUseCase> browseUxUseCaseProvider,
      javax.inject.Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      javax.inject.Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider,
      javax.inject.Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      javax.inject.Provider<WebRTCFeature> webRTCFeatureProvider,
      javax.inject.Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider,
      javax.inject.Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    // All 23 constructor parameter types are distinct, so an argument in the wrong position fails
    // to compile instead of passing a wrong value silently.
    HomeInitialTopicTeaserListPresenter instance = new HomeInitialTopicTeaserListPresenter(contextProvider.get(), crashReportProvider.get(), homeSearchDialogUseCaseProvider.get(), topicListGeneratorUseCaseProvider.get(), progressRepositoryProvider.get(), homeInitialCarouselUseCaseProvider.get(), preferenceRepositoryProvider.get(), userSessionRepositoryProvider.get(), tutorRepositoryProvider.get(), eventLoggerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), eventSenderProvider.get(), userLevelUseCaseProvider.get(), trackingProvider.get(), chatMoreInfoUseCaseProvider.get(), contactInformationObservableUseCaseProvider.get(), notificationBadgeProvider.get(), browseUxUseCaseProvider.get(), lessonCountdownUseCaseProvider.get(), vocabProgressTestUseCaseProvider.get(), vocabBuilderTrackingUseCaseProvider.get(), webRTCFeatureProvider.get());
    // The player tracking use case reaches the presenter only through its inject method after the
    // constructor has finished, so the constructor body runs without it.
    HomeInitialTopicTeaserListPresenter_MembersInjector.injectInject(instance, playerTrackingUseCaseProvider.get());
    // Runs after the player tracking injection, so by the time injectFeatureKnobUseCase is called,
    // the presenter already has both its constructor values and the tracking use case.
    HomeInitialTopicTeaserListPresenter_MembersInjector.injectInjectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    return instance;
  }

  /**
   * Returns a new factory for each call; the argument order here must match the constructor of
   * this factory exactly.
   */
  public static HomeInitialTopicTeaserListPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CrashReport> crashReportProvider,
      javax.inject.Provider<HomeSearchDialogUseCase> homeSearchDialogUseCaseProvider,
      javax.inject.Provider<TopicListGeneratorUseCase> topicListGeneratorUseCaseProvider,
      javax.inject.Provider<ProgressRepository> progressRepositoryProvider,
      javax.inject.Provider<HomeInitialCarouselUseCase> homeInitialCarouselUseCaseProvider,
      javax.inject.Provider<PreferenceRepository> preferenceRepositoryProvider,
      javax.inject.Provider<UserSessionRepository> userSessionRepositoryProvider,
      javax.inject.Provider<TutorRepository> tutorRepositoryProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<ThreadExecutorProvider> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
      javax.inject.Provider<AnalyticsEventSender> eventSenderProvider,
      javax.inject.Provider<UserLevelUseCase> userLevelUseCaseProvider,
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<ChatMoreInfoUseCase> chatMoreInfoUseCaseProvider,
      javax.inject.Provider<ContactInformationObservableUseCase> contactInformationObservableUseCaseProvider,
      javax.inject.Provider<NotificationBadgeUseCase> notificationBadgeProvider,
      javax.inject.Provider<BrowseUxUseCase> browseUxUseCaseProvider,
      javax.inject.Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      javax.inject.Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider,
      javax.inject.Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      javax.inject.Provider<WebRTCFeature> webRTCFeatureProvider,
      javax.inject.Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider,
      javax.inject.Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new HomeInitialTopicTeaserListPresenter_Factory(contextProvider, crashReportProvider, homeSearchDialogUseCaseProvider, topicListGeneratorUseCaseProvider, progressRepositoryProvider, homeInitialCarouselUseCaseProvider, preferenceRepositoryProvider, userSessionRepositoryProvider, tutorRepositoryProvider, eventLoggerProvider, threadExecutorProvider, postExecutionThreadProvider, eventSenderProvider, userLevelUseCaseProvider, trackingProvider, chatMoreInfoUseCaseProvider, contactInformationObservableUseCaseProvider, notificationBadgeProvider, browseUxUseCaseProvider, lessonCountdownUseCaseProvider, vocabProgressTestUseCaseProvider, vocabBuilderTrackingUseCaseProvider, webRTCFeatureProvider, playerTrackingUseCaseProvider, featureKnobUseCaseProvider);
  }

  /**
   * Takes ready values instead of providers and only calls the constructor. The returned presenter
   * has neither the player tracking use case nor the feature knob use case yet. A caller must pass
   * them through HomeInitialTopicTeaserListPresenter_MembersInjector.injectInject and
   * injectInjectFeatureKnobUseCase, in that order, as provideInstance does.
   */
  public static HomeInitialTopicTeaserListPresenter newHomeInitialTopicTeaserListPresenter(
      Context context, CrashReport crashReport,
      HomeSearchDialogUseCase homeSearchDialogUseCase,
      TopicListGeneratorUseCase topicListGeneratorUseCase,
      ProgressRepository progressRepository,
      HomeInitialCarouselUseCase homeInitialCarouselUseCase,
      PreferenceRepository preferenceRepository,
      UserSessionRepository userSessionRepository, TutorRepository tutorRepository,
      EventLogger eventLogger, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread, AnalyticsEventSender eventSender,
      UserLevelUseCase userLevelUseCase, Tracking tracking,
      ChatMoreInfoUseCase chatMoreInfoUseCase,
      ContactInformationObservableUseCase contactInformationObservableUseCase,
      NotificationBadgeUseCase notificationBadgeUseCase,
      BrowseUxUseCase browseUxUseCase, LessonCountdownUseCase lessonCountdownUseCase,
      VocabProgressTestUseCase vocabProgressTestUseCase,
      VocabBuilderTrackingUseCase vocabBuilderTrackingUseCase,
      WebRTCFeature webRTCFeature) {
    return new HomeInitialTopicTeaserListPresenter(context, crashReport, homeSearchDialogUseCase, topicListGeneratorUseCase, progressRepository, homeInitialCarouselUseCase, preferenceRepository, userSessionRepository, tutorRepository, eventLogger, threadExecutorProvider, postExecutionThread, eventSender, userLevelUseCase, tracking, chatMoreInfoUseCase, contactInformationObservableUseCase, notificationBadgeUseCase, browseUxUseCase, lessonCountdownUseCase, vocabProgressTestUseCase, vocabBuilderTrackingUseCase, webRTCFeature);
  }
}
