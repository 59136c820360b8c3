package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that holds one subcomponent-builder provider per injectable class and hands out a
 * dispatching injector for each Android type (Activity, BroadcastReceiver, framework and support
 * Fragment, Service, ContentProvider). All of those injectors draw on the single class-to-provider
 * map built below.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Each provider field below is stored in the map under exactly one class key. A field that is
     * declared but never put there is never reached, so its class cannot be injected through the
     * dispatching injectors.
     */
    private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder>
        adaptiveVocabQuizActivitySubcomponentBuilderProvider;

    /**
     * Paired with the app-package BaseActivity key. The field at 28 serves the core-package
     * BaseActivity. The two classes share a simple name but are distinct map keys, which is why
     * there are two fields and the second carries a "2" suffix.
     */
    private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder>
        baseActivitySubcomponentBuilderProvider;

    /**
     * Registered under
     * com.galteren.android.core.newarchitecture.presentation.base.BaseActivity. Keep this
     * pairing if either BaseActivity moves, or the two entries could end up under the same key.
     */
    private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder>
        baseActivitySubcomponentBuilderProvider2;

    /**
     * Service builders come from ServiceBuilderModule rather than BuilderModule. They still go
     * into the same shared map as the activities and receivers.
     */
    private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder>
        callJobServiceSubcomponentBuilderProvider;

    private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder>
        chatActivitySubcomponentBuilderProvider;

    private Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder>
        chatMoreInfoActivitySubcomponentBuilderProvider;

    /**
     * Its key is the imported ChatNotificationService class, not a fully qualified name written
     * inline.
     */
    private Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder>
        chatNotificationServiceSubcomponentBuilderProvider;

    private Provider<
            BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder>
        classAnnouncementActivitySubcomponentBuilderProvider;

    private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder>
        classProgressActivitySubcomponentBuilderProvider;

    private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder>
        classroomActivitySubcomponentBuilderProvider;

    private Provider<BuilderModule_BindComprehensionQuestionActivity
            .ComprehensionQuestionActivitySubcomponent.Builder>
        comprehensionQuestionActivitySubcomponentBuilderProvider;

    private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder>
        courseDetailActivitySubcomponentBuilderProvider;

    private Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService
            .ECFirebaseMessagingServiceSubcomponent.Builder>
        eCFirebaseMessagingServiceSubcomponentBuilderProvider;

    private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder>
        ecDialogDetailActivity_SubcomponentBuilderProvider;

    private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder>
        ecQuizActivity_SubcomponentBuilderProvider;

    private Provider<BuilderModule_BindEcVideoPlayerActivityTablet
            .EcVideoPlayerActivityTablet_Subcomponent.Builder>
        ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

    private Provider<BuilderModule_BindEcVideoPlayerActivity
            .EcVideoPlayerActivity_Subcomponent.Builder>
        ecVideoPlayerActivity_SubcomponentBuilderProvider;

    private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder>
        endScreenActivitySubcomponentBuilderProvider;

    private Provider<BuilderModule_BindFixedItemEndScreenActivity
            .FixedItemEndScreenActivitySubcomponent.Builder>
        fixedItemEndScreenActivitySubcomponentBuilderProvider;

    private Provider<BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder>
        homeActivitySubcomponentBuilderProvider;

    private Provider<BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder>
        incomingCallActivitySubcomponentBuilderProvider;

    private Provider<BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder>
        introTutorialActivity_SubcomponentBuilderProvider;

    /**
     * The module name differs from the subcomponent it builds. Only the map entry links this
     * provider to LessonConfirmationDetailsActivity.
     */
    private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity
            .LessonConfirmationDetailsActivitySubcomponent.Builder>
        lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

    /**
     * The broadcast receiver's builder sits in the same map as the activity builders. The
     * BroadcastReceiver injector finds it only by its exact class.
     */
    private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder>
        lessonReminderReceiverSubcomponentBuilderProvider;

    /**
     * Registered under lessonscheduler.LessonSchedulerActivity in the map.
     */
    private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent
                    .Builder>
            lessonSchedulerActivitySubcomponentBuilderProvider;

    private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder>
        levelSelectorActivitySubcomponentBuilderProvider;

    /**
     * Keyed by the underscored LevelTestReportPendingActivity_ class, not a class without the
     * underscore. Lookup is by exact class, so an instance of any other class in that hierarchy
     * finds no entry here.
     */
    private Provider<BuilderModule_BindLevelTestReportPendingActivity
            .LevelTestReportPendingActivity_Subcomponent.Builder>
        levelTestReportPendingActivity_SubcomponentBuilderProvider;

    // Maps each injectable class to the provider of its subcomponent builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .splash
                                .SplashActivity
                                .class,
                        (Provider) splashActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.intro.IntroTutorialActivity_.class,
                        (Provider) introTutorialActivity_SubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.newarchitecture.presentation.welcome
                                .WelcomeActivity.class,
                        (Provider) welcomeActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.newarchitecture.presentation.levelselector
                                .LevelSelectorActivity.class,
                        (Provider) levelSelectorActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .home
                                .HomeActivity
                                .class,
                        (Provider) homeActivitySubcomponentBuilderProvider)
                .put(
                        ChatNotificationService.class,
                        (Provider) chatNotificationServiceSubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.activities.SettingsActivity.class,
                        (Provider) settingsActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.newarchitecture.presentation.classprogress
                                .ClassProgressActivity.class,
                        (Provider) classProgressActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .tutor
                                .report
                                .CourseDetailActivity
                                .class,
                        (Provider) courseDetailActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .words
                                .MyWordsActivity
                                .class,
                        (Provider) myWordsActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .lessonscheduler
                                .LessonSchedulerActivity
                                .class,
                        (Provider) lessonSchedulerActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .mylessons
                                .MyLessonsActivity
                                .class,
                        (Provider) myLessonsActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .classprogress
                                .ClassAnnouncementActivity
                                .class,
                        (Provider) classAnnouncementActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .tutor
                                .report
                                .ReportActivity
                                .class,
                        (Provider) reportActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.activities.tutor.session
                                .TutorSessionTimeSlotActivity_.class,
                        (Provider) tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.activities.tutor.session
                                .TutorSessionScheduleDetailsActivity_.class,
                        (Provider) tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.activities.tutor.session
                                .TutorSessionRatingActivity_.class,
                        (Provider) tutorSessionRatingActivity_SubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.activities.SkypeNotificationHandler.class,
                        (Provider) skypeNotificationHandlerSubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.activities.NativeLanguageSelectorActivity
                                .class,
                        (Provider) nativeLanguageSelectorActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .chat
                                .ChatActivity
                                .class,
                        (Provider) chatActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .chat
                                .ChatMoreInfoActivity
                                .class,
                        (Provider) chatMoreInfoActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .sso
                                .PartnerSsoActivity
                                .class,
                        (Provider) partnerSsoActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .lessondetails
                                .LessonConfirmationDetailsActivity
                                .class,
                        (Provider) lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .vpt
                                .VocabPlacementTestActivity
                                .class,
                        (Provider) vocabPlacementTestActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .search
                                .SearchResultActivity
                                .class,
                        (Provider) searchResultActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .offer
                                .OfferPageActivity
                                .class,
                        (Provider) offerPageActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.newarchitecture.presentation.upgrade
                                .UpgradeActivity.class,
                        (Provider) upgradeActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .avq
                                .AdaptiveVocabQuizActivity
                                .class,
                        (Provider) adaptiveVocabQuizActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .base
                                .BaseActivity
                                .class,
                        (Provider) baseActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .classroom
                                .ClassroomActivity
                                .class,
                        (Provider) classroomActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .incomingcall
                                .IncomingCallActivity
                                .class,
                        (Provider) incomingCallActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .vocabbuilder
                                .end
                                .QuizEndScreenActivity
                                .class,
                        (Provider) quizEndScreenActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .core
                                .newarchitecture
                                .presentation
                                .xp
                                .PointsExplanationActivity
                                .class,
                        (Provider) pointsExplanationActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_
                                .class,
                        (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)
                .put(
                        com.galteren.android.core.newdesign.activity
                                .EcVideoPlayerActivityTablet_.class,
                        (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
                .put(
                        com.galteren.android.core.newdesign.activity.EcVideoPlayerActivity_
                                .class,
                        (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .core
                                .newarchitecture
                                .presentation
                                .wls
                                .startscreen
                                .StartScreenActivity
                                .class,
                        (Provider) startScreenActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .core
                                .newarchitecture
                                .presentation
                                .wls
                                .endscreen
                                .dynamic
                                .EndScreenActivity
                                .class,
                        (Provider) endScreenActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .core
                                .newarchitecture
                                .presentation
                                .wls
                                .endscreen
                                .fixed
                                .FixedItemEndScreenActivity
                                .class,
                        (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .core
                                .newarchitecture
                                .presentation
                                .words
                                .MyWordDetailsActivity
                                .class,
                        (Provider) myWordDetailsActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren.android.core.newdesign.activity.EcQuizActivity_.class,
                        (Provider) ecQuizActivity_SubcomponentBuilderProvider)
                .put(
                        com.galteren.android.core.newarchitecture.presentation.base
                                .BaseActivity.class,
                        (Provider) baseActivitySubcomponentBuilderProvider2)
                .put(
                        com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity_
                                .class,
                        (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.activities
                                .LevelTestReportPendingActivity_.class,
                        (Provider) levelTestReportPendingActivity_SubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .core
                                .newarchitecture
                                .presentation
                                .cq
                                .ComprehensionQuestionActivity
                                .class,
                        (Provider) comprehensionQuestionActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren.android.core.util.LessonReminderReceiver.class,
                        (Provider) lessonReminderReceiverSubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .vocabbuilder
                                .VocabBuilderActivity
                                .class,
                        (Provider) vocabBuilderActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren
                                .android
                                .app
                                .newarchitecture
                                .presentation
                                .vocabbuilder
                                .VocabBuilderQuizActivity
                                .class,
                        (Provider) vocabBuilderQuizActivitySubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.fcm.ECFirebaseMessagingService.class,
                        (Provider) eCFirebaseMessagingServiceSubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.fcm.CallJobService.class,
                        (Provider) callJobServiceSubcomponentBuilderProvider)
                .put(
                        com.galteren.android.core.service.sync.SyncService.class,
                        (Provider) syncServiceSubcomponentBuilderProvider)
                .put(
                        com.galteren.android.app.fcm.receiver.UrlNotificationReceiver.class,
                        (Provider) urlNotificationReceiverSubcomponentBuilderProvider)
                .build();
    }

    /**
     * The Activity injector receives the whole map, service and receiver entries included. Only
     * entries whose key equals the instance's exact runtime class are ever used. The empty second
     * map means no entries are supplied under string keys. Injecting an activity whose class has
     * no entry fails with an IllegalArgumentException rather than being skipped. The entry of a
     * superclass such as BaseActivity is not used for a subclass.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Only LessonReminderReceiver and UrlNotificationReceiver have entries. Any other
     * BroadcastReceiver passed to this injector finds no factory.
     */
    private DispatchingAndroidInjector<BroadcastReceiver>
            getDispatchingAndroidInjectorOfBroadcastReceiver() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * No class in the map is a framework Fragment, so this injector has nothing to dispatch to. It
     * must still exist because the component exposes an injector for that type.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Services resolve the same way as activities, by exact class. ChatNotificationService,
     * ECFirebaseMessagingService, CallJobService and SyncService are the services registered.
     */
    private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * No ContentProvider class is registered, so any injection through this injector finds no
     * factory.
     */
    private DispatchingAndroidInjector<ContentProvider>
            getDispatchingAndroidInjectorOfContentProvider() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * This injector is for the support-library Fragment, a different type from
     * android.app.Fragment at 504. The map holds no entries for it either. The name's "2" suffix
     * only separates it from the framework Fragment getter.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
            getDispatchingAndroidInjectorOfFragment2() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
}
