package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.activities.SettingsActivity;
import com.galteren.android.app.activities.SettingsActivity_MembersInjector;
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
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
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
 * Application-wide providers live here as fields. The inner subcomponents read them directly
 * instead of receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PerformanceTracker> providePerformanceTrackerProvider;
  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;
  private Provider<ConfigRepository> provideConfigRepositoryProvider;
  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;
  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  /**
   * This Context is used as-is, for example by LanguageAdapter, rather than through
   * contextProvider.
   */
  private Context context;

  /**
   * A non-static inner class, so every provider of the enclosing component stays reachable from
   * the activity subcomponent.
   */
  private final class SettingsActivitySubcomponentImpl
      implements BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent {
    private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private UserLevel_Factory userLevelProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private ClassiUtil_Factory classiUtilProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    /**
     * Order matters here: each plain factory is assigned before the line that wraps it, so the
     * module factory never receives a field that is still null. Keep that order when adding
     * bindings.
     */
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      // A fresh builder is returned on every get(), so each settings fragment injection gets its
      // own subcomponent and its own scoped objects.
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      // As with the fragment builder, each dialog injection starts from a new builder. State
      // scoped to a dialog is therefore never shared between two dialogs.
      this.nativeLanguageListDialogSubcomponentBuilderProvider = new Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder>() {
        @Override
        public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder get() {
          return new SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder();
        }
      };
      this.userLevelProvider = UserLevel_Factory.create(providePreferenceRepositoryProvider, provideSessionRepositoryProvider);
      // DoubleCheck memoizes the first get(), so this subcomponent creates only one
      // UserLevelUseCase. The UserLevel_Factory underneath is unscoped and would build a new
      // instance on every call.
      this.provideUserLevelUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideUserLevelUseCaseFactory.create(builder.accountModule, userLevelProvider));
      this.classiUtilProvider = ClassiUtil_Factory.create(contextProvider, provideConfigRepositoryProvider, provideSessionRepositoryProvider);
      // This binding is cached for the life of the subcomponent, like the use case above. The
      // ClassiUtil factory itself is not cached.
      this.providesClassiUtilUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvidesClassiUtilUseCaseFactory.create(builder.activityModule, classiUtilProvider));
      this.updateVersionProvider = DoubleCheck.provider(UpdateVersion_Factory.create(provideSessionRepositoryProvider, providePreferenceRepositoryProvider));
      this.accountUseCaseProvider = DoubleCheck.provider(AccountUseCase_Factory.create(provideSessionRepositoryProvider, provideUserSessionRepositoryProvider));
      // The account info use case wraps the cached AccountUseCase, so both resolve to a single
      // AccountUseCase per subcomponent.
      this.provideAccountInfoUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideAccountInfoUseCaseFactory.create(builder.accountModule, accountUseCaseProvider));
      // ContactInformationObservable has no dependencies, so its factory is created inline and not
      // kept in a field.
      this.providesContactInformationObservableUseCaseProvider = DoubleCheck.provider(AccountModule_ProvidesContactInformationObservableUseCaseFactory.create(builder.accountModule, ContactInformationObservable_Factory.create()));
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Returns the same instance it was given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // Injection order follows the class hierarchy: the Dagger activity injectors first, then
      // BaseActivity members, then SettingsActivity's own field.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Each get() here reads an application-level provider held by the enclosing component. These
      // are not rebuilt per activity.
      BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      SettingsActivity_MembersInjector.injectLanguageUtil(instance, provideLanguageUtilProvider.get());
      return instance;
    }

    /**
     * This class is an inner class of the activity subcomponent. It can therefore reach both the
     * activity-level and the application-level providers directly.
     */
    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl
        implements SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent {
      private NativeLanguageListPresenter_Factory nativeLanguageListPresenterProvider;

      private Provider<LanguageListContract.ActionListener> provideLanguageListPresenterProvider;

      /**
       * All providers are wired at build time, before inject() is ever called.
       */
      private SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new adapter is built on every call, bound to the component's stored Context rather than
       * to a provider.
       */
      private LanguageAdapter getLanguageAdapter() {
        return new LanguageAdapter(DaggerAppComponent.this.context);
      }

      private void initialize(final SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
        this.nativeLanguageListPresenterProvider = NativeLanguageListPresenter_Factory.create(provideLanguageUtilProvider);
        // The presenter is memoized per dialog subcomponent. Because every dialog gets a new
        // subcomponent, each dialog ends up with exactly one presenter.
        this.provideLanguageListPresenterProvider = DoubleCheck.provider(LanguageListModule_ProvideLanguageListPresenterFactory.create(builder.languageListModule, nativeLanguageListPresenterProvider));
      }

      @Override
      public void inject(NativeLanguageListDialog dialog) {
        injectNativeLanguageListDialog(dialog);
      }

      @CanIgnoreReturnValue
      private NativeLanguageListDialog injectNativeLanguageListDialog(NativeLanguageListDialog instance) {
        // The dialog's child fragment injector is the one belonging to the enclosing settings
        // activity subcomponent.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NativeLanguageListDialog_MembersInjector.injectPresenter(instance, provideLanguageListPresenterProvider.get());
        // Unlike the presenter, the adapter is not cached, so each injection call creates a fresh
        // one.
        NativeLanguageListDialog_MembersInjector.injectLanguageAdapter(instance, getLanguageAdapter());
        return instance;
      }
    }

    /**
     * The builder must receive seedInstance before build(). languageListModule is optional.
     */
    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder extends SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder {
      private LanguageListModule languageListModule;

      private NativeLanguageListDialog seedInstance;

      @Override
      public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent build() {
        // If no module was supplied, a default LanguageListModule is created, so callers never
        // have to pass one.
        if (languageListModule == null) {
          this.languageListModule = new LanguageListModule();
        }
        // Dagger's builder requirement check throws IllegalStateException if seedInstance was
        // never called.
        Preconditions.checkBuilderRequirement(seedInstance, NativeLanguageListDialog.class);
        return new SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NativeLanguageListDialog dialog) {
        // A null dialog is rejected at this point with NullPointerException instead of failing
        // later during injection.
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    /**
     * Most bindings here come in pairs: an unscoped implementation factory and a module provider
     * that exposes it through its contract interface.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      private Provider<SettingsContract.ActionListener> provideSettingsPresenterProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private Provider<ContactStatusInteractor> provideEditContactInteractorProvider;

      private ContactStatusInteractorImpl_Factory contactStatusInteractorImplProvider;

      private Provider<SchedulerSkypeValidator> provideSchedulerSkypeValidatorProvider;

      private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

      private Provider<SkypeInteractor> provideSkypeInteractorProvider;

      private SkypeInteractorImpl_Factory skypeInteractorImplProvider;

      private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

      private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
