/*
 * Wires the track selector screen. A Builder given the parent IdentityMainSubComponent and the
 * activity yields a component whose inject() sets the activity's base presenter and its track
 * selector presenter. Upstream objects come from the parent through per-type Provider adapters
 * that ask the parent on each get(). DoubleCheck memoizes four providers: the base presenter, the
 * notification permission use case, the track selector use case and the track selector presenter,
 * so each is built at most once per component. The track selector presenter combines the feature
 * knob, both use cases, the event tracker and the two threading objects.
 */
package com.galteren.android.identity.module.dagger.trackselector;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor_Factory;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.identity.module.domain.trackselector.TrackSelectorInteractor;
import com.galteren.android.identity.module.domain.trackselector.TrackSelectorInteractor_Factory;
import com.galteren.android.identity.module.domain.trackselector.TrackSelectorUseCase;
import com.galteren.android.identity.module.presentation.trackselector.TrackSelectorActivity;
import com.galteren.android.identity.module.presentation.trackselector.TrackSelectorActivity_MembersInjector;
import com.galteren.android.identity.module.presentation.trackselector.TrackSelectorContract;
import com.galteren.android.identity.module.presentation.trackselector.TrackSelectorPresenter;
import com.galteren.android.identity.module.presentation.trackselector.TrackSelectorPresenter_Factory;
import com.galteren.android.monitoring.EventTracker;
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
public final class DaggerTrackSelectorActivityComponent {
  private DaggerTrackSelectorActivityComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so separately built components never share memoized
   * instances.
   */
  public static TrackSelectorActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters fail fast on null through Preconditions.checkNotNull, so a bad value is reported
   * where it is passed rather than later at build().
   */
  private static final class Builder implements TrackSelectorActivityComponent.Builder {
    private IdentityMainSubComponent identityMainSubComponent;

    private TrackSelectorActivity trackSelectorActivity;

    @Override
    public Builder identityMainSubComponent(IdentityMainSubComponent identityMainSubComponent) {
      this.identityMainSubComponent = Preconditions.checkNotNull(identityMainSubComponent);
      return this;
    }

    @Override
    public Builder trackSelectorActivity(TrackSelectorActivity trackSelectorActivity) {
      this.trackSelectorActivity = Preconditions.checkNotNull(trackSelectorActivity);
      return this;
    }

    @Override
    public TrackSelectorActivityComponent build() {
      // Either check throws IllegalStateException naming the missing class; for example, build()
      // with no trackSelectorActivity(...) call fails on TrackSelectorActivity.
      Preconditions.checkBuilderRequirement(identityMainSubComponent, IdentityMainSubComponent.class);
      Preconditions.checkBuilderRequirement(trackSelectorActivity, TrackSelectorActivity.class);
      return new TrackSelectorActivityComponentImpl(identityMainSubComponent, trackSelectorActivity);
    }
  }

  /**
   * Keeps no field for the parent or the activity once constructed; every dependency is reached
   * through the provider fields set in initialize().
   */
  private static final class TrackSelectorActivityComponentImpl implements TrackSelectorActivityComponent {
    private final TrackSelectorActivityComponentImpl trackSelectorActivityComponentImpl = this;

    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<ContactInformationRepository> provideContactInformationRepositoryProvider;

    Provider<NotificationPermissionInteractor> notificationPermissionInteractorProvider;

    Provider<NotificationPermissionUseCase> provideEmailPermissionUseCaseProvider;

    Provider<TrackSelectorRepository> provideTrackSelectorRepositoryProvider;

    Provider<TrackSelectorInteractor> trackSelectorInteractorProvider;

    /**
     * Memoized view of trackSelectorInteractorProvider. The presenter factory sees the interactor
     * only through this TrackSelectorUseCase type.
     */
    Provider<TrackSelectorUseCase> bindTrackSelectorUseCaseProvider;

    Provider<EventTracker> provideEventTrackerProvider;

