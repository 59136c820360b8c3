package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeEmailLoginFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeForgotPasswordFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomePostAuthUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeUserLanguageDetectionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProviderImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomeUserLanguageDetection_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule_ProvideLanguageListPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeEmailLoginModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeEmailLoginModule_ProvidesWelcomeLoginPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeForgotPasswordModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeForgotPasswordModule_ProvidesForgotPasswordPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageAdapter;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageListContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailLoginContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailLoginFragment;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailLoginFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailLoginPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailRegisterContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailRegisterPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeForgotPasswordContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeForgotPasswordFragment;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeForgotPasswordFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeForgotPasswordPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its provider fields are instance state, so every nested subcomponent below reads
 * the same Provider objects through DaggerAppComponent.this rather than holding copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<EventLogger> provideFacebookToolProvider;

  private Provider<CrashReport> provideCrashlyticsToolProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  /**
   * Context handed straight to objects built by hand, such as LanguageAdapter, where no Provider
   * wrapper is used.
   */
  private Context context;

  /**
   * Non-static inner class, so each instance is bound to one DaggerAppComponent and can reach its
   * providers. The fragment subcomponents below are in turn non-static inside this class, so each
   * belongs to one WelcomeActivitySubcomponentImpl and shares its activity-level providers.
   */
  private final class WelcomeActivitySubcomponentImpl implements BuilderModule_BindWelcomeActivity.WelcomeActivitySubcomponent {
    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<WelcomeInputValidatorUseCase> providesWelcomeInputValidatorProvider;

    private Provider<WelcomePostAuthUseCase> providesWelcomePostAuthUseCaseProvider;

    private Provider<LevelSelectorLauncherUseCase> providesNativeSelectorLauncherUseCaseProvider;

    private Provider<SendEnglishLevelUseCase> provideSendEnglishLevelUseCaseProvider;

    private Provider<WelcomeContract.View> providesWelcomeViewProvider;

    private Provider<WelcomeContract.UserActionListener> providesWelcomePresenterProvider;

    /**
     * Injects fields in superclass-first order: the DaggerAppCompatActivity injectors, then
     * BaseActivity members, then WelcomeActivity's own presenter. The instance is returned only
     * for chaining and callers may ignore it.
     */
    @CanIgnoreReturnValue
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      // The support and framework fragment injectors are separate dispatchers, so fragments of
      // either kind attached to this activity can inject themselves through this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Each get() on these app-level providers runs at injection time, so whatever scoping those
      // providers have decides whether the activity receives a shared or a fresh object.
      BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, DaggerAppComponent.this.providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, DaggerAppComponent.this.providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, DaggerAppComponent.this.provideClassroomLauncherProvider.get());
      WelcomeActivity_MembersInjector.injectPresenter(instance, providesWelcomePresenterProvider.get());
      return instance;
    }

    /**
     * Builder for one login fragment's subcomponent. A new builder and subcomponent are used for
     * each fragment instance being injected.
     */
    private final class WelcomeEmailLoginFragmentSubcomponentBuilder extends WelcomeFragmentBuilderModule_BindWelcomeEmailLoginFragment.WelcomeEmailLoginFragmentSubcomponent.Builder {
      private WelcomeEmailLoginModule welcomeEmailLoginModule;

      private WelcomeEmailLoginFragment seedInstance;

      @Override
      public WelcomeFragmentBuilderModule_BindWelcomeEmailLoginFragment.WelcomeEmailLoginFragmentSubcomponent build() {
        // The module is optional on the builder. When none was supplied, a default instance is
        // created, so build() never passes a null module to the presenter factory.
        if (welcomeEmailLoginModule == null) {
          this.welcomeEmailLoginModule = new WelcomeEmailLoginModule();
        }
        // seedInstance() must be called before build(). Otherwise this check throws instead of
        // returning a subcomponent without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, WelcomeEmailLoginFragment.class);
        return new WelcomeEmailLoginFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null immediately, so a missing fragment surfaces here rather than later in
       * build().
       */
      @Override
      public void seedInstance(WelcomeEmailLoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment subcomponent. Its presenter provider lives only as long as this object, so a
     * new fragment instance gets a new subcomponent and a new presenter.
     */
    private final class WelcomeEmailLoginFragmentSubcomponentImpl implements WelcomeFragmentBuilderModule_BindWelcomeEmailLoginFragment.WelcomeEmailLoginFragmentSubcomponent {
      private WelcomeEmailLoginPresenter_Factory welcomeEmailLoginPresenterProvider;

      private Provider<WelcomeEmailLoginContract.UserActionListener> providesWelcomeLoginPresenterProvider;

      private WelcomeEmailLoginFragmentSubcomponentImpl(WelcomeEmailLoginFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final WelcomeEmailLoginFragmentSubcomponentBuilder builder) {
        // The arguments are positional and must follow the order of create()'s parameters. They
        // mix app-wide providers from DaggerAppComponent.this with activity-level use cases from
        // WelcomeActivitySubcomponentImpl.this. This call only wires providers and builds no
        // presenter yet.
        this.welcomeEmailLoginPresenterProvider = WelcomeEmailLoginPresenter_Factory.create(DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, WelcomeActivitySubcomponentImpl.this.providesWelcomeInputValidatorProvider, WelcomeActivitySubcomponentImpl.this.providesWelcomePostAuthUseCaseProvider, WelcomeActivitySubcomponentImpl.this.provideUserLevelUseCaseProvider, WelcomeActivitySubcomponentImpl.this.providesNativeSelectorLauncherUseCaseProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider, WelcomeActivitySubcomponentImpl.this.provideSendEnglishLevelUseCaseProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.provideCrashlyticsToolProvider, DaggerAppComponent.this.provideFacebookToolProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider);
        // The presenter factory itself creates a new presenter on every get(). DoubleCheck wraps
        // it so the first get() creates the presenter and later calls on this subcomponent return
        // that same instance, with thread-safe lazy initialisation.
        this.providesWelcomeLoginPresenterProvider = DoubleCheck.provider(WelcomeEmailLoginModule_ProvidesWelcomeLoginPresenterFactory.create(builder.welcomeEmailLoginModule, welcomeEmailLoginPresenterProvider));
      }

      @Override
      public void inject(WelcomeEmailLoginFragment fragment) {
        injectWelcomeEmailLoginFragment(fragment);
      }

      @CanIgnoreReturnValue
      private WelcomeEmailLoginFragment injectWelcomeEmailLoginFragment(
          WelcomeEmailLoginFragment instance) {
        // Child fragments of this fragment are injected through the enclosing activity's
        // dispatcher, so they resolve against activity-level bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, WelcomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The presenter comes from this subcomponent's DoubleCheck provider, so repeat injections
        // into the same fragment through this subcomponent reuse one presenter.
        WelcomeEmailLoginFragment_MembersInjector.injectPresenter(instance, providesWelcomeLoginPresenterProvider.get());
        // The WelcomeContract.View comes from the enclosing activity subcomponent, which lets the
        // fragment call back into the welcome screen.
        WelcomeEmailLoginFragment_MembersInjector.injectWelcomeContractView(instance, WelcomeActivitySubcomponentImpl.this.providesWelcomeViewProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the login builder. The module falls back to a default instance, and a
     * non-null seed fragment is required before build().
     */
    private final class WelcomeForgotPasswordFragmentSubcomponentBuilder extends WelcomeFragmentBuilderModule_BindWelcomeForgotPasswordFragment.WelcomeForgotPasswordFragmentSubcomponent.Builder {
      private WelcomeForgotPasswordModule welcomeForgotPasswordModule;

      private WelcomeForgotPasswordFragment seedInstance;

      @Override
      public WelcomeFragmentBuilderModule_BindWelcomeForgotPasswordFragment.WelcomeForgotPasswordFragmentSubcomponent build() {
        if (welcomeForgotPasswordModule == null) {
          this.welcomeForgotPasswordModule = new WelcomeForgotPasswordModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, WelcomeForgotPasswordFragment.class);
        return new WelcomeForgotPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WelcomeForgotPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WelcomeForgotPasswordFragmentSubcomponentImpl implements WelcomeFragmentBuilderModule_BindWelcomeForgotPasswordFragment.WelcomeForgotPasswordFragmentSubcomponent {
      private WelcomeForgotPasswordPresenter_Factory welcomeForgotPasswordPresenterProvider;

      private Provider<WelcomeForgotPasswordContract.UserActionListener> providesForgotPasswordPresenterProvider;

      private WelcomeForgotPasswordFragmentSubcomponentImpl(WelcomeForgotPasswordFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final WelcomeForgotPasswordFragmentSubcomponentBuilder builder) {
        // Positional wiring as in the login subcomponent. Here only the session, validator,
        // preference, threading and analytics providers feed the presenter.
        this.welcomeForgotPasswordPresenterProvider = WelcomeForgotPasswordPresenter_Factory.create(DaggerAppComponent.this.provideSessionRepositoryProvider, WelcomeActivitySubcomponentImpl.this.providesWelcomeInputValidatorProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider);
        // Wrapped in DoubleCheck so each forgot-password subcomponent yields a single presenter
        // instance, however many times get() is called.
        this.providesForgotPasswordPresenterProvider = DoubleCheck.provider(WelcomeForgotPasswordModule_ProvidesForgotPasswordPresenterFactory.create(builder.welcomeForgotPasswordModule, welcomeForgotPasswordPresenterProvider));
      }

      @Override
      public void inject(WelcomeForgotPasswordFragment fragment) {
        injectWelcomeForgotPasswordFragment(fragment);
      }

      @CanIgnoreReturnValue
      private WelcomeForgotPasswordFragment injectWelcomeForgotPasswordFragment(
          WelcomeForgotPasswordFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, WelcomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        WelcomeForgotPasswordFragment_MembersInjector.injectPresenter(instance, providesForgotPasswordPresenterProvider.get());
        WelcomeForgotPasswordFragment_MembersInjector.injectWelcomeView(instance, WelcomeActivitySubcomponentImpl.this.providesWelcomeViewProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the native-language list dialog subcomponent. It has the same rules as the
     * fragment builders: a default LanguageListModule when none is supplied, and a required
     * non-null seed dialog.
     */
    private final class WFBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder extends WelcomeFragmentBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder {
      private LanguageListModule languageListModule;

      private NativeLanguageListDialog seedInstance;

      @Override
      public WelcomeFragmentBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent build() {
        if (languageListModule == null) {
          this.languageListModule = new LanguageListModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, NativeLanguageListDialog.class);
        return new WFBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NativeLanguageListDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WFBM_BNLLD_NativeLanguageListDialogSubcomponentImpl implements WelcomeFragmentBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent {
      private NativeLanguageListPresenter_Factory nativeLanguageListPresenterProvider;

      private Provider<LanguageListContract.ActionListener> provideLanguageListPresenterProvider;

      private WFBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(
          WFBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final WFBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
        // The presenter factory depends only on the app-wide LanguageUtil provider.
        this.nativeLanguageListPresenterProvider = NativeLanguageListPresenter_Factory.create(DaggerAppComponent.this.provideLanguageUtilProvider);
        // DoubleCheck keeps one ActionListener per dialog subcomponent, although the underlying
        // factory would build a new one on each call.
        this.provideLanguageListPresenterProvider = DoubleCheck.provider(LanguageListModule_ProvideLanguageListPresenterFactory.create(builder.languageListModule, nativeLanguageListPresenterProvider));
      }

      @Override
      public void inject(NativeLanguageListDialog dialog) {
        injectNativeLanguageListDialog(dialog);
      }

      @CanIgnoreReturnValue
      private NativeLanguageListDialog injectNativeLanguageListDialog(
          NativeLanguageListDialog instance) {
        // The dialog is a DaggerAppCompatDialogFragment, so it uses that class's injector for its
        // child fragment injector and not the DaggerFragment one.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, WelcomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NativeLanguageListDialog_MembersInjector.injectPresenter(instance, provideLanguageListPresenterProvider.get());
        NativeLanguageListDialog_MembersInjector.injectLanguageAdapter(instance, getLanguageAdapter());
        return instance;
      }

      /**
       * Builds a new adapter on every call, so each injection into a dialog gets its own adapter.
       * It uses the component's stored Context, not the dialog's own context.
       */
      private LanguageAdapter getLanguageAdapter() {
        return new LanguageAdapter(DaggerAppComponent.this.context);
      }
    }

    /**
     * Subcomponent for the email registration fragment. It holds its own factories for the
     * presenter, terms-and-policy content and language detection, so they are not shared with the
     * other welcome fragments.
     */
    private final class WelcomeEmailRegisterFragmentSubcomponentImpl implements WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment.WelcomeEmailRegisterFragmentSubcomponent {
      private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

      private Provider<WelcomeEmailRegisterContract.UserActionListener> providesWelcomeLoginPresenterProvider;

      private Provider<WelcomeUserLanguageDetectionUseCase> providesWelcomeUserLanguageDetectionUseCaseProvider;

      private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

      private WelcomeEmailRegisterPresenter_Factory welcomeEmailRegisterPresenterProvider;

      private WelcomeUserLanguageDetection_Factory welcomeUserLanguageDetectionProvider;

      /**
       * All provider wiring happens once here, at construction.
       */
      private WelcomeEmailRegisterFragmentSubcomponentImpl(WelcomeEmailRegisterFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
