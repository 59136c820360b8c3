/*
 * Registers, through Dagger-Android, an injector for each listed activity and other framework
 * type, and names the modules each one's dependency graph is built from. Dagger turns each
 * abstract method into a subcomponent scoped by @PerActivity. It then files a factory for that
 * subcomponent in a map keyed by the returned class. When an instance asks to be injected, its
 * class selects the factory, which builds a fresh subcomponent seeded with that instance and fills
 * its fields. None of this takes effect until the class is installed in a parent component, whose
 * bindings every subcomponent here can also use.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.activities.LevelTestReportPendingActivity_;
import com.galteren.android.app.activities.NativeLanguageSelectorActivity;
import com.galteren.android.app.activities.SettingsActivity;
import com.galteren.android.app.activities.SkypeNotificationHandler;
import com.galteren.android.app.activities.tutor.session.TutorSessionRatingActivity_;
import com.galteren.android.app.activities.tutor.session.TutorSessionScheduleDetailsActivity_;
import com.galteren.android.app.activities.tutor.session.TutorSessionTimeSlotActivity_;
import com.galteren.android.app.intro.IntroTutorialActivity_;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.avq.AdaptiveVocabQuizBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.avq.AdaptiveVocabQuizModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.chat.ChatActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassAnnouncementActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.CourseDetailActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.languageselector.NativeLanguageSelectorActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.mywords.MyWordsActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.FLInterstitialBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionRatingBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionTimeSlotActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionTimeslotModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.search.SearchResultActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderQuizActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.vpt.VocabPlacementTetBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.CourseDetailActivityProviderModule;
import com.galteren.android.app.newarchitecture.injection.modules.IncomingCallModule;
import com.galteren.android.app.newarchitecture.injection.modules.PartnerSsoModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule;
import com.galteren.android.app.newarchitecture.injection.modules.chat.ChatMoreInfoModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassAnnouncementActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.ClassroomModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonSchedulerModule;
import com.galteren.android.app.newarchitecture.injection.modules.levelselector.LevelSelectorModule;
import com.galteren.android.app.newarchitecture.injection.modules.mylessons.MyLessonsActivityBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.mylessons.MyLessonsActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule;
import com.galteren.android.app.newarchitecture.injection.modules.offer.OfferPageActivityBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.offer.OfferPageModule;
import com.galteren.android.app.newarchitecture.injection.modules.search.SearchResultsModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportModule;
import com.galteren.android.app.newarchitecture.injection.modules.upgrade.UpgradeActivityBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.upgrade.UpgradeModule;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderQuizActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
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
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.androidinjection.module.endscreen.EndScreenFragmentBuilderModule;
import com.galteren.android.core.newarchitecture.androidinjection.module.pointsexplanation.PointsExplanationActivityBuilderModule;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule;
import com.galteren.android.core.newarchitecture.androidinjection.module.worddetail.WordDetailActivityBuilderModule;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityBuilderModule;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityModule;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule;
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
import com.galteren.android.core.util.LessonReminderReceiver;

import dagger.android.ContributesAndroidInjector;

/**
 * Dagger reads only the annotated method signatures here and never calls the methods. A new screen
 * needs a method that returns its concrete class; without one, its injection call finds no factory
 * in the map and throws.
 */
@dagger.Module
public abstract class BuilderModule {

    // ---------------------------------- Old Activity Structure -----------------------------------
    @PerActivity
    @Deprecated
    @ContributesAndroidInjector(modules = {
            PlayerTrackingModule.class,
            VideoPlayerContentModule.class
    })
    abstract EcDialogDetailActivity_ bindEcDialogDetailActivity();

    @PerActivity
    @Deprecated
    @ContributesAndroidInjector(modules = {
            MyLessonsActivityModule.class,
            MyLessonsActivityBuilderModule.class,
            ActivityModule.class,
            AccountModule.class,
            SettingsBuilderModule.class
    })
    abstract MyLessonsActivity bindMyLessonsActivity();

    /**
     * Lists only SplashModule, which SplashActivity also lists. Each of the two subcomponents
     * builds that module's bindings independently.
     */
    @PerActivity
    @Deprecated
    @ContributesAndroidInjector(modules = {
            SplashModule.class
    })
    abstract IntroTutorialActivity_ bindIntroTutorialActivity();

    /**
     * The tablet player below lists a different set of modules. A dependency that both player
     * classes need must be added to both lists.
     */
    @PerActivity
    @Deprecated
    @ContributesAndroidInjector(modules = {
            ActivityModule.class,
            PlayerTrackingModule.class
    })
    abstract EcVideoPlayerActivity_ bindEcVideoPlayerActivity();

