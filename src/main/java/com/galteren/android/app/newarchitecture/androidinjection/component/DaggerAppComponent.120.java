package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.intro.IntroTutorialActivity_;
import com.galteren.android.app.intro.IntroTutorialActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeInitialFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeInitialFragmentBuilderModule_BindWelcomeInitialFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.GcmRegistrationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PartnerLoginProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PartnerSsoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PostArrival;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ReLoginUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.RefreshLogin;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.CacheExperiencePoints;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.CacheSessionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.FetchTopicSelectedDialog;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.FetchTrendingDialog;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.SplashDeepLinkUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.StartupFlowUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AppStartupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AssetCachingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.DeepLinkCreatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.InitWRetryUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OAuthCredentialProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashDeepLinkUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashRedirectionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.DeepLinkCreatorUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.EcAppOAuthCredentialProviderUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.UpdateAccount_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WebLoginModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WebLoginModule_ProvidesDeepLinkCreatorUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WebLoginModule_ProvidesWelcomeLoginPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeInitialModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashContract;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashPresenter;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.SplashRedirection;
import com.galteren.android.app.newarchitecture.presentation.webloginprovider.WebLoginDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.webloginprovider.WebLoginDialogFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.webloginprovider.WebLoginProviderContract;
import com.galteren.android.app.newarchitecture.presentation.webloginprovider.WebLoginProviderPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeInitialContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeInitialFragment;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeInitialFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.util.AssetCaching;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;
import com.galteren.android.core.newarchitecture.data.source.preference.AppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.ConfigPreferenceSource;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.SetupUserSessionUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Application-wide providers live as fields here. The nested subcomponent classes are inner
 * classes so they can read them through DaggerAppComponent.this. A subcomponent therefore always
 * holds a reference to this component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Context context;

  private Provider<ConfigPreferenceSource> provideConfigPreferenceSourceProvider;

  private Provider<AppPreferenceSource> provideAppPreferenceSourceProvider;

  private Provider<InitWRetryUseCase> provideInitWRetryUseCaseProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  /**
   * This is the thread executor used for background work. It is passed to the web-login presenter
   * along with the post-execution thread.
   */
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<CrashReport> provideCrashlyticsToolProvider;

  /**
   * This holds the providers shared by everything injected under one WelcomeActivity. The fragment
   * and dialog subcomponents nested inside it read these through
   * WelcomeActivitySubcomponentImpl.this.
   */
  private final class WelcomeActivitySubcomponentImpl implements BuilderModule_BindWelcomeActivity.WelcomeActivitySubcomponent {
    private Provider<DeepLinkFactory> providesDeepLinkFactoryProvider;

    private Provider<WelcomeContract.View> providesWelcomeViewProvider;

    private Provider<WelcomeContract.UserActionListener> providesWelcomePresenterProvider;

    private final class WelcomeInitialFragmentSubcomponentBuilder extends WelcomeFragmentBuilderModule_BindWelcomeInitialFragment.WelcomeInitialFragmentSubcomponent.Builder {
      private WelcomeInitialFragment seedInstance;

      private WelcomeInitialModule welcomeInitialModule;

      @Override
      public WelcomeFragmentBuilderModule_BindWelcomeInitialFragment.WelcomeInitialFragmentSubcomponent build() {
        // A module that was never supplied is created with its no-argument constructor. Only the
        // seed instance is mandatory.
        if(welcomeInitialModule == null) {
          this.welcomeInitialModule = new WelcomeInitialModule();
        }

        // This throws IllegalStateException when seedInstance() was never called, so a
        // subcomponent cannot be built without the fragment it serves.
        Preconditions.checkBuilderRequirement(seedInstance, WelcomeInitialFragment.class);
        return new WelcomeInitialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WelcomeInitialFragment instance) {
        // A null fragment is rejected here with a NullPointerException, before build() runs.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This is one subcomponent per WelcomeInitialFragment. Its presenter provider is separate from
     * the activity-level one of the same name.
     */
    private final class WelcomeInitialFragmentSubcomponentImpl implements WelcomeFragmentBuilderModule_BindWelcomeInitialFragment.WelcomeInitialFragmentSubcomponent {
      private Provider<WelcomeInitialContract.UserActionListener> providesWelcomePresenterProvider;

      @Override
      public void inject(WelcomeInitialFragment welcomeInitialFragment) {
        injectWelcomeInitialFragment(welcomeInitialFragment);
      }

      @CanIgnoreReturnValue
      private WelcomeInitialFragment injectWelcomeInitialFragment(WelcomeInitialFragment instance) {
        // The child fragment injector is set first, together with the other fields, before the
        // fragment uses any of them. Missing any one here leaves that field null in the fragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // This is a single Context held by the component, not a provider. Every
        // WelcomeInitialFragment receives the same object.
        WelcomeInitialFragment_MembersInjector.injectContext(instance, DaggerAppComponent.this.context);
        WelcomeInitialFragment_MembersInjector.injectPresenter(instance, providesWelcomePresenterProvider.get());
        WelcomeInitialFragment_MembersInjector.injectConfigPreferenceSource(instance, DaggerAppComponent.this.provideConfigPreferenceSourceProvider.get());
        WelcomeInitialFragment_MembersInjector.injectAppPreferenceSource(instance, DaggerAppComponent.this.provideAppPreferenceSourceProvider.get());
        WelcomeInitialFragment_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.provideConfigRepositoryProvider.get());
        // The view comes from the enclosing WelcomeActivity subcomponent, so the fragment talks to
        // the view bound for its own activity.
        WelcomeInitialFragment_MembersInjector.injectWelcomeView(instance, WelcomeActivitySubcomponentImpl.this.providesWelcomeViewProvider.get());
        WelcomeInitialFragment_MembersInjector.injectUserSessionRepository(instance, DaggerAppComponent.this.provideUserSessionRepositoryProvider.get());
        return instance;
      }

      private final class WebLoginDialogFragmentSubcomponentBuilder extends WelcomeInitialFragmentBuilderModule_BindWelcomeInitialFragment.WebLoginDialogFragmentSubcomponent.Builder {
        private WebLoginDialogFragment seedInstance;

        private WebLoginModule webLoginModule;

        @Override
        public WelcomeInitialFragmentBuilderModule_BindWelcomeInitialFragment.WebLoginDialogFragmentSubcomponent build() {
          // The module is optional and falls back to a default instance. The providers created in
          // initialize() read it from this builder.
          if(webLoginModule == null) {
            this.webLoginModule = new WebLoginModule();
          }

          // The dialog subcomponent cannot be built unless seedInstance() was called first. This
          // throws IllegalStateException otherwise.
          Preconditions.checkBuilderRequirement(seedInstance, WebLoginDialogFragment.class);
          return new WebLoginDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WebLoginDialogFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * This holds the providers for one WebLoginDialogFragment. It is an inner class of the
       * fragment subcomponent so it can reach both the fragment and the activity providers.
       */
      private final class WebLoginDialogFragmentSubcomponentImpl implements WelcomeInitialFragmentBuilderModule_BindWelcomeInitialFragment.WebLoginDialogFragmentSubcomponent {
        private Provider<DeepLinkCreatorUseCase> providesDeepLinkCreatorUseCaseProvider;

        /**
         * This is kept as the concrete factory type because it is only passed on to the memoizing
         * wrapper and never called directly.
         */
        private WebLoginProviderPresenter_Factory webLoginProviderPresenterProvider;

        private Provider<WebLoginProviderContract.UserActionListener> providesWelcomeLoginPresenterProvider;

        @Override
        public void inject(WebLoginDialogFragment webLoginDialogFragment) {
          injectWebLoginDialogFragment(webLoginDialogFragment);
        }

        @CanIgnoreReturnValue
        private WebLoginDialogFragment injectWebLoginDialogFragment(WebLoginDialogFragment instance) {
          // The child fragment injector is taken from the enclosing WelcomeInitialFragment
          // subcomponent. Fragments added under the dialog therefore resolve through that
          // fragment's dispatching injector.
          DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, WelcomeInitialFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          WebLoginDialogFragment_MembersInjector.injectPresenter(instance, providesWelcomeLoginPresenterProvider.get());
          return instance;
        }

        private DeepLinkCreatorUseCaseImpl_Factory deepLinkCreatorUseCaseImplProvider;

        private EcAppOAuthCredentialProviderUseCase_Factory ecAppOAuthCredentialProviderUseCaseProvider;

        private WebLoginDialogFragmentSubcomponentImpl(WebLoginDialogFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final WebLoginDialogFragmentSubcomponentBuilder builder) {
          // The DeepLinkFactory comes from the enclosing WelcomeActivity subcomponent. Every
          // dialog opened under one welcome activity therefore uses that activity's factory rather
          // than a fresh one.
          this.deepLinkCreatorUseCaseImplProvider = DeepLinkCreatorUseCaseImpl_Factory.create(WelcomeActivitySubcomponentImpl.this.providesDeepLinkFactoryProvider);
          // DoubleCheck makes this provider lazy and memoized: the DeepLinkCreatorUseCase is built
          // on the first get() and that same instance is returned for the rest of this dialog
          // subcomponent's life. Each new WebLoginDialogFragment subcomponent gets its own
          // instance.
          this.providesDeepLinkCreatorUseCaseProvider = DoubleCheck.provider(WebLoginModule_ProvidesDeepLinkCreatorUseCaseFactory.create(builder.webLoginModule, deepLinkCreatorUseCaseImplProvider));
          // Not memoized, so every get() builds a new credential provider from the
          // application-level Context provider.
          this.ecAppOAuthCredentialProviderUseCaseProvider = EcAppOAuthCredentialProviderUseCase_Factory.create(DaggerAppComponent.this.contextProvider);
          // This factory is not memoized, so each get() on it would build a new presenter. It is
          // only reached through the DoubleCheck wrapper on the next line, which gives one
          // presenter per dialog subcomponent.
          this.webLoginProviderPresenterProvider = WebLoginProviderPresenter_Factory.create(DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, providesDeepLinkCreatorUseCaseProvider, ecAppOAuthCredentialProviderUseCaseProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideCrashlyticsToolProvider);
          // The presenter bound to WebLoginProviderContract.UserActionListener is the one injected
          // into the dialog. Repeated inject() calls on the same subcomponent receive the same
          // presenter.
          this.providesWelcomeLoginPresenterProvider = DoubleCheck.provider(WebLoginModule_ProvidesWelcomeLoginPresenterFactory.create(builder.webLoginModule, webLoginProviderPresenterProvider));
        }
      }
    }
  }

  private final class WelcomeActivitySubcomponentBuilder extends BuilderModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder {
    private WelcomeActivity seedInstance;

    private WelcomeModule welcomeModule;

    private AccountModule accountModule;

    @Override
    public void seedInstance(WelcomeActivity instance) {
      // Null activities are rejected with a NullPointerException at seeding time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuilderModule_BindWelcomeActivity.WelcomeActivitySubcomponent build() {
      // Both modules fall back to default instances, so a builder that only received
      // seedInstance() still builds.
      if(welcomeModule == null) {
        this.welcomeModule = new WelcomeModule();
      }

      if(accountModule == null) {
        this.accountModule = new AccountModule();
      }

      // The activity seed is the only required input. Building without it throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(seedInstance, WelcomeActivity.class);
      return new WelcomeActivitySubcomponentImpl(this);
    }
  }

  private final class IntroTutorialActivity_SubcomponentBuilder extends BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder {
    private IntroTutorialActivity_ seedInstance;

    @Override
    public void seedInstance(IntroTutorialActivity_ instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent build() {
      // This builder has no modules, so the seeded activity is its only requirement.
      Preconditions.checkBuilderRequirement(seedInstance, IntroTutorialActivity_.class);
      return new IntroTutorialActivity_SubcomponentImpl(this);
    }
  }

  private final class IntroTutorialActivity_SubcomponentImpl implements BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent {
    /**
     * The builder carries nothing beyond the checked seed, so the constructor keeps no state.
     */
    private IntroTutorialActivity_SubcomponentImpl(IntroTutorialActivity_SubcomponentBuilder builder) {
    }

    @Override
    public void inject(IntroTutorialActivity_ activity) {
      injectIntroTutorialActivity_(activity);
    }

    @CanIgnoreReturnValue
    private IntroTutorialActivity_ injectIntroTutorialActivity_(IntroTutorialActivity_ instance) {
      // The only member injected is InitWRetryUseCase. It is fetched from the application-level
      // provider on each inject() call.
      IntroTutorialActivity_MembersInjector.injectInitWRetry(instance, DaggerAppComponent.this.provideInitWRetryUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * Providers for the splash screen are held per subcomponent instance. Several share the same
   * generic type, for example the two AtomicUseCase<Void> and two
   * AtomicUseCase<List<DialogSearchMatch>> fields, so the field name is what tells them apart.
   */
  private final class SplashActivitySubcomponentImpl implements BuilderModule_BindSplashActivity.SplashActivitySubcomponent {
    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<SplashRedirectionUseCase> provideSplashNavigatorProvider;

    private Provider<AppStartupUseCase> provideSplashUseCaseProvider;

    private Provider<DeepLinkFactory> providesDeepLinkFactoryProvider;

    private Provider<SplashContract.UserActionListener> provideSplashPresenterProvider;

    private Provider<SplashPresenter> splashPresenterProvider;

    private Provider<SetupUserSessionUseCase> providesSetupSessionUseCaseProvider;

    private Provider<SplashRedirection> splashRedirectionProvider;

    private Provider<StartupFlowUseCase> startupFlowUseCaseProvider;

    private SplashDeepLinkUseCaseImpl_Factory splashDeepLinkUseCaseImplProvider;

    private Provider<AtomicUseCase<Login>> provideRefreshLoginUseCaseProvider;

    private Provider<AtomicUseCase<String>> provideGcmRegistrationUseCaseProvider;

    private Provider<AtomicUseCase<Boolean>> provideReLoginUseCaseProvider;

    private Provider<AssetCaching> assetCachingProvider;

    private Provider<AtomicUseCase<Void>> providePartnerSsoUseCaseProvider;

    private Provider<AtomicUseCase<Void>> providesPartnerLoginProviderUseCaseProvider;

    private Provider<AtomicUseCase<List<DialogSearchMatch>>> provideFetchTopicSelectedDialogUseCaseProvider;

    private Provider<AtomicUseCase<List<DialogSearchMatch>>> provideFetchTrendingDialogUseCaseProvider;

    private Provider<AtomicUseCase<ExperiencePoints>> provideCacheExperiencePointsUseCaseProvider;

    private Provider<AtomicUseCase<Boolean>> provideCacheSessionUseCaseProvider;

    private Provider<AssetCachingUseCase> provideAssetCachingUseCaseProvider;

    private Provider<SplashDeepLinkUseCase> providesSlSplashDeepLinkUseCaseProvider;

    private Provider<OAuthCredentialProviderUseCase> providesOAuthCredentialProvider;

    private EcAppOAuthCredentialProviderUseCase_Factory ecAppOAuthCredentialProviderUseCaseProvider;

    private Provider<PartnerLoginProviderUseCase> partnerLoginProviderUseCaseProvider;

    private UpdateAccount_Factory updateAccountProvider;

    private Provider<UpdateAccountUseCase> providesUpdateAccountUseCaseProvider;

    private Provider<FetchTopicSelectedDialog> fetchTopicSelectedDialogProvider;

    private Provider<FetchTrendingDialog> fetchTrendingDialogProvider;

    private Provider<CacheExperiencePoints> cacheExperiencePointsProvider;

    private Provider<CacheSessionUseCase> cacheSessionUseCaseProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    private Provider<ReLoginUseCase> reLoginUseCaseProvider;

    private Provider<RefreshLogin> refreshLoginProvider;

    private Provider<PostArrival> postArrivalProvider;

    private Provider<PartnerSsoUseCase> partnerSsoUseCaseProvider;

    private Provider<GcmRegistrationUseCase> gcmRegistrationUseCaseProvider;

    /**
     * Every provider field stays null until initialize() has filled it, so nothing may read them
     * during construction before that call.
     */
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
