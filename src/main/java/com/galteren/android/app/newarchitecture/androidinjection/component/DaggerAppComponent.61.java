package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.activities.tutor.session.TutorSessionScheduleDetailsActivity_;
import com.galteren.android.app.activities.tutor.session.TutorSessionScheduleDetailsActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule_ProvidesClassiUtilUseCaseFactory;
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
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidatorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProviderImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideAccountInfoUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvidesContactInformationObservableUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule_ProvideLanguageListPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageAdapter;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageListContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsContract;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Root component. It holds app-wide providers that the nested subcomponents below reach through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  /**
   * Kept as a plain value alongside contextProvider and read directly where a single Context is
   * enough.
   */
  private Context context;

  /**
   * One instance per TutorSessionScheduleDetailsActivity_ injection. As an inner class it reuses
   * the outer component's repository and tracking providers instead of owning copies.
   */
  private final class TutorSessionScheduleDetailsActivity_SubcomponentImpl implements BuilderModule_BindTutorSessionScheduleDetailsActivity.TutorSessionScheduleDetailsActivity_Subcomponent {
    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private ClassiUtil_Factory classiUtilProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    private UserLevel_Factory userLevelProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final TutorSessionScheduleDetailsActivity_SubcomponentBuilder builder) {
      // Each get() returns a new builder, so every settings fragment gets its own subcomponent and
      // its own memoized providers rather than sharing the activity's.
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      // Same pattern as the settings builder: a fresh dialog builder per get(), so no two dialogs
      // share a presenter.
      this.nativeLanguageListDialogSubcomponentBuilderProvider = new Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder>() {
        @Override
        public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder get() {
          return new SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder();
        }
      };
      this.playerTrackingInteractorProvider = PlayerTrackingInteractor_Factory.create(DaggerAppComponent.this.providePerformanceTrackerProvider, DaggerAppComponent.this.trackingEventDataHolderProvider);
      // The DoubleCheck wrapper memoizes, so every get() on this activity subcomponent returns one
      // PlayerTrackingUseCase. The interactor factory beneath it is unscoped and would build a new
      // interactor on each call. The factory must be assigned first, because create() stores
      // whatever reference it is given at that moment.
      this.providePlayerTrackingUseCaseProvider = DoubleCheck.provider(PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory.create(builder.playerTrackingModule, playerTrackingInteractorProvider));
      this.userLevelProvider = UserLevel_Factory.create(DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideSessionRepositoryProvider);
      // Wraps the unscoped userLevelProvider built just above; that order is required for the same
      // reason.
      this.provideUserLevelUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideUserLevelUseCaseFactory.create(builder.accountModule, userLevelProvider));
      this.classiUtilProvider = ClassiUtil_Factory.create(DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.provideSessionRepositoryProvider);
      // Only the module-wrapped use case is memoized. classiUtilProvider itself creates a new
      // instance on each call.
      this.providesClassiUtilUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvidesClassiUtilUseCaseFactory.create(builder.activityModule, classiUtilProvider));
      this.updateVersionProvider = DoubleCheck.provider(UpdateVersion_Factory.create(DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider));
      this.accountUseCaseProvider = DoubleCheck.provider(AccountUseCase_Factory.create(DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider));
      this.provideAccountInfoUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideAccountInfoUseCaseFactory.create(builder.accountModule, accountUseCaseProvider));
      // The observable factory takes no dependencies, so this use case needs nothing from the app
      // component.
      this.providesContactInformationObservableUseCaseProvider = DoubleCheck.provider(AccountModule_ProvidesContactInformationObservableUseCaseFactory.create(builder.accountModule, ContactInformationObservable_Factory.create()));
    }

    /**
     * Fills the framework injector fields before the activity's own fields. The returned instance
     * is the same object that was passed in.
     */
    @CanIgnoreReturnValue
    private TutorSessionScheduleDetailsActivity_ injectTutorSessionScheduleDetailsActivity_(TutorSessionScheduleDetailsActivity_ instance) {
      // The support-fragment injector is written twice: here into the base-activity field, and
      // again below into the activity's own fragmentInjector. Both come from the same getter, so
      // changing one binding changes both.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Read from the enclosing app component rather than this subcomponent. Its lifetime follows
      // whatever that provider does, not this activity.
      TutorSessionScheduleDetailsActivity_MembersInjector.injectFeatureKnobUseCase(instance, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider.get());
      TutorSessionScheduleDetailsActivity_MembersInjector.injectPlayerTrackingUseCase(instance, providePlayerTrackingUseCaseProvider.get());
      TutorSessionScheduleDetailsActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(TutorSessionScheduleDetailsActivity_ activity) {
      // The helper's return value is dropped because injection mutates the activity in place.
      injectTutorSessionScheduleDetailsActivity_(activity);
    }

    /**
     * Nested in the activity subcomponent, so its Settings presenter and interactors can draw on
     * the activity's memoized use cases.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      private ContactStatusInteractorImpl_Factory contactStatusInteractorImplProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private Provider<SchedulerSkypeValidator> provideSchedulerSkypeValidatorProvider;

      private Provider<ContactStatusInteractor> provideEditContactInteractorProvider;

      private Provider<SkypeInteractor> provideSkypeInteractorProvider;

      private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

      private Provider<SettingsContract.ActionListener> provideSettingsPresenterProvider;

      private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private SkypeInteractorImpl_Factory skypeInteractorImplProvider;

      private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

      /**
       * All providers are wired during construction, before any inject() call can read them.
       */
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builds the dialog subcomponent. Callers must seed the dialog before calling build(); the
     * module is optional.
     */
    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder extends SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder {
      private LanguageListModule languageListModule;

      private NativeLanguageListDialog seedInstance;

      @Override
      public void seedInstance(NativeLanguageListDialog instance) {
        // A null dialog is rejected here when it is seeded, not later when build() runs.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent build() {
        // Falls back to a default module only when none was supplied, so a module set on this
        // builder beforehand is kept.
        if (languageListModule == null) {
          this.languageListModule = new LanguageListModule();
        }
        // Throws if seedInstance() was never called, so a dialog subcomponent cannot be built
        // without the dialog it serves.
        Preconditions.checkBuilderRequirement(seedInstance, NativeLanguageListDialog.class);
        return new SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(this);
      }
    }

    /**
     * Scoped to a single NativeLanguageListDialog. The presenter provider lives only as long as
     * this object.
     */
    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl implements SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent {
      private NativeLanguageListPresenter_Factory nativeLanguageListPresenterProvider;

      private Provider<LanguageListContract.ActionListener> provideLanguageListPresenterProvider;

      private SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
        this.nativeLanguageListPresenterProvider = NativeLanguageListPresenter_Factory.create(DaggerAppComponent.this.provideLanguageUtilProvider);
        // Memoized per dialog subcomponent, so repeated inject() calls on one subcomponent hand
        // out the same presenter. The unscoped presenter factory above it would not.
        this.provideLanguageListPresenterProvider = DoubleCheck.provider(LanguageListModule_ProvideLanguageListPresenterFactory.create(builder.languageListModule, nativeLanguageListPresenterProvider));
      }

      @CanIgnoreReturnValue
      private NativeLanguageListDialog injectNativeLanguageListDialog(NativeLanguageListDialog instance) {
        // The child-fragment injector comes from the enclosing activity subcomponent, so fragments
        // nested in the dialog resolve against that activity's bindings.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, TutorSessionScheduleDetailsActivity_SubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NativeLanguageListDialog_MembersInjector.injectPresenter(instance, provideLanguageListPresenterProvider.get());
        NativeLanguageListDialog_MembersInjector.injectLanguageAdapter(instance, getLanguageAdapter());
        return instance;
      }

      @Override
      public void inject(NativeLanguageListDialog dialog) {
        // Injects the dialog in place; nothing is returned to the caller.
        injectNativeLanguageListDialog(dialog);
      }

      private LanguageAdapter getLanguageAdapter() {
        // Builds a new adapter on every call, so each injection gets its own adapter. It uses the
        // app component's plain context field, not contextProvider.
        return new LanguageAdapter(DaggerAppComponent.this.context);
      }
    }
  }
}
