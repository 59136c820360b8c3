package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.UpdateSubscriptionTrackingInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OfferPagePricesObservable;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.debug.UserAccessDebug;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.offer.OfferPagePricesObservableImpl_Factory;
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
import com.galteren.android.app.newarchitecture.injection.modules.offer.OfferPageActivityBuilderModule_BindOfferPageFragment;
import com.galteren.android.app.newarchitecture.injection.modules.offer.OfferPageModule;
import com.galteren.android.app.newarchitecture.injection.modules.offer.OfferPageModule_ProvidesOfferPagePricesObservableFactory;
import com.galteren.android.app.newarchitecture.injection.modules.offer.OfferPageModule_ProvidesUpdateSubscriptionTrackingUseCaseFactory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPageActivity;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPageFragment;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPageFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPagePresenter;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPagePresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPagePresenter_MembersInjector;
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
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Root component. The subcomponent classes below read its provider fields through
 * DaggerAppComponent.this, so every provider an inner initialize() passes on must already be
 * assigned when that subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<EventLogger> provideFacebookToolProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<ChatNotificationObservableUseCase> providesChatNotificationObservableUseCaseProvider;

  /**
   * A plain Context handed out directly. OfferPageFragment receives this field rather than a value
   * from contextProvider.
   */
  private Context context;

  /**
   * Built once per OfferPageActivity. Its providers are shared by every fragment subcomponent
   * created under that activity instance.
   */
  private final class OfferPageActivitySubcomponentImpl implements BuilderModule_BindOfferPageActivity.OfferPageActivitySubcomponent {
    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    private Provider<UpdateAccountUseCase> providesUpdateAccountUseCaseProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    /**
     * Supplied by the activity builder and reused by each OfferPageFragment subcomponent, which
     * has no module of its own.
     */
    private OfferPageModule offerPageModule;

    /**
     * Built once per SettingsFragment injection. Every DoubleCheck provider here therefore yields
     * one instance for that fragment, not one per app.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private ContactStatusInteractorImpl_Factory contactStatusInteractorImplProvider;

      private Provider<ContactStatusInteractor> provideEditContactInteractorProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private SkypeInteractorImpl_Factory skypeInteractorImplProvider;

      private Provider<SkypeInteractor> provideSkypeInteractorProvider;

      private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

      private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

      private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

      private Provider<SchedulerSkypeValidator> provideSchedulerSkypeValidatorProvider;

      private Provider<SettingsContract.ActionListener> provideSettingsPresenterProvider;

      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      /**
       * Order matters. Each factory captures the provider objects as they are when it is created,
       * so a provider must be assigned before any later line that passes it on. Passing a field
       * that is still null would only fail later, at get().
       */
      private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
        // Memoized, so one PhoneNumberUtil is built from the context per settings subcomponent.
        // The interactor factory below reuses that instance.
        this.providePhoneNumberUtilProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberUtilFactory.create(builder.settingsFragmentModule, DaggerAppComponent.this.contextProvider));

        // This unwrapped factory makes a new PhoneNumberInteractorImpl on every get(). It is only
        // reached through the memoized provider on the next line, which holds one instance.
        this.phoneNumberInteractorImplProvider = PhoneNumberInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, providePhoneNumberUtilProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.contextProvider);

        this.providePhoneNumberValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberValidatorFactory.create(builder.settingsFragmentModule, phoneNumberInteractorImplProvider));

        this.contactStatusInteractorImplProvider = ContactStatusInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider);

        this.provideEditContactInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideEditContactInteractorFactory.create(builder.settingsFragmentModule, contactStatusInteractorImplProvider));

        this.skypeInteractorImplProvider = SkypeInteractorImpl_Factory.create(DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideNewRelicToolProvider);

        this.provideSkypeInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSkypeInteractorFactory.create(builder.settingsFragmentModule, skypeInteractorImplProvider));

        this.termsAndPolicyContentProviderImplProvider = TermsAndPolicyContentProviderImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.contextProvider);

        this.provideTermsAndPolicyContentProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory.create(builder.settingsFragmentModule, termsAndPolicyContentProviderImplProvider));

        // Must come after provideSkypeInteractorProvider is assigned. The validator then shares
        // the same memoized SkypeInteractor that the presenter gets.
        this.schedulerSkypeValidatorImplProvider = SchedulerSkypeValidatorImpl_Factory.create(provideSkypeInteractorProvider);

        this.provideSchedulerSkypeValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory.create(builder.settingsFragmentModule, schedulerSkypeValidatorImplProvider));

        // Takes activity-level use cases, root-level repositories and the fragment-level
        // interactors built above. All fragment-level ones have to be initialized before this
        // line.
        this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(OfferPageActivitySubcomponentImpl.this.provideUserLevelUseCaseProvider, OfferPageActivitySubcomponentImpl.this.providesClassiUtilUseCaseProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider, OfferPageActivitySubcomponentImpl.this.updateVersionProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, OfferPageActivitySubcomponentImpl.this.provideAccountInfoUseCaseProvider, DaggerAppComponent.this.provideLogoutUseCaseProvider, providePhoneNumberValidatorProvider, provideEditContactInteractorProvider, provideSkypeInteractorProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.providesChatNotificationObservableUseCaseProvider, OfferPageActivitySubcomponentImpl.this.providesContactInformationObservableUseCaseProvider, provideTermsAndPolicyContentProvider, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider, DaggerAppComponent.this.provideClassroomLauncherProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, provideSchedulerSkypeValidatorProvider));

        // Wraps the memoized presenter. The fragment's ActionListener and
        // settingsPresenterProvider therefore resolve to the same SettingsPresenter object.
        this.provideSettingsPresenterProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSettingsPresenterFactory.create(builder.settingsFragmentModule, settingsPresenterProvider));
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

      /**
       * Injects members in a fixed order: the child fragment injector first, then presenter, event
       * sender and debug helper.
       */
      @CanIgnoreReturnValue
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // The child injector is taken from the enclosing activity subcomponent, so nested
        // fragments are injected with that activity's bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OfferPageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SettingsFragment_MembersInjector.injectPresenter(instance, provideSettingsPresenterProvider.get());
        SettingsFragment_MembersInjector.injectEventSender(instance, DaggerAppComponent.this.provideAnalyticsEventSenderProvider.get());
        // A new UserAccessDebug is created on each injection. It is not shared.
        SettingsFragment_MembersInjector.injectUserAccessDebug(instance, new UserAccessDebug());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentBuilder extends SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragmentModule settingsFragmentModule;

      private SettingsFragment seedInstance;

      /**
       * SettingsFragmentModule is optional and defaults to a fresh instance. The seed fragment is
       * required: checkBuilderRequirement throws IllegalStateException when seedInstance was never
       * set.
       */
      @Override
      public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
        if (settingsFragmentModule == null) {
          this.settingsFragmentModule = new SettingsFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        // Rejects null at once with a NullPointerException, so build() never sees a seed that was
        // set to null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OfferPageFragmentSubcomponentImpl implements OfferPageActivityBuilderModule_BindOfferPageFragment.OfferPageFragmentSubcomponent {
      private Provider<OfferPagePricesObservable> providesOfferPagePricesObservableProvider;

      private UpdateSubscriptionTrackingInteractor_Factory updateSubscriptionTrackingInteractorProvider;

      private Provider<UpdateSubscriptionTrackingUseCase> providesUpdateSubscriptionTrackingUseCaseProvider;

      /**
       * One instance per OfferPageFragment injection. Its memoized providers live only as long as
       * this subcomponent.
       */
      private OfferPageFragmentSubcomponentImpl(OfferPageFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      /**
       * Not memoized. Each call builds a new OfferPagePresenter from the current get() results and
       * then performs its member injection. The constructor arguments are resolved before
       * injectOfferPagePresenter adds the tracking use case.
       */
      private OfferPagePresenter getOfferPagePresenter() {
        return injectOfferPagePresenter(OfferPagePresenter_Factory.newOfferPagePresenter(OfferPageActivitySubcomponentImpl.this.provideAccountInfoUseCaseProvider.get(), DaggerAppComponent.this.provideFeatureKnobUseCaseProvider.get(), DaggerAppComponent.this.provideAnalyticsEventSenderProvider.get(), DaggerAppComponent.this.provideFacebookToolProvider.get(), DaggerAppComponent.this.provideSessionRepositoryProvider.get(), OfferPageActivitySubcomponentImpl.this.providesUpdateAccountUseCaseProvider.get(), providesOfferPagePricesObservableProvider.get(), DaggerAppComponent.this.provideThreadExecutorProvider2.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      private void initialize(final OfferPageFragmentSubcomponentBuilder builder) {
        // Uses the activity subcomponent's OfferPageModule. The prices observable is still
        // memoized per fragment subcomponent, not per activity.
        this.providesOfferPagePricesObservableProvider = DoubleCheck.provider(OfferPageModule_ProvidesOfferPagePricesObservableFactory.create(OfferPageActivitySubcomponentImpl.this.offerPageModule, OfferPagePricesObservableImpl_Factory.create()));

        // Unwrapped factory. It is reached only through the memoized provider on the next line.
        this.updateSubscriptionTrackingInteractorProvider = UpdateSubscriptionTrackingInteractor_Factory.create(DaggerAppComponent.this.providePerformanceTrackerProvider);

        this.providesUpdateSubscriptionTrackingUseCaseProvider = DoubleCheck.provider(OfferPageModule_ProvidesUpdateSubscriptionTrackingUseCaseFactory.create(OfferPageActivitySubcomponentImpl.this.offerPageModule, updateSubscriptionTrackingInteractorProvider));
      }

      @Override
      public void inject(OfferPageFragment offerPageFragment) {
        injectOfferPageFragment(offerPageFragment);
      }

      /**
       * Setter injection runs after construction, so the presenter's constructor cannot rely on
       * the subscription tracking use case yet.
       */
      @CanIgnoreReturnValue
      private OfferPagePresenter injectOfferPagePresenter(OfferPagePresenter instance) {
        OfferPagePresenter_MembersInjector.injectSetUpdateSubscriptionTrackingUseCase(instance, providesUpdateSubscriptionTrackingUseCaseProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private OfferPageFragment injectOfferPageFragment(OfferPageFragment instance) {
        // Same ordering as the settings fragment: the child injector comes from the activity
        // subcomponent, then the presenter and context.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OfferPageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OfferPageFragment_MembersInjector.injectPresenter(instance, getOfferPagePresenter());
        OfferPageFragment_MembersInjector.injectContext(instance, DaggerAppComponent.this.context);
        return instance;
      }
    }

    private final class OfferPageFragmentSubcomponentBuilder extends OfferPageActivityBuilderModule_BindOfferPageFragment.OfferPageFragmentSubcomponent.Builder {
      private OfferPageFragment seedInstance;

      /**
       * No module is needed here, so only the seed fragment is checked. A missing seed throws
       * IllegalStateException.
       */
      @Override
      public OfferPageActivityBuilderModule_BindOfferPageFragment.OfferPageFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, OfferPageFragment.class);
        return new OfferPageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OfferPageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Holds the modules and seed activity for an OfferPageActivity subcomponent. The OfferPageModule
   * kept here is the one the activity subcomponent passes to its fragment subcomponents.
   */
  private final class OfferPageActivitySubcomponentBuilder extends BuilderModule_BindOfferPageActivity.OfferPageActivitySubcomponent.Builder {
    private AccountModule accountModule;

    private ActivityModule activityModule;

    private OfferPageModule offerPageModule;

    private OfferPageActivity seedInstance;
  }
}
