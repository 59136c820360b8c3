package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule_ProvidesClassiUtilUseCaseFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule_ProvidesHomeTitleUseCaseFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule_ProvidesSkypeUtilFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindHomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindMyEnglishFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindPaywallDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindUpdateVersionDialogFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.FLInterstitialBuilderModule_BindMoreInfoDialogFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LevelSelectorLauncher;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LevelSelectorLauncher_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.BrowseVideosPage;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.BrowseVideosPage_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogList;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogListProgress;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogListProgress_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogList_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.UpdateSubscriptionInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.UpdateSubscriptionTrackingInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfo_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ContactInformationObservable_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NotificationBadge_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PreloadChatFeature_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.TimeZoneSynchronization_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.UpdateAccount_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.CarouselFactoryImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeBottomBarChange_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeBottomBar_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeDeepLinkRedirection_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeOldEventBus_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeTitleEvent_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeTitle_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.MyEnglishOptions_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.PaywallPopup_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.TopicListGenerator_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.VideoProgressUpdaterObservable_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfo_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.CharacterModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.DialogLineModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizStepHistoryModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizWordHistoryModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizWordModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.StyleSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderAccountSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.WordModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.util.SkypeUtilImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideAccountInfoUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvidesContactInformationObservableUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvidesUpdateAccountUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule_ProvideGetDialogListUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule_ProvideGetDialogListProgressFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvideAffiliatedClassesUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvideBrowseVideosPageUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvideEcGoogleBillingMethodFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvideHomeActivityFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvideLessonEligibilityUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvideLevelSelectorLauncherUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidePlayerTrackingUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvideUpdateSubscriptionTrackingUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvideUpdateSubscriptionUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvideVocabBuilderUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesBrowseProgressObservableUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesCarouselFactoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesChatMoreInfoUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesDateTimeFormatterUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesHomeBottomBarChangeUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesHomeBottomBarUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesHomeDeepLinkRedirectionUsecaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesHomeOldEventBusUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesHomePresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesHomeTitleEventUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesHomeViewFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesMoreInfUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesMyEnglishOptionsFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesNotificationBadgeUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesPaywallPopupUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesPreloadChatFeatureUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesRecommendedVideosUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesTimeZoneSynchronizationUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesTopicListGeneratorUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule_ProvidesUpdateVersionUseCaseFactory;
import com.galteren.android.app.newarchitecture.presentation.home.HomePresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.newarchitecture.data.repository.TutorDataRepository;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.InAppPurchaseReceiptRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PaymentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.comprehensionquestion.AffiliatedClassesInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Root component. Each Provider field below holds one app-wide binding. Inner subcomponents read
 * these fields through DaggerAppComponent.this while they initialize, so every field has to be set
 * before any subcomponent is built. A field that is still null at that point is captured as null.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * App-level providers. A subcomponent captures the Provider object, not an instance, so
     * whether a dependency is shared or rebuilt on each get() depends on how that Provider was
     * created here.
     */
    private Provider<Context> contextProvider;
    private Provider<EcAppPreferenceSource> ecAppPreferenceSourceProvider;
    private Provider<ProgressEventSender> progressEventSenderProvider;
    private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;
    private Provider<WebRTCFeature> provideClassroomLauncherProvider;
    private Provider<ConfigRepository> provideConfigRepositoryProvider;
    private Provider<ContentRepository> provideContentRepositoryProvider;
    private Provider<EventLogger> provideFacebookToolProvider;
    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;
    private Provider<InAppPurchaseReceiptRepository> provideInAppPurchaseReceiptRepositoryProvider;
    private Provider<LanguageUtil> provideLanguageUtilProvider;
    private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;
    private Provider<Tracking> provideNewRelicToolProvider;
    private Provider<PaymentRepository> providePaymentRepositoryProvider;
    private Provider<PerformanceTracker> providePerformanceTrackerProvider;
    private Provider<PostExecutionThread> providePostExecutionThreadProvider;
    private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;
    private Provider<PreferenceRepository> providePreferenceRepositoryProvider;
    private Provider<ProgressRepository> provideProgressRepositoryProvider;
    private Provider<AccountRepository> provideSessionRepositoryProvider;
    /**
     * The "2" suffix is part of the field name. It is the thread executor every use case below
     * receives, alongside providePostExecutionThreadProvider.
     */
    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;
    private Provider<TutorRepository> provideTutorRepositoryProvider;
    private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;
    private Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;
    private Provider<VocabProgressTestRepository> provideVocabProgressTestRepositoryProvider;
    private Provider<ChatNotificationObservableUseCase> providesChatNotificationObservableUseCaseProvider;
    private Provider<ChatRepository> providesChatRepositoryProvider;
    private Provider<ClassRepository> providesClassRepositoryProvider;
    private Provider<QuizRepository> providesQuizRepositoryProvider;
    private Provider<WordsRepository> providesWordsRepositoryProvider;
    private Provider<StyleSettingModelMapper> styleSettingModelMapperProvider;
    private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;
    private Provider<TutorDataRepository> tutorDataRepositoryProvider;
    private Provider<VocabBuilderAccountSettingModelMapper> vocabBuilderAccountSettingModelMapperProvider;
    private Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider;

    /**
     * Object graph for one HomeActivity. Bindings wrapped in DoubleCheck are cached in this
     * object's fields, so each new HomeActivitySubcomponentImpl gets fresh copies and two
     * activities never share them. App-level bindings come from the enclosing DaggerAppComponent
     * and outlive this object.
     */
    private final class HomeActivitySubcomponentImpl implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {
        private Provider<AccountUseCase> accountUseCaseProvider;
        private AffiliatedClassesInteractor_Factory affiliatedClassesInteractorProvider;
        private BrowseUxInteractor_Factory browseUxInteractorProvider;
        private Provider<BrowseVideosPage> browseVideosPageProvider;
        private CarouselFactoryImpl_Factory carouselFactoryImplProvider;
        private Provider<ChatMoreInfo> chatMoreInfoProvider;
        private ClassiUtil_Factory classiUtilProvider;
        private DateTimeFormatter_Factory dateTimeFormatterProvider;
        private DialogLineModelMapper_Factory dialogLineModelMapperProvider;
        private Provider<GetDialogListProgress> getDialogListProgressProvider;
        private Provider<GetDialogList> getDialogListProvider;
        private HomeBottomBar_Factory homeBottomBarProvider;
        private HomeDeepLinkRedirection_Factory homeDeepLinkRedirectionProvider;
        private Provider<HomeFragmentsBuilderModule_BindHomeInitialContainerFragment.HomeInitialContainerFragmentSubcomponent.Builder> homeInitialContainerFragmentSubcomponentBuilderProvider;
        private HomeOldEventBus_Factory homeOldEventBusProvider;
        private HomePresenter_Factory homePresenterProvider;
        private HomeTitleEvent_Factory homeTitleEventProvider;
        private HomeTitle_Factory homeTitleProvider;
        private LessonEligibilityInteractor_Factory lessonEligibilityInteractorProvider;
        private Provider<LevelSelectorLauncher> levelSelectorLauncherProvider;
        private Provider<FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent.Builder> moreInfoDialogFragmentSubcomponentBuilderProvider;
        private MoreInfo_Factory moreInfoProvider;
        private Provider<HomeFragmentsBuilderModule_BindMyEnglishFragment.MyEnglishFragmentSubcomponent.Builder> myEnglishFragmentSubcomponentBuilderProvider;
        private MyEnglishOptions_Factory myEnglishOptionsProvider;
        private NotificationBadge_Factory notificationBadgeProvider;

        private void initialize(HomeActivitySubcomponentBuilder builder) {
            // Each get() returns a new builder, so every HomeInitialContainerFragment injection
            // builds its own subcomponent. Builders are never reused between fragments. The six
            // providers that follow work the same way for their fragments and dialogs.
            this.homeInitialContainerFragmentSubcomponentBuilderProvider = new Provider<HomeFragmentsBuilderModule_BindHomeInitialContainerFragment.HomeInitialContainerFragmentSubcomponent.Builder>() {
                @Override
                public HomeFragmentsBuilderModule_BindHomeInitialContainerFragment.HomeInitialContainerFragmentSubcomponent.Builder get() {
                    return new HomeInitialContainerFragmentSubcomponentBuilder();
                }
            };
            this.myEnglishFragmentSubcomponentBuilderProvider = new Provider<HomeFragmentsBuilderModule_BindMyEnglishFragment.MyEnglishFragmentSubcomponent.Builder>() {
                @Override
                public HomeFragmentsBuilderModule_BindMyEnglishFragment.MyEnglishFragmentSubcomponent.Builder get() {
                    return new MyEnglishFragmentSubcomponentBuilder();
                }
            };
            this.updateVersionDialogFragmentSubcomponentBuilderProvider = new Provider<HomeFragmentsBuilderModule_BindUpdateVersionDialogFragment.UpdateVersionDialogFragmentSubcomponent.Builder>() {
                @Override
                public HomeFragmentsBuilderModule_BindUpdateVersionDialogFragment.UpdateVersionDialogFragmentSubcomponent.Builder get() {
                    return new UpdateVersionDialogFragmentSubcomponentBuilder();
                }
            };
            this.paywallDialogSubcomponentBuilderProvider = new Provider<HomeFragmentsBuilderModule_BindPaywallDialog.PaywallDialogSubcomponent.Builder>() {
                @Override
                public HomeFragmentsBuilderModule_BindPaywallDialog.PaywallDialogSubcomponent.Builder get() {
                    return new PaywallDialogSubcomponentBuilder();
                }
            };
            this.moreInfoDialogFragmentSubcomponentBuilderProvider = new Provider<FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent.Builder>() {
                @Override
                public FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent.Builder get() {
                    return new MoreInfoDialogFragmentSubcomponentBuilder();
                }
            };
            this.settingsFragmentSubcomponentBuilderProvider = new Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
                @Override
                public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
                    return new SettingsFragmentSubcomponentBuilder();
                }
            };
            this.nativeLanguageListDialogSubcomponentBuilderProvider = new Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder>() {
                @Override
                public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder get() {
                    return new SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder();
                }
            };
            // SkypeUtilImpl_Factory is unscoped and would build a new SkypeUtilImpl on each get().
            // The DoubleCheck wrapper on the next line is what makes one shared instance per
            // activity graph.
            this.skypeUtilImplProvider = SkypeUtilImpl_Factory.create(DaggerAppComponent.this.contextProvider);
            this.providesSkypeUtilProvider = DoubleCheck.provider(ActivityModule_ProvidesSkypeUtilFactory.create(builder.activityModule, this.skypeUtilImplProvider));
            this.notificationBadgeProvider = NotificationBadge_Factory.create(DaggerAppComponent.this.contextProvider);
            this.providesNotificationBadgeUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesNotificationBadgeUseCaseFactory.create(builder.homeModule, this.notificationBadgeProvider));
            this.homeDeepLinkRedirectionProvider = HomeDeepLinkRedirection_Factory.create(DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.providesClassRepositoryProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, this.providesSkypeUtilProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, this.providesNotificationBadgeUseCaseProvider);
            this.providesHomeDeepLinkRedirectionUsecaseProvider = DoubleCheck.provider(HomeModule_ProvidesHomeDeepLinkRedirectionUsecaseFactory.create(builder.homeModule, this.homeDeepLinkRedirectionProvider));
            this.timeZoneSynchronizationProvider = TimeZoneSynchronization_Factory.create(DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2);
            this.providesTimeZoneSynchronizationUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesTimeZoneSynchronizationUseCaseFactory.create(builder.homeModule, this.timeZoneSynchronizationProvider));
            this.updateVersionProvider = DoubleCheck.provider(UpdateVersion_Factory.create(DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider));
            this.providesUpdateVersionUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesUpdateVersionUseCaseFactory.create(builder.homeModule, this.updateVersionProvider));
            this.homeOldEventBusProvider = HomeOldEventBus_Factory.create(DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2);
            this.providesHomeOldEventBusUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesHomeOldEventBusUseCaseFactory.create(builder.homeModule, this.homeOldEventBusProvider));
            this.topicListGeneratorProvider = TopicListGenerator_Factory.create(DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider);
            this.providesTopicListGeneratorUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesTopicListGeneratorUseCaseFactory.create(builder.homeModule, this.topicListGeneratorProvider));
            this.updateAccountProvider = UpdateAccount_Factory.create(DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2);
            this.providesUpdateAccountUseCaseProvider = DoubleCheck.provider(AccountModule_ProvidesUpdateAccountUseCaseFactory.create(builder.accountModule, this.updateAccountProvider));
            // Wraps the activity instance the builder was seeded with, so it can be passed where a
            // Provider is expected. Every get() returns that same object, never a new activity.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.provideHomeActivityProvider = DoubleCheck.provider(HomeModule_ProvideHomeActivityFactory.create(builder.homeModule, this.seedInstanceProvider));
            this.homeTitleProvider = HomeTitle_Factory.create(this.provideHomeActivityProvider);
            this.providesHomeTitleUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvidesHomeTitleUseCaseFactory.create(builder.activityModule, this.homeTitleProvider));
            this.homeTitleEventProvider = HomeTitleEvent_Factory.create(this.providesHomeTitleUseCaseProvider);
            this.providesHomeTitleEventUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesHomeTitleEventUseCaseFactory.create(builder.homeModule, this.homeTitleEventProvider));
            this.preloadChatFeatureProvider = PreloadChatFeature_Factory.create(DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.providesChatRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2);
            this.providesPreloadChatFeatureUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesPreloadChatFeatureUseCaseFactory.create(builder.homeModule, this.preloadChatFeatureProvider));
            this.homeBottomBarProvider = HomeBottomBar_Factory.create(DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider);
            this.providesHomeBottomBarUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesHomeBottomBarUseCaseFactory.create(builder.homeModule, this.homeBottomBarProvider));
            this.dateTimeFormatterProvider = DateTimeFormatter_Factory.create(DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider);
            this.providesDateTimeFormatterUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesDateTimeFormatterUseCaseFactory.create(builder.homeModule, this.dateTimeFormatterProvider));
            this.accountUseCaseProvider = DoubleCheck.provider(AccountUseCase_Factory.create(DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider));
            this.provideAccountInfoUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideAccountInfoUseCaseFactory.create(builder.accountModule, this.accountUseCaseProvider));
            this.paywallPopupProvider = PaywallPopup_Factory.create(this.provideAccountInfoUseCaseProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider);
            this.providesPaywallPopupUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesPaywallPopupUseCaseFactory.create(builder.homeModule, this.paywallPopupProvider));
            this.userLevelProvider = UserLevel_Factory.create(DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideSessionRepositoryProvider);
            this.provideUserLevelUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideUserLevelUseCaseFactory.create(builder.accountModule, this.userLevelProvider));
            // SendEnglishLevel is cached with no module wrapper and goes to HomePresenter as it
            // is. It needs provideUserLevelUseCaseProvider, which is assigned on the line just
            // above.
            this.sendEnglishLevelProvider = DoubleCheck.provider(SendEnglishLevel_Factory.create(DaggerAppComponent.this.provideSessionRepositoryProvider, this.provideUserLevelUseCaseProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider));
            this.levelSelectorLauncherProvider = DoubleCheck.provider(LevelSelectorLauncher_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideTutorRepositoryProvider));
            this.provideLevelSelectorLauncherUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideLevelSelectorLauncherUseCaseFactory.create(builder.homeModule, this.levelSelectorLauncherProvider));
            // The mappers are unscoped. Each WordModelMapper_Factory.create() call here is a
            // separate factory, and every get() on either one builds a new mapper, so no mapper
            // state is shared between quizzes and dialog lines.
            this.dialogLineModelMapperProvider = DialogLineModelMapper_Factory.create(WordModelMapper_Factory.create(), CharacterModelMapper_Factory.create());
            this.quizWordModelMapperProvider = QuizWordModelMapper_Factory.create(WordModelMapper_Factory.create(), this.dialogLineModelMapperProvider);
            this.quizModelMapperProvider = QuizModelMapper_Factory.create(this.quizWordModelMapperProvider);
            this.quizStepHistoryModelMapperProvider = QuizStepHistoryModelMapper_Factory.create(DaggerAppComponent.this.styleSettingModelMapperProvider, QuizWordHistoryModelMapper_Factory.create());
            this.vocabBuilderUseCaseImplProvider = VocabBuilderUseCaseImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideVocabBuilderRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.progressEventSenderProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.vocabBuilderReferenceModelMapperProvider, DaggerAppComponent.this.vocabBuilderAccountSettingModelMapperProvider, this.quizModelMapperProvider, this.quizStepHistoryModelMapperProvider);
            this.provideVocabBuilderUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideVocabBuilderUseCaseFactory.create(builder.homeModule, this.vocabBuilderUseCaseImplProvider));
            this.browseUxInteractorProvider = BrowseUxInteractor_Factory.create(DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.providesWordsRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.providesQuizRepositoryProvider, DaggerAppComponent.this.provideNewRelicToolProvider, this.providesDateTimeFormatterUseCaseProvider, this.provideVocabBuilderUseCaseProvider, DaggerAppComponent.this.provideVocabProgressTestRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, this.accountUseCaseProvider, DaggerAppComponent.this.providePostExecutionThreadProvider);
            this.providesRecommendedVideosUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesRecommendedVideosUseCaseFactory.create(builder.homeModule, this.browseUxInteractorProvider));
            this.moreInfoProvider = MoreInfo_Factory.create(DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider);
            this.providesMoreInfUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesMoreInfUseCaseFactory.create(builder.homeModule, this.moreInfoProvider));
            // ContactInformationObservable_Factory.create() has no dependencies. The AccountModule
            // wrapper caches the result, so HomePresenter gets a single observable per activity.
            this.providesContactInformationObservableUseCaseProvider = DoubleCheck.provider(AccountModule_ProvidesContactInformationObservableUseCaseFactory.create(builder.accountModule, ContactInformationObservable_Factory.create()));
            this.lessonEligibilityInteractorProvider = LessonEligibilityInteractor_Factory.create(DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider);
            this.provideLessonEligibilityUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideLessonEligibilityUseCaseFactory.create(builder.homeModule, this.lessonEligibilityInteractorProvider));
            this.affiliatedClassesInteractorProvider = AffiliatedClassesInteractor_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider);
            this.provideAffiliatedClassesUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideAffiliatedClassesUseCaseFactory.create(builder.homeModule, this.affiliatedClassesInteractorProvider));
            this.provideEcGoogleBillingMethodProvider = DoubleCheck.provider(HomeModule_ProvideEcGoogleBillingMethodFactory.create(builder.homeModule, this.provideHomeActivityProvider));
            this.updateSubscriptionInteractorProvider = UpdateSubscriptionInteractor_Factory.create(this.provideEcGoogleBillingMethodProvider, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.provideInAppPurchaseReceiptRepositoryProvider);
            this.provideUpdateSubscriptionUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideUpdateSubscriptionUseCaseFactory.create(builder.homeModule, this.updateSubscriptionInteractorProvider));
            this.updateSubscriptionTrackingInteractorProvider = UpdateSubscriptionTrackingInteractor_Factory.create(DaggerAppComponent.this.providePerformanceTrackerProvider);
            this.provideUpdateSubscriptionTrackingUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideUpdateSubscriptionTrackingUseCaseFactory.create(builder.homeModule, this.updateSubscriptionTrackingInteractorProvider));
            this.homePresenterProvider = HomePresenter_Factory.create(DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.providesChatRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, this.providesHomeDeepLinkRedirectionUsecaseProvider, this.providesTimeZoneSynchronizationUseCaseProvider, this.providesNotificationBadgeUseCaseProvider, this.providesUpdateVersionUseCaseProvider, this.providesHomeOldEventBusUseCaseProvider, this.providesTopicListGeneratorUseCaseProvider, this.providesUpdateAccountUseCaseProvider, this.providesHomeTitleEventUseCaseProvider, this.providesPreloadChatFeatureUseCaseProvider, this.providesHomeBottomBarUseCaseProvider, this.providesDateTimeFormatterUseCaseProvider, this.providesPaywallPopupUseCaseProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideLanguageUtilProvider, this.provideUserLevelUseCaseProvider, this.sendEnglishLevelProvider, this.provideLevelSelectorLauncherUseCaseProvider, DaggerAppComponent.this.providesChatNotificationObservableUseCaseProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, this.providesRecommendedVideosUseCaseProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.provideAnalyticsEventSenderProvider, DaggerAppComponent.this.provideFacebookToolProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider, this.providesMoreInfUseCaseProvider, this.providesContactInformationObservableUseCaseProvider, DaggerAppComponent.this.providePaymentRepositoryProvider, DaggerAppComponent.this.provideClassroomLauncherProvider, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.ecAppPreferenceSourceProvider, this.provideVocabBuilderUseCaseProvider, this.provideLessonEligibilityUseCaseProvider, this.provideAffiliatedClassesUseCaseProvider, this.provideUpdateSubscriptionUseCaseProvider, this.provideUpdateSubscriptionTrackingUseCaseProvider);
            // One HomePresenter per activity graph. Later get() calls return the cached presenter,
            // not a new one.
            this.providesHomePresenterProvider = DoubleCheck.provider(HomeModule_ProvidesHomePresenterFactory.create(builder.homeModule, this.homePresenterProvider));
            // HomeBottomBarChange has no dependencies. The cached module provider makes everyone
            // in this activity graph share one instance.
            this.providesHomeBottomBarChangeUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesHomeBottomBarChangeUseCaseFactory.create(builder.homeModule, HomeBottomBarChange_Factory.create()));
            this.providesHomeViewProvider = DoubleCheck.provider(HomeModule_ProvidesHomeViewFactory.create(builder.homeModule, this.seedInstanceProvider));
            this.carouselFactoryImplProvider = CarouselFactoryImpl_Factory.create(this.provideUserLevelUseCaseProvider);
            this.providesCarouselFactoryProvider = DoubleCheck.provider(HomeModule_ProvidesCarouselFactoryFactory.create(builder.homeModule, this.carouselFactoryImplProvider));
            // ChatMoreInfo receives tutorDataRepositoryProvider, which is typed as the concrete
            // TutorDataRepository. It does not receive provideTutorRepositoryProvider, the
            // TutorRepository binding the other use cases get.
            this.chatMoreInfoProvider = DoubleCheck.provider(ChatMoreInfo_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.tutorDataRepositoryProvider));
            this.providesChatMoreInfoUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesChatMoreInfoUseCaseFactory.create(builder.homeModule, this.chatMoreInfoProvider));
            this.playerTrackingInteractorProvider = PlayerTrackingInteractor_Factory.create(DaggerAppComponent.this.providePerformanceTrackerProvider, DaggerAppComponent.this.trackingEventDataHolderProvider);
            this.providePlayerTrackingUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidePlayerTrackingUseCaseFactory.create(builder.homeModule, this.playerTrackingInteractorProvider));
            this.browseVideosPageProvider = DoubleCheck.provider(BrowseVideosPage_Factory.create(this.provideUserLevelUseCaseProvider));
            this.provideBrowseVideosPageUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideBrowseVideosPageUseCaseFactory.create(builder.homeModule, this.browseVideosPageProvider));
            this.getDialogListProvider = DoubleCheck.provider(GetDialogList_Factory.create(DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider));
            this.provideGetDialogListUseCaseProvider = DoubleCheck.provider(ContentModule_ProvideGetDialogListUseCaseFactory.create(builder.contentModule, this.getDialogListProvider));
            this.getDialogListProgressProvider = DoubleCheck.provider(GetDialogListProgress_Factory.create(DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider));
            this.provideGetDialogListProgressProvider = DoubleCheck.provider(ProgressModule_ProvideGetDialogListProgressFactory.create(builder.progressModule, this.getDialogListProgressProvider));
            this.providesBrowseProgressObservableUseCaseProvider = DoubleCheck.provider(HomeModule_ProvidesBrowseProgressObservableUseCaseFactory.create(builder.homeModule, VideoProgressUpdaterObservable_Factory.create()));
            this.myEnglishOptionsProvider = MyEnglishOptions_Factory.create(this.provideHomeActivityProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.providesClassRepositoryProvider, DaggerAppComponent.this.providesQuizRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.provideNewRelicToolProvider, this.provideLessonEligibilityUseCaseProvider);
            this.providesMyEnglishOptionsProvider = DoubleCheck.provider(HomeModule_ProvidesMyEnglishOptionsFactory.create(builder.homeModule, this.myEnglishOptionsProvider));
            this.classiUtilProvider = ClassiUtil_Factory.create(DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.provideSessionRepositoryProvider);
            this.providesClassiUtilUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvidesClassiUtilUseCaseFactory.create(builder.activityModule, this.classiUtilProvider));
        }
    }

}
