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
import com.galteren.android.app.fragments.tutor.session.TutorSessionRatingFragment_;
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
 * Holds one subcomponent-builder provider per injectable Android class. The map built in the
 * nested subcomponent reads these fields by reference, so a rename must be applied to both.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Stored under LessonConfirmationDetailsActivity in the injector map, even though the module is
   * named differently.
   */
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder>
      lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  /**
   * Stored under ChatMoreInfoActivity in the injector map.
   */
  private Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder>
      chatMoreInfoActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder>
      classProgressActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder>
      courseDetailActivitySubcomponentBuilderProvider;

  /**
   * Registered under HomeActivity.
   */
  private Provider<BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  /**
   * Service builder registered from BuilderModule alongside activity builders.
   */
  private Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder>
      chatNotificationServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder>
      levelSelectorActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder>
      lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder>
      incomingCallActivitySubcomponentBuilderProvider;

  /**
   * Registered under AdaptiveVocabQuizActivity.
   */
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder>
      adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  /**
   * Builder for the BaseActivity in the app presentation package. The map keys it by fully
   * qualified name because the imported BaseActivity is a different class.
   */
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  /**
   * Registered under ClassroomActivity.
   */
  private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder> classroomActivitySubcomponentBuilderProvider;

  /**
   * Builder for the imported core BaseActivity. Keeping the "2" suffix apart from the field above
   * avoids a clash between the two same-named subcomponent types. Swapping them would inject each
   * BaseActivity with the other's graph.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;

  /**
   * Dynamic end screen. The fixed-item end screen below has its own key and builder.
   */
  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder> endScreenActivitySubcomponentBuilderProvider;

  /**
   * Kept separate from EndScreenActivity. The two classes share no entry.
   */
  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder>
      fixedItemEndScreenActivitySubcomponentBuilderProvider;

  /**
   * Keyed by the underscore-suffixed class. An instance of the class without the suffix has no
   * entry of its own and would fail injection.
   */
  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder>
      ecVideoPlayerActivity_SubcomponentBuilderProvider;

  /**
   * Tablet and phone players are separate keys. The runtime class decides which builder is used.
   */
  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder>
      ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder>
      ecDialogDetailActivity_SubcomponentBuilderProvider;

  /**
   * Keyed by the underscore-suffixed class, like the other suffixed activities.
   */
  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder>
      levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * Keyed by IntroTutorialActivity_. Injecting any other class in that hierarchy finds no entry.
   */
  private Provider<BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder>
      introTutorialActivity_SubcomponentBuilderProvider;

  /**
   * Keyed by EcQuizActivity_ only.
   */
  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder> ecQuizActivity_SubcomponentBuilderProvider;

  /**
   * Keyed by the ComprehensionQuestionActivity imported from the core package.
   */
  private Provider<BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder>
      comprehensionQuestionActivitySubcomponentBuilderProvider;

  /**
   * Service builder supplied by ServiceBuilderModule rather than BuilderModule. It is still
   * registered in the same class-keyed map as the activities.
   */
  private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder> callJobServiceSubcomponentBuilderProvider;

  /**
   * Registered under ClassAnnouncementActivity.
   */
  private Provider<BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder>
      classAnnouncementActivitySubcomponentBuilderProvider;

  /**
   * Messaging service builder from ServiceBuilderModule. It shares the one map with activities and
   * fragments.
   */
  private Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder>
      eCFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * Broadcast receiver builder. Receivers go through the same map and exact-class lookup as
   * activities.
   */
  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder>
      lessonReminderReceiverSubcomponentBuilderProvider;

  /**
   * Subcomponent for TutorSessionRatingActivity_. Its fragment injectors reuse the component-wide
   * map, so activities, services, receivers and fragments all resolve from one table.
   */
  private final class TutorSessionRatingActivity_SubcomponentImpl
      implements BuilderModule_BindTutorSessionRatingActivity.TutorSessionRatingActivity_Subcomponent {

    // Maps every injectable Android class to the provider of its subcomponent builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Every entry must have a distinct key and a non-null provider. Guava's ImmutableMap builder
      // throws at build() on a duplicate key or a null value, so each provider field must already
      // be assigned when this runs. The expected size of 55 matches the number of put calls and
      // only presizes the builder. Add to it when adding an entry.
      return ImmutableMap.builderWithExpectedSize(55)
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
          .put(SettingsFragment.class, settingsFragmentSubcomponentBuilderProvider)
          .put(NativeLanguageListDialog.class, nativeLanguageListDialogSubcomponentBuilderProvider)
          .put(TutorSessionRatingFragment_.class, tutorSessionRatingFragment_SubcomponentBuilderProvider)
          .build();
    }

    /**
     * A fresh map and injector are built on every call; nothing here is cached. The
     * support-library Fragment injector and the framework Fragment injector below receive
     * identical maps.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second, empty map means lookups rely only on the class-keyed map. A Dagger dispatching
      // injector matches the exact runtime class of the instance and throws when no entry exists
      // for it. So a subclass needs its own key even when its parent is listed.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // Same map as the support-library variant. Framework Fragments are only injectable through
      // keys present in it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of());
    }
  }
}
