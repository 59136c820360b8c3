/*
 * Builds an injector for NotificationDeletedBroadcastReceiver that supplies an event tracker and a
 * PostOfficeEventUseCase. The use case is a PostOfficeEventInteractor assembled from five
 * dependencies: auth provider, login, post-office-event and account repositories, and thread
 * executor provider. Each of these is read from an AppMainSubComponent through a small adapter
 * provider. The construction chain is wired once in initialize(), and the interactor is cached, so
 * every inject call on one component receives the same instance, while the event tracker is
 * requested afresh on each call. Callers use builder(), set both inputs, call build(), then
 * inject().
 */
package com.galteren.android.app.dagger.cloudmessaging;

import com.galteren.android.app.domain.postoffice.event.PostOfficeEventInteractor;
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventInteractor_Factory;
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase;
import com.galteren.android.app.fcm.NotificationDeletedBroadcastReceiver;
import com.galteren.android.app.fcm.NotificationDeletedBroadcastReceiver_MembersInjector;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventRepository;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationDeletedReceiverComponent {
  private DaggerNotificationDeletedReceiverComponent() {
  }

  public static NotificationDeletedReceiverComponent.Builder builder() {
    return new Builder();
  }

  // Holds the two inputs until build(). Each setter rejects null immediately with
  // NullPointerException and returns this for chaining.
  private static final class Builder implements NotificationDeletedReceiverComponent.Builder {
    private AppMainSubComponent appMainSubComponent;

    private NotificationDeletedBroadcastReceiver notificationDeletedBroadcastReceiver;

    @Override
    public Builder appMainSubComponent(AppMainSubComponent appMainSubComponent) {
      this.appMainSubComponent = Preconditions.checkNotNull(appMainSubComponent);
      return this;
    }

    @Override
    public Builder notificationDeletedBroadcastReceiver(
        NotificationDeletedBroadcastReceiver named) {
      this.notificationDeletedBroadcastReceiver = Preconditions.checkNotNull(named);
      return this;
    }

    @Override
    public NotificationDeletedReceiverComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped, so a
      // half-configured component is never created.
      Preconditions.checkBuilderRequirement(appMainSubComponent, AppMainSubComponent.class);
      Preconditions.checkBuilderRequirement(notificationDeletedBroadcastReceiver, NotificationDeletedBroadcastReceiver.class);
      return new NotificationDeletedReceiverComponentImpl(appMainSubComponent, notificationDeletedBroadcastReceiver);
    }
  }

  private static final class NotificationDeletedReceiverComponentImpl implements NotificationDeletedReceiverComponent {
    private final AppMainSubComponent appMainSubComponent;

    private final NotificationDeletedReceiverComponentImpl notificationDeletedReceiverComponentImpl = this;

    /**
     * These providers are assigned only in initialize() and then read by injection. Their
     * assignment order matters because a factory captures the provider references as they are at
     * the moment it is created.
     */
    Provider<AuthProvider> provideAuthProvider;

    Provider<LoginRepository> provideLoginRepositoryProvider;

    Provider<PostOfficeEventRepository> providePostOfficeEventRepositoryProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<PostOfficeEventInteractor> postOfficeEventInteractorProvider;

    Provider<PostOfficeEventUseCase> bindPostOfficeEventUseCaseProvider;

    NotificationDeletedReceiverComponentImpl(AppMainSubComponent appMainSubComponentParam,
        NotificationDeletedBroadcastReceiver notificationDeletedBroadcastReceiverParam) {
      this.appMainSubComponent = appMainSubComponentParam;

      // Runs after appMainSubComponent is stored, so the component's field and the adapters below
      // refer to the same sub-component.
      initialize(appMainSubComponentParam, notificationDeletedBroadcastReceiverParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppMainSubComponent appMainSubComponentParam,
        final NotificationDeletedBroadcastReceiver notificationDeletedBroadcastReceiverParam) {
      // Each adapter only stores the sub-component and asks it for a value when its own get() is
      // called.
      this.provideAuthProvider = new ProvideAuthProviderProvider(appMainSubComponentParam);
      this.provideLoginRepositoryProvider = new ProvideLoginRepositoryProvider(appMainSubComponentParam);
      this.providePostOfficeEventRepositoryProvider = new ProvidePostOfficeEventRepositoryProvider(appMainSubComponentParam);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(appMainSubComponentParam);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(appMainSubComponentParam);
      // The factory captures these five provider references in this exact order, which is why each
      // one is assigned on the lines above first.
      this.postOfficeEventInteractorProvider = PostOfficeEventInteractor_Factory.create(provideAuthProvider, provideLoginRepositoryProvider, providePostOfficeEventRepositoryProvider, provideAccountRepositoryProvider, provideThreadExecutorProvider);
      // DoubleCheck makes the first get() build the interactor and return that same cached
      // instance afterwards, using double-checked locking for concurrent callers. The raw cast
      // lets the interactor provider stand in for the PostOfficeEventUseCase type.
      this.bindPostOfficeEventUseCaseProvider = DoubleCheck.provider((Provider) postOfficeEventInteractorProvider);
    }

    @Override
    public void inject(NotificationDeletedBroadcastReceiver receiver) {
      injectNotificationDeletedBroadcastReceiver(receiver);
    }

    private NotificationDeletedBroadcastReceiver injectNotificationDeletedBroadcastReceiver(
        NotificationDeletedBroadcastReceiver instance) {
      // The event tracker comes straight from the sub-component on every inject and is
      // null-checked. The use case comes from the cached provider, so two receivers injected by
      // one component share one interactor.
      NotificationDeletedBroadcastReceiver_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(appMainSubComponent.provideEventTracker()));
      NotificationDeletedBroadcastReceiver_MembersInjector.injectPostOfficeEventUseCase(instance, bindPostOfficeEventUseCaseProvider.get());
      return instance;
    }

    /**
     * Adapts the sub-component's auth-provider method to a Provider. get() calls the sub-component
     * every time and throws NullPointerException if it returns null. The four adapters below
     * follow the same pattern for their own types.
     */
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
     * This adapter feeds the last argument of the interactor factory; the other four adapters feed
     * the first four.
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
  }
}
