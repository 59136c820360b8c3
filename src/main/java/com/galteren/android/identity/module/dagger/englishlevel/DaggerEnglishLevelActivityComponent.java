/*
 * Builds the dependency graph for the English level screen. A builder takes the parent identity
 * subcomponent and the activity. The component then wires every provider once, in its constructor.
 * Its inject method hands a base presenter and an English level presenter to the activity.
 * Repositories, thread executors, the feature knob use case and the event tracker come from the
 * parent through small delegating providers. The activity-as-context, the four use cases and both
 * presenters are memoized, so one component instance hands out one object for each of those
 * bindings.
 */
package com.galteren.android.identity.module.dagger.englishlevel;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor_Factory;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository;
import com.galteren.android.core.lib.domain.repositories.EnglishLevelRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.core.lib.domain.repositories.TutorRepository;
import com.galteren.android.core.lib.domain.tutor.StickyTutorInteractor;
import com.galteren.android.core.lib.domain.tutor.StickyTutorInteractor_Factory;
import com.galteren.android.core.lib.domain.tutor.StickyTutorUseCase;
import com.galteren.android.identity.module.domain.englishlevel.EnglishLevelInteractor;
import com.galteren.android.identity.module.domain.englishlevel.EnglishLevelInteractor_Factory;
import com.galteren.android.identity.module.domain.englishlevel.EnglishLevelUseCase;
import com.galteren.android.identity.module.domain.settings.IdentitySettingsInteractor;
import com.galteren.android.identity.module.domain.settings.IdentitySettingsInteractor_Factory;
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase;
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelActivity;
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelActivity_MembersInjector;
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelContract;
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelPresenter;
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelPresenter_Factory;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.IdentityMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holder for the static builder entry point. The private constructor keeps it from being
 * instantiated.
 */
public final class DaggerEnglishLevelActivityComponent {
  /**
   * Returns a fresh builder each call, so components built from separate builders share no
   * memoized instances.
   */
  public static EnglishLevelActivityComponent.Builder builder() {
    return new Builder();
  }

  private DaggerEnglishLevelActivityComponent() {
  }

  /**
   * Collects the two required inputs. Both setters must be called before build, in any order;
   * calling a setter again replaces the earlier value.
   */
  private static final class Builder implements EnglishLevelActivityComponent.Builder {
    private IdentityMainSubComponent identityMainSubComponent;

    private EnglishLevelActivity englishLevelActivity;

    @Override
    public Builder identityMainSubComponent(IdentityMainSubComponent identityMainSubComponent) {
      // Rejects null at once with a NullPointerException, rather than letting it surface later
      // inside a provider.
      this.identityMainSubComponent = Preconditions.checkNotNull(identityMainSubComponent);
      return this;
    }

    @Override
    public Builder englishLevelActivity(EnglishLevelActivity englishLevelActivity) {
      // The same activity instance later doubles as the Context binding, so a null here is refused
      // up front.
      this.englishLevelActivity = Preconditions.checkNotNull(englishLevelActivity);
      return this;
    }

