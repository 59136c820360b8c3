package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.activities.tutor.session.TutorSessionRatingActivity_;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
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
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Root of the object graph. The subcomponent classes are inner (non-static) classes, so they read
 * these providers through DaggerAppComponent.this instead of holding copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields are not final. Each must be assigned before any subcomponent's initialize runs,
   * because create() captures the current field value, and a null captured there fails only later,
   * on get().
   */
  private Provider<Context> contextProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

  private Provider<ChatNotificationObservableUseCase> providesChatNotificationObservableUseCaseProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  /**
   * Activity-level subcomponent. The settings fragment subcomponent nested in it reads its
   * provider fields, so fragments built here use this activity's use cases rather than separate
   * ones.
   */
  private final class TutorSessionRatingActivity_SubcomponentImpl implements BuilderModule_BindTutorSessionRatingActivity.TutorSessionRatingActivity_Subcomponent {
    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private final class SettingsFragmentSubcomponentBuilder extends SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      private SettingsFragmentModule settingsFragmentModule;

      @Override
      public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
        // If no module was set, a default one is created, so the factories below never receive a
        // null module.
        if (settingsFragmentModule == null) {
          this.settingsFragmentModule = new SettingsFragmentModule();
        }
        // seedInstance must be called before build(). Otherwise checkBuilderRequirement throws
        // IllegalStateException naming SettingsFragment.
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        // A null fragment is rejected at once with NullPointerException, not later at build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One instance per build(). Each DoubleCheck provider inside caches per instance, so every
     * injection through the same instance gets the same presenter and interactors.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      /**
       * These concrete factories are unscoped, and each get() makes a new object. They are used
       * only behind the DoubleCheck module providers in initialize, so each is asked for an object
       * at most once per subcomponent.
       */
      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private ContactStatusInteractorImpl_Factory contactStatusInteractorImplProvider;

      private SkypeInteractorImpl_Factory skypeInteractorImplProvider;

      private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

      private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private Provider<ContactStatusInteractor> provideEditContactInteractorProvider;

      private Provider<SkypeInteractor> provideSkypeInteractorProvider;

      private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

      private Provider<SchedulerSkypeValidator> provideSchedulerSkypeValidatorProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private Provider<SettingsContract.ActionListener> provideSettingsPresenterProvider;

      /**
       * Order matters. A provider must be assigned before it is passed to a later create(),
       * because create() captures the field's value at that moment. For example,
       * providePhoneNumberUtilProvider must be set before the phone number interactor factory, and
       * provideSkypeInteractorProvider before the scheduler validator factory.
       */
      private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
        // The PhoneNumberUtil is built from the application Context once per subcomponent.
        // DoubleCheck returns the first result even when get() is called from several threads at
        // once.
        this.providePhoneNumberUtilProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberUtilFactory.create(builder.settingsFragmentModule, DaggerAppComponent.this.contextProvider));
        this.phoneNumberInteractorImplProvider = PhoneNumberInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, providePhoneNumberUtilProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.contextProvider);
        this.providePhoneNumberValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberValidatorFactory.create(builder.settingsFragmentModule, phoneNumberInteractorImplProvider));
        this.contactStatusInteractorImplProvider = ContactStatusInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider);
        this.provideEditContactInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideEditContactInteractorFactory.create(builder.settingsFragmentModule, contactStatusInteractorImplProvider));
        this.skypeInteractorImplProvider = SkypeInteractorImpl_Factory.create(DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideNewRelicToolProvider);
        this.provideSkypeInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSkypeInteractorFactory.create(builder.settingsFragmentModule, skypeInteractorImplProvider));
        this.termsAndPolicyContentProviderImplProvider = TermsAndPolicyContentProviderImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.contextProvider);
        this.provideTermsAndPolicyContentProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory.create(builder.settingsFragmentModule, termsAndPolicyContentProviderImplProvider));
        // Takes the scoped provideSkypeInteractorProvider, not skypeInteractorImplProvider, so the
        // validator and the presenter share one interactor instance.
        this.schedulerSkypeValidatorImplProvider = SchedulerSkypeValidatorImpl_Factory.create(provideSkypeInteractorProvider);
        this.provideSchedulerSkypeValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory.create(builder.settingsFragmentModule, schedulerSkypeValidatorImplProvider));
        // The arguments come from three levels: this subcomponent, the enclosing activity
        // subcomponent and DaggerAppComponent. Each dependency type appears once, so a swapped
        // argument does not compile. The presenter is built at most once per subcomponent.
        this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(TutorSessionRatingActivity_SubcomponentImpl.this.provideUserLevelUseCaseProvider, TutorSessionRatingActivity_SubcomponentImpl.this.providesClassiUtilUseCaseProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider, TutorSessionRatingActivity_SubcomponentImpl.this.updateVersionProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, TutorSessionRatingActivity_SubcomponentImpl.this.provideAccountInfoUseCaseProvider, DaggerAppComponent.this.provideLogoutUseCaseProvider, providePhoneNumberValidatorProvider, provideEditContactInteractorProvider, provideSkypeInteractorProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.providesChatNotificationObservableUseCaseProvider, TutorSessionRatingActivity_SubcomponentImpl.this.providesContactInformationObservableUseCaseProvider, provideTermsAndPolicyContentProvider, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider, DaggerAppComponent.this.provideClassroomLauncherProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, provideSchedulerSkypeValidatorProvider));
        // Exposes the cached presenter as SettingsContract.ActionListener. Because the input is
        // already cached and this result is wrapped too, the module method runs at most once.
        this.provideSettingsPresenterProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSettingsPresenterFactory.create(builder.settingsFragmentModule, settingsPresenterProvider));
      }

      @Override
      public void inject(SettingsFragment fragment) {
        // The returned fragment is discarded. inject only mutates the instance it is given.
        injectSettingsFragment(fragment);
      }

      /**
       * Returns the same instance it was given.
       */
      @CanIgnoreReturnValue
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // The base DaggerFragment member is injected first, and the SettingsFragment fields
        // follow.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, TutorSessionRatingActivity_SubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The first get() here builds the whole settings presenter graph. Later injections through
        // this subcomponent reuse it.
        SettingsFragment_MembersInjector.injectPresenter(instance, provideSettingsPresenterProvider.get());
        SettingsFragment_MembersInjector.injectEventSender(instance, DaggerAppComponent.this.provideAnalyticsEventSenderProvider.get());
        // A new UserAccessDebug is created on every injection and is not cached.
        SettingsFragment_MembersInjector.injectUserAccessDebug(instance, new UserAccessDebug());
        return instance;
      }
    }
  }

  /**
   * Collects the activity seed and modules for one TutorSessionRatingActivity_ subcomponent.
   */
  private final class TutorSessionRatingActivity_SubcomponentBuilder extends BuilderModule_BindTutorSessionRatingActivity.TutorSessionRatingActivity_Subcomponent.Builder {
    private TutorSessionRatingActivity_ seedInstance;

    private AccountModule accountModule;

    private ActivityModule activityModule;

    @Override
    public BuilderModule_BindTutorSessionRatingActivity.TutorSessionRatingActivity_Subcomponent build() {
      // Modules that were not set fall back to default instances, so build() never hands null
      // modules on.
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // Fails with IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, TutorSessionRatingActivity_.class);
      return new TutorSessionRatingActivity_SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TutorSessionRatingActivity_ instance) {
      // Rejects a null activity immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Has its own provider fields, separate from those of
   * TutorSessionRatingActivity_SubcomponentImpl, even where the types are the same.
   */
  private final class TutorSessionScheduleDetailsActivity_SubcomponentImpl implements BuilderModule_BindTutorSessionScheduleDetailsActivity.TutorSessionScheduleDetailsActivity_Subcomponent {
    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    /**
     * The concrete factory types below are unscoped, and each get() on them makes a new object.
     */
    private ClassiUtil_Factory classiUtilProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    /**
     * Builders for the child subcomponents of SettingsFragment and NativeLanguageListDialog
     * created under this activity.
     */
    private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

    private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

    private UserLevel_Factory userLevelProvider;

    /**
     * Private, so only the code in this file can create it.
     */
    private TutorSessionScheduleDetailsActivity_SubcomponentImpl(
        TutorSessionScheduleDetailsActivity_SubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
