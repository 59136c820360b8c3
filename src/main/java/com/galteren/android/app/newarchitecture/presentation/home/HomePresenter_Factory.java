/*
 * Builds HomePresenter objects for Dagger from 42 stored javax.inject providers. Each get() call
 * goes through provideInstance. provideInstance takes one value from each of the first 37
 * providers in field order and passes them by position to the HomePresenter constructor. It then
 * hands the last five values to HomePresenter_MembersInjector and returns the presenter. The
 * factory keeps no presenter and no other state, so every get() yields a new HomePresenter, while
 * the providers decide whether its dependencies are fresh or shared. create builds the factory,
 * and newHomePresenter builds a presenter from plain values without the five member injections.
 */
package com.galteren.android.app.newarchitecture.presentation.home;

import android.content.Context;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeBottomBarUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeDeepLinkRedirectionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeOldEventBusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleEventUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NotificationBadgeUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PaywallPopupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PreloadChatFeatureUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TimeZoneSynchronizationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicListGeneratorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateVersionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PaymentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.comprehensionquestion.AffiliatedClassesUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HomePresenter from its constructor providers, then hands over the five use cases
 * HomePresenter takes by method injection.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Every field is a Provider rather than the dependency itself, so building the factory resolves
   * nothing; this one yields the Context passed as constructor argument 1 of 37.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the ChatRepository as argument 2; fields are declared in the same order as the
   * parameters of both static methods, which keeps the positional forwarding checkable by eye.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * Supplies the TutorRepository as argument 4; whatever value the provider returns, null
   * included, is passed on unchanged, since nothing in this class checks resolved values.
   */
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<HomeDeepLinkRedirectionUseCase> homeDeepLinkRedirectionUseCaseProvider;

  private final Provider<TimeZoneSynchronizationUseCase> timeZoneSynchronizationUseCaseProvider;

  /**
   * Supplies the NotificationBadgeUseCase as argument 7; its name appears unchanged in the
   * constructor, get, provideInstance and create, and all of them must change together if it is
   * renamed.
   */
  private final Provider<NotificationBadgeUseCase> notificationBadgeUseCaselProvider;

  private final Provider<UpdateVersionUseCase> updateVersionUseCaseProvider;

  private final Provider<HomeOldEventBusUseCase> homeOldEventBusUseCaseProvider;

  /**
   * Supplies the TopicListGeneratorUseCase as argument 10, resolved just after the
   * HomeOldEventBusUseCase at argument 9.
   */
  private final Provider<TopicListGeneratorUseCase> topicListGeneratorUseCaseProvider;

  private final Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private final Provider<HomeTitleEventUseCase> homeTitleEventUseCaseProvider;

  private final Provider<PreloadChatFeatureUseCase> preloadChatFeatureUseCaseProvider;

  private final Provider<HomeBottomBarUseCase> homeBottomBarUseCaseProvider;

  private final Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider;

  /**
   * Supplies the PaywallPopupUseCase as argument 16; per HomeFragment.PaywallSource its answers
   * pick between the FL_NOT_SCHEDULED and FL_SCHEDULED popups.
   */
  private final Provider<PaywallPopupUseCase> paywallPopupUseCaseProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  /**
   * The PreferenceRepository is argument 18 and is a separate dependency from the
   * EcAppPreferenceSource held in preferenceSourceProvider, which is the last constructor
   * argument, 37.
   */
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  /**
   * The UserLevelUseCase is argument 20, immediately followed by SendEnglishLevel at 21 and the
   * level selector launcher at 22.
   */
  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  private final Provider<SendEnglishLevel> sendEnglishLevelProvider;

  /**
   * Supplies the LevelSelectorLauncherUseCase as argument 22; in newHomePresenter the same value
   * arrives under the parameter name selectorLauncher.
   */
  private final Provider<LevelSelectorLauncherUseCase> selectorLauncherProvider;

  private final Provider<ChatNotificationObservableUseCase> chatNotificationObservableUseCaseProvider;

  /**
   * Supplies the FeatureKnobUseCase as argument 24; in newHomePresenter the same value is the
   * parameter named knobs.
   */
  private final Provider<FeatureKnobUseCase> knobsProvider;

  private final Provider<BrowseUxUseCase> browseUxUseCaseProvider;

  /**
   * The value this yields is itself a ThreadExecutorProvider object, passed as argument 26, so the
   * presenter receives that object and not a thread executor.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * AnalyticsEventSender (argument 27), EventLogger (28) and Tracking (29) are three separate
   * dependencies, resolved one after another from consecutive fields.
   */
  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Supplies the LessonCountdownUseCase as argument 30.
   */
  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<MoreInfoUseCase> moreInfoUseCaseProvider;

  private final Provider<ContactInformationObservableUseCase> contactInformationObservableUseCaseProvider;

  /**
   * The PaymentRepository is argument 33 and reaches the presenter through its constructor, unlike
   * the two subscription use cases at the end of the list, which arrive by member injection.
   */
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  /**
   * The PostExecutionThread is argument 35 and is resolved separately from the
   * ThreadExecutorProvider at argument 26; the factory itself uses neither.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PostOfficeRepository> postOfficeRepositoryProvider;

  /**
   * The EcAppPreferenceSource is the last constructor argument, 37; every field after this one
   * feeds member injection instead of the constructor.
   */
  private final Provider<EcAppPreferenceSource> preferenceSourceProvider;

  /**
   * First of the five providers that are not constructor arguments; provideInstance calls it only
   * after HomePresenter has been constructed and passes its value to
   * injectInjectVocabBuilderUseCase.
   */
  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  /**
   * Resolved second among the member-injected values, only after the vocab builder has been set,
   * and passed to injectInjectLessonEligibilityUseCase.
   */
  private final Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider;

  /**
   * Resolved third after construction and passed to injectInjectAffiliatedClassesUseCase.
   */
  private final Provider<AffiliatedClassesUseCase> affiliatedClassesUseCaseProvider;

  /**
   * The UpdateSubscriptionUseCase is injected fourth, before the
   * UpdateSubscriptionTrackingUseCase.
   */
  private final Provider<UpdateSubscriptionUseCase> updateSubscriptionUseCaseProvider;

  /**
   * Last of the 42 providers, so during get() it is the final provider called and the final member
   * set before the presenter is returned.
   */
  private final Provider<UpdateSubscriptionTrackingUseCase> updateSubscriptionTrackingUseCaseProvider;

  /**
   * Only stores the 42 providers and calls none of them, so creating the factory triggers no
   * dependency lookup; the parameter order must match create and provideInstance, because all
   * three pass providers by position.
   */
  public HomePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<HomeDeepLinkRedirectionUseCase> homeDeepLinkRedirectionUseCaseProvider,
      Provider<TimeZoneSynchronizationUseCase> timeZoneSynchronizationUseCaseProvider,
      Provider<NotificationBadgeUseCase> notificationBadgeUseCaselProvider,
      Provider<UpdateVersionUseCase> updateVersionUseCaseProvider,
      Provider<HomeOldEventBusUseCase> homeOldEventBusUseCaseProvider,
      Provider<TopicListGeneratorUseCase> topicListGeneratorUseCaseProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<HomeTitleEventUseCase> homeTitleEventUseCaseProvider,
      Provider<PreloadChatFeatureUseCase> preloadChatFeatureUseCaseProvider,
      Provider<HomeBottomBarUseCase> homeBottomBarUseCaseProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<PaywallPopupUseCase> paywallPopupUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<SendEnglishLevel> sendEnglishLevelProvider,
      Provider<LevelSelectorLauncherUseCase> selectorLauncherProvider,
      Provider<ChatNotificationObservableUseCase> chatNotificationObservableUseCaseProvider,
      Provider<FeatureKnobUseCase> knobsProvider,
      Provider<BrowseUxUseCase> browseUxUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Tracking> trackingProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<MoreInfoUseCase> moreInfoUseCaseProvider,
      Provider<ContactInformationObservableUseCase> contactInformationObservableUseCaseProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<EcAppPreferenceSource> preferenceSourceProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<AffiliatedClassesUseCase> affiliatedClassesUseCaseProvider,
      Provider<UpdateSubscriptionUseCase> updateSubscriptionUseCaseProvider,
      Provider<UpdateSubscriptionTrackingUseCase> updateSubscriptionTrackingUseCaseProvider) {
    // No null checks are made here, so a null provider is accepted silently and surfaces only when
    // get() calls get() on it, as a NullPointerException from provideInstance.
    this.contextProvider = contextProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.homeDeepLinkRedirectionUseCaseProvider = homeDeepLinkRedirectionUseCaseProvider;
    this.timeZoneSynchronizationUseCaseProvider = timeZoneSynchronizationUseCaseProvider;
    this.notificationBadgeUseCaselProvider = notificationBadgeUseCaselProvider;
    this.updateVersionUseCaseProvider = updateVersionUseCaseProvider;
    this.homeOldEventBusUseCaseProvider = homeOldEventBusUseCaseProvider;
    this.topicListGeneratorUseCaseProvider = topicListGeneratorUseCaseProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.homeTitleEventUseCaseProvider = homeTitleEventUseCaseProvider;
    this.preloadChatFeatureUseCaseProvider = preloadChatFeatureUseCaseProvider;
    this.homeBottomBarUseCaseProvider = homeBottomBarUseCaseProvider;
    this.dateTimeFormatterUseCaseProvider = dateTimeFormatterUseCaseProvider;
    this.paywallPopupUseCaseProvider = paywallPopupUseCaseProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.languageUtilProvider = languageUtilProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.sendEnglishLevelProvider = sendEnglishLevelProvider;
    this.selectorLauncherProvider = selectorLauncherProvider;
    this.chatNotificationObservableUseCaseProvider = chatNotificationObservableUseCaseProvider;
    this.knobsProvider = knobsProvider;
    this.browseUxUseCaseProvider = browseUxUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.trackingProvider = trackingProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.moreInfoUseCaseProvider = moreInfoUseCaseProvider;
    this.contactInformationObservableUseCaseProvider = contactInformationObservableUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.postOfficeRepositoryProvider = postOfficeRepositoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.lessonEligibilityUseCaseProvider = lessonEligibilityUseCaseProvider;
    this.affiliatedClassesUseCaseProvider = affiliatedClassesUseCaseProvider;
    this.updateSubscriptionUseCaseProvider = updateSubscriptionUseCaseProvider;
    // The order of these assignments has no effect on behaviour; only the order in which
    // provideInstance reads the providers determines when each dependency is resolved.
    this.updateSubscriptionTrackingUseCaseProvider = updateSubscriptionTrackingUseCaseProvider;
  }

  /**
   * Each call builds a brand-new HomePresenter, because the factory caches nothing; any reuse of
   * one presenter has to come from whoever calls get().
   */
  @Override
  public HomePresenter get() {
    // Forwards the fields in declaration order as providers, not values, so every dependency
    // lookup for this presenter happens inside provideInstance.
    return provideInstance(contextProvider, chatRepositoryProvider, userSessionRepositoryProvider, tutorRepositoryProvider, homeDeepLinkRedirectionUseCaseProvider, timeZoneSynchronizationUseCaseProvider, notificationBadgeUseCaselProvider, updateVersionUseCaseProvider, homeOldEventBusUseCaseProvider, topicListGeneratorUseCaseProvider, updateAccountUseCaseProvider, homeTitleEventUseCaseProvider, preloadChatFeatureUseCaseProvider, homeBottomBarUseCaseProvider, dateTimeFormatterUseCaseProvider, paywallPopupUseCaseProvider, progressRepositoryProvider, preferenceRepositoryProvider, languageUtilProvider, userLevelUseCaseProvider, sendEnglishLevelProvider, selectorLauncherProvider, chatNotificationObservableUseCaseProvider, knobsProvider, browseUxUseCaseProvider, threadExecutorProvider, eventSenderProvider, eventLoggerProvider, trackingProvider, lessonCountdownUseCaseProvider, moreInfoUseCaseProvider, contactInformationObservableUseCaseProvider, paymentRepositoryProvider, webRTCFeatureProvider, postExecutionThreadProvider, postOfficeRepositoryProvider, preferenceSourceProvider, vocabBuilderUseCaseProvider, lessonEligibilityUseCaseProvider, affiliatedClassesUseCaseProvider, updateSubscriptionUseCaseProvider, updateSubscriptionTrackingUseCaseProvider);
  }

  /**
   * Static so that code holding the providers can build a presenter without a factory instance.
   * Java evaluates arguments left to right, so the providers are called strictly in parameter
   * order, from contextProvider through preferenceSourceProvider. If any get() throws, the
   * exception propagates, no presenter is returned, and the providers after it are never called.
   */
  public static HomePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<HomeDeepLinkRedirectionUseCase> homeDeepLinkRedirectionUseCaseProvider,
      Provider<TimeZoneSynchronizationUseCase> timeZoneSynchronizationUseCaseProvider,
      Provider<NotificationBadgeUseCase> notificationBadgeUseCaselProvider,
      Provider<UpdateVersionUseCase> updateVersionUseCaseProvider,
      Provider<HomeOldEventBusUseCase> homeOldEventBusUseCaseProvider,
      Provider<TopicListGeneratorUseCase> topicListGeneratorUseCaseProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<HomeTitleEventUseCase> homeTitleEventUseCaseProvider,
      Provider<PreloadChatFeatureUseCase> preloadChatFeatureUseCaseProvider,
      Provider<HomeBottomBarUseCase> homeBottomBarUseCaseProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<PaywallPopupUseCase> paywallPopupUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<SendEnglishLevel> sendEnglishLevelProvider,
      Provider<LevelSelectorLauncherUseCase> selectorLauncherProvider,
      Provider<ChatNotificationObservableUseCase> chatNotificationObservableUseCaseProvider,
      Provider<FeatureKnobUseCase> knobsProvider,
      Provider<BrowseUxUseCase> browseUxUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Tracking> trackingProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<MoreInfoUseCase> moreInfoUseCaseProvider,
      Provider<ContactInformationObservableUseCase> contactInformationObservableUseCaseProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<EcAppPreferenceSource> preferenceSourceProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<AffiliatedClassesUseCase> affiliatedClassesUseCaseProvider,
      Provider<UpdateSubscriptionUseCase> updateSubscriptionUseCaseProvider,
      Provider<UpdateSubscriptionTrackingUseCase> updateSubscriptionTrackingUseCaseProvider) {
    // Calls get() on the first 37 providers in order and constructs the presenter; at this point
    // the five member-injected use cases have not been set, so nothing run by the HomePresenter
    // constructor can rely on them.
    HomePresenter instance =
        new HomePresenter(
            contextProvider.get(),
            chatRepositoryProvider.get(),
            userSessionRepositoryProvider.get(),
            tutorRepositoryProvider.get(),
            homeDeepLinkRedirectionUseCaseProvider.get(),
            timeZoneSynchronizationUseCaseProvider.get(),
            notificationBadgeUseCaselProvider.get(),
            updateVersionUseCaseProvider.get(),
            homeOldEventBusUseCaseProvider.get(),
            topicListGeneratorUseCaseProvider.get(),
            updateAccountUseCaseProvider.get(),
            homeTitleEventUseCaseProvider.get(),
            preloadChatFeatureUseCaseProvider.get(),
            homeBottomBarUseCaseProvider.get(),
            dateTimeFormatterUseCaseProvider.get(),
            paywallPopupUseCaseProvider.get(),
            progressRepositoryProvider.get(),
            preferenceRepositoryProvider.get(),
            languageUtilProvider.get(),
            userLevelUseCaseProvider.get(),
            sendEnglishLevelProvider.get(),
            selectorLauncherProvider.get(),
            chatNotificationObservableUseCaseProvider.get(),
            knobsProvider.get(),
            browseUxUseCaseProvider.get(),
            threadExecutorProvider.get(),
            eventSenderProvider.get(),
            eventLoggerProvider.get(),
            trackingProvider.get(),
            lessonCountdownUseCaseProvider.get(),
            moreInfoUseCaseProvider.get(),
            contactInformationObservableUseCaseProvider.get(),
            paymentRepositoryProvider.get(),
            webRTCFeatureProvider.get(),
            postExecutionThreadProvider.get(),
            postOfficeRepositoryProvider.get(),
            preferenceSourceProvider.get());
    // Member injection starts only after the constructor has returned. The vocab builder provider
    // is resolved at this moment, not earlier. If it or any later provider throws, the partly
    // built presenter is dropped and never reaches the caller.
    HomePresenter_MembersInjector.injectInjectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    // Each injection line resolves its provider only after the previous injection has finished, so
    // the five values are obtained in the order vocab builder, lesson eligibility, affiliated
    // classes, subscription, subscription tracking.
    HomePresenter_MembersInjector.injectInjectLessonEligibilityUseCase(instance, lessonEligibilityUseCaseProvider.get());
    HomePresenter_MembersInjector.injectInjectAffiliatedClassesUseCase(instance, affiliatedClassesUseCaseProvider.get());
    // Subscription is set before subscription tracking, matching the field order.
    HomePresenter_MembersInjector.injectInjectUpdateSubscriptionUseCase(instance, updateSubscriptionUseCaseProvider.get());
    HomePresenter_MembersInjector.injectInjectUpdateSubscriptionTrackingUseCase(instance, updateSubscriptionTrackingUseCaseProvider.get());
    // Returned only after all five injections, so get() always hands back a presenter with both
    // its constructor and its member dependencies in place.
    return instance;
  }

  /**
   * Static entry point that wraps the providers in a new factory without resolving any of them;
   * each call returns a separate factory, and the 42 parameters follow the same order as the
   * constructor.
   */
  public static HomePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<HomeDeepLinkRedirectionUseCase> homeDeepLinkRedirectionUseCaseProvider,
      Provider<TimeZoneSynchronizationUseCase> timeZoneSynchronizationUseCaseProvider,
      Provider<NotificationBadgeUseCase> notificationBadgeUseCaselProvider,
      Provider<UpdateVersionUseCase> updateVersionUseCaseProvider,
      Provider<HomeOldEventBusUseCase> homeOldEventBusUseCaseProvider,
      Provider<TopicListGeneratorUseCase> topicListGeneratorUseCaseProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<HomeTitleEventUseCase> homeTitleEventUseCaseProvider,
      Provider<PreloadChatFeatureUseCase> preloadChatFeatureUseCaseProvider,
      Provider<HomeBottomBarUseCase> homeBottomBarUseCaseProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<PaywallPopupUseCase> paywallPopupUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<SendEnglishLevel> sendEnglishLevelProvider,
      Provider<LevelSelectorLauncherUseCase> selectorLauncherProvider,
      Provider<ChatNotificationObservableUseCase> chatNotificationObservableUseCaseProvider,
      Provider<FeatureKnobUseCase> knobsProvider,
      Provider<BrowseUxUseCase> browseUxUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Tracking> trackingProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<MoreInfoUseCase> moreInfoUseCaseProvider,
      Provider<ContactInformationObservableUseCase> contactInformationObservableUseCaseProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<EcAppPreferenceSource> preferenceSourceProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<AffiliatedClassesUseCase> affiliatedClassesUseCaseProvider,
      Provider<UpdateSubscriptionUseCase> updateSubscriptionUseCaseProvider,
      Provider<UpdateSubscriptionTrackingUseCase> updateSubscriptionTrackingUseCaseProvider) {
    // Passes the providers through by position unchanged, so a provider placed in the wrong
    // parameter slot here would end up in the wrong field of the factory.
    return new HomePresenter_Factory(
        contextProvider,
        chatRepositoryProvider,
        userSessionRepositoryProvider,
        tutorRepositoryProvider,
        homeDeepLinkRedirectionUseCaseProvider,
        timeZoneSynchronizationUseCaseProvider,
        notificationBadgeUseCaselProvider,
        updateVersionUseCaseProvider,
        homeOldEventBusUseCaseProvider,
        topicListGeneratorUseCaseProvider,
        updateAccountUseCaseProvider,
        homeTitleEventUseCaseProvider,
        preloadChatFeatureUseCaseProvider,
        homeBottomBarUseCaseProvider,
        dateTimeFormatterUseCaseProvider,
        paywallPopupUseCaseProvider,
        progressRepositoryProvider,
        preferenceRepositoryProvider,
        languageUtilProvider,
        userLevelUseCaseProvider,
        sendEnglishLevelProvider,
        selectorLauncherProvider,
        chatNotificationObservableUseCaseProvider,
        knobsProvider,
        browseUxUseCaseProvider,
        threadExecutorProvider,
        eventSenderProvider,
        eventLoggerProvider,
        trackingProvider,
        lessonCountdownUseCaseProvider,
        moreInfoUseCaseProvider,
        contactInformationObservableUseCaseProvider,
        paymentRepositoryProvider,
        webRTCFeatureProvider,
        postExecutionThreadProvider,
        postOfficeRepositoryProvider,
        preferenceSourceProvider,
        vocabBuilderUseCaseProvider,
        lessonEligibilityUseCaseProvider,
        affiliatedClassesUseCaseProvider,
        updateSubscriptionUseCaseProvider,
        updateSubscriptionTrackingUseCaseProvider);
  }

  /**
   * Takes already-resolved values instead of providers and calls the constructor directly. Unlike
   * provideInstance, it performs none of the five member injections. A presenter made here
   * therefore lacks the vocab builder, lesson eligibility, affiliated classes and subscription use
   * cases until they are set through HomePresenter_MembersInjector.
   */
  public static HomePresenter newHomePresenter(
      Context context,
      ChatRepository chatRepository,
      UserSessionRepository userSessionRepository,
      TutorRepository tutorRepository,
      HomeDeepLinkRedirectionUseCase homeDeepLinkRedirectionUseCase,
      TimeZoneSynchronizationUseCase timeZoneSynchronizationUseCase,
      NotificationBadgeUseCase notificationBadgeUseCasel,
      UpdateVersionUseCase updateVersionUseCase,
      HomeOldEventBusUseCase homeOldEventBusUseCase,
      TopicListGeneratorUseCase topicListGeneratorUseCase,
      UpdateAccountUseCase updateAccountUseCase,
      HomeTitleEventUseCase homeTitleEventUseCase,
      PreloadChatFeatureUseCase preloadChatFeatureUseCase,
      HomeBottomBarUseCase homeBottomBarUseCase,
      DateTimeFormatterUseCase dateTimeFormatterUseCase,
      PaywallPopupUseCase paywallPopupUseCase,
      ProgressRepository progressRepository,
      PreferenceRepository preferenceRepository,
      LanguageUtil languageUtil,
      UserLevelUseCase userLevelUseCase,
      SendEnglishLevel sendEnglishLevel,
      LevelSelectorLauncherUseCase selectorLauncher,
      ChatNotificationObservableUseCase chatNotificationObservableUseCase,
      FeatureKnobUseCase knobs,
      BrowseUxUseCase browseUxUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      AnalyticsEventSender eventSender,
      EventLogger eventLogger,
      Tracking tracking,
      LessonCountdownUseCase lessonCountdownUseCase,
      MoreInfoUseCase moreInfoUseCase,
      ContactInformationObservableUseCase contactInformationObservableUseCase,
      PaymentRepository paymentRepository,
      WebRTCFeature webRTCFeature,
      PostExecutionThread postExecutionThread,
      PostOfficeRepository postOfficeRepository,
      EcAppPreferenceSource preferenceSource) {
    // Arguments are passed in the same 37-position order that provideInstance uses, so both paths
    // reach the HomePresenter constructor with an identical argument layout.
    return new HomePresenter(
        context,
        chatRepository,
        userSessionRepository,
        tutorRepository,
        homeDeepLinkRedirectionUseCase,
        timeZoneSynchronizationUseCase,
        notificationBadgeUseCasel,
        updateVersionUseCase,
        homeOldEventBusUseCase,
        topicListGeneratorUseCase,
        updateAccountUseCase,
        homeTitleEventUseCase,
        preloadChatFeatureUseCase,
        homeBottomBarUseCase,
        dateTimeFormatterUseCase,
        paywallPopupUseCase,
        progressRepository,
        preferenceRepository,
        languageUtil,
        userLevelUseCase,
        sendEnglishLevel,
        selectorLauncher,
        chatNotificationObservableUseCase,
        knobs,
        browseUxUseCase,
        threadExecutorProvider,
        eventSender,
        eventLogger,
        tracking,
        lessonCountdownUseCase,
        moreInfoUseCase,
        contactInformationObservableUseCase,
        paymentRepository,
        webRTCFeature,
        postExecutionThread,
        postOfficeRepository,
        preferenceSource);
  }
}
