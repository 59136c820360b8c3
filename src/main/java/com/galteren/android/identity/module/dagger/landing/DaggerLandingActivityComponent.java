/*
 * Builds and holds the object graph for the landing screen and the fragments and dialogs it hosts.
 * A caller gets a builder, supplies the parent identity component and the LandingActivity, and
 * build() wires the providers in a fixed order across three initialize methods. inject() then
 * pulls the activity's base presenter, landing presenter, result publisher and login entrance from
 * those providers. Objects taken from the parent are fetched through small adapter providers on
 * each request, while objects built here are reached through DoubleCheck wrappers that create each
 * one once per component. Inner component classes, one per fragment or dialog, reuse the outer
 * providers and add their own presenter providers, so fragments from one component share the same
 * landing-level instances.
 */
package com.galteren.android.identity.module.dagger.landing;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.feedback.FeedbackInteractor;
import com.galteren.android.core.lib.domain.feedback.FeedbackInteractor_Factory;
import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase;
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor_Factory;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.core.lib.domain.repositories.MyVideosRepository;
import com.galteren.android.core.lib.domain.repositories.RegistrationRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.identity.module.dagger.initial.LandingInitialComponent;
import com.galteren.android.identity.module.dagger.languageselector.LanguageSelectorComponent;
import com.galteren.android.identity.module.dagger.login.LoginComponent;
import com.galteren.android.identity.module.dagger.partner.LandingInitialPartnerComponent;
import com.galteren.android.identity.module.dagger.registration.RegistrationComponent;
import com.galteren.android.identity.module.dagger.resetpassword.ResetPasswordComponent;
import com.galteren.android.identity.module.dagger.twosteplogin.TwoStepLoginComponent;
import com.galteren.android.identity.module.dagger.weblogin.WebLoginComponent;
import com.galteren.android.identity.module.domain.androidbridge.ActivityResultPublisher;
import com.galteren.android.identity.module.domain.androidbridge.DefaultActivityResultPublisher_Factory;
import com.galteren.android.identity.module.domain.arrival.ArrivalInteractor;
import com.galteren.android.identity.module.domain.arrival.ArrivalInteractor_Factory;
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase;
import com.galteren.android.identity.module.domain.config.EcIdentityTrackingConfig;
import com.galteren.android.identity.module.domain.config.EcIdentityTrackingConfig_Factory;
import com.galteren.android.identity.module.domain.config.IdentityTrackingConfig;
import com.galteren.android.identity.module.domain.landing.LandingInteractor;
import com.galteren.android.identity.module.domain.landing.LandingInteractor_Factory;
import com.galteren.android.identity.module.domain.landing.LandingUseCase;
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverInteractor;
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverInteractor_Factory;
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase;
import com.galteren.android.identity.module.domain.login.LoginInteractor;
import com.galteren.android.identity.module.domain.login.LoginInteractor_Factory;
import com.galteren.android.identity.module.domain.login.LoginUseCase;
import com.galteren.android.identity.module.domain.registration.RegistrationInteractor;
import com.galteren.android.identity.module.domain.registration.RegistrationInteractor_Factory;
import com.galteren.android.identity.module.domain.registration.RegistrationUseCase;
import com.galteren.android.identity.module.domain.resetpassword.ResetPasswordInteractor;
import com.galteren.android.identity.module.domain.resetpassword.ResetPasswordInteractor_Factory;
import com.galteren.android.identity.module.domain.resetpassword.ResetPasswordUseCase;
import com.galteren.android.identity.module.domain.settings.IdentitySettingsInteractor;
import com.galteren.android.identity.module.domain.settings.IdentitySettingsInteractor_Factory;
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase;
import com.galteren.android.identity.module.domain.thirdpartylogin.DefaultThirdPartyLoginProvider;
import com.galteren.android.identity.module.domain.thirdpartylogin.DefaultThirdPartyLoginProvider_Factory;
import com.galteren.android.identity.module.domain.thirdpartylogin.LoginBackend;
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginInteractor;
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginInteractor_Factory;
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginProvider;
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginUseCase;
import com.galteren.android.identity.module.domain.thirdpartylogin.classi.ClassiLoginBackend;
import com.galteren.android.identity.module.domain.thirdpartylogin.classi.ClassiLoginBackend_Factory;
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance;
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginPortal;
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginPortal_Factory;
import com.galteren.android.identity.module.domain.thirdpartylogin.fb.FbLoginBackend;
import com.galteren.android.identity.module.domain.thirdpartylogin.fb.FbLoginBackend_Factory;
import com.galteren.android.identity.module.domain.thirdpartylogin.google.GoogleLoginBackend;
import com.galteren.android.identity.module.domain.thirdpartylogin.google.GoogleLoginBackend_Factory;
import com.galteren.android.identity.module.domain.thirdpartylogin.kakao.KakaoLoginBackend;
import com.galteren.android.identity.module.domain.thirdpartylogin.kakao.KakaoLoginBackend_Factory;
import com.galteren.android.identity.module.domain.thirdpartylogin.line.LineLoginBackend;
import com.galteren.android.identity.module.domain.thirdpartylogin.line.LineLoginBackend_Factory;
import com.galteren.android.identity.module.domain.thirdpartylogin.microsoft.MicrosoftLoginBackend;
import com.galteren.android.identity.module.domain.thirdpartylogin.microsoft.MicrosoftLoginBackend_Factory;
import com.galteren.android.identity.module.presentation.initial.LandingInitialContract;
import com.galteren.android.identity.module.presentation.initial.LandingInitialFragment;
import com.galteren.android.identity.module.presentation.initial.LandingInitialFragment_MembersInjector;
import com.galteren.android.identity.module.presentation.initial.LandingInitialPresenter;
import com.galteren.android.identity.module.presentation.initial.LandingInitialPresenter_Factory;
import com.galteren.android.identity.module.presentation.landing.LandingActivity;
import com.galteren.android.identity.module.presentation.landing.LandingActivity_MembersInjector;
import com.galteren.android.identity.module.presentation.landing.LandingContract;
import com.galteren.android.identity.module.presentation.landing.LandingPresenter;
import com.galteren.android.identity.module.presentation.landing.LandingPresenter_Factory;
import com.galteren.android.identity.module.presentation.languageselector.LanguageSelectorContract;
import com.galteren.android.identity.module.presentation.languageselector.LanguageSelectorDialogFragment;
import com.galteren.android.identity.module.presentation.languageselector.LanguageSelectorDialogFragment_MembersInjector;
import com.galteren.android.identity.module.presentation.languageselector.LanguageSelectorPresenter;
import com.galteren.android.identity.module.presentation.languageselector.LanguageSelectorPresenter_Factory;
import com.galteren.android.identity.module.presentation.login.LoginContract;
import com.galteren.android.identity.module.presentation.login.LoginFragment;
import com.galteren.android.identity.module.presentation.login.LoginFragment_MembersInjector;
import com.galteren.android.identity.module.presentation.login.LoginPresenter;
import com.galteren.android.identity.module.presentation.login.LoginPresenter_Factory;
import com.galteren.android.identity.module.presentation.partner.LandingInitialPartnerContract;
import com.galteren.android.identity.module.presentation.partner.LandingInitialPartnerFragment;
import com.galteren.android.identity.module.presentation.partner.LandingInitialPartnerFragment_MembersInjector;
import com.galteren.android.identity.module.presentation.partner.LandingInitialPartnerPresenter;
import com.galteren.android.identity.module.presentation.partner.LandingInitialPartnerPresenter_Factory;
import com.galteren.android.identity.module.presentation.registration.RegistrationContract;
import com.galteren.android.identity.module.presentation.registration.RegistrationFragment;
import com.galteren.android.identity.module.presentation.registration.RegistrationFragment_MembersInjector;
import com.galteren.android.identity.module.presentation.registration.RegistrationPresenter;
import com.galteren.android.identity.module.presentation.registration.RegistrationPresenter_Factory;
import com.galteren.android.identity.module.presentation.resetpassword.ResetPasswordContract;
import com.galteren.android.identity.module.presentation.resetpassword.ResetPasswordFragment;
import com.galteren.android.identity.module.presentation.resetpassword.ResetPasswordFragment_MembersInjector;
import com.galteren.android.identity.module.presentation.resetpassword.ResetPasswordPresenter;
import com.galteren.android.identity.module.presentation.resetpassword.ResetPasswordPresenter_Factory;
import com.galteren.android.identity.module.presentation.twosteplogin.TwoStepLoginContract;
import com.galteren.android.identity.module.presentation.twosteplogin.TwoStepLoginFragment;
import com.galteren.android.identity.module.presentation.twosteplogin.TwoStepLoginFragment_MembersInjector;
import com.galteren.android.identity.module.presentation.twosteplogin.TwoStepLoginPresenter_Factory;
import com.galteren.android.identity.module.presentation.weblogin.WebLoginContract;
import com.galteren.android.identity.module.presentation.weblogin.WebLoginDialogFragment;
import com.galteren.android.identity.module.presentation.weblogin.WebLoginDialogFragment_MembersInjector;
import com.galteren.android.identity.module.presentation.weblogin.WebLoginPresenter_Factory;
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
 * Used only as an entry point: the private constructor stops instantiation, and every component is
 * created through builder().
 */
