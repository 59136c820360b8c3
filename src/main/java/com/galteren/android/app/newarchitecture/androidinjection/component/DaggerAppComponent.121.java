package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.GcmRegistrationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.GcmRegistrationUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PartnerLoginProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PartnerLoginProviderUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PartnerSsoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PartnerSsoUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PostArrival;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PostArrival_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ReLoginUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ReLoginUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.RefreshLogin;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.RefreshLogin_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.CacheExperiencePoints;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.CacheExperiencePoints_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.CacheSessionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.CacheSessionUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.FetchTopicSelectedDialog;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.FetchTopicSelectedDialog_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.FetchTrendingDialog;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.FetchTrendingDialog_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.SplashDeepLinkUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.StartupFlowUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.StartupFlowUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AppStartupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AssetCachingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.InitWRetryUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OAuthCredentialProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashDeepLinkUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashRedirectionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.EcAppOAuthCredentialProviderUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.UpdateAccount_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideAccountInfoUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvidePartnerSsoUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideReLoginUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideRefreshLoginUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvidesUpdateAccountUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule_ProvideCacheSessionUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule_ProvideFetchTopicSelectedDialogUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule_ProvideFetchTrendingDialogUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule_ProvideGcmRegistrationUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule_ProvideCacheExperiencePointsUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule_ProvideAssetCachingUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule_ProvideSplashNavigatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule_ProvideSplashPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule_ProvideSplashUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule_ProvidesDeepLinkFactoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule_ProvidesOAuthCredentialProviderFactory;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule_ProvidesPartnerLoginProviderUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule_ProvidesSetupSessionUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule_ProvidesSlSplashDeepLinkUseCaseFactory;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashContract;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashPresenter;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.SplashRedirection;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.SplashRedirection_Factory;
import com.galteren.android.app.newarchitecture.util.AssetCaching;
import com.galteren.android.app.newarchitecture.util.AssetCaching_Factory;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactoryImpl_Factory;
import com.galteren.android.core.newarchitecture.data.repository.PaymentDataRepository;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PaymentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.SetupUserSessionUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.SetupUserSession;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

