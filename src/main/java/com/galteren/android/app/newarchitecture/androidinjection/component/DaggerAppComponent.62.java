package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.activities.tutor.session.TutorSessionScheduleDetailsActivity_;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.FLInterstitialBuilderModule_BindMoreInfoDialogFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionTimeSlotActivityBuilderModule_BindTutorSessionTimeSlotFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.debug.UserAccessDebug;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfo_Factory;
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
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotHolder;
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotRetriever;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsContract;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter_Factory;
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
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * This is the root of the injection graph. Its provider fields are shared by every nested
 * subcomponent, which read them through DaggerAppComponent.this, so they must be assigned before
 * any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<ChatNotificationObservableUseCase> providesChatNotificationObservableUseCaseProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private final class TutorSessionScheduleDetailsActivity_SubcomponentBuilder extends BuilderModule_BindTutorSessionScheduleDetailsActivity.TutorSessionScheduleDetailsActivity_Subcomponent.Builder {
    private AccountModule accountModule;

    private ActivityModule activityModule;

    private PlayerTrackingModule playerTrackingModule;

    private TutorSessionScheduleDetailsActivity_ seedInstance;

    @Override
    public void seedInstance(TutorSessionScheduleDetailsActivity_ activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public BuilderModule_BindTutorSessionScheduleDetailsActivity.TutorSessionScheduleDetailsActivity_Subcomponent build() {
      if (playerTrackingModule == null) {
        this.playerTrackingModule = new PlayerTrackingModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TutorSessionScheduleDetailsActivity_.class);
      return new TutorSessionScheduleDetailsActivity_SubcomponentImpl(this);
    }
  }

  private final class TutorSessionScheduleDetailsActivity_SubcomponentImpl implements BuilderModule_BindTutorSessionScheduleDetailsActivity.TutorSessionScheduleDetailsActivity_Subcomponent {
    /**
     * These are activity-level providers. The nested settings subcomponent reads them through the
     * enclosing instance, so every settings fragment built under one activity subcomponent uses
     * the same provider objects.
     */
    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    /**
     * Each build() yields a new settings subcomponent. State held in its memoized providers lives
     * as long as that subcomponent and is not shared with other builds.
     */
    private final class SettingsFragmentSubcomponentBuilder extends SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragmentModule settingsFragmentModule;

      private SettingsFragment seedInstance;

      @Override
      public void seedInstance(SettingsFragment instance) {
        // Rejects null with NullPointerException, so build() sees either a real fragment or no
        // seed at all.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
        if (settingsFragmentModule == null) {
          this.settingsFragmentModule = new SettingsFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(this);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      /**
       * Fields typed as a concrete factory are unscoped and build a new object per get(). The
       * Provider fields are wrapped in DoubleCheck and hold one instance each.
       */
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
       * Order matters here. Each create call stores the provider references it is handed at that
       * moment, so every field must be assigned before a later line passes it on. Moving the Skype
       * validator line above the Skype interactor line, for example, would give the validator
       * factory a null provider. The providers of DaggerAppComponent and of the enclosing activity
       * subcomponent must already be set when this runs.
       */
      private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
        // DoubleCheck makes this provider build its value on the first get() and return that same
        // instance afterwards, so one PhoneNumberUtil serves this whole subcomponent.
        this.providePhoneNumberUtilProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberUtilFactory.create(builder.settingsFragmentModule, DaggerAppComponent.this.contextProvider));
        // This factory is unscoped, so each get() builds a new PhoneNumberInteractorImpl. It is
        // read only through the wrapped provider on the next line, so in practice one instance
        // exists per subcomponent.
        this.phoneNumberInteractorImplProvider = PhoneNumberInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, providePhoneNumberUtilProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.contextProvider);
        this.providePhoneNumberValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberValidatorFactory.create(builder.settingsFragmentModule, phoneNumberInteractorImplProvider));
        this.contactStatusInteractorImplProvider = ContactStatusInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider);
        this.provideEditContactInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideEditContactInteractorFactory.create(builder.settingsFragmentModule, contactStatusInteractorImplProvider));
        this.skypeInteractorImplProvider = SkypeInteractorImpl_Factory.create(DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideNewRelicToolProvider);
        // Both the SchedulerSkypeValidator factory below and the presenter take this wrapped
        // provider, so they share one SkypeInteractor instead of each getting its own.
        this.provideSkypeInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSkypeInteractorFactory.create(builder.settingsFragmentModule, skypeInteractorImplProvider));
        this.termsAndPolicyContentProviderImplProvider = TermsAndPolicyContentProviderImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.contextProvider);
        this.provideTermsAndPolicyContentProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory.create(builder.settingsFragmentModule, termsAndPolicyContentProviderImplProvider));
        this.schedulerSkypeValidatorImplProvider = SchedulerSkypeValidatorImpl_Factory.create(provideSkypeInteractorProvider);
        this.provideSchedulerSkypeValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory.create(builder.settingsFragmentModule, schedulerSkypeValidatorImplProvider));
        // This mixes three lifetimes. DaggerAppComponent providers are shared across the whole
        // graph, the enclosing activity subcomponent's providers across every settings fragment of
        // that activity, and this subcomponent's providers only within this fragment. Arguments
        // are positional and must follow the SettingsPresenter constructor's parameter order.
        this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(TutorSessionScheduleDetailsActivity_SubcomponentImpl.this.provideUserLevelUseCaseProvider, TutorSessionScheduleDetailsActivity_SubcomponentImpl.this.providesClassiUtilUseCaseProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider, TutorSessionScheduleDetailsActivity_SubcomponentImpl.this.updateVersionProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, TutorSessionScheduleDetailsActivity_SubcomponentImpl.this.provideAccountInfoUseCaseProvider, DaggerAppComponent.this.provideLogoutUseCaseProvider, providePhoneNumberValidatorProvider, provideEditContactInteractorProvider, provideSkypeInteractorProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.providesChatNotificationObservableUseCaseProvider, TutorSessionScheduleDetailsActivity_SubcomponentImpl.this.providesContactInformationObservableUseCaseProvider, provideTermsAndPolicyContentProvider, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider, DaggerAppComponent.this.provideClassroomLauncherProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, provideSchedulerSkypeValidatorProvider));
        // The ActionListener binding wraps the already memoized presenter, so the fragment's
        // presenter field and any other ActionListener request in this subcomponent resolve to the
        // same SettingsPresenter.
        this.provideSettingsPresenterProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSettingsPresenterFactory.create(builder.settingsFragmentModule, settingsPresenterProvider));
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

      /**
       * Returns the instance it was given. inject ignores the result, which the annotation
       * permits.
       */
      @CanIgnoreReturnValue
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // The child fragment injector comes from the activity subcomponent, so fragments nested
        // inside SettingsFragment are injected from the activity's bindings, not from this
        // subcomponent's. It is set before the SettingsFragment fields, superclass members first.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, TutorSessionScheduleDetailsActivity_SubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The first get() creates the presenter. Any later injection through this same
        // subcomponent receives that same presenter.
        SettingsFragment_MembersInjector.injectPresenter(instance, provideSettingsPresenterProvider.get());
        SettingsFragment_MembersInjector.injectEventSender(instance, DaggerAppComponent.this.provideAnalyticsEventSenderProvider.get());
        // This is built directly on each injection rather than taken from a provider, so every
        // injected fragment gets its own UserAccessDebug.
        SettingsFragment_MembersInjector.injectUserAccessDebug(instance, new UserAccessDebug());
        return instance;
      }
    }
  }

  /**
   * This class holds its own account info, UpdateVersion, UserLevel and ClassiUtil provider fields
   * rather than reading the ones in the schedule details subcomponent.
   */
  private final class TutorSessionTimeSlotActivity_SubcomponentImpl implements BuilderModule_BindTutorSessionTimeSlotActivity.TutorSessionTimeSlotActivity_Subcomponent {
    private UserLevel_Factory userLevelProvider;

    private Provider<FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent.Builder> moreInfoDialogFragmentSubcomponentBuilderProvider;

    private Provider<TimeSlotHolder> timeSlotHolderProvider;

    private Provider<TimeSlotRetriever> provideTimeSlotRetrieverProvider;

    private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

    private Provider<TutorSessionTimeSlotActivityBuilderModule_BindTutorSessionTimeSlotFragment.TutorSessionTimeSlotFragment_Subcomponent.Builder> tutorSessionTimeSlotFragment_SubcomponentBuilderProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<MoreInfoUseCase> providesMoreInfUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    private MoreInfo_Factory moreInfoProvider;

    private ClassiUtil_Factory classiUtilProvider;

    /**
     * All providers are assigned during construction by initialize, so the subcomponent is ready
     * to inject as soon as the constructor returns.
     */
    private TutorSessionTimeSlotActivity_SubcomponentImpl(
        TutorSessionTimeSlotActivity_SubcomponentBuilder builder) {

      initialize(builder);
    }
  }
}
