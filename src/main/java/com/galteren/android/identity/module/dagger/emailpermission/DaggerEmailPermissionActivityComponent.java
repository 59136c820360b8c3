/*
 * Wires the email permission screen's objects on top of a parent MainSubComponent. A Builder
 * collects the parent and the activity, and the constructor stores the parent and runs initialize
 * to chain the providers. Dependencies taken from the parent are fetched through small provider
 * classes that call back into it on every get. The base presenter and the email permission use
 * case are kept as one instance per component, while a new view model is assembled on every inject
 * call.
 */
package com.galteren.android.identity.module.dagger.emailpermission;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.identity.module.domain.emailpermission.EmailPermissionInteractor;
import com.galteren.android.identity.module.domain.emailpermission.EmailPermissionInteractor_Factory;
import com.galteren.android.identity.module.domain.emailpermission.EmailPermissionUseCase;
import com.galteren.android.identity.module.presentation.emailpermission.EmailPermissionActivity;
import com.galteren.android.identity.module.presentation.emailpermission.EmailPermissionActivity_MembersInjector;
import com.galteren.android.identity.module.presentation.emailpermission.EmailPermissionViewModel;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class DaggerEmailPermissionActivityComponent implements EmailPermissionActivityComponent {
  /**
   * Parent that every dependency here comes from; emailPermissionViewModel reads from it directly
   * instead of through the provider fields.
   */
  private final MainSubComponent mainSubComponent;

  private final DaggerEmailPermissionActivityComponent emailPermissionActivityComponent = this;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<EmailPermissionInteractor> emailPermissionInteractorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

  private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

  private Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

  private Provider<EmailPermissionUseCase> provideEmailPermissionUseCaseProvider;

  private DaggerEmailPermissionActivityComponent(MainSubComponent mainSubComponentParam,
      EmailPermissionActivity emailPermissionActivityParam) {
    this.mainSubComponent = mainSubComponentParam;
    // initialize runs inside the constructor so that every provider field is set before build
    // hands the component out. inject relies on bindBasePresenterProvider and
    // provideEmailPermissionUseCaseProvider being non-null.
    initialize(mainSubComponentParam, emailPermissionActivityParam);
  }

  public static EmailPermissionActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh view model on each call, so every inject gets its own instance, while the use
   * case passed in is the single shared instance from provideEmailPermissionUseCaseProvider. The
   * other three arguments are read from the parent at call time, and checkNotNullFromComponent
   * throws a NullPointerException if the parent returns null.
   */
  private EmailPermissionViewModel emailPermissionViewModel() {
    return new EmailPermissionViewModel(Preconditions.checkNotNullFromComponent(mainSubComponent.provideFeatureKnobUseCase()), provideEmailPermissionUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(mainSubComponent.provideThreadExecutorProvider()), Preconditions.checkNotNullFromComponent(mainSubComponent.providePostExecutionThread()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MainSubComponent mainSubComponentParam,
      final EmailPermissionActivity emailPermissionActivityParam) {
    // The leaf providers are assigned first because BaseActivityPresenter_Factory.create captures
    // the field values passed to it. Creating that factory before these lines would hand it null
    // providers.
    this.provideAuthorizationRecoveryProvider = new AuthorizationRecoveryProvider(mainSubComponentParam);
    this.provideThreadExecutorProvider = new ThreadExecutorProviderSource(mainSubComponentParam);
    this.providePostExecutionThreadProvider = new PostExecutionThreadProvider(mainSubComponentParam);
    this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    // DoubleCheck makes the first get build the presenter, and every later get on this component
    // returns that same instance. The raw cast lets a Provider of BaseActivityPresenter serve as a
    // Provider of the ActionListener type.
    this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
    this.provideAccountRepositoryProvider = new AccountRepositoryProvider(mainSubComponentParam);
    this.emailPermissionInteractorProvider = EmailPermissionInteractor_Factory.create(provideAccountRepositoryProvider);
    // The use case is kept the same way: the interactor is built once per component, pulling one
    // AccountRepository from the parent at that moment.
    this.provideEmailPermissionUseCaseProvider = DoubleCheck.provider((Provider) emailPermissionInteractorProvider);
  }

  @Override
  public void inject(EmailPermissionActivity activity) {
    injectEmailPermissionActivity(activity);
  }

  private EmailPermissionActivity injectEmailPermissionActivity(
      EmailPermissionActivity instance) {
    // The base presenter is set on the activity before the view model, and the same activity
    // instance is returned.
    BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
    EmailPermissionActivity_MembersInjector.injectViewModel(instance, emailPermissionViewModel());
    return instance;
  }

  /**
   * None of these nested providers caches anything: every get calls the parent again and throws a
   * NullPointerException if the parent yields null.
   */
  private static final class AccountRepositoryProvider implements Provider<AccountRepository> {
    private final MainSubComponent mainSubComponent;

    AccountRepositoryProvider(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AccountRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountRepository());
    }
  }

  private static final class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final MainSubComponent mainSubComponent;

    PostExecutionThreadProvider(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.providePostExecutionThread());
    }
  }

  private static final class ThreadExecutorProviderSource implements Provider<ThreadExecutorProvider> {
    private final MainSubComponent mainSubComponent;

    ThreadExecutorProviderSource(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ThreadExecutorProvider get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideThreadExecutorProvider());
    }
  }

  private static final class AuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
    private final MainSubComponent mainSubComponent;

    AuthorizationRecoveryProvider(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public InvalidAuthorizationHandlingUseCase get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAuthorizationRecovery());
    }
  }

  /**
   * Both setters reject null at once through checkNotNull. build throws IllegalStateException if
   * either setter was never called, and since the constructor is private, a component exists only
   * with both the parent and the activity supplied.
   */
  private static final class Builder implements EmailPermissionActivityComponent.Builder {
    private MainSubComponent mainSubComponent;

    private EmailPermissionActivity emailPermissionActivity;

    @Override
    public Builder mainSubComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = Preconditions.checkNotNull(mainSubComponent);
      return this;
    }

    @Override
    public Builder emailPermissionActivity(EmailPermissionActivity emailPermissionActivity) {
      this.emailPermissionActivity = Preconditions.checkNotNull(emailPermissionActivity);
      return this;
    }

    @Override
    public EmailPermissionActivityComponent build() {
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      Preconditions.checkBuilderRequirement(emailPermissionActivity, EmailPermissionActivity.class);
      return new DaggerEmailPermissionActivityComponent(mainSubComponent, emailPermissionActivity);
    }
  }
}
