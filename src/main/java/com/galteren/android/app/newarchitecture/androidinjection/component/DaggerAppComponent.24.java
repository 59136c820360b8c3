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
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule_BindWordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.StartScreenSelectionContract;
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
 * Holds one provider per injectable class; the subcomponent below reads these fields through its
 * enclosing instance, so they must be set before any of its map getters run.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder>
      fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder>
      ecQuizActivity_SubcomponentBuilderProvider;

  /**
   * Bound to the core BaseActivity key, while baseActivitySubcomponentBuilderProvider is bound to
   * the app BaseActivity key; swapping the two fields would send each BaseActivity to the other
   * module's builder.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider2;

  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder>
      lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder>
      chatMoreInfoActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder>
      classProgressActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder>
      endScreenActivitySubcomponentBuilderProvider;

  private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder>
      callJobServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder>
      classroomActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder>
      ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder>
      courseDetailActivitySubcomponentBuilderProvider;

  private Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder>
      eCFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder>
      introTutorialActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder>
      comprehensionQuestionActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder>
      ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder>
      chatNotificationServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder>
      ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  /**
   * Paired with baseActivitySubcomponentBuilderProvider2; the two BaseActivity classes share a
   * simple name but are distinct map keys.
   */
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder>
      levelTestReportPendingActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder>
      classAnnouncementActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder>
      adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder>
      levelSelectorActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder>
      incomingCallActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder>
      lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder>
      lessonSchedulerActivitySubcomponentBuilderProvider;

  /**
   * Non-static, so each instance is tied to one DaggerAppComponent and reuses its providers; its
   * map holds the component's entries plus the fragment entry only this subcomponent provides.
   */
  private final class EcVideoPlayerActivityTablet_SubcomponentImpl
  implements BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent {
    /**
     * Held as the concrete factory type rather than Provider, unlike the interface-typed bindings
     * below, which expose only the use-case contract.
     */
    private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

    /**
     * The only entry in this subcomponent's map that is not an enclosing-component field; it lets
     * WordLineSelectionFragment be injected within this subcomponent.
     */
    private Provider<StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder>
        wordLineSelectionFragmentSubcomponentBuilderProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

    /**
     * Typed as the LineWordsUseCase contract, so consumers do not depend on the implementation
     * held in lineWordsUseCaseImplProvider.
     */
    private Provider<LineWordsUseCase> provideWordLineSelectionUseCaseProvider;

    private Provider<DialogLineUseCase> provideDialogLineUseCaseProvider;

    private Provider<StartScreenSelectionContract.View> providesStartScreenProvider;

    /**
     * Supplies the EcVideoPlayerActivityTablet_ instance this subcomponent was built for.
     */
    private Provider<EcVideoPlayerActivityTablet_> seedInstanceProvider;

    /**
     * Only the builder can create this type; every provider field must be assigned inside
     * initialize, because the map getter reads them right after construction.
     */
    private EcVideoPlayerActivityTablet_SubcomponentImpl(EcVideoPlayerActivityTablet_SubcomponentBuilder builder) {
      initialize(builder);
    }

    // Maps each injectable class to the provider of its subcomponent builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The expected size of 53 is the number of put calls: 52 component-level entries plus
      // WordLineSelectionFragment. Keep it in step when adding or removing an entry, because it
      // only presizes the builder and does not check the count.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(53).put(SplashActivity.class, (Provider)splashActivitySubcomponentBuilderProvider).put(IntroTutorialActivity_.class, (Provider)introTutorialActivity_SubcomponentBuilderProvider).put(WelcomeActivity.class, (Provider)welcomeActivitySubcomponentBuilderProvider).put(LevelSelectorActivity.class, (Provider)levelSelectorActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider)homeActivitySubcomponentBuilderProvider).put(ChatNotificationService.class, (Provider)chatNotificationServiceSubcomponentBuilderProvider).put(SettingsActivity.class, (Provider)settingsActivitySubcomponentBuilderProvider).put(ClassProgressActivity.class, (Provider)classProgressActivitySubcomponentBuilderProvider).put(CourseDetailActivity.class, (Provider)courseDetailActivitySubcomponentBuilderProvider).put(MyWordsActivity.class, (Provider)myWordsActivitySubcomponentBuilderProvider).put(LessonSchedulerActivity.class, (Provider)lessonSchedulerActivitySubcomponentBuilderProvider).put(MyLessonsActivity.class, (Provider)myLessonsActivitySubcomponentBuilderProvider).put(ClassAnnouncementActivity.class, (Provider)classAnnouncementActivitySubcomponentBuilderProvider).put(ReportActivity.class, (Provider)reportActivitySubcomponentBuilderProvider).put(TutorSessionTimeSlotActivity_.class, (Provider)tutorSessionTimeSlotActivity_SubcomponentBuilderProvider).put(TutorSessionScheduleDetailsActivity_.class, (Provider)tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider).put(TutorSessionRatingActivity_.class, (Provider)tutorSessionRatingActivity_SubcomponentBuilderProvider).put(SkypeNotificationHandler.class, (Provider)skypeNotificationHandlerSubcomponentBuilderProvider).put(NativeLanguageSelectorActivity.class, (Provider)nativeLanguageSelectorActivitySubcomponentBuilderProvider).put(ChatActivity.class, (Provider)chatActivitySubcomponentBuilderProvider).put(ChatMoreInfoActivity.class, (Provider)chatMoreInfoActivitySubcomponentBuilderProvider).put(PartnerSsoActivity.class, (Provider)partnerSsoActivitySubcomponentBuilderProvider).put(LessonConfirmationDetailsActivity.class, (Provider)lessonConfirmationDetailsActivitySubcomponentBuilderProvider).put(VocabPlacementTestActivity.class, (Provider)vocabPlacementTestActivitySubcomponentBuilderProvider).put(SearchResultActivity.class, (Provider)searchResultActivitySubcomponentBuilderProvider).put(OfferPageActivity.class, (Provider)offerPageActivitySubcomponentBuilderProvider).put(UpgradeActivity.class, (Provider)upgradeActivitySubcomponentBuilderProvider).put(AdaptiveVocabQuizActivity.class, (Provider)adaptiveVocabQuizActivitySubcomponentBuilderProvider).put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, (Provider)baseActivitySubcomponentBuilderProvider).put(ClassroomActivity.class, (Provider)classroomActivitySubcomponentBuilderProvider).put(IncomingCallActivity.class, (Provider)incomingCallActivitySubcomponentBuilderProvider).put(QuizEndScreenActivity.class, (Provider)quizEndScreenActivitySubcomponentBuilderProvider).put(PointsExplanationActivity.class, (Provider)pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider)ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider)ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider)ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider)startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider)endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider)fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider)myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider)ecQuizActivity_SubcomponentBuilderProvider).put(BaseActivity.class, (Provider)baseActivitySubcomponentBuilderProvider2).put(VideoLessonPlanActivity_.class, (Provider)videoLessonPlanActivity_SubcomponentBuilderProvider).put(LevelTestReportPendingActivity_.class, (Provider)levelTestReportPendingActivity_SubcomponentBuilderProvider).put(ComprehensionQuestionActivity.class, (Provider)comprehensionQuestionActivitySubcomponentBuilderProvider).put(LessonReminderReceiver.class, (Provider)lessonReminderReceiverSubcomponentBuilderProvider).put(VocabBuilderActivity.class, (Provider)vocabBuilderActivitySubcomponentBuilderProvider).put(VocabBuilderQuizActivity.class, (Provider)vocabBuilderQuizActivitySubcomponentBuilderProvider).put(ECFirebaseMessagingService.class, (Provider)eCFirebaseMessagingServiceSubcomponentBuilderProvider).put(CallJobService.class, (Provider)callJobServiceSubcomponentBuilderProvider).put(SyncService.class, (Provider)syncServiceSubcomponentBuilderProvider).put(UrlNotificationReceiver.class, (Provider)urlNotificationReceiverSubcomponentBuilderProvider).put(WordLineSelectionFragment.class, (Provider)wordLineSelectionFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Injector for support-library fragments. It looks up by the instance's class, so only entries
     * for android.support.v4.app.Fragment subtypes can ever be reached, even though the map also
     * lists activities, services and receivers.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // The string-keyed map is empty, so lookup depends only on exact class keys. An instance
      // whose class is not a key cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Same as getDispatchingAndroidInjectorOfFragment, but typed for the framework
     * android.app.Fragment imported at the top of the file. It takes the same entries, so any
     * entry added above applies to both fragment kinds.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      // Calls getMapOfClassOfAndProviderOfFactoryOf again rather than reusing the first map. Both
      // injectors therefore see the same entries but never share a map instance.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

  }

}
