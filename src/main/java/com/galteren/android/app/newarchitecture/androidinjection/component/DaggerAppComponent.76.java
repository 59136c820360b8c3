package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.FLInterstitialBuilderModule_BindMoreInfoDialogFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidatorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProviderImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.moreinfo.MoreInfoModule;
import com.galteren.android.app.newarchitecture.injection.modules.moreinfo.MoreInfoModule_ProvidesMoreInfoPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule_ProvideLanguageListPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageAdapter;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageListContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoContract;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoDialogFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoPresenter;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsContract;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Root graph whose provider fields are read directly by the nested subcomponent classes, so each
 * binding here is shared by every activity, dialog and fragment built beneath it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed to every LanguageAdapter, so adapters are built on this component-wide context rather
   * than on the dialog that shows them.
   */
  private Context context;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  /**
   * Graph for one LessonSchedulerActivity; its own providers add to the root's, and the dialog and
   * fragment subcomponents nested in it can read both.
   */
  private final class LessonSchedulerActivitySubcomponentImpl
      implements BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent {
    private Provider<NetworkHelperUseCase> providesNetworkHelperProvider;

    private Provider<MoreInfoUseCase> providesMoreInfUseCaseProvider;

    private Provider<LessonSchedulerContract.UserActionListener> provideLessonSchedulerPresenterProvider;

    private Provider<SchedulerUseCase> provideSchedulerUseCaseProvider;

    @Override
    public void inject(LessonSchedulerActivity activity) {
      injectLessonSchedulerActivity(activity);
    }

    /**
     * The return value is only there for chaining; inject discards it.
     */
    @CanIgnoreReturnValue
    private LessonSchedulerActivity injectLessonSchedulerActivity(LessonSchedulerActivity instance) {
      // Support and framework fragments are dispatched by two separate injectors, so both have to
      // be set or one kind of fragment cannot be injected.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Superclass members go in before the subclass members below, so the base activity's
      // dependencies are set before any LessonSchedulerActivity field.
      BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      LessonSchedulerActivity_MembersInjector.injectPresenter(instance, provideLessonSchedulerPresenterProvider.get());
      LessonSchedulerActivity_MembersInjector.injectTracking(instance, provideNewRelicToolProvider.get());
      LessonSchedulerActivity_MembersInjector.injectNetworkHelperUseCase(instance, providesNetworkHelperProvider.get());
      LessonSchedulerActivity_MembersInjector.injectFeatureKnobUseCase(instance, provideFeatureKnobUseCaseProvider.get());
      LessonSchedulerActivity_MembersInjector.injectSchedulerUseCase(instance, provideSchedulerUseCaseProvider.get());
      return instance;
    }

    /**
     * Graph for one MoreInfoDialogFragment, made once for each dialog instance through the builder
     * below.
     */
    private final class MoreInfoDialogFragmentSubcomponentImpl
        implements FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent {
      private Provider<MoreInfoPresenter> moreInfoPresenterProvider;

      private Provider<MoreInfoContract.UserActionListener> providesMoreInfoPresenterProvider;

      private MoreInfoDialogFragmentSubcomponentImpl(MoreInfoDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(MoreInfoDialogFragment fragment) {
        injectMoreInfoDialogFragment(fragment);
      }

      private void initialize(final MoreInfoDialogFragmentSubcomponentBuilder builder) {
        // DoubleCheck caches the first get(), so each subcomponent, and so each dialog, gets a
        // single MoreInfoPresenter, created lazily.
        this.moreInfoPresenterProvider = DoubleCheck.provider(MoreInfoPresenter_Factory.create(providesMoreInfUseCaseProvider, provideAnalyticsEventSenderProvider, providePreferenceRepositoryProvider));
        // This must run after the line above: create() takes the provider reference at call time,
        // so reversing the order would hand it null.
        this.providesMoreInfoPresenterProvider = DoubleCheck.provider(MoreInfoModule_ProvidesMoreInfoPresenterFactory.create(builder.moreInfoModule, moreInfoPresenterProvider));
      }

      @CanIgnoreReturnValue
      private MoreInfoDialogFragment injectMoreInfoDialogFragment(MoreInfoDialogFragment instance) {
        // Child fragments of the dialog are resolved through the enclosing activity's fragment
        // injector, not through one of the dialog's own.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, LessonSchedulerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MoreInfoDialogFragment_MembersInjector.injectPresenter(instance, providesMoreInfoPresenterProvider.get());
        return instance;
      }
    }

    private final class MoreInfoDialogFragmentSubcomponentBuilder
        extends FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent.Builder {
      private MoreInfoModule moreInfoModule;

      private MoreInfoDialogFragment seedInstance;

      @Override
      public FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent build() {
        // The module may be left unset; a default instance stands in.
        if (moreInfoModule == null) {
          this.moreInfoModule = new MoreInfoModule();
        }
        // build() throws IllegalStateException unless seedInstance was called first.
        Preconditions.checkBuilderRequirement(seedInstance, MoreInfoDialogFragment.class);
        return new MoreInfoDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MoreInfoDialogFragment fragment) {
        // A null fragment throws NullPointerException here, so a seeded builder always holds a
        // non-null instance.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Graph for one NativeLanguageListDialog, nested in the lesson scheduler activity's graph.
     */
    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl
        implements SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent {
      /**
       * Kept as the raw factory with no caching wrapper, so each get() builds a new presenter;
       * only the module-level provider below caches.
       */
      private NativeLanguageListPresenter_Factory nativeLanguageListPresenterProvider;

      private Provider<LanguageListContract.ActionListener> provideLanguageListPresenterProvider;

      private SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(NativeLanguageListDialog dialog) {
        injectNativeLanguageListDialog(dialog);
      }

      /**
       * A new adapter on every call, so each injected dialog gets its own adapter.
       */
      private LanguageAdapter getLanguageAdapter() {
        return new LanguageAdapter(context);
      }

      private void initialize(final SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
        // Assigned before the module provider that wraps it, which takes this reference at
        // creation time.
        this.nativeLanguageListPresenterProvider = NativeLanguageListPresenter_Factory.create(provideLanguageUtilProvider);
        // DoubleCheck makes the module's presenter method run at most once per subcomponent, even
        // though the inner factory is not cached.
        this.provideLanguageListPresenterProvider = DoubleCheck.provider(LanguageListModule_ProvideLanguageListPresenterFactory.create(builder.languageListModule, nativeLanguageListPresenterProvider));
      }

      @CanIgnoreReturnValue
      private NativeLanguageListDialog injectNativeLanguageListDialog(NativeLanguageListDialog instance) {
        // As with the more-info dialog, child fragments use the enclosing activity's fragment
        // injector.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, LessonSchedulerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NativeLanguageListDialog_MembersInjector.injectPresenter(instance, provideLanguageListPresenterProvider.get());
        NativeLanguageListDialog_MembersInjector.injectLanguageAdapter(instance, getLanguageAdapter());
        return instance;
      }
    }

    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder
        extends SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder {
      private LanguageListModule languageListModule;

      private NativeLanguageListDialog seedInstance;

      @Override
      public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent build() {
        // The module may be left unset; a default instance stands in.
        if (languageListModule == null) {
          this.languageListModule = new LanguageListModule();
        }
        // build() throws IllegalStateException unless seedInstance was called first.
        Preconditions.checkBuilderRequirement(seedInstance, NativeLanguageListDialog.class);
        return new SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NativeLanguageListDialog dialog) {
        // A null dialog throws NullPointerException here.
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    /**
     * Graph for one settings fragment, nested in the lesson scheduler activity's graph.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      /**
       * Fields typed as a raw _Factory hand out a new object on each get(); only the
       * Provider-typed fields can carry a caching wrapper.
       */
      private ContactStatusInteractorImpl_Factory contactStatusInteractorImplProvider;

      private Provider<ContactStatusInteractor> provideEditContactInteractorProvider;

      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private Provider<SettingsContract.ActionListener> provideSettingsPresenterProvider;

      private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

      private Provider<SchedulerSkypeValidator> provideSchedulerSkypeValidatorProvider;

      private Provider<SkypeInteractor> provideSkypeInteractorProvider;

      private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

      private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

      /**
       * Every provider field is assigned in initialize during construction, so none is read before
       * the subcomponent exists.
       */
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
