package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Activity;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindHomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeEmailLoginFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeForgotPasswordFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeInitialFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LevelSelectorLauncher;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AnalyticsDimensionsSetupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeNotificationClientRegistrationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomePostAuthUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector.GetLevelDescription;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector.GetLevelDescriptionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector.GetLevelDescription_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.AnalyticsDimensionsSetup_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomeInputValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomePostAuth_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialContainerModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule;
import com.galteren.android.app.newarchitecture.injection.modules.levelselector.LevelSelectorModule;
import com.galteren.android.app.newarchitecture.injection.modules.levelselector.LevelSelectorModule_ProvideGetLevelDescriptionUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.levelselector.LevelSelectorModule_ProvideLevelSelectorPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.levelselector.LevelSelectorModule_ProvideSendEnglishLevelUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.levelselector.LevelSelectorModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.levelselector.LevelSelectorModule_ProvidesActivityFactory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorContract;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorPresenter;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomePresenter_Factory;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The inner subcomponent classes are non-static and read the provider fields below
 * directly when they initialize, so these fields must be set before any subcomponent is built.
 * Otherwise a null provider is captured.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Builds one HomeActivity subcomponent. Modules left unset get a default instance, but the
   * activity itself must be supplied through seedInstance.
   */
  private final class HomeActivitySubcomponentBuilder
      extends BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeModule homeModule;

    private ActivityModule activityModule;

    private AccountModule accountModule;

    private ContentModule contentModule;

    private ProgressModule progressModule;

    private HomeActivity seedInstance;

    @Override
    public BuilderModule_BindHomeActivity.HomeActivitySubcomponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (contentModule == null) {
        this.contentModule = new ContentModule();
      }
      if (progressModule == null) {
        this.progressModule = new ProgressModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, HomeActivity.class);
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class HomeActivitySubcomponentImpl
      implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {

    /**
     * Nested inside the activity subcomponent so a fragment subcomponent can reach the enclosing
     * activity's bindings as well as the root ones.
     */
    private final class HomeInitialContainerFragmentSubcomponentBuilder
        extends HomeFragmentsBuilderModule_BindHomeInitialContainerFragment.HomeInitialContainerFragmentSubcomponent.Builder {
      private HomeInitialContainerModule homeInitialContainerModule;

      private HomeInitialContainerFragment seedInstance;

      @Override
      public HomeFragmentsBuilderModule_BindHomeInitialContainerFragment.HomeInitialContainerFragmentSubcomponent build() {
        if (homeInitialContainerModule == null) {
          this.homeInitialContainerModule = new HomeInitialContainerModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, HomeInitialContainerFragment.class);
        return new HomeInitialContainerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeInitialContainerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

  }

  /**
   * Builds the subcomponent for one LevelSelectorActivity. Only LevelSelectorModule is optional,
   * and it defaults when absent.
   */
  private final class LevelSelectorActivitySubcomponentBuilder
      extends BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder {
    private LevelSelectorModule levelSelectorModule;

    private LevelSelectorActivity seedInstance;

    @Override
    public BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent build() {
      if (levelSelectorModule == null) {
        this.levelSelectorModule = new LevelSelectorModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, LevelSelectorActivity.class);
      return new LevelSelectorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LevelSelectorActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the level selector graph for one activity. Every DoubleCheck provider here caches its
   * first result, so all objects are shared within this subcomponent but not with other
   * subcomponents. For example, the Welcome subcomponent keeps its own UserLevel and
   * SendEnglishLevel providers.
   */
  private final class LevelSelectorActivitySubcomponentImpl
      implements BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent {
    private UserLevel_Factory userLevelProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<SendEnglishLevel> sendEnglishLevelProvider;

    private Provider<SendEnglishLevelUseCase> provideSendEnglishLevelUseCaseProvider;

    private Provider<LevelSelectorPresenter> levelSelectorPresenterProvider;

    private Provider<LevelSelectorContract.ActionListener> provideLevelSelectorPresenterProvider;

    private Provider<LevelSelectorActivity> seedInstanceProvider;

    private Provider<Activity> providesActivityProvider;

    private Provider<GetLevelDescription> getLevelDescriptionProvider;

    private Provider<GetLevelDescriptionUseCase> provideGetLevelDescriptionUseCaseProvider;

    private LevelSelectorActivitySubcomponentImpl(LevelSelectorActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters here. Each create() call receives the current value of the fields it is given,
     * so a provider must be assigned before any later provider that depends on it. Moving a line
     * above its dependencies would pass null.
     */
    private void initialize(final LevelSelectorActivitySubcomponentBuilder builder) {
      // Not cached, so every get() builds a new UserLevel. It is only reached through the cached
      // module provider below, which keeps a single instance per subcomponent.
      this.userLevelProvider = UserLevel_Factory.create(
          providePreferenceRepositoryProvider, provideSessionRepositoryProvider);
      this.provideUserLevelUseCaseProvider = DoubleCheck.provider(LevelSelectorModule_ProvideUserLevelUseCaseFactory.create(
          builder.levelSelectorModule, userLevelProvider));
      // Depends on the cached user level provider above and on the root's session repository and
      // thread providers.
      this.sendEnglishLevelProvider =
          DoubleCheck.provider(
              SendEnglishLevel_Factory.create(
                  provideSessionRepositoryProvider,
                  provideUserLevelUseCaseProvider,
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider));
      this.provideSendEnglishLevelUseCaseProvider =
          DoubleCheck.provider(
              LevelSelectorModule_ProvideSendEnglishLevelUseCaseFactory.create(
                  builder.levelSelectorModule, sendEnglishLevelProvider));
      // Always hands back the seeded activity. build() has already rejected a null seed.
      this.seedInstanceProvider = InstanceFactory.<LevelSelectorActivity>create(builder.seedInstance);
      // Exposes the seed as a plain Activity for GetLevelDescription. It must follow
      // seedInstanceProvider.
      this.providesActivityProvider =
          DoubleCheck.<Activity>provider(
              LevelSelectorModule_ProvidesActivityFactory.create(
                  builder.levelSelectorModule, seedInstanceProvider));
      this.getLevelDescriptionProvider =
          DoubleCheck.provider(
              GetLevelDescription_Factory.create(
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider,
                  providesActivityProvider,
                  provideSessionRepositoryProvider,
                  providePreferenceRepositoryProvider));
      this.provideGetLevelDescriptionUseCaseProvider =
          DoubleCheck.provider(
              LevelSelectorModule_ProvideGetLevelDescriptionUseCaseFactory.create(
                  builder.levelSelectorModule, getLevelDescriptionProvider));
      // Built last among the use cases because it needs the send level, user level and level
      // description providers already in place. Analytics and tracking come from the root
      // component.
      this.levelSelectorPresenterProvider =
          DoubleCheck.provider(
              LevelSelectorPresenter_Factory.create(
                  provideSendEnglishLevelUseCaseProvider,
                  provideUserLevelUseCaseProvider,
                  provideGetLevelDescriptionUseCaseProvider,
                  provideAnalyticsEventSenderProvider,
                  provideNewRelicToolProvider));
      // Cached, so repeated inject calls on this subcomponent give the activity the same
      // presenter.
      this.provideLevelSelectorPresenterProvider =
          DoubleCheck.provider(
              LevelSelectorModule_ProvideLevelSelectorPresenterFactory.create(
                  builder.levelSelectorModule, levelSelectorPresenterProvider));

    }

    @Override
    public void inject(LevelSelectorActivity activity) {
      injectLevelSelectorActivity(activity);
    }

    @CanIgnoreReturnValue
    private LevelSelectorActivity injectLevelSelectorActivity(LevelSelectorActivity instance) {
      // Sets both the support and the framework fragment injectors, so fragments of either kind
      // attached to this activity can be injected.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // These five come from the root component, so they are shared with every other activity that
      // injects BaseActivity members.
      BaseActivity_MembersInjector.injectAccountValidityNotifier(
          instance, providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(
          instance, provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(
          instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(
          instance, providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      // Receives the ActionListener produced by the module, not the LevelSelectorPresenter binding
      // directly. Both providers are cached.
      LevelSelectorActivity_MembersInjector.injectPresenter(instance, provideLevelSelectorPresenterProvider.get());
      LevelSelectorActivity_MembersInjector.injectEventSender(
          instance, provideAnalyticsEventSenderProvider.get());
      // The return value exists only so calls can be chained. inject ignores it.
      return instance;
    }
  }

  /**
   * Holds the Welcome screen graph. Each of the five fragment builder providers creates the
   * subcomponent for one Welcome fragment or dialog.
   */
  private final class WelcomeActivitySubcomponentImpl
      implements BuilderModule_BindWelcomeActivity.WelcomeActivitySubcomponent {
    private Provider<WelcomeFragmentBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

    private Provider<WelcomeFragmentBuilderModule_BindWelcomeEmailLoginFragment.WelcomeEmailLoginFragmentSubcomponent.Builder> welcomeEmailLoginFragmentSubcomponentBuilderProvider;

    private Provider<WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment.WelcomeEmailRegisterFragmentSubcomponent.Builder> welcomeEmailRegisterFragmentSubcomponentBuilderProvider;

    private Provider<WelcomeFragmentBuilderModule_BindWelcomeForgotPasswordFragment.WelcomeForgotPasswordFragmentSubcomponent.Builder> welcomeForgotPasswordFragmentSubcomponentBuilderProvider;

    private Provider<WelcomeFragmentBuilderModule_BindWelcomeInitialFragment.WelcomeInitialFragmentSubcomponent.Builder> welcomeInitialFragmentSubcomponentBuilderProvider;

    /**
     * The fields typed as a plain _Factory are not cached and build a new object on every get().
     * The Provider fields that wrap them set the sharing for this subcomponent.
     */
    private WelcomePresenter_Factory welcomePresenterProvider;

    private Provider<WelcomeContract.UserActionListener> providesWelcomePresenterProvider;

    private Provider<WelcomeContract.View> providesWelcomeViewProvider;

    private ClassiUtil_Factory classiUtilProvider;

    private Provider<ClassiUtilUseCase> provideClassiUtilUseCaseProvider;

    private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private Provider<DeepLinkFactory> providesDeepLinkFactoryProvider;

    private Provider<WelcomeNotificationClientRegistrationUseCase> providesWelcomeNotificationClientRegistrationUseCaseProvider;

    /**
     * These are separate from the level selector subcomponent's fields of the same names, so a
     * Welcome activity and a level selector activity never share these instances.
     */
    private UserLevel_Factory userLevelProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<SendEnglishLevel> sendEnglishLevelProvider;

    private Provider<SendEnglishLevelUseCase> provideSendEnglishLevelUseCaseProvider;

    private Provider<LevelSelectorLauncher> levelSelectorLauncherProvider;

    private Provider<LevelSelectorLauncherUseCase> providesNativeSelectorLauncherUseCaseProvider;

    private AnalyticsDimensionsSetup_Factory analyticsDimensionsSetupProvider;

    private Provider<AnalyticsDimensionsSetupUseCase> providesAnalyticsDimensionsSetupUseCaseProvider;

    private NetworkHelper_Factory networkHelperProvider;

    private Provider<NetworkHelperUseCase> providesNetworkHelperUsecaseProvider;

    private WelcomePostAuth_Factory welcomePostAuthProvider;

    private Provider<WelcomePostAuthUseCase> providesWelcomePostAuthUseCaseProvider;

    private Provider<WelcomeInputValidator> welcomeInputValidatorProvider;

    private Provider<WelcomeInputValidatorUseCase> providesWelcomeInputValidatorProvider;

    private Provider<WelcomeActivity> seedInstanceProvider;

    /**
     * All providers are assigned in initialize. No field may be read before it runs.
     */
    private WelcomeActivitySubcomponentImpl(WelcomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