    /**
     * Uses StartScreenModuleTablet where StartScreenActivity uses StartScreenModule. A type bound
     * by both modules would clash only if one method listed both, and no method here does.
     */
    @PerActivity
    @Deprecated
    @ContributesAndroidInjector(modules = {
            StartScreenModuleTablet.class,
            StartScreenBuilderModule.class,
            PlayerTrackingModule.class
    })
    abstract EcVideoPlayerActivityTablet_ bindEcVideoPlayerActivityTablet();

    // ---------------------------------- Chat Activities ----------------------------------

    @PerActivity
    @ContributesAndroidInjector(modules = {
            ChatActivityBuilderModule.class
    })
    abstract ChatActivity bindChatActivity();

    /**
     * With no modules listed, this subcomponent offers only the instance itself and what the
     * parent exposes. The map key is this exact class, so subclasses with their own methods here
     * are served by their own entries.
     */
    @PerActivity
    @ContributesAndroidInjector
    abstract BaseActivity bindBaseActivity();

    /**
     * The fully qualified name tells the core BaseActivity apart from the imported app one. Each
     * class gets its own map key, so the two bindings coexist.
     */
    @PerActivity
    @ContributesAndroidInjector
    abstract com.galteren.android.core.newarchitecture.presentation.base.BaseActivity bindCoreBaseActivity();

    // ---------------------------------- Chat Notification Service ----------------------------------

    @PerActivity
    @ContributesAndroidInjector
    abstract ChatNotificationService bindChatNotificationService();

