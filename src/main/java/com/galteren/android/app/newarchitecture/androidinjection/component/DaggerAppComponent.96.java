package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.app.Fragment;

import com.galteren.android.app.activities.LevelTestReportPendingActivity_;
import com.galteren.android.app.activities.NativeLanguageSelectorActivity;
import com.galteren.android.app.activities.SettingsActivity;
import com.galteren.android.app.activities.SkypeNotificationHandler;
import com.galteren.android.app.activities.tutor.session.TutorSessionRatingActivity_;
import com.galteren.android.app.activities.tutor.session.TutorSessionScheduleDetailsActivity_;
import com.galteren.android.app.activities.tutor.session.TutorSessionTimeSlotActivity_;
import com.galteren.android.app.fcm.CallJobService;
import com.galteren.android.app.fcm.ECFirebaseMessagingService;
import com.galteren.android.app.fcm.receiver.UrlNotificationReceiver;
import com.galteren.android.app.intro.IntroTutorialActivity_;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementActivity;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallActivity;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsActivity;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPageActivity;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultActivity;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashActivity;
import com.galteren.android.app.newarchitecture.presentation.sso.PartnerSsoActivity;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.CourseDetailActivity;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportActivity;
import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenActivity;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestActivity;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivity_;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity_;
import com.galteren.android.core.service.sync.SyncService;
import com.galteren.android.core.util.LessonReminderReceiver;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * This holds one subcomponent-builder provider per injectable activity, service or receiver.
 * Nested subcomponents read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;
    /**
     * The "2" suffix separates the core-package BaseActivity binding from the app-package one
     * above. Both subcomponents are named BaseActivitySubcomponent, and the map code keys them by
     * the matching BaseActivity class.
     */
    private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;
    private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder> callJobServiceSubcomponentBuilderProvider;
    private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder> chatMoreInfoActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder> chatNotificationServiceSubcomponentBuilderProvider;
    private Provider<BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder> classAnnouncementActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder> classProgressActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder> classroomActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder> comprehensionQuestionActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder> courseDetailActivitySubcomponentBuilderProvider;
    private Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder> eCFirebaseMessagingServiceSubcomponentBuilderProvider;
    private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder> ecDialogDetailActivity_SubcomponentBuilderProvider;
    private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder> ecQuizActivity_SubcomponentBuilderProvider;
    private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder> ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;
    private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder> ecVideoPlayerActivity_SubcomponentBuilderProvider;
    private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder> endScreenActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder> fixedItemEndScreenActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder> incomingCallActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder> introTutorialActivity_SubcomponentBuilderProvider;
    private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;
    private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindMyLessonsActivity.MyLessonsActivitySubcomponent.Builder> myLessonsActivitySubcomponentBuilderProvider;

    /**
     * This is the injection scope for SettingsActivity. It adds the settings fragment and the
     * native-language dialog to the app-wide bindings. As an inner class it reads the enclosing
     * component's builder providers through DaggerAppComponent.this.
     */
    private final class SettingsActivitySubcomponentImpl implements BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent {
        /**
         * All provider fields here stay null until initialize runs from the constructor.
         */
        private Provider<AccountUseCase> accountUseCaseProvider;
        /**
         * This and userLevelProvider are held as factory types, not as Provider, unlike the other
         * fields.
         */
        private ClassiUtil_Factory classiUtilProvider;
        /**
         * This is reached only through this subcomponent's map, not the enclosing component's
         * fields.
         */
        private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;
        private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;
        private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;
        private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;
        private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;
        /**
         * This is the same kind of field as the dialog builder above. It is private to this
         * subcomponent, so SettingsFragment injection only resolves inside a SettingsActivity
         * scope.
         */
        private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;
        private Provider<UpdateVersion> updateVersionProvider;
        private UserLevel_Factory userLevelProvider;

        /**
         * The constructor is private, so the only way in is through the builder.
         */
        private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder settingsActivitySubcomponentBuilder) {
            // This must run before any map or injector method here is called. Otherwise the two
            // subcomponent-local builder providers are still null.
            initialize(settingsActivitySubcomponentBuilder);
        }

        // The app-wide injector bindings plus the settings screen's own fragment and dialog bindings.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The expected size of 54 matches the entries below exactly. ImmutableMap.Builder
            // rejects duplicate keys at build(), so binding the same class twice fails here when
            // the map is built. The two BaseActivity keys are different classes from different
            // packages, which is why one is written fully qualified. Every entry but the last two
            // reads a field of the enclosing component, so those fields must already be set.
            return ImmutableMap.builderWithExpectedSize(54).put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider).put(IntroTutorialActivity_.class, DaggerAppComponent.this.introTutorialActivity_SubcomponentBuilderProvider).put(WelcomeActivity.class, DaggerAppComponent.this.welcomeActivitySubcomponentBuilderProvider).put(LevelSelectorActivity.class, DaggerAppComponent.this.levelSelectorActivitySubcomponentBuilderProvider).put(HomeActivity.class, DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider).put(ChatNotificationService.class, DaggerAppComponent.this.chatNotificationServiceSubcomponentBuilderProvider).put(SettingsActivity.class, DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider).put(ClassProgressActivity.class, DaggerAppComponent.this.classProgressActivitySubcomponentBuilderProvider).put(CourseDetailActivity.class, DaggerAppComponent.this.courseDetailActivitySubcomponentBuilderProvider).put(MyWordsActivity.class, DaggerAppComponent.this.myWordsActivitySubcomponentBuilderProvider).put(LessonSchedulerActivity.class, DaggerAppComponent.this.lessonSchedulerActivitySubcomponentBuilderProvider).put(MyLessonsActivity.class, DaggerAppComponent.this.myLessonsActivitySubcomponentBuilderProvider).put(ClassAnnouncementActivity.class, DaggerAppComponent.this.classAnnouncementActivitySubcomponentBuilderProvider).put(ReportActivity.class, DaggerAppComponent.this.reportActivitySubcomponentBuilderProvider).put(TutorSessionTimeSlotActivity_.class, DaggerAppComponent.this.tutorSessionTimeSlotActivity_SubcomponentBuilderProvider).put(TutorSessionScheduleDetailsActivity_.class, DaggerAppComponent.this.tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider).put(TutorSessionRatingActivity_.class, DaggerAppComponent.this.tutorSessionRatingActivity_SubcomponentBuilderProvider).put(SkypeNotificationHandler.class, DaggerAppComponent.this.skypeNotificationHandlerSubcomponentBuilderProvider).put(NativeLanguageSelectorActivity.class, DaggerAppComponent.this.nativeLanguageSelectorActivitySubcomponentBuilderProvider).put(ChatActivity.class, DaggerAppComponent.this.chatActivitySubcomponentBuilderProvider).put(ChatMoreInfoActivity.class, DaggerAppComponent.this.chatMoreInfoActivitySubcomponentBuilderProvider).put(PartnerSsoActivity.class, DaggerAppComponent.this.partnerSsoActivitySubcomponentBuilderProvider).put(LessonConfirmationDetailsActivity.class, DaggerAppComponent.this.lessonConfirmationDetailsActivitySubcomponentBuilderProvider).put(VocabPlacementTestActivity.class, DaggerAppComponent.this.vocabPlacementTestActivitySubcomponentBuilderProvider).put(SearchResultActivity.class, DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider).put(OfferPageActivity.class, DaggerAppComponent.this.offerPageActivitySubcomponentBuilderProvider).put(UpgradeActivity.class, DaggerAppComponent.this.upgradeActivitySubcomponentBuilderProvider).put(AdaptiveVocabQuizActivity.class, DaggerAppComponent.this.adaptiveVocabQuizActivitySubcomponentBuilderProvider).put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider).put(ClassroomActivity.class, DaggerAppComponent.this.classroomActivitySubcomponentBuilderProvider).put(IncomingCallActivity.class, DaggerAppComponent.this.incomingCallActivitySubcomponentBuilderProvider).put(QuizEndScreenActivity.class, DaggerAppComponent.this.quizEndScreenActivitySubcomponentBuilderProvider).put(PointsExplanationActivity.class, DaggerAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, DaggerAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, DaggerAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, DaggerAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, DaggerAppComponent.this.startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, DaggerAppComponent.this.endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, DaggerAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, DaggerAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, DaggerAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider).put(BaseActivity.class, DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider2).put(VideoLessonPlanActivity_.class, DaggerAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider).put(LevelTestReportPendingActivity_.class, DaggerAppComponent.this.levelTestReportPendingActivity_SubcomponentBuilderProvider).put(ComprehensionQuestionActivity.class, DaggerAppComponent.this.comprehensionQuestionActivitySubcomponentBuilderProvider).put(LessonReminderReceiver.class, DaggerAppComponent.this.lessonReminderReceiverSubcomponentBuilderProvider).put(VocabBuilderActivity.class, DaggerAppComponent.this.vocabBuilderActivitySubcomponentBuilderProvider).put(VocabBuilderQuizActivity.class, DaggerAppComponent.this.vocabBuilderQuizActivitySubcomponentBuilderProvider).put(ECFirebaseMessagingService.class, DaggerAppComponent.this.eCFirebaseMessagingServiceSubcomponentBuilderProvider).put(CallJobService.class, DaggerAppComponent.this.callJobServiceSubcomponentBuilderProvider).put(SyncService.class, DaggerAppComponent.this.syncServiceSubcomponentBuilderProvider).put(UrlNotificationReceiver.class, DaggerAppComponent.this.urlNotificationReceiverSubcomponentBuilderProvider).put(SettingsFragment.class, this.settingsFragmentSubcomponentBuilderProvider).put(NativeLanguageListDialog.class, this.nativeLanguageListDialogSubcomponentBuilderProvider).build();
        }

        /**
         * The map is rebuilt on every call, so each call returns a new injector over a new map. It
         * holds activity, service and receiver keys next to the fragment keys. Lookups go by the
         * injected object's class, and a class with no key is refused by the injector.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            // The second argument is an empty map, so only the class-keyed entries can resolve.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        /**
         * This is the same map and the same empty second map, but typed for framework fragments
         * rather than support-library ones. Both injectors dispatch SettingsFragment and
         * NativeLanguageListDialog through the same builder providers.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }
    }

    /**
     * This is an inner class, so every subcomponent it builds is tied to this component instance.
     */
    private final class ClassProgressActivitySubcomponentBuilder extends BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder {
        /**
         * Each module stays null unless set before build(). build() then fills it with a default
         * instance.
         */
        private AccountModule accountModule;
        private ActivityModule activityModule;
        private PlayerTrackingModule playerTrackingModule;
        private ClassProgressActivity seedInstance;

        @Override
        public void seedInstance(ClassProgressActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent build() {
            // The default is assigned into the field, so a second build() on the same builder
            // reuses this module instead of making a new one.
            if (this.accountModule == null) {
                this.accountModule = new AccountModule();
            }
            if (this.activityModule == null) {
                this.activityModule = new ActivityModule();
            }
            if (this.playerTrackingModule == null) {
                this.playerTrackingModule = new PlayerTrackingModule();
            }
            // If seedInstance was never called, this throws IllegalStateException naming
            // ClassProgressActivity. The modules defaulted above stay assigned on the builder even
            // then.
            Preconditions.checkBuilderRequirement(this.seedInstance, ClassProgressActivity.class);
            // The subcomponent takes its modules and seed from this builder. Changing the builder
            // after this call does not concern the returned object only if those values are copied
            // there.
            return new ClassProgressActivitySubcomponentImpl(this);
        }
    }

}
