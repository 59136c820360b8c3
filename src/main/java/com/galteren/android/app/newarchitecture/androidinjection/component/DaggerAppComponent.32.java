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
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomBuilderModule_BindClassroomReviewLessonDialogFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomBuilderModule_BindClassroomTabFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomBuilderModule_BindVideoCallFragment;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.ClassroomModule_ProvideClassroomUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.ClassroomModule_ProvidesClassroomPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementActivity;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review.ClassroomReviewLessonDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.tab.ClassroomTabFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.VideoCallFragment;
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
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCaseImpl_Factory;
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
 * App-wide injector. Each field below holds a provider of the builder for one subcomponent. That
 * builder in turn injects one activity, service or receiver class and is found through that class
 * in the lookup maps.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;
  /**
   * The "2" suffix keeps this field apart from baseActivitySubcomponentBuilderProvider. The two
   * serve different classes, both named BaseActivity, in the app and core packages.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;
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
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * Subcomponent for one ClassroomActivity. Unlike the outer component, it also adds builders for
   * three classroom fragments. The presenter and use case it memoizes are shared only within this
   * subcomponent instance.
   */
  private final class ClassroomActivitySubcomponentImpl
      implements BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent {

    // Maps every injectable class to the provider of its subcomponent builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 55 matches the entries below: 52 classes taken from the outer
      // component plus the three fragments of this subcomponent. It only presizes the builder, so
      // a wrong count costs speed, not correctness. Guava's build() throws
      // IllegalArgumentException on a duplicate key, and put() throws NullPointerException on a
      // null value. Every provider field read here must therefore be assigned before this runs.
      // That includes the three fragment providers set in initialize. The raw (Provider) casts are
      // needed because each value has its own builder type, while the map holds
      // Provider<AndroidInjector.Factory<?>>. The app and core BaseActivity keys are distinct
      // classes, so they do not collide. They map to two different provider fields. A new map is
      // built on every call, so the two fragment injectors never share an instance.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(IntroTutorialActivity_.class,
              (Provider) DaggerAppComponent.this.introTutorialActivity_SubcomponentBuilderProvider)
          .put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentBuilderProvider)
          .put(LevelSelectorActivity.class,
              (Provider) DaggerAppComponent.this.levelSelectorActivitySubcomponentBuilderProvider)
          .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
          .put(ChatNotificationService.class,
              (Provider) DaggerAppComponent.this.chatNotificationServiceSubcomponentBuilderProvider)
          .put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider)
          .put(ClassProgressActivity.class,
              (Provider) DaggerAppComponent.this.classProgressActivitySubcomponentBuilderProvider)
          .put(CourseDetailActivity.class,
              (Provider) DaggerAppComponent.this.courseDetailActivitySubcomponentBuilderProvider)
          .put(MyWordsActivity.class, (Provider) DaggerAppComponent.this.myWordsActivitySubcomponentBuilderProvider)
          .put(LessonSchedulerActivity.class,
              (Provider) DaggerAppComponent.this.lessonSchedulerActivitySubcomponentBuilderProvider)
          .put(MyLessonsActivity.class, (Provider) DaggerAppComponent.this.myLessonsActivitySubcomponentBuilderProvider)
          .put(ClassAnnouncementActivity.class,
              (Provider) DaggerAppComponent.this.classAnnouncementActivitySubcomponentBuilderProvider)
          .put(ReportActivity.class, (Provider) DaggerAppComponent.this.reportActivitySubcomponentBuilderProvider)
          .put(TutorSessionTimeSlotActivity_.class,
              (Provider) DaggerAppComponent.this.tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)
          .put(TutorSessionScheduleDetailsActivity_.class,
              (Provider) DaggerAppComponent.this.tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)
          .put(TutorSessionRatingActivity_.class,
              (Provider) DaggerAppComponent.this.tutorSessionRatingActivity_SubcomponentBuilderProvider)
          .put(SkypeNotificationHandler.class,
              (Provider) DaggerAppComponent.this.skypeNotificationHandlerSubcomponentBuilderProvider)
          .put(NativeLanguageSelectorActivity.class,
              (Provider) DaggerAppComponent.this.nativeLanguageSelectorActivitySubcomponentBuilderProvider)
          .put(ChatActivity.class, (Provider) DaggerAppComponent.this.chatActivitySubcomponentBuilderProvider)
          .put(ChatMoreInfoActivity.class,
              (Provider) DaggerAppComponent.this.chatMoreInfoActivitySubcomponentBuilderProvider)
          .put(PartnerSsoActivity.class,
              (Provider) DaggerAppComponent.this.partnerSsoActivitySubcomponentBuilderProvider)
          .put(LessonConfirmationDetailsActivity.class,
              (Provider) DaggerAppComponent.this.lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
          .put(VocabPlacementTestActivity.class,
              (Provider) DaggerAppComponent.this.vocabPlacementTestActivitySubcomponentBuilderProvider)
          .put(SearchResultActivity.class,
              (Provider) DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider)
          .put(OfferPageActivity.class, (Provider) DaggerAppComponent.this.offerPageActivitySubcomponentBuilderProvider)
          .put(UpgradeActivity.class, (Provider) DaggerAppComponent.this.upgradeActivitySubcomponentBuilderProvider)
          .put(AdaptiveVocabQuizActivity.class,
              (Provider) DaggerAppComponent.this.adaptiveVocabQuizActivitySubcomponentBuilderProvider)
          .put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class,
              (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider)
          .put(ClassroomActivity.class, (Provider) DaggerAppComponent.this.classroomActivitySubcomponentBuilderProvider)
          .put(IncomingCallActivity.class,
              (Provider) DaggerAppComponent.this.incomingCallActivitySubcomponentBuilderProvider)
          .put(QuizEndScreenActivity.class,
              (Provider) DaggerAppComponent.this.quizEndScreenActivitySubcomponentBuilderProvider)
          .put(PointsExplanationActivity.class,
              (Provider) DaggerAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider)
          .put(EcDialogDetailActivity_.class,
              (Provider) DaggerAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider)
          .put(EcVideoPlayerActivityTablet_.class,
              (Provider) DaggerAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
          .put(EcVideoPlayerActivity_.class,
              (Provider) DaggerAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider)
          .put(StartScreenActivity.class,
              (Provider) DaggerAppComponent.this.startScreenActivitySubcomponentBuilderProvider)
          .put(EndScreenActivity.class, (Provider) DaggerAppComponent.this.endScreenActivitySubcomponentBuilderProvider)
          .put(FixedItemEndScreenActivity.class,
              (Provider) DaggerAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider)
          .put(MyWordDetailsActivity.class,
              (Provider) DaggerAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider)
          .put(EcQuizActivity_.class, (Provider) DaggerAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider)
          .put(BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider2)
          .put(VideoLessonPlanActivity_.class,
              (Provider) DaggerAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider)
          .put(LevelTestReportPendingActivity_.class,
              (Provider) DaggerAppComponent.this.levelTestReportPendingActivity_SubcomponentBuilderProvider)
          .put(ComprehensionQuestionActivity.class,
              (Provider) DaggerAppComponent.this.comprehensionQuestionActivitySubcomponentBuilderProvider)
          .put(LessonReminderReceiver.class,
              (Provider) DaggerAppComponent.this.lessonReminderReceiverSubcomponentBuilderProvider)
          .put(VocabBuilderActivity.class,
              (Provider) DaggerAppComponent.this.vocabBuilderActivitySubcomponentBuilderProvider)
          .put(VocabBuilderQuizActivity.class,
              (Provider) DaggerAppComponent.this.vocabBuilderQuizActivitySubcomponentBuilderProvider)
          .put(ECFirebaseMessagingService.class,
              (Provider) DaggerAppComponent.this.eCFirebaseMessagingServiceSubcomponentBuilderProvider)
          .put(CallJobService.class, (Provider) DaggerAppComponent.this.callJobServiceSubcomponentBuilderProvider)
          .put(SyncService.class, (Provider) DaggerAppComponent.this.syncServiceSubcomponentBuilderProvider)
          .put(UrlNotificationReceiver.class,
              (Provider) DaggerAppComponent.this.urlNotificationReceiverSubcomponentBuilderProvider)
          .put(VideoCallFragment.class, (Provider) videoCallFragmentSubcomponentBuilderProvider)
          .put(ClassroomTabFragment.class, (Provider) classroomTabFragmentSubcomponentBuilderProvider)
          .put(ClassroomReviewLessonDialogFragment.class,
              (Provider) classroomReviewLessonDialogFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Injector for support-library fragments. It gets the full class map, activities and services
     * included, but only matches a fragment by its exact class. For a fragment class with no
     * entry, Dagger's inject throws IllegalArgumentException. The string-keyed map is always empty
     * here, so lookup is by class only.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Same as above, but for framework android.app.Fragment, which is the imported Fragment. A
     * class lookup only matches the exact fragment class, so each kind needs its own injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns the per-activity providers. The order matters in two places.
     * classroomPresenterProvider and classroomUseCaseImplProvider must exist before the
     * DoubleCheck wrappers that receive them. All three fragment providers must be set before the
     * class map is built.
     */
    private void initialize(final ClassroomActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every VideoCallFragment injection gets its own
      // fragment subcomponent.
      videoCallFragmentSubcomponentBuilderProvider =
          new Provider<ClassroomBuilderModule_BindVideoCallFragment.VideoCallFragmentSubcomponent.Builder>() {
            @Override
            public ClassroomBuilderModule_BindVideoCallFragment.VideoCallFragmentSubcomponent.Builder get() {
              return new VideoCallFragmentSubcomponentBuilder();
            }
          };
      // Fresh builder per get(), as for the video call fragment above.
      classroomTabFragmentSubcomponentBuilderProvider =
          new Provider<ClassroomBuilderModule_BindClassroomTabFragment.ClassroomTabFragmentSubcomponent.Builder>() {
            @Override
            public ClassroomBuilderModule_BindClassroomTabFragment.ClassroomTabFragmentSubcomponent.Builder get() {
              return new ClassroomTabFragmentSubcomponentBuilder();
            }
          };
      // Fresh builder per get(), as for the other two fragment providers.
      classroomReviewLessonDialogFragmentSubcomponentBuilderProvider =
          new Provider<ClassroomBuilderModule_BindClassroomReviewLessonDialogFragment.ClassroomReviewLessonDialogFragmentSubcomponent.Builder>() {
            @Override
            public ClassroomBuilderModule_BindClassroomReviewLessonDialogFragment.ClassroomReviewLessonDialogFragmentSubcomponent.Builder get() {
              return new ClassroomReviewLessonDialogFragmentSubcomponentBuilder();
            }
          };
      // Unscoped presenter factory: each get() would construct a new presenter. It only needs the
      // outer component's performance tracker provider, which must already be assigned when this
      // line runs.
      classroomPresenterProvider =
          ClassroomPresenter_Factory.create(DaggerAppComponent.this.providePerformanceTrackerProvider);
      // DoubleCheck memoizes the first value from the module's provides method. After that, every
      // request within this ClassroomActivity subcomponent gets the same presenter, even from
      // several threads. A second ClassroomActivity gets its own subcomponent and so its own
      // presenter. builder.classroomModule is the module instance held by the builder this
      // subcomponent was created from.
      providesClassroomPresenterProvider =
          DoubleCheck.provider(
              ClassroomModule_ProvidesClassroomPresenterFactory.create(
                  builder.classroomModule, classroomPresenterProvider));
      // Unscoped use-case factory built from three repository providers of the outer component.
      // These are passed as references now, so they must already be assigned when this
      // subcomponent is initialized.
      classroomUseCaseImplProvider =
          ClassroomUseCaseImpl_Factory.create(
              DaggerAppComponent.this.provideSessionRepositoryProvider,
              DaggerAppComponent.this.provideContentRepositoryProvider,
              DaggerAppComponent.this.provideTutorRepositoryProvider);
      // Memoized like the presenter: one use case per ClassroomActivity subcomponent, obtained
      // through the module's provides method rather than the factory directly.
      provideClassroomUseCaseProvider =
          DoubleCheck.provider(
              ClassroomModule_ProvideClassroomUseCaseFactory.create(
                  builder.classroomModule, classroomUseCaseImplProvider));
    }

    /**
     * The single entry point of this subcomponent: fills the activity's injected members from the
     * bindings set up in initialize.
     */
    @Override
    public void inject(ClassroomActivity activity) {
      injectClassroomActivity(activity);
    }
  }
}
