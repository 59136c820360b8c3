/*
 * Builds a dependency graph for UiTestingActivity on top of an AppMainSubComponent and uses it to
 * fill the activity's fields. A builder collects the parent component and the activity, checks
 * that both were supplied, and creates the component implementation, whose constructor wires all
 * providers once. Most providers forward to the parent's provision methods and reject null
 * results. The base presenter, logout use case and third-party logout use case are wrapped so each
 * is created at most once per component. Calling inject then sets the presenter, logout use case,
 * thread executor provider and post-execution thread on the activity.
 */
package com.galteren.android.app.dagger.uitesting;

import com.galteren.android.app.domain.logout.LogoutInteractor;
import com.galteren.android.app.domain.logout.LogoutInteractor_Factory;
import com.galteren.android.app.domain.logout.LogoutUseCase;
import com.galteren.android.app.presentation.utils.UiTestingActivity;
import com.galteren.android.app.presentation.utils.UiTestingActivity_MembersInjector;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLogoutInteractor_Factory;
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLogoutUseCase;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class DaggerUiTestingComponent {
  private DaggerUiTestingComponent() {
  }

  public static UiTestingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters reject null at once, and a second call to a setter replaces the earlier value;
   * build only succeeds after both have been called.
   */
  private static final class Builder implements UiTestingComponent.Builder {
    private AppMainSubComponent appMainSubComponent;

    private UiTestingActivity uiTestingActivity;

    @Override
    public Builder appMainSubComponent(AppMainSubComponent appMainSubComponent) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so a null
      // parent fails here rather than later inside a provider.
      this.appMainSubComponent = Preconditions.checkNotNull(appMainSubComponent);
      return this;
    }

    @Override
    public Builder uiTestingActivity(UiTestingActivity uiTestingActivity) {
      this.uiTestingActivity = Preconditions.checkNotNull(uiTestingActivity);
      return this;
    }

    @Override
    public UiTestingComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when its
      // setter was never called.
      Preconditions.checkBuilderRequirement(appMainSubComponent, AppMainSubComponent.class);
      Preconditions.checkBuilderRequirement(uiTestingActivity, UiTestingActivity.class);
      return new UiTestingComponentImpl(appMainSubComponent, uiTestingActivity);
    }
  }

  @SuppressWarnings("unchecked")
  private static final class UiTestingComponentImpl implements UiTestingComponent {
    private final UiTestingComponentImpl uiTestingComponentImpl = this;

    /**
     * Kept so the injection method can call the parent's provision methods directly for the thread
     * executor provider and post-execution thread.
     */
    private final AppMainSubComponent appMainSubComponent;

    /**
     * These provider fields are assigned only in initialize, in dependency order, and are read
     * afterwards by the injection method.
     */
    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    Provider<CloudMessagingUseCase> provideCloudMessagingRegistrationUseCaseProvider;

    Provider<LoginRepository> provideLoginRepositoryProvider;

    Provider<ThirdPartyLogoutUseCase> bindThirdPartyLogoutUseCaseProvider;

    Provider<LogoutInteractor> logoutInteractorProvider;

    Provider<LogoutUseCase> bindLogOutUseCaseProvider;

    UiTestingComponentImpl(AppMainSubComponent appMainSubComponent,
        UiTestingActivity uiTestingActivity) {
      this.appMainSubComponent = appMainSubComponent;
      initialize(appMainSubComponent, uiTestingActivity);
    }

    private void initialize(final AppMainSubComponent appMainSubComponent,
        final UiTestingActivity uiTestingActivity) {
      // The three parent-backed providers must exist before the presenter factory is created on
      // the following lines, because that factory captures them as its inputs.
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(appMainSubComponent);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(appMainSubComponent);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(appMainSubComponent);
      // This factory is unscoped: each get builds a new BaseActivityPresenter from fresh values of
      // the three providers.
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // DoubleCheck.provider memoizes the first result with double-checked locking, so every later
      // get in this component returns the same presenter; the raw cast lets the presenter provider
      // serve the ActionListener binding.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      this.provideCloudMessagingRegistrationUseCaseProvider = new ProvideCloudMessagingRegistrationUseCaseProvider(appMainSubComponent);
      this.provideLoginRepositoryProvider = new ProvideLoginRepositoryProvider(appMainSubComponent);
      // Wrapping the third-party logout factory means one instance is shared by every logout
      // interactor this component creates.
      this.bindThirdPartyLogoutUseCaseProvider = DoubleCheck.provider((Provider) ThirdPartyLogoutInteractor_Factory.create());
      // The logout interactor depends on cloud messaging, the login repository and the shared
      // third-party logout use case; this factory alone would build a new interactor on each get.
      this.logoutInteractorProvider = LogoutInteractor_Factory.create(provideCloudMessagingRegistrationUseCaseProvider, provideLoginRepositoryProvider, bindThirdPartyLogoutUseCaseProvider);
      // Memoized like the presenter, so all injections through this component share one
      // LogoutUseCase.
      this.bindLogOutUseCaseProvider = DoubleCheck.provider((Provider) logoutInteractorProvider);
    }

    @Override
    public void inject(UiTestingActivity uiTestingActivity) {
      injectUiTestingActivity(uiTestingActivity);
    }

    /**
     * The presenter is injected first, then the logout use case, then the two threading values;
     * injecting a second activity with the same component reuses the memoized presenter and logout
     * use case, while the threading values are requested from the parent again on each call.
     */
    private UiTestingActivity injectUiTestingActivity(UiTestingActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      UiTestingActivity_MembersInjector.injectLogoutUseCase(instance, bindLogOutUseCaseProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the parent's provision method
      // returns null.
      UiTestingActivity_MembersInjector.injectThreadExecutorProvider(instance, Preconditions.checkNotNullFromComponent(appMainSubComponent.provideThreadExecutorProvider()));
      UiTestingActivity_MembersInjector.injectPostExecutionThread(instance, Preconditions.checkNotNullFromComponent(appMainSubComponent.providePostExecutionThread()));
      return instance;
    }

    /**
     * Each adapter holds the parent component and calls its provision method anew on every get,
     * with no caching here, so reuse depends on the parent.
     */
    private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAuthorizationRecoveryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        // A null from the parent fails here, when the presenter is first created, not when the
        // component is built.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAuthorizationRecovery());
      }
    }

    private static final class ProvideThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideThreadExecutorProviderProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public ThreadExecutorProvider get() {
        // Feeds the presenter factory; the injection method fetches the same dependency directly
        // from the parent.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideThreadExecutorProvider());
      }
    }

    private static final class ProvidePostExecutionThreadProvider implements Provider<PostExecutionThread> {
      private final AppMainSubComponent appMainSubComponent;

      ProvidePostExecutionThreadProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public PostExecutionThread get() {
        // Also used both by the presenter factory and, directly from the parent, by the injection
        // method.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.providePostExecutionThread());
      }
    }

    private static final class ProvideLoginRepositoryProvider implements Provider<LoginRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideLoginRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public LoginRepository get() {
        // Read only when the logout interactor is first created through the memoized logout
        // provider.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideLoginRepository());
      }
    }

    private static final class ProvideCloudMessagingRegistrationUseCaseProvider implements Provider<CloudMessagingUseCase> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideCloudMessagingRegistrationUseCaseProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public CloudMessagingUseCase get() {
        // Like the login repository, resolved lazily on the first request for the logout use case.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideCloudMessagingRegistrationUseCase());
      }
    }
  }
}