    Provider<TrackSelectorPresenter> trackSelectorPresenterProvider;

    /**
     * The provider that inject() reads for the screen presenter; it wraps
     * trackSelectorPresenterProvider so the presenter is built on first use.
     */
    Provider<TrackSelectorContract.ActionListener> bindTrackSelectorPresenterProvider;

    TrackSelectorActivityComponentImpl(IdentityMainSubComponent identityMainSubComponent,
        TrackSelectorActivity trackSelectorActivity) {

      // Every provider field is null until this call fills it, so inject() relies on initialize()
      // having run here.
      initialize(identityMainSubComponent, trackSelectorActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IdentityMainSubComponent identityMainSubComponent,
        final TrackSelectorActivity trackSelectorActivity) {
      // Adapters are created before the factories because each factory call takes the provider
      // objects present at that moment; moving a factory above its inputs would pass null.
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(identityMainSubComponent);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(identityMainSubComponent);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(identityMainSubComponent);
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // Memoizes the base presenter per component; the raw cast adapts the BaseActivityPresenter
      // provider to the ActionListener type, hence the unchecked suppression.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCaseProvider(identityMainSubComponent);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(identityMainSubComponent);
      this.provideContactInformationRepositoryProvider = new ProvideContactInformationRepositoryProvider(identityMainSubComponent);
      // The account repository adapter feeds both this factory and the track selector interactor
      // factory. Because the adapter does not cache, each interactor asks the parent separately.
      this.notificationPermissionInteractorProvider = NotificationPermissionInteractor_Factory.create(provideAccountRepositoryProvider, provideContactInformationRepositoryProvider);
      // Memoized, so the presenter factory always receives the one interactor instance built for
      // this component.
      this.provideEmailPermissionUseCaseProvider = DoubleCheck.provider((Provider) notificationPermissionInteractorProvider);
      this.provideTrackSelectorRepositoryProvider = new ProvideTrackSelectorRepositoryProvider(identityMainSubComponent);
      this.trackSelectorInteractorProvider = TrackSelectorInteractor_Factory.create(provideAccountRepositoryProvider, provideTrackSelectorRepositoryProvider);
      // Same pattern as the permission use case: one TrackSelectorInteractor per component,
      // exposed as TrackSelectorUseCase.
      this.bindTrackSelectorUseCaseProvider = DoubleCheck.provider((Provider) trackSelectorInteractorProvider);
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(identityMainSubComponent);
      // The presenter factory gets the memoized use case providers, so it sees the single
      // interactor instances. The feature knob, event tracker and threading inputs are plain
      // adapters that ask the parent on each of their get() calls.
      this.trackSelectorPresenterProvider = TrackSelectorPresenter_Factory.create(provideFeatureKnobUseCaseProvider, provideEmailPermissionUseCaseProvider, bindTrackSelectorUseCaseProvider, provideEventTrackerProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // Memoized, so repeated inject() calls on one component receive the same presenter.
      this.bindTrackSelectorPresenterProvider = DoubleCheck.provider((Provider) trackSelectorPresenterProvider);
    }

    @Override
    public void inject(TrackSelectorActivity trackSelectorActivity) {
      injectTrackSelectorActivity(trackSelectorActivity);
    }

    /**
     * Sets the base presenter first, then the track selector presenter; both come from memoized
     * providers, so injecting twice reuses both instances.
     */
    private TrackSelectorActivity injectTrackSelectorActivity(TrackSelectorActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      TrackSelectorActivity_MembersInjector.injectPresenter(instance, bindTrackSelectorPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter holds the parent and asks it again on every get(), caching nothing.
     * checkNotNullFromComponent throws NullPointerException if the parent returns null.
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
     * Feeds only the track selector presenter factory with the feature knob.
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

    /**
     * Used by TrackSelectorInteractor_Factory together with the shared account repository adapter.
     */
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
     * Feeds only the track selector presenter factory; each get() asks the parent again for the
     * tracker.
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
