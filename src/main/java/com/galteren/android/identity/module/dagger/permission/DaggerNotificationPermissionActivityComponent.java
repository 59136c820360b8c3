/*
 * Builds the object graph for the notification permission screen and injects it into the activity.
 * A caller gets a Builder from builder(), supplies the parent IdentityMainSubComponent and the
 * activity, then calls build(). On the resulting component, inject() sets the activity's base
 * presenter and view model. Upstream objects are pulled lazily from the parent through small
 * Provider adapters. The base presenter and the notification permission use case are wrapped in
 * DoubleCheck so that one instance is reused per component, while the view model is constructed
 * afresh on every injection.
 */
package com.galteren.android.identity.module.dagger.permission;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor_Factory;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository;
import com.galteren.android.identity.module.presentation.permission.NotificationPermissionActivity;
import com.galteren.android.identity.module.presentation.permission.NotificationPermissionActivity_MembersInjector;
import com.galteren.android.identity.module.presentation.permission.NotificationPermissionViewModel;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.IdentityMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The only entry point is builder(); the private constructor keeps this holder from being
 * instantiated.
 */
public final class DaggerNotificationPermissionActivityComponent {
  private DaggerNotificationPermissionActivityComponent() {
  }

  /**
   * Returns a new, empty Builder on each call, so every component built from it keeps its own
   * cached instances.
   */
  public static NotificationPermissionActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters reject null at once through Preconditions.checkNotNull, and build() rejects an
   * input that was never set, so a component never starts with a missing dependency.
   */
  private static final class Builder implements NotificationPermissionActivityComponent.Builder {
    private IdentityMainSubComponent identityMainSubComponent;

    private NotificationPermissionActivity emailPermissionActivity;

    @Override
    public Builder identityMainSubComponent(IdentityMainSubComponent identityMainSubComponent) {
      this.identityMainSubComponent = Preconditions.checkNotNull(identityMainSubComponent);
      return this;
    }

    @Override
    public Builder emailPermissionActivity(NotificationPermissionActivity emailPermissionActivity) {
      this.emailPermissionActivity = Preconditions.checkNotNull(emailPermissionActivity);
      return this;
    }

    @Override
    public NotificationPermissionActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class of any unset input;
      // for example, build() after only identityMainSubComponent(...) fails on
      // NotificationPermissionActivity.
      Preconditions.checkBuilderRequirement(identityMainSubComponent, IdentityMainSubComponent.class);
      Preconditions.checkBuilderRequirement(emailPermissionActivity, NotificationPermissionActivity.class);
      return new NotificationPermissionActivityComponentImpl(identityMainSubComponent, emailPermissionActivity);
    }
  }

  /**
   * Holds the provider graph wired in initialize(); inject() and notificationPermissionViewModel()
   * read only these fields and the parent reference.
   */
  private static final class NotificationPermissionActivityComponentImpl implements NotificationPermissionActivityComponent {
    private final NotificationPermissionActivityComponentImpl notificationPermissionActivityComponentImpl = this;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<ContactInformationRepository> provideContactInformationRepositoryProvider;

    Provider<NotificationPermissionInteractor> notificationPermissionInteractorProvider;

    Provider<NotificationPermissionUseCase> provideEmailPermissionUseCaseProvider;

    /**
     * Read directly by notificationPermissionViewModel() for the feature knob, executor provider
     * and post-execution thread, none of which is held in a provider field here.
     */
    private final IdentityMainSubComponent identityMainSubComponent;

    NotificationPermissionActivityComponentImpl(IdentityMainSubComponent identityMainSubComponent,
        NotificationPermissionActivity emailPermissionActivity) {
      this.identityMainSubComponent = identityMainSubComponent;

      // Must run before any inject() call, because inject reads the provider fields assigned here
      // and they stay null until then.
      initialize(identityMainSubComponent, emailPermissionActivity);
    }

    /**
     * Creates a new view model on each call. The feature knob, executor provider and
     * post-execution thread come straight from the parent, each checked non-null. The permission
     * use case comes from the memoized provider, so repeated calls share one use case instance.
     */
    NotificationPermissionViewModel notificationPermissionViewModel() {
      return new NotificationPermissionViewModel(
      Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideFeatureKnobUseCase()), provideEmailPermissionUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideThreadExecutorProvider()), Preconditions.checkNotNullFromComponent(identityMainSubComponent.providePostExecutionThread()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IdentityMainSubComponent identityMainSubComponent,
        final NotificationPermissionActivity emailPermissionActivity) {
      // The adapters are assigned first because the factory calls below receive the provider
      // objects that exist at that moment; reordering would hand null into
      // BaseActivityPresenter_Factory or NotificationPermissionInteractor_Factory.
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(identityMainSubComponent);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(identityMainSubComponent);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(identityMainSubComponent);
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // DoubleCheck keeps the first presenter it builds, so every inject() on this component gets
      // the same instance. The raw cast lets the BaseActivityPresenter provider serve the
      // ActionListener type, which is why the unchecked warning is suppressed.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(identityMainSubComponent);
      this.provideContactInformationRepositoryProvider = new ProvideContactInformationRepositoryProvider(identityMainSubComponent);
      this.notificationPermissionInteractorProvider = NotificationPermissionInteractor_Factory.create(provideAccountRepositoryProvider, provideContactInformationRepositoryProvider);
      // The interactor is likewise built once and served as a NotificationPermissionUseCase; both
      // repository adapters are consulted when that single instance is created.
      this.provideEmailPermissionUseCaseProvider = DoubleCheck.provider((Provider) notificationPermissionInteractorProvider);
    }

    @Override
    public void inject(NotificationPermissionActivity emailPermissionActivity) {
      injectNotificationPermissionActivity(emailPermissionActivity);
    }

    /**
     * Sets the base presenter before the view model. A second call on the same component reuses
     * the memoized presenter but installs a new view model.
     */
    private NotificationPermissionActivity injectNotificationPermissionActivity(
        NotificationPermissionActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      NotificationPermissionActivity_MembersInjector.injectViewModel(instance, notificationPermissionViewModel());
      return instance;
    }

    /**
     * Each nested adapter asks the parent on every get() and caches nothing itself;
     * checkNotNullFromComponent turns a null from the parent into a NullPointerException.
     */
    private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideAuthorizationRecoveryProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideAuthorizationRecovery());
      }
    }

    private static final class ProvideThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideThreadExecutorProviderProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public ThreadExecutorProvider get() {
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideThreadExecutorProvider());
      }
    }

    private static final class ProvidePostExecutionThreadProvider implements Provider<PostExecutionThread> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvidePostExecutionThreadProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.providePostExecutionThread());
      }
    }

    /**
     * Consumed only by the interactor factory, together with the contact information adapter
     * below.
     */
    private static final class ProvideAccountRepositoryProvider implements Provider<AccountRepository> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideAccountRepositoryProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public AccountRepository get() {
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideAccountRepository());
      }
    }

    private static final class ProvideContactInformationRepositoryProvider implements Provider<ContactInformationRepository> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideContactInformationRepositoryProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public ContactInformationRepository get() {
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideContactInformationRepository());
      }
    }
  }
}
