package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.activities.SettingsActivity;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.BrowseVideosPage;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogList;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogListProgress;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatConnectionListener;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.debug.UserAccessDebug;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.CarouselFactoryImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeBottomBar_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeDeepLinkRedirection_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidatorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProviderImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.DialogLineModelMapper_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideEditContactInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvidePhoneNumberUtilFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvidePhoneNumberValidatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideSettingsPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideSkypeInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory;
import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsContract;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.comprehensionquestion.AffiliatedClassesInteractor_Factory;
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
 * Application-level object graph. The Provider fields below are shared by every subcomponent,
 * which read them through DaggerAppComponent.this. Each subcomponent therefore sees the same
 * application-level providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<ChatRepository> providesChatRepositoryProvider;

  private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<NetworkStatusUseCase> providesNetworkStatusUseCaseProvider;

  private Provider<ChatNotificationObservableUseCase> providesChatNotificationObservableUseCaseProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<ChatConnectionListener> providesChatConnectionListenerProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  /**
   * Activity-level holder for the settings bindings. The fragment subcomponent nested inside
   * reaches these providers through SettingsActivitySubcomponentImpl.this. Each fragment
   * subcomponent therefore belongs to exactly one activity subcomponent instance.
   */
  private final class SettingsActivitySubcomponentImpl
      implements BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent {
    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    /**
     * Fragment-level scope. Its DoubleCheck providers live as long as this object, so scoped
     * values are shared only by fragments injected through the same instance. As an inner class it
     * needs an enclosing SettingsActivitySubcomponentImpl, whose providers it reads directly.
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
       * Assignments run in dependency order: every provider handed to a factory is assigned above
       * it, for the reason given at the Skype validator step. Moving a block above one of its
       * inputs gives that factory a null provider, which only fails at the first get().
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
        // DoubleCheck caches the first value for the life of this subcomponent. The
        // PhoneNumberUtil is built once per fragment subcomponent, from the application-level
        // Context provider.
        this.providePhoneNumberUtilProvider =
            DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberUtilFactory.create(builder.settingsFragmentModule, contextProvider));

        this.phoneNumberInteractorImplProvider =
            PhoneNumberInteractorImpl_Factory.create(
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                providePhoneNumberUtilProvider,
                DaggerAppComponent.this.providePostOfficeRepositoryProvider,
                DaggerAppComponent.this.provideNewRelicToolProvider,
                contextProvider);

        this.providePhoneNumberValidatorProvider =
            DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberValidatorFactory.create(builder.settingsFragmentModule, phoneNumberInteractorImplProvider));

        this.contactStatusInteractorImplProvider =
            ContactStatusInteractorImpl_Factory.create(
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.provideTutorRepositoryProvider,
                DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
                DaggerAppComponent.this.providePostOfficeRepositoryProvider);

        this.provideEditContactInteractorProvider =
            DoubleCheck.provider(SettingsFragmentModule_ProvideEditContactInteractorFactory.create(builder.settingsFragmentModule, contactStatusInteractorImplProvider));

        this.skypeInteractorImplProvider =
            SkypeInteractorImpl_Factory.create(
                DaggerAppComponent.this.providePostOfficeRepositoryProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.provideNewRelicToolProvider);

        this.provideSkypeInteractorProvider =
            DoubleCheck.provider(SettingsFragmentModule_ProvideSkypeInteractorFactory.create(builder.settingsFragmentModule, skypeInteractorImplProvider));

        this.termsAndPolicyContentProviderImplProvider =
            TermsAndPolicyContentProviderImpl_Factory.create(
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.provideLanguageUtilProvider,
                contextProvider);

        this.provideTermsAndPolicyContentProvider =
            DoubleCheck.provider(SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory.create(builder.settingsFragmentModule, termsAndPolicyContentProviderImplProvider));

        this.schedulerSkypeValidatorImplProvider =
            SchedulerSkypeValidatorImpl_Factory.create(provideSkypeInteractorProvider);

        this.provideSchedulerSkypeValidatorProvider =
            DoubleCheck.provider(SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory.create(builder.settingsFragmentModule, schedulerSkypeValidatorImplProvider));

        this.settingsPresenterProvider =
            DoubleCheck.provider(SettingsPresenter_Factory.create(
                SettingsActivitySubcomponentImpl.this.provideUserLevelUseCaseProvider,
                SettingsActivitySubcomponentImpl.this.providesClassiUtilUseCaseProvider,
                DaggerAppComponent.this.provideLanguageUtilProvider,
                DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                SettingsActivitySubcomponentImpl.this.updateVersionProvider,
                DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
                SettingsActivitySubcomponentImpl.this.provideAccountInfoUseCaseProvider,
                DaggerAppComponent.this.provideLogoutUseCaseProvider,
                providePhoneNumberValidatorProvider,
                provideEditContactInteractorProvider,
                provideSkypeInteractorProvider,
                DaggerAppComponent.this.providePreferenceRepositoryProvider,
                DaggerAppComponent.this.provideUserSessionRepositoryProvider,
                DaggerAppComponent.this.provideConfigRepositoryProvider,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.providesChatNotificationObservableUseCaseProvider,
                SettingsActivitySubcomponentImpl.this.providesContactInformationObservableUseCaseProvider,
                provideTermsAndPolicyContentProvider,
                DaggerAppComponent.this.provideLessonCountdownUseCaseProvider,
                DaggerAppComponent.this.provideClassroomLauncherProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                provideSchedulerSkypeValidatorProvider));

        this.provideSettingsPresenterProvider =
            DoubleCheck.provider(SettingsFragmentModule_ProvideSettingsPresenterFactory.create(builder.settingsFragmentModule, settingsPresenterProvider));
      }

      /**
       * Fills the given fragment's fields in the order below, the presenter before the event
       * sender.
       */
      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

      /**
       * Returns the same instance so calls can be chained; inject ignores the result.
       */
      @CanIgnoreReturnValue
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // The child fragment injector is taken from the enclosing settings activity subcomponent,
        // not from this fragment subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The presenter comes from the scoped provider. Repeated inject calls on the same
        // subcomponent hand the same presenter to every fragment passed in.
        SettingsFragment_MembersInjector.injectPresenter(instance, provideSettingsPresenterProvider.get());
        SettingsFragment_MembersInjector.injectEventSender(instance, DaggerAppComponent.this.provideAnalyticsEventSenderProvider.get());
        // UserAccessDebug is constructed directly with no bound provider, so every injection gets
        // a fresh instance.
        SettingsFragment_MembersInjector.injectUserAccessDebug(instance, new UserAccessDebug());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentBuilder extends SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragmentModule settingsFragmentModule;

      private SettingsFragment seedInstance;

      @Override
      public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
        // A module the caller did not supply is created with its no-argument constructor, so
        // setting one is optional.
        if (settingsFragmentModule == null) {
          this.settingsFragmentModule = new SettingsFragmentModule();
        }
        // Throws IllegalStateException if seedInstance was never called. A settings fragment must
        // be seeded before a subcomponent can be built.
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        // A null fragment is rejected here with a NullPointerException, before build is reached.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class SettingsActivitySubcomponentBuilder extends BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder {
    private AccountModule accountModule;

    private ActivityModule activityModule;

    private SettingsActivity seedInstance;

    @Override
    public BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent build() {
      // Both modules fall back to fresh instances when the builder was not given one, so each
      // build without supplied modules gets its own module objects.
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // Same requirement as for the fragment: build throws IllegalStateException unless a
      // SettingsActivity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, SettingsActivity.class);
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      // Null is rejected at seeding time rather than at build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Has no state of its own. Every dependency is read from the application component's providers
   * at the moment of injection.
   */
  private final class ChatNotificationServiceSubcomponentImpl implements BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent {
    private ChatNotificationServiceSubcomponentImpl(ChatNotificationServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ChatNotificationService chatNotificationService) {
      injectChatNotificationService(chatNotificationService);
    }

    @CanIgnoreReturnValue
    private ChatNotificationService injectChatNotificationService(ChatNotificationService instance) {
      // Each value is fetched with get() during this call. Whether the service shares instances
      // with other consumers depends on how the application-level providers are scoped. Fields are
      // not refreshed after this returns.
      ChatNotificationService_MembersInjector.injectNetworkStatusUseCase(instance, DaggerAppComponent.this.providesNetworkStatusUseCaseProvider.get());
      ChatNotificationService_MembersInjector.injectChatRepository(instance, DaggerAppComponent.this.providesChatRepositoryProvider.get());
      ChatNotificationService_MembersInjector.injectPreferenceRepository(instance, DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
      ChatNotificationService_MembersInjector.injectUserSessionRepository(instance, DaggerAppComponent.this.provideUserSessionRepositoryProvider.get());
      ChatNotificationService_MembersInjector.injectAccountRepository(instance, DaggerAppComponent.this.provideSessionRepositoryProvider.get());
      ChatNotificationService_MembersInjector.injectThreadExecutorProvider(instance, DaggerAppComponent.this.provideThreadExecutorProvider2.get());
      ChatNotificationService_MembersInjector.injectPostExecutionThread(instance, DaggerAppComponent.this.providePostExecutionThreadProvider.get());
      ChatNotificationService_MembersInjector.injectChatNotificationObservable(instance, DaggerAppComponent.this.providesChatNotificationObservableUseCaseProvider.get());
      ChatNotificationService_MembersInjector.injectChatConnectionListener(instance, DaggerAppComponent.this.providesChatConnectionListenerProvider.get());
      return instance;
    }
  }

  /**
   * Takes no modules, only the seeded service, which build requires.
   */
  private final class ChatNotificationServiceSubcomponentBuilder extends BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder {
    private ChatNotificationService seedInstance;

    @Override
    public BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent build() {
      // Throws IllegalStateException when no ChatNotificationService was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ChatNotificationService.class);
      return new ChatNotificationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatNotificationService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the home screen's bindings. The concrete _Factory fields are unscoped and build a new
   * value on each get(), while the Provider fields are declared by their interface type.
   */
  private final class HomeActivitySubcomponentImpl implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    private BrowseUxInteractor_Factory browseUxInteractorProvider;

    private Provider<BrowseVideosPage> browseVideosPageProvider;

    private DateTimeFormatter_Factory dateTimeFormatterProvider;

    private HomeDeepLinkRedirection_Factory homeDeepLinkRedirectionProvider;

    private Provider<GetDialogList> getDialogListProvider;

    private DialogLineModelMapper_Factory dialogLineModelMapperProvider;

    private Provider<GetDialogListProgress> getDialogListProgressProvider;

    private HomeBottomBar_Factory homeBottomBarProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    private CarouselFactoryImpl_Factory carouselFactoryImplProvider;

    private Provider<ChatMoreInfo> chatMoreInfoProvider;

    private AffiliatedClassesInteractor_Factory affiliatedClassesInteractorProvider;

    private ClassiUtil_Factory classiUtilProvider;
  }
}
