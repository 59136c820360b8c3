package com.galteren.android.app.newarchitecture.androidinjection.component;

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
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindHomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.BrowseFragmentBuilderModule_BindBrowseFragment;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseFragment;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemFragment;
import com.galteren.android.app.newarchitecture.presentation.browse.RecommendedVideosFragment;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementActivity;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.dialog.PaywallDialog;
import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialTopicTeaserListFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemFragment;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallActivity;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoDialogFragment;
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
 * Application-level component: it owns one provider per injectable activity, service and receiver,
 * and nested subcomponents reach these fields through their enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of these fields provides a subcomponent builder, which acts as the
   * AndroidInjector.Factory for one class in the dispatch maps.
   */
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  /**
   * Backs the key for the BaseActivity in the app's presentation.base package, not the imported
   * core BaseActivity.
   */
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  /**
   * The "2" suffix only keeps this field apart from the one above. It backs the core BaseActivity
   * key, and swapping the two would inject each base class with the other's graph.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;

  private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder> callJobServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  /**
   * The module is named BindChatMoreChatActivity, but this builder is registered under
   * ChatMoreInfoActivity.class in the dispatch map.
   */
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
   * The module is named BindWebRtcTimeAndTutorDetailsActivity, but this builder is registered
   * under LessonConfirmationDetailsActivity.class.
   */
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * Non-static inner class, so it and its nested subcomponents can read the application-level
   * provider fields directly.
   */
  private final class HomeActivitySubcomponentImpl implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * Nested inside the home activity's subcomponent, so it can reach both its own providers and
     * the activity's via HomeActivitySubcomponentImpl.this.
     */
    private final class HomeInitialContainerFragmentSubcomponentImpl implements HomeFragmentsBuilderModule_BindHomeInitialContainerFragment.HomeInitialContainerFragmentSubcomponent {
      /**
       * Innermost scope: the only place where the app, home activity, initial container fragment
       * and browse fragment providers are all visible together.
       */
      private final class BrowseFragmentSubcomponentImpl implements BrowseFragmentBuilderModule_BindBrowseFragment.BrowseFragmentSubcomponent {
        /**
         * Holds every injectable class that this scope can see, mapped to the provider of its
         * injector factory. Lookups match the exact runtime class, so a subclass that is not
         * listed here gets no entry.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
          // The expected size of 64 equals the number of put calls below. It is only a sizing
          // hint, so adding entries still works. Guava's build() throws IllegalArgumentException
          // on a duplicate key, so each class may appear only once. The two BaseActivity keys are
          // different classes from different packages, so they do not clash. The raw (Provider)
          // casts are needed because Provider<Builder> is not a
          // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. Entries come
          // from three enclosing scopes: unqualified application fields, fields qualified with
          // HomeActivitySubcomponentImpl.this, and fields qualified with
          // HomeInitialContainerFragmentSubcomponentImpl.this. The last two, BrowseItemFragment
          // and VideosItemFragment, resolve from this innermost scope's own fields. A new map is
          // built on every call.
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(64).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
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
            .put(HomeInitialContainerFragment.class, (Provider) HomeActivitySubcomponentImpl.this.homeInitialContainerFragmentSubcomponentBuilderProvider)
            .put(MyEnglishFragment.class, (Provider) HomeActivitySubcomponentImpl.this.myEnglishFragmentSubcomponentBuilderProvider)
            .put(UpdateVersionDialogFragment.class, (Provider) HomeActivitySubcomponentImpl.this.updateVersionDialogFragmentSubcomponentBuilderProvider)
            .put(PaywallDialog.class, (Provider) HomeActivitySubcomponentImpl.this.paywallDialogSubcomponentBuilderProvider)
            .put(MoreInfoDialogFragment.class, (Provider) HomeActivitySubcomponentImpl.this.moreInfoDialogFragmentSubcomponentBuilderProvider)
            .put(SettingsFragment.class, (Provider) HomeActivitySubcomponentImpl.this.settingsFragmentSubcomponentBuilderProvider)
            .put(NativeLanguageListDialog.class, (Provider) HomeActivitySubcomponentImpl.this.nativeLanguageListDialogSubcomponentBuilderProvider)
            .put(HomeInitialTopicTeaserListFragment.class, (Provider) HomeInitialContainerFragmentSubcomponentImpl.this.homeInitialTopicTeaserListFragmentSubcomponentBuilderProvider)
            .put(BrowseFragment.class, (Provider) HomeInitialContainerFragmentSubcomponentImpl.this.browseFragmentSubcomponentBuilderProvider)
            .put(RecommendedVideosFragment.class, (Provider) HomeInitialContainerFragmentSubcomponentImpl.this.recommendedVideosFragmentSubcomponentBuilderProvider)
            .put(BrowseItemFragment.class, (Provider) browseItemFragmentSubcomponentBuilderProvider)
            .put(VideosItemFragment.class, (Provider) videosItemFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Builds the injector that support-library fragments under this scope use. Each call
         * creates a new injector over a freshly built map, so nothing is cached between calls.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
          // The second map is always empty here, so every lookup goes through the class-keyed map
          // above. Asking the injector to inject a fragment whose class is not a key makes
          // DispatchingAndroidInjector throw IllegalArgumentException instead of skipping
          // injection.
          return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
        }
      }
    }
  }
}
