/*
 * Builds the dependency graph for the onboarding screen and injects it into an OnBoardingActivity.
 * A caller gets a Builder, supplies the parent AppMainSubComponent and the activity, and calls
 * build. The resulting component wires its providers once in initialize. Each inject call then
 * pulls two presenters from those providers and hands them to the activity's member injectors. The
 * base presenter draws its three collaborators from the parent component, while the onboarding
 * presenter depends on an AppSettingsInteractor that uses the activity itself as its Context.
 */
package com.galteren.android.app.dagger.onboarding;

import android.content.Context;

import com.galteren.android.app.domain.settings.AppSettingsInteractor;
import com.galteren.android.app.domain.settings.AppSettingsInteractor_Factory;
import com.galteren.android.app.domain.settings.AppSettingsUseCase;
import com.galteren.android.app.presentation.onboarding.OnBoardingActivity;
import com.galteren.android.app.presentation.onboarding.OnBoardingActivity_MembersInjector;
import com.galteren.android.app.presentation.onboarding.OnBoardingContract;
import com.galteren.android.app.presentation.onboarding.OnBoardingPresenter;
import com.galteren.android.app.presentation.onboarding.OnBoardingPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOnBoardingComponent {
  // Private so the class only holds nested types; components are reached through builder().
  private DaggerOnBoardingComponent() {
  }
  
  // Each call returns a new, empty Builder, so separate screens never share builder state.
  public static OnBoardingComponent.Builder builder() {
      return new Builder();
  }
  
  // Setters may be called in any order and more than once; the last value set wins.
  private static final class Builder implements OnBoardingComponent.Builder {
    private AppMainSubComponent appMainSubComponent;
    
    private OnBoardingActivity onboardingActivity;
    
    @Override
    public Builder appMainSubComponent(AppMainSubComponent appMainSubComponent) {
      // Rejects null immediately with a NullPointerException, so a bad argument fails at the call
      // site instead of inside build.
      this.appMainSubComponent = Preconditions.checkNotNull(appMainSubComponent);
      return this;
    }
    
    @Override
    public Builder onboardingActivity(OnBoardingActivity onboardingActivity) {
      this.onboardingActivity = Preconditions.checkNotNull(onboardingActivity);
      return this;
    }
    
    @Override
    public OnBoardingComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      // Each successful build yields a separate component with its own cached objects.
      Preconditions.checkBuilderRequirement(appMainSubComponent, AppMainSubComponent.class);
      Preconditions.checkBuilderRequirement(onboardingActivity, OnBoardingActivity.class);
      return new OnBoardingComponentImpl(appMainSubComponent, onboardingActivity);
    }
  }
  
  private static final class OnBoardingComponentImpl implements OnBoardingComponent {
    private final OnBoardingComponentImpl onBoardingComponentImpl = this;
    
    Provider<OnBoardingActivity> onboardingActivityProvider;
    
    /**
     * Cached wrapper over onBoardingPresenterProvider; every get on one component returns the same
     * presenter.
     */
    Provider<OnBoardingContract.ActionListener> bindOnBoardingPresenterProvider;
    
    Provider<OnBoardingPresenter> onBoardingPresenterProvider;
    
    Provider<AppSettingsInteractor> appSettingsInteractorProvider;
    
    Provider<AppSettingsUseCase> bindAppSettingsUseCaseProvider;
    
    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;
    
    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;
    
    Provider<PostExecutionThread> providePostExecutionThreadProvider;
    
    /**
     * Resolves Context to the OnBoardingActivity passed to the builder.
     */
    Provider<Context> bindContextProvider;
    
    Provider<BaseActivityPresenter> baseActivityPresenterProvider;
    
    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;
    
    OnBoardingComponentImpl(AppMainSubComponent appMainSubComponentParam,
        OnBoardingActivity onboardingActivityParam) {
      initialize(appMainSubComponentParam, onboardingActivityParam);
    }
    
    /**
     * Order matters: each factory is given provider objects when it is created, so every provider
     * must be assigned before the factory that consumes it; a field still null at that point would
     * be passed as null.
     */
    private void initialize(final AppMainSubComponent appMainSubComponentParam,
        final OnBoardingActivity onboardingActivityParam) {
      // These adapters query the parent component on every get and do no caching themselves.
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(appMainSubComponentParam);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(appMainSubComponentParam);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(appMainSubComponentParam);
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // DoubleCheck creates the presenter on the first get and returns that instance afterwards;
      // the raw cast lets a provider of BaseActivityPresenter be stored as a provider of the
      // ActionListener interface.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      this.onboardingActivityProvider = InstanceFactory.create(onboardingActivityParam);
      this.bindContextProvider = DoubleCheck.provider((Provider) onboardingActivityProvider);
      this.appSettingsInteractorProvider = AppSettingsInteractor_Factory.create(bindContextProvider);
      // Scopes the settings interactor to this component, so the onboarding presenter receives one
      // shared instance.
      this.bindAppSettingsUseCaseProvider = DoubleCheck.provider((Provider) appSettingsInteractorProvider);
      this.onBoardingPresenterProvider = OnBoardingPresenter_Factory.create(bindAppSettingsUseCaseProvider);
      this.bindOnBoardingPresenterProvider = DoubleCheck.provider((Provider) onBoardingPresenterProvider);
    }
    
    @Override
    public void inject(OnBoardingActivity activity) {
      injectOnBoardingActivity(activity);
    }
    
    /**
     * Sets the base presenter before the onboarding presenter. On the first call the second get
     * builds OnBoardingPresenter, then AppSettingsInteractor, with the builder's activity as
     * Context; later calls reuse those cached instances, even when a different activity object is
     * passed in.
     */
    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      OnBoardingActivity_MembersInjector.injectPresenter(instance, bindOnBoardingPresenterProvider.get());
      return instance;
    }
    
    /**
     * Reads the recovery use case from the parent; checkNotNullFromComponent throws
     * NullPointerException if the parent returns null.
     */
    private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final AppMainSubComponent appMainSubComponent;
      
      ProvideAuthorizationRecoveryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }
      
      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAuthorizationRecovery());
      }
    }
    
    /**
     * Same forwarding and null check as above, for the thread executor provider.
     */
    private static final class ProvideThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
      private final AppMainSubComponent appMainSubComponent;
      
      ProvideThreadExecutorProviderProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }
      
      @Override
      public ThreadExecutorProvider get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideThreadExecutorProvider());
      }
    }
    
    /**
     * Same forwarding and null check, for the post-execution thread.
     */
    private static final class ProvidePostExecutionThreadProvider implements Provider<PostExecutionThread> {
      private final AppMainSubComponent appMainSubComponent;
      
      ProvidePostExecutionThreadProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }
      
      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.providePostExecutionThread());
      }
    }
  }
}