public final class DaggerLandingActivityComponent {
  private DaggerLandingActivityComponent() {
  }

  /**
   * Each call returns a new, empty Builder. A builder that is built twice yields two independent
   * components, each with its own cached instances.
   */
  public static LandingActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs. The setters may be called in any order, and a later call
   * replaces an earlier value, but build() refuses to run until both are non-null.
   */
  private static final class Builder implements LandingActivityComponent.Builder {
    private IdentityMainSubComponent identityMainSubComponent;

    private LandingActivity landingActivity;

    @Override
    public Builder identityMainSubComponent(IdentityMainSubComponent component) {
      // A null argument throws NullPointerException here, at the call site, rather than surfacing
      // later as a missing requirement in build().
      this.identityMainSubComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder landingActivity(LandingActivity activity) {
      // The activity given here, not the one later passed to inject(), is what the graph uses as
      // its Context and as the LandingContract.View handed to fragments.
      this.landingActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public LandingActivityComponent build() {
      // Each check throws IllegalStateException naming the missing type when its setter was never
      // called. For example, build() after only landingActivity(...) fails on
      // IdentityMainSubComponent.class before any provider is created.
      Preconditions.checkBuilderRequirement(identityMainSubComponent, IdentityMainSubComponent.class);
      Preconditions.checkBuilderRequirement(landingActivity, LandingActivity.class);
      // Every build() creates a new graph, so cached objects such as the landing presenter are
      // never shared between two components.
      return new LandingActivityComponentImpl(identityMainSubComponent, landingActivity);
    }
  }

  /**
   * Owns the landing-level providers. Its fields are assigned only by the three initialize methods
   * during construction and are not reassigned afterwards, so the inner component classes can read
   * them once the component exists.
   */
  private static final class LandingActivityComponentImpl implements LandingActivityComponent {
    /**
     * Kept for the direct calls in injectRegistrationFragment, which ask the parent for the
     * executor and post-execution thread on each injection instead of going through the provider
     * fields.
     */
    private final IdentityMainSubComponent identityMainSubComponent;

    private final LandingActivityComponentImpl landingActivityComponentImpl = this;

    /**
     * Most provide* fields are adapters onto the parent and cache nothing. The exception is
     * provideEmailPermissionUseCaseProvider, which is a DoubleCheck wrapper. Every bind* field is
     * a DoubleCheck wrapper holding one instance per component. The remaining *Provider fields are
     * factories that build a new object on each get() and are reached only through their bind*
     * wrapper.
     */
    private Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    private Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<EventTracker> provideEventTrackerProvider;

    private Provider<EcIdentityTrackingConfig> ecIdentityTrackingConfigProvider;

    /**
     * One cached tracking config is shared by the landing presenter, the login portal, the
     * registration interactor and the login interactor.
     */
    private Provider<IdentityTrackingConfig> bindIdentityTrackingConfigProvider;

    /**
     * The graph's Context is the LandingActivity itself. It is read by the feedback, identity
     * settings, third-party login provider and app preference factories.
     */
    private Provider<Context> bindContextProvider;

    /**
     * Assigned inside the bindContextProvider expression in initialize and read again in
     * initialize3, so it must be set before initialize3 runs.
     */
    private Provider<LandingActivity> landingActivityProvider;

    private Provider<ActivityResultPublisher> bindActivityResultPublisherProvider;

    private Provider<NativeLanguageUseCase> provideAppLanguageUseCaseProvider;

    private Provider<LanguageResolverInteractor> languageResolverInteractorProvider;

    private Provider<LanguageResolverUseCase> bindNativeLanguageResolverUseCaseProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<FbLoginBackend> fbLoginBackendProvider;

    private Provider<LoginBackend> bindFbLoginBackendProvider;

    private Provider<GoogleLoginBackend> googleLoginBackendProvider;

    private Provider<LoginBackend> bindGoogleLoginBackendProvider;

    private Provider<LineLoginBackend> lineLoginBackendProvider;

    private Provider<LoginBackend> bindLineLoginBackendProvider;

    private Provider<KakaoLoginBackend> kakaoLoginBackendProvider;

    private Provider<LoginBackend> bindKakaoLoginBackendProvider;

    private Provider<ClassiLoginBackend> classiLoginBackendProvider;

    private Provider<LoginBackend> bindClassiLoginBackendProvider;

    private Provider<MicrosoftLoginBackend> microsoftLoginBackendProvider;

    private Provider<LoginBackend> bindMicrosoftLoginBackendProvider;

    private Provider<ThirdPartyLoginInteractor> thirdPartyLoginInteractorProvider;

    private Provider<ThirdPartyLoginUseCase> bindThirdPartyLoginUseCaseProvider;

    private Provider<GoalRepository> provideGoalRepositoryProvider;

    private Provider<TutorSessionRepository> provideTutorSessionRepositoryProvider;

    private Provider<MyVideosRepository> provideMyVideosRepositoryProvider;

    private Provider<FeedbackInteractor> feedbackInteractorProvider;

    /**
     * One cached feedback use case goes to the third-party login provider, the registration
     * interactor and the login interactor.
     */
    private Provider<FeedbackUseCase> bindFeedbackUseCaseProvider;

    private Provider<TrackSelectorRepository> provideTrackSelectorRepositoryProvider;

    private Provider<IdentitySettingsInteractor> identitySettingsInteractorProvider;

    /**
     * Identity settings are consumed by six factories: the third-party login provider, the landing
     * presenter, the portal, and the reset password, registration and login interactors.
     */
    private Provider<IdentitySettingsUseCase> bindIdentitySettingsUseCaseProvider;

    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    private Provider<DefaultThirdPartyLoginProvider> defaultThirdPartyLoginProvider;

    private Provider<ThirdPartyLoginProvider> bindThirdPartyLoginProvider;

    private Provider<LandingInteractor> landingInteractorProvider;

    /**
     * A single LandingUseCase backed by LandingInteractor. Only the landing presenter factory
     * receives it.
     */
    private Provider<LandingUseCase> bindProvider;

    private Provider<ContactInformationRepository> provideContactInformationRepositoryProvider;

    private Provider<NotificationPermissionInteractor> notificationPermissionInteractorProvider;

    /**
     * Despite the provide prefix, this is a DoubleCheck wrapper over
     * NotificationPermissionInteractor. It is shared by the landing, registration and login
     * presenters.
     */
    private Provider<NotificationPermissionUseCase> provideEmailPermissionUseCaseProvider;

    private Provider<LandingPresenter> landingPresenterProvider;

    private Provider<LandingContract.ActionListener> bindLandingPresenterProvider;

    private Provider<ArrivalInteractor> arrivalInteractorProvider;

    /**
     * One cached arrival use case is shared by the portal and by the registration, login and
     * partner presenters.
     */
    private Provider<ArrivalUseCase> bindArrivalUseCaseProvider;

    private Provider<AppPreferenceInteractor> appPreferenceInteractorProvider;

    private Provider<AppPreferenceUseCase> bindAppPreferenceUseCaseProvider;

    private Provider<ThirdPartyLoginPortal> thirdPartyLoginPortalProvider;

    private Provider<ThirdPartyLoginEntrance> bindThirdPartyLoginEntranceProvider;

    /**
     * A second DoubleCheck over the same InstanceFactory that backs bindContextProvider, so both
     * yield the one LandingActivity passed to the builder. Fragments receive it as their
     * LandingContract.View.
     */
    private Provider<LandingContract.View> bindLandingActivityViewProvider;

    /**
     * Read only by the registration interactor factory inside RegistrationComponentImpl.
     */
    private Provider<RegistrationRepository> provideRegistrationRepositoryProvider;

    private LandingActivityComponentImpl(IdentityMainSubComponent identityMainSubComponentParam,
        LandingActivity landingActivityParam) {
      this.identityMainSubComponent = identityMainSubComponentParam;
      // The three calls must run in this order. Each factory is handed the value a field holds at
      // that moment, so a factory created before a field is assigned would receive null instead of
      // the provider. For example, initialize3's arrival factory needs
      // bindAppPreferenceUseCaseProvider, which is set at the end of initialize2.
      initialize(identityMainSubComponentParam, landingActivityParam);
      initialize2(identityMainSubComponentParam, landingActivityParam);
      initialize3(identityMainSubComponentParam, landingActivityParam);

    }

    /**
     * Sets up the base presenter, tracking config, context, language resolver and the six
     * third-party login backends. The casts to raw Provider let a DoubleCheck built over a
     * concrete factory be stored under its interface type, which is what the unchecked and
     * rawtypes suppression covers.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final IdentityMainSubComponent identityMainSubComponentParam,
        final LandingActivity landingActivityParam) {
      // The three parent adapters come first because the base presenter factory created just after
      // them takes all three.
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(identityMainSubComponentParam);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(identityMainSubComponentParam);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(identityMainSubComponentParam);
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // DoubleCheck keeps the first presenter it creates and, even when two threads call get()
      // together, hands out that single BaseActivityPresenter. The raw factory above would build a
      // new one on each get().
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(identityMainSubComponentParam);
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(identityMainSubComponentParam);
      this.ecIdentityTrackingConfigProvider = EcIdentityTrackingConfig_Factory.create(provideAccountRepositoryProvider, provideEventTrackerProvider);
      this.bindIdentityTrackingConfigProvider = DoubleCheck.provider((Provider) ecIdentityTrackingConfigProvider);
      // The inner assignment fills landingActivityProvider as a side effect. InstanceFactory
      // always returns the supplied activity, so this wrapper creates no new object and only
      // exposes the activity as a Context.
      this.bindContextProvider = DoubleCheck.provider((Provider) (landingActivityProvider = InstanceFactory.create(landingActivityParam)));
      // Created here because the feedback, identity settings, third-party login provider and
      // landing presenter factories in initialize2 all take it. The login, registration and
      // initial presenters take it too.
      this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCaseProvider(identityMainSubComponentParam);
      // The publisher factory has no dependencies. Caching it makes the publisher injected into
      // the activity the same object the third-party login provider receives.
      this.bindActivityResultPublisherProvider = DoubleCheck.provider((Provider) DefaultActivityResultPublisher_Factory.create());
      this.provideAppLanguageUseCaseProvider = new ProvideAppLanguageUseCaseProvider(identityMainSubComponentParam);
      // The resolver wraps the parent's NativeLanguageUseCase. Its cached wrapper is shared by
      // five login backends and by the registration presenter.
      this.languageResolverInteractorProvider = LanguageResolverInteractor_Factory.create(provideAppLanguageUseCaseProvider);
      this.bindNativeLanguageResolverUseCaseProvider = DoubleCheck.provider((Provider) languageResolverInteractorProvider);
      this.provideLoginRepositoryProvider = new ProvideLoginRepositoryProvider(identityMainSubComponentParam);

      // Each backend follows the same pattern: a factory that builds a new backend per get(), then
      // a DoubleCheck that keeps one per component. The interactor below receives only the cached
      // wrappers.
      this.fbLoginBackendProvider = FbLoginBackend_Factory.create(bindNativeLanguageResolverUseCaseProvider, provideLoginRepositoryProvider, provideEventTrackerProvider);
      this.bindFbLoginBackendProvider = DoubleCheck.provider((Provider) fbLoginBackendProvider);
      this.googleLoginBackendProvider = GoogleLoginBackend_Factory.create(bindNativeLanguageResolverUseCaseProvider, provideLoginRepositoryProvider, provideEventTrackerProvider);
      this.bindGoogleLoginBackendProvider = DoubleCheck.provider((Provider) googleLoginBackendProvider);
      this.lineLoginBackendProvider = LineLoginBackend_Factory.create(bindNativeLanguageResolverUseCaseProvider, provideLoginRepositoryProvider, provideEventTrackerProvider);
      this.bindLineLoginBackendProvider = DoubleCheck.provider((Provider) lineLoginBackendProvider);
      this.kakaoLoginBackendProvider = KakaoLoginBackend_Factory.create(bindNativeLanguageResolverUseCaseProvider, provideLoginRepositoryProvider, provideEventTrackerProvider);
      this.bindKakaoLoginBackendProvider = DoubleCheck.provider((Provider) kakaoLoginBackendProvider);
      // The Classi backend takes only the login repository, unlike the other five backends, which
      // also take the language resolver and event tracker.
      this.classiLoginBackendProvider = ClassiLoginBackend_Factory.create(provideLoginRepositoryProvider);
      this.bindClassiLoginBackendProvider = DoubleCheck.provider((Provider) classiLoginBackendProvider);
      this.microsoftLoginBackendProvider = MicrosoftLoginBackend_Factory.create(bindNativeLanguageResolverUseCaseProvider, provideLoginRepositoryProvider, provideEventTrackerProvider);
      this.bindMicrosoftLoginBackendProvider = DoubleCheck.provider((Provider) microsoftLoginBackendProvider);
      // Arguments are positional and follow ThirdPartyLoginInteractor_Factory.create: Fb, Google,
      // Line, Kakao, Classi, Microsoft. All six are Provider<LoginBackend>, so swapping two would
      // still compile, and the order is not checked by types.
      this.thirdPartyLoginInteractorProvider = ThirdPartyLoginInteractor_Factory.create(bindFbLoginBackendProvider, bindGoogleLoginBackendProvider, bindLineLoginBackendProvider, bindKakaoLoginBackendProvider, bindClassiLoginBackendProvider, bindMicrosoftLoginBackendProvider);
      this.bindThirdPartyLoginUseCaseProvider = DoubleCheck.provider((Provider) thirdPartyLoginInteractorProvider);

    }

    /**
     * Continues the wiring with feedback, identity settings, the third-party login provider, the
     * landing interactor and presenter, notification permission and app preferences. It relies on
     * fields set in initialize, such as bindContextProvider and
     * bindThirdPartyLoginUseCaseProvider.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(final IdentityMainSubComponent identityMainSubComponentParam,
        final LandingActivity landingActivityParam) {
      this.provideGoalRepositoryProvider = new ProvideGoalRepositoryProvider(identityMainSubComponentParam);
      this.provideTutorSessionRepositoryProvider = new ProvideTutorSessionRepositoryProvider(identityMainSubComponentParam);
      this.provideMyVideosRepositoryProvider = new ProvideMyVideosRepositoryProvider(identityMainSubComponentParam);
      // Feedback needs four parent repositories plus feature knobs and the Context. The three
      // repository adapters are created just above because this factory takes them at creation.
      this.feedbackInteractorProvider = FeedbackInteractor_Factory.create(provideAccountRepositoryProvider, provideGoalRepositoryProvider, provideTutorSessionRepositoryProvider, provideMyVideosRepositoryProvider, provideFeatureKnobUseCaseProvider, bindContextProvider);
      this.bindFeedbackUseCaseProvider = DoubleCheck.provider((Provider) feedbackInteractorProvider);
      this.provideTrackSelectorRepositoryProvider = new ProvideTrackSelectorRepositoryProvider(identityMainSubComponentParam);

      this.identitySettingsInteractorProvider = IdentitySettingsInteractor_Factory.create(bindContextProvider, provideAccountRepositoryProvider, provideTrackSelectorRepositoryProvider, provideFeatureKnobUseCaseProvider);
      this.bindIdentitySettingsUseCaseProvider = DoubleCheck.provider((Provider) identitySettingsInteractorProvider);

      // The third-party login provider takes eight inputs: Context, feature knobs, result
      // publisher, login use case, feedback, identity settings and both thread providers. All but
      // the knob and thread adapters are cached wrappers, so it shares those instances with the
      // rest of the graph.
      this.defaultThirdPartyLoginProvider = DefaultThirdPartyLoginProvider_Factory.create(bindContextProvider, provideFeatureKnobUseCaseProvider, bindActivityResultPublisherProvider, bindThirdPartyLoginUseCaseProvider, bindFeedbackUseCaseProvider, bindIdentitySettingsUseCaseProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      this.bindThirdPartyLoginProvider = DoubleCheck.provider((Provider) defaultThirdPartyLoginProvider);
      this.landingInteractorProvider = LandingInteractor_Factory.create(provideLoginRepositoryProvider);
      this.bindProvider = DoubleCheck.provider((Provider) landingInteractorProvider);
      this.provideContactInformationRepositoryProvider = new ProvideContactInformationRepositoryProvider(identityMainSubComponentParam);
      this.notificationPermissionInteractorProvider = NotificationPermissionInteractor_Factory.create(provideAccountRepositoryProvider, provideContactInformationRepositoryProvider);
      this.provideEmailPermissionUseCaseProvider = DoubleCheck.provider((Provider) notificationPermissionInteractorProvider);
      // The landing presenter takes tracking config, the third-party login provider, the landing
      // use case, feature knobs, notification permission, identity settings and both thread
      // providers. Its wrapper caches one presenter, so repeated inject() calls on this component
      // hand the activity the same presenter.
      this.landingPresenterProvider = LandingPresenter_Factory.create(bindIdentityTrackingConfigProvider, bindThirdPartyLoginProvider, bindProvider, provideFeatureKnobUseCaseProvider, provideEmailPermissionUseCaseProvider, bindIdentitySettingsUseCaseProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      this.bindLandingPresenterProvider = DoubleCheck.provider((Provider) landingPresenterProvider);

      // Must be assigned before initialize3, whose arrival factory takes
      // bindAppPreferenceUseCaseProvider.
      this.appPreferenceInteractorProvider = AppPreferenceInteractor_Factory.create(bindContextProvider);
      this.bindAppPreferenceUseCaseProvider = DoubleCheck.provider((Provider) appPreferenceInteractorProvider);
    }

    /**
     * Finishes the landing-level graph: arrival handling, the third-party login entrance, the view
     * binding that fragments receive, and the registration repository adapter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize3(final IdentityMainSubComponent identityMainSubComponentParam,
        final LandingActivity landingActivityParam) {
      // Arrival takes the executor adapter but not the post-execution thread, unlike the
      // presenters, which take both.
      this.arrivalInteractorProvider = ArrivalInteractor_Factory.create(provideLoginRepositoryProvider, bindAppPreferenceUseCaseProvider, provideThreadExecutorProvider);
      this.bindArrivalUseCaseProvider = DoubleCheck.provider((Provider) arrivalInteractorProvider);
      // The portal is the ThirdPartyLoginEntrance shared by the activity and by the login,
      // registration and initial fragments. It receives the cached third-party login provider, so
      // all of them reach the same provider object.
      this.thirdPartyLoginPortalProvider = ThirdPartyLoginPortal_Factory.create(bindArrivalUseCaseProvider, provideEventTrackerProvider, bindIdentitySettingsUseCaseProvider, bindIdentityTrackingConfigProvider, bindThirdPartyLoginProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      this.bindThirdPartyLoginEntranceProvider = DoubleCheck.provider((Provider) thirdPartyLoginPortalProvider);
      // Reads landingActivityProvider, which is assigned in initialize. Moving this above that
      // assignment would pass null to DoubleCheck.
      this.bindLandingActivityViewProvider = DoubleCheck.provider((Provider) landingActivityProvider);

      this.provideRegistrationRepositoryProvider = new ProvideRegistrationRepositoryProvider(identityMainSubComponentParam);


    }

    /**
     * Can be called more than once; each call supplies the same cached instances from this
     * component.
     */
    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    /**
     * Each subcomponent method returns a new inner instance. Presenters cached inside it are fresh
     * on each call, while landing-level objects reached through the outer fields stay shared.
     */
    @Override
    public LandingInitialComponent landingInitialComponent() {
      return new LandingInitialComponentImpl();
    }

    @Override
    public LandingInitialPartnerComponent partnerLoginComponent() {
      return new LandingInitialPartnerComponentImpl();
    }

    @Override
    public WebLoginComponent webLoginComponent() {
      return new WebLoginComponentImpl();
    }

    @Override
    public LoginComponent loginComponent() {
      return new LoginComponentImpl();
    }

    @Override
    public RegistrationComponent registrationComponent() {
      return new RegistrationComponentImpl();
    }

    @Override
    public ResetPasswordComponent resetPasswordComponent() {
      return new ResetPasswordComponentImpl();
    }

    @Override
    public TwoStepLoginComponent twoStepLoginComponent() {
      return new TwoStepLoginComponentImpl();
    }

    /**
     * The base presenter is set before the landing-specific fields. The first get() on each
     * wrapper builds that object and its dependency chain, so a null returned by a parent method
     * surfaces during the first inject().
     */
    private LandingActivity injectLandingActivity(LandingActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      LandingActivity_MembersInjector.injectPresenter(instance, bindLandingPresenterProvider.get());
      LandingActivity_MembersInjector.injectActivityResultPublisher(instance, bindActivityResultPublisherProvider.get());
      LandingActivity_MembersInjector.injectThirdPartyLoginEntrance(instance, bindThirdPartyLoginEntranceProvider.get());
      return instance;
    }

    /**
     * Each parent adapter asks the parent component on every get() and keeps nothing, so whether
     * callers share an instance is decided by the parent, not here.
     */
    private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideAuthorizationRecoveryProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        // checkNotNullFromComponent throws NullPointerException when the parent returns null, so a
        // missing object upstream fails at its first request instead of reaching a factory as
        // null.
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
        // Supplies the ThreadExecutorProvider object itself, taken from the parent's
        // provideThreadExecutorProvider method.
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

    private static final class ProvideAccountRepositoryProvider implements Provider<AccountRepository> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideAccountRepositoryProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public AccountRepository get() {
        // The account repository feeds the tracking config, feedback, identity settings and
        // notification permission factories.
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideAccountRepository());
      }
    }

