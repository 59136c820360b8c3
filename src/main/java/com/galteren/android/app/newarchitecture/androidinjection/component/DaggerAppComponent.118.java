package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeInitialFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeInitialFragmentBuilderModule_BindWelcomeInitialFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomePostAuthUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeUserLanguageDetectionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProviderImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomeUserLanguageDetection_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeEmailRegisterModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeEmailRegisterModule_ProvideTermsAndPolicyContentProviderFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeEmailRegisterModule_ProvidesWelcomeLoginPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeEmailRegisterModule_ProvidesWelcomeUserLanguageDetectionUseCaseFactory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailRegisterContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailRegisterFragment;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailRegisterFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailRegisterPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeInitialContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeInitialPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider fields are assigned in initialize rather than at declaration, so the nullness
 * initialization check is silenced for the whole class.
 */
@SuppressWarnings({"deprecation", "nullness:initialization.field.uninitialized"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<CrashReport> provideCrashlyticsToolProvider;

  private Provider<EventLogger> provideFacebookToolProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Context context;

  // Holds the activity-scoped providers. The fragment subcomponents nested inside reach them
  // through WelcomeActivitySubcomponentImpl.this, so they share the activity's instances.
  private final class WelcomeActivitySubcomponentImpl
      implements BuilderModule_BindWelcomeActivity.WelcomeActivitySubcomponent {
    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<LevelSelectorLauncherUseCase> providesNativeSelectorLauncherUseCaseProvider;

    private Provider<WelcomeInputValidatorUseCase> providesWelcomeInputValidatorProvider;

    private Provider<WelcomePostAuthUseCase> providesWelcomePostAuthUseCaseProvider;

    private Provider<WelcomeContract.View> providesWelcomeViewProvider;

    private Provider<WelcomeContract.UserActionListener> providesWelcomePresenterProvider;

    private final class WelcomeEmailRegisterFragmentSubcomponentBuilder
        extends WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment.WelcomeEmailRegisterFragmentSubcomponent.Builder {
      private WelcomeEmailRegisterModule welcomeEmailRegisterModule;

      private WelcomeEmailRegisterFragment seedInstance;

      @Override
      public WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment.WelcomeEmailRegisterFragmentSubcomponent build() {
        // The module is optional on the builder and falls back to a default instance. The seed
        // fragment is mandatory.
        if (welcomeEmailRegisterModule == null) {
          this.welcomeEmailRegisterModule = new WelcomeEmailRegisterModule();
        }
        // Throws if seedInstance was never called, so build() cannot produce a subcomponent
        // without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, WelcomeEmailRegisterFragment.class);
        return new WelcomeEmailRegisterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WelcomeEmailRegisterFragment instance) {
        // Null is rejected here, at seeding time, rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One instance per injected register fragment. It combines bindings from the app level, the
     * activity level and its own module.
     */
    private final class WelcomeEmailRegisterFragmentSubcomponentImpl
        implements WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment.WelcomeEmailRegisterFragmentSubcomponent {
      private WelcomeUserLanguageDetection_Factory welcomeUserLanguageDetectionProvider;

      private Provider<WelcomeUserLanguageDetectionUseCase> providesWelcomeUserLanguageDetectionUseCaseProvider;

      private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

      private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

      private WelcomeEmailRegisterPresenter_Factory welcomeEmailRegisterPresenterProvider;

      private Provider<WelcomeEmailRegisterContract.UserActionListener> providesWelcomeLoginPresenterProvider;

      /**
       * All provider fields are written once in initialize and nowhere else. Their order there is
       * the order they may depend on each other.
       */
      private WelcomeEmailRegisterFragmentSubcomponentImpl(WelcomeEmailRegisterFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final WelcomeEmailRegisterFragmentSubcomponentBuilder builder) {
        this.welcomeUserLanguageDetectionProvider = WelcomeUserLanguageDetection_Factory.create(DaggerAppComponent.this.provideLanguageUtilProvider);
        // DoubleCheck caches the first result, so this subcomponent gets one language-detection
        // use case however often it is requested. A newly built subcomponent gets a fresh one.
        this.providesWelcomeUserLanguageDetectionUseCaseProvider = DoubleCheck.provider(WelcomeEmailRegisterModule_ProvidesWelcomeUserLanguageDetectionUseCaseFactory.create(builder.welcomeEmailRegisterModule, welcomeUserLanguageDetectionProvider));
        this.termsAndPolicyContentProviderImplProvider = TermsAndPolicyContentProviderImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.contextProvider);
        // Cached the same way: one terms-and-policy provider per subcomponent, shared by every
        // consumer within it.
        this.provideTermsAndPolicyContentProvider = DoubleCheck.provider(WelcomeEmailRegisterModule_ProvideTermsAndPolicyContentProviderFactory.create(builder.welcomeEmailRegisterModule, termsAndPolicyContentProviderImplProvider));
        // The factories store the Provider references they receive when they are created, not the
        // values. Every field passed here must already be assigned, so the two wrapped providers
        // above must stay ahead of this line. The activity-level providers must also be set before
        // this subcomponent is built.
        this.welcomeEmailRegisterPresenterProvider = WelcomeEmailRegisterPresenter_Factory.create(DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, WelcomeActivitySubcomponentImpl.this.providesWelcomeInputValidatorProvider, WelcomeActivitySubcomponentImpl.this.providesWelcomePostAuthUseCaseProvider, providesWelcomeUserLanguageDetectionUseCaseProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, WelcomeActivitySubcomponentImpl.this.provideUserLevelUseCaseProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, WelcomeActivitySubcomponentImpl.this.providesNativeSelectorLauncherUseCaseProvider, DaggerAppComponent.this.provideLanguageUtilProvider, provideTermsAndPolicyContentProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.provideCrashlyticsToolProvider, DaggerAppComponent.this.provideFacebookToolProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider);
        // Wrapping the presenter factory means repeated injections through this subcomponent
        // receive the same presenter. The bare factory above would create a new presenter on each
        // get().
        this.providesWelcomeLoginPresenterProvider = DoubleCheck.provider(WelcomeEmailRegisterModule_ProvidesWelcomeLoginPresenterFactory.create(builder.welcomeEmailRegisterModule, welcomeEmailRegisterPresenterProvider));
      }

      @Override
      public void inject(WelcomeEmailRegisterFragment fragment) {
        injectWelcomeEmailRegisterFragment(fragment);
      }

      /**
       * Returns the same instance it was given, so callers may drop the result.
       */
      @CanIgnoreReturnValue
      private WelcomeEmailRegisterFragment injectWelcomeEmailRegisterFragment(
          WelcomeEmailRegisterFragment instance) {
        // Child fragments of this fragment are injected through the activity's dispatching
        // injector, so they resolve against activity bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, WelcomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The plain context field is injected directly, not through contextProvider.
        WelcomeEmailRegisterFragment_MembersInjector.injectContext(instance, DaggerAppComponent.this.context);
        // Returns the cached presenter, so injecting the same fragment twice through this
        // subcomponent keeps one presenter.
        WelcomeEmailRegisterFragment_MembersInjector.injectPresenter(instance, providesWelcomeLoginPresenterProvider.get());
        WelcomeEmailRegisterFragment_MembersInjector.injectWelcomeView(instance, providesWelcomeViewProvider.get());
        WelcomeEmailRegisterFragment_MembersInjector.injectAnalyticsEventSender(instance, DaggerAppComponent.this.provideAnalyticsEventSenderProvider.get());
        return instance;
      }
    }

    private final class WelcomeInitialFragmentSubcomponentImpl
        implements WelcomeFragmentBuilderModule_BindWelcomeInitialFragment.WelcomeInitialFragmentSubcomponent {
      private WelcomeInitialPresenter_Factory welcomeInitialPresenterProvider;

      private Provider<WelcomeInitialContract.UserActionListener> providesWelcomePresenterProvider;

      private Provider<WelcomeInitialFragmentBuilderModule_BindWelcomeInitialFragment.WebLoginDialogFragmentSubcomponent.Builder> webLoginDialogFragmentSubcomponentBuilderProvider;

      /**
       * As with the register fragment, every field is assigned in initialize before the
       * subcomponent is used.
       */
      private WelcomeInitialFragmentSubcomponentImpl(WelcomeInitialFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }
    }
  }
}
