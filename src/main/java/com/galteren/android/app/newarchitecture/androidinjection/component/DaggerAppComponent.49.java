package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsButtonsFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsCancelFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsRtcFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindWebRtcTimeAndTutorDetailsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails.LessonDetailSessionContext;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails.LessonDetailSessionContextImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatusImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationActivityModule_ProvideLessonContactValidationStatusFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationActivityModule_ProvideLessonDetailSessionContextFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationActivityModule_ProvidePlayerTrackingUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationActivityModule_ProvideSchedulerUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationActivityModule_ProvidesDateTimeFormatterUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonDetailsRtcModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonDetailsRtcModule_ProvideLessonDetailsRtcPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsRtcContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsRtcFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsRtcFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsRtcPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the app-wide providers. The nested activity and fragment subcomponents read these fields
 * directly. They must be set before any subcomponent is built, or initialize() would capture
 * nulls.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  /**
   * Scope for one LessonConfirmationDetailsActivity. Every DoubleCheck provider created in
   * initialize() lives exactly as long as this object.
   */
  private final class LessonConfirmationDetailsActivitySubcomponentImpl
      implements BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent {
    private Provider<LessonConfirmationActivityBuilderModule_BindWebRtcTimeAndTutorDetailsFragment.LessonConfirmationDetailsFragmentSubcomponent.Builder>
        lessonConfirmationDetailsFragmentSubcomponentBuilderProvider;

    private Provider<LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment.LessonDetailsSkypeOnlyFragmentSubcomponent.Builder>
        lessonDetailsSkypeOnlyFragmentSubcomponentBuilderProvider;

    private Provider<LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment.LessonDetailsSkypeAndPhoneFragmentSubcomponent.Builder>
        lessonDetailsSkypeAndPhoneFragmentSubcomponentBuilderProvider;

    private Provider<LessonConfirmationActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment.LessonDetailsPhoneOnlyFragmentSubcomponent.Builder>
        lessonDetailsPhoneOnlyFragmentSubcomponentBuilderProvider;

    private Provider<LessonConfirmationActivityBuilderModule_BindLessonDetailsButtonsFragment.LessonDetailsButtonsFragmentSubcomponent.Builder>
        lessonDetailsButtonsFragmentSubcomponentBuilderProvider;

    private Provider<LessonConfirmationActivityBuilderModule_BindLessonDetailsCancelFragment.LessonDetailsCancelFragmentSubcomponent.Builder>
        lessonDetailsCancelFragmentSubcomponentBuilderProvider;

    private Provider<LessonConfirmationActivityBuilderModule_BindLessonDetailsRtcFragment.LessonDetailsRtcFragmentSubcomponent.Builder>
        lessonDetailsRtcFragmentSubcomponentBuilderProvider;

    private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private Provider<SchedulerUseCase> provideSchedulerUseCaseProvider;

    private SchedulerUseCaseImpl_Factory schedulerUseCaseImplProvider;

    private Provider<LessonDetailSessionContext> provideLessonDetailSessionContextProvider;

    private Provider<DateTimeFormatterUseCase> providesDateTimeFormatterUseCaseProvider;

    private DateTimeFormatter_Factory dateTimeFormatterProvider;

    private Provider<LessonContactValidationStatus> provideLessonContactValidationStatusProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    // Wires the fragment builders and the providers scoped to this activity subcomponent.
    private void initialize(final LessonConfirmationDetailsActivitySubcomponentBuilder builder) {
      // Each provider returns a fresh builder on every get(). A builder holds its seeded fragment,
      // so a shared builder would carry one fragment's seed into the next injection.
      this.lessonConfirmationDetailsFragmentSubcomponentBuilderProvider =
          new Provider<
              LessonConfirmationActivityBuilderModule_BindWebRtcTimeAndTutorDetailsFragment
                  .LessonConfirmationDetailsFragmentSubcomponent.Builder>() {
            @Override
            public LessonConfirmationActivityBuilderModule_BindWebRtcTimeAndTutorDetailsFragment
                    .LessonConfirmationDetailsFragmentSubcomponent.Builder
                get() {
              return new LessonConfirmationDetailsFragmentSubcomponentBuilder();
            }
          };
      this.lessonDetailsSkypeOnlyFragmentSubcomponentBuilderProvider =
          new Provider<
              LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment
                  .LessonDetailsSkypeOnlyFragmentSubcomponent.Builder>() {
            @Override
            public LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment
                    .LessonDetailsSkypeOnlyFragmentSubcomponent.Builder
                get() {
              return new LCABM_BLDSOF_LessonDetailsSkypeOnlyFragmentSubcomponentBuilder();
            }
          };
      this.lessonDetailsSkypeAndPhoneFragmentSubcomponentBuilderProvider =
          new Provider<
              LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment
                  .LessonDetailsSkypeAndPhoneFragmentSubcomponent.Builder>() {
            @Override
            public LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment
                    .LessonDetailsSkypeAndPhoneFragmentSubcomponent.Builder
                get() {
              return new LCABM_BLDSAPF_LessonDetailsSkypeAndPhoneFragmentSubcomponentBuilder();
            }
          };
      this.lessonDetailsPhoneOnlyFragmentSubcomponentBuilderProvider =
          new Provider<
              LessonConfirmationActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment
                  .LessonDetailsPhoneOnlyFragmentSubcomponent.Builder>() {
            @Override
            public LessonConfirmationActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment
                    .LessonDetailsPhoneOnlyFragmentSubcomponent.Builder
                get() {
              return new LCABM_BLDPOF_LessonDetailsPhoneOnlyFragmentSubcomponentBuilder();
            }
          };
      this.lessonDetailsButtonsFragmentSubcomponentBuilderProvider =
          new Provider<
              LessonConfirmationActivityBuilderModule_BindLessonDetailsButtonsFragment
                  .LessonDetailsButtonsFragmentSubcomponent.Builder>() {
            @Override
            public LessonConfirmationActivityBuilderModule_BindLessonDetailsButtonsFragment
                    .LessonDetailsButtonsFragmentSubcomponent.Builder
                get() {
              return new LessonDetailsButtonsFragmentSubcomponentBuilder();
            }
          };
      this.lessonDetailsCancelFragmentSubcomponentBuilderProvider =
          new Provider<
              LessonConfirmationActivityBuilderModule_BindLessonDetailsCancelFragment
                  .LessonDetailsCancelFragmentSubcomponent.Builder>() {
            @Override
            public LessonConfirmationActivityBuilderModule_BindLessonDetailsCancelFragment
                    .LessonDetailsCancelFragmentSubcomponent.Builder
                get() {
              return new LessonDetailsCancelFragmentSubcomponentBuilder();
            }
          };
      this.lessonDetailsRtcFragmentSubcomponentBuilderProvider =
          new Provider<
              LessonConfirmationActivityBuilderModule_BindLessonDetailsRtcFragment
                  .LessonDetailsRtcFragmentSubcomponent.Builder>() {
            @Override
            public LessonConfirmationActivityBuilderModule_BindLessonDetailsRtcFragment
                    .LessonDetailsRtcFragmentSubcomponent.Builder
                get() {
              return new LessonDetailsRtcFragmentSubcomponentBuilder();
            }
          };
      // Each factory's create() receives these provider fields as they are at call time. Every
      // field must be assigned before a later line passes it on. Moving this below its consumer
      // would hand a null provider to the module factory, and that would only fail when get() is
      // called.
      this.playerTrackingInteractorProvider =
          PlayerTrackingInteractor_Factory.create(
              providePerformanceTrackerProvider, trackingEventDataHolderProvider);
      // DoubleCheck caches the first value, so every consumer in this activity subcomponent gets
      // the same PlayerTrackingUseCase. The bare interactor factory above builds a new object on
      // each get(). Removing the wrapper would give each injection site its own instance.
      this.providePlayerTrackingUseCaseProvider =
          DoubleCheck.provider(
              LessonConfirmationActivityModule_ProvidePlayerTrackingUseCaseFactory.create(
                  builder.lessonConfirmationActivityModule, playerTrackingInteractorProvider));
      // This raw factory builds a new SchedulerUseCaseImpl on every get(). Only the
      // module-wrapped, memoized provider below limits it to one per activity.
      this.schedulerUseCaseImplProvider =
          SchedulerUseCaseImpl_Factory.create(
              provideTutorRepositoryProvider,
              provideThreadExecutorProvider2,
              providePostExecutionThreadProvider);
      this.provideSchedulerUseCaseProvider =
          DoubleCheck.provider(
              LessonConfirmationActivityModule_ProvideSchedulerUseCaseFactory.create(
                  builder.lessonConfirmationActivityModule, schedulerUseCaseImplProvider));
      // The implementation factory takes no providers, so it can be created inline. The module
      // method and DoubleCheck together fix a single session context for the activity's lifetime.
      this.provideLessonDetailSessionContextProvider =
          DoubleCheck.provider(
              LessonConfirmationActivityModule_ProvideLessonDetailSessionContextFactory.create(
                  builder.lessonConfirmationActivityModule,
                  LessonDetailSessionContextImpl_Factory.create()));
      this.dateTimeFormatterProvider =
          DateTimeFormatter_Factory.create(contextProvider, provideUserSessionRepositoryProvider);
      // This formatter is cached at activity scope and then passed into the RTC presenter factory.
      // The activity and every RTC fragment under it therefore format with one shared instance.
      this.providesDateTimeFormatterUseCaseProvider =
          DoubleCheck.provider(
              LessonConfirmationActivityModule_ProvidesDateTimeFormatterUseCaseFactory.create(
                  builder.lessonConfirmationActivityModule, dateTimeFormatterProvider));
      // Like the session context, this validation status is kept once per activity subcomponent.
      // The activity and its fragments read and update one shared object.
      this.provideLessonContactValidationStatusProvider =
          DoubleCheck.provider(
              LessonConfirmationActivityModule_ProvideLessonContactValidationStatusFactory.create(
                  builder.lessonConfirmationActivityModule,
                  LessonContactValidationStatusImpl_Factory.create()));
      // This is memoized per activity subcomponent, not app-wide. The activity scope and the RTC
      // presenter's dependencies share one AccountUseCase for as long as this subcomponent lives.
      // A second activity gets a different one.
      this.accountUseCaseProvider =
          DoubleCheck.provider(
              AccountUseCase_Factory.create(
                  provideSessionRepositoryProvider, provideUserSessionRepositoryProvider));
    }

    @Override
    public void inject(LessonConfirmationDetailsActivity instance) {
      injectLessonConfirmationDetailsActivity(instance);
    }

    /**
     * The instance is returned unchanged. inject() ignores the return value, which the annotation
     * allows.
     */
    @CanIgnoreReturnValue
    private LessonConfirmationDetailsActivity injectLessonConfirmationDetailsActivity(
        LessonConfirmationDetailsActivity instance) {
      // Fragments attached to this activity are resolved against this subcomponent's fragment
      // builder bindings. Because of that, the seven fragment builders above must be wired before
      // any fragment asks for injection.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // Superclass members are injected first, then the subclass's own members. By the time the
      // subclass's members are set, the base fields are already in place.
      BaseActivity_MembersInjector.injectAccountValidityNotifier(
          instance, providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(
          instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(
          instance, providePerformanceTrackerProvider.get());
      // Each get() is a separate call. The base-class and subclass WebRTCFeature fields hold the
      // same object only if the app-level provider caches its value. The lesson countdown fields
      // below follow the same rule.
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      // The presenter is obtained through a helper rather than a provider field on this class. Its
      // lifetime is decided there, not by the DoubleCheck wrappers in initialize().
      LessonConfirmationDetailsActivity_MembersInjector.injectPresenter(
          instance, getLessonConfirmationDetailsActivityPresenter());
      LessonConfirmationDetailsActivity_MembersInjector.injectWebRTCFeature(
          instance, provideClassroomLauncherProvider.get());
      LessonConfirmationDetailsActivity_MembersInjector.injectLessonCountdownUseCase(
          instance, provideLessonCountdownUseCaseProvider.get());
      return instance;
    }

    private final class LessonDetailsRtcFragmentSubcomponentBuilder
        extends LessonConfirmationActivityBuilderModule_BindLessonDetailsRtcFragment
            .LessonDetailsRtcFragmentSubcomponent.Builder {
      private LessonDetailsRtcModule lessonDetailsRtcModule;

      private LessonDetailsRtcFragment seedInstance;

      @Override
      public LessonConfirmationActivityBuilderModule_BindLessonDetailsRtcFragment
              .LessonDetailsRtcFragmentSubcomponent
          build() {
        // The module has no required state, so one is created when the caller did not supply it. A
        // module set earlier on this builder is kept.
        if (lessonDetailsRtcModule == null) {
          this.lessonDetailsRtcModule = new LessonDetailsRtcModule();
        }
        // build() refuses to run without a seeded fragment and throws instead of producing a
        // subcomponent with nothing to inject into.
        Preconditions.checkBuilderRequirement(seedInstance, LessonDetailsRtcFragment.class);
        return new LessonDetailsRtcFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LessonDetailsRtcFragment instance) {
        // A null fragment is rejected here, at seed time, rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Scope for one LessonDetailsRtcFragment. It is created only through its builder, which
     * guarantees the seed and module are present.
     */
    private final class LessonDetailsRtcFragmentSubcomponentImpl
        implements LessonConfirmationActivityBuilderModule_BindLessonDetailsRtcFragment
            .LessonDetailsRtcFragmentSubcomponent {
      private LessonDetailsRtcPresenter_Factory lessonDetailsRtcPresenterProvider;

      private Provider<LessonDetailsRtcContract.ActionListener>
          provideLessonDetailsRtcPresenterProvider;

      private LessonDetailsRtcFragmentSubcomponentImpl(
          LessonDetailsRtcFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final LessonDetailsRtcFragmentSubcomponentBuilder builder) {
        // The presenter draws on both app-level providers from the outer component and
        // activity-scoped ones (the date-time formatter and the account use case). Because of
        // this, the fragment subcomponent is an inner class of the activity subcomponent: it needs
        // direct access to both levels.
        this.lessonDetailsRtcPresenterProvider =
            LessonDetailsRtcPresenter_Factory.create(
                provideAnalyticsEventSenderProvider,
                provideClassroomLauncherProvider,
                provideContentRepositoryProvider,
                provideTutorRepositoryProvider,
                provideFeatureKnobUseCaseProvider,
                providesDateTimeFormatterUseCaseProvider,
                provideLessonCountdownUseCaseProvider,
                providePerformanceTrackerProvider,
                provideThreadExecutorProvider2,
                providePostExecutionThreadProvider,
                accountUseCaseProvider);
        // Memoized per fragment subcomponent. Each build() creates a new subcomponent, so each
        // injected RTC fragment gets its own presenter. The presenter is exposed only as the
        // ActionListener contract.
        this.provideLessonDetailsRtcPresenterProvider =
            DoubleCheck.provider(
                LessonDetailsRtcModule_ProvideLessonDetailsRtcPresenterFactory.create(
                    builder.lessonDetailsRtcModule, lessonDetailsRtcPresenterProvider));
      }

      @Override
      public void inject(LessonDetailsRtcFragment instance) {
        injectLessonDetailsRtcFragment(instance);
      }

      @CanIgnoreReturnValue
      private LessonDetailsRtcFragment injectLessonDetailsRtcFragment(
          LessonDetailsRtcFragment instance) {
        // Child fragments of the RTC fragment are dispatched through the enclosing activity's
        // injector, not through a fragment-level one. They resolve against the same set of
        // fragment builders as the activity itself.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LessonConfirmationDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        LessonDetailsRtcFragment_MembersInjector.injectPresenter(
            instance, provideLessonDetailsRtcPresenterProvider.get());
        LessonDetailsRtcFragment_MembersInjector.injectWebRTCFeature(
            instance, provideClassroomLauncherProvider.get());
        // Tracking comes from the app-level provider, not the activity scope. Whether fragments
        // share it depends on that provider.
        LessonDetailsRtcFragment_MembersInjector.injectTracking(instance, provideNewRelicToolProvider.get());
        return instance;
      }
    }
  }
}
