package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.activities.tutor.session.TutorSessionTimeSlotActivity_;
import com.galteren.android.app.fragments.tutor.session.TutorSessionTimeSlotFragment_;
import com.galteren.android.app.fragments.tutor.session.TutorSessionTimeSlotFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionTimeSlotActivityBuilderModule_BindTutorSessionTimeSlotFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionTimeslotModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportRatingUpdateUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportTutorSessionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.debug.UserAccessDebug;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidatorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProviderImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideEditContactInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvidePhoneNumberUtilFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvidePhoneNumberValidatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideSettingsPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideSkypeInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotRetriever;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsContract;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportContract;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Root injection component. Its providers are shared by every nested subcomponent, which reads
 * them through DaggerAppComponent.this. They must therefore be assigned before any subcomponent is
 * built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<ChatNotificationObservableUseCase> providesChatNotificationObservableUseCaseProvider;

  private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  /**
   * Per-activity subcomponent for TutorSessionTimeSlotActivity_. The fields here are read by the
   * nested fragment subcomponents when those are built or inject, so they must already be set by
   * then.
   */
  private final class TutorSessionTimeSlotActivity_SubcomponentImpl
      implements BuilderModule_BindTutorSessionTimeSlotActivity.TutorSessionTimeSlotActivity_Subcomponent {
    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<MoreInfoUseCase> providesMoreInfUseCaseProvider;

    private Provider<TimeSlotRetriever> provideTimeSlotRetrieverProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    /**
     * Subcomponent built once per SettingsFragment injection request. Each DoubleCheck provider
     * below is owned by this instance, so "single" means single per subcomponent, not per app.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private ContactStatusInteractorImpl_Factory contactStatusInteractorImplProvider;

      private Provider<ContactStatusInteractor> provideEditContactInteractorProvider;

      private SkypeInteractorImpl_Factory skypeInteractorImplProvider;

      private Provider<SkypeInteractor> provideSkypeInteractorProvider;

      private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

      private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

      private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

      private Provider<SchedulerSkypeValidator> provideSchedulerSkypeValidatorProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private Provider<SettingsContract.ActionListener> provideSettingsPresenterProvider;

      /**
       * All wiring happens eagerly in the constructor. The builder is only read here and is not
       * kept.
       */
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        this.initialize(builder);
      }

      /**
       * Order matters. Java copies each provider reference into the factory when create runs, so a
       * provider must be assigned before any later line passes it on. Otherwise null is captured
       * and fails only at get().
       */
      private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
        // DoubleCheck memoizes. The first get() builds the PhoneNumberUtil and later calls return
        // the same object, so the interactor below and any other consumer share one instance.
        this.providePhoneNumberUtilProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberUtilFactory.create(builder.settingsFragmentModule, DaggerAppComponent.this.contextProvider));
        // This raw factory builds a new PhoneNumberInteractorImpl on every get(). It is used only
        // through the DoubleCheck wrapper on the next line, which caps it at one per subcomponent.
        this.phoneNumberInteractorImplProvider = PhoneNumberInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, providePhoneNumberUtilProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.contextProvider);
        // The module method receives the implementation factory and exposes it as the
        // PhoneNumberInteractor contract. The presenter depends on the contract, not the
        // implementation.
        this.providePhoneNumberValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberValidatorFactory.create(builder.settingsFragmentModule, phoneNumberInteractorImplProvider));
        this.contactStatusInteractorImplProvider = ContactStatusInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider);
        this.provideEditContactInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideEditContactInteractorFactory.create(builder.settingsFragmentModule, contactStatusInteractorImplProvider));
        this.skypeInteractorImplProvider = SkypeInteractorImpl_Factory.create(DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideNewRelicToolProvider);
        this.provideSkypeInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSkypeInteractorFactory.create(builder.settingsFragmentModule, skypeInteractorImplProvider));
        this.termsAndPolicyContentProviderImplProvider = TermsAndPolicyContentProviderImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.contextProvider);
        this.provideTermsAndPolicyContentProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory.create(builder.settingsFragmentModule, termsAndPolicyContentProviderImplProvider));
        // Must come after provideSkypeInteractorProvider is assigned. It is handed the memoized
        // Skype interactor, so the validator and the presenter see the same SkypeInteractor
        // instance.
        this.schedulerSkypeValidatorImplProvider = SchedulerSkypeValidatorImpl_Factory.create(provideSkypeInteractorProvider);
        this.provideSchedulerSkypeValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory.create(builder.settingsFragmentModule, schedulerSkypeValidatorImplProvider));
        // SettingsPresenter mixes three scopes. Some providers come from the app root, some from
        // the enclosing activity subcomponent, and some from this subcomponent. The argument order
        // must match the parameter order of SettingsPresenter_Factory.create, because several
        // arguments share a type.
        this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(TutorSessionTimeSlotActivity_SubcomponentImpl.this.provideUserLevelUseCaseProvider, TutorSessionTimeSlotActivity_SubcomponentImpl.this.providesClassiUtilUseCaseProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider, TutorSessionTimeSlotActivity_SubcomponentImpl.this.updateVersionProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, TutorSessionTimeSlotActivity_SubcomponentImpl.this.provideAccountInfoUseCaseProvider, DaggerAppComponent.this.provideLogoutUseCaseProvider, providePhoneNumberValidatorProvider, provideEditContactInteractorProvider, provideSkypeInteractorProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.providesChatNotificationObservableUseCaseProvider, TutorSessionTimeSlotActivity_SubcomponentImpl.this.providesContactInformationObservableUseCaseProvider, provideTermsAndPolicyContentProvider, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider, DaggerAppComponent.this.provideClassroomLauncherProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, provideSchedulerSkypeValidatorProvider));
        // Wraps the already memoized presenter as SettingsContract.ActionListener. Repeated
        // injections through this subcomponent receive the same presenter object.
        this.provideSettingsPresenterProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSettingsPresenterFactory.create(builder.settingsFragmentModule, settingsPresenterProvider));
      }

      /**
       * Returns the same instance it was given, so callers may ignore the result.
       */
      @CanIgnoreReturnValue
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Child fragments of SettingsFragment are dispatched through the enclosing activity
        // subcomponent's injector, not through this one.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, TutorSessionTimeSlotActivity_SubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Presenter comes from the memoized provider, so a second inject on the same subcomponent
        // reuses it rather than creating a new one.
        SettingsFragment_MembersInjector.injectPresenter(instance, provideSettingsPresenterProvider.get());
        SettingsFragment_MembersInjector.injectEventSender(instance, DaggerAppComponent.this.provideAnalyticsEventSenderProvider.get());
        // A new UserAccessDebug is created on every injection; it is not cached anywhere.
        SettingsFragment_MembersInjector.injectUserAccessDebug(instance, new UserAccessDebug());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }

    /**
     * Dispatching injection fills this builder, calling seedInstance and then build. A module left
     * unset is created with its no-arg constructor.
     */
    private final class SettingsFragmentSubcomponentBuilder
        extends SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      private SettingsFragmentModule settingsFragmentModule;

      @Override
      public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
        // Defaults the module so callers need not supply one. A module passed in beforehand is
        // kept as is.
        if (settingsFragmentModule == null) {
          this.settingsFragmentModule = new SettingsFragmentModule();
        }
        // Throws IllegalStateException if seedInstance was never called, so build cannot run
        // without a fragment.
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        // Rejects null immediately with a NullPointerException rather than deferring the failure
        // to build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This fragment subcomponent owns no providers. Everything it injects comes from the enclosing
     * activity subcomponent.
     */
    private final class TutorSessionTimeSlotFragment_SubcomponentImpl
        implements TutorSessionTimeSlotActivityBuilderModule_BindTutorSessionTimeSlotFragment.TutorSessionTimeSlotFragment_Subcomponent {
      /**
       * The builder is accepted but unused. The seed instance is only validated in build and is
       * never stored.
       */
      private TutorSessionTimeSlotFragment_SubcomponentImpl(
          TutorSessionTimeSlotFragment_SubcomponentBuilder builder) {
      }

      /**
       * Each get() call goes to the activity subcomponent's providers. Whether two fragments share
       * an object depends on how those providers are scoped there.
       */
      @CanIgnoreReturnValue
      private TutorSessionTimeSlotFragment_ injectTutorSessionTimeSlotFragment_(
          TutorSessionTimeSlotFragment_ instance) {
        TutorSessionTimeSlotFragment_MembersInjector.injectMoreInfoUseCase(instance, TutorSessionTimeSlotActivity_SubcomponentImpl.this.providesMoreInfUseCaseProvider.get());
        TutorSessionTimeSlotFragment_MembersInjector.injectTimeSlotRetriever(instance, TutorSessionTimeSlotActivity_SubcomponentImpl.this.provideTimeSlotRetrieverProvider.get());
        return instance;
      }

      @Override
      public void inject(TutorSessionTimeSlotFragment_ fragment) {
        injectTutorSessionTimeSlotFragment_(fragment);
      }
    }

    /**
     * The seed instance is required only so build can check it. The fragment itself reaches the
     * component through inject.
     */
    private final class TutorSessionTimeSlotFragment_SubcomponentBuilder
        extends TutorSessionTimeSlotActivityBuilderModule_BindTutorSessionTimeSlotFragment.TutorSessionTimeSlotFragment_Subcomponent.Builder {
      private TutorSessionTimeSlotFragment_ seedInstance;

      @Override
      public TutorSessionTimeSlotActivityBuilderModule_BindTutorSessionTimeSlotFragment.TutorSessionTimeSlotFragment_Subcomponent build() {
        // Throws IllegalStateException if no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, TutorSessionTimeSlotFragment_.class);
        return new TutorSessionTimeSlotFragment_SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TutorSessionTimeSlotFragment_ instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builder for the activity subcomponent. The three modules are optional and default to new
   * instances. The seeded activity is mandatory.
   */
  private final class TutorSessionTimeSlotActivity_SubcomponentBuilder
      extends BuilderModule_BindTutorSessionTimeSlotActivity.TutorSessionTimeSlotActivity_Subcomponent.Builder {
    private AccountModule accountModule;

    private ActivityModule activityModule;

    private TutorSessionTimeSlotActivity_ seedInstance;

    private TutorSessionTimeslotModule tutorSessionTimeslotModule;

    @Override
    public BuilderModule_BindTutorSessionTimeSlotActivity.TutorSessionTimeSlotActivity_Subcomponent build() {
      // Defaults are applied before the seed check, so a missing seed still fails even when every
      // module is present.
      if (tutorSessionTimeslotModule == null) {
        this.tutorSessionTimeslotModule = new TutorSessionTimeslotModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // Throws IllegalStateException when seedInstance was not called.
      Preconditions.checkBuilderRequirement(seedInstance, TutorSessionTimeSlotActivity_.class);
      return new TutorSessionTimeSlotActivity_SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TutorSessionTimeSlotActivity_ instance) {
      // Null is rejected here with a NullPointerException, so build only ever sees a non-null
      // activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ReportActivitySubcomponentImpl
      implements BuilderModule_BindReportActivity.ReportActivitySubcomponent {
    private Provider<ReportContract.View> providesReportViewProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<ReportUseCase> providesReportUseCaseProvider;

    private Provider<ReportRatingUpdateUseCase> providesReportRatingUpdateUseCaseProvider;

    private Provider<ReportTutorSessionUseCase> providesReportTutorSessionUseCaseProvider;

    private Provider<ReportContract.UserActionListener> providesReportPresenterProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<ReportContentObservableUseCase> providesReportContentObservableUseCaseProvider;

    private Provider<NetworkHelperUseCase> providesNetworkHelperUseCaseProvider;

    private Provider<com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.QuestionsUseCase> providesQuestionUseCaseProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    private ClassiUtil_Factory classiUtilProvider;

    private NetworkHelper_Factory networkHelperProvider;

    private com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.QuestionRetriever_Factory questionRetrieverProvider;
  }
}
