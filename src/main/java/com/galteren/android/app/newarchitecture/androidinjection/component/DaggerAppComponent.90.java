package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule_ProviCreateVideoPlayerIntentUseCaseFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule_ProvidesClassiUtilUseCaseFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressActivityBuilderModule_BindClassProgressFragment;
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
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CreateVideoPlayerIntentUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ContactInformationObservable_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.CreateVideoPlayerIntentUseCaseImpl_Factory;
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
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressActivity;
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
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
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
 * Root graph. Its provider fields are shared with every nested subcomponent, which reads them
 * through DaggerAppComponent.this or directly as outer fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Context handed to each LanguageAdapter built for the native-language dialog. It is this
   * component's context, not the dialog's or the activity's.
   */
  private Context context;


  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;
  private Provider<ConfigRepository> provideConfigRepositoryProvider;
  private Provider<Context> contextProvider;
  private Provider<AccountRepository> provideSessionRepositoryProvider;
  private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;
  private Provider<PerformanceTracker> providePerformanceTrackerProvider;
  private Provider<WebRTCFeature> provideClassroomLauncherProvider;
  private Provider<LanguageUtil> provideLanguageUtilProvider;
  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;
  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;
  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  /**
   * Graph for one ClassProgressActivity. Every binding wrapped in DoubleCheck here is created at
   * most once per instance of this subcomponent, so each injected activity gets its own set.
   */
  private final class ClassProgressActivitySubcomponentImpl implements BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent {
    private Provider<AccountUseCase> accountUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    /**
     * Plain factory, not memoized. Every get() builds a new ClassiUtil; it becomes one per
     * subcomponent only through the DoubleCheck wrapper assigned from it below.
     */
    private ClassiUtil_Factory classiUtilProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private CreateVideoPlayerIntentUseCaseImpl_Factory createVideoPlayerIntentUseCaseImplProvider;

    private Provider<CreateVideoPlayerIntentUseCase> proviCreateVideoPlayerIntentUseCaseProvider;

    private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private UserLevel_Factory userLevelProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<ClassProgressActivityBuilderModule_BindClassProgressFragment.ClassProgressFragmentSubcomponent.Builder> classProgressFragmentSubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

    /**
     * Order matters. Each wrapper captures the current value of the provider passed to it, so an
     * inner factory must be assigned before the line that wraps it. Moving a wrapper above its
     * factory would capture null.
     */
    private void initialize(final ClassProgressActivitySubcomponentBuilder builder) {
      // Returns a fresh builder on every get() rather than caching one, because a builder holds
      // the seed instance of a single fragment or dialog.
      this.classProgressFragmentSubcomponentBuilderProvider = new Provider<ClassProgressActivityBuilderModule_BindClassProgressFragment.ClassProgressFragmentSubcomponent.Builder>() {
        @Override
        public ClassProgressActivityBuilderModule_BindClassProgressFragment.ClassProgressFragmentSubcomponent.Builder get() {
          return new ClassProgressFragmentSubcomponentBuilder();
        }
      };
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.nativeLanguageListDialogSubcomponentBuilderProvider = new Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder>() {
        @Override
        public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder get() {
          return new SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder();
        }
      };
      // Must stay ahead of provideAccountInfoUseCaseProvider, which takes this field as its
      // dependency.
      this.accountUseCaseProvider = DoubleCheck.provider(AccountUseCase_Factory.create(DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider));
      // Module instances come from the builder, so a module supplied by the caller replaces the
      // default behaviour of its provides method for this subcomponent only.
      this.provideAccountInfoUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideAccountInfoUseCaseFactory.create(builder.accountModule, accountUseCaseProvider));
      this.classiUtilProvider = ClassiUtil_Factory.create(DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.provideSessionRepositoryProvider);
      this.providesClassiUtilUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvidesClassiUtilUseCaseFactory.create(builder.activityModule, classiUtilProvider));
      this.createVideoPlayerIntentUseCaseImplProvider = CreateVideoPlayerIntentUseCaseImpl_Factory.create(DaggerAppComponent.this.contextProvider);
      this.proviCreateVideoPlayerIntentUseCaseProvider = DoubleCheck.provider(ActivityModule_ProviCreateVideoPlayerIntentUseCaseFactory.create(builder.activityModule, createVideoPlayerIntentUseCaseImplProvider));
      this.playerTrackingInteractorProvider = PlayerTrackingInteractor_Factory.create(DaggerAppComponent.this.providePerformanceTrackerProvider, DaggerAppComponent.this.trackingEventDataHolderProvider);
      this.providePlayerTrackingUseCaseProvider = DoubleCheck.provider(PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory.create(builder.playerTrackingModule, playerTrackingInteractorProvider));
      // Assigned before provideUserLevelUseCaseProvider, which wraps it.
      this.userLevelProvider = UserLevel_Factory.create(DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideSessionRepositoryProvider);
      this.provideUserLevelUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideUserLevelUseCaseFactory.create(builder.accountModule, userLevelProvider));
      // Wraps the class factory directly with no module method in between. UpdateVersion is bound
      // as itself and not behind an interface.
      this.updateVersionProvider = DoubleCheck.provider(UpdateVersion_Factory.create(DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider));
      // ContactInformationObservable_Factory.create() takes no dependencies. The DoubleCheck keeps
      // the module's result to one instance per activity subcomponent.
      this.providesContactInformationObservableUseCaseProvider = DoubleCheck.provider(AccountModule_ProvidesContactInformationObservableUseCaseFactory.create(builder.accountModule, ContactInformationObservable_Factory.create()));
    }

    @Override
    public void inject(ClassProgressActivity activity) {
      injectClassProgressActivity(activity);
    }

    @CanIgnoreReturnValue
    private ClassProgressActivity injectClassProgressActivity(ClassProgressActivity instance) {
      // The support and framework fragment injectors are set first, so fragments attached by the
      // activity can be injected through this subcomponent's builder providers.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Each get() runs on every activity injection. Whether the five base-activity values are
      // shared across activities depends on how the root providers are scoped.
      BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      return instance;
    }

    /**
     * Per-settings-fragment graph, created from a fresh SettingsFragmentSubcomponentBuilder each
     * time. The fields ending in Provider without a Provider<> type are unmemoized factories, and
     * the Provider<> fields are what get injected.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      private Provider<SettingsContract.ActionListener> provideSettingsPresenterProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private Provider<ContactStatusInteractor> provideEditContactInteractorProvider;

      private ContactStatusInteractorImpl_Factory contactStatusInteractorImplProvider;

      private Provider<SchedulerSkypeValidator> provideSchedulerSkypeValidatorProvider;

      private Provider<SkypeInteractor> provideSkypeInteractorProvider;

      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

      private SkypeInteractorImpl_Factory skypeInteractorImplProvider;

      private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

      private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      /**
       * The constructor does all wiring, so the fields are set before the subcomponent is used.
       */
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

    }

    /**
     * Per-dialog graph. A new instance is built for each NativeLanguageListDialog injection, so
     * its memoized presenter is one per dialog.
     */
    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl implements SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent {
      private Provider<LanguageListContract.ActionListener> provideLanguageListPresenterProvider;

      private NativeLanguageListPresenter_Factory nativeLanguageListPresenterProvider;

      private SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {

        initialize(builder);

      }

      /**
       * Not memoized. Each call builds a new adapter, so every injection gets its own adapter over
       * the component's context.
       */
      private LanguageAdapter getLanguageAdapter() {
        return new LanguageAdapter(DaggerAppComponent.this.context);
      }

      /**
       * nativeLanguageListPresenterProvider must be set before it is wrapped on the next line.
       */
      private void initialize(final SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
        this.nativeLanguageListPresenterProvider = NativeLanguageListPresenter_Factory.create(DaggerAppComponent.this.provideLanguageUtilProvider);
        // The module may return any ActionListener. The DoubleCheck keeps one result per dialog
        // subcomponent.
        this.provideLanguageListPresenterProvider = DoubleCheck.provider(LanguageListModule_ProvideLanguageListPresenterFactory.create(builder.languageListModule, nativeLanguageListPresenterProvider));
      }

      @Override
      public void inject(NativeLanguageListDialog dialog) {
        injectNativeLanguageListDialog(dialog);
      }

      @CanIgnoreReturnValue
      private NativeLanguageListDialog injectNativeLanguageListDialog(NativeLanguageListDialog instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, ClassProgressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The presenter is injected before the adapter. Both are plain field sets, so the dialog
        // sees neither until injection returns.
        NativeLanguageListDialog_MembersInjector.injectPresenter(instance, provideLanguageListPresenterProvider.get());
        NativeLanguageListDialog_MembersInjector.injectLanguageAdapter(instance, getLanguageAdapter());
        return instance;
      }
    }

    /**
     * Single-use builder. seedInstance must be called before build(), and the default module is
     * filled in if none was set.
     */
    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder extends SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder {
      private LanguageListModule languageListModule;

      private NativeLanguageListDialog seedInstance;

      @Override
      public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent build() {
        // A missing module is allowed and defaults to a new LanguageListModule. A module set
        // earlier is kept.
        if (languageListModule == null) {
          this.languageListModule = new LanguageListModule();
        }
        // Throws IllegalStateException if seedInstance() was never called. A dialog subcomponent
        // cannot be built without the dialog it serves.
        Preconditions.checkBuilderRequirement(seedInstance, NativeLanguageListDialog.class);
        return new SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NativeLanguageListDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
