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
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementActivity;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallActivity;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsActivity;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPageActivity;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultActivity;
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
import com.galteren.android.core.newarchitecture.androidinjection.module.worddetail.WordDetailActivityBuilderModule_BindMyWordDetailsFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.WordCardDetailsPlayerUseCase;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsContract;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsFragment;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivity_;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity_;
import com.galteren.android.core.service.sync.SyncService;
import com.galteren.android.core.util.LessonReminderReceiver;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider per injectable Android class. Each yields the builder for that class's
 * subcomponent, and the map in MyWordDetailsActivitySubcomponentImpl looks them up by key class.
 * Every field must be assigned before any injection runs: the map only stores these fields, and
 * Guava's ImmutableMap rejects null values with a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;
    /**
     * The second BaseActivity binding. The app package and the core package each have a class
     * named BaseActivity. They are distinct Class keys in the dispatch map, so both fit without a
     * duplicate-key failure; this field serves the core one.
     */
    private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;
    /**
     * Services and broadcast receivers are dispatched through the same class-keyed map as
     * activities, so every entry needs a provider here.
     */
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
    /**
     * The module name differs from the bound type; the map key for this provider is
     * LessonConfirmationDetailsActivity.
     */
    private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;
    private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

    /**
     * Builder that records the EcQuizActivity_ instance before its subcomponent is built.
     */
    private final class EcQuizActivity_SubcomponentBuilder
            extends BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder {
        /**
         * Set only through seedInstance; it stays null until that method is called.
         */
        private EcQuizActivity_ seedInstance;

        @Override
        public void seedInstance(EcQuizActivity_ activity_) {
            // A null activity fails here with a NullPointerException, not later when the
            // subcomponent is built or used.
            seedInstance = Preconditions.checkNotNull(activity_);
        }
    }

    /**
     * Subcomponent for MyWordDetailsActivity. It reads the app-level providers through
     * DaggerAppComponent.this and adds one provider of its own for MyWordDetailsFragment.
     */
    private final class MyWordDetailsActivitySubcomponentImpl
            implements BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent {
        private Provider<WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent.Builder> myWordDetailsFragmentSubcomponentBuilderProvider;

        /**
         * initialize must run before any injection, because the dispatch map reads
         * myWordDetailsFragmentSubcomponentBuilderProvider. If that field were still null, map
         * building would throw.
         */
        private MyWordDetailsActivitySubcomponentImpl(MyWordDetailsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Maps every injectable Android class to the provider of its subcomponent builder.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // 53 is the exact number of entries below: 52 from the outer component plus
            // MyWordDetailsFragment. It is only a sizing hint, but adding or removing a binding
            // should keep it in step. A repeated key makes build() throw IllegalArgumentException.
            // The providers are stored, not called, so no subcomponent builder is created until a
            // class is actually dispatched. A new map is built on every call.
            return ImmutableMap.builderWithExpectedSize(53)
                    .put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
                    .put(IntroTutorialActivity_.class,
                    DaggerAppComponent.this.introTutorialActivity_SubcomponentBuilderProvider)
                    .put(WelcomeActivity.class, DaggerAppComponent.this.welcomeActivitySubcomponentBuilderProvider)
                    .put(LevelSelectorActivity.class,
                    DaggerAppComponent.this.levelSelectorActivitySubcomponentBuilderProvider)
                    .put(HomeActivity.class, DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
                    .put(ChatNotificationService.class,
                    DaggerAppComponent.this.chatNotificationServiceSubcomponentBuilderProvider)
                    .put(SettingsActivity.class, DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider)
                    .put(ClassProgressActivity.class,
                    DaggerAppComponent.this.classProgressActivitySubcomponentBuilderProvider)
                    .put(CourseDetailActivity.class,
                    DaggerAppComponent.this.courseDetailActivitySubcomponentBuilderProvider)
                    .put(MyWordsActivity.class, DaggerAppComponent.this.myWordsActivitySubcomponentBuilderProvider)
                    .put(LessonSchedulerActivity.class,
                    DaggerAppComponent.this.lessonSchedulerActivitySubcomponentBuilderProvider)
                    .put(MyLessonsActivity.class, DaggerAppComponent.this.myLessonsActivitySubcomponentBuilderProvider)
                    .put(ClassAnnouncementActivity.class,
                    DaggerAppComponent.this.classAnnouncementActivitySubcomponentBuilderProvider)
                    .put(ReportActivity.class, DaggerAppComponent.this.reportActivitySubcomponentBuilderProvider)
                    .put(TutorSessionTimeSlotActivity_.class,
                    DaggerAppComponent.this.tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)
                    .put(TutorSessionScheduleDetailsActivity_.class,
                    DaggerAppComponent.this.tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)
                    .put(TutorSessionRatingActivity_.class,
                    DaggerAppComponent.this.tutorSessionRatingActivity_SubcomponentBuilderProvider)
                    .put(SkypeNotificationHandler.class,
                    DaggerAppComponent.this.skypeNotificationHandlerSubcomponentBuilderProvider)
                    .put(NativeLanguageSelectorActivity.class,
                    DaggerAppComponent.this.nativeLanguageSelectorActivitySubcomponentBuilderProvider)
                    .put(ChatActivity.class, DaggerAppComponent.this.chatActivitySubcomponentBuilderProvider)
                    .put(ChatMoreInfoActivity.class,
                    DaggerAppComponent.this.chatMoreInfoActivitySubcomponentBuilderProvider)
                    .put(PartnerSsoActivity.class,
                    DaggerAppComponent.this.partnerSsoActivitySubcomponentBuilderProvider)
                    .put(LessonConfirmationDetailsActivity.class,
                    DaggerAppComponent.this.lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
                    .put(VocabPlacementTestActivity.class,
                    DaggerAppComponent.this.vocabPlacementTestActivitySubcomponentBuilderProvider)
                    .put(SearchResultActivity.class,
                    DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider)
                    .put(OfferPageActivity.class, DaggerAppComponent.this.offerPageActivitySubcomponentBuilderProvider)
                    .put(UpgradeActivity.class, DaggerAppComponent.this.upgradeActivitySubcomponentBuilderProvider)
                    .put(AdaptiveVocabQuizActivity.class,
                    DaggerAppComponent.this.adaptiveVocabQuizActivitySubcomponentBuilderProvider)
                    .put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class,
                    DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider)
                    .put(ClassroomActivity.class, DaggerAppComponent.this.classroomActivitySubcomponentBuilderProvider)
                    .put(IncomingCallActivity.class,
                    DaggerAppComponent.this.incomingCallActivitySubcomponentBuilderProvider)
                    .put(QuizEndScreenActivity.class,
                    DaggerAppComponent.this.quizEndScreenActivitySubcomponentBuilderProvider)
                    .put(PointsExplanationActivity.class,
                    DaggerAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider)
                    .put(EcDialogDetailActivity_.class,
                    DaggerAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider)
                    .put(EcVideoPlayerActivityTablet_.class,
                    DaggerAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
                    .put(EcVideoPlayerActivity_.class,
                    DaggerAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider)
                    .put(StartScreenActivity.class,
                    DaggerAppComponent.this.startScreenActivitySubcomponentBuilderProvider)
                    .put(EndScreenActivity.class, DaggerAppComponent.this.endScreenActivitySubcomponentBuilderProvider)
                    .put(FixedItemEndScreenActivity.class,
                    DaggerAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider)
                    .put(MyWordDetailsActivity.class,
                    DaggerAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider)
                    .put(EcQuizActivity_.class, DaggerAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider)
                    .put(BaseActivity.class, DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider2)
                    .put(VideoLessonPlanActivity_.class,
                    DaggerAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider)
                    .put(LevelTestReportPendingActivity_.class,
                    DaggerAppComponent.this.levelTestReportPendingActivity_SubcomponentBuilderProvider)
                    .put(ComprehensionQuestionActivity.class,
                    DaggerAppComponent.this.comprehensionQuestionActivitySubcomponentBuilderProvider)
                    .put(LessonReminderReceiver.class,
                    DaggerAppComponent.this.lessonReminderReceiverSubcomponentBuilderProvider)
                    .put(VocabBuilderActivity.class,
                    DaggerAppComponent.this.vocabBuilderActivitySubcomponentBuilderProvider)
                    .put(VocabBuilderQuizActivity.class,
                    DaggerAppComponent.this.vocabBuilderQuizActivitySubcomponentBuilderProvider)
                    .put(ECFirebaseMessagingService.class,
                    DaggerAppComponent.this.eCFirebaseMessagingServiceSubcomponentBuilderProvider)
                    .put(CallJobService.class, DaggerAppComponent.this.callJobServiceSubcomponentBuilderProvider)
                    .put(SyncService.class, DaggerAppComponent.this.syncServiceSubcomponentBuilderProvider)
                    .put(UrlNotificationReceiver.class,
                    DaggerAppComponent.this.urlNotificationReceiverSubcomponentBuilderProvider)
                    .put(MyWordDetailsFragment.class, myWordDetailsFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Injector for support-library fragments. Its lookups see every key in the shared map,
         * including MyWordDetailsFragment.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            // The second map is passed empty, so all entries come from the class-keyed map built
            // just above.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(),
                    ImmutableMap.of());
        }

        /**
         * Injector for framework android.app.Fragment. It is built from its own fresh copy of the
         * same map, so the two injectors share no map instance.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(),
                    ImmutableMap.of());
        }

        /**
         * Each get() returns a new MyWordDetailsFragmentSubcomponentBuilder. Every fragment
         * injection therefore starts from a fresh builder and no state carries over between
         * fragments.
         */
        private void initialize(MyWordDetailsActivitySubcomponentBuilder builder) {
            myWordDetailsFragmentSubcomponentBuilderProvider = new Provider<WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent.Builder>() {
                @Override
                public WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent.Builder get() {
                    return new MyWordDetailsFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * The only entry point for injecting MyWordDetailsActivity. It delegates so the injection
         * steps live in one method that returns the instance.
         */
        @Override
        public void inject(MyWordDetailsActivity activity) {
            injectMyWordDetailsActivity(activity);
        }

        /**
         * Returns the same activity it was given, so callers may drop the result.
         */
        @CanIgnoreReturnValue
        private MyWordDetailsActivity injectMyWordDetailsActivity(MyWordDetailsActivity activity) {
            // The fragment injectors are set first so that both fragment kinds can be dispatched
            // once the activity starts adding fragments. Each call builds a separate
            // DispatchingAndroidInjector.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    getDispatchingAndroidInjectorOfFragment2());
            // The cast narrows the provider's result to the type this members injector takes. A
            // provider that yields another type fails here with a ClassCastException.
            com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectLessonCountdownUseCase(activity,
                    (LessonCountdownUseCase) DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());
            // The WebRTCFeature comes from the classroom launcher provider. Changing what that
            // provider returns also changes what this activity receives.
            com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectWebRTCFeature(activity,
                    (WebRTCFeature) DaggerAppComponent.this.provideClassroomLauncherProvider.get());
            com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectPerformanceTracker(activity,
                    (PerformanceTracker) DaggerAppComponent.this.providePerformanceTrackerProvider.get());
            return activity;
        }

        /**
         * Subcomponent for MyWordDetailsFragment, nested in the activity subcomponent so it can
         * reach both the activity-level and the app-level providers.
         */
        private final class MyWordDetailsFragmentSubcomponentImpl
                implements WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent {
            /**
             * Factory for the presenter; it is held directly rather than behind a Provider.
             */
            private MyWordDetailsPresenter_Factory myWordDetailsPresenterProvider;
            /**
             * Provider for the fragment's ActionListener, which is the presenter side of
             * MyWordDetailsContract.
             */
            private Provider<MyWordDetailsContract.ActionListener> providesMyWordsPresenterProvider;
            private Provider<WordCardDetailsPlayerUseCase> providesWordCardDetailsPlayerProvider;

            private MyWordDetailsFragmentSubcomponentImpl(MyWordDetailsFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }
        }
    }
}
