package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressActivityBuilderModule_BindClassProgressFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressFragmentBuilderModule_BindClassCourseListFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressFragmentBuilderModule_BindClassDialogListFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressFragmentBuilderModule_BindClassHomeFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassSetupInfoUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressTabFocusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassSetupInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.debug.UserAccessDebug;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper_Factory;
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
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressPresenter_Factory;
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
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Holds the app-wide providers. Inner subcomponents are non-static classes so they can reach these
 * fields through DaggerAppComponent.this; each inner instance therefore keeps its outer component
 * alive.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;


  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

  private Provider<ChatNotificationObservableUseCase>
      providesChatNotificationObservableUseCaseProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  /**
   * Shared by the phone number util, the phone number interactor and the terms content provider,
   * so all of them see the same Context.
   */
  private Provider<Context> contextProvider;

  /**
   * Activity-level subcomponent. Its providers are shared by every fragment subcomponent created
   * inside it, and it also supplies the fragment injector used for child fragments.
   */
  private final class ClassProgressActivitySubcomponentImpl
      implements BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent {
    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<ContactInformationObservableUseCase>
        providesContactInformationObservableUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    /**
     * One instance per SettingsFragment injection request. Objects behind the DoubleCheck wrappers
     * live exactly as long as this instance.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      /**
       * Kept as the concrete factory type because it is only used as input to a cached wrapper and
       * is never handed out directly.
       */
      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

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
       * The builder is read only during construction; later changes to it do not affect this
       * instance.
       */
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Assignment order matters: each create call captures the providers it is given as they are
       * at that moment. Reordering these steps would pass null providers and fail on the first
       * get().
       */
      private void initialize(SettingsFragmentSubcomponentBuilder builder) {
        // DoubleCheck caches the first instance, so each SettingsFragment subcomponent builds at
        // most one PhoneNumberUtil, and only on its first get(). It must be assigned before
        // phoneNumberInteractorImplProvider, which captures this field's current value.
        providePhoneNumberUtilProvider = DoubleCheck.provider(
            SettingsFragmentModule_ProvidePhoneNumberUtilFactory.create(
                builder.settingsFragmentModule, DaggerAppComponent.this.contextProvider
            )
        );
        // Unscoped, so every get() makes a new PhoneNumberInteractorImpl. It is only read through
        // the cached wrapper below, which keeps one instance per subcomponent.
        phoneNumberInteractorImplProvider = PhoneNumberInteractorImpl_Factory.create(
            DaggerAppComponent.this.provideThreadExecutorProvider2,
            DaggerAppComponent.this.providePostExecutionThreadProvider,
            providePhoneNumberUtilProvider,
            DaggerAppComponent.this.providePostOfficeRepositoryProvider,
            DaggerAppComponent.this.provideNewRelicToolProvider,
            DaggerAppComponent.this.contextProvider
        );
        // Binds the PhoneNumberInteractor contract to the single cached interactor for this
        // subcomponent.
        providePhoneNumberValidatorProvider = DoubleCheck.provider(
            SettingsFragmentModule_ProvidePhoneNumberValidatorFactory.create(
                builder.settingsFragmentModule, phoneNumberInteractorImplProvider
            )
        );
        contactStatusInteractorImplProvider = ContactStatusInteractorImpl_Factory.create(
            DaggerAppComponent.this.provideThreadExecutorProvider2,
            DaggerAppComponent.this.providePostExecutionThreadProvider,
            DaggerAppComponent.this.provideTutorRepositoryProvider,
            DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
            DaggerAppComponent.this.providePostOfficeRepositoryProvider
        );
        // ContactStatusInteractor is built only from app-level providers, but caching here still
        // limits it to one instance per settings subcomponent.
        provideEditContactInteractorProvider = DoubleCheck.provider(
            SettingsFragmentModule_ProvideEditContactInteractorFactory.create(
                builder.settingsFragmentModule, contactStatusInteractorImplProvider
            )
        );
        skypeInteractorImplProvider = SkypeInteractorImpl_Factory.create(
            DaggerAppComponent.this.providePostOfficeRepositoryProvider,
            DaggerAppComponent.this.provideThreadExecutorProvider2,
            DaggerAppComponent.this.providePostExecutionThreadProvider,
            DaggerAppComponent.this.provideNewRelicToolProvider
        );
        provideSkypeInteractorProvider = DoubleCheck.provider(
            SettingsFragmentModule_ProvideSkypeInteractorFactory.create(
                builder.settingsFragmentModule, skypeInteractorImplProvider
            )
        );
        // Depends on contextProvider and provideLanguageUtilProvider, both app-level, so the terms
        // content follows the app context rather than the fragment.
        termsAndPolicyContentProviderImplProvider = TermsAndPolicyContentProviderImpl_Factory.create(
            DaggerAppComponent.this.provideThreadExecutorProvider2,
            DaggerAppComponent.this.providePostExecutionThreadProvider,
            DaggerAppComponent.this.provideLanguageUtilProvider,
            DaggerAppComponent.this.contextProvider
        );
        provideTermsAndPolicyContentProvider = DoubleCheck.provider(
            SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory.create(
                builder.settingsFragmentModule, termsAndPolicyContentProviderImplProvider
            )
        );
        // Built from the cached provideSkypeInteractorProvider rather than
        // skypeInteractorImplProvider. The validator and the presenter therefore share one
        // SkypeInteractor within this subcomponent, which is why this step comes after the Skype
        // wrapper.
        schedulerSkypeValidatorImplProvider =
            SchedulerSkypeValidatorImpl_Factory.create(provideSkypeInteractorProvider);
        provideSchedulerSkypeValidatorProvider = DoubleCheck.provider(
            SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory.create(
                builder.settingsFragmentModule, schedulerSkypeValidatorImplProvider
            )
        );
        // Every provider handed in here must already be assigned, so this step stays after all the
        // fragment-level fields above it. The arguments are positional and must follow the
        // parameter order of SettingsPresenter_Factory.create. They mix three lifetimes: app-wide
        // (DaggerAppComponent.this), activity-wide (ClassProgressActivitySubcomponentImpl.this)
        // and this fragment subcomponent.
        settingsPresenterProvider = DoubleCheck.provider(
            SettingsPresenter_Factory.create(
                ClassProgressActivitySubcomponentImpl.this.provideUserLevelUseCaseProvider,
                ClassProgressActivitySubcomponentImpl.this.providesClassiUtilUseCaseProvider,
                DaggerAppComponent.this.provideLanguageUtilProvider,
                DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                ClassProgressActivitySubcomponentImpl.this.updateVersionProvider,
                DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
                ClassProgressActivitySubcomponentImpl.this.provideAccountInfoUseCaseProvider,
                DaggerAppComponent.this.provideLogoutUseCaseProvider,
                providePhoneNumberValidatorProvider,
                provideEditContactInteractorProvider,
                provideSkypeInteractorProvider,
                DaggerAppComponent.this.providePreferenceRepositoryProvider,
                DaggerAppComponent.this.provideUserSessionRepositoryProvider,
                DaggerAppComponent.this.provideConfigRepositoryProvider,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.providesChatNotificationObservableUseCaseProvider,
                ClassProgressActivitySubcomponentImpl.this
                    .providesContactInformationObservableUseCaseProvider,
                provideTermsAndPolicyContentProvider,
                DaggerAppComponent.this.provideLessonCountdownUseCaseProvider,
                DaggerAppComponent.this.provideClassroomLauncherProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                provideSchedulerSkypeValidatorProvider
            )
        );
        // The ActionListener binding wraps the already cached presenter, so the fragment and
        // anything asking for SettingsContract.ActionListener get the same SettingsPresenter.
        provideSettingsPresenterProvider = DoubleCheck.provider(
            SettingsFragmentModule_ProvideSettingsPresenterFactory.create(
                builder.settingsFragmentModule, settingsPresenterProvider
            )
        );
      }

      /**
       * The returned instance is the same object passed in. inject discards it, which the
       * annotation permits.
       */
      @CanIgnoreReturnValue
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Child fragments of SettingsFragment are injected from the activity subcomponent's
        // dispatcher, so they resolve against activity-level bindings, not the fragment-level ones
        // set up here.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ClassProgressActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment()
        );
        // Reads a cached provider, so injecting twice through the same subcomponent hands back the
        // same presenter instance.
        SettingsFragment_MembersInjector.injectPresenter(
            instance, provideSettingsPresenterProvider.get()
        );
        SettingsFragment_MembersInjector.injectEventSender(
            instance, DaggerAppComponent.this.provideAnalyticsEventSenderProvider.get()
        );
        // A new UserAccessDebug is created for every injection and is not shared with any other
        // object.
        SettingsFragment_MembersInjector.injectUserAccessDebug(
            instance, new UserAccessDebug()
        );
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

    }

    /**
     * Holds the inputs for one subcomponent. The fragment must be seeded before build(); the
     * module may be left unset.
     */
    private final class SettingsFragmentSubcomponentBuilder
        extends SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      private SettingsFragmentModule settingsFragmentModule;

      @Override
      public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
        // The module is optional for callers; a default one is made when none was supplied, so
        // build() never passes a null module into initialize.
        if (settingsFragmentModule == null) {
          settingsFragmentModule = new SettingsFragmentModule();
        }
        // Throws IllegalStateException if seedInstance was never called, so a subcomponent cannot
        // be built without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment fragment) {
        // A null fragment fails here with NullPointerException, before build() is reached.
        seedInstance = Preconditions.checkNotNull(fragment);
      }

    }

    /**
     * Fragment-level subcomponent for the class progress screen. Its child fragments each get
     * their own nested subcomponent through the builder providers declared below.
     */
    private final class ClassProgressFragmentSubcomponentImpl
        implements
            ClassProgressActivityBuilderModule_BindClassProgressFragment
                .ClassProgressFragmentSubcomponent {
      private Provider<ClassSetupInfoUseCase> providesClassSetupInfoUseCaseProvider;

      private ClassSetupInfoUseCaseImpl_Factory classSetupInfoUseCaseImplProvider;

      private Provider<ClassProgressNavigationUseCase> providesClassProgressNavigationUseCaseProvider;

      private Provider<ClassProgressTabFocusUseCase> providesClassProgressTabFocusUseCaseProvider;

      private DateTimeFormatter_Factory dateTimeFormatterProvider;

      private Provider<DateTimeFormatterUseCase> providesDateTimeFormatterUseCaseProvider;

      private Provider<NetworkHelperUseCase> providesNetworkHelperUseCaseProvider;

      private NetworkHelper_Factory networkHelperProvider;

      private ClassProgressPresenter_Factory classProgressPresenterProvider;

      private Provider<ClassProgressContextUseCase> providesClassProgressContextUseCaseProvider;

      private Provider<ClassProgressContract.ActionListener> providesPresenterProvider;

      /**
       * One builder per child fragment type. Each child injection builds a fresh subcomponent, so
       * its scoped objects are not shared across child fragments.
       */
      private Provider<ClassProgressFragmentBuilderModule_BindClassCourseListFragment
              .ClassCourseListFragmentSubcomponent.Builder>
          classCourseListFragmentSubcomponentBuilderProvider;

      private Provider<ClassProgressFragmentBuilderModule_BindClassDialogListFragment
              .ClassDialogListFragmentSubcomponent.Builder>
          classDialogListFragmentSubcomponentBuilderProvider;

      private Provider<ClassProgressFragmentBuilderModule_BindClassHomeFragment
              .ClassHomeFragmentSubcomponent.Builder>
          classHomeFragmentSubcomponentBuilderProvider;

      private ClassProgressFragmentSubcomponentImpl(ClassProgressFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

    }

  }

}
