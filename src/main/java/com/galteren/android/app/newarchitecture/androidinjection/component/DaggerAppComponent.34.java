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
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomBuilderModule_BindClassroomTabFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomTabBuilderModule_BindChatFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomTabBuilderModule_BindVideoLessonPlanFragment;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementActivity;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.chat.ChatFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review.ClassroomReviewLessonDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.tab.ClassroomTabFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.VideoCallFragment;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallActivity;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonplan.VideoLessonPlanFragment;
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
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Each field supplies builders for one subcomponent, keyed in the injector maps by the class it
 * injects. The maps read these fields directly, so they must be assigned before any map is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Like every builder provider field, this one must be set before the first map is built.
   */
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder>
      adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  /**
   * This is the app-package BaseActivity binding, keyed by its fully qualified class in the map.
   */
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider;

  /**
   * This provider is for the core BaseActivity, unlike the field above, which serves the app
   * BaseActivity. Both simple names match, so the map keys must stay fully distinct or one binding
   * would replace the other.
   */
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

  /**
   * The module name and the injected class name differ here. In the maps this provider is keyed
   * under LessonConfirmationDetailsActivity, not under the module's name.
   */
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

  /**
   * This scope is created for a ClassroomActivity. It owns the video call, classroom tab and
   * review dialog fragment providers that the tab subcomponent reads through
   * ClassroomActivitySubcomponentImpl.this.
   */
  private final class ClassroomActivitySubcomponentImpl
      implements BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent {

    /**
     * This is a child scope of the classroom activity subcomponent. It adds the chat and video
     * lesson plan fragment bindings on top of everything visible to the classroom activity.
     */
    private final class ClassroomTabFragmentSubcomponentImpl
        implements ClassroomBuilderModule_BindClassroomTabFragment.ClassroomTabFragmentSubcomponent {

      // Injector factories keyed by class, covering the app-wide, classroom and classroom tab bindings.
      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // ImmutableMap rejects null values, so build() throws NullPointerException if any provider
        // read here is still unassigned. That includes this subcomponent's chat and lesson plan
        // providers, which initialize must have set before the first injection.
        return (Map) ImmutableMap
            .builderWithExpectedSize(57)
            .put(
                SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
            .put(
                IntroTutorialActivity_.class,
                DaggerAppComponent.this.introTutorialActivity_SubcomponentBuilderProvider)
            .put(
                WelcomeActivity.class, DaggerAppComponent.this.welcomeActivitySubcomponentBuilderProvider)
            .put(
                LevelSelectorActivity.class,
                DaggerAppComponent.this.levelSelectorActivitySubcomponentBuilderProvider)
            .put(HomeActivity.class, DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
            .put(
                ChatNotificationService.class,
                DaggerAppComponent.this.chatNotificationServiceSubcomponentBuilderProvider)
            .put(
                SettingsActivity.class, DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider)
            .put(
                ClassProgressActivity.class,
                DaggerAppComponent.this.classProgressActivitySubcomponentBuilderProvider)
            .put(
                CourseDetailActivity.class,
                DaggerAppComponent.this.courseDetailActivitySubcomponentBuilderProvider)
            .put(
                MyWordsActivity.class, DaggerAppComponent.this.myWordsActivitySubcomponentBuilderProvider)
            .put(
                LessonSchedulerActivity.class,
                DaggerAppComponent.this.lessonSchedulerActivitySubcomponentBuilderProvider)
            .put(
                MyLessonsActivity.class, DaggerAppComponent.this.myLessonsActivitySubcomponentBuilderProvider)
            .put(
                ClassAnnouncementActivity.class,
                DaggerAppComponent.this.classAnnouncementActivitySubcomponentBuilderProvider)
            .put(
                ReportActivity.class, DaggerAppComponent.this.reportActivitySubcomponentBuilderProvider)
            .put(
                TutorSessionTimeSlotActivity_.class,
                DaggerAppComponent.this.tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)
            .put(
                TutorSessionScheduleDetailsActivity_.class,
                DaggerAppComponent.this
                    .tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)
            .put(
                TutorSessionRatingActivity_.class,
                DaggerAppComponent.this.tutorSessionRatingActivity_SubcomponentBuilderProvider)
            .put(
                SkypeNotificationHandler.class,
                DaggerAppComponent.this.skypeNotificationHandlerSubcomponentBuilderProvider)
            .put(
                NativeLanguageSelectorActivity.class,
                DaggerAppComponent.this.nativeLanguageSelectorActivitySubcomponentBuilderProvider)
            .put(ChatActivity.class, DaggerAppComponent.this.chatActivitySubcomponentBuilderProvider)
            .put(
                ChatMoreInfoActivity.class,
                DaggerAppComponent.this.chatMoreInfoActivitySubcomponentBuilderProvider)
            .put(
                PartnerSsoActivity.class, DaggerAppComponent.this.partnerSsoActivitySubcomponentBuilderProvider)
            .put(
                LessonConfirmationDetailsActivity.class,
                DaggerAppComponent.this
                    .lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
            .put(
                VocabPlacementTestActivity.class,
                DaggerAppComponent.this.vocabPlacementTestActivitySubcomponentBuilderProvider)
            .put(
                SearchResultActivity.class,
                DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider)
            .put(
                OfferPageActivity.class, DaggerAppComponent.this.offerPageActivitySubcomponentBuilderProvider)
            .put(
                UpgradeActivity.class, DaggerAppComponent.this.upgradeActivitySubcomponentBuilderProvider)
            .put(
                AdaptiveVocabQuizActivity.class,
                DaggerAppComponent.this.adaptiveVocabQuizActivitySubcomponentBuilderProvider)
            .put(
                com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class,
                DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider)
            .put(
                ClassroomActivity.class,
                DaggerAppComponent.this.classroomActivitySubcomponentBuilderProvider)
            .put(
                IncomingCallActivity.class,
                DaggerAppComponent.this.incomingCallActivitySubcomponentBuilderProvider)
            .put(
                QuizEndScreenActivity.class,
                DaggerAppComponent.this.quizEndScreenActivitySubcomponentBuilderProvider)
            .put(
                PointsExplanationActivity.class,
                DaggerAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider)
            .put(
                EcDialogDetailActivity_.class,
                DaggerAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider)
            .put(
                EcVideoPlayerActivityTablet_.class,
                DaggerAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
            .put(
                EcVideoPlayerActivity_.class,
                DaggerAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider)
            .put(
                StartScreenActivity.class,
                DaggerAppComponent.this.startScreenActivitySubcomponentBuilderProvider)
            .put(
                EndScreenActivity.class,
                DaggerAppComponent.this.endScreenActivitySubcomponentBuilderProvider)
            .put(
                FixedItemEndScreenActivity.class,
                DaggerAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider)
            .put(
                MyWordDetailsActivity.class,
                DaggerAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider)
            .put(
                EcQuizActivity_.class, DaggerAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider)
            .put(
                BaseActivity.class, DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider2)
            .put(
                VideoLessonPlanActivity_.class,
                DaggerAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider)
            .put(
                LevelTestReportPendingActivity_.class,
                DaggerAppComponent.this.levelTestReportPendingActivity_SubcomponentBuilderProvider)
            .put(
                ComprehensionQuestionActivity.class,
                DaggerAppComponent.this.comprehensionQuestionActivitySubcomponentBuilderProvider)
            .put(
                LessonReminderReceiver.class,
                DaggerAppComponent.this.lessonReminderReceiverSubcomponentBuilderProvider)
            .put(
                VocabBuilderActivity.class,
                DaggerAppComponent.this.vocabBuilderActivitySubcomponentBuilderProvider)
            .put(
                VocabBuilderQuizActivity.class,
                DaggerAppComponent.this.vocabBuilderQuizActivitySubcomponentBuilderProvider)
            .put(
                ECFirebaseMessagingService.class,
                DaggerAppComponent.this.eCFirebaseMessagingServiceSubcomponentBuilderProvider)
            .put(
                CallJobService.class, DaggerAppComponent.this.callJobServiceSubcomponentBuilderProvider)
            .put(SyncService.class, DaggerAppComponent.this.syncServiceSubcomponentBuilderProvider)
            .put(
                UrlNotificationReceiver.class,
                DaggerAppComponent.this.urlNotificationReceiverSubcomponentBuilderProvider)
            .put(
                VideoCallFragment.class,
                ClassroomActivitySubcomponentImpl.this.videoCallFragmentSubcomponentBuilderProvider)
            .put(
                ClassroomTabFragment.class,
                ClassroomActivitySubcomponentImpl.this.classroomTabFragmentSubcomponentBuilderProvider)
            .put(
                ClassroomReviewLessonDialogFragment.class,
                ClassroomActivitySubcomponentImpl.this
                    .classroomReviewLessonDialogFragmentSubcomponentBuilderProvider)
            .put(ChatFragment.class, chatFragmentSubcomponentBuilderProvider)
            .put(VideoLessonPlanFragment.class, videoLessonPlanFragmentSubcomponentBuilderProvider)
            .build();
      }

      /**
       * A new injector and a new 57-entry map are built on every call, so each injected fragment
       * gets its own dispatcher instance over the same bindings.
       */
      private DispatchingAndroidInjector<android.support.v4.app.Fragment>
          getDispatchingAndroidInjectorOfFragment() {
        // The second map is empty, so only the class keys above are consulted. A fragment whose
        // class has no entry there fails at dispatch time rather than here.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
      }

      /**
       * This must run before getMapOfClassOfAndProviderOfFactoryOf is first called, because the
       * map reads both fields set here. Each get() returns a new builder, so no seeded fragment is
       * ever shared between two injections.
       */
      private void initialize(ClassroomTabFragmentSubcomponentBuilder builder) {
        // The type here must stay the chat fragment's builder. The map entry keyed by
        // ChatFragment.class resolves to whatever this field provides.
        this.chatFragmentSubcomponentBuilderProvider =
            new Provider<ClassroomTabBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Builder>() {
              @Override
              public ClassroomTabBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Builder
                  get() {
                // A fresh builder on every get() keeps one chat fragment's seed from leaking into
                // another's subcomponent.
                return new CTBM_BCF_ChatFragmentSubcomponentBuilder();
              }
            };
        // The type here must stay the lesson plan fragment's builder. The map entry keyed by
        // VideoLessonPlanFragment.class resolves to whatever this field provides.
        this.videoLessonPlanFragmentSubcomponentBuilderProvider =
            new Provider<
                ClassroomTabBuilderModule_BindVideoLessonPlanFragment.VideoLessonPlanFragmentSubcomponent
                    .Builder>() {
              @Override
              public ClassroomTabBuilderModule_BindVideoLessonPlanFragment
                      .VideoLessonPlanFragmentSubcomponent.Builder
                  get() {
                // This follows the same rule as the chat fragment provider: there is one new
                // builder per request, and none is cached.
                return new VideoLessonPlanFragmentSubcomponentBuilder();
              }
            };
      }

      /**
       * Each tab fragment instance receives a newly built dispatcher through the call below.
       */
      @Override
      public void inject(ClassroomTabFragment fragment) {
        // This delegates so the injection path can also return the fragment. The return value is
        // not needed here.
        injectClassroomTabFragment(fragment);
      }

      @CanIgnoreReturnValue
      private ClassroomTabFragment injectClassroomTabFragment(ClassroomTabFragment fragment) {
        // Only the child fragment injector is set on the tab fragment. Any other members it
        // declares are not filled in by this subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            fragment, getDispatchingAndroidInjectorOfFragment());
        // The same fragment is returned unchanged, after its injector field is set.
        return fragment;
      }

      /**
       * This is the leaf scope for one lesson plan fragment. It adds no bindings of its own and
       * only forwards the tab scope's injector.
       */
      private final class VideoLessonPlanFragmentSubcomponentImpl
          implements ClassroomTabBuilderModule_BindVideoLessonPlanFragment
              .VideoLessonPlanFragmentSubcomponent {
        /**
         * The builder and its seeded fragment are not kept. The subcomponent holds no per-fragment
         * state, and the fragment is passed again to inject.
         */
        private VideoLessonPlanFragmentSubcomponentImpl(
            VideoLessonPlanFragmentSubcomponentBuilder builder) {}

        /**
         * Injection here sets only the child fragment injector of the lesson plan fragment.
         */
        @Override
        public void inject(VideoLessonPlanFragment fragment) {
          injectVideoLessonPlanFragment(fragment);
        }

        /**
         * The returned fragment is the same instance that was passed in, so callers may ignore it.
         */
        @CanIgnoreReturnValue
        private VideoLessonPlanFragment injectVideoLessonPlanFragment(
            VideoLessonPlanFragment fragment) {
          // This reuses the tab subcomponent's injector rather than a narrower one. Children of a
          // VideoLessonPlanFragment therefore resolve against the same 57 bindings as children of
          // the tab fragment.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              fragment,
              ClassroomTabFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          // The same fragment is returned unchanged, after its injector field is set.
          return fragment;
        }
      }

      /**
       * A single builder is meant to seed and build once per fragment. The provider above hands
       * out a new one for every injection.
       */
      private final class VideoLessonPlanFragmentSubcomponentBuilder
          extends ClassroomTabBuilderModule_BindVideoLessonPlanFragment
              .VideoLessonPlanFragmentSubcomponent.Builder {

        /**
         * This is held only so that build() can check it was set. The built subcomponent does not
         * receive it.
         */
        private VideoLessonPlanFragment seedInstance;

        @Override
        public void seedInstance(VideoLessonPlanFragment instance) {
          // A null fragment is refused at once with NullPointerException, instead of surfacing
          // later at build().
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        /**
         * This may be called only after seedInstance, and the check on the next line enforces that
         * order.
         */
        @Override
        public ClassroomTabBuilderModule_BindVideoLessonPlanFragment
                .VideoLessonPlanFragmentSubcomponent
            build() {
          // This throws IllegalStateException when seedInstance was never called, so every
          // fragment injection must seed before building.
          Preconditions.checkBuilderRequirement(seedInstance, VideoLessonPlanFragment.class);
          // The builder is passed along but not stored by the constructor.
          return new VideoLessonPlanFragmentSubcomponentImpl(this);
        }
      }
    }
  }
}
