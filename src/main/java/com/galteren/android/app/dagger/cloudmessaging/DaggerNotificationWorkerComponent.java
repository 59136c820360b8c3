/*
 * Builds an injector that sets six members of a NotificationWorker: a login repository, a
 * NotificationWorkerUseCase, a PostOfficeEventUseCase, a thread executor provider, a
 * post-execution thread and an AppTrackingConfig. Basic dependencies come from an
 * AppMainSubComponent, either directly at injection time or through adapter providers. Three
 * composite objects, NotificationWorkerInteractor, PostOfficeEventInteractor and
 * DataDogTrackingConfig, are assembled from those adapters and each is cached per component.
 * Adapters for shared inputs are created once and fed to several factories. Callers use builder(),
 * set both inputs, call build(), then inject() the worker.
 */
package com.galteren.android.app.dagger.cloudmessaging;

import android.app.Application;

import com.galteren.android.app.domain.cloudmessaging.NotificationWorkerInteractor;
import com.galteren.android.app.domain.cloudmessaging.NotificationWorkerInteractor_Factory;
import com.galteren.android.app.domain.cloudmessaging.NotificationWorkerUseCase;
import com.galteren.android.app.domain.config.AppTrackingConfig;
import com.galteren.android.app.domain.config.DataDogTrackingConfig;
import com.galteren.android.app.domain.config.DataDogTrackingConfig_Factory;
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventInteractor;
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventInteractor_Factory;
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase;
import com.galteren.android.app.fcm.NotificationWorker;
import com.galteren.android.app.fcm.NotificationWorker_MembersInjector;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventRepository;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationWorkerComponent {
  private DaggerNotificationWorkerComponent() {
  }

  // Returns a new Builder on each call, so builds stay independent.
  public static NotificationWorkerComponent.Builder builder() {
    return new Builder();
  }

  // Stores the two inputs until build(). Setters throw NullPointerException on null and return
  // this for chaining.
  private static final class Builder implements NotificationWorkerComponent.Builder {
    private AppMainSubComponent appMainSubComponent;

    private NotificationWorker notificationWorker;

    @Override
    public Builder appMainSubComponent(AppMainSubComponent appMainSubComponent) {
      this.appMainSubComponent = Preconditions.checkNotNull(appMainSubComponent);
      return this;
    }

    @Override
    public Builder notificationWorker(NotificationWorker named) {
      this.notificationWorker = Preconditions.checkNotNull(named);
      return this;
    }

    @Override
    public NotificationWorkerComponent build() {
      // Throws IllegalStateException if either setter was never called, so both inputs must be set
      // before building.
      Preconditions.checkBuilderRequirement(appMainSubComponent, AppMainSubComponent.class);
      Preconditions.checkBuilderRequirement(notificationWorker, NotificationWorker.class);
      return new NotificationWorkerComponentImpl(appMainSubComponent, notificationWorker);
    }
  }

  private static final class NotificationWorkerComponentImpl implements NotificationWorkerComponent {
    private final AppMainSubComponent appMainSubComponent;

    private final NotificationWorkerComponentImpl notificationWorkerComponentImpl = this;

    /**
     * These providers form three chains, one for each composite member. They are written only by
     * initialize() and read by injectNotificationWorker().
     */
    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<EventTracker> provideEventTrackerProvider;

    Provider<NotificationWorkerInteractor> notificationWorkerInteractorProvider;

    Provider<NotificationWorkerUseCase> bindNotificationWorkerUseCaseProvider;

    Provider<AuthProvider> provideAuthProvider;

    Provider<LoginRepository> provideLoginRepositoryProvider;

    Provider<PostOfficeEventRepository> providePostOfficeEventRepositoryProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<PostOfficeEventInteractor> postOfficeEventInteractorProvider;

    Provider<PostOfficeEventUseCase> bindPostOfficeEventUseCaseProvider;

    Provider<Application> provideApplicationProvider;

    Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    Provider<DataDogTrackingConfig> dataDogTrackingConfigProvider;

    Provider<AppTrackingConfig> bindEcTrackingConfigProvider;

    NotificationWorkerComponentImpl(AppMainSubComponent appMainSubComponentParam,
        NotificationWorker notificationWorkerParam) {
      this.appMainSubComponent = appMainSubComponentParam;

      // Must run after appMainSubComponent is stored, since injection reads that field alongside
      // the providers wired here.
      initialize(appMainSubComponentParam, notificationWorkerParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppMainSubComponent appMainSubComponentParam,
        final NotificationWorker notificationWorkerParam) {
      // The account repository and event tracker adapters come first because the interactor
      // factory on the next lines captures them. The account adapter is reused by the two later
      // chains as well.
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(appMainSubComponentParam);
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(appMainSubComponentParam);
      this.notificationWorkerInteractorProvider = NotificationWorkerInteractor_Factory.create(provideAccountRepositoryProvider, provideEventTrackerProvider);
      // DoubleCheck builds the interactor on the first get() and returns the cached instance
      // afterwards, so each component makes at most one. The raw cast exposes it as a
      // NotificationWorkerUseCase.
      this.bindNotificationWorkerUseCaseProvider = DoubleCheck.provider((Provider) notificationWorkerInteractorProvider);
      // Second chain. The post-office-event interactor also takes the account adapter created at
      // the top, so that assignment must stay above the factory call below.
      this.provideAuthProvider = new ProvideAuthProviderProvider(appMainSubComponentParam);
      this.provideLoginRepositoryProvider = new ProvideLoginRepositoryProvider(appMainSubComponentParam);
      this.providePostOfficeEventRepositoryProvider = new ProvidePostOfficeEventRepositoryProvider(appMainSubComponentParam);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(appMainSubComponentParam);
      // The arguments are auth, login, post-office-event, account and thread executor providers,
      // matching the order the factory expects.
      this.postOfficeEventInteractorProvider = PostOfficeEventInteractor_Factory.create(provideAuthProvider, provideLoginRepositoryProvider, providePostOfficeEventRepositoryProvider, provideAccountRepositoryProvider, provideThreadExecutorProvider);
      this.bindPostOfficeEventUseCaseProvider = DoubleCheck.provider((Provider) postOfficeEventInteractorProvider);
      // Third chain. The tracking config needs the application, the feature knob use case and the
      // post-execution thread, in addition to adapters already made above.
      this.provideApplicationProvider = new ProvideApplicationProvider(appMainSubComponentParam);
      this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCaseProvider(appMainSubComponentParam);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(appMainSubComponentParam);
      // Seven providers are passed here, and four of them are shared with the earlier chains.
      // Moving this line above their assignments would hand the factory null references.
      this.dataDogTrackingConfigProvider = DataDogTrackingConfig_Factory.create(provideApplicationProvider, provideFeatureKnobUseCaseProvider, provideLoginRepositoryProvider, provideAccountRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider, provideEventTrackerProvider);
      // This is cached the same way, so every worker injected by this component gets one
      // DataDogTrackingConfig, typed as AppTrackingConfig.
      this.bindEcTrackingConfigProvider = DoubleCheck.provider((Provider) dataDogTrackingConfigProvider);
    }

    @Override
    public void inject(NotificationWorker worker) {
      injectNotificationWorker(worker);
    }

    private NotificationWorker injectNotificationWorker(NotificationWorker instance) {
      // The login repository, thread executor provider and post-execution thread are fetched from
      // the sub-component on every call and null-checked. The three composite members come from
      // cached providers, so workers injected by one component share them.
      NotificationWorker_MembersInjector.injectLoginRepository(instance, Preconditions.checkNotNullFromComponent(appMainSubComponent.provideLoginRepository()));
      NotificationWorker_MembersInjector.injectNotificationWorkerUseCase(instance, bindNotificationWorkerUseCaseProvider.get());
      NotificationWorker_MembersInjector.injectPostOfficeEventUseCase(instance, bindPostOfficeEventUseCaseProvider.get());
      NotificationWorker_MembersInjector.injectThreadExecutorProvider(instance, Preconditions.checkNotNullFromComponent(appMainSubComponent.provideThreadExecutorProvider()));
      NotificationWorker_MembersInjector.injectPostExecutionThread(instance, Preconditions.checkNotNullFromComponent(appMainSubComponent.providePostExecutionThread()));
      NotificationWorker_MembersInjector.injectAppTrackingConfig(instance, bindEcTrackingConfigProvider.get());
      return instance;
    }

    /**
     * Asks the sub-component on each get() and throws NullPointerException on a null result, like
     * every adapter below. The account repository goes to all three factories.
     */
    private static final class ProvideAccountRepositoryProvider implements Provider<AccountRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAccountRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public AccountRepository get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAccountRepository());
      }
    }

    /**
     * The event tracker feeds both the notification worker interactor and the tracking config.
     */
    private static final class ProvideEventTrackerProvider implements Provider<EventTracker> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideEventTrackerProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public EventTracker get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideEventTracker());
      }
    }

    private static final class ProvideAuthProviderProvider implements Provider<AuthProvider> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAuthProviderProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public AuthProvider get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAuthProvider());
      }
    }

    /**
     * The login repository feeds the post-office-event interactor and the tracking config. The
     * worker's own login repository is fetched directly during injection instead.
     */
    private static final class ProvideLoginRepositoryProvider implements Provider<LoginRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideLoginRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public LoginRepository get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideLoginRepository());
      }
    }

    private static final class ProvidePostOfficeEventRepositoryProvider implements Provider<PostOfficeEventRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvidePostOfficeEventRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public PostOfficeEventRepository get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.providePostOfficeEventRepository());
      }
    }

    /**
     * The thread executor provider is shared by the post-office-event interactor and the tracking
     * config factory.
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
     * The application is used only by the tracking config factory.
     */
    private static final class ProvideApplicationProvider implements Provider<Application> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideApplicationProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideApplication());
      }
    }

    /**
     * The feature knob use case is needed only to build the tracking config.
     */
    private static final class ProvideFeatureKnobUseCaseProvider implements Provider<FeatureKnobUseCase> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideFeatureKnobUseCaseProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public FeatureKnobUseCase get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideFeatureKnobUseCase());
      }
    }

    /**
     * The post-execution thread is used only by the tracking config factory. The worker's own
     * post-execution thread is requested directly during injection.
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
