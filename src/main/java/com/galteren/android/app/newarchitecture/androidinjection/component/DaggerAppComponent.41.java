package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule_ProvidesClassiUtilUseCaseFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ContactInformationObservable_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.UpdateAccount_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidatorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProviderImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideAccountInfoUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvidesContactInformationObservableUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvidesUpdateAccountUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule_ProvideLanguageListPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.offer.OfferPageActivityBuilderModule_BindOfferPageFragment;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageAdapter;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageListContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPageActivity;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsContract;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Generated dependency injection component. This section wires the offer page
 * activity subcomponent and its nested native language list dialog and
 * settings fragment subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  /**
   * This holds the Context directly, for bindings such as LanguageAdapter that take it without
   * going through a Provider.
   */
  private Context context;

  /**
   * This is created per OfferPageActivity injection request. Its DoubleCheck providers therefore
   * scope instances to that activity subcomponent. It also owns builders for the offer page
   * fragment, settings fragment and native language list dialog subcomponents.
   */
  private final class OfferPageActivitySubcomponentImpl
      implements BuilderModule_BindOfferPageActivity.OfferPageActivitySubcomponent {
    private Provider<OfferPageActivityBuilderModule_BindOfferPageFragment.OfferPageFragmentSubcomponent.Builder>
        offerPageFragmentSubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder>
        nativeLanguageListDialogSubcomponentBuilderProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private UpdateAccount_Factory updateAccountProvider;

    private Provider<UpdateAccountUseCase> providesUpdateAccountUseCaseProvider;

    private UserLevel_Factory userLevelProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private ClassiUtil_Factory classiUtilProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    /**
     * Assignment order matters here: each create(...) call takes the current value of the fields
     * it is given, so a factory or provider must be assigned before any line that passes it on, or
     * the later provider would hold null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(OfferPageActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so a seed instance set on one builder is never seen by
      // another fragment's subcomponent.
      this.offerPageFragmentSubcomponentBuilderProvider = new Provider<OfferPageActivityBuilderModule_BindOfferPageFragment.OfferPageFragmentSubcomponent.Builder>() {
        @Override
        public OfferPageActivityBuilderModule_BindOfferPageFragment.OfferPageFragmentSubcomponent.Builder get() {
          return new OfferPageFragmentSubcomponentBuilder();
        }
      };
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder get(
            ) {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.nativeLanguageListDialogSubcomponentBuilderProvider = new Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder>() {
        @Override
        public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder get(
            ) {
          return new SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder();
        }
      };
      // DoubleCheck memoizes per subcomponent instance, so every injection through this
      // OfferPageActivity subcomponent shares one AccountUseCase. A new subcomponent gets a new
      // one. First creation is guarded by double-checked locking, so concurrent get() calls still
      // produce a single instance.
      this.accountUseCaseProvider = DoubleCheck.provider(AccountUseCase_Factory.create(
          DaggerAppComponent.this.provideSessionRepositoryProvider,
          DaggerAppComponent.this.provideUserSessionRepositoryProvider));
      this.provideAccountInfoUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideAccountInfoUseCaseFactory.create(builder.accountModule, accountUseCaseProvider));
      // This factory is unscoped and builds a new UpdateAccount on every get(). Only the
      // DoubleCheck wrapper on the next line makes the account module's result a single instance
      // within this subcomponent.
      this.updateAccountProvider = UpdateAccount_Factory.create(DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2);
      this.providesUpdateAccountUseCaseProvider = DoubleCheck.provider(AccountModule_ProvidesUpdateAccountUseCaseFactory.create(builder.accountModule, updateAccountProvider));
      // This is unscoped like the update-account factory above. It is cached only through the
      // DoubleCheck-wrapped module provider that follows.
      this.userLevelProvider = UserLevel_Factory.create(DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideSessionRepositoryProvider);
      this.provideUserLevelUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideUserLevelUseCaseFactory.create(builder.accountModule, userLevelProvider));
      // This is unscoped and cached through the ActivityModule provider below. That provider uses
      // builder.activityModule, whereas the other wrapped providers here use
      // builder.accountModule.
      this.classiUtilProvider = ClassiUtil_Factory.create(DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.provideSessionRepositoryProvider);
      this.providesClassiUtilUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvidesClassiUtilUseCaseFactory.create(builder.activityModule, classiUtilProvider));
      // This is scoped directly, without a module method in between. Repeated get() calls in this
      // subcomponent return the same UpdateVersion.
      this.updateVersionProvider = DoubleCheck.provider(UpdateVersion_Factory.create(DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider));
      // ContactInformationObservable_Factory.create() takes no dependencies. The DoubleCheck
      // wrapper still limits it to one instance per subcomponent.
      this.providesContactInformationObservableUseCaseProvider = DoubleCheck.provider(AccountModule_ProvidesContactInformationObservableUseCaseFactory.create(builder.accountModule, ContactInformationObservable_Factory.create()));
    }

    @Override
    public void inject(OfferPageActivity offerPageactivity) {
      injectOfferPageActivity(offerPageactivity);
    }

    @CanIgnoreReturnValue
    private OfferPageActivity injectOfferPageActivity(OfferPageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // These come from the application-level component, not from this subcomponent. They are
      // therefore shared across activities however those providers are scoped.
      BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, DaggerAppComponent.this.providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, DaggerAppComponent.this.providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, DaggerAppComponent.this.provideClassroomLauncherProvider.get());
      return instance;
    }

    /**
     * This is a nested subcomponent. It reads the application-level providers through
     * DaggerAppComponent.this and the activity's fragment injector through
     * OfferPageActivitySubcomponentImpl.this.
     */
    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl implements SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent {
      private NativeLanguageListPresenter_Factory nativeLanguageListPresenterProvider;

      private Provider<LanguageListContract.ActionListener> provideLanguageListPresenterProvider;

      private SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * This is unscoped, so every injection gets a new adapter. The adapter uses the
       * component-wide Context field rather than the dialog itself.
       */
      private LanguageAdapter getLanguageAdapter() {
        return new LanguageAdapter(DaggerAppComponent.this.context);
      }

      private void initialize(final SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
        this.nativeLanguageListPresenterProvider = NativeLanguageListPresenter_Factory.create(DaggerAppComponent.this.provideLanguageUtilProvider);
        // This is memoized per dialog subcomponent. Each built subcomponent gets its own
        // presenter, and repeated gets within one subcomponent share it.
        this.provideLanguageListPresenterProvider = DoubleCheck.provider(LanguageListModule_ProvideLanguageListPresenterFactory.create(builder.languageListModule, nativeLanguageListPresenterProvider));
      }

      @Override
      public void inject(NativeLanguageListDialog nativeLanguageListDialog) {
        injectNativeLanguageListDialog(nativeLanguageListDialog);
      }

      @CanIgnoreReturnValue
      private NativeLanguageListDialog injectNativeLanguageListDialog(NativeLanguageListDialog instance) {
        // The child fragment injector comes from the enclosing activity subcomponent, so fragments
        // inside the dialog resolve through the offer page activity's bindings.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, OfferPageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NativeLanguageListDialog_MembersInjector.injectPresenter(instance, provideLanguageListPresenterProvider.get());
        // This is called once per injection, so re-injecting the same dialog replaces its adapter
        // with a new one.
        NativeLanguageListDialog_MembersInjector.injectLanguageAdapter(instance, getLanguageAdapter());
        return instance;
      }
    }

    /**
     * This is a new instance per get() on the activity's builder provider. It is not reused after
     * build().
     */
    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder extends SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder {
      private LanguageListModule languageListModule;

      private NativeLanguageListDialog seedInstance;

      @Override
      public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent build(
          ) {
        // A module that was not supplied is defaulted here, so callers only have to seed the
        // dialog instance.
        if (languageListModule == null) {
          this.languageListModule = new LanguageListModule();
        }
        // Dagger requires a seed. build() throws IllegalStateException if seedInstance() was never
        // called, so the dialog must be seeded before building.
        Preconditions.checkBuilderRequirement(seedInstance, NativeLanguageListDialog.class);
        return new SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NativeLanguageListDialog instance) {
        // Null is rejected immediately with NullPointerException, rather than failing later at
        // build time.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This is a subcomponent for the settings fragment. Its provider fields are filled once, in
     * the constructor through initialize(builder), before any injection.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private Provider<SettingsContract.ActionListener> provideSettingsPresenterProvider;

      private SkypeInteractorImpl_Factory skypeInteractorImplProvider;

      private Provider<SkypeInteractor> provideSkypeInteractorProvider;

      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private ContactStatusInteractorImpl_Factory contactStatusInteractorImplProvider;

      private Provider<ContactStatusInteractor> provideEditContactInteractorProvider;

      private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

      private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

      private Provider<SchedulerSkypeValidator> provideSchedulerSkypeValidatorProvider;

      private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

      /**
       * Wiring happens once, here, so no provider field is read before it is assigned.
       */
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
