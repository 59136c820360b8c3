package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Fragment;
import android.content.Context;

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
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.BasicExoPlayer;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall.SpeakRecallFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.TypingRecallFragment;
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
 * The blanket suppression covers the raw Provider casts in the injector map, which the typed
 * subcomponent builder providers need in order to fit a single value type.
 */
@SuppressWarnings("ALL")
public final class DaggerAppComponent implements AppComponent {

  /**
   * Read by the quiz subcomponent when it builds a BasicExoPlayer, so any player created there is
   * bound to this component's context.
   */
  private Context context;

  /**
   * Each builder provider below becomes a map value keyed by the class it injects. An injection
   * request is routed to the builder whose key equals the instance's class.
   */
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder> chatMoreInfoActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder> chatNotificationServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder> classAnnouncementActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder> classProgressActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder> classroomActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder> courseDetailActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder> incomingCallActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder> introTutorialActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder> comprehensionQuestionActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder> ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder> ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder> ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder> ecQuizActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder> fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder> endScreenActivitySubcomponentBuilderProvider;

  /**
   * The suffix keeps this apart from baseActivitySubcomponentBuilderProvider. The two serve
   * different BaseActivity classes, one in the app package and one in core, so their map keys
   * never collide.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;

  private Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder> eCFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder> callJobServiceSubcomponentBuilderProvider;

  /**
   * This is an inner, non-static class so it can read the enclosing component's builder providers
   * and context through DaggerAppComponent.this.
   */
  private final class VocabBuilderQuizActivitySubcomponentImpl
      implements BuilderModule_BindVocabBuilderQuizActivity.VocabBuilderQuizActivitySubcomponent {

    // Injector factories keyed by target class: the app-wide bindings plus this quiz's recall fragments.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 54 is the 52 component-wide entries plus the two recall fragments. It
      // should track the number of put calls. Guava's build() throws IllegalArgumentException on a
      // repeated key, so the same class cannot be mapped twice. Guava also rejects null values, so
      // every provider field read here must be assigned before this method runs. The map is
      // rebuilt on every call rather than cached, so a provider field that changes is picked up on
      // the next call. The raw casts are unchecked: a provider whose builder is not an
      // AndroidInjector.Factory is only caught when that entry is used.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(54)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(IntroTutorialActivity_.class, (Provider) DaggerAppComponent.this.introTutorialActivity_SubcomponentBuilderProvider)
          .put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentBuilderProvider)
          .put(LevelSelectorActivity.class, (Provider) DaggerAppComponent.this.levelSelectorActivitySubcomponentBuilderProvider)
          .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
          .put(ChatNotificationService.class, (Provider) DaggerAppComponent.this.chatNotificationServiceSubcomponentBuilderProvider)
          .put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider)
          .put(ClassProgressActivity.class, (Provider) DaggerAppComponent.this.classProgressActivitySubcomponentBuilderProvider)
          .put(CourseDetailActivity.class, (Provider) DaggerAppComponent.this.courseDetailActivitySubcomponentBuilderProvider)
          .put(MyWordsActivity.class, (Provider) DaggerAppComponent.this.myWordsActivitySubcomponentBuilderProvider)
          .put(LessonSchedulerActivity.class, (Provider) DaggerAppComponent.this.lessonSchedulerActivitySubcomponentBuilderProvider)
          .put(MyLessonsActivity.class, (Provider) DaggerAppComponent.this.myLessonsActivitySubcomponentBuilderProvider)
          .put(ClassAnnouncementActivity.class, (Provider) DaggerAppComponent.this.classAnnouncementActivitySubcomponentBuilderProvider)
          .put(ReportActivity.class, (Provider) DaggerAppComponent.this.reportActivitySubcomponentBuilderProvider)
          .put(TutorSessionTimeSlotActivity_.class, (Provider) DaggerAppComponent.this.tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)
          .put(TutorSessionScheduleDetailsActivity_.class, (Provider) DaggerAppComponent.this.tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)
          .put(TutorSessionRatingActivity_.class, (Provider) DaggerAppComponent.this.tutorSessionRatingActivity_SubcomponentBuilderProvider)
          .put(SkypeNotificationHandler.class, (Provider) DaggerAppComponent.this.skypeNotificationHandlerSubcomponentBuilderProvider)
          .put(NativeLanguageSelectorActivity.class, (Provider) DaggerAppComponent.this.nativeLanguageSelectorActivitySubcomponentBuilderProvider)
          .put(ChatActivity.class, (Provider) DaggerAppComponent.this.chatActivitySubcomponentBuilderProvider)
          .put(ChatMoreInfoActivity.class, (Provider) DaggerAppComponent.this.chatMoreInfoActivitySubcomponentBuilderProvider)
          .put(PartnerSsoActivity.class, (Provider) DaggerAppComponent.this.partnerSsoActivitySubcomponentBuilderProvider)
          .put(LessonConfirmationDetailsActivity.class, (Provider) DaggerAppComponent.this.lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
          .put(VocabPlacementTestActivity.class, (Provider) DaggerAppComponent.this.vocabPlacementTestActivitySubcomponentBuilderProvider)
          .put(SearchResultActivity.class, (Provider) DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider)
          .put(OfferPageActivity.class, (Provider) DaggerAppComponent.this.offerPageActivitySubcomponentBuilderProvider)
          .put(UpgradeActivity.class, (Provider) DaggerAppComponent.this.upgradeActivitySubcomponentBuilderProvider)
          .put(AdaptiveVocabQuizActivity.class, (Provider) DaggerAppComponent.this.adaptiveVocabQuizActivitySubcomponentBuilderProvider)
          .put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider)
          .put(ClassroomActivity.class, (Provider) DaggerAppComponent.this.classroomActivitySubcomponentBuilderProvider)
          .put(IncomingCallActivity.class, (Provider) DaggerAppComponent.this.incomingCallActivitySubcomponentBuilderProvider)
          .put(QuizEndScreenActivity.class, (Provider) DaggerAppComponent.this.quizEndScreenActivitySubcomponentBuilderProvider)
          .put(PointsExplanationActivity.class, (Provider) DaggerAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider)
          .put(EcDialogDetailActivity_.class, (Provider) DaggerAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider)
          .put(EcVideoPlayerActivityTablet_.class, (Provider) DaggerAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
          .put(EcVideoPlayerActivity_.class, (Provider) DaggerAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider)
          .put(StartScreenActivity.class, (Provider) DaggerAppComponent.this.startScreenActivitySubcomponentBuilderProvider)
          .put(EndScreenActivity.class, (Provider) DaggerAppComponent.this.endScreenActivitySubcomponentBuilderProvider)
          .put(FixedItemEndScreenActivity.class, (Provider) DaggerAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider)
          .put(MyWordDetailsActivity.class, (Provider) DaggerAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider)
          .put(EcQuizActivity_.class, (Provider) DaggerAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider)
          .put(BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider2)
          .put(VideoLessonPlanActivity_.class, (Provider) DaggerAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider)
          .put(LevelTestReportPendingActivity_.class, (Provider) DaggerAppComponent.this.levelTestReportPendingActivity_SubcomponentBuilderProvider)
          .put(ComprehensionQuestionActivity.class, (Provider) DaggerAppComponent.this.comprehensionQuestionActivitySubcomponentBuilderProvider)
          .put(LessonReminderReceiver.class, (Provider) DaggerAppComponent.this.lessonReminderReceiverSubcomponentBuilderProvider)
          .put(VocabBuilderActivity.class, (Provider) DaggerAppComponent.this.vocabBuilderActivitySubcomponentBuilderProvider)
          .put(VocabBuilderQuizActivity.class, (Provider) DaggerAppComponent.this.vocabBuilderQuizActivitySubcomponentBuilderProvider)
          .put(ECFirebaseMessagingService.class, (Provider) DaggerAppComponent.this.eCFirebaseMessagingServiceSubcomponentBuilderProvider)
          .put(CallJobService.class, (Provider) DaggerAppComponent.this.callJobServiceSubcomponentBuilderProvider)
          .put(SyncService.class, (Provider) DaggerAppComponent.this.syncServiceSubcomponentBuilderProvider)
          .put(UrlNotificationReceiver.class, (Provider) DaggerAppComponent.this.urlNotificationReceiverSubcomponentBuilderProvider)
          .put(TypingRecallFragment.class, (Provider) typingRecallFragmentSubcomponentBuilderProvider)
          .put(SpeakRecallFragment.class, (Provider) speakRecallFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * This injector handles support-library fragments. It shares the full class-keyed map with the
     * framework-fragment injector. Lookups go by the exact class of the instance, so only the
     * TypingRecallFragment and SpeakRecallFragment keys can match here. The activity, service and
     * receiver entries are never selected. The empty string-keyed map means nothing is registered
     * by class name, so only the class map is consulted. A fragment with no entry makes Dagger's
     * inject throw IllegalArgumentException.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment> newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * This is the same construction for android.app.Fragment. The map holds no framework-fragment
     * classes, so injecting any framework fragment through this injector finds no factory and
     * fails.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.<Fragment> newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * A new player is created on every call, so callers do not share playback state, and each owns
     * and must release its own instance.
     */
    private BasicExoPlayer getBasicExoPlayer() {
      return new BasicExoPlayer(context);
    }
  }
}
