package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindPhoneNumberDialogFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindPhoneNumberSectionFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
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
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideEditContactInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvidePhoneNumberUtilFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvidePhoneNumberValidatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideSettingsPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideSkypeInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvidePhoneNumberUtilFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvidePhoneNumberValidatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.PhoneNumberDialogModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.PhoneNumberDialogModule_ProvidesPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberDialogFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberPopupContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberPopupPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsContract;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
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
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Holds the app-wide providers. Nested subcomponents read these fields directly while
 * initializing, so the fields must be set before any subcomponent is built. Otherwise the
 * subcomponents capture nulls.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<Context> contextProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<ChatNotificationObservableUseCase> providesChatNotificationObservableUseCaseProvider;

  private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

  /**
   * One instance serves a LessonSchedulerActivity. Being an inner class, it reads the outer
   * component's providers directly, and its own fields are shared with every fragment subcomponent
   * nested in it.
   */
  private final class LessonSchedulerActivitySubcomponentImpl
      implements BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent {
    private Provider<LessonSchedulerContract.View> provideLessonSchedulerViewProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    /**
     * Collects the optional SettingsFragmentModule and the required SettingsFragment before
     * creating the settings subcomponent.
     */
    private final class SettingsFragmentSubcomponentBuilder extends SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragmentModule settingsFragmentModule;

      private SettingsFragment seedInstance;

      @Override
      public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
        // The module is optional on the builder. When none was supplied, a default instance is
        // used.
        if (settingsFragmentModule == null) {
          this.settingsFragmentModule = new SettingsFragmentModule();
        }
        // Throws IllegalStateException when seedInstance was never called. A subcomponent cannot
        // be built without the fragment it serves.
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        // A null fragment is rejected here with NullPointerException rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Wires the settings screen. Every DoubleCheck field caches one instance for the lifetime of
     * this subcomponent. The bare *_Factory fields create a new object on each get().
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      private Provider<SettingsPresenter> settingsPresenterProvider;

      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private Provider<SettingsContract.ActionListener> provideSettingsPresenterProvider;

      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private Provider<ContactStatusInteractor> provideEditContactInteractorProvider;

      private Provider<SkypeInteractor> provideSkypeInteractorProvider;

      private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

      private Provider<SchedulerSkypeValidator> provideSchedulerSkypeValidatorProvider;

      private ContactStatusInteractorImpl_Factory contactStatusInteractorImplProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

      private SkypeInteractorImpl_Factory skypeInteractorImplProvider;

      private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

      private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
        // Cached per SettingsFragment subcomponent. A second SettingsFragment built through a new
        // subcomponent gets its own PhoneNumberUtil.
        this.providePhoneNumberUtilProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberUtilFactory.create(builder.settingsFragmentModule, contextProvider));
        // This factory is unscoped and returns a new interactor on every get(). Its only consumer
        // here is the DoubleCheck on the next line, so in practice one interactor exists per
        // subcomponent.
        this.phoneNumberInteractorImplProvider = PhoneNumberInteractorImpl_Factory.create(provideThreadExecutorProvider2, providePostExecutionThreadProvider, providePhoneNumberUtilProvider, providePostOfficeRepositoryProvider, provideNewRelicToolProvider, contextProvider);
        this.providePhoneNumberValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberValidatorFactory.create(builder.settingsFragmentModule, phoneNumberInteractorImplProvider));
        this.contactStatusInteractorImplProvider = ContactStatusInteractorImpl_Factory.create(provideThreadExecutorProvider2, providePostExecutionThreadProvider, provideTutorRepositoryProvider, provideFeatureKnobUseCaseProvider, providePostOfficeRepositoryProvider);
        this.provideEditContactInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideEditContactInteractorFactory.create(builder.settingsFragmentModule, contactStatusInteractorImplProvider));
        this.skypeInteractorImplProvider = SkypeInteractorImpl_Factory.create(providePostOfficeRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider, provideNewRelicToolProvider);
        this.provideSkypeInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSkypeInteractorFactory.create(builder.settingsFragmentModule, skypeInteractorImplProvider));
        this.termsAndPolicyContentProviderImplProvider = TermsAndPolicyContentProviderImpl_Factory.create(provideThreadExecutorProvider2, providePostExecutionThreadProvider, provideLanguageUtilProvider, contextProvider);
        this.provideTermsAndPolicyContentProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory.create(builder.settingsFragmentModule, termsAndPolicyContentProviderImplProvider));
        // Takes the cached provideSkypeInteractorProvider rather than skypeInteractorImplProvider.
        // The validator therefore shares the SkypeInteractor that the presenter receives.
        this.schedulerSkypeValidatorImplProvider = SchedulerSkypeValidatorImpl_Factory.create(provideSkypeInteractorProvider);
        this.provideSchedulerSkypeValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory.create(builder.settingsFragmentModule, schedulerSkypeValidatorImplProvider));
        // Arguments are positional and must follow the parameter order of
        // SettingsPresenter_Factory.create. The compiler only catches a swap between providers of
        // different types. DoubleCheck makes this subcomponent build at most one
        // SettingsPresenter.
        this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(provideUserLevelUseCaseProvider, providesClassiUtilUseCaseProvider, provideLanguageUtilProvider, provideAnalyticsEventSenderProvider, updateVersionProvider, provideFeatureKnobUseCaseProvider, provideAccountInfoUseCaseProvider, provideLogoutUseCaseProvider, providePhoneNumberValidatorProvider, provideEditContactInteractorProvider, provideSkypeInteractorProvider, providePreferenceRepositoryProvider, provideUserSessionRepositoryProvider, provideConfigRepositoryProvider, providePostExecutionThreadProvider, providesChatNotificationObservableUseCaseProvider, providesContactInformationObservableUseCaseProvider, provideTermsAndPolicyContentProvider, provideLessonCountdownUseCaseProvider, provideClassroomLauncherProvider, provideThreadExecutorProvider2, provideSchedulerSkypeValidatorProvider));
        // This second DoubleCheck caches the module's ActionListener, so the module method runs at
        // most once per subcomponent. The fragment then always gets that same listener.
        this.provideSettingsPresenterProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSettingsPresenterFactory.create(builder.settingsFragmentModule, settingsPresenterProvider));
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      @CanIgnoreReturnValue
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Fragments nested inside SettingsFragment are injected through the activity
        // subcomponent's fragment injector, not one owned by this subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LessonSchedulerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Repeated inject calls on this subcomponent hand out the same cached presenter.
        SettingsFragment_MembersInjector.injectPresenter(instance, provideSettingsPresenterProvider.get());
        SettingsFragment_MembersInjector.injectEventSender(instance, provideAnalyticsEventSenderProvider.get());
        // A new UserAccessDebug is created on every injection and is never cached.
        SettingsFragment_MembersInjector.injectUserAccessDebug(instance, new UserAccessDebug());
        return instance;
      }
    }

    /**
     * Collects the two optional modules and the required PhoneNumberDialogFragment before creating
     * the dialog subcomponent.
     */
    private final class PhoneNumberDialogFragmentSubcomponentBuilder extends LessonSchedulerActivityBuilderModule_BindPhoneNumberDialogFragment.PhoneNumberDialogFragmentSubcomponent.Builder {
      private PhoneNumberDialogModule phoneNumberDialogModule;

      private LessonDetailsModule lessonDetailsModule;

      private PhoneNumberDialogFragment seedInstance;

      @Override
      public LessonSchedulerActivityBuilderModule_BindPhoneNumberDialogFragment.PhoneNumberDialogFragmentSubcomponent build() {
        // Both modules fall back to default instances when the caller supplied none.
        if (phoneNumberDialogModule == null) {
          this.phoneNumberDialogModule = new PhoneNumberDialogModule();
        }
        if (lessonDetailsModule == null) {
          this.lessonDetailsModule = new LessonDetailsModule();
        }
        // Building without a seeded dialog fragment fails here with IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, PhoneNumberDialogFragment.class);
        return new PhoneNumberDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhoneNumberDialogFragment instance) {
        // A null dialog fragment is rejected immediately with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Wires the phone number dialog. Cached providers live as long as this subcomponent.
     */
    private final class PhoneNumberDialogFragmentSubcomponentImpl implements LessonSchedulerActivityBuilderModule_BindPhoneNumberDialogFragment.PhoneNumberDialogFragmentSubcomponent {
      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private Provider<PhoneNumberPopupContract.ActionListener> providesPresenterProvider;

      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private PhoneNumberPopupPresenter_Factory phoneNumberPopupPresenterProvider;

      /**
       * All providers are wired once in the constructor, so inject() never rebuilds them.
       */
      private PhoneNumberDialogFragmentSubcomponentImpl(PhoneNumberDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PhoneNumberDialogFragmentSubcomponentBuilder builder) {
        // The util and validator come from LessonDetailsModule, not PhoneNumberDialogModule. This
        // is why build() must supply both modules. The PhoneNumberUtil here is separate from the
        // one cached in the settings subcomponent.
        this.providePhoneNumberUtilProvider = DoubleCheck.provider(LessonDetailsModule_ProvidePhoneNumberUtilFactory.create(builder.lessonDetailsModule, contextProvider));
        this.phoneNumberInteractorImplProvider = PhoneNumberInteractorImpl_Factory.create(provideThreadExecutorProvider2, providePostExecutionThreadProvider, providePhoneNumberUtilProvider, providePostOfficeRepositoryProvider, provideNewRelicToolProvider, contextProvider);
        this.providePhoneNumberValidatorProvider = DoubleCheck.provider(LessonDetailsModule_ProvidePhoneNumberValidatorFactory.create(builder.lessonDetailsModule, phoneNumberInteractorImplProvider));
        // Unscoped presenter factory. The DoubleCheck on the next line limits the dialog to one
        // presenter per subcomponent.
        this.phoneNumberPopupPresenterProvider = PhoneNumberPopupPresenter_Factory.create(providePhoneNumberValidatorProvider, provideSessionRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
        this.providesPresenterProvider = DoubleCheck.provider(PhoneNumberDialogModule_ProvidesPresenterFactory.create(builder.phoneNumberDialogModule, phoneNumberPopupPresenterProvider));
      }

      @Override
      public void inject(PhoneNumberDialogFragment fragment) {
        injectPhoneNumberDialogFragment(fragment);
      }

      @CanIgnoreReturnValue
      private PhoneNumberDialogFragment injectPhoneNumberDialogFragment(PhoneNumberDialogFragment instance) {
        // Nested fragments of the dialog are resolved by the enclosing activity subcomponent's
        // injector.
        DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, LessonSchedulerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        PhoneNumberDialogFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
        // The view provider belongs to the enclosing activity subcomponent, so the dialog reaches
        // the view through that outer object.
        PhoneNumberDialogFragment_MembersInjector.injectSchedulerView(instance, provideLessonSchedulerViewProvider.get());
        return instance;
      }
    }

    /**
     * Holds the presenter provider for the phone number section fragment. The unscoped factory
     * field feeds the cached providesPresenterProvider.
     */
    private final class PhoneNumberSectionFragmentSubcomponentImpl implements LessonSchedulerActivityBuilderModule_BindPhoneNumberSectionFragment.PhoneNumberSectionFragmentSubcomponent {
      private Provider<PhoneNumberSectionContract.ActionListener> providesPresenterProvider;

      private PhoneNumberSectionPresenter_Factory phoneNumberSectionPresenterProvider;

      /**
       * Providers are wired once, at construction.
       */
      private PhoneNumberSectionFragmentSubcomponentImpl(PhoneNumberSectionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
