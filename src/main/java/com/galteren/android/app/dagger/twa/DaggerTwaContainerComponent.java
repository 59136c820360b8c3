/*
 * Builds and holds the object graph that gives a TwaContainerActivity its two presenters. A caller
 * gets a Builder, passes it the parent AppMainSubComponent and the activity, and calls build; the
 * component constructor then wires every provider field in three ordered passes. Shared services
 * such as repositories, executors and the event system come from the parent component through
 * small adapter providers. The interactors and presenters are assembled here and wrapped so each
 * is created once per component. Calling inject on the activity pulls both presenters from the
 * graph and stores them in the activity's fields.
 */
package com.galteren.android.app.dagger.twa;

import android.app.Application;
import android.content.Context;

import com.galteren.android.app.domain.cloudmessaging.CloudMessagingDataProviderInteractor;
import com.galteren.android.app.domain.cloudmessaging.CloudMessagingDataProviderInteractor_Factory;
import com.galteren.android.app.domain.cloudmessaging.CloudMessagingDataProviderUseCase;
import com.galteren.android.app.domain.config.AppTrackingConfig;
import com.galteren.android.app.domain.config.DataDogTrackingConfig;
import com.galteren.android.app.domain.config.DataDogTrackingConfig_Factory;
import com.galteren.android.app.domain.crash.CrashTrackingConfig;
import com.galteren.android.app.domain.crash.CrashlyticsTrackingConfig;
import com.galteren.android.app.domain.crash.CrashlyticsTrackingConfig_Factory;
import com.galteren.android.app.domain.dailygoal.MidnightCountdownInteractor;
import com.galteren.android.app.domain.dailygoal.MidnightCountdownInteractor_Factory;
import com.galteren.android.app.domain.dailygoal.MidnightCountdownUseCase;
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventInteractor;
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventInteractor_Factory;
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase;
import com.galteren.android.app.domain.twa.TwaContainerInteractor;
import com.galteren.android.app.domain.twa.TwaContainerInteractor_Factory;
import com.galteren.android.app.domain.twa.TwaContainerUseCase;
import com.galteren.android.app.domain.twa.TwaJwtProvider;
import com.galteren.android.app.domain.twa.TwaJwtProviderInteractor;
import com.galteren.android.app.domain.twa.TwaJwtProviderInteractor_Factory;
import com.galteren.android.app.presentation.twa.TwaContainerActivity;
import com.galteren.android.app.presentation.twa.TwaContainerActivity_MembersInjector;
import com.galteren.android.app.presentation.twa.TwaContainerContract;
import com.galteren.android.app.presentation.twa.TwaContainerPresenter;
import com.galteren.android.app.presentation.twa.TwaContainerPresenter_Factory;
import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor_Factory;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor_Factory;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor_Factory;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor_Factory;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.core.lib.domain.repositories.PaywallRepository;
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventRepository;
import com.galteren.android.core.lib.domain.repositories.ProgressEventRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor_Factory;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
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

