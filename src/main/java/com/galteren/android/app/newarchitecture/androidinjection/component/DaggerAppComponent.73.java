package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment;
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
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityUseCase;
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
import com.galteren.android.app.newarchitecture.injection.modules.mylessons.MyLessonsActivityBuilderModule_BindLessonEligibilityStatusFragment;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsActivity;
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
 * Root graph. Its Provider fields are reached from every nested subcomponent through
 * DaggerAppComponent.this, so objects cached in them are shared across activities and fragments.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The Context here feeds PhoneNumberUtil, the phone number interactor and the terms and policy
   * provider in the settings graph.
   */
  private Provider<Context> contextProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<ChatNotificationObservableUseCase> providesChatNotificationObservableUseCaseProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  /**
   * Builds one MyLessonsActivity subcomponent. Modules left unset are default-constructed, but the
   * activity instance itself is required.
   */
  private final class MyLessonsActivitySubcomponentBuilder extends BuilderModule_BindMyLessonsActivity.MyLessonsActivitySubcomponent.Builder {
    private AccountModule accountModule;

    private ActivityModule activityModule;

    private MyLessonsActivity seedInstance;

    @Override
    public BuilderModule_BindMyLessonsActivity.MyLessonsActivitySubcomponent build() {
      // Default-constructed modules let callers omit AccountModule and ActivityModule. A module
      // set before build() is kept as given.
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // Throws if seedInstance was never called, so the subcomponent cannot be built without its
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, MyLessonsActivity.class);
      return new MyLessonsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyLessonsActivity instance) {
      // A null activity is rejected here, at seeding time, not later during injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph. The fragment subcomponents nested here read its providers through
   * MyLessonsActivitySubcomponentImpl.this.
   */
  private final class MyLessonsActivitySubcomponentImpl implements BuilderModule_BindMyLessonsActivity.MyLessonsActivitySubcomponent {
    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    private Provider<LessonSchedulerContract.View> bindOptionalLessonSchedulerViewProvider;

    /**
     * Builds one SettingsFragment subcomponent. SettingsFragmentModule defaults to a new instance
     * when none was supplied.
     */
    private final class SettingsFragmentSubcomponentBuilder extends SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      private SettingsFragmentModule settingsFragmentModule;

      @Override
      public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
        if (settingsFragmentModule == null) {
          this.settingsFragmentModule = new SettingsFragmentModule();
        }
        // Building without a seeded SettingsFragment throws, even though the module was defaulted
        // above.
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        // Null fragments are refused as soon as they are seeded.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph for SettingsFragment. Every provider it wraps in DoubleCheck yields one
     * instance for the life of this subcomponent.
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

      /**
       * Fields must be assigned in this order. Each factory captures the provider fields set above
       * it, so a field read before it is assigned would be captured as null.
       */
      private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
        // DoubleCheck caches the result of its first get(). Each SettingsFragment subcomponent
        // therefore builds at most one PhoneNumberUtil from the app Context, however many bindings
        // ask for it.
        this.providePhoneNumberUtilProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberUtilFactory.create(builder.settingsFragmentModule, DaggerAppComponent.this.contextProvider));
        // This factory is not wrapped, so each get() on it would make a new interactor. It is only
        // reached through the DoubleCheck below, which caches a single instance.
        this.phoneNumberInteractorImplProvider = PhoneNumberInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, providePhoneNumberUtilProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.contextProvider);
        // Cached once per subcomponent, so the presenter and any other consumer share one
        // PhoneNumberInteractor.
        this.providePhoneNumberValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePhoneNumberValidatorFactory.create(builder.settingsFragmentModule, phoneNumberInteractorImplProvider));
        this.contactStatusInteractorImplProvider = ContactStatusInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider);
        // ContactStatusInteractor is exposed to the presenter only through this cached provider,
        // as provideEditContactInteractorProvider.
        this.provideEditContactInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideEditContactInteractorFactory.create(builder.settingsFragmentModule, contactStatusInteractorImplProvider));
        this.skypeInteractorImplProvider = SkypeInteractorImpl_Factory.create(DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideNewRelicToolProvider);
        // This cached SkypeInteractor is shared by the presenter and by the scheduler Skype
        // validator below. Both see the same instance.
        this.provideSkypeInteractorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSkypeInteractorFactory.create(builder.settingsFragmentModule, skypeInteractorImplProvider));
        this.termsAndPolicyContentProviderImplProvider = TermsAndPolicyContentProviderImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.contextProvider);
        this.provideTermsAndPolicyContentProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory.create(builder.settingsFragmentModule, termsAndPolicyContentProviderImplProvider));
        // Depends on provideSkypeInteractorProvider, so it must stay after the line that assigns
        // it.
        this.schedulerSkypeValidatorImplProvider = SchedulerSkypeValidatorImpl_Factory.create(provideSkypeInteractorProvider);
        this.provideSchedulerSkypeValidatorProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory.create(builder.settingsFragmentModule, schedulerSkypeValidatorImplProvider));
        // Uses every provider set above, plus fields of the enclosing activity subcomponent and
        // the app component, so it must come last but one. The argument order follows the
        // SettingsPresenter_Factory.create signature. Passing two providers of the same type in
        // swapped places would still compile but wire the wrong objects.
        this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(MyLessonsActivitySubcomponentImpl.this.provideUserLevelUseCaseProvider, MyLessonsActivitySubcomponentImpl.this.providesClassiUtilUseCaseProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider, MyLessonsActivitySubcomponentImpl.this.updateVersionProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, MyLessonsActivitySubcomponentImpl.this.provideAccountInfoUseCaseProvider, DaggerAppComponent.this.provideLogoutUseCaseProvider, providePhoneNumberValidatorProvider, provideEditContactInteractorProvider, provideSkypeInteractorProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.providesChatNotificationObservableUseCaseProvider, MyLessonsActivitySubcomponentImpl.this.providesContactInformationObservableUseCaseProvider, provideTermsAndPolicyContentProvider, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider, DaggerAppComponent.this.provideClassroomLauncherProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, provideSchedulerSkypeValidatorProvider));
        // Wrapping the cached presenter in a second DoubleCheck also runs the module's provide
        // method at most once. Every get() in this subcomponent then returns the same
        // ActionListener.
        this.provideSettingsPresenterProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSettingsPresenterFactory.create(builder.settingsFragmentModule, settingsPresenterProvider));
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        // Called once per fragment instance. Injecting the same fragment twice through one
        // subcomponent reuses the cached presenter.
        injectSettingsFragment(settingsFragment);
      }

      @CanIgnoreReturnValue
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // The child fragment injector comes from the enclosing MyLessonsActivity subcomponent.
        // Fragments nested in SettingsFragment resolve through the activity's map of fragment
        // builders.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MyLessonsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The first get() here builds the whole cached chain set up in initialize. Later
        // injections through this subcomponent get the same presenter.
        SettingsFragment_MembersInjector.injectPresenter(instance, provideSettingsPresenterProvider.get());
        SettingsFragment_MembersInjector.injectEventSender(instance, DaggerAppComponent.this.provideAnalyticsEventSenderProvider.get());
        // Not provided through Dagger. A new UserAccessDebug is made on every injection and is
        // never shared.
        SettingsFragment_MembersInjector.injectUserAccessDebug(instance, new UserAccessDebug());
        return instance;
      }
    }

    /**
     * Scope of one LessonEligibilityStatusFragment. It reads repository and executor providers
     * from the app component and the scheduler view from the activity subcomponent.
     */
    private final class MLABM_BLESF_LessonEligibilityStatusFragmentSubcomponentImpl implements MyLessonsActivityBuilderModule_BindLessonEligibilityStatusFragment.LessonEligibilityStatusFragmentSubcomponent {
      private LessonEligibilityInteractor_Factory lessonEligibilityInteractorProvider;

      private Provider<LessonEligibilityUseCase> bindLessonEligibilityUseCaseProvider;

      private LessonEligibilityStatusPresenter_Factory lessonEligibilityStatusPresenterProvider;

      private Provider<LessonEligibilityStatusContract.ActionListener> bindPresenterProvider;

      private MLABM_BLESF_LessonEligibilityStatusFragmentSubcomponentImpl(MLABM_BLESF_LessonEligibilityStatusFragmentSubcomponentBuilder builder) {

        // All provider fields are set only here, so they are non-null before inject can be called.
        initialize(builder);
      }

      private void initialize(final MLABM_BLESF_LessonEligibilityStatusFragmentSubcomponentBuilder builder) {
        this.lessonEligibilityInteractorProvider = LessonEligibilityInteractor_Factory.create(DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider);
        // The interactor factory is wrapped directly, with no module method in between. The
        // LessonEligibilityUseCase binding is the interactor itself, cached once per subcomponent.
        this.bindLessonEligibilityUseCaseProvider = DoubleCheck.provider(lessonEligibilityInteractorProvider);
        this.lessonEligibilityStatusPresenterProvider = LessonEligibilityStatusPresenter_Factory.create(bindLessonEligibilityUseCaseProvider, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideThreadExecutorProvider2);
        // One presenter per subcomponent. The presenter receives the cached use case, not a fresh
        // interactor.
        this.bindPresenterProvider = DoubleCheck.provider(lessonEligibilityStatusPresenterProvider);
      }

      @Override
      public void inject(LessonEligibilityStatusFragment lessonEligibilityStatusFragment) {
        injectLessonEligibilityStatusFragment(lessonEligibilityStatusFragment);
      }

      @CanIgnoreReturnValue
      private LessonEligibilityStatusFragment injectLessonEligibilityStatusFragment(
          LessonEligibilityStatusFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MyLessonsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        LessonEligibilityStatusFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        // The view comes from the activity-level provider. Every eligibility fragment in the same
        // activity subcomponent draws from that one provider.
        LessonEligibilityStatusFragment_MembersInjector.injectSchedulerView(instance, MyLessonsActivitySubcomponentImpl.this.bindOptionalLessonSchedulerViewProvider.get());
        return instance;
      }
    }

    /**
     * This builder has no module to default, so the seeded fragment is its only input.
     */
    private final class MLABM_BLESF_LessonEligibilityStatusFragmentSubcomponentBuilder extends MyLessonsActivityBuilderModule_BindLessonEligibilityStatusFragment.LessonEligibilityStatusFragmentSubcomponent.Builder {
      private LessonEligibilityStatusFragment seedInstance;

      @Override
      public MyLessonsActivityBuilderModule_BindLessonEligibilityStatusFragment.LessonEligibilityStatusFragmentSubcomponent build(
          ) {
        // Throws if seedInstance was skipped.
        Preconditions.checkBuilderRequirement(seedInstance, LessonEligibilityStatusFragment.class);
        return new MLABM_BLESF_LessonEligibilityStatusFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LessonEligibilityStatusFragment instance) {
        // Rejects null with the usual Dagger null check.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Holds the provider fields for the lesson scheduler activity graph, including builders for its
   * two lesson detail fragment subcomponents.
   */
  private final class LessonSchedulerActivitySubcomponentImpl implements BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent {
    private Provider<LessonSchedulerActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment.LessonDetailsPhoneOnlyFragmentSubcomponent.Builder> lessonDetailsPhoneOnlyFragmentSubcomponentBuilderProvider;

    private Provider<LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment.LessonDetailsSkypeAndPhoneFragmentSubcomponent.Builder> lessonDetailsSkypeAndPhoneFragmentSubcomponentBuilderProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    /**
     * Kept as the concrete factory type, not a Provider, so each get() on it returns a new
     * ClassiUtil unless it is wrapped elsewhere.
     */
    private ClassiUtil_Factory classiUtilProvider;

    private DateTimeFormatter_Factory dateTimeFormatterProvider;

  }
}