    @Override
    public EnglishLevelActivityComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called, for
      // example when build runs without englishLevelActivity.
      Preconditions.checkBuilderRequirement(identityMainSubComponent, IdentityMainSubComponent.class);
      Preconditions.checkBuilderRequirement(englishLevelActivity, EnglishLevelActivity.class);
      return new EnglishLevelActivityComponentImpl(identityMainSubComponent, englishLevelActivity);
    }
  }

  /**
   * Holds one provider per binding. Providers wrapped by DoubleCheck cache their first result for
   * the life of this component; the others build or fetch a value on every get.
   */
  private static final class EnglishLevelActivityComponentImpl implements EnglishLevelActivityComponent {
    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    /**
     * Unwrapped factory for the base presenter; consumers should use bindBasePresenterProvider,
     * which caches it.
     */
    Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<EnglishLevelRepository> provideEnglishLevelRepositoryProvider;

    /**
     * Returns the exact activity passed to the builder; it is the source for the Context binding
     * below.
     */
    Provider<EnglishLevelActivity> englishLevelActivityProvider;

    Provider<Context> bindContextProvider;

    Provider<TrackSelectorRepository> provideTrackSelectorRepositoryProvider;

    Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    Provider<IdentitySettingsInteractor> identitySettingsInteractorProvider;

    Provider<IdentitySettingsUseCase> bindIdentitySettingsUseCaseProvider;

    Provider<EnglishLevelInteractor> englishLevelInteractorProvider;

    Provider<EnglishLevelUseCase> bindEnglishLevelUseCaseProvider;

    Provider<ContactInformationRepository> provideContactInformationRepositoryProvider;

    Provider<NotificationPermissionInteractor> notificationPermissionInteractorProvider;

    Provider<NotificationPermissionUseCase> provideEmailPermissionUseCaseProvider;

    Provider<TutorRepository> provideTutorRepositoryProvider;

    Provider<StickyTutorInteractor> stickyTutorInteractorProvider;

    Provider<StickyTutorUseCase> bindStickyTutorUseCaseProvider;

    Provider<EventTracker> provideEventTrackerProvider;

    Provider<EnglishLevelPresenter> englishLevelPresenterProvider;

    Provider<EnglishLevelContract.ActionListener> bindEnglishLevelPresenterProvider;

    /**
     * All wiring happens here, so the component is fully usable as soon as the builder returns it.
     */
    EnglishLevelActivityComponentImpl(IdentityMainSubComponent identityMainSubComponent,
        EnglishLevelActivity englishLevelActivityParam) {

      initialize(identityMainSubComponent, englishLevelActivityParam);

    }

    /**
     * The unchecked cast is needed because each concrete-type factory is wrapped and stored as a
     * provider of its interface type. Statement order matters: every factory captures the provider
     * fields passed to it at creation, so a provider assigned later would be captured as null. For
     * example, bindIdentitySettingsUseCaseProvider must exist before the English level interactor
     * factory is created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final IdentityMainSubComponent identityMainSubComponent,
        final EnglishLevelActivity englishLevelActivityParam) {
      // Delegating providers to the parent are created first, because the factories below depend
      // on them.
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(identityMainSubComponent);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(identityMainSubComponent);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(identityMainSubComponent);
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // Memoizes the base presenter, so every inject on this component receives the same instance.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(identityMainSubComponent);
      this.provideEnglishLevelRepositoryProvider = new ProvideEnglishLevelRepositoryProvider(identityMainSubComponent);
      this.englishLevelActivityProvider = InstanceFactory.create(englishLevelActivityParam);
      // Context resolves to the activity itself, so anything built from it is tied to that
      // activity's lifetime.
      this.bindContextProvider = DoubleCheck.provider((Provider) englishLevelActivityProvider);
      this.provideTrackSelectorRepositoryProvider = new ProvideTrackSelectorRepositoryProvider(identityMainSubComponent);
      this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCaseProvider(identityMainSubComponent);
      // The identity settings interactor needs the context, account repository, track selector
      // repository and feature knob use case, all assigned above.
      this.identitySettingsInteractorProvider = IdentitySettingsInteractor_Factory.create(bindContextProvider, provideAccountRepositoryProvider, provideTrackSelectorRepositoryProvider, provideFeatureKnobUseCaseProvider);
      this.bindIdentitySettingsUseCaseProvider = DoubleCheck.provider((Provider) identitySettingsInteractorProvider);
      // The English level interactor depends on the memoized identity settings use case, so it
      // shares one settings instance with any other consumer in this component.
      this.englishLevelInteractorProvider = EnglishLevelInteractor_Factory.create(provideAccountRepositoryProvider, provideEnglishLevelRepositoryProvider, bindIdentitySettingsUseCaseProvider);
      this.bindEnglishLevelUseCaseProvider = DoubleCheck.provider((Provider) englishLevelInteractorProvider);
      this.provideContactInformationRepositoryProvider = new ProvideContactInformationRepositoryProvider(identityMainSubComponent);
      // The account repository provider is reused here and by the sticky tutor and settings
      // factories; each get asks the parent again.
      this.notificationPermissionInteractorProvider = NotificationPermissionInteractor_Factory.create(provideAccountRepositoryProvider, provideContactInformationRepositoryProvider);
      // Despite the field name, this memoizes the notification permission interactor and exposes
      // it as NotificationPermissionUseCase.
      this.provideEmailPermissionUseCaseProvider = DoubleCheck.provider((Provider) notificationPermissionInteractorProvider);
      this.provideTutorRepositoryProvider = new ProvideTutorRepositoryProvider(identityMainSubComponent);
      this.stickyTutorInteractorProvider = StickyTutorInteractor_Factory.create(provideFeatureKnobUseCaseProvider, provideAccountRepositoryProvider, provideTutorRepositoryProvider);
      this.bindStickyTutorUseCaseProvider = DoubleCheck.provider((Provider) stickyTutorInteractorProvider);
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(identityMainSubComponent);
      // The presenter gets the same thread executor and post-execution providers as the base
      // presenter, so both schedule work through whatever the parent supplies.
      this.englishLevelPresenterProvider = EnglishLevelPresenter_Factory.create(bindEnglishLevelUseCaseProvider, provideFeatureKnobUseCaseProvider, provideEmailPermissionUseCaseProvider, bindStickyTutorUseCaseProvider, provideEventTrackerProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // Memoizes the English level presenter, so repeated inject calls hand over one shared
      // presenter.
      this.bindEnglishLevelPresenterProvider = DoubleCheck.provider((Provider) englishLevelPresenterProvider);
    }

    /**
     * Public injection entry point; delegates to the private helper, which returns the activity
     * for chaining.
     */
    @Override
    public void inject(EnglishLevelActivity englishLevelActivity) {
      injectEnglishLevelActivity(englishLevelActivity);
    }

    /**
     * Field injection for the activity. The base presenter is set first, then the screen
     * presenter. Each get is memoized, so calling it twice on the same activity sets the same
     * objects again.
     */
    private EnglishLevelActivity injectEnglishLevelActivity(EnglishLevelActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      EnglishLevelActivity_MembersInjector.injectPresenter(instance, bindEnglishLevelPresenterProvider.get());
      return instance;
    }

    /**
     * Each nested provider below holds the parent subcomponent and calls the matching parent
     * method on every get, with no caching of its own.
     */
    private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideAuthorizationRecoveryProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        // Throws NullPointerException if the parent returns null, so a missing parent binding
        // fails here rather than deeper inside a presenter.
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideAuthorizationRecovery());
      }
    }

    /**
     * The doubled name refers to a provider of ThreadExecutorProvider, the type that comes back
     * from the parent method.
     */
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
     * Shared by four factories above; whether they receive the same repository depends entirely on
     * the parent.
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

    private static final class ProvideEnglishLevelRepositoryProvider implements Provider<EnglishLevelRepository> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideEnglishLevelRepositoryProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public EnglishLevelRepository get() {
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideEnglishLevelRepository());
      }
    }

    private static final class ProvideTrackSelectorRepositoryProvider implements Provider<TrackSelectorRepository> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideTrackSelectorRepositoryProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public TrackSelectorRepository get() {
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideTrackSelectorRepository());
      }
    }

    /**
     * Used both by the identity settings and sticky tutor interactors and directly by the English
     * level presenter.
     */
    private static final class ProvideFeatureKnobUseCaseProvider implements Provider<FeatureKnobUseCase> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideFeatureKnobUseCaseProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public FeatureKnobUseCase get() {
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideFeatureKnobUseCase());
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

    private static final class ProvideTutorRepositoryProvider implements Provider<TutorRepository> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideTutorRepositoryProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public TutorRepository get() {
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideTutorRepository());
      }
    }

    /**
     * Gives the English level presenter the parent's event tracker, checked for null on every
     * request.
     */
    private static final class ProvideEventTrackerProvider implements Provider<EventTracker> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideEventTrackerProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public EventTracker get() {
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideEventTracker());
      }
    }
  }
}
