/*
 * Builds the object graph that injects a DeepLinkActivity with a base presenter and a
 * DeepLinkPresenter. A caller gets a Builder, supplies the activity and a parent
 * AppMainSubComponent, calls build(), then calls inject on the activity. Inside, small provider
 * classes forward to the parent for repositories, executors, tracking and the event system. These
 * feed interactors for logout, post office events and app preferences, which in turn feed the two
 * presenters. The presenters and use cases are cached per component instance, and the activity
 * itself serves as the Context for preference access.
 */
package com.galteren.android.app.dagger.deeplink;

import android.content.Context;

import com.galteren.android.app.domain.logout.LogoutInteractor;
import com.galteren.android.app.domain.logout.LogoutInteractor_Factory;
import com.galteren.android.app.domain.logout.LogoutUseCase;
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventInteractor;
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventInteractor_Factory;
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase;
import com.galteren.android.app.presentation.deeplink.DeepLinkActivity;
import com.galteren.android.app.presentation.deeplink.DeepLinkActivity_MembersInjector;
import com.galteren.android.app.presentation.deeplink.DeepLinkContract;
import com.galteren.android.app.presentation.deeplink.DeepLinkPresenter;
import com.galteren.android.app.presentation.deeplink.DeepLinkPresenter_Factory;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase;
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventRepository;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLogoutInteractor_Factory;
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLogoutUseCase;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("unused")
public final class DaggerDeepLinkComponent {
  private DaggerDeepLinkComponent() {
  }

  /**
   * Each call returns a new Builder, so every built component has its own cached presenters and
   * use cases.
   */
  public static DeepLinkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters are required before build(); their order doesn't matter and a repeated call keeps
   * the last value.
   */
  private static final class Builder implements DeepLinkComponent.Builder {
    private DeepLinkActivity deepLinkActivity;

    private AppMainSubComponent appMainSubComponent;

    @Override
    public Builder deepLinkActivity(DeepLinkActivity deepLinkActivity) {
      // A null activity fails at once with a NullPointerException, before build() is reached.
      this.deepLinkActivity = Preconditions.checkNotNull(deepLinkActivity);
      return this;
    }

    @Override
    public Builder appMainSubComponent(AppMainSubComponent appMainSubComponent) {
      this.appMainSubComponent = Preconditions.checkNotNull(appMainSubComponent);
      return this;
    }

    @Override
    public DeepLinkComponent build() {
      // AppMainSubComponent is checked first, so if both inputs are missing the
      // IllegalStateException names it rather than DeepLinkActivity.
      Preconditions.checkBuilderRequirement(appMainSubComponent, AppMainSubComponent.class);
      Preconditions.checkBuilderRequirement(deepLinkActivity, DeepLinkActivity.class);
      return new DeepLinkComponentImpl(appMainSubComponent, deepLinkActivity);
    }
  }

  /**
   * No reference to the parent is kept here; every access to it goes through the nested provider
   * classes, each holding its own copy.
   */
  private static final class DeepLinkComponentImpl implements DeepLinkComponent {
    private final DeepLinkComponentImpl deepLinkComponentImpl = this;

    Provider<AppPreferenceInteractor> appPreferenceInteractorProvider;

    Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    Provider<AppPreferenceUseCase> bindAppPreferenceUseCaseProvider;

    /**
     * Exposes BaseActivityPresenter under its contract type and caches it, so the activity
     * receives the same instance on each inject through this component.
     */
    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    Provider<Context> bindContextProvider;

    Provider<LogoutUseCase> bindLogoutUseCaseProvider;

    Provider<PostOfficeEventUseCase> bindPostOfficeEventUseCaseProvider;

    /**
     * Holds the cached DeepLinkPresenter under its DeepLinkContract.ActionListener type; this is
     * what the activity's presenter field receives.
     */
    Provider<DeepLinkContract.ActionListener> bindSplashPresenterProvider;

    Provider<ThirdPartyLogoutUseCase> bindThirdPartyLogoutUseCaseProvider;

    /**
     * Wraps the one activity passed to the builder, so each get returns that same object.
     */
    Provider<DeepLinkActivity> deepLinkActivityProvider;

    Provider<DeepLinkPresenter> deepLinkPresenterProvider;

    Provider<LogoutInteractor> logoutInteractorProvider;

    Provider<PostOfficeEventInteractor> postOfficeEventInteractorProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<NativeLanguageUseCase> provideAppLanguageUseCaseProvider;

