package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.activities.tutor.session.TutorSessionTimeSlotActivity_;
import com.galteren.android.app.activities.tutor.session.TutorSessionTimeSlotActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule_ProvidesClassiUtilUseCaseFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.FLInterstitialBuilderModule_BindMoreInfoDialogFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionTimeSlotActivityBuilderModule_BindTutorSessionTimeSlotFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionTimeslotModule_ProvideTimeSlotRetrieverFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionTimeslotModule_ProvidesMoreInfUseCaseFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ContactInformationObservable_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfo_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidatorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProviderImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideAccountInfoUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvidesContactInformationObservableUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.moreinfo.MoreInfoModule;
import com.galteren.android.app.newarchitecture.injection.modules.moreinfo.MoreInfoModule_ProvidesMoreInfoPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule_ProvideLanguageListPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageAdapter;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageListContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoContract;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoDialogFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoPresenter;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotHolder;
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotHolder_Factory;
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotRetriever;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsContract;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The activity subcomponent and its nested subcomponents read these providers through
   * DaggerAppComponent.this when they initialize. Any provider that is still null at that moment
   * stays null in the factories built from it.
   */
  private Provider<Context> contextProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  /**
   * This holds a plain Context alongside contextProvider. getLanguageAdapter reads this field
   * directly rather than going through a provider.
   */
  private Context context;

  /**
   * This is the subcomponent for TutorSessionTimeSlotActivity_. Its scoped bindings, such as the
   * time slot retriever and the MoreInfo use case, live as long as this instance. The fragment and
   * dialog subcomponents nested inside it share those bindings.
   */
  private final class TutorSessionTimeSlotActivity_SubcomponentImpl
      implements BuilderModule_BindTutorSessionTimeSlotActivity.TutorSessionTimeSlotActivity_Subcomponent {
    private MoreInfo_Factory moreInfoProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private UserLevel_Factory userLevelProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    private Provider<TimeSlotHolder> timeSlotHolderProvider;

    private Provider<TimeSlotRetriever> provideTimeSlotRetrieverProvider;

    private Provider<MoreInfoUseCase> providesMoreInfUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private ClassiUtil_Factory classiUtilProvider;

    private Provider<TutorSessionTimeSlotActivityBuilderModule_BindTutorSessionTimeSlotFragment.TutorSessionTimeSlotFragment_Subcomponent.Builder> tutorSessionTimeSlotFragment_SubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

    private Provider<FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent.Builder> moreInfoDialogFragmentSubcomponentBuilderProvider;

    /**
     * The builder's modules are read here, so it must already carry tutorSessionTimeslotModule,
     * accountModule and activityModule. The assignment order follows the dependencies: each
     * factory is built only after the providers it takes.
     */
    private void initialize(final TutorSessionTimeSlotActivity_SubcomponentBuilder builder) {
      // Each get() returns a new builder. Because of that, a seedInstance set for one fragment
      // never carries over to another fragment's subcomponent.
      this.tutorSessionTimeSlotFragment_SubcomponentBuilderProvider =
          new Provider<TutorSessionTimeSlotActivityBuilderModule_BindTutorSessionTimeSlotFragment.TutorSessionTimeSlotFragment_Subcomponent.Builder>() {
            @Override
            public TutorSessionTimeSlotActivityBuilderModule_BindTutorSessionTimeSlotFragment.TutorSessionTimeSlotFragment_Subcomponent.Builder get() {
              return new TutorSessionTimeSlotFragment_SubcomponentBuilder();
            }
          };

      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };

      this.nativeLanguageListDialogSubcomponentBuilderProvider =
          new Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder>() {
            @Override
            public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder get() {
              return new SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder();
            }
          };

      this.moreInfoDialogFragmentSubcomponentBuilderProvider =
          new Provider<FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent.Builder>() {
            @Override
            public FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent.Builder get() {
              return new MoreInfoDialogFragmentSubcomponentBuilder();
            }
          };

      // Each DoubleCheck wrapper builds its value on the first get() and then returns that same
      // object for as long as this subcomponent lives. The retriever below receives this provider
      // object itself, so this line must run first. If it ran later, the retriever factory would
      // hold a null provider.
      this.timeSlotHolderProvider = DoubleCheck.provider(TimeSlotHolder_Factory.create());
      this.provideTimeSlotRetrieverProvider = DoubleCheck.provider(TutorSessionTimeslotModule_ProvideTimeSlotRetrieverFactory.create(
          builder.tutorSessionTimeslotModule, timeSlotHolderProvider));

      // This factory has no scope and creates a new object on every get(). It is used only through
      // the DoubleCheck-wrapped module provider below, so in practice only one is created per
      // subcomponent. It must be assigned before that provider is built, because the provider
      // stores the reference it is given at creation time.
      this.moreInfoProvider =
          MoreInfo_Factory.create(
              DaggerAppComponent.this.provideUserSessionRepositoryProvider,
              DaggerAppComponent.this.providePreferenceRepositoryProvider);
      this.providesMoreInfUseCaseProvider =
          DoubleCheck.provider(
              TutorSessionTimeslotModule_ProvidesMoreInfUseCaseFactory.create(
                  builder.tutorSessionTimeslotModule, moreInfoProvider));
      // This factory is unscoped, like moreInfoProvider. It must be assigned before
      // provideUserLevelUseCaseProvider captures it.
      this.userLevelProvider =
          UserLevel_Factory.create(
              DaggerAppComponent.this.providePreferenceRepositoryProvider,
              DaggerAppComponent.this.provideSessionRepositoryProvider);
      this.provideUserLevelUseCaseProvider =
          DoubleCheck.provider(
              AccountModule_ProvideUserLevelUseCaseFactory.create(
                  builder.accountModule, userLevelProvider));
      // This reads contextProvider, provideConfigRepositoryProvider and
      // provideSessionRepositoryProvider from the outer component by value. Those fields must
      // already be set on the outer component before this subcomponent is initialized.
      this.classiUtilProvider =
          ClassiUtil_Factory.create(
              DaggerAppComponent.this.contextProvider,
              DaggerAppComponent.this.provideConfigRepositoryProvider,
              DaggerAppComponent.this.provideSessionRepositoryProvider);
      this.providesClassiUtilUseCaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesClassiUtilUseCaseFactory.create(
                  builder.activityModule, classiUtilProvider));
      this.updateVersionProvider =
          DoubleCheck.provider(
              UpdateVersion_Factory.create(
                  DaggerAppComponent.this.provideSessionRepositoryProvider,
                  DaggerAppComponent.this.providePreferenceRepositoryProvider));
      this.accountUseCaseProvider =
          DoubleCheck.provider(
              AccountUseCase_Factory.create(
                  DaggerAppComponent.this.provideSessionRepositoryProvider,
                  DaggerAppComponent.this.provideUserSessionRepositoryProvider));
      this.provideAccountInfoUseCaseProvider =
          DoubleCheck.provider(
              AccountModule_ProvideAccountInfoUseCaseFactory.create(
                  builder.accountModule, accountUseCaseProvider));
      // The contact-information factory takes no dependencies, so it can be created inline. The
      // module provider around it still makes this a single instance per subcomponent.
      this.providesContactInformationObservableUseCaseProvider =
          DoubleCheck.provider(
              AccountModule_ProvidesContactInformationObservableUseCaseFactory.create(
                  builder.accountModule, ContactInformationObservable_Factory.create()));
    }

    @Override
    public void inject(TutorSessionTimeSlotActivity_ activity) {
      injectTutorSessionTimeSlotActivity_(activity);
    }

    /**
     * Fields declared by the support activity base class are filled first and the activity's own
     * fields after them. The support fragment injector is requested twice, once for the base-class
     * field and once for the activity's own field.
     */
    @CanIgnoreReturnValue
    private TutorSessionTimeSlotActivity_ injectTutorSessionTimeSlotActivity_(
        TutorSessionTimeSlotActivity_ instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // This is always the single retriever held by this subcomponent. Injecting the activity
      // again through the same subcomponent does not replace its retriever state.
      TutorSessionTimeSlotActivity_MembersInjector.injectTimeSlotRetriever(
          instance, provideTimeSlotRetrieverProvider.get());
      TutorSessionTimeSlotActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * This builder produces the language-list dialog subcomponent. It needs a seeded dialog, and
     * the module is optional.
     */
    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder
        extends SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder {
      private LanguageListModule languageListModule;

      private NativeLanguageListDialog seedInstance;

      @Override
      public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent build() {
        // If no module was supplied, a default one is created, so build() never passes a null
        // module to the subcomponent.
        if (languageListModule == null) {
          this.languageListModule = new LanguageListModule();
        }
        // This throws if seedInstance was never called, so a subcomponent can only be built after
        // its dialog has been seeded.
        Preconditions.checkBuilderRequirement(seedInstance, NativeLanguageListDialog.class);
        return new SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NativeLanguageListDialog instance) {
        // A null dialog is rejected here with a NullPointerException. The failure happens at
        // seeding time and not later, inside build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This builder works the same way for MoreInfoDialogFragment. The module is defaulted if
     * absent, and build() fails without a seeded fragment.
     */
    private final class MoreInfoDialogFragmentSubcomponentBuilder
        extends FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent.Builder {
      private MoreInfoModule moreInfoModule;

      private MoreInfoDialogFragment seedInstance;

      @Override
      public FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent build() {
        if (moreInfoModule == null) {
          this.moreInfoModule = new MoreInfoModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, MoreInfoDialogFragment.class);
        return new MoreInfoDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MoreInfoDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl
        implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      private Provider<SkypeInteractor> provideSkypeInteractorProvider;

      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private Provider<ContactStatusInteractor> provideEditContactInteractorProvider;

      private Provider<SchedulerSkypeValidator> provideSchedulerSkypeValidatorProvider;

      private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private SkypeInteractorImpl_Factory skypeInteractorImplProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private ContactStatusInteractorImpl_Factory contactStatusInteractorImplProvider;

      private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

      private Provider<SettingsContract.ActionListener> provideSettingsPresenterProvider;

      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

    }

    /**
     * This is the MoreInfo dialog subcomponent. It owns only the presenter bindings and borrows
     * the use case from the activity subcomponent and the analytics and preference providers from
     * the outer component.
     */
    private final class MoreInfoDialogFragmentSubcomponentImpl
        implements FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent {
      private Provider<MoreInfoPresenter> moreInfoPresenterProvider;

      private Provider<MoreInfoContract.UserActionListener> providesMoreInfoPresenterProvider;

      private MoreInfoDialogFragmentSubcomponentImpl(
          MoreInfoDialogFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final MoreInfoDialogFragmentSubcomponentBuilder builder) {
        // The presenter takes its use case from the enclosing activity subcomponent. Every
        // MoreInfo dialog opened under one activity subcomponent therefore shares a single
        // MoreInfoUseCase. Each dialog subcomponent still gets its own presenter.
        this.moreInfoPresenterProvider =
            DoubleCheck.provider(
                MoreInfoPresenter_Factory.create(
                    providesMoreInfUseCaseProvider,
                    provideAnalyticsEventSenderProvider,
                    providePreferenceRepositoryProvider));
        // This wraps the module method's result in a second DoubleCheck, so the dialog's presenter
        // field receives the same object on every injection through this subcomponent.
        this.providesMoreInfoPresenterProvider =
            DoubleCheck.provider(
                MoreInfoModule_ProvidesMoreInfoPresenterFactory.create(
                    builder.moreInfoModule, moreInfoPresenterProvider));
      }

      @Override
      public void inject(MoreInfoDialogFragment fragment) {
        injectMoreInfoDialogFragment(fragment);
      }

      @CanIgnoreReturnValue
      private MoreInfoDialogFragment injectMoreInfoDialogFragment(
          MoreInfoDialogFragment instance) {
        // The child fragment injector comes from the enclosing activity subcomponent, so fragments
        // nested in this dialog are resolved against the activity's bindings.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        MoreInfoDialogFragment_MembersInjector.injectPresenter(
            instance, providesMoreInfoPresenterProvider.get());
        return instance;
      }
    }

    /**
     * This is the language-list dialog subcomponent. It owns the presenter binding and creates a
     * fresh adapter per injection.
     */
    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl
        implements SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent {
      private Provider<LanguageListContract.ActionListener> provideLanguageListPresenterProvider;

      private NativeLanguageListPresenter_Factory nativeLanguageListPresenterProvider;

      private SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(
          SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * This is not memoized. Every injection gets a new adapter. The adapter is built from the
       * component-level context field, not from the dialog being injected.
       */
      private LanguageAdapter getLanguageAdapter() {
        return new LanguageAdapter(DaggerAppComponent.this.context);
      }

      private void initialize(
          final SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
        this.nativeLanguageListPresenterProvider =
            NativeLanguageListPresenter_Factory.create(
                DaggerAppComponent.this.provideLanguageUtilProvider);
        // The presenter factory is unscoped. The DoubleCheck wrapper is what guarantees each
        // language-list dialog subcomponent hands out one presenter.
        this.provideLanguageListPresenterProvider =
            DoubleCheck.provider(
                LanguageListModule_ProvideLanguageListPresenterFactory.create(
                    builder.languageListModule,
                    nativeLanguageListPresenterProvider));
      }

      @Override
      public void inject(NativeLanguageListDialog dialog) {
        injectNativeLanguageListDialog(dialog);
      }

      @CanIgnoreReturnValue
      private NativeLanguageListDialog injectNativeLanguageListDialog(
          NativeLanguageListDialog instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        // The presenter is the memoized instance, but the adapter on the next line is new on every
        // call. Reinjecting a dialog keeps its presenter and replaces its adapter.
        NativeLanguageListDialog_MembersInjector.injectPresenter(
            instance, provideLanguageListPresenterProvider.get());
        NativeLanguageListDialog_MembersInjector.injectLanguageAdapter(
            instance, getLanguageAdapter());
        return instance;
      }
    }
  }
}
