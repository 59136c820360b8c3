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
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenBuilderModule_BindVBCompletedWordListFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenBuilderModule_BindVBEndScreenFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenBuilderModule_BindVPTEndScreenFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenModule_ProvidesQuizEndScreenPresenterFactory;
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
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.VBEndScreenFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist.VBCompletedWordListFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt.VPTEndScreenFragment;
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
import dagger.internal.DoubleCheck;
import java.util.Map;

import javax.inject.Provider;

/**
 * Needed for the raw (Provider) casts in the injector maps. Each provider yields a different
 * subcomponent Builder type, and these can only be stored together as
 * Provider<AndroidInjector.Factory<?>> through an unchecked cast.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder>
      adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  // Serves the app-side BaseActivity, which the map names by its full package because the import
  // refers to the core one.
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider;

  // Serves the core BaseActivity. The two BaseActivity classes are distinct map keys, so keeping
  // the two providers apart avoids a duplicate-key failure in the map builder.
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider2;

  private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder>
      callJobServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder>
      chatMoreInfoActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder>
      chatNotificationServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder>
      classAnnouncementActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder>
      classProgressActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder>
      classroomActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder>
      comprehensionQuestionActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder>
      courseDetailActivitySubcomponentBuilderProvider;

  private Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder>
      eCFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder>
      ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder>
      ecQuizActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder>
      ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder>
      ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder>
      endScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder>
      fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder>
      incomingCallActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder>
      introTutorialActivity_SubcomponentBuilderProvider;

  // Keyed in the injector map by LessonConfirmationDetailsActivity, the type its subcomponent name
  // refers to.
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder>
      lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder>
      lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder>
      lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder>
      levelSelectorActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder>
      levelTestReportPendingActivity_SubcomponentBuilderProvider;

  // Subcomponent for one QuizEndScreenActivity. It holds the end-screen fragment builders and a
  // single presenter instance for that activity.
  private final class QuizEndScreenActivitySubcomponentImpl implements BuilderModule_BindQuizEndScreenActivity.QuizEndScreenActivitySubcomponent {
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Builds a fresh map on every call. The size hint 55 is the 52 entries read from the
      // enclosing component's fields plus the 3 fragment entries set up in initialize().
      // ImmutableMap.Builder rejects null values, so calling this before initialize() has assigned
      // the three fragment providers throws NullPointerException. build() also throws if any class
      // key is repeated.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55)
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
          .put(VBEndScreenFragment.class, (Provider) vBEndScreenFragmentSubcomponentBuilderProvider)
          .put(VBCompletedWordListFragment.class, (Provider) vBCompletedWordListFragmentSubcomponentBuilderProvider)
          .put(VPTEndScreenFragment.class, (Provider) vPTEndScreenFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Injector for support-library fragments. Dagger's DispatchingAndroidInjector looks up the
     * exact runtime class of the instance in the map, so a fragment whose class has no key makes
     * inject() throw IllegalArgumentException.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The empty String-keyed map means no injector is found by class name; lookup goes only by
      // Class key.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Same lookup as the support-library version, but for framework android.app.Fragment
     * instances. It is backed by its own newly built copy of the same class-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns this subcomponent's own providers. It must run before either dispatching-injector
     * getter, because the map reads these fields when it is built.
     */
    private void initialize(final QuizEndScreenActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every VBEndScreenFragment injection gets its own
      // subcomponent rather than a shared one.
      this.vBEndScreenFragmentSubcomponentBuilderProvider = new Provider<QuizEndScreenBuilderModule_BindVBEndScreenFragment.VBEndScreenFragmentSubcomponent.Builder>() {
        @Override
        public QuizEndScreenBuilderModule_BindVBEndScreenFragment.VBEndScreenFragmentSubcomponent.Builder get() {
          return new VBEndScreenFragmentSubcomponentBuilder();
        }
      };
      // Like the VBEndScreenFragment provider, this returns a new builder on every get().
      this.vBCompletedWordListFragmentSubcomponentBuilderProvider = new Provider<QuizEndScreenBuilderModule_BindVBCompletedWordListFragment.VBCompletedWordListFragmentSubcomponent.Builder>() {
        @Override
        public QuizEndScreenBuilderModule_BindVBCompletedWordListFragment.VBCompletedWordListFragmentSubcomponent.Builder get() {
          return new VBCompletedWordListFragmentSubcomponentBuilder();
        }
      };
      // Like the other fragment providers, this returns a new builder per get(). These three are
      // the only map values owned by this subcomponent rather than read from the enclosing
      // component.
      this.vPTEndScreenFragmentSubcomponentBuilderProvider = new Provider<QuizEndScreenBuilderModule_BindVPTEndScreenFragment.VPTEndScreenFragmentSubcomponent.Builder>() {
        @Override
        public QuizEndScreenBuilderModule_BindVPTEndScreenFragment.VPTEndScreenFragmentSubcomponent.Builder get() {
          return new VPTEndScreenFragmentSubcomponentBuilder();
        }
      };
      // DoubleCheck makes this provider create the presenter lazily and keep one instance for the
      // life of this subcomponent, with thread-safe creation. It reads
      // builder.quizEndScreenModule, so that module must be set on the builder before initialize()
      // runs.
      this.providesQuizEndScreenPresenterProvider = DoubleCheck.provider(QuizEndScreenModule_ProvidesQuizEndScreenPresenterFactory.create(builder.quizEndScreenModule, QuizEndScreenPresenter_Factory.create()));
    }

    @Override
    public void inject(QuizEndScreenActivity activity) {
      // Single entry point. Activity injection for this subcomponent goes only through
      // injectQuizEndScreenActivity.
      injectQuizEndScreenActivity(activity);
    }
  }
}