    Provider<AuthProvider> provideAuthProvider;

    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    Provider<CloudMessagingUseCase> provideCloudMessagingRegistrationUseCaseProvider;

    Provider<EventSystem> provideEventSystemProvider;

    Provider<EventTracker> provideEventTrackerProvider;

    Provider<LoginRepository> provideLoginRepositoryProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    Provider<PostOfficeEventRepository> providePostOfficeEventRepositoryProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    /**
     * The activity parameter is used only while wiring the providers and is not stored as a field
     * of its own.
     */
    DeepLinkComponentImpl(AppMainSubComponent appMainSubComponentParam,
        DeepLinkActivity deepLinkActivityParam) {
      initialize(appMainSubComponentParam, deepLinkActivityParam);

    }

    /**
     * Each provider is assigned before the factories that take it, since a factory created earlier
     * would capture a null field; for example, the thread executor and post-execution thread
     * providers are set before BaseActivityPresenter_Factory.
     */
    private void initialize(final AppMainSubComponent appMainSubComponentParam,
        final DeepLinkActivity deepLinkActivityParam) {
      // The authorization recovery use case is used only by the base presenter, not by
      // DeepLinkPresenter.
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(appMainSubComponentParam);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(appMainSubComponentParam);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(appMainSubComponentParam);
      // The thread executor and post-execution thread providers made here are shared with the post
      // office and deep link presenter factories further down.
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      this.provideCloudMessagingRegistrationUseCaseProvider = new ProvideCloudMessagingRegistrationUseCaseProvider(appMainSubComponentParam);
      this.provideLoginRepositoryProvider = new ProvideLoginRepositoryProvider(appMainSubComponentParam);
      // The third-party logout factory takes no inputs; DoubleCheck makes the resulting use case a
      // single instance per component.
      this.bindThirdPartyLogoutUseCaseProvider = DoubleCheck.provider((Provider) ThirdPartyLogoutInteractor_Factory.create());
      // The login repository provider passed here is reused by the post office event interactor,
      // so both read from the same parent source.
      this.logoutInteractorProvider = LogoutInteractor_Factory.create(provideCloudMessagingRegistrationUseCaseProvider, provideLoginRepositoryProvider, bindThirdPartyLogoutUseCaseProvider);
      // Caching the logout use case means the deep link presenter, if rebuilt, would still receive
      // the same logout instance.
      this.bindLogoutUseCaseProvider = DoubleCheck.provider((Provider) logoutInteractorProvider);
      this.provideAppLanguageUseCaseProvider = new ProvideAppLanguageUseCaseProvider(appMainSubComponentParam);
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(appMainSubComponentParam);
      this.provideAuthProvider = new ProvideAuthProviderProvider(appMainSubComponentParam);
      this.providePostOfficeEventRepositoryProvider = new ProvidePostOfficeEventRepositoryProvider(appMainSubComponentParam);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(appMainSubComponentParam);
      // This interactor takes the raw thread executor and no post-execution thread, unlike the
      // presenters.
      this.postOfficeEventInteractorProvider = PostOfficeEventInteractor_Factory.create(provideAuthProvider, provideLoginRepositoryProvider, providePostOfficeEventRepositoryProvider, provideAccountRepositoryProvider, provideThreadExecutorProvider);
      this.bindPostOfficeEventUseCaseProvider = DoubleCheck.provider((Provider) postOfficeEventInteractorProvider);
      // The activity instance enters the graph here and backs the Context binding below.
      this.deepLinkActivityProvider = InstanceFactory.create(deepLinkActivityParam);
      // Caching an instance provider adds no new object; every get still yields the activity
      // passed to the builder, now typed as Context.
      this.bindContextProvider = DoubleCheck.provider((Provider) deepLinkActivityProvider);
      // Preference access uses the activity as its Context, so this interactor depends on that
      // activity staying the one this component was built for.
      this.appPreferenceInteractorProvider = AppPreferenceInteractor_Factory.create(bindContextProvider);
      this.bindAppPreferenceUseCaseProvider = DoubleCheck.provider((Provider) appPreferenceInteractorProvider);
      this.provideEventSystemProvider = new ProvideEventSystemProvider(appMainSubComponentParam);
      // Eight providers feed the presenter: three cached use cases from this component and five
      // values taken from the parent through forwarding providers.
      this.deepLinkPresenterProvider = DeepLinkPresenter_Factory.create(bindLogoutUseCaseProvider, provideAppLanguageUseCaseProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider, provideEventTrackerProvider, bindPostOfficeEventUseCaseProvider, bindAppPreferenceUseCaseProvider, provideEventSystemProvider);
      // The first get builds DeepLinkPresenter and pulls in the logout, post office and preference
      // use cases; for example, a second inject on the same component reuses all of them.
      this.bindSplashPresenterProvider = DoubleCheck.provider((Provider) deepLinkPresenterProvider);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity(deepLinkActivity);
    }

