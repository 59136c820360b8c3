package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindWebRtcTimeAndTutorDetailsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatSchedulerButton_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatSchedulerButtonUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails.LessonDetailSessionContext;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidatorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.injection.modules.PartnerSsoModule;
import com.galteren.android.app.newarchitecture.injection.modules.PartnerSsoModule_ProvidesWelcomePresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationDetailsModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationDetailsModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvideSkypeInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvideSkypeValidatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvidesSkypeOnlyPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoContract;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoPresenter;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsContract;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsFragment;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.sso.PartnerSsoActivity;
import com.galteren.android.app.newarchitecture.presentation.sso.PartnerSsoActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.sso.PartnerSsoContract;
import com.galteren.android.app.newarchitecture.presentation.sso.PartnerSsoPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-level component. Nested subcomponents read these provider fields through
 * DaggerAppComponent.this, so they use the same provider objects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  /**
   * Activity-level subcomponent. Both fragment subcomponents inside it read its four provider
   * fields directly, so fragments hosted by one activity share the same provider objects.
   */
  private final class LessonConfirmationDetailsActivitySubcomponentImpl
      implements BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent {
    private Provider<SchedulerUseCase> provideSchedulerUseCaseProvider;

    private Provider<LessonDetailSessionContext> provideLessonDetailSessionContextProvider;

    private Provider<DateTimeFormatterUseCase> providesDateTimeFormatterUseCaseProvider;

    private Provider<LessonContactValidationStatus> provideLessonContactValidationStatusProvider;

    private final class LessonConfirmationDetailsFragmentSubcomponentBuilder
        extends LessonConfirmationActivityBuilderModule_BindWebRtcTimeAndTutorDetailsFragment
            .LessonConfirmationDetailsFragmentSubcomponent.Builder {
      private LessonConfirmationDetailsModule lessonConfirmationDetailsModule;

      private LessonConfirmationDetailsFragment seedInstance;

      /**
       * A null fragment fails here with NullPointerException, before build() is reached.
       */
      @Override
      public void seedInstance(LessonConfirmationDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LessonConfirmationActivityBuilderModule_BindWebRtcTimeAndTutorDetailsFragment
              .LessonConfirmationDetailsFragmentSubcomponent
          build() {
        // When no module was supplied, a default one is created. build() therefore never hands a
        // null module to the module-backed factories.
        if (lessonConfirmationDetailsModule == null) {
          this.lessonConfirmationDetailsModule = new LessonConfirmationDetailsModule();
        }
        // Throws IllegalStateException if seedInstance was never called. The subcomponent cannot
        // be built without the fragment it injects.
        Preconditions.checkBuilderRequirement(
            seedInstance, LessonConfirmationDetailsFragment.class);
        return new LessonConfirmationDetailsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Fragment-level subcomponent nested in the activity subcomponent. It reads activity bindings
     * through LessonConfirmationDetailsActivitySubcomponentImpl.this and app bindings through
     * DaggerAppComponent.this.
     */
    private final class LessonConfirmationDetailsFragmentSubcomponentImpl
        implements LessonConfirmationActivityBuilderModule_BindWebRtcTimeAndTutorDetailsFragment
            .LessonConfirmationDetailsFragmentSubcomponent {
      private LessonConfirmationDetailsPresenter_Factory lessonConfirmationDetailsPresenterProvider;

      private Provider<LessonConfirmationDetailsContract.ActionListener>
          provideWebRtcTimeAndTutorDetailsPresenterProvider;

      private LessonConfirmationDetailsFragmentSubcomponentImpl(
          LessonConfirmationDetailsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(
          final LessonConfirmationDetailsFragmentSubcomponentBuilder builder) {
        // Unscoped factory: each get() constructs a fresh presenter. The scheduler, session
        // context and date formatter providers are read from the enclosing activity subcomponent's
        // fields at this moment. Those fields must already be assigned before this fragment
        // subcomponent is built.
        this.lessonConfirmationDetailsPresenterProvider =
            LessonConfirmationDetailsPresenter_Factory.create(
                DaggerAppComponent.this.contextProvider,
                DaggerAppComponent.this.provideUserSessionRepositoryProvider,
                DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
                DaggerAppComponent.this.provideContentRepositoryProvider,
                DaggerAppComponent.this.providePreferenceRepositoryProvider,
                DaggerAppComponent.this.provideTutorRepositoryProvider,
                DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                LessonConfirmationDetailsActivitySubcomponentImpl.this.provideSchedulerUseCaseProvider,
                LessonConfirmationDetailsActivitySubcomponentImpl.this
                    .provideLessonDetailSessionContextProvider,
                LessonConfirmationDetailsActivitySubcomponentImpl.this
                    .providesDateTimeFormatterUseCaseProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        // DoubleCheck memoizes the module's result, so every get() on one fragment subcomponent
        // returns the same presenter. The bare factory above would build a new presenter on each
        // call. A newly built fragment subcomponent starts with no presenter.
        this.provideWebRtcTimeAndTutorDetailsPresenterProvider =
            DoubleCheck.provider(
                LessonConfirmationDetailsModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory
                    .create(
                        builder.lessonConfirmationDetailsModule,
                        lessonConfirmationDetailsPresenterProvider));
      }

      @Override
      public void inject(LessonConfirmationDetailsFragment fragment) {
        injectLessonConfirmationDetailsFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LessonConfirmationDetailsFragment injectLessonConfirmationDetailsFragment(
          LessonConfirmationDetailsFragment instance) {
        // Child fragments get the activity subcomponent's dispatcher, so they resolve against
        // activity-level bindings rather than this fragment's.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            LessonConfirmationDetailsActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        // Tracking is fetched from the app component on each injection. Whether the instance is
        // shared depends on that provider, not on this subcomponent.
        LessonConfirmationDetailsFragment_MembersInjector.injectTracking(
            instance, DaggerAppComponent.this.provideNewRelicToolProvider.get());
        // The first get() on this subcomponent builds the presenter and its whole dependency
        // chain. Later injections through the same subcomponent reuse that presenter.
        LessonConfirmationDetailsFragment_MembersInjector.injectPresenter(
            instance, provideWebRtcTimeAndTutorDetailsPresenterProvider.get());
        return instance;
      }
    }

    private final class LCABM_BLDSOF_LessonDetailsSkypeOnlyFragmentSubcomponentBuilder
        extends LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment
            .LessonDetailsSkypeOnlyFragmentSubcomponent.Builder {
      private LessonDetailsModule lessonDetailsModule;

      private LessonDetailsSkypeOnlyFragment seedInstance;

      @Override
      public void seedInstance(LessonDetailsSkypeOnlyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment
              .LessonDetailsSkypeOnlyFragmentSubcomponent
          build() {
        // A missing LessonDetailsModule is replaced with a new one, matching the confirmation
        // builder.
        if (lessonDetailsModule == null) {
          this.lessonDetailsModule = new LessonDetailsModule();
        }
        // Fails with IllegalStateException when no fragment was seeded.
        Preconditions.checkBuilderRequirement(
            seedInstance, LessonDetailsSkypeOnlyFragment.class);
        return new LCABM_BLDSOF_LessonDetailsSkypeOnlyFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Skype-only counterpart of the confirmation fragment subcomponent. Each built instance holds
     * its own memoized interactor, validator and presenter.
     */
    private final class LCABM_BLDSOF_LessonDetailsSkypeOnlyFragmentSubcomponentImpl
        implements LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment
            .LessonDetailsSkypeOnlyFragmentSubcomponent {
      private SkypeInteractorImpl_Factory skypeInteractorImplProvider;

      private Provider<SkypeInteractor> provideSkypeInteractorProvider;

      private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

      private Provider<SchedulerSkypeValidator> provideSkypeValidatorProvider;

      private LessonDetailsSkypeOnlyPresenter_Factory lessonDetailsSkypeOnlyPresenterProvider;

      private Provider<LessonDetailsSkypeOnlyContract.ActionListener>
          providesSkypeOnlyPresenterProvider;

      private LCABM_BLDSOF_LessonDetailsSkypeOnlyFragmentSubcomponentImpl(
          LCABM_BLDSOF_LessonDetailsSkypeOnlyFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(
          final LCABM_BLDSOF_LessonDetailsSkypeOnlyFragmentSubcomponentBuilder builder) {
        // Unscoped, but it is only reached through the DoubleCheck wrapper below, so it runs at
        // most once per subcomponent.
        this.skypeInteractorImplProvider =
            SkypeInteractorImpl_Factory.create(
                DaggerAppComponent.this.providePostOfficeRepositoryProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.provideNewRelicToolProvider);
        // The Skype interactor is memoized for each fragment subcomponent. The validator built
        // below and the presenter therefore receive this same instance, not two separate
        // interactors.
        this.provideSkypeInteractorProvider =
            DoubleCheck.provider(
                LessonDetailsModule_ProvideSkypeInteractorFactory.create(
                    builder.lessonDetailsModule, skypeInteractorImplProvider));
        // Order matters: create() captures the provider reference it is given.
        // provideSkypeInteractorProvider must be assigned first, or the validator factory would
        // hold null.
        this.schedulerSkypeValidatorImplProvider =
            SchedulerSkypeValidatorImpl_Factory.create(provideSkypeInteractorProvider);
        // The validator is memoized like the interactor, so the presenter and any later get() see
        // the same validator.
        this.provideSkypeValidatorProvider =
            DoubleCheck.provider(
                LessonDetailsModule_ProvideSkypeValidatorFactory.create(
                    builder.lessonDetailsModule, schedulerSkypeValidatorImplProvider));
        // Providers come from three levels. The Skype interactor and validator are memoized in
        // this fragment subcomponent. The scheduler and contact validation status come from the
        // activity subcomponent, and analytics and thread providers from the app component.
        this.lessonDetailsSkypeOnlyPresenterProvider =
            LessonDetailsSkypeOnlyPresenter_Factory.create(
                provideSkypeInteractorProvider,
                provideSkypeValidatorProvider,
                LessonConfirmationDetailsActivitySubcomponentImpl.this.provideSchedulerUseCaseProvider,
                DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                LessonConfirmationDetailsActivitySubcomponentImpl.this
                    .provideLessonContactValidationStatusProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        // Wrapping the presenter factory makes it run at most once per subcomponent, even if the
        // fragment is injected again through the same subcomponent.
        this.providesSkypeOnlyPresenterProvider =
            DoubleCheck.provider(
                LessonDetailsModule_ProvidesSkypeOnlyPresenterFactory.create(
                    builder.lessonDetailsModule, lessonDetailsSkypeOnlyPresenterProvider));
      }

      @Override
      public void inject(LessonDetailsSkypeOnlyFragment fragment) {
        injectLessonDetailsSkypeOnlyFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LessonDetailsSkypeOnlyFragment injectLessonDetailsSkypeOnlyFragment(
          LessonDetailsSkypeOnlyFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            LessonConfirmationDetailsActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        // Returns the presenter memoized in initialize, so repeated injection through one
        // subcomponent reuses it.
        LessonDetailsSkypeOnlyFragment_MembersInjector.injectPresenter(
            instance, providesSkypeOnlyPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the activity subcomponent. build() requires a seeded
   * LessonConfirmationDetailsActivity.
   */
  private final class LessonConfirmationDetailsActivitySubcomponentBuilder
      extends BuilderModule_BindWebRtcTimeAndTutorDetailsActivity
          .LessonConfirmationDetailsActivitySubcomponent.Builder {
    private LessonConfirmationActivityModule lessonConfirmationActivityModule;

    private LessonConfirmationDetailsActivity seedInstance;

    @Override
    public BuilderModule_BindWebRtcTimeAndTutorDetailsActivity
            .LessonConfirmationDetailsActivitySubcomponent
        build() {
      // A missing LessonConfirmationActivityModule is replaced with a default instance.
      if (lessonConfirmationActivityModule == null) {
        this.lessonConfirmationActivityModule = new LessonConfirmationActivityModule();
      }
      // Throws IllegalStateException if seedInstance was not called before build().
      Preconditions.checkBuilderRequirement(
          seedInstance, LessonConfirmationDetailsActivity.class);
      return new LessonConfirmationDetailsActivitySubcomponentImpl(this);
    }

    /**
     * Null activities are rejected here with NullPointerException.
     */
    @Override
    public void seedInstance(LessonConfirmationDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the SSO activity subcomponent. seedInstance must be called before build().
   */
  private final class PartnerSsoActivitySubcomponentBuilder
      extends BuilderModule_BindPartnerSsoActivity.PartnerSsoActivitySubcomponent.Builder {
    private PartnerSsoModule partnerSsoModule;

    private PartnerSsoActivity seedInstance;

    @Override
    public void seedInstance(PartnerSsoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuilderModule_BindPartnerSsoActivity.PartnerSsoActivitySubcomponent build() {
      // A missing PartnerSsoModule is replaced with a default instance.
      if (partnerSsoModule == null) {
        this.partnerSsoModule = new PartnerSsoModule();
      }
      // Throws IllegalStateException when no PartnerSsoActivity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, PartnerSsoActivity.class);
      return new PartnerSsoActivitySubcomponentImpl(this);
    }
  }

  /**
   * Each built instance owns its own memoized SSO presenter. App-level members come from
   * DaggerAppComponent.this.
   */
  private final class PartnerSsoActivitySubcomponentImpl
      implements BuilderModule_BindPartnerSsoActivity.PartnerSsoActivitySubcomponent {
    private PartnerSsoPresenter_Factory partnerSsoPresenterProvider;

    private Provider<PartnerSsoContract.UserActionListener> providesWelcomePresenterProvider;

    private PartnerSsoActivitySubcomponentImpl(PartnerSsoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The SSO presenter factory depends only on the preference repository.
     */
    private void initialize(final PartnerSsoActivitySubcomponentBuilder builder) {
      this.partnerSsoPresenterProvider =
          PartnerSsoPresenter_Factory.create(
              DaggerAppComponent.this.providePreferenceRepositoryProvider);
      // Memoized per activity subcomponent: one presenter for each PartnerSsoActivity graph.
      this.providesWelcomePresenterProvider =
          DoubleCheck.provider(
              PartnerSsoModule_ProvidesWelcomePresenterFactory.create(
                  builder.partnerSsoModule, partnerSsoPresenterProvider));
    }

    @Override
    public void inject(PartnerSsoActivity activity) {
      injectPartnerSsoActivity(activity);
    }

    /**
     * Injection order: fragment injectors, then the BaseActivity members, then the presenter.
     */
    @CanIgnoreReturnValue
    private PartnerSsoActivity injectPartnerSsoActivity(PartnerSsoActivity instance) {
      // The support injector takes getDispatchingAndroidInjectorOfFragment2 and the framework
      // injector takes getDispatchingAndroidInjectorOfFragment. Swapping them would hand each
      // fragment type the other's dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // BaseActivity members come straight from app-level providers, not from this activity
      // subcomponent.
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
      // The presenter is injected last, after all BaseActivity members are set.
      PartnerSsoActivity_MembersInjector.injectPresenter(
          instance, providesWelcomePresenterProvider.get());
      return instance;
    }
  }

  private final class ChatMoreInfoActivitySubcomponentImpl
      implements BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent {
    private Provider<ChatMoreInfoUseCase> providesChatMoreInfoUseCaseProvider;

    private Provider<ChatMoreInfo> chatMoreInfoProvider;

    private ChatSchedulerButton_Factory chatSchedulerButtonProvider;

    private Provider<ChatSchedulerButtonUseCase> proChatSchedulerButtonUseCaseProvider;

    private Provider<ChatMoreInfoPresenter> chatMoreInfoPresenterProvider;

    private Provider<ChatMoreInfoContract.UserActionListener> provideChatMoreInfoPresenterProvider;
  }
}