/**
 * The raw casts on the Provider arguments below, such as (Provider) baseActivityPresenterProvider,
 * store a provider of a concrete interactor in a field typed as a provider of its interface; this
 * annotation silences the warnings those casts raise.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerTwaContainerComponent {
  // Private so the type is reached only through the static builder method; the outer class holds
  // no state.
  private DaggerTwaContainerComponent() {
  }

  // Each call returns a fresh Builder, so each activity instance can get its own component with
  // its own set of once-per-component objects.
  public static TwaContainerComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two inputs the graph needs. Both setters return the same Builder so calls can be
  // chained, and calling a setter again replaces the earlier value.
  private static final class Builder implements TwaContainerComponent.Builder {
    /**
     * Parent component; every adapter provider in the component implementation reads a shared
     * object from it on each get().
     */
    private AppMainSubComponent appMainSubComponent;

    /**
     * The activity being set up; it becomes both the injection target and the Context handed to
     * interactors that need one.
     */
    private TwaContainerActivity twaContainerActivity;

    @Override
    public Builder appMainSubComponent(AppMainSubComponent appMainSubComponent) {
      // Rejects null at once, so a missing parent shows up at this call rather than later inside a
      // provider's get().
      this.appMainSubComponent = Preconditions.checkNotNull(appMainSubComponent);
      return this;
    }

    @Override
    public Builder twaContainerActivity(TwaContainerActivity twaContainerActivity) {
      // Same null rejection as the parent setter; the stored activity is later wrapped in an
      // instance provider and also exposed as a Context.
      this.twaContainerActivity = Preconditions.checkNotNull(twaContainerActivity);
      return this;
    }

    @Override
    public TwaContainerComponent build() {
      // Both inputs are checked before construction; if either setter was never called, build
      // throws an exception naming the missing type instead of wiring a graph around a null input.
      Preconditions.checkBuilderRequirement(appMainSubComponent, AppMainSubComponent.class);
      Preconditions.checkBuilderRequirement(twaContainerActivity, TwaContainerActivity.class);
      // The Builder keeps its own references after this, so calling build again would make a
      // second, independent component around the same two inputs.
      return new TwaContainerComponentImpl(appMainSubComponent, twaContainerActivity);
    }
  }

  // Holds one provider per binding. Fields whose names start with bind are wrapped in DoubleCheck,
  // so within one component each such object is built on its first get() and that same instance is
  // returned afterwards; the plain factory and adapter providers create or fetch a new object on
  // every call.
  private static final class TwaContainerComponentImpl implements TwaContainerComponent {
    private final TwaContainerComponentImpl twaContainerComponentImpl = this;

    /**
     * Always returns the very activity passed to the Builder; it never constructs anything.
     */
    Provider<TwaContainerActivity> twaContainerActivityProvider;

    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    /**
     * Scoped view of the base presenter, typed as the ActionListener that the base activity
     * receives during injection.
     */
    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    Provider<RequestAuthProvider> provideRequestAuthProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<TwaJwtProviderInteractor> twaJwtProviderInteractorProvider;

    /**
     * One TwaJwtProviderInteractor per component, exposed under the TwaJwtProvider interface to
     * the TWA presenter.
     */
    Provider<TwaJwtProvider> bindTwaJwtProvider;

    Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

    Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

    Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

    Provider<GoalRepository> provideGoalRepositoryProvider;

    Provider<AccountDailyGoalInteractor> accountDailyGoalInteractorProvider;

    Provider<AccountDailyGoalUseCase> bindAccountDailyGoalUseCaseProvider;

    /**
     * Context binding backed by the activity provider, so Context-consuming interactors receive
     * the TwaContainerActivity itself rather than the Application.
     */
    Provider<Context> bindContextProvider;

    Provider<MidnightCountdownInteractor> midnightCountdownInteractorProvider;

    Provider<MidnightCountdownUseCase> bindMidnightCountdownUseCaseProvider;

    /**
     * Comes straight from the parent component and is not wrapped here, so whether the presenter
     * shares an instance with others depends on how the parent supplies it.
     */
    Provider<CloudMessagingUseCase> provideCloudMessagingRegistrationUseCaseProvider;

    Provider<CloudMessagingDataProviderInteractor> cloudMessagingDataProviderInteractorProvider;

    Provider<CloudMessagingDataProviderUseCase> bindCloudMessagingDataProviderUseCaseProvider;

    Provider<NativeLanguageUseCase> provideAppLanguageUseCaseProvider;

    Provider<AffiliatedClassRepository> provideAffiliatedClassRepositoryProvider;

    Provider<AffiliatedClassInteractor> affiliatedClassInteractorProvider;

    Provider<AffiliatedClassUseCase> bindAffiliatedClassUseCaseProvider;

    Provider<LoginRepository> provideLoginRepositoryProvider;

    /**
     * Among the bindings here, only the DataDog tracking config takes the Application.
     */
    Provider<Application> provideApplicationProvider;

    Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    Provider<EventTracker> provideEventTrackerProvider;

    Provider<DataDogTrackingConfig> dataDogTrackingConfigProvider;

    /**
     * Tracking config seen by the TWA interactor, backed by DataDogTrackingConfig.
     */
    Provider<AppTrackingConfig> bindEcTrackingConfigProvider;

    Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;

    Provider<LessonRepository> provideLessonRepositoryProvider;

    Provider<ReferenceRepository> provideReferenceRepositoryProvider;

    Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

    Provider<XPReferenceUseCase> bindXpReferenceUseCaseProvider;

    Provider<LessonEligibilityInteractor> lessonEligibilityInteractorProvider;

    Provider<LessonEligibilityUseCase> bindLessonEligibilityUseCaseProvider;

    Provider<ProgressEventRepository> provideProgressEventRepositoryProvider;

    Provider<TwaContainerInteractor> twaContainerInteractorProvider;

    Provider<TwaContainerUseCase> bindTwaUseCaseProvider;

    Provider<DialogRepository> provideDialogRepositoryProvider;

    Provider<TrackSelectorRepository> provideTrackSelectorRepositoryProvider;

    Provider<DialogOfTheDayInteractor> dialogOfTheDayInteractorProvider;

    Provider<DialogOfTheDayUseCase> bindDialogOfTheDayUseCaseProvider;

    Provider<PaywallRepository> providePaywallRepositoryProvider;

    Provider<AccountContentRepository> provideContentFacetRepositoryProvider;

    Provider<DialogPaywallInteractor> dialogPaywallInteractorProvider;

    Provider<DialogPaywallUseCase> bindDialogPaywallUseCaseProvider;

    Provider<CrashlyticsTrackingConfig> crashlyticsTrackingConfigProvider;

    /**
     * CrashlyticsTrackingConfig seen through the CrashTrackingConfig interface; only the TWA
     * presenter consumes it.
     */
    Provider<CrashTrackingConfig> bindCrashTrackingConfigProvider;

    Provider<EventSystem> provideEventSystemProvider;

    Provider<AuthProvider> provideAuthProvider;

    Provider<PostOfficeEventRepository> providePostOfficeEventRepositoryProvider;

    Provider<PostOfficeEventInteractor> postOfficeEventInteractorProvider;

    Provider<PostOfficeEventUseCase> bindPostOfficeEventUseCaseProvider;

    Provider<TwaContainerPresenter> twaContainerPresenterProvider;

    /**
     * Scoped presenter handed to the activity; it sits at the end of the dependency chain wired in
     * initialize3.
     */
    Provider<TwaContainerContract.ActionListener> bindTwaContainerPresenterProvider;

    /**
     * The three passes must run in this order: each Factory.create call stores the provider fields
     * passed to it at that moment, so a pass that read a field before an earlier pass assigned it
     * would capture null and fail on the first get(). For example, initialize3 hands
     * bindTwaUseCaseProvider, assigned in initialize2, to the presenter factory, and initialize2
     * hands provideAppLanguageUseCaseProvider, assigned in initialize, to the TWA interactor
     * factory.
     */
    TwaContainerComponentImpl(AppMainSubComponent appMainSubComponent,
        TwaContainerActivity twaContainerActivityParam) {

      initialize(appMainSubComponent, twaContainerActivityParam);
      initialize2(appMainSubComponent, twaContainerActivityParam);
      initialize3(appMainSubComponent, twaContainerActivityParam);

    }

    private void initialize(final AppMainSubComponent appMainSubComponent,
        final TwaContainerActivity twaContainerActivityParam) {
      // Wraps the already existing activity; reading this provider does no construction.
      this.twaContainerActivityProvider = InstanceFactory.create(twaContainerActivityParam);
      // The three parent adapters are created first because the base presenter factory that
      // follows takes all of them.
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(appMainSubComponent);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(appMainSubComponent);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(appMainSubComponent);
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // DoubleCheck makes the base presenter a single instance per component; the raw cast lets
      // the concrete presenter provider fill the ActionListener-typed field.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      this.provideRequestAuthProvider = new ProvideRequestAuthProviderProvider(appMainSubComponent);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(appMainSubComponent);
      // The JWT interactor is built from the request auth provider and the account repository; the
      // wrapper on the next line makes every consumer in this component share one instance.
      this.twaJwtProviderInteractorProvider = TwaJwtProviderInteractor_Factory.create(provideRequestAuthProvider, provideAccountRepositoryProvider);
      this.bindTwaJwtProvider = DoubleCheck.provider((Provider) twaJwtProviderInteractorProvider);
      this.provideAccountPreferenceRepositoryProvider = new ProvideAccountPreferenceRepositoryProvider(appMainSubComponent);
      // Reuses the account repository adapter created above. That one adapter is passed to twelve
      // factory calls in this component, and each get() on it asks the parent again.
      this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(provideAccountPreferenceRepositoryProvider, provideAccountRepositoryProvider);
      this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
      this.provideGoalRepositoryProvider = new ProvideGoalRepositoryProvider(appMainSubComponent);
      // Receives the scoped preference use case rather than the raw interactor provider, so the
      // daily goal interactor shares the single preference interactor held by
      // bindAccountPreferenceUseCaseProvider.
      this.accountDailyGoalInteractorProvider = AccountDailyGoalInteractor_Factory.create(bindAccountPreferenceUseCaseProvider, provideAccountRepositoryProvider, provideGoalRepositoryProvider, provideThreadExecutorProvider);
      this.bindAccountDailyGoalUseCaseProvider = DoubleCheck.provider((Provider) accountDailyGoalInteractorProvider);
      // Exposes the activity provider under the Context type; the wrapper returns the same
      // activity on every call, as the instance provider beneath it already does.
      this.bindContextProvider = DoubleCheck.provider((Provider) twaContainerActivityProvider);
      // Both this countdown interactor and the cloud messaging data provider interactor below are
      // given the activity as their Context through bindContextProvider.
      this.midnightCountdownInteractorProvider = MidnightCountdownInteractor_Factory.create(bindContextProvider);
      this.bindMidnightCountdownUseCaseProvider = DoubleCheck.provider((Provider) midnightCountdownInteractorProvider);
      this.provideCloudMessagingRegistrationUseCaseProvider = new ProvideCloudMessagingRegistrationUseCaseProvider(appMainSubComponent);
      this.cloudMessagingDataProviderInteractorProvider = CloudMessagingDataProviderInteractor_Factory.create(bindContextProvider);
      this.bindCloudMessagingDataProviderUseCaseProvider = DoubleCheck.provider((Provider) cloudMessagingDataProviderInteractorProvider);
      this.provideAppLanguageUseCaseProvider = new ProvideAppLanguageUseCaseProvider(appMainSubComponent);
      this.provideAffiliatedClassRepositoryProvider = new ProvideAffiliatedClassRepositoryProvider(appMainSubComponent);
      // Its scoped wrapper is assigned at the start of initialize2, which still runs before the
      // TWA interactor factory, the only consumer of bindAffiliatedClassUseCaseProvider.
      this.affiliatedClassInteractorProvider = AffiliatedClassInteractor_Factory.create(provideAccountRepositoryProvider, provideAffiliatedClassRepositoryProvider);
    }

    private void initialize2(final AppMainSubComponent appMainSubComponent,
        final TwaContainerActivity twaContainerActivityParam) {
      this.bindAffiliatedClassUseCaseProvider = DoubleCheck.provider((Provider) affiliatedClassInteractorProvider);
      this.provideLoginRepositoryProvider = new ProvideLoginRepositoryProvider(appMainSubComponent);
      this.provideApplicationProvider = new ProvideApplicationProvider(appMainSubComponent);
      this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCaseProvider(appMainSubComponent);
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(appMainSubComponent);
      // Seven dependencies, all parent adapters: application, feature knobs, login, account, both
      // executor bindings and the event tracker. None is scoped here, so each is fetched from the
      // parent when the config is built, and the wrapper on the next line limits that to once per
      // component.
      this.dataDogTrackingConfigProvider = DataDogTrackingConfig_Factory.create(provideApplicationProvider, provideFeatureKnobUseCaseProvider, provideLoginRepositoryProvider, provideAccountRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider, provideEventTrackerProvider);
      this.bindEcTrackingConfigProvider = DoubleCheck.provider((Provider) dataDogTrackingConfigProvider);
      this.provideProgressEventUseCaseProvider = new ProvideProgressEventUseCaseProvider(appMainSubComponent);
      this.provideLessonRepositoryProvider = new ProvideLessonRepositoryProvider(appMainSubComponent);
      this.provideReferenceRepositoryProvider = new ProvideReferenceRepositoryProvider(appMainSubComponent);
      // The XP reference use case is wrapped before lesson eligibility is created because the
      // eligibility factory takes the scoped provider, not the raw one.
      this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(provideReferenceRepositoryProvider);
      this.bindXpReferenceUseCaseProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
      this.lessonEligibilityInteractorProvider = LessonEligibilityInteractor_Factory.create(provideLessonRepositoryProvider, provideAccountRepositoryProvider, provideFeatureKnobUseCaseProvider, bindXpReferenceUseCaseProvider);
      this.bindLessonEligibilityUseCaseProvider = DoubleCheck.provider((Provider) lessonEligibilityInteractorProvider);
      this.provideProgressEventRepositoryProvider = new ProvideProgressEventRepositoryProvider(appMainSubComponent);
      // Assembles the TWA interactor from eight providers: three are scoped here (affiliated
      // class, tracking config, lesson eligibility) and the other five come straight from the
      // parent.
      this.twaContainerInteractorProvider = TwaContainerInteractor_Factory.create(provideAppLanguageUseCaseProvider, bindAffiliatedClassUseCaseProvider, provideAccountRepositoryProvider, provideLoginRepositoryProvider, bindEcTrackingConfigProvider, provideProgressEventUseCaseProvider, bindLessonEligibilityUseCaseProvider, provideProgressEventRepositoryProvider);
      this.bindTwaUseCaseProvider = DoubleCheck.provider((Provider) twaContainerInteractorProvider);
      this.provideDialogRepositoryProvider = new ProvideDialogRepositoryProvider(appMainSubComponent);
      this.provideTrackSelectorRepositoryProvider = new ProvideTrackSelectorRepositoryProvider(appMainSubComponent);
      // Dialog of the day depends on the dialog, account and track selector repositories, all
      // parent adapters.
      this.dialogOfTheDayInteractorProvider = DialogOfTheDayInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider, provideTrackSelectorRepositoryProvider);
      this.bindDialogOfTheDayUseCaseProvider = DoubleCheck.provider((Provider) dialogOfTheDayInteractorProvider);
      this.providePaywallRepositoryProvider = new ProvidePaywallRepositoryProvider(appMainSubComponent);
      this.provideContentFacetRepositoryProvider = new ProvideContentFacetRepositoryProvider(appMainSubComponent);
      // Takes the scoped dialog-of-the-day use case, so the paywall interactor reuses the instance
      // built just above instead of creating another; it has seven dependencies in all.
      this.dialogPaywallInteractorProvider = DialogPaywallInteractor_Factory.create(bindDialogOfTheDayUseCaseProvider, provideFeatureKnobUseCaseProvider, provideAccountRepositoryProvider, providePaywallRepositoryProvider, provideContentFacetRepositoryProvider, provideTrackSelectorRepositoryProvider, provideThreadExecutorProvider);
      this.bindDialogPaywallUseCaseProvider = DoubleCheck.provider((Provider) dialogPaywallInteractorProvider);
    }

    private void initialize3(final AppMainSubComponent appMainSubComponent,
        final TwaContainerActivity twaContainerActivityParam) {
      // Crash tracking config needs only the account repository and the thread executor provider,
      // both already assigned in the first pass.
      this.crashlyticsTrackingConfigProvider = CrashlyticsTrackingConfig_Factory.create(provideAccountRepositoryProvider, provideThreadExecutorProvider);
      this.bindCrashTrackingConfigProvider = DoubleCheck.provider((Provider) crashlyticsTrackingConfigProvider);
      this.provideEventSystemProvider = new ProvideEventSystemProvider(appMainSubComponent);
      this.provideAuthProvider = new ProvideAuthProviderProvider(appMainSubComponent);
      this.providePostOfficeEventRepositoryProvider = new ProvidePostOfficeEventRepositoryProvider(appMainSubComponent);
      // Post office interactor combines five parent bindings: auth provider, login, its event
      // repository, account repository and the executor provider.
      this.postOfficeEventInteractorProvider = PostOfficeEventInteractor_Factory.create(provideAuthProvider, provideLoginRepositoryProvider, providePostOfficeEventRepositoryProvider, provideAccountRepositoryProvider, provideThreadExecutorProvider);
      this.bindPostOfficeEventUseCaseProvider = DoubleCheck.provider((Provider) postOfficeEventInteractorProvider);
      // Thirteen providers feed the presenter. Eight of them are the scoped wrappers, so the
      // presenter shares the JWT provider, daily goal, countdown, cloud messaging data, TWA,
      // paywall, crash config and post office objects with any other consumer in this component;
      // the event system, cloud messaging registration, account repository and both executor
      // bindings come unwrapped from the parent.
      this.twaContainerPresenterProvider = TwaContainerPresenter_Factory.create(bindTwaJwtProvider, bindAccountDailyGoalUseCaseProvider, bindMidnightCountdownUseCaseProvider, provideCloudMessagingRegistrationUseCaseProvider, bindCloudMessagingDataProviderUseCaseProvider, bindTwaUseCaseProvider, bindDialogPaywallUseCaseProvider, bindCrashTrackingConfigProvider, provideEventSystemProvider, provideAccountRepositoryProvider, provideThreadExecutorProvider, bindPostOfficeEventUseCaseProvider, providePostExecutionThreadProvider);
      // Wrapping means every activity injected through this component receives the same presenter
      // instance.
      this.bindTwaContainerPresenterProvider = DoubleCheck.provider((Provider) twaContainerPresenterProvider);
    }

    @Override
    public void inject(TwaContainerActivity activity) {
      injectTwaContainerActivity(activity);
    }

    /**
     * The base presenter is set before the TWA presenter. The first get() on a scoped provider
     * builds its whole chain; for example, bindTwaContainerPresenterProvider triggers the TWA
     * interactor, which builds lesson eligibility and, through it, the XP reference interactor. A
     * later inject on the same component receives the cached instances.
     */
    private TwaContainerActivity injectTwaContainerActivity(TwaContainerActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      TwaContainerActivity_MembersInjector.injectPresenter(instance, bindTwaContainerPresenterProvider.get());
      return instance;
    }

    /**
     * Adapter exposing one parent binding as a Provider. Nothing is cached: every get() calls the
     * parent again, and a null from the parent is turned into an exception here instead of being
     * passed on to a factory.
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
     * Supplies the thread executor provider to seven factories, from the base presenter through
     * the TWA presenter.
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
     * Post execution thread reaches three consumers: the base presenter, the DataDog config and
     * the TWA presenter.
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

    /**
     * Used only by the JWT provider interactor.
     */
    private static final class ProvideRequestAuthProviderProvider implements Provider<RequestAuthProvider> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideRequestAuthProviderProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public RequestAuthProvider get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideRequestAuthProvider());
      }
    }

    /**
     * Unscoped, so each of the twelve factories that take it calls the parent when its object is
     * built; whether they end up with one shared repository depends on the parent's binding.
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
     * Feeds only the account preference interactor, whose scoped wrapper then serves the daily
     * goal interactor.
     */
    private static final class ProvideAccountPreferenceRepositoryProvider implements Provider<AccountPreferenceRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAccountPreferenceRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public AccountPreferenceRepository get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAccountPreferenceRepository());
      }
    }

    /**
     * Goal repository reaches the graph only through the daily goal interactor.
     */
    private static final class ProvideGoalRepositoryProvider implements Provider<GoalRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideGoalRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public GoalRepository get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideGoalRepository());
      }
    }

    /**
     * Passed to the TWA presenter as is, with no wrapper in this component.
     */
    private static final class ProvideCloudMessagingRegistrationUseCaseProvider implements Provider<CloudMessagingUseCase> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideCloudMessagingRegistrationUseCaseProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public CloudMessagingUseCase get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideCloudMessagingRegistrationUseCase());
      }
    }

    /**
     * Native language use case goes straight into the TWA interactor.
     */
    private static final class ProvideAppLanguageUseCaseProvider implements Provider<NativeLanguageUseCase> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAppLanguageUseCaseProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public NativeLanguageUseCase get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAppLanguageUseCase());
      }
    }

    /**
     * Paired with the account repository to build the affiliated class interactor.
     */
    private static final class ProvideAffiliatedClassRepositoryProvider implements Provider<AffiliatedClassRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAffiliatedClassRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public AffiliatedClassRepository get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAffiliatedClassRepository());
      }
    }

    /**
     * Login repository is shared by three factories: the DataDog config, the TWA interactor and
     * the post office interactor.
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

    /**
     * Application object, needed only by the DataDog tracking config.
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
     * Feature knobs reach three factories: the DataDog config, lesson eligibility and the dialog
     * paywall interactor.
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
     * Event tracker is consumed only by the DataDog tracking config.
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

    /**
     * Progress event use case is passed unwrapped to the TWA interactor.
     */
    private static final class ProvideProgressEventUseCaseProvider implements Provider<ProgressEventUseCase> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideProgressEventUseCaseProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public ProgressEventUseCase get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideProgressEventUseCase());
      }
    }

    /**
     * Lesson repository is read only by the lesson eligibility interactor.
     */
    private static final class ProvideLessonRepositoryProvider implements Provider<LessonRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideLessonRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public LessonRepository get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideLessonRepository());
      }
    }

    /**
     * Sole input of the XP reference interactor.
     */
    private static final class ProvideReferenceRepositoryProvider implements Provider<ReferenceRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideReferenceRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public ReferenceRepository get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideReferenceRepository());
      }
    }

    /**
     * Progress event repository is the last of the TWA interactor's eight dependencies.
     */
    private static final class ProvideProgressEventRepositoryProvider implements Provider<ProgressEventRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideProgressEventRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public ProgressEventRepository get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideProgressEventRepository());
      }
    }

    /**
     * Dialog repository feeds only the dialog-of-the-day interactor.
     */
    private static final class ProvideDialogRepositoryProvider implements Provider<DialogRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideDialogRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public DialogRepository get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideDialogRepository());
      }
    }

    /**
     * Track selector repository is given to both the dialog-of-the-day and dialog paywall
     * interactors, each calling the parent separately.
     */
    private static final class ProvideTrackSelectorRepositoryProvider implements Provider<TrackSelectorRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideTrackSelectorRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public TrackSelectorRepository get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideTrackSelectorRepository());
      }
    }

    /**
     * Paywall repository is used only by the dialog paywall interactor.
     */
    private static final class ProvidePaywallRepositoryProvider implements Provider<PaywallRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvidePaywallRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public PaywallRepository get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.providePaywallRepository());
      }
    }

    /**
     * Supplies the AccountContentRepository binding under the content facet name; only the dialog
     * paywall interactor receives it.
     */
    private static final class ProvideContentFacetRepositoryProvider implements Provider<AccountContentRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideContentFacetRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public AccountContentRepository get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideContentFacetRepository());
      }
    }

    /**
     * Event system goes directly to the TWA presenter with no local wrapper.
     */
    private static final class ProvideEventSystemProvider implements Provider<EventSystem> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideEventSystemProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public EventSystem get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideEventSystem());
      }
    }

    /**
     * Auth provider feeds only the post office interactor.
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

    /**
     * Post office event repository, the last parent binding the post office interactor needs
     * before it is wrapped.
     */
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
  }
}
