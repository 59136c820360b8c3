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
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportAudioFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportDetailsFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportInfoFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportOverallFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportRatingBarFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportRecommendationsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportLoader_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportRatingUpdateObservable_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportTutorSession_Factory;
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
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportAudioFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportDetailsFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportInfoFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportOverallFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRatingBarFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRecommendationsFragment;
import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenActivity;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestActivity;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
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
import java.util.Map;

import javax.inject.Provider;

/**
 * This holds one provider of a subcomponent builder for each Android class that takes injection. A
 * class missing from the dispatch map cannot be injected through AndroidInjector.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The fields are typed to their specific Builder so each provider keeps its own type here.
     * They are widened only when placed in the dispatch map.
     */
    private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;
    /**
     * This second BaseActivity builder serves the core BaseActivity. The app module also has a
     * BaseActivity with the same simple name. Their Class keys differ by package, so both fit in
     * one map without clashing, but the right provider must be paired with the right class.
     */
    private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;
    /**
     * Services and receivers are registered with the same mechanism as activities, so they are
     * injected by class lookup too.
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
     * This builder's module name and the activity it builds differ. The map pairs it with
     * LessonConfirmationDetailsActivity, so that is the class it injects.
     */
    private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;
    private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

    /**
     * This is the per-ReportActivity scope. It combines the app-wide injectable classes, reached
     * through the outer component's providers, with the report fragments owned here, so fragments
     * inside a report screen can be injected alongside everything else.
     */
    private final class ReportActivitySubcomponentImpl implements BuilderModule_BindReportActivity.ReportActivitySubcomponent {
        /**
         * This holds the ReportActivity instance being injected, so objects created in this
         * subcomponent can depend on that exact activity.
         */
        private Provider<ReportActivity> seedInstanceProvider;

        /**
         * These factory fields form the report screen's object graph, from user level through to
         * the presenter. Their assignment order in initialize must follow dependency order,
         * because a factory wired before its inputs would capture unset fields.
         */
        private UserLevel_Factory userLevelProvider;

        private Provider<SendEnglishLevel> sendEnglishLevelProvider;

        private ReportTutorSession_Factory reportTutorSessionProvider;

        private ReportLoader_Factory reportLoaderProvider;

        private ReportRatingUpdateObservable_Factory reportRatingUpdateObservableProvider;

        private ReportPresenter_Factory reportPresenterProvider;

        /**
         * The six fragment builder providers live in this subcomponent, not the outer component.
         * They belong to one ReportActivity instance, and the report fragments resolve only
         * through injectors built from this subcomponent's map.
         */
        private Provider<ReportActivityBuilderModule_BindReportRatingBarFragment.ReportRatingBarFragmentSubcomponent.Builder>
                reportRatingBarFragmentSubcomponentBuilderProvider;

        private Provider<ReportActivityBuilderModule_BindReportOverallFragment.ReportOverallFragmentSubcomponent.Builder>
                reportOverallFragmentSubcomponentBuilderProvider;

        private Provider<ReportActivityBuilderModule_BindReportRecommendationsFragment.ReportRecommendationsFragmentSubcomponent.Builder>
                reportRecommendationsFragmentSubcomponentBuilderProvider;

        private Provider<ReportActivityBuilderModule_BindReportInfoFragment.ReportInfoFragmentSubcomponent.Builder>
                reportInfoFragmentSubcomponentBuilderProvider;

        private Provider<ReportActivityBuilderModule_BindReportDetailsFragment.ReportDetailsFragmentSubcomponent.Builder>
                reportDetailsFragmentSubcomponentBuilderProvider;

        private Provider<ReportActivityBuilderModule_BindReportAudioFragment.ReportAudioFragmentSubcomponent.Builder>
                reportAudioFragmentSubcomponentBuilderProvider;

        /**
         * All provider fields stay null until initialize runs. Nothing may read them before this
         * constructor returns.
         */
        private ReportActivitySubcomponentImpl(ReportActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Maps every injectable class to the provider of its subcomponent builder.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The expected size of 58 is only a presizing hint. It matches the 52 app-wide entries
            // plus the 6 report fragment entries. Adding an entry without raising it costs a
            // resize, not an error. A duplicate key, however, makes build() throw, so each class
            // may be put only once.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(58)
                    .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
                    .put(IntroTutorialActivity_.class, (Provider) introTutorialActivity_SubcomponentBuilderProvider)
                    .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider)
                    .put(LevelSelectorActivity.class, (Provider) levelSelectorActivitySubcomponentBuilderProvider)
                    .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
                    .put(ChatNotificationService.class, (Provider) chatNotificationServiceSubcomponentBuilderProvider)
                    .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
                    .put(ClassProgressActivity.class, (Provider) classProgressActivitySubcomponentBuilderProvider)
                    .put(CourseDetailActivity.class, (Provider) courseDetailActivitySubcomponentBuilderProvider)
                    .put(MyWordsActivity.class, (Provider) myWordsActivitySubcomponentBuilderProvider)
                    .put(LessonSchedulerActivity.class, (Provider) lessonSchedulerActivitySubcomponentBuilderProvider)
                    .put(MyLessonsActivity.class, (Provider) myLessonsActivitySubcomponentBuilderProvider)
                    .put(ClassAnnouncementActivity.class, (Provider) classAnnouncementActivitySubcomponentBuilderProvider)
                    .put(ReportActivity.class, (Provider) reportActivitySubcomponentBuilderProvider)
                    .put(TutorSessionTimeSlotActivity_.class, (Provider) tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)
                    .put(TutorSessionScheduleDetailsActivity_.class, (Provider) tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)
                    .put(TutorSessionRatingActivity_.class, (Provider) tutorSessionRatingActivity_SubcomponentBuilderProvider)
                    .put(SkypeNotificationHandler.class, (Provider) skypeNotificationHandlerSubcomponentBuilderProvider)
                    .put(NativeLanguageSelectorActivity.class, (Provider) nativeLanguageSelectorActivitySubcomponentBuilderProvider)
                    .put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider)
                    .put(ChatMoreInfoActivity.class, (Provider) chatMoreInfoActivitySubcomponentBuilderProvider)
                    .put(PartnerSsoActivity.class, (Provider) partnerSsoActivitySubcomponentBuilderProvider)
                    .put(LessonConfirmationDetailsActivity.class, (Provider) lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
                    .put(VocabPlacementTestActivity.class, (Provider) vocabPlacementTestActivitySubcomponentBuilderProvider)
                    .put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentBuilderProvider)
                    .put(OfferPageActivity.class, (Provider) offerPageActivitySubcomponentBuilderProvider)
                    .put(UpgradeActivity.class, (Provider) upgradeActivitySubcomponentBuilderProvider)
                    .put(AdaptiveVocabQuizActivity.class, (Provider) adaptiveVocabQuizActivitySubcomponentBuilderProvider)
                    .put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider)
                    .put(ClassroomActivity.class, (Provider) classroomActivitySubcomponentBuilderProvider)
                    .put(IncomingCallActivity.class, (Provider) incomingCallActivitySubcomponentBuilderProvider)
                    .put(QuizEndScreenActivity.class, (Provider) quizEndScreenActivitySubcomponentBuilderProvider)
                    .put(PointsExplanationActivity.class, (Provider) pointsExplanationActivitySubcomponentBuilderProvider)
                    .put(EcDialogDetailActivity_.class, (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)
                    .put(EcVideoPlayerActivityTablet_.class, (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
                    .put(EcVideoPlayerActivity_.class, (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)
                    .put(StartScreenActivity.class, (Provider) startScreenActivitySubcomponentBuilderProvider)
                    .put(EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider)
                    .put(FixedItemEndScreenActivity.class, (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)
                    .put(MyWordDetailsActivity.class, (Provider) myWordDetailsActivitySubcomponentBuilderProvider)
                    .put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider)
                    .put(BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider2)
                    .put(VideoLessonPlanActivity_.class, (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)
                    .put(LevelTestReportPendingActivity_.class, (Provider) levelTestReportPendingActivity_SubcomponentBuilderProvider)
                    .put(ComprehensionQuestionActivity.class, (Provider) comprehensionQuestionActivitySubcomponentBuilderProvider)
                    .put(LessonReminderReceiver.class, (Provider) lessonReminderReceiverSubcomponentBuilderProvider)
                    .put(VocabBuilderActivity.class, (Provider) vocabBuilderActivitySubcomponentBuilderProvider)
                    .put(VocabBuilderQuizActivity.class, (Provider) vocabBuilderQuizActivitySubcomponentBuilderProvider)
                    .put(ECFirebaseMessagingService.class, (Provider) eCFirebaseMessagingServiceSubcomponentBuilderProvider)
                    .put(CallJobService.class, (Provider) callJobServiceSubcomponentBuilderProvider)
                    .put(SyncService.class, (Provider) syncServiceSubcomponentBuilderProvider)
                    .put(UrlNotificationReceiver.class, (Provider) urlNotificationReceiverSubcomponentBuilderProvider)
                    .put(ReportRatingBarFragment.class, (Provider) reportRatingBarFragmentSubcomponentBuilderProvider)
                    .put(ReportOverallFragment.class, (Provider) reportOverallFragmentSubcomponentBuilderProvider)
                    .put(ReportRecommendationsFragment.class, (Provider) reportRecommendationsFragmentSubcomponentBuilderProvider)
                    .put(ReportInfoFragment.class, (Provider) reportInfoFragmentSubcomponentBuilderProvider)
                    .put(ReportDetailsFragment.class, (Provider) reportDetailsFragmentSubcomponentBuilderProvider)
                    .put(ReportAudioFragment.class, (Provider) reportAudioFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * This serves support-library fragments. Lookup is by the runtime class of the instance
         * passed in, so the activity, service and receiver entries in the shared map never match a
         * fragment. A fragment whose class has no entry cannot be injected through this injector.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Every call builds a new map and a new injector; nothing is cached between calls. The
            // second argument is an empty map cast raw to the expected type, so only the
            // class-keyed entries drive dispatch.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), (Map) ImmutableMap.of());
        }

        /**
         * This is the same dispatch for framework android.app.Fragment instances. It is built from
         * the identical class map, so none of the report fragments registered there match here
         * unless they extend that framework type.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), (Map) ImmutableMap.of());
        }
    }
}