    /**
     * If a parent method returns null, the NullPointerException stops injection here, possibly
     * after the base presenter is already set.
     */
    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      // The first get builds BaseActivityPresenter, which asks the parent for the authorization
      // recovery use case and both executors.
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      DeepLinkActivity_MembersInjector.injectPresenter(instance, bindSplashPresenterProvider.get());
      return instance;
    }

    /**
     * Each forwarding provider below calls the parent on every get, so whether values are shared
     * across components depends only on the parent.
     */
    private static final class ProvideAppLanguageUseCaseProvider implements Provider<NativeLanguageUseCase> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAppLanguageUseCaseProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      /**
       * A null from the parent becomes a NullPointerException from checkNotNullFromComponent and
       * is not returned.
       */
      @Override
      public NativeLanguageUseCase get() {
        NativeLanguageUseCase instance = this.appMainSubComponent.provideAppLanguageUseCase();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }

    private static final class ProvideEventTrackerProvider implements Provider<EventTracker> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideEventTrackerProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public EventTracker get() {
        EventTracker instance = this.appMainSubComponent.provideEventTracker();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }

    private static final class ProvideAuthProviderProvider implements Provider<AuthProvider> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAuthProviderProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public AuthProvider get() {
        AuthProvider instance = this.appMainSubComponent.provideAuthProvider();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }

    private static final class ProvideLoginRepositoryProvider implements Provider<LoginRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideLoginRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public LoginRepository get() {
        LoginRepository instance = this.appMainSubComponent.provideLoginRepository();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }

    private static final class ProvidePostOfficeEventRepositoryProvider implements Provider<PostOfficeEventRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvidePostOfficeEventRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public PostOfficeEventRepository get() {
        PostOfficeEventRepository instance = this.appMainSubComponent.providePostOfficeEventRepository();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }

    /**
     * Used only by the post office event interactor in this component.
     */
    private static final class ProvideAccountRepositoryProvider implements Provider<AccountRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAccountRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public AccountRepository get() {
        AccountRepository instance = this.appMainSubComponent.provideAccountRepository();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }

    /**
     * Feeds BaseActivityPresenter only; the deep link presenter takes no authorization recovery
     * dependency.
     */
    private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAuthorizationRecoveryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        InvalidAuthorizationHandlingUseCase instance = this.appMainSubComponent.provideAuthorizationRecovery();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }

    private static final class ProvideEventSystemProvider implements Provider<EventSystem> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideEventSystemProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public EventSystem get() {
        EventSystem instance = this.appMainSubComponent.provideEventSystem();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }

    private static final class ProvideCloudMessagingRegistrationUseCaseProvider implements Provider<CloudMessagingUseCase> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideCloudMessagingRegistrationUseCaseProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public CloudMessagingUseCase get() {
        CloudMessagingUseCase instance = this.appMainSubComponent.provideCloudMessagingRegistrationUseCase();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }

    /**
     * Shared by three consumers: the base presenter, the post office event interactor and the deep
     * link presenter.
     */
    private static final class ProvideThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideThreadExecutorProviderProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public ThreadExecutorProvider get() {
        ThreadExecutorProvider instance = this.appMainSubComponent.provideThreadExecutorProvider();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }

    /**
     * Shared by both presenters, which receive the parent's post-execution thread on each
     * construction.
     */
    private static final class ProvidePostExecutionThreadProvider implements Provider<PostExecutionThread> {
      private final AppMainSubComponent appMainSubComponent;

      ProvidePostExecutionThreadProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      /**
       * The parent is asked again on every get, so the two presenters see one instance only if the
       * parent itself returns the same object.
       */
      @Override
      public PostExecutionThread get() {
        PostExecutionThread instance = this.appMainSubComponent.providePostExecutionThread();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }
  }
}
