package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.mywords.MyWordsActivityBuilderModule_BindMyWordsFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.mywords.MyWordsFragmentBuilderModule_BindMyWordsItemFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AddBackWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsChangeListenerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCourseContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsEventsSenderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.debug.UserAccessDebug;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.AddBackWordsSelectedUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.MyWordsCountUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.MyWordsEventsSenderUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.StartQuizWordsSelectedUseCaseImpl_Factory;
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
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsContract;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsContract;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsPresenter_Factory;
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
 * Root component that holds the app-wide providers. The nested activity and fragment subcomponents
 * read these fields through DaggerAppComponent.this, so every field must be assigned before any
 * subcomponent is built. Otherwise a subcomponent copies a null provider reference.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> contextProvider;
    private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;
    private Provider<WebRTCFeature> provideClassroomLauncherProvider;
    private Provider<ConfigRepository> provideConfigRepositoryProvider;
    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;
    private Provider<LanguageUtil> provideLanguageUtilProvider;
    private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;
    private Provider<LogoutUseCase> provideLogoutUseCaseProvider;
    private Provider<Tracking> provideNewRelicToolProvider;
    private Provider<PostExecutionThread> providePostExecutionThreadProvider;
    private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;
    private Provider<PreferenceRepository> providePreferenceRepositoryProvider;
    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;
    private Provider<TutorRepository> provideTutorRepositoryProvider;
    private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;
    private Provider<ChatNotificationObservableUseCase> providesChatNotificationObservableUseCaseProvider;

    /**
     * Activity-level subcomponent. Its providers sit between the app-wide ones and the
     * fragment-level ones, and inner classes reach them through
     * MyWordsActivitySubcomponentImpl.this.
     */
    private final class MyWordsActivitySubcomponentImpl
            implements BuilderModule_BindMyWordsActivity.MyWordsActivitySubcomponent {
        private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;
        private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;
        private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;
        private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;
        private Provider<UpdateVersion> updateVersionProvider;

        /**
         * Settings screen subcomponent. Every DoubleCheck-wrapped provider here caches one
         * instance per subcomponent, so each built subcomponent gets its own presenter, validators
         * and interactors.
         */
        private final class SettingsFragmentSubcomponentImpl
                implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
            /**
             * Unwrapped implementation factories build a new object on every get(). They are only
             * read through the DoubleCheck-wrapped module providers below, so each is effectively
             * built once per subcomponent.
             */
            private ContactStatusInteractorImpl_Factory contactStatusInteractorImplProvider;
            private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;
            private Provider<ContactStatusInteractor> provideEditContactInteractorProvider;
            private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;
            private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;
            private Provider<SchedulerSkypeValidator> provideSchedulerSkypeValidatorProvider;
            private Provider<SettingsContract.ActionListener> provideSettingsPresenterProvider;
            private Provider<SkypeInteractor> provideSkypeInteractorProvider;
            private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;
            private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;
            private Provider<SettingsPresenter> settingsPresenterProvider;
            private SkypeInteractorImpl_Factory skypeInteractorImplProvider;
            private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

            // Wires the settings screen's providers from the builder's module and the enclosing components.
            private void initialize(SettingsFragmentSubcomponentBuilder builder) {
                // Order matters throughout this method. Each create() keeps the provider reference
                // it is handed, so a provider must be assigned before it is passed on. The phone
                // number util is cached so the phone number interactor shares a single instance.
                providePhoneNumberUtilProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberUtilFactory.create(builder.settingsFragmentModule,
                        DaggerAppComponent.this.contextProvider));
                phoneNumberInteractorImplProvider = PhoneNumberInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2,
                        DaggerAppComponent.this.providePostExecutionThreadProvider, providePhoneNumberUtilProvider,
                        DaggerAppComponent.this.providePostOfficeRepositoryProvider,
                        DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.contextProvider);
                // Caches the module's validator, so the presenter and any later injection see the
                // same phone number interactor.
                providePhoneNumberValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberValidatorFactory.create(builder.settingsFragmentModule,
                        phoneNumberInteractorImplProvider));
                contactStatusInteractorImplProvider = ContactStatusInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2,
                        DaggerAppComponent.this.providePostExecutionThreadProvider,
                        DaggerAppComponent.this.provideTutorRepositoryProvider,
                        DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
                        DaggerAppComponent.this.providePostOfficeRepositoryProvider);
                provideEditContactInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideEditContactInteractorFactory.create(builder.settingsFragmentModule,
                        contactStatusInteractorImplProvider));
                skypeInteractorImplProvider = SkypeInteractorImpl_Factory.create(DaggerAppComponent.this.providePostOfficeRepositoryProvider,
                        DaggerAppComponent.this.provideThreadExecutorProvider2,
                        DaggerAppComponent.this.providePostExecutionThreadProvider,
                        DaggerAppComponent.this.provideNewRelicToolProvider);
                // Must be assigned before the scheduler validator factory below, which captures
                // this reference at create time. Passing it earlier would capture null.
                provideSkypeInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSkypeInteractorFactory.create(builder.settingsFragmentModule,
                        skypeInteractorImplProvider));
                termsAndPolicyContentProviderImplProvider = TermsAndPolicyContentProviderImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2,
                        DaggerAppComponent.this.providePostExecutionThreadProvider,
                        DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.contextProvider);
                provideTermsAndPolicyContentProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory.create(builder.settingsFragmentModule,
                        termsAndPolicyContentProviderImplProvider));
                // The scheduler validator wraps the cached Skype interactor, so it shares that
                // instance with the presenter rather than building its own.
                schedulerSkypeValidatorImplProvider = SchedulerSkypeValidatorImpl_Factory.create(provideSkypeInteractorProvider);
                provideSchedulerSkypeValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory.create(builder.settingsFragmentModule,
                        schedulerSkypeValidatorImplProvider));
                // Must come after every provider it lists. It mixes fragment-level providers with
                // ones from the activity and app components, and the presenter is built lazily on
                // the first get().
                settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(MyWordsActivitySubcomponentImpl.this.provideUserLevelUseCaseProvider,
                        MyWordsActivitySubcomponentImpl.this.providesClassiUtilUseCaseProvider,
                        DaggerAppComponent.this.provideLanguageUtilProvider,
                        DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                        MyWordsActivitySubcomponentImpl.this.updateVersionProvider,
                        DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
                        MyWordsActivitySubcomponentImpl.this.provideAccountInfoUseCaseProvider,
                        DaggerAppComponent.this.provideLogoutUseCaseProvider, providePhoneNumberValidatorProvider,
                        provideEditContactInteractorProvider, provideSkypeInteractorProvider,
                        DaggerAppComponent.this.providePreferenceRepositoryProvider,
                        DaggerAppComponent.this.provideUserSessionRepositoryProvider,
                        DaggerAppComponent.this.provideConfigRepositoryProvider,
                        DaggerAppComponent.this.providePostExecutionThreadProvider,
                        DaggerAppComponent.this.providesChatNotificationObservableUseCaseProvider,
                        MyWordsActivitySubcomponentImpl.this.providesContactInformationObservableUseCaseProvider,
                        provideTermsAndPolicyContentProvider,
                        DaggerAppComponent.this.provideLessonCountdownUseCaseProvider,
                        DaggerAppComponent.this.provideClassroomLauncherProvider,
                        DaggerAppComponent.this.provideThreadExecutorProvider2, provideSchedulerSkypeValidatorProvider));
                // Both the concrete presenter and this ActionListener binding are cached. Repeated
                // get() calls on one subcomponent return the same presenter instance.
                provideSettingsPresenterProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSettingsPresenterFactory.create(builder.settingsFragmentModule,
                        settingsPresenterProvider));
            }

            /**
             * Returns nothing; the injected fragment is returned only by the private helper.
             */
            @Override
            public void inject(SettingsFragment fragment) {
                injectSettingsFragment(fragment);
            }

            /**
             * Fields are filled in this order: child fragment injector first, then presenter,
             * event sender and debug helper.
             */
            @CanIgnoreReturnValue
            private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
                // The child injector comes from the activity subcomponent, so fragments nested in
                // the settings screen resolve against activity-level bindings.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        MyWordsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                // Calling inject twice on the same subcomponent hands the same cached presenter to
                // both fragments.
                SettingsFragment_MembersInjector.injectPresenter(fragment, provideSettingsPresenterProvider.get());
                // The event sender comes straight from the app-level provider. Whether it is
                // shared depends on how that provider is scoped.
                SettingsFragment_MembersInjector.injectEventSender(fragment,
                        DaggerAppComponent.this.provideAnalyticsEventSenderProvider.get());
                // A new UserAccessDebug is made for every injection and is never cached.
                SettingsFragment_MembersInjector.injectUserAccessDebug(fragment, new UserAccessDebug());
                return fragment;
            }
        }

        /**
         * Collects the fragment instance and an optional module before build().
         */
        private final class SettingsFragmentSubcomponentBuilder
                extends SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
            private SettingsFragment seedInstance;
            private SettingsFragmentModule settingsFragmentModule;

            @Override
            public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
                // The module is optional. A default SettingsFragmentModule is made when none was
                // supplied, so callers only need to seed the fragment.
                if (settingsFragmentModule == null) {
                    settingsFragmentModule = new SettingsFragmentModule();
                }
                // Throws IllegalStateException if seedInstance was never called, so a subcomponent
                // cannot be built without its fragment.
                Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
                return new SettingsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SettingsFragment fragment) {
                // A null fragment fails here with NullPointerException rather than later in
                // build().
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * My Words fragment subcomponent. As with the settings one, unwrapped *_Factory fields
         * create new objects per get(), while the Provider fields carry the bound interfaces.
         */
        private final class MyWordsFragmentSubcomponentImpl
                implements MyWordsActivityBuilderModule_BindMyWordsFragment.MyWordsFragmentSubcomponent {
            private AddBackWordsSelectedUseCaseImpl_Factory addBackWordsSelectedUseCaseImplProvider;
            private MyWordsCountUseCaseImpl_Factory myWordsCountUseCaseImplProvider;
            private MyWordsEventsSenderUseCaseImpl_Factory myWordsEventsSenderUseCaseImplProvider;
            /**
             * Builder provider for the nested word-item fragment subcomponent, one level deeper
             * than this fragment.
             */
            private Provider<MyWordsFragmentBuilderModule_BindMyWordsItemFragment.MyWordsItemFragmentSubcomponent.Builder> myWordsItemFragmentSubcomponentBuilderProvider;
            private MyWordsPresenter_Factory myWordsPresenterProvider;
            private NetworkHelper_Factory networkHelperProvider;
            private Provider<NetworkHelperUseCase> provideNetworkHelperUseCaseProvider;
            private Provider<AddBackWordsSelectedUseCase> providesAddBackWordsSelectedUseCaseProvider;
            private Provider<MyWordsChangeListenerUseCase> providesMyWordsChangeListenerUseCaseProvider;
            private Provider<MyWordsCountUseCase> providesMyWordsCountUseCaseProvider;
            private Provider<MyWordsCourseContextUseCase> providesMyWordsCourseContextUseCaseProvider;
            private Provider<MyWordsEventsSenderUseCase> providesMyWordsEventsSenderUseCaseProvider;
            private Provider<MyWordsContract.ActionListener> providesMyWordsPresenterProvider;
            private Provider<StartQuizWordsSelectedUseCase> providesStartQuizWordsSelectedUseCaseProvider;
            private StartQuizWordsSelectedUseCaseImpl_Factory startQuizWordsSelectedUseCaseImplProvider;

            /**
             * Providers are wired during construction, so they are all assigned before the first
             * inject call can read them.
             */
            private MyWordsFragmentSubcomponentImpl(MyWordsFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }
        }
    }
}
