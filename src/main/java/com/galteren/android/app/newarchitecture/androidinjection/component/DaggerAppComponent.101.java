package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;

import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeBottomBarChangeUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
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
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideEditContactInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvidePhoneNumberUtilFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvidePhoneNumberValidatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideSettingsPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideSkypeInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule_ProvideLanguageListPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageAdapter;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageListContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListPresenter_Factory;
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
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Holds the application-wide providers. The nested subcomponents reach them through
 * DaggerAppComponent.this, so a binding changed here affects every screen that reads it.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

    private Provider<Context> contextProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

    private Provider<PerformanceTracker> providePerformanceTrackerProvider;

    private Provider<WebRTCFeature> provideClassroomLauncherProvider;

    private Provider<Tracking> provideNewRelicToolProvider;

    private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

    private Provider<LanguageUtil> provideLanguageUtilProvider;

    private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

    private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

    private Provider<TutorRepository> provideTutorRepositoryProvider;

    private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

    private Provider<ChatNotificationObservableUseCase> providesChatNotificationObservableUseCaseProvider;

    /**
     * The application context used for objects that need a Context directly, such as the language
     * adapter.
     */
    private Context context;

    /**
     * Subcomponent for one HomeActivity. It adds the activity-level use case providers on top of
     * the outer component's providers, and the settings and language dialog subcomponents nest
     * inside it.
     */
    private final class HomeActivitySubcomponentImpl implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {
        private Provider<HomeContract.UserActionListener> providesHomePresenterProvider;

        private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

        private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

        private Provider<UpdateVersion> updateVersionProvider;

        private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

        private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

        private Provider<HomeTitleUseCase> providesHomeTitleUseCaseProvider;

        private Provider<HomeBottomBarChangeUseCase> providesHomeBottomBarChangeUseCaseProvider;

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        @CanIgnoreReturnValue
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            // The framework fragment injectors are set first, then the BaseActivity members, then
            // the HomeActivity members, following the class hierarchy from base to subclass.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
            BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, providesAccountValidityNotifierProvider.get());
            BaseActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
            BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
            BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
            // The presenter comes from this activity subcomponent, while the tracking, executor
            // and repository values below come from the application-level providers of the outer
            // component.
            HomeActivity_MembersInjector.injectPresenter(instance, providesHomePresenterProvider.get());
            HomeActivity_MembersInjector.injectTracking(instance, provideNewRelicToolProvider.get());
            HomeActivity_MembersInjector.injectAnalyticsEventSender(instance, provideAnalyticsEventSenderProvider.get());
            HomeActivity_MembersInjector.injectHomeTitleUseCase(instance, providesHomeTitleUseCaseProvider.get());
            HomeActivity_MembersInjector.injectThreadExecutorProvider(instance, provideThreadExecutorProvider2.get());
            HomeActivity_MembersInjector.injectPostExecutionThread(instance, providePostExecutionThreadProvider.get());
            HomeActivity_MembersInjector.injectHomeBottomBarChangeUseCase(instance, providesHomeBottomBarChangeUseCaseProvider.get());
            HomeActivity_MembersInjector.injectFeatureKnobUseCase(instance, provideFeatureKnobUseCaseProvider.get());
            HomeActivity_MembersInjector.injectUserSessionRepository(instance, provideUserSessionRepositoryProvider.get());
            // The drawer adapter comes from a getter rather than a stored provider, so it is
            // produced at the moment of each injection.
            HomeActivity_MembersInjector.injectTopicDrawerAdapter(instance, getTopicDrawerAdapter());
            HomeActivity_MembersInjector.injectLanguageUtil(instance, provideLanguageUtilProvider.get());
            return instance;
        }

        /**
         * Subcomponent for one language list dialog. Its presenter is cached for the life of this
         * subcomponent.
         */
        private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl implements SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent {
            private NativeLanguageListPresenter_Factory nativeLanguageListPresenterProvider;

            private Provider<LanguageListContract.ActionListener> provideLanguageListPresenterProvider;

            /**
             * All providers are wired in the constructor, so the subcomponent is ready for
             * inject() as soon as build() returns.
             */
            private SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Each call returns a new adapter built on the application context held by the outer
             * component, not on the dialog's own context.
             */
            private LanguageAdapter getLanguageAdapter() {
                return new LanguageAdapter(DaggerAppComponent.this.context);
            }

            private void initialize(final SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
                this.nativeLanguageListPresenterProvider = NativeLanguageListPresenter_Factory.create(DaggerAppComponent.this.provideLanguageUtilProvider);
                // DoubleCheck caches the first presenter it builds, so every inject through this
                // subcomponent gets the same presenter instance. The unwrapped presenter factory
                // is reached only through this cache, so at most one presenter is built per
                // subcomponent.
                this.provideLanguageListPresenterProvider = DoubleCheck.provider(LanguageListModule_ProvideLanguageListPresenterFactory.create(builder.languageListModule, nativeLanguageListPresenterProvider));
            }

            @Override
            public void inject(NativeLanguageListDialog dialog) {
                injectNativeLanguageListDialog(dialog);
            }

            @CanIgnoreReturnValue
            private NativeLanguageListDialog injectNativeLanguageListDialog(NativeLanguageListDialog instance) {
                // The dialog's child fragments are resolved through the activity subcomponent's
                // fragment injector, so any fragment bound there can be injected inside the
                // dialog.
                DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                NativeLanguageListDialog_MembersInjector.injectPresenter(instance, provideLanguageListPresenterProvider.get());
                // The adapter is not cached, so injecting the same dialog twice gives it a new
                // adapter while keeping the cached presenter.
                NativeLanguageListDialog_MembersInjector.injectLanguageAdapter(instance, getLanguageAdapter());
                return instance;
            }
        }

        /**
         * Collects the dialog instance and an optional module before the subcomponent is created.
         * build() checks both.
         */
        private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder extends SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder {
            private NativeLanguageListDialog seedInstance;

            private LanguageListModule languageListModule;

            @Override
            public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent build() {
                // The module is optional to the caller. When none was supplied, a default one is
                // created so that the provider factories always receive a non-null module.
                if (languageListModule == null) {
                    this.languageListModule = new LanguageListModule();
                }
                // The dialog instance is required. Building without calling seedInstance first
                // throws IllegalStateException instead of producing a half-wired subcomponent.
                Preconditions.checkBuilderRequirement(seedInstance, NativeLanguageListDialog.class);
                return new SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(NativeLanguageListDialog nativeLanguageListDialog) {
                // A null dialog is rejected here with a NullPointerException, so build() only
                // fails when seedInstance was never called.
                this.seedInstance = Preconditions.checkNotNull(nativeLanguageListDialog);
            }
        }

        /**
         * Subcomponent for one settings fragment. All of its interactors are cached per
         * subcomponent, so they live as long as it does.
         */
        private final class SettingsFragmentSubcomponentImpl implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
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

            private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Each step here only wires providers; no object is created until a get() call.
             * Assignment order matters, since a provider passed to create() is captured by value.
             */
            private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
                // PhoneNumberUtil is built once per subcomponent from the application context and
                // shared by every phone number interactor made below.
                this.providePhoneNumberUtilProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberUtilFactory.create(builder.settingsFragmentModule, DaggerAppComponent.this.contextProvider));
                // The bare factory creates a new interactor on each get(). It is read only through
                // the cached provider on the next line, so one instance is made per subcomponent.
                this.phoneNumberInteractorImplProvider = PhoneNumberInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, providePhoneNumberUtilProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.contextProvider);
                this.providePhoneNumberValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberValidatorFactory.create(builder.settingsFragmentModule, phoneNumberInteractorImplProvider));
                this.contactStatusInteractorImplProvider = ContactStatusInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider);
                this.provideEditContactInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideEditContactInteractorFactory.create(builder.settingsFragmentModule, contactStatusInteractorImplProvider));
                this.skypeInteractorImplProvider = SkypeInteractorImpl_Factory.create(DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideNewRelicToolProvider);
                this.provideSkypeInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSkypeInteractorFactory.create(builder.settingsFragmentModule, skypeInteractorImplProvider));
                this.termsAndPolicyContentProviderImplProvider = TermsAndPolicyContentProviderImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.contextProvider);
                this.provideTermsAndPolicyContentProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory.create(builder.settingsFragmentModule, termsAndPolicyContentProviderImplProvider));
                // This must stay after provideSkypeInteractorProvider is assigned, because
                // create() keeps the provider reference it is handed at this moment; moved
                // earlier, it would hold null and fail on first use.
                this.schedulerSkypeValidatorImplProvider = SchedulerSkypeValidatorImpl_Factory.create(provideSkypeInteractorProvider);
                this.provideSchedulerSkypeValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory.create(builder.settingsFragmentModule, schedulerSkypeValidatorImplProvider));
                // This runs last because it captures every provider built above. The fields named
                // without DaggerAppComponent.this belong to the enclosing activity subcomponent
                // and are read now, so they must already be set when this settings subcomponent is
                // constructed.
                this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(provideUserLevelUseCaseProvider, providesClassiUtilUseCaseProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider, updateVersionProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, provideAccountInfoUseCaseProvider, DaggerAppComponent.this.provideLogoutUseCaseProvider, providePhoneNumberValidatorProvider, provideEditContactInteractorProvider, provideSkypeInteractorProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.providesChatNotificationObservableUseCaseProvider, providesContactInformationObservableUseCaseProvider, provideTermsAndPolicyContentProvider, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider, DaggerAppComponent.this.provideClassroomLauncherProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, provideSchedulerSkypeValidatorProvider));
                // Wrapping in DoubleCheck means repeated injection through one subcomponent hands
                // back the same presenter. A fresh subcomponent builds a new one.
                this.provideSettingsPresenterProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSettingsPresenterFactory.create(builder.settingsFragmentModule, settingsPresenterProvider));
            }

            @Override
            public void inject(SettingsFragment fragment) {
                injectSettingsFragment(fragment);
            }

            @CanIgnoreReturnValue
            private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
                // Child fragments of the settings screen use the activity's fragment injector, the
                // same one the dialog relies on.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                SettingsFragment_MembersInjector.injectPresenter(instance, provideSettingsPresenterProvider.get());
                SettingsFragment_MembersInjector.injectEventSender(instance, provideAnalyticsEventSenderProvider.get());
                // A new UserAccessDebug is created on every injection and is not shared with other
                // screens.
                SettingsFragment_MembersInjector.injectUserAccessDebug(instance, new UserAccessDebug());
                return instance;
            }
        }
    }
}
