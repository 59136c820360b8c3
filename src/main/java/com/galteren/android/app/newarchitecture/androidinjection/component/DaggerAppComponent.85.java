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
import com.galteren.android.app.newarchitecture.androidinjection.module.mywords.MyWordsActivityBuilderModule_BindMyWordsFragment;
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
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsFragment;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsItemFragment;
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
 * This application-level component holds one provider of a subcomponent builder per injectable
 * Android class. Nested subcomponents gather these providers into class-keyed maps, which feed
 * dispatching injectors. Each class used as a key in such a map needs a matching field here or in
 * a nested subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field like this one is looked up only through the class-keyed map. A field that is
   * declared but never put into the map is never reached by injection.
   */
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  /**
   * This binding is for the BaseActivity in the app presentation package. The one in the core
   * package uses the field below. Both need separate providers because they are distinct map keys.
   */
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  /**
   * The "2" suffix only separates this field from the app-package BaseActivity provider above. It
   * holds the binding for the core-package BaseActivity.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;

  /**
   * This provider is for a JobService, not an activity. It still goes into the same class-keyed
   * map, because lookup depends only on the class and not on the component type.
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
   * The module name here differs from the activity it binds. The map pairs this provider with
   * LessonConfirmationDetailsActivity, so renaming either side must keep that pairing.
   */
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  /**
   * This provider is for a broadcast receiver. It shares the single map with activities and
   * services, so its class must not also be registered under another provider.
   */
  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * This is a non-static inner class, so each instance is tied to one DaggerAppComponent and reads
   * that component's provider fields directly. It is not a separate graph.
   */
  private final class MyWordsActivitySubcomponentImpl implements BuilderModule_BindMyWordsActivity.MyWordsActivitySubcomponent {
    /**
     * This is a non-static inner class of the activity subcomponent, so its fragment bindings can
     * read providers from this subcomponent, from the enclosing activity subcomponent and from the
     * application component. The explicit MyWordsActivitySubcomponentImpl.this qualifiers in the
     * map select the enclosing activity instance's fields. They do not select fields of this
     * class.
     */
    private final class MyWordsFragmentSubcomponentImpl implements MyWordsActivityBuilderModule_BindMyWordsFragment.MyWordsFragmentSubcomponent {
      // Maps each injectable class to the builder provider of its subcomponent.
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
          ) {
        // The raw cast is needed because each field is a Provider of a specific subcomponent
        // Builder, and Java generics are invariant, so it is not a Provider of
        // AndroidInjector.Factory. This works because each such Builder is an
        // AndroidInjector.Factory for its class. The size hint of 56 matches the 56 put calls.
        // Adding a binding without raising it still works but may cost a resize. ImmutableMap
        // rejects null keys and values, so every provider field read here must already be assigned
        // before this method runs. Otherwise put throws NullPointerException. build() also throws
        // IllegalArgumentException on a duplicate key. The two BaseActivity entries only coexist
        // because they are different classes in different packages.
        return (Map) ImmutableMap.builderWithExpectedSize(56).put(SplashActivity.class, splashActivitySubcomponentBuilderProvider).put(IntroTutorialActivity_.class, introTutorialActivity_SubcomponentBuilderProvider).put(WelcomeActivity.class, welcomeActivitySubcomponentBuilderProvider).put(LevelSelectorActivity.class, levelSelectorActivitySubcomponentBuilderProvider).put(HomeActivity.class, homeActivitySubcomponentBuilderProvider).put(ChatNotificationService.class, chatNotificationServiceSubcomponentBuilderProvider).put(SettingsActivity.class, settingsActivitySubcomponentBuilderProvider).put(ClassProgressActivity.class, classProgressActivitySubcomponentBuilderProvider).put(CourseDetailActivity.class, courseDetailActivitySubcomponentBuilderProvider).put(MyWordsActivity.class, myWordsActivitySubcomponentBuilderProvider).put(LessonSchedulerActivity.class, lessonSchedulerActivitySubcomponentBuilderProvider).put(MyLessonsActivity.class, myLessonsActivitySubcomponentBuilderProvider).put(ClassAnnouncementActivity.class, classAnnouncementActivitySubcomponentBuilderProvider).put(ReportActivity.class, reportActivitySubcomponentBuilderProvider).put(TutorSessionTimeSlotActivity_.class, tutorSessionTimeSlotActivity_SubcomponentBuilderProvider).put(TutorSessionScheduleDetailsActivity_.class, tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider).put(TutorSessionRatingActivity_.class, tutorSessionRatingActivity_SubcomponentBuilderProvider).put(SkypeNotificationHandler.class, skypeNotificationHandlerSubcomponentBuilderProvider).put(NativeLanguageSelectorActivity.class, nativeLanguageSelectorActivitySubcomponentBuilderProvider).put(ChatActivity.class, chatActivitySubcomponentBuilderProvider).put(ChatMoreInfoActivity.class, chatMoreInfoActivitySubcomponentBuilderProvider).put(PartnerSsoActivity.class, partnerSsoActivitySubcomponentBuilderProvider).put(LessonConfirmationDetailsActivity.class, lessonConfirmationDetailsActivitySubcomponentBuilderProvider).put(VocabPlacementTestActivity.class, vocabPlacementTestActivitySubcomponentBuilderProvider).put(SearchResultActivity.class, searchResultActivitySubcomponentBuilderProvider).put(OfferPageActivity.class, offerPageActivitySubcomponentBuilderProvider).put(UpgradeActivity.class, upgradeActivitySubcomponentBuilderProvider).put(AdaptiveVocabQuizActivity.class, adaptiveVocabQuizActivitySubcomponentBuilderProvider).put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, baseActivitySubcomponentBuilderProvider).put(ClassroomActivity.class, classroomActivitySubcomponentBuilderProvider).put(IncomingCallActivity.class, incomingCallActivitySubcomponentBuilderProvider).put(QuizEndScreenActivity.class, quizEndScreenActivitySubcomponentBuilderProvider).put(PointsExplanationActivity.class, pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, ecQuizActivity_SubcomponentBuilderProvider).put(BaseActivity.class, baseActivitySubcomponentBuilderProvider2).put(VideoLessonPlanActivity_.class, videoLessonPlanActivity_SubcomponentBuilderProvider).put(LevelTestReportPendingActivity_.class, levelTestReportPendingActivity_SubcomponentBuilderProvider).put(ComprehensionQuestionActivity.class, comprehensionQuestionActivitySubcomponentBuilderProvider).put(LessonReminderReceiver.class, lessonReminderReceiverSubcomponentBuilderProvider).put(VocabBuilderActivity.class, vocabBuilderActivitySubcomponentBuilderProvider).put(VocabBuilderQuizActivity.class, vocabBuilderQuizActivitySubcomponentBuilderProvider).put(ECFirebaseMessagingService.class, eCFirebaseMessagingServiceSubcomponentBuilderProvider).put(CallJobService.class, callJobServiceSubcomponentBuilderProvider).put(SyncService.class, syncServiceSubcomponentBuilderProvider).put(UrlNotificationReceiver.class, urlNotificationReceiverSubcomponentBuilderProvider).put(MyWordsFragment.class, MyWordsActivitySubcomponentImpl.this.myWordsFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, MyWordsActivitySubcomponentImpl.this.settingsFragmentSubcomponentBuilderProvider).put(NativeLanguageListDialog.class, MyWordsActivitySubcomponentImpl.this.nativeLanguageListDialogSubcomponentBuilderProvider).put(MyWordsItemFragment.class, myWordsItemFragmentSubcomponentBuilderProvider).build();
      }

      /**
       * This injector is typed for support-library fragments. The activity, service and receiver
       * entries in the map can never match a fragment's class and are carried along unused here.
       * Only MyWordsFragment, SettingsFragment, NativeLanguageListDialog and MyWordsItemFragment
       * can resolve.
       */
      private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment(
          ) {
        // The dispatching injector finds a factory by the exact runtime class of the instance it
        // is given. A subclass with no entry of its own is not covered by its parent's binding.
        // The second, empty map adds no bindings, so the class-keyed map above is the only source.
        // A new map and a new injector are built on every call, and nothing is cached between
        // calls.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
      }
    }
  }

}
