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
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule_ProvideDialogLineUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule_ProvideWordLineSelectionUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule_ProvidesStartScreenFactory;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionFragment;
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
import dagger.internal.InstanceFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Raw and unchecked casts are needed because each Provider of a specific subcomponent builder is
 * not, under Java generics, a Provider of AndroidInjector.Factory<?>. That is the value type the
 * injector maps require.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Each field supplies builders for one injectable type's subcomponent. These providers are the
  // values of the class-keyed injector map below, so every field must be assigned before that map
  // is built.
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder>
      adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  // The app-package BaseActivity binding. It sits beside the core-package one in the next field,
  // and the two classes are different map keys.
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider;

  // The core-package BaseActivity binding. The suffix only keeps it apart from the app-package
  // field above.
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

  // An inner, non-static class, so it reads the parent's providers through
  // DaggerAppComponent.this. One instance serves one StartScreenActivity injection and shares the
  // app-wide bindings rather than copying them.
  private final class StartScreenActivitySubcomponentImpl
      implements BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent {

    /**
     * Builds the class-to-factory table that the dispatching injectors look up by the exact
     * runtime class of the object being injected. A subclass of a listed type gets no match and
     * needs its own entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // 53 is the number of put calls below and only sizes the builder. ImmutableMap.Builder
      // throws on a null value at put and on a repeated key at build(). Every provider field must
      // therefore be set, and each class may appear once.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              53)
          .put(
              SplashActivity.class,
              (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(
              IntroTutorialActivity_.class,
              (Provider) DaggerAppComponent.this.introTutorialActivity_SubcomponentBuilderProvider)
          .put(
              WelcomeActivity.class,
              (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentBuilderProvider)
          .put(
              LevelSelectorActivity.class,
              (Provider) DaggerAppComponent.this.levelSelectorActivitySubcomponentBuilderProvider)
          .put(
              HomeActivity.class,
              (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
          .put(
              ChatNotificationService.class,
              (Provider) DaggerAppComponent.this.chatNotificationServiceSubcomponentBuilderProvider)
          .put(
              SettingsActivity.class,
              (Provider) DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider)
          .put(
              ClassProgressActivity.class,
              (Provider) DaggerAppComponent.this.classProgressActivitySubcomponentBuilderProvider)
          .put(
              CourseDetailActivity.class,
              (Provider) DaggerAppComponent.this.courseDetailActivitySubcomponentBuilderProvider)
          .put(
              MyWordsActivity.class,
              (Provider) DaggerAppComponent.this.myWordsActivitySubcomponentBuilderProvider)
          .put(
              LessonSchedulerActivity.class,
              (Provider) DaggerAppComponent.this.lessonSchedulerActivitySubcomponentBuilderProvider)
          .put(
              MyLessonsActivity.class,
              (Provider) DaggerAppComponent.this.myLessonsActivitySubcomponentBuilderProvider)
          .put(
              ClassAnnouncementActivity.class,
              (Provider)
                  DaggerAppComponent.this.classAnnouncementActivitySubcomponentBuilderProvider)
          .put(
              ReportActivity.class,
              (Provider) DaggerAppComponent.this.reportActivitySubcomponentBuilderProvider)
          .put(
              TutorSessionTimeSlotActivity_.class,
              (Provider)
                  DaggerAppComponent.this.tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)
          .put(
              TutorSessionScheduleDetailsActivity_.class,
              (Provider)
                  DaggerAppComponent.this
                      .tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)
          .put(
              TutorSessionRatingActivity_.class,
              (Provider)
                  DaggerAppComponent.this.tutorSessionRatingActivity_SubcomponentBuilderProvider)
          .put(
              SkypeNotificationHandler.class,
              (Provider)
                  DaggerAppComponent.this.skypeNotificationHandlerSubcomponentBuilderProvider)
          .put(
              NativeLanguageSelectorActivity.class,
              (Provider)
                  DaggerAppComponent.this
                      .nativeLanguageSelectorActivitySubcomponentBuilderProvider)
          .put(
              ChatActivity.class,
              (Provider) DaggerAppComponent.this.chatActivitySubcomponentBuilderProvider)
          .put(
              ChatMoreInfoActivity.class,
              (Provider) DaggerAppComponent.this.chatMoreInfoActivitySubcomponentBuilderProvider)
          .put(
              PartnerSsoActivity.class,
              (Provider) DaggerAppComponent.this.partnerSsoActivitySubcomponentBuilderProvider)
          .put(
              LessonConfirmationDetailsActivity.class,
              (Provider)
                  DaggerAppComponent.this
                      .lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
          .put(
              VocabPlacementTestActivity.class,
              (Provider)
                  DaggerAppComponent.this.vocabPlacementTestActivitySubcomponentBuilderProvider)
          .put(
              SearchResultActivity.class,
              (Provider) DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider)
          .put(
              OfferPageActivity.class,
              (Provider) DaggerAppComponent.this.offerPageActivitySubcomponentBuilderProvider)
          .put(
              UpgradeActivity.class,
              (Provider) DaggerAppComponent.this.upgradeActivitySubcomponentBuilderProvider)
          .put(
              AdaptiveVocabQuizActivity.class,
              (Provider)
                  DaggerAppComponent.this.adaptiveVocabQuizActivitySubcomponentBuilderProvider)
          .put(
              com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class,
              (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider)
          .put(
              ClassroomActivity.class,
              (Provider) DaggerAppComponent.this.classroomActivitySubcomponentBuilderProvider)
          .put(
              IncomingCallActivity.class,
              (Provider) DaggerAppComponent.this.incomingCallActivitySubcomponentBuilderProvider)
          .put(
              QuizEndScreenActivity.class,
              (Provider) DaggerAppComponent.this.quizEndScreenActivitySubcomponentBuilderProvider)
          .put(
              PointsExplanationActivity.class,
              (Provider)
                  DaggerAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider)
          .put(
              EcDialogDetailActivity_.class,
              (Provider)
                  DaggerAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider)
          .put(
              EcVideoPlayerActivityTablet_.class,
              (Provider)
                  DaggerAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
          .put(
              EcVideoPlayerActivity_.class,
              (Provider)
                  DaggerAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider)
          .put(
              StartScreenActivity.class,
              (Provider) DaggerAppComponent.this.startScreenActivitySubcomponentBuilderProvider)
          .put(
              EndScreenActivity.class,
              (Provider) DaggerAppComponent.this.endScreenActivitySubcomponentBuilderProvider)
          .put(
              FixedItemEndScreenActivity.class,
              (Provider)
                  DaggerAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider)
          .put(
              MyWordDetailsActivity.class,
              (Provider) DaggerAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider)
          .put(
              EcQuizActivity_.class,
              (Provider) DaggerAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider)
          .put(
              BaseActivity.class,
              (Provider)
                  DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider2)
          .put(
              VideoLessonPlanActivity_.class,
              (Provider)
                  DaggerAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider)
          .put(
              LevelTestReportPendingActivity_.class,
              (Provider)
                  DaggerAppComponent.this.levelTestReportPendingActivity_SubcomponentBuilderProvider)
          .put(
              ComprehensionQuestionActivity.class,
              (Provider)
                  DaggerAppComponent.this.comprehensionQuestionActivitySubcomponentBuilderProvider)
          .put(
              LessonReminderReceiver.class,
              (Provider)
                  DaggerAppComponent.this.lessonReminderReceiverSubcomponentBuilderProvider)
          .put(
              VocabBuilderActivity.class,
              (Provider) DaggerAppComponent.this.vocabBuilderActivitySubcomponentBuilderProvider)
          .put(
              VocabBuilderQuizActivity.class,
              (Provider)
                  DaggerAppComponent.this.vocabBuilderQuizActivitySubcomponentBuilderProvider)
          .put(
              ECFirebaseMessagingService.class,
              (Provider)
                  DaggerAppComponent.this.eCFirebaseMessagingServiceSubcomponentBuilderProvider)
          .put(
              CallJobService.class,
              (Provider) DaggerAppComponent.this.callJobServiceSubcomponentBuilderProvider)
          .put(
              SyncService.class,
              (Provider) DaggerAppComponent.this.syncServiceSubcomponentBuilderProvider)
          .put(
              UrlNotificationReceiver.class,
              (Provider)
                  DaggerAppComponent.this.urlNotificationReceiverSubcomponentBuilderProvider)
          .put(
              WordLineSelectionFragment.class,
              (Provider) wordLineSelectionFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Injector for support-library fragments. It is built from a fresh copy of the shared class
     * table on every call, and nothing is cached.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map is empty, so resolution depends only on the class-keyed table.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Same table as the support-fragment injector, but typed for framework android.app.Fragment
     * instances. Both can reach the WordLineSelectionFragment entry.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      // The second map is empty here as well, so only class keys are consulted.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Steps must run in this order. Each *_Factory.create and DoubleCheck.provider call captures
     * the provider reference it is handed at that moment. Moving a wrapper above the provider it
     * wraps would make it hold null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StartScreenActivitySubcomponentBuilder builder) {
      // Assigned first, because the class-keyed table reads this field directly. The table must
      // not be built before initialize runs, or ImmutableMap rejects the null value.
      wordLineSelectionFragmentSubcomponentBuilderProvider =
          new Provider<
              StartScreenBuilderModule_BindWordLineSelectionFragment
                  .WordLineSelectionFragmentSubcomponent
                  .Builder>() {
            // Returns a new builder on every call, so each WordLineSelectionFragment gets its own
            // subcomponent and no state is shared between fragment instances.
            @Override
            public
                StartScreenBuilderModule_BindWordLineSelectionFragment
                        .WordLineSelectionFragmentSubcomponent
                        .Builder
                    get() {
              // Not memoized, because only the builder object is handed out and the fragment
              // instance is bound when the builder is used.
              return new WordLineSelectionFragmentSubcomponentBuilder();
            }
          };
      // Left unscoped: each get() yields a new LineWordsUseCaseImpl. Only the DoubleCheck wrapper
      // below makes it single per subcomponent.
      lineWordsUseCaseImplProvider =
          LineWordsUseCaseImpl_Factory.create(
              DaggerAppComponent.this.providesWordsRepositoryProvider,
              DaggerAppComponent.this.provideContentRepositoryProvider,
              DaggerAppComponent.this.provideProgressRepositoryProvider,
              DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
              DaggerAppComponent.this.provideThreadExecutorProvider2,
              DaggerAppComponent.this.providePostExecutionThreadProvider);
      // DoubleCheck memoizes the first result, so every consumer inside this StartScreenActivity
      // subcomponent receives the same word-line selection use case.
      provideWordLineSelectionUseCaseProvider =
          DoubleCheck.provider(
              StartScreenModule_ProvideWordLineSelectionUseCaseFactory.create(
                  builder.startScreenModule, lineWordsUseCaseImplProvider));
      // Wraps the activity instance handed to the builder. InstanceFactory.create rejects null, so
      // the builder's seedInstance must be set before this subcomponent is built.
      seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Depends on seedInstanceProvider, so it must come after it. DoubleCheck keeps one
      // start-screen object for the lifetime of this subcomponent.
      providesStartScreenProvider =
          DoubleCheck.provider(
              StartScreenModule_ProvidesStartScreenFactory.create(
                  builder.startScreenModule, seedInstanceProvider));
      // Like the line-words implementation, this provider builds a new DialogLineUseCaseImpl per
      // get(). Both use the same parent repositories, feature-knob use case and executor pair.
      dialogLineUseCaseImplProvider =
          DialogLineUseCaseImpl_Factory.create(
              DaggerAppComponent.this.provideContentRepositoryProvider,
              DaggerAppComponent.this.provideProgressRepositoryProvider,
              DaggerAppComponent.this.provideDialogLineRepositoryProvider,
              DaggerAppComponent.this.providesWordsRepositoryProvider,
              DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
              DaggerAppComponent.this.provideThreadExecutorProvider2,
              DaggerAppComponent.this.providePostExecutionThreadProvider);
      // Memoized per subcomponent. Two injections into one StartScreenActivity subcomponent see
      // the same dialog-line use case, while separate activities get separate ones.
      provideDialogLineUseCaseProvider =
          DoubleCheck.provider(
              StartScreenModule_ProvideDialogLineUseCaseFactory.create(
                  builder.startScreenModule, dialogLineUseCaseImplProvider));
    }

    /**
     * Entry point for StartScreenActivity. The work is done in injectStartScreenActivity, which is
     * expected to use the providers set up in initialize.
     */
    @Override
    public void inject(StartScreenActivity activity) {
      injectStartScreenActivity(activity);
    }
  }
}