/**
 * Root component implementing AppComponent. Its provider fields are shared by every
 * SplashActivitySubcomponentImpl. A subcomponent reads them when its own initialize runs, so each
 * field must already hold its final Provider before any subcomponent is initialized.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed both to the OAuth credential factory and to AssetCaching, so those two draw on the same
   * Context source.
   */
  private Provider<Context> contextProvider;

  private Provider<PaymentDataRepository> paymentDataRepositoryProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  /**
   * Typed EventLogger. It is passed to both PartnerSsoUseCase and SplashPresenter.
   */
  private Provider<EventLogger> provideFacebookToolProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<InitWRetryUseCase> provideInitWRetryUseCaseProvider;

  private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

  /**
   * Typed Tracking. It is passed to SplashRedirection, StartupFlowUseCase and PartnerSsoUseCase.
   */
  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  /**
   * Every threaded splash use case receives this same executor provider. All but UpdateAccount
   * also receive providePostExecutionThreadProvider.
   */
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  private Provider<SetupUserSession> setupUserSessionProvider;

  /**
   * Subcomponent for the splash screen. Each DoubleCheck-wrapped binding here yields one object
   * for the life of one instance of this class. The outer fields it draws on are shared across
   * instances.
   */
  private final class SplashActivitySubcomponentImpl
      implements BuilderModule_BindSplashActivity.SplashActivitySubcomponent {
    private Provider<CacheExperiencePoints> cacheExperiencePointsProvider;

    private Provider<AtomicUseCase<ExperiencePoints>> provideCacheExperiencePointsUseCaseProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<RefreshLogin> refreshLoginProvider;

    private Provider<AtomicUseCase<Login>> provideRefreshLoginUseCaseProvider;

    private Provider<FetchTrendingDialog> fetchTrendingDialogProvider;

    /**
     * Same type as provideFetchTopicSelectedDialogUseCaseProvider. Only the field and the argument
     * position tell trending and topic-selected lookups apart.
     */
    private Provider<AtomicUseCase<List<DialogSearchMatch>>>
        provideFetchTrendingDialogUseCaseProvider;

    private Provider<FetchTopicSelectedDialog> fetchTopicSelectedDialogProvider;

    private Provider<AtomicUseCase<List<DialogSearchMatch>>>
        provideFetchTopicSelectedDialogUseCaseProvider;

    /**
     * Held as the bare factory, so every get() builds a new UpdateAccount. In this class it is
     * read only through providesUpdateAccountUseCaseProvider, whose DoubleCheck calls it at most
     * once.
     */
    private UpdateAccount_Factory updateAccountProvider;

    private Provider<UpdateAccountUseCase> providesUpdateAccountUseCaseProvider;

    private Provider<SplashRedirection> splashRedirectionProvider;

    private Provider<SplashRedirectionUseCase> provideSplashNavigatorProvider;

    private Provider<CacheSessionUseCase> cacheSessionUseCaseProvider;

    /**
     * Same type as provideReLoginUseCaseProvider. Keep the two distinct by field, not by type.
     */
    private Provider<AtomicUseCase<Boolean>> provideCacheSessionUseCaseProvider;

    private Provider<StartupFlowUseCase> startupFlowUseCaseProvider;

    private Provider<AppStartupUseCase> provideSplashUseCaseProvider;

    private Provider<GcmRegistrationUseCase> gcmRegistrationUseCaseProvider;

    private Provider<AtomicUseCase<String>> provideGcmRegistrationUseCaseProvider;

    private Provider<DeepLinkFactory> providesDeepLinkFactoryProvider;

    /**
     * Bare factory, so every get() makes a new instance. In this class it is read only by
     * providesSlSplashDeepLinkUseCaseProvider, which calls it at most once.
     */
    private SplashDeepLinkUseCaseImpl_Factory splashDeepLinkUseCaseImplProvider;

    private Provider<SplashDeepLinkUseCase>
        providesSlSplashDeepLinkUseCaseProvider;

    /**
     * Bare factory, so every get() makes a new instance. In this class it is read only by
     * providesOAuthCredentialProvider, which calls it at most once.
     */
    private EcAppOAuthCredentialProviderUseCase_Factory ecAppOAuthCredentialProviderUseCaseProvider;

    private Provider<OAuthCredentialProviderUseCase>
        providesOAuthCredentialProvider;

    private Provider<PartnerSsoUseCase> partnerSsoUseCaseProvider;

    /**
     * Same type as providesPartnerLoginProviderUseCaseProvider. The presenter factory tells them
     * apart only by argument position.
     */
    private Provider<AtomicUseCase<Void>>
        providePartnerSsoUseCaseProvider;

    private Provider<PartnerLoginProviderUseCase> partnerLoginProviderUseCaseProvider;

    private Provider<AtomicUseCase<Void>>
        providesPartnerLoginProviderUseCaseProvider;

    private Provider<ReLoginUseCase> reLoginUseCaseProvider;

    private Provider<AtomicUseCase<Boolean>>
        provideReLoginUseCaseProvider;

    private Provider<PostArrival>
        postArrivalProvider;

    private Provider<AssetCaching> assetCachingProvider;

    private Provider<AssetCachingUseCase>
        provideAssetCachingUseCaseProvider;

    private Provider<SetupUserSessionUseCase>
        providesSetupSessionUseCaseProvider;

    private Provider<SplashPresenter> splashPresenterProvider;

    private Provider<SplashContract.UserActionListener> provideSplashPresenterProvider;

    /**
     * Builds the splash object graph, and the order of assignments matters. Each factory keeps the
     * Provider reference it is given at create time. A field used as an argument must therefore be
     * assigned above the line that uses it; if it were moved below, null would be passed to the
     * dependent factory. No use case is constructed here, because DoubleCheck defers the factory
     * call until the first get(). The unchecked suppression covers storing generic factory results
     * in parameterized Provider fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // The concrete CacheExperiencePoints is exposed on the next line as
      // AtomicUseCase<ExperiencePoints> through progressModule. Both layers are
      // DoubleCheck-wrapped, so within this subcomponent the contract binding always returns the
      // one concrete instance.
      this.cacheExperiencePointsProvider =
          DoubleCheck.provider(
              CacheExperiencePoints_Factory.create(
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider,
                  provideProgressRepositoryProvider));
      this.provideCacheExperiencePointsUseCaseProvider =
          DoubleCheck.provider(
              ProgressModule_ProvideCacheExperiencePointsUseCaseFactory.create(
                  builder.progressModule, cacheExperiencePointsProvider));
      this.accountUseCaseProvider =
          DoubleCheck.provider(
              AccountUseCase_Factory.create(
                  provideSessionRepositoryProvider, provideUserSessionRepositoryProvider));
      // A single AccountInfoUseCase is shared by RefreshLogin, CacheSessionUseCase,
      // StartupFlowUseCase and SplashPresenter. It must be assigned before refreshLoginProvider
      // reads it.
      this.provideAccountInfoUseCaseProvider =
          DoubleCheck.provider(
              AccountModule_ProvideAccountInfoUseCaseFactory.create(
                  builder.accountModule, accountUseCaseProvider));
      // Also draws provideLogoutUseCaseProvider and providesAccountValidityNotifierProvider from
      // the outer component.
      this.refreshLoginProvider =
          DoubleCheck.provider(
              RefreshLogin_Factory.create(
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider,
                  provideAccountInfoUseCaseProvider,
                  provideSessionRepositoryProvider,
                  provideLogoutUseCaseProvider,
                  providesAccountValidityNotifierProvider));
      this.provideRefreshLoginUseCaseProvider =
          DoubleCheck.provider(
              AccountModule_ProvideRefreshLoginUseCaseFactory.create(
                  builder.accountModule, refreshLoginProvider));
      this.fetchTrendingDialogProvider =
          DoubleCheck.provider(
              FetchTrendingDialog_Factory.create(
                  provideContentRepositoryProvider,
                  providePreferenceRepositoryProvider,
                  provideImageLoaderProvider,
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider));
      this.provideFetchTrendingDialogUseCaseProvider =
          DoubleCheck.provider(
              ContentModule_ProvideFetchTrendingDialogUseCaseFactory.create(
                  builder.contentModule, fetchTrendingDialogProvider));
      this.fetchTopicSelectedDialogProvider =
          DoubleCheck.provider(
              FetchTopicSelectedDialog_Factory.create(
                  provideContentRepositoryProvider,
                  providePreferenceRepositoryProvider,
                  provideImageLoaderProvider,
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider));
      this.provideFetchTopicSelectedDialogUseCaseProvider =
          DoubleCheck.provider(
              ContentModule_ProvideFetchTopicSelectedDialogUseCaseFactory.create(
                  builder.contentModule, fetchTopicSelectedDialogProvider));
      this.updateAccountProvider =
          UpdateAccount_Factory.create(
              provideSessionRepositoryProvider,
              provideTutorRepositoryProvider,
              provideUserSessionRepositoryProvider,
              provideThreadExecutorProvider2);
      // This DoubleCheck is the only thing limiting UpdateAccount to one instance per
      // subcomponent, because updateAccountProvider itself is unwrapped.
      this.providesUpdateAccountUseCaseProvider =
          DoubleCheck.provider(
              AccountModule_ProvidesUpdateAccountUseCaseFactory.create(
                  builder.accountModule, updateAccountProvider));
      // Must precede CacheSessionUseCase, PartnerSsoUseCase, PartnerLoginProviderUseCase and
      // SplashPresenter. All four take provideSplashNavigatorProvider and so share one
      // SplashRedirection.
      this.splashRedirectionProvider =
          DoubleCheck.provider(
              SplashRedirection_Factory.create(
                  providePreferenceRepositoryProvider,
                  provideConfigRepositoryProvider,
                  providePostOfficeRepositoryProvider,
                  provideSessionRepositoryProvider,
                  provideTutorRepositoryProvider,
                  provideNewRelicToolProvider));
      this.provideSplashNavigatorProvider =
          DoubleCheck.provider(
              SplashModule_ProvideSplashNavigatorFactory.create(
                  builder.splashModule, splashRedirectionProvider));
      this.cacheSessionUseCaseProvider =
          DoubleCheck.provider(
              CacheSessionUseCase_Factory.create(
                  provideAccountInfoUseCaseProvider,
                  provideTutorRepositoryProvider,
                  provideConfigRepositoryProvider,
                  provideSplashNavigatorProvider,
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider));
      this.provideCacheSessionUseCaseProvider =
          DoubleCheck.provider(
              ContentModule_ProvideCacheSessionUseCaseFactory.create(
                  builder.contentModule, cacheSessionUseCaseProvider));
      // The two dialog use cases passed here share a type. Swapping their positions would still
      // compile but would exchange their roles inside StartupFlowUseCase.
      this.startupFlowUseCaseProvider =
          DoubleCheck.provider(
              StartupFlowUseCase_Factory.create(
                  provideInitWRetryUseCaseProvider,
                  provideCacheExperiencePointsUseCaseProvider,
                  provideRefreshLoginUseCaseProvider,
                  provideFetchTrendingDialogUseCaseProvider,
                  provideFetchTopicSelectedDialogUseCaseProvider,
                  providesUpdateAccountUseCaseProvider,
                  provideCacheSessionUseCaseProvider,
                  providePreferenceRepositoryProvider,
                  provideConfigRepositoryProvider,
                  provideUserSessionRepositoryProvider,
                  provideSessionRepositoryProvider,
                  provideAccountInfoUseCaseProvider,
                  provideFeatureKnobUseCaseProvider,
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider,
                  provideNewRelicToolProvider));
      this.provideSplashUseCaseProvider =
          DoubleCheck.provider(
              SplashModule_ProvideSplashUseCaseFactory.create(
                  builder.splashModule, startupFlowUseCaseProvider));
      // Built before PartnerSsoUseCase, which therefore gets the same registration use case as
      // SplashPresenter.
      this.gcmRegistrationUseCaseProvider =
          DoubleCheck.provider(
              GcmRegistrationUseCase_Factory.create(
                  providePostOfficeRepositoryProvider,
                  provideConfigRepositoryProvider,
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider));
      this.provideGcmRegistrationUseCaseProvider =
          DoubleCheck.provider(
              ContentModule_ProvideGcmRegistrationUseCaseFactory.create(
                  builder.contentModule, gcmRegistrationUseCaseProvider));
      // DeepLinkFactoryImpl_Factory takes no dependencies. The DoubleCheck around the module
      // binding makes one DeepLinkFactory per subcomponent.
      this.providesDeepLinkFactoryProvider =
          DoubleCheck.provider(
              SplashModule_ProvidesDeepLinkFactoryFactory.create(
                  builder.splashModule, DeepLinkFactoryImpl_Factory.create()));
      this.splashDeepLinkUseCaseImplProvider =
          SplashDeepLinkUseCaseImpl_Factory.create(
              providesDeepLinkFactoryProvider,
              provideUserSessionRepositoryProvider);
      // Assigned before PartnerSsoUseCase and PartnerLoginProviderUseCase, which both take it.
      this.providesSlSplashDeepLinkUseCaseProvider =
          DoubleCheck.provider(
              SplashModule_ProvidesSlSplashDeepLinkUseCaseFactory.create(
                  builder.splashModule, splashDeepLinkUseCaseImplProvider));
      this.ecAppOAuthCredentialProviderUseCaseProvider =
          EcAppOAuthCredentialProviderUseCase_Factory.create(contextProvider);
      // Shared by PartnerSsoUseCase, PartnerLoginProviderUseCase and ReLoginUseCase, so it has to
      // stay above all three.
      this.providesOAuthCredentialProvider =
          DoubleCheck.provider(
              SplashModule_ProvidesOAuthCredentialProviderFactory.create(
                  builder.splashModule, ecAppOAuthCredentialProviderUseCaseProvider));
      // Needs the deep-link, navigator, credential, GCM and refresh-login bindings, so it must
      // come after all of them. It takes paymentDataRepositoryProvider, while
      // PartnerLoginProviderUseCase below takes providePaymentRepositoryProvider; these are
      // separate outer fields.
      this.partnerSsoUseCaseProvider =
          DoubleCheck.provider(
              PartnerSsoUseCase_Factory.create(
                  provideUserSessionRepositoryProvider,
                  providesSlSplashDeepLinkUseCaseProvider,
                  provideSessionRepositoryProvider,
                  providePreferenceRepositoryProvider,
                  provideProgressRepositoryProvider,
                  paymentDataRepositoryProvider,
                  provideConfigRepositoryProvider,
                  provideSplashNavigatorProvider,
                  providesOAuthCredentialProvider,
                  provideNewRelicToolProvider,
                  provideFacebookToolProvider,
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider,
                  provideGcmRegistrationUseCaseProvider,
                  provideRefreshLoginUseCaseProvider));
      this.providePartnerSsoUseCaseProvider =
          DoubleCheck.provider(
              AccountModule_ProvidePartnerSsoUseCaseFactory.create(
                  builder.accountModule, partnerSsoUseCaseProvider));
      this.partnerLoginProviderUseCaseProvider =
          DoubleCheck.provider(
              PartnerLoginProviderUseCase_Factory.create(
                  provideSplashNavigatorProvider,
                  providesOAuthCredentialProvider,
                  provideUserSessionRepositoryProvider,
                  provideSessionRepositoryProvider,
                  provideProgressRepositoryProvider,
                  providePaymentRepositoryProvider,
                  providesSlSplashDeepLinkUseCaseProvider,
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider));
      this.providesPartnerLoginProviderUseCaseProvider =
          DoubleCheck.provider(
              SplashModule_ProvidesPartnerLoginProviderUseCaseFactory.create(
                  builder.splashModule, partnerLoginProviderUseCaseProvider));
      // Must come before postArrivalProvider. PostArrival consumes the AtomicUseCase<Boolean>
      // contract binding, not ReLoginUseCase directly.
      this.reLoginUseCaseProvider =
          DoubleCheck.provider(
              ReLoginUseCase_Factory.create(
                  providesOAuthCredentialProvider,
                  provideSessionRepositoryProvider,
                  providePreferenceRepositoryProvider,
                  provideAnalyticsEventSenderProvider,
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider));
      this.provideReLoginUseCaseProvider =
          DoubleCheck.provider(
              AccountModule_ProvideReLoginUseCaseFactory.create(
                  builder.accountModule, reLoginUseCaseProvider));
      // Reaches the presenter without a module binding, so this DoubleCheck alone keeps
      // PostArrival to one instance.
      this.postArrivalProvider =
          DoubleCheck.provider(
              PostArrival_Factory.create(
                  provideSessionRepositoryProvider,
                  provideReLoginUseCaseProvider,
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider));
      this.assetCachingProvider =
          DoubleCheck.provider(
              AssetCaching_Factory.create(
                  contextProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider));
      this.provideAssetCachingUseCaseProvider =
          DoubleCheck.provider(
              SplashModule_ProvideAssetCachingUseCaseFactory.create(
                  builder.splashModule, assetCachingProvider));
      // setupUserSessionProvider is taken from the outer component as is. Wrapping the contract
      // binding keeps one SetupUserSessionUseCase per subcomponent whatever that provider does.
      this.providesSetupSessionUseCaseProvider =
          DoubleCheck.provider(
              SplashModule_ProvidesSetupSessionUseCaseFactory.create(
                  builder.splashModule, setupUserSessionProvider));
      // Assigned last because it depends on nearly every binding above it.
      this.splashPresenterProvider =
          DoubleCheck.provider(
              SplashPresenter_Factory.create(
                  provideSplashUseCaseProvider,
                  provideGcmRegistrationUseCaseProvider,
                  providePartnerSsoUseCaseProvider,
                  providesPartnerLoginProviderUseCaseProvider,
                  postArrivalProvider,
                  provideAssetCachingUseCaseProvider,
                  provideAccountInfoUseCaseProvider,
                  provideSplashNavigatorProvider,
                  provideAnalyticsEventSenderProvider,
                  provideFacebookToolProvider,
                  providesSetupSessionUseCaseProvider,
                  providePostOfficeRepositoryProvider,
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider,
                  providePreferenceRepositoryProvider,
                  provideTutorRepositoryProvider));
      // Both layers are wrapped, so within one subcomponent the UserActionListener and the
      // SplashPresenter are the same object.
      this.provideSplashPresenterProvider =
          DoubleCheck.provider(
              SplashModule_ProvideSplashPresenterFactory.create(
                  builder.splashModule, splashPresenterProvider));
    }
  }
}
