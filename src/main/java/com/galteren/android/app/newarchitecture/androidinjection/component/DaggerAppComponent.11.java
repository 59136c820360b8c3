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
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderActivityBuilderModule_BindVocabBuilderSelectionFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderActivityBuilderModule_BindVocabBuilderSettingFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderActivityBuilderModule_BindVocabBuilderStartFragment;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderActivityModule_ProvideVocabBuilderPresenterFactory;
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
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.VocabBuilderSelectionFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.VocabBuilderSettingFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start.VocabBuilderStartFragment;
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
 * Holds one Provider per injectable Android class. Each Provider hands out the builder for that
 * class's subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder>
      adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  /**
   * Two BaseActivity classes in different packages each get their own provider. This field backs
   * the one under app.newarchitecture.presentation.base.
   */
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider;

  /**
   * This field backs the core BaseActivity, the one imported by its short name. The map keys on
   * Class objects, so the two same-named classes never collide.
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
   * Being a non-static inner class lets the map below read the outer component's provider fields
   * directly. The three fragment providers and the presenter provider are this subcomponent's own.
   */
  private final class VocabBuilderActivitySubcomponentImpl
      implements BuilderModule_BindVocabBuilderActivity.VocabBuilderActivitySubcomponent {

    // Maps every injectable class, including the vocab builder fragments, to its subcomponent builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The map is rebuilt on every call and reads the provider fields at that moment. Every field
      // must be assigned before the first injection, because ImmutableMap rejects null values with
      // a NullPointerException. The 55 is only a sizing hint: 52 outer bindings plus the 3 vocab
      // builder fragments. Adding an entry without raising it still works. A class put twice makes
      // build() throw IllegalArgumentException, so each key may appear only once. The raw
      // (Provider) casts are needed because Provider<SomeBuilder> is not a subtype of
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. The compiler does
      // not check the value type of any entry.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55)
          .put(
              SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(
              IntroTutorialActivity_.class,
              (Provider) introTutorialActivity_SubcomponentBuilderProvider)
          .put(
              WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider)
          .put(
              LevelSelectorActivity.class,
              (Provider) levelSelectorActivitySubcomponentBuilderProvider)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
          .put(
              ChatNotificationService.class,
              (Provider) chatNotificationServiceSubcomponentBuilderProvider)
          .put(
              SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
          .put(
              ClassProgressActivity.class,
              (Provider) classProgressActivitySubcomponentBuilderProvider)
          .put(
              CourseDetailActivity.class,
              (Provider) courseDetailActivitySubcomponentBuilderProvider)
          .put(MyWordsActivity.class, (Provider) myWordsActivitySubcomponentBuilderProvider)
          .put(
              LessonSchedulerActivity.class,
              (Provider) lessonSchedulerActivitySubcomponentBuilderProvider)
          .put(
              MyLessonsActivity.class, (Provider) myLessonsActivitySubcomponentBuilderProvider)
          .put(
              ClassAnnouncementActivity.class,
              (Provider) classAnnouncementActivitySubcomponentBuilderProvider)
          .put(ReportActivity.class, (Provider) reportActivitySubcomponentBuilderProvider)
          .put(
              TutorSessionTimeSlotActivity_.class,
              (Provider) tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)
          .put(
              TutorSessionScheduleDetailsActivity_.class,
              (Provider) tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)
          .put(
              TutorSessionRatingActivity_.class,
              (Provider) tutorSessionRatingActivity_SubcomponentBuilderProvider)
          .put(
              SkypeNotificationHandler.class,
              (Provider) skypeNotificationHandlerSubcomponentBuilderProvider)
          .put(
              NativeLanguageSelectorActivity.class,
              (Provider) nativeLanguageSelectorActivitySubcomponentBuilderProvider)
          .put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider)
          .put(
              ChatMoreInfoActivity.class,
              (Provider) chatMoreInfoActivitySubcomponentBuilderProvider)
          .put(
              PartnerSsoActivity.class, (Provider) partnerSsoActivitySubcomponentBuilderProvider)
          .put(
              LessonConfirmationDetailsActivity.class,
              (Provider) lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
          .put(
              VocabPlacementTestActivity.class,
              (Provider) vocabPlacementTestActivitySubcomponentBuilderProvider)
          .put(
              SearchResultActivity.class,
              (Provider) searchResultActivitySubcomponentBuilderProvider)
          .put(OfferPageActivity.class, (Provider) offerPageActivitySubcomponentBuilderProvider)
          .put(UpgradeActivity.class, (Provider) upgradeActivitySubcomponentBuilderProvider)
          .put(
              AdaptiveVocabQuizActivity.class,
              (Provider) adaptiveVocabQuizActivitySubcomponentBuilderProvider)
          .put(
              com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class,
              (Provider) baseActivitySubcomponentBuilderProvider)
          .put(ClassroomActivity.class, (Provider) classroomActivitySubcomponentBuilderProvider)
          .put(
              IncomingCallActivity.class,
              (Provider) incomingCallActivitySubcomponentBuilderProvider)
          .put(
              QuizEndScreenActivity.class,
              (Provider) quizEndScreenActivitySubcomponentBuilderProvider)
          .put(
              PointsExplanationActivity.class,
              (Provider) pointsExplanationActivitySubcomponentBuilderProvider)
          .put(
              EcDialogDetailActivity_.class,
              (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)
          .put(
              EcVideoPlayerActivityTablet_.class,
              (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
          .put(
              EcVideoPlayerActivity_.class,
              (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)
          .put(
              StartScreenActivity.class,
              (Provider) startScreenActivitySubcomponentBuilderProvider)
          .put(
              EndScreenActivity.class,
              (Provider) endScreenActivitySubcomponentBuilderProvider)
          .put(
              FixedItemEndScreenActivity.class,
              (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)
          .put(
              MyWordDetailsActivity.class,
              (Provider) myWordDetailsActivitySubcomponentBuilderProvider)
          .put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider)
          .put(
              BaseActivity.class,
              (Provider) baseActivitySubcomponentBuilderProvider2)
          .put(
              VideoLessonPlanActivity_.class,
              (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)
          .put(
              LevelTestReportPendingActivity_.class,
              (Provider)
                  levelTestReportPendingActivity_SubcomponentBuilderProvider)
          .put(
              ComprehensionQuestionActivity.class,
              (Provider) comprehensionQuestionActivitySubcomponentBuilderProvider)
          .put(
              LessonReminderReceiver.class,
              (Provider) lessonReminderReceiverSubcomponentBuilderProvider)
          .put(
              VocabBuilderActivity.class,
              (Provider) vocabBuilderActivitySubcomponentBuilderProvider)
          .put(
              VocabBuilderQuizActivity.class,
              (Provider) vocabBuilderQuizActivitySubcomponentBuilderProvider)
          .put(
              ECFirebaseMessagingService.class,
              (Provider) eCFirebaseMessagingServiceSubcomponentBuilderProvider)
          .put(CallJobService.class, (Provider) callJobServiceSubcomponentBuilderProvider)
          .put(SyncService.class, (Provider) syncServiceSubcomponentBuilderProvider)
          .put(
              UrlNotificationReceiver.class,
              (Provider) urlNotificationReceiverSubcomponentBuilderProvider)
          .put(
              VocabBuilderStartFragment.class,
              (Provider) vocabBuilderStartFragmentSubcomponentBuilderProvider)
          .put(
              VocabBuilderSelectionFragment.class,
              (Provider) vocabBuilderSelectionFragmentSubcomponentBuilderProvider)
          .put(
              VocabBuilderSettingFragment.class,
              (Provider) vocabBuilderSettingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Injector for support-library fragments. It uses the same class-keyed map as the
     * framework-fragment injector, and the lookup is by the instance's exact class. A fragment
     * class that has no key here cannot be injected through it. The empty second map adds no
     * further bindings.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Same map as above, typed for framework android.app.Fragment instead of the support Fragment.
     * Each call builds a fresh map, so the two injectors never share a map instance.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The subcomponent's only public entry point. It delegates so the per-field injection steps
     * stay in one place.
     */
    @Override
    public void inject(VocabBuilderActivity activity) {
      injectVocabBuilderActivity(activity);
    }

    /**
     * Must run before inject() or any map lookup, since these fields are read there. Each fragment
     * Provider returns a new builder on every get(), so every fragment injection starts from a
     * fresh subcomponent builder.
     */
    private void initialize(final VocabBuilderActivitySubcomponentBuilder builder) {
      // Builder provider for VocabBuilderStartFragment. It is stored in the field the map keys
      // under VocabBuilderStartFragment.class.
      this.vocabBuilderStartFragmentSubcomponentBuilderProvider =
          new Provider<
              VocabBuilderActivityBuilderModule_BindVocabBuilderStartFragment
                  .VocabBuilderStartFragmentSubcomponent
                  .Builder>() {
            @Override
            public VocabBuilderActivityBuilderModule_BindVocabBuilderStartFragment
                    .VocabBuilderStartFragmentSubcomponent
                    .Builder
                get() {
              return new VocabBuilderStartFragmentSubcomponentBuilder();
            }
          };
      // Builder provider for VocabBuilderSelectionFragment, with the same new-builder-per-get()
      // rule as above.
      this.vocabBuilderSelectionFragmentSubcomponentBuilderProvider =
          new Provider<
              VocabBuilderActivityBuilderModule_BindVocabBuilderSelectionFragment
                  .VocabBuilderSelectionFragmentSubcomponent
                  .Builder>() {
            @Override
            public VocabBuilderActivityBuilderModule_BindVocabBuilderSelectionFragment
                    .VocabBuilderSelectionFragmentSubcomponent
                    .Builder
                get() {
              return new VocabBuilderSelectionFragmentSubcomponentBuilder();
            }
          };
      // Builder provider for VocabBuilderSettingFragment, with the same new-builder-per-get() rule
      // as above.
      this.vocabBuilderSettingFragmentSubcomponentBuilderProvider =
          new Provider<
              VocabBuilderActivityBuilderModule_BindVocabBuilderSettingFragment
                  .VocabBuilderSettingFragmentSubcomponent
                  .Builder>() {
            @Override
            public VocabBuilderActivityBuilderModule_BindVocabBuilderSettingFragment
                    .VocabBuilderSettingFragmentSubcomponent
                    .Builder
                get() {
              return new VocabBuilderSettingFragmentSubcomponentBuilder();
            }
          };
      // DoubleCheck.provider memoizes the result with double-checked locking. The module's provide
      // method runs at most once per subcomponent instance, and every later get() returns that
      // same presenter. The module object is taken from the builder that created this
      // subcomponent.
      this.provideVocabBuilderPresenterProvider =
          DoubleCheck.provider(
              VocabBuilderActivityModule_ProvideVocabBuilderPresenterFactory.create(
                  builder.vocabBuilderActivityModule,
                  VocabBuilderPresenter_Factory.create()));
    }
  }
}