    private static final class ProvideEventTrackerProvider implements Provider<EventTracker> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideEventTrackerProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public EventTracker get() {
        // The event tracker feeds the tracking config, five login backends, the portal, and the
        // registration and login presenters.
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideEventTracker());
      }
    }

    private static final class ProvideAppLanguageUseCaseProvider implements Provider<NativeLanguageUseCase> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideAppLanguageUseCaseProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public NativeLanguageUseCase get() {
        // The same NativeLanguageUseCase source feeds both the language resolver and the language
        // selector presenter.
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideAppLanguageUseCase());
      }
    }

    private static final class ProvideLoginRepositoryProvider implements Provider<LoginRepository> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideLoginRepositoryProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public LoginRepository get() {
        // The login repository is the most widely shared parent object here: the six login
        // backends and the landing, arrival, reset password, registration and login interactors
        // all take this adapter.
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideLoginRepository());
      }
    }

    private static final class ProvideGoalRepositoryProvider implements Provider<GoalRepository> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideGoalRepositoryProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public GoalRepository get() {
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideGoalRepository());
      }
    }

    private static final class ProvideTutorSessionRepositoryProvider implements Provider<TutorSessionRepository> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideTutorSessionRepositoryProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public TutorSessionRepository get() {
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideTutorSessionRepository());
      }
    }

    private static final class ProvideMyVideosRepositoryProvider implements Provider<MyVideosRepository> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideMyVideosRepositoryProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public MyVideosRepository get() {
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideMyVideosRepository());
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

    private static final class ProvideFeatureKnobUseCaseProvider implements Provider<FeatureKnobUseCase> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideFeatureKnobUseCaseProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public FeatureKnobUseCase get() {
        // Each factory holding this adapter reaches the parent again whenever it builds an object,
        // since nothing is cached at this level.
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
        // Used only by the notification permission interactor, together with the account
        // repository.
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideContactInformationRepository());
      }
    }

    private static final class ProvideRegistrationRepositoryProvider implements Provider<RegistrationRepository> {
      private final IdentityMainSubComponent identityMainSubComponent;

      ProvideRegistrationRepositoryProvider(IdentityMainSubComponent identityMainSubComponent) {
        this.identityMainSubComponent = identityMainSubComponent;
      }

      @Override
      public RegistrationRepository get() {
        // Only the registration interactor uses this adapter.
        return Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideRegistrationRepository());
      }
    }

    /**
     * The web login presenter factory takes no dependencies. Unlike the fragment components, this
     * one injects no landing view.
     */
    private final class WebLoginComponentImpl implements WebLoginComponent {
      private Provider<WebLoginContract.ActionListener> bindWebLoginPresenterProvider;

      private final WebLoginComponentImpl webLoginComponentImpl = this;

      WebLoginComponentImpl() {


        initialize();

      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize() {
        // One presenter per WebLoginComponentImpl instance; each call to webLoginComponent()
        // yields a new component and so a new presenter.
        this.bindWebLoginPresenterProvider = DoubleCheck.provider((Provider) WebLoginPresenter_Factory.create());
      }

      @Override
      public void inject(WebLoginDialogFragment weblogindialogfragment) {
        injectWebLoginDialogFragment(weblogindialogfragment);
      }

      private WebLoginDialogFragment injectWebLoginDialogFragment(
          WebLoginDialogFragment instance) {
        WebLoginDialogFragment_MembersInjector.injectPresenter(instance, bindWebLoginPresenterProvider.get());
        return instance;
      }
    }

    /**
     * The two-step login fragment gets the landing activity as its view and a presenter whose
     * factory takes no dependencies.
     */
    private final class TwoStepLoginComponentImpl implements TwoStepLoginComponent {
      private Provider<TwoStepLoginContract.ActionListener> bindTwoStepLoginPresenterProvider;

      private final TwoStepLoginComponentImpl twoStepLoginComponentImpl = this;

      TwoStepLoginComponentImpl() {


        initialize();

      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize() {
        this.bindTwoStepLoginPresenterProvider = DoubleCheck.provider((Provider) TwoStepLoginPresenter_Factory.create());
      }

      @Override
      public void inject(TwoStepLoginFragment twosteploginfragment) {
        injectTwoStepLoginFragment(twosteploginfragment);
      }

      private TwoStepLoginFragment injectTwoStepLoginFragment(TwoStepLoginFragment instance) {
        // The landing view comes from the outer, landing-level provider, so every fragment sees
        // the same activity object.
        TwoStepLoginFragment_MembersInjector.injectLandingView(instance, bindLandingActivityViewProvider.get());
        TwoStepLoginFragment_MembersInjector.injectPresenter(instance, bindTwoStepLoginPresenterProvider.get());
        return instance;
      }
    }

    /**
     * The reset password presenter depends on a use case built from identity settings and the
     * login repository. Both cached wrappers live inside this component instance.
     */
    private final class ResetPasswordComponentImpl implements ResetPasswordComponent {
      private Provider<ResetPasswordContract.ActionListener> bindResetPasswordPresenterProvider;

      private Provider<ResetPasswordUseCase> bindResetPasswordUseCaseProvider;

      private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

      private Provider<ResetPasswordInteractor> resetPasswordInteractorProvider;

      private final ResetPasswordComponentImpl resetPasswordComponentImpl = this;

      ResetPasswordComponentImpl() {


        initialize();

      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize() {
        // The interactor provider is created first because the presenter factory takes
        // bindResetPasswordUseCaseProvider, which is built from it. Reversing these steps would
        // give the presenter factory a null provider.
        this.resetPasswordInteractorProvider = ResetPasswordInteractor_Factory.create(bindIdentitySettingsUseCaseProvider, provideLoginRepositoryProvider);
        this.bindResetPasswordUseCaseProvider = DoubleCheck.provider((Provider) resetPasswordInteractorProvider);
        this.resetPasswordPresenterProvider = ResetPasswordPresenter_Factory.create(bindResetPasswordUseCaseProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
        this.bindResetPasswordPresenterProvider = DoubleCheck.provider((Provider) resetPasswordPresenterProvider);
      }

      @Override
      public void inject(ResetPasswordFragment resetpasswordfragment) {
        injectResetPasswordFragment(resetpasswordfragment);
      }

      private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
        ResetPasswordFragment_MembersInjector.injectLandingView(instance, bindLandingActivityViewProvider.get());
        ResetPasswordFragment_MembersInjector.injectPresenter(instance, bindResetPasswordPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Wires the registration interactor and presenter, and is the only place that creates the
     * language selector component.
     */
    private final class RegistrationComponentImpl implements RegistrationComponent {
      private Provider<RegistrationContract.ActionListener> bindRegistrationPresenterProvider;

      private Provider<RegistrationUseCase> bindRegistrationUseCaseProvider;

      private Provider<RegistrationPresenter> registrationPresenterProvider;

      private Provider<RegistrationInteractor> registrationInteractorProvider;

      private final RegistrationComponentImpl registrationComponentImpl = this;

      RegistrationComponentImpl() {


        initialize();

      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize() {
        // The registration interactor combines tracking config, the registration and login
        // repositories, identity settings and feedback. All except the two repository adapters are
        // landing-level cached instances.
        this.registrationInteractorProvider = RegistrationInteractor_Factory.create(bindIdentityTrackingConfigProvider, provideRegistrationRepositoryProvider, provideLoginRepositoryProvider, bindIdentitySettingsUseCaseProvider, bindFeedbackUseCaseProvider);
        this.bindRegistrationUseCaseProvider = DoubleCheck.provider((Provider) registrationInteractorProvider);
        // The presenter takes eight inputs, mixing landing-level ones such as arrival handling and
        // the language resolver with the registration use case cached in this component.
        this.registrationPresenterProvider = RegistrationPresenter_Factory.create(bindRegistrationUseCaseProvider, provideEventTrackerProvider, bindArrivalUseCaseProvider, bindNativeLanguageResolverUseCaseProvider, provideFeatureKnobUseCaseProvider, provideEmailPermissionUseCaseProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
        this.bindRegistrationPresenterProvider = DoubleCheck.provider((Provider) registrationPresenterProvider);
      }

      @Override
      public void inject(RegistrationFragment registrationfragment) {
        injectRegistrationFragment(registrationfragment);
      }

      @Override
      public LanguageSelectorComponent languageSelectorComponent() {
        // Returns a new instance on each call. LanguageSelectorComponentImpl is an inner class of
        // LandingActivityComponentImpl, not of this class, so it reads only landing-level fields.
        return new LanguageSelectorComponentImpl();
      }

      private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
        RegistrationFragment_MembersInjector.injectLandingView(instance, bindLandingActivityViewProvider.get());
        RegistrationFragment_MembersInjector.injectPresenter(instance, bindRegistrationPresenterProvider.get());
        RegistrationFragment_MembersInjector.injectThirdPartyLoginEntrance(instance, bindThirdPartyLoginEntranceProvider.get());
        // These two values skip the provider fields and ask the parent directly on each injection.
        // A null from the parent throws NullPointerException here.
        RegistrationFragment_MembersInjector.injectThreadExecutorProvider(instance, Preconditions.checkNotNullFromComponent(identityMainSubComponent.provideThreadExecutorProvider()));
        RegistrationFragment_MembersInjector.injectPostExecutionThread(instance, Preconditions.checkNotNullFromComponent(identityMainSubComponent.providePostExecutionThread()));
        return instance;
      }
    }

    /**
     * Holds the login interactor, built from identity settings, tracking config, the login
     * repository and feedback, and the login presenter over it.
     */
    private final class LoginComponentImpl implements LoginComponent {
      private Provider<LoginContract.ActionListener> bindLoginPresenterProvider;

      private Provider<LoginUseCase> bindLoginUseCaseProvider;

      private Provider<LoginPresenter> loginPresenterProvider;

      private Provider<LoginInteractor> loginInteractorProvider;

      private final LoginComponentImpl loginComponentImpl = this;

      LoginComponentImpl() {


        initialize();

      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize() {
        this.loginInteractorProvider = LoginInteractor_Factory.create(bindIdentitySettingsUseCaseProvider, bindIdentityTrackingConfigProvider, provideLoginRepositoryProvider, bindFeedbackUseCaseProvider);
        this.bindLoginUseCaseProvider = DoubleCheck.provider((Provider) loginInteractorProvider);
        // Arguments follow LoginPresenter_Factory.create, whose order differs from the
        // registration presenter's even for shared inputs, so edits must match this factory's own
        // parameter list.
        this.loginPresenterProvider = LoginPresenter_Factory.create(provideFeatureKnobUseCaseProvider, provideEmailPermissionUseCaseProvider, bindLoginUseCaseProvider, provideEventTrackerProvider, bindArrivalUseCaseProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
        this.bindLoginPresenterProvider = DoubleCheck.provider((Provider) loginPresenterProvider);
      }

      @Override
      public void inject(LoginFragment loginfragment) {
        injectLoginFragment(loginfragment);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectLandingView(instance, bindLandingActivityViewProvider.get());
        LoginFragment_MembersInjector.injectPresenter(instance, bindLoginPresenterProvider.get());
        // This is the same entrance object the activity and the registration fragment hold, so a
        // third-party login started here runs through the shared portal.
        LoginFragment_MembersInjector.injectThirdPartyLoginEntrance(instance, bindThirdPartyLoginEntranceProvider.get());
        return instance;
      }
    }

    /**
     * The language selector dialog presenter depends only on the parent's NativeLanguageUseCase.
     * This component is reached only through
     * RegistrationComponentImpl.languageSelectorComponent().
     */
    private final class LanguageSelectorComponentImpl implements LanguageSelectorComponent {
      private Provider<LanguageSelectorContract.ActionListener> bindLanguageSelectorPresenterProvider;

      private Provider<LanguageSelectorPresenter> languageSelectorPresenterProvider;

      private final LanguageSelectorComponentImpl languageSelectorComponentImpl = this;

      LanguageSelectorComponentImpl() {


        initialize();

      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize() {
        // Takes the parent adapter rather than the cached resolver, so each new presenter asks the
        // parent for the use case.
        this.languageSelectorPresenterProvider = LanguageSelectorPresenter_Factory.create(provideAppLanguageUseCaseProvider);
        this.bindLanguageSelectorPresenterProvider = DoubleCheck.provider((Provider) languageSelectorPresenterProvider);
      }

      @Override
      public void inject(LanguageSelectorDialogFragment languageselectordialogfragment) {
        injectLanguageSelectorDialogFragment(languageselectordialogfragment);
      }

      private LanguageSelectorDialogFragment injectLanguageSelectorDialogFragment(
          LanguageSelectorDialogFragment instance) {
        LanguageSelectorDialogFragment_MembersInjector.injectPresenter(instance, bindLanguageSelectorPresenterProvider.get());
        return instance;
      }
    }

    /**
     * The partner landing presenter needs arrival handling and both thread providers. The fragment
     * also receives the third-party login provider directly, instead of the entrance.
     */
    private final class LandingInitialPartnerComponentImpl implements LandingInitialPartnerComponent {
      private Provider<LandingInitialPartnerContract.ActionListener> bindPartnerLoginPresenterProvider;

      private Provider<LandingInitialPartnerPresenter> landingInitialPartnerPresenterProvider;

      private final LandingInitialPartnerComponentImpl landingInitialPartnerComponentImpl = this;

      LandingInitialPartnerComponentImpl() {


        initialize();

      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize() {
        // The order here is executor, arrival, post-execution thread, unlike the login and
        // registration presenters, which put both thread providers last.
        this.landingInitialPartnerPresenterProvider = LandingInitialPartnerPresenter_Factory.create(provideThreadExecutorProvider, bindArrivalUseCaseProvider, providePostExecutionThreadProvider);
        this.bindPartnerLoginPresenterProvider = DoubleCheck.provider((Provider) landingInitialPartnerPresenterProvider);
      }

      @Override
      public void inject(LandingInitialPartnerFragment landinginitialpartnerfragment) {
        injectLandingInitialPartnerFragment(landinginitialpartnerfragment);
      }

      private LandingInitialPartnerFragment injectLandingInitialPartnerFragment(
          LandingInitialPartnerFragment instance) {
        LandingInitialPartnerFragment_MembersInjector.injectLandingView(instance, bindLandingActivityViewProvider.get());
        LandingInitialPartnerFragment_MembersInjector.injectPresenter(instance, bindPartnerLoginPresenterProvider.get());
        // This is the same cached third-party login provider that the portal and the landing
        // presenter were built with.
        LandingInitialPartnerFragment_MembersInjector.injectThirdPartyLoginProvider(instance, bindThirdPartyLoginProvider.get());
        return instance;
      }
    }

    /**
     * The initial landing presenter needs only the two thread providers and feature knobs.
     */
    private final class LandingInitialComponentImpl implements LandingInitialComponent {
      private Provider<LandingInitialContract.ActionListener> bindLandingInitialPresenterProvider;

      private Provider<LandingInitialPresenter> landingInitialPresenterProvider;

      private final LandingInitialComponentImpl landingInitialComponentImpl = this;

      LandingInitialComponentImpl() {


        initialize();

      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize() {
        // The feature knob adapter sits between the two thread providers to match the parameter
        // order of LandingInitialPresenter_Factory.create.
        this.landingInitialPresenterProvider = LandingInitialPresenter_Factory.create(provideThreadExecutorProvider, provideFeatureKnobUseCaseProvider, providePostExecutionThreadProvider);
        this.bindLandingInitialPresenterProvider = DoubleCheck.provider((Provider) landingInitialPresenterProvider);
      }

      @Override
      public void inject(LandingInitialFragment landinginitialfragment) {
        injectLandingInitialFragment(landinginitialfragment);
      }

      /**
       * The view and entrance are landing-level, so they are the same objects the activity and the
       * other fragments hold, while the presenter is cached per component instance.
       */
      private LandingInitialFragment injectLandingInitialFragment(LandingInitialFragment instance) {
        LandingInitialFragment_MembersInjector.injectLandingView(instance, bindLandingActivityViewProvider.get());
        LandingInitialFragment_MembersInjector.injectPresenter(instance, bindLandingInitialPresenterProvider.get());
        LandingInitialFragment_MembersInjector.injectThirdPartyLoginEntrance(instance, bindThirdPartyLoginEntranceProvider.get());
        return instance;
      }
    }
  }
}