    /**
     * Only the return type decides the map key. The method name need not match the activity, and
     * renaming it changes nothing at runtime.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            ChatMoreInfoModule.class
    })
    abstract ChatMoreInfoActivity bindChatMoreChatActivity();

    //  vocab placement test
    @PerActivity
    @ContributesAndroidInjector(modules = {
            VocabPlacementTetBuilderModule.class,
    })
    abstract VocabPlacementTestActivity bindVocabPlacementTestActivity();


    /**
     * Splash combines AccountModule, ContentModule and ProgressModule in one graph.
     * LessonConfirmation, ClassProgress, ClassAnnouncement, AdaptiveVocabQuiz and Home list the
     * same three modules, each getting its own copy.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            SplashModule.class,
            AccountModule.class,
            ContentModule.class,
            ProgressModule.class
    })
    abstract SplashActivity bindSplashActivity();

    /**
     * The order of modules in the list carries no meaning, because Dagger merges every listed
     * module into one graph. If two of them bound the same type, the build would fail.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            LessonConfirmationActivityModule.class,
            LessonConfirmationActivityBuilderModule.class,
            ProgressModule.class,
            AccountModule.class,
            ContentModule.class
    })
    abstract LessonConfirmationDetailsActivity bindWebRtcTimeAndTutorDetailsActivity();

    /**
     * FLInterstitialBuilderModule also appears on LessonSchedulerActivity and HomeActivity.
     * Anything it contributes is nested separately under each of those three activity graphs.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            TutorSessionTimeslotModule.class,
            ActivityModule.class,
            TutorSessionTimeSlotActivityBuilderModule.class,
            AccountModule.class,
            SettingsBuilderModule.class,
            FLInterstitialBuilderModule.class
    })
    abstract TutorSessionTimeSlotActivity_ bindTutorSessionTimeSlotActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            AccountModule.class,
            ActivityModule.class,
            SettingsBuilderModule.class,
            TutorSessionRatingBuilderModule.class
    })
    abstract TutorSessionRatingActivity_ bindTutorSessionRatingActivity();

    /**
     * Shares PlayerTrackingModule with the video player activities and ClassProgressActivity. Each
     * of them builds its own tracking bindings, because the module is installed per subcomponent.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            ActivityModule.class,
            AccountModule.class,
            SettingsBuilderModule.class,
            PlayerTrackingModule.class
    })
    abstract TutorSessionScheduleDetailsActivity_ bindTutorSessionScheduleDetailsActivity();

    /**
     * Seven modules, the most here after HomeActivity's eight. A child injector contributed by
     * ClassProgressActivityBuilderModule can draw on any of these seven modules or on the parent.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            ClassProgressActivityBuilderModule.class,
            ActivityModule.class,
            ProgressModule.class,
            ContentModule.class,
            AccountModule.class,
            PlayerTrackingModule.class,
            SettingsBuilderModule.class
    })
    abstract ClassProgressActivity bindClassProgressActivity();

    /**
     * Both class-announcement modules sit in one subcomponent, so any injector either one
     * contributes can use the other's bindings.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            ClassAnnouncementActivityModule.class,
            ClassAnnouncementActivityBuilderModule.class,
            ProgressModule.class,
            AccountModule.class,
            ContentModule.class
    })
    abstract ClassAnnouncementActivity bindClassAnnouncementActivity();

    /**
     * Only the two classroom modules and the parent's bindings are reachable here. Account,
     * content or progress bindings that other screens list are absent unless the parent supplies
     * them.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            ClassroomModule.class,
            ClassroomBuilderModule.class
    })
    abstract ClassroomActivity bindClassroomActivity();

    /**
     * Java accepts the trailing comma inside an annotation array, so the one-element list compiles
     * as written.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            IncomingCallModule.class,
    })
    abstract IncomingCallActivity bindIncomingCallActivity();

    /**
     * Both modules come from the core package but join this subcomponent the same way app-package
     * modules do; a module's package has no effect on where it sits in the graph.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            ComprehensionQuestionActivityModule.class,
            ComprehensionQuestionActivityBuilderModule.class
    })
    abstract ComprehensionQuestionActivity bindComprehensionQuestionActivity();

    /**
     * Shares StartScreenBuilderModule with the tablet player but pairs it with StartScreenModule
     * instead of StartScreenModuleTablet. Whatever that module's children need must be met under
     * both pairings.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            StartScreenModule.class,
            StartScreenBuilderModule.class
    })
    abstract StartScreenActivity bindStartScreenActivity();

    @PerActivity
    @ContributesAndroidInjector
    abstract LessonReminderReceiver bindLessonReminderReceiver();

    /**
     * AccountModule is the only module here, so anything injected into the handler beyond what the
     * parent provides must come from that module.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            AccountModule.class
    })
    abstract SkypeNotificationHandler bindSkypeNotificationHandler();

    /**
     * The same five modules appear on AdaptiveVocabQuizActivitySubcomponent in
     * BuilderModule_BindAdaptiveVocabQuizActivity, which binds a factory under this same class
     * key. One component's map fails the build on a repeated ClassKey, so only one of the two may
     * be installed in a given component.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            AdaptiveVocabQuizBuilderModule.class,
            AdaptiveVocabQuizModule.class,
            ProgressModule.class,
            AccountModule.class,
            ContentModule.class
    })
    abstract AdaptiveVocabQuizActivity bindAdaptiveVocabQuizActivity();

    /**
     * Account, content and progress bindings are not listed here, so this screen sees them only if
     * the parent supplies them.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            VocabBuilderActivityBuilderModule.class,
            VocabBuilderActivityModule.class,
    })
    abstract VocabBuilderActivity bindVocabBuilderActivity();

    /**
     * This subcomponent is separate from VocabBuilderActivity's, even though both live in the
     * vocabbuilder package. Nothing bound per activity in one is visible to the other, so state
     * they share must come from the parent or be passed between them.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            VocabBuilderQuizActivityModule.class,
            VocabBuilderQuizActivityBuilderModule.class
    })
    abstract VocabBuilderQuizActivity bindVocabBuilderQuizActivity();

    /**
     * The quiz end screen gets its own graph, separate from EndScreenActivity and
     * FixedItemEndScreenActivity further down, even though all three are end screens.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            QuizEndScreenModule.class,
            QuizEndScreenBuilderModule.class
    })
    abstract QuizEndScreenActivity bindQuizEndScreenActivity();

    /**
     * ActivityModule alone, as for LevelTestReportPendingActivity_ and VideoLessonPlanActivity_.
     * Adding a dependency to ActivityModule reaches every screen that lists it.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            ActivityModule.class
    })
    abstract EcQuizActivity_ bindEcQuizActivity();

    /**
     * WelcomeFragmentBuilderModule sits inside this subcomponent, so any injector it contributes
     * is a child here and can use WelcomeModule's and AccountModule's bindings.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            WelcomeModule.class,
            AccountModule.class,
            WelcomeFragmentBuilderModule.class
    })
    abstract WelcomeActivity bindWelcomeActivity();

    /**
     * A single module; the level selector has no access to account bindings unless the parent
     * provides them.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            LevelSelectorModule.class
    })
    abstract LevelSelectorActivity bindLevelSelectorActivity();

    /**
     * Same single-module setup as EcQuizActivity_, with its own subcomponent.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            ActivityModule.class
    })
    abstract LevelTestReportPendingActivity_ bindLevelTestReportPendingActivity();

    /**
     * Mixes a provider module from the injection.modules package with a builder module from
     * androidinjection.module. Both join the same graph regardless of package.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            ActivityModule.class,
            CourseDetailActivityProviderModule.class,
            CourseDetailActivityBuilderModule.class
    })
    abstract CourseDetailActivity bindCourseDetailActivity();

    /**
     * Five modules. MyWordDetailsActivity below does not receive them, even though it is reached
     * from the words screens.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            MyWordsModule.class,
            ActivityModule.class,
            AccountModule.class,
            MyWordsActivityBuilderModule.class,
            SettingsBuilderModule.class
    })
    abstract MyWordsActivity bindMyWordsActivity();

    /**
     * Does not inherit MyWordsModule from MyWordsActivity's subcomponent, because every
     * subcomponent here hangs off the same parent rather than off another activity.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            WordDetailActivityBuilderModule.class
    })
    abstract MyWordDetailsActivity bindMyWordDetailsActivity();

    /**
     * The method name mentions a video player, but the return type VideoLessonPlanActivity_ alone
     * sets the map key.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            ActivityModule.class
    })
    abstract VideoLessonPlanActivity_ bindVideoPlayerActivity();

    /**
     * ReportModule and ReportActivityBuilderModule share a graph with the account and activity
     * modules, so the report screen's child injectors can reach all four.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            ReportModule.class,
            AccountModule.class,
            ActivityModule.class,
            ReportActivityBuilderModule.class
    })
    abstract ReportActivity bindReportActivity();

    /**
     * Only the two search modules; every other dependency must come from the parent.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            SearchResultActivityBuilderModule.class,
            SearchResultsModule.class
    })
    abstract SearchResultActivity bindSearchResultActivity();

    /**
     * Another five-module graph built on the recurring account, activity and settings modules,
     * with OfferPageModule and OfferPageActivityBuilderModule on top.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            OfferPageActivityBuilderModule.class,
            OfferPageModule.class,
            SettingsBuilderModule.class,
            AccountModule.class,
            ActivityModule.class
    })
    abstract OfferPageActivity bindOfferPageActivity();

    /**
     * The settings screen uses the same three shared modules that many other screens list, and
     * nothing more.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            SettingsBuilderModule.class,
            ActivityModule.class,
            AccountModule.class
    })
    abstract SettingsActivity bindSettingsActivity();

    /**
     * The two upgrade modules alone; account and content bindings come only from the parent, if it
     * has them.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            UpgradeActivityBuilderModule.class,
            UpgradeModule.class
    })
    abstract UpgradeActivity bindUpgradeActivity();

    /**
     * EndScreenModule and EndScreenFragmentBuilderModule are paired here.
     * FixedItemEndScreenActivity below uses a different module, so the two end screens keep
     * separate graphs.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            EndScreenModule.class,
            EndScreenFragmentBuilderModule.class
    })
    abstract EndScreenActivity bindEndScreenActivity();

    /**
     * FixedEndScreenModule alone; none of EndScreenActivity's bindings reach this screen.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            FixedEndScreenModule.class
    })
    abstract FixedItemEndScreenActivity bindFixedItemEndScreenActivity();

    /**
     * A single builder module, so children it contributes see only this activity and the parent.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            PointsExplanationActivityBuilderModule.class
    })
    abstract PointsExplanationActivity bindPointsExplanationActivity();

    /**
     * One builder module; the language selector gets no account or content modules of its own.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            NativeLanguageSelectorActivityBuilderModule.class
    })
    abstract NativeLanguageSelectorActivity bindNativeLanguageSelectorActivity();

    /**
     * PartnerSsoModule alone supplies the bindings specific to this screen.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            PartnerSsoModule.class
    })
    abstract PartnerSsoActivity bindPartnerSsoActivity();

    /**
     * Shares FLInterstitialBuilderModule and the account, activity and settings modules with the
     * time-slot and home screens. Each of them installs these modules in its own subcomponent.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            LessonSchedulerModule.class,
            LessonSchedulerActivityBuilderModule.class,
            AccountModule.class,
            SettingsBuilderModule.class,
            ActivityModule.class,
            FLInterstitialBuilderModule.class
    })
    abstract LessonSchedulerActivity bindLessonSchedulerActivity();

    /**
     * Eight modules, the largest graph here. Children contributed by HomeFragmentsBuilderModule or
     * FLInterstitialBuilderModule nest under it and can use every binding listed here.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            ActivityModule.class,
            HomeModule.class,
            ProgressModule.class,
            AccountModule.class,
            ContentModule.class,
            HomeFragmentsBuilderModule.class,
            FLInterstitialBuilderModule.class,
            SettingsBuilderModule.class
    })
    abstract HomeActivity bindHomeActivity();
}
