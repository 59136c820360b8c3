package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule_ProvidesClassiUtilUseCaseFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportAudioFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportDetailsFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportInfoFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportOverallFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportRatingBarFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportRecommendationsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportRatingUpdateUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportTutorSessionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportContentObservable_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportLoader_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportRatingUpdateObservable_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportTutorSession_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideAccountInfoUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportAudioModule_ProvidesReportAudioPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportModule_ProvidesNetworkHelperUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportModule_ProvidesQuestionUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportModule_ProvidesReportContentObservableUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportModule_ProvidesReportPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportModule_ProvidesReportRatingUpdateUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportModule_ProvidesReportTutorSessionUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportModule_ProvidesReportUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportModule_ProvidesReportViewFactory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportActivity;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportAudioContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportAudioFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportAudioPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Root graph holding the app-wide providers. Nested subcomponents read these fields through
 * DaggerAppComponent.this at the moment they initialize, so each field must be assigned before any
 * subcomponent is built. Otherwise the subcomponent captures null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<EventLogger> provideFacebookToolProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  /**
   * Graph for one ReportActivity. Every DoubleCheck-wrapped provider below returns a single
   * instance per subcomponent. Objects shared by the activity and its fragments therefore live as
   * long as this subcomponent, and a new activity subcomponent gets new ones.
   */
  private final class ReportActivitySubcomponentImpl
      implements BuilderModule_BindReportActivity.ReportActivitySubcomponent {
    private Provider<AccountUseCase> accountUseCaseProvider;

    private ClassiUtil_Factory classiUtilProvider;

    private NetworkHelper_Factory networkHelperProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<NetworkHelperUseCase> providesNetworkHelperUseCaseProvider;

    private Provider<com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.QuestionsUseCase> providesQuestionUseCaseProvider;

    private Provider<ReportContentObservableUseCase> providesReportContentObservableUseCaseProvider;

    private Provider<ReportContract.UserActionListener> providesReportPresenterProvider;

    private Provider<ReportRatingUpdateUseCase> providesReportRatingUpdateUseCaseProvider;

    private Provider<ReportTutorSessionUseCase> providesReportTutorSessionUseCaseProvider;

    private Provider<ReportUseCase> providesReportUseCaseProvider;

    private Provider<ReportContract.View> providesReportViewProvider;

    private com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.QuestionRetriever_Factory questionRetrieverProvider;

    private Provider<ReportActivityBuilderModule_BindReportAudioFragment.ReportAudioFragmentSubcomponent.Builder> reportAudioFragmentSubcomponentBuilderProvider;

    private Provider<ReportActivityBuilderModule_BindReportDetailsFragment.ReportDetailsFragmentSubcomponent.Builder> reportDetailsFragmentSubcomponentBuilderProvider;

    private Provider<ReportActivityBuilderModule_BindReportInfoFragment.ReportInfoFragmentSubcomponent.Builder> reportInfoFragmentSubcomponentBuilderProvider;

    private ReportLoader_Factory reportLoaderProvider;

    private Provider<ReportActivityBuilderModule_BindReportOverallFragment.ReportOverallFragmentSubcomponent.Builder> reportOverallFragmentSubcomponentBuilderProvider;

    private ReportPresenter_Factory reportPresenterProvider;

    private Provider<ReportActivityBuilderModule_BindReportRatingBarFragment.ReportRatingBarFragmentSubcomponent.Builder> reportRatingBarFragmentSubcomponentBuilderProvider;

    private ReportRatingUpdateObservable_Factory reportRatingUpdateObservableProvider;

    private Provider<ReportActivityBuilderModule_BindReportRecommendationsFragment.ReportRecommendationsFragmentSubcomponent.Builder> reportRecommendationsFragmentSubcomponentBuilderProvider;

    private ReportTutorSession_Factory reportTutorSessionProvider;

    private Provider<ReportActivity> seedInstanceProvider;

    private Provider<SendEnglishLevel> sendEnglishLevelProvider;

    private UserLevel_Factory userLevelProvider;

    /**
     * Assignment order matters. Each create call captures the Provider objects passed to it at
     * that moment, so a provider must be assigned before any later factory that takes it. For
     * example, reportPresenterProvider takes four scoped providers assigned above it; moving it
     * higher would hand its factory null fields.
     */
    private void initialize(final ReportActivitySubcomponentBuilder builder) {
      // Each get returns a fresh builder, so every fragment gets its own fragment subcomponent
      // rather than sharing one across fragments of the same type.
      this.reportRatingBarFragmentSubcomponentBuilderProvider =
          new Provider<ReportActivityBuilderModule_BindReportRatingBarFragment.ReportRatingBarFragmentSubcomponent.Builder>() {
            @Override
            public ReportActivityBuilderModule_BindReportRatingBarFragment
                    .ReportRatingBarFragmentSubcomponent.Builder
                get() {
              return new ReportRatingBarFragmentSubcomponentBuilder();
            }
          };
      this.reportOverallFragmentSubcomponentBuilderProvider =
          new Provider<ReportActivityBuilderModule_BindReportOverallFragment.ReportOverallFragmentSubcomponent.Builder>() {
            @Override
            public ReportActivityBuilderModule_BindReportOverallFragment.ReportOverallFragmentSubcomponent.Builder
                get() {
              return new ReportOverallFragmentSubcomponentBuilder();
            }
          };
      this.reportRecommendationsFragmentSubcomponentBuilderProvider =
          new Provider<ReportActivityBuilderModule_BindReportRecommendationsFragment.ReportRecommendationsFragmentSubcomponent.Builder>() {
            @Override
            public ReportActivityBuilderModule_BindReportRecommendationsFragment
                    .ReportRecommendationsFragmentSubcomponent.Builder
                get() {
              return new ReportRecommendationsFragmentSubcomponentBuilder();
            }
          };
      this.reportInfoFragmentSubcomponentBuilderProvider =
          new Provider<ReportActivityBuilderModule_BindReportInfoFragment.ReportInfoFragmentSubcomponent.Builder>() {
            @Override
            public ReportActivityBuilderModule_BindReportInfoFragment.ReportInfoFragmentSubcomponent
                    .Builder
                get() {
              return new ReportInfoFragmentSubcomponentBuilder();
            }
          };
      this.reportDetailsFragmentSubcomponentBuilderProvider =
          new Provider<ReportActivityBuilderModule_BindReportDetailsFragment.ReportDetailsFragmentSubcomponent.Builder>() {
            @Override
            public ReportActivityBuilderModule_BindReportDetailsFragment
                    .ReportDetailsFragmentSubcomponent.Builder
                get() {
              return new ReportDetailsFragmentSubcomponentBuilder();
            }
          };
      this.reportAudioFragmentSubcomponentBuilderProvider =
          new Provider<ReportActivityBuilderModule_BindReportAudioFragment.ReportAudioFragmentSubcomponent.Builder>() {
            @Override
            public ReportActivityBuilderModule_BindReportAudioFragment
                    .ReportAudioFragmentSubcomponent.Builder
                get() {
              return new ReportAudioFragmentSubcomponentBuilder();
            }
          };
      // Unscoped factory: every get builds a new ReportTutorSession. The DoubleCheck wrapper in
      // the next step is what limits it to one per activity subcomponent.
      this.reportTutorSessionProvider =
          ReportTutorSession_Factory.create(
              DaggerAppComponent.this.provideTutorRepositoryProvider,
              DaggerAppComponent.this.provideThreadExecutorProvider2,
              DaggerAppComponent.this.providePostExecutionThreadProvider);
      // DoubleCheck caches the first value it obtains. Later gets, from the presenter or any other
      // consumer in this activity, return that same use case.
      this.providesReportTutorSessionUseCaseProvider =
          DoubleCheck.provider(
              ReportModule_ProvidesReportTutorSessionUseCaseFactory.create(
                  builder.reportModule, reportTutorSessionProvider));
      this.reportLoaderProvider =
          ReportLoader_Factory.create(
              DaggerAppComponent.this.contextProvider,
              DaggerAppComponent.this.provideThreadExecutorProvider2,
              DaggerAppComponent.this.providePostExecutionThreadProvider,
              DaggerAppComponent.this.provideTutorRepositoryProvider);
      this.providesReportUseCaseProvider =
          DoubleCheck.provider(
              ReportModule_ProvidesReportUseCaseFactory.create(
                  builder.reportModule, reportLoaderProvider));
      // This one cached instance is shared in two places: by the report presenter, and, through
      // ReportActivitySubcomponentImpl.this, by the audio fragment's presenter. Both therefore
      // work on the same content observable object.
      this.providesReportContentObservableUseCaseProvider =
          DoubleCheck.provider(
              ReportModule_ProvidesReportContentObservableUseCaseFactory.create(
                  builder.reportModule, ReportContentObservable_Factory.create()));
      // Cached here and again by the module provider wrapping it. Both layers cache, so
      // AccountInfoUseCase resolves to one object per activity subcomponent.
      this.accountUseCaseProvider =
          DoubleCheck.provider(
              AccountUseCase_Factory.create(
                  DaggerAppComponent.this.provideSessionRepositoryProvider,
                  DaggerAppComponent.this.provideUserSessionRepositoryProvider));
      this.provideAccountInfoUseCaseProvider =
          DoubleCheck.provider(
              AccountModule_ProvideAccountInfoUseCaseFactory.create(
                  builder.accountModule, accountUseCaseProvider));
      // Unscoped. The DoubleCheck wrapper below turns it into one presenter per activity. Its
      // scoped inputs must all be assigned above this point.
      this.reportPresenterProvider =
          ReportPresenter_Factory.create(
                  providesReportTutorSessionUseCaseProvider,
                  providesReportUseCaseProvider,
                  providesReportContentObservableUseCaseProvider,
                  provideAccountInfoUseCaseProvider,
                  DaggerAppComponent.this.providePreferenceRepositoryProvider,
                  DaggerAppComponent.this.provideFacebookToolProvider,
                  DaggerAppComponent.this.provideThreadExecutorProvider2,
                  DaggerAppComponent.this.providePostExecutionThreadProvider);
      // Nothing above constructs any object. The whole presenter graph is built on the first get
      // of this provider, which happens during injection.
      this.providesReportPresenterProvider =
          DoubleCheck.provider(
              ReportModule_ProvidesReportPresenterFactory.create(
                  builder.reportModule, reportPresenterProvider));
      this.reportRatingUpdateObservableProvider =
          ReportRatingUpdateObservable_Factory.create(
              DaggerAppComponent.this.provideTutorRepositoryProvider,
              DaggerAppComponent.this.provideThreadExecutorProvider2,
              DaggerAppComponent.this.providePostExecutionThreadProvider);
      this.providesReportRatingUpdateUseCaseProvider =
          DoubleCheck.provider(
              ReportModule_ProvidesReportRatingUpdateUseCaseFactory.create(
                  builder.reportModule, reportRatingUpdateObservableProvider));
      // Wraps the activity handed to the builder as a provider. InstanceFactory rejects a null
      // instance, so the builder must have been seeded with the activity before the subcomponent
      // is built.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The report view is the seeded activity itself. Caching it gives every consumer that same
      // activity object.
      this.providesReportViewProvider =
          DoubleCheck.provider(
              ReportModule_ProvidesReportViewFactory.create(
                  builder.reportModule, seedInstanceProvider));
      this.classiUtilProvider =
          ClassiUtil_Factory.create(
              DaggerAppComponent.this.contextProvider,
              DaggerAppComponent.this.provideConfigRepositoryProvider,
              DaggerAppComponent.this.provideSessionRepositoryProvider);
      this.providesClassiUtilUseCaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesClassiUtilUseCaseFactory.create(
                  builder.activityModule, classiUtilProvider));
      this.questionRetrieverProvider =
          com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.QuestionRetriever_Factory.create(
              DaggerAppComponent.this.provideContentRepositoryProvider);
      this.providesQuestionUseCaseProvider =
          DoubleCheck.provider(
              ReportModule_ProvidesQuestionUseCaseFactory.create(
                  builder.reportModule, questionRetrieverProvider));
      this.userLevelProvider =
          UserLevel_Factory.create(
              DaggerAppComponent.this.providePreferenceRepositoryProvider,
              DaggerAppComponent.this.provideSessionRepositoryProvider);
      // Must be assigned before sendEnglishLevelProvider below, which takes this provider as an
      // input.
      this.provideUserLevelUseCaseProvider =
          DoubleCheck.provider(
              AccountModule_ProvideUserLevelUseCaseFactory.create(
                  builder.accountModule, userLevelProvider));
      // Scoped directly, without a module provider in between. One SendEnglishLevel per activity
      // subcomponent, built on first get.
      this.sendEnglishLevelProvider =
          DoubleCheck.provider(
              SendEnglishLevel_Factory.create(
                  DaggerAppComponent.this.provideSessionRepositoryProvider,
                  provideUserLevelUseCaseProvider,
                  DaggerAppComponent.this.provideThreadExecutorProvider2,
                  DaggerAppComponent.this.providePostExecutionThreadProvider));
      this.networkHelperProvider =
          NetworkHelper_Factory.create(DaggerAppComponent.this.contextProvider);
      this.providesNetworkHelperUseCaseProvider =
          DoubleCheck.provider(
              ReportModule_ProvidesNetworkHelperUseCaseFactory.create(
                  builder.reportModule, networkHelperProvider));
    }

    /**
     * Entry point for the activity. It returns nothing, so the instance returned by
     * injectReportActivity is dropped.
     */
    @Override
    public void inject(ReportActivity activity) {
      injectReportActivity(activity);
    }

    /**
     * Fills fields from the outermost base class inward. The dagger-android fragment injectors
     * come first, then the BaseActivity fields, then ReportActivity's own fields. Only the
     * presenter and the rating update use case come from this subcomponent's scoped providers; the
     * rest are read from the app-level providers.
     */
    @CanIgnoreReturnValue
    private ReportActivity injectReportActivity(ReportActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // App-level values are fetched with get on every injection. Whether they repeat across
      // activities depends on how those providers were set up in the root graph.
      BaseActivity_MembersInjector.injectAccountValidityNotifier(
          instance, DaggerAppComponent.this.providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(
          instance, DaggerAppComponent.this.provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(
          instance, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(
          instance, DaggerAppComponent.this.providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(
          instance, DaggerAppComponent.this.provideClassroomLauncherProvider.get());
      // This first get constructs the presenter and its whole dependency chain. Any later get
      // within this subcomponent returns the same presenter.
      ReportActivity_MembersInjector.injectPresenter(instance, providesReportPresenterProvider.get());
      // Same scoped instance for the lifetime of this subcomponent, so repeated injection of the
      // same subcomponent does not create a second rating use case.
      ReportActivity_MembersInjector.injectReportRatingUpdateUseCase(
          instance, providesReportRatingUpdateUseCaseProvider.get());
      ReportActivity_MembersInjector.injectTracking(
          instance, DaggerAppComponent.this.provideNewRelicToolProvider.get());
      return instance;
    }

    /**
     * Child of the activity graph. It reaches the activity's scoped providers through
     * ReportActivitySubcomponentImpl.this, so its presenter gets the same use case instances as
     * the activity's presenter rather than its own copies.
     */
    private final class ReportAudioFragmentSubcomponentImpl
        implements ReportActivityBuilderModule_BindReportAudioFragment.ReportAudioFragmentSubcomponent {
      private Provider<ReportAudioContract.UserActionListener> providesReportAudioPresenterProvider;

      private ReportAudioPresenter_Factory reportAudioPresenterProvider;

      /**
       * All wiring happens in initialize, so the fragment subcomponent is ready as soon as its
       * constructor returns.
       */
      private ReportAudioFragmentSubcomponentImpl(ReportAudioFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Reads the outer subcomponent's fields when it runs, so the activity subcomponent must
       * already be fully initialized before this fragment subcomponent is created.
       */
      private void initialize(final ReportAudioFragmentSubcomponentBuilder builder) {
        // Mixes three graph levels. The context and the two tools come from the root graph, while
        // the content observable and the network helper come from the activity subcomponent's
        // cached instances.
        this.reportAudioPresenterProvider =
            ReportAudioPresenter_Factory.create(
                DaggerAppComponent.this.contextProvider,
                ReportActivitySubcomponentImpl.this.providesReportContentObservableUseCaseProvider,
                ReportActivitySubcomponentImpl.this.providesNetworkHelperUseCaseProvider,
                DaggerAppComponent.this.provideNewRelicToolProvider,
                DaggerAppComponent.this.provideAnalyticsEventSenderProvider);
        // Cached per fragment subcomponent, not per activity. Because each builder above is new,
        // each audio fragment subcomponent yields its own presenter while still sharing the
        // activity's use cases.
        this.providesReportAudioPresenterProvider =
            DoubleCheck.provider(
                ReportAudioModule_ProvidesReportAudioPresenterFactory.create(
                    builder.reportAudioModule, reportAudioPresenterProvider));
      }

      /**
       * Entry point for the audio fragment. It is reached only through this fragment subcomponent,
       * so the activity subcomponent must exist first.
       */
      @Override
      public void inject(ReportAudioFragment fragment) {
        injectReportAudioFragment(fragment);
      }
    }
  }
}
