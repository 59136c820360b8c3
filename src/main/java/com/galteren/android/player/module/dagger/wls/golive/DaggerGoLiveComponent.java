/*
 * Builds the object graph behind the go-live screen: a base presenter plus a go-live presenter
 * backed by a chain of interactors. After the builder receives the parent player component and the
 * activity, initialize wires every provider in dependency order, leaves first. Adapters read
 * repositories, executors and feature knobs from the parent; factories then build the dialog data,
 * reference, eligibility and go-live interactors, and finally the presenter. Each interface
 * binding is wrapped in DoubleCheck, so one component keeps a single instance of each interactor
 * and presenter. The account repository, feature knob and executor providers are shared by several
 * consumers.
 */
package com.galteren.android.player.module.dagger.wls.golive;

import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor_Factory;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveInteractor;
import com.galteren.android.player.module.domain.golive.GoLiveInteractor_Factory;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;
import com.galteren.android.player.module.wls.golive.GoLiveActivity;
import com.galteren.android.player.module.wls.golive.GoLiveActivity_MembersInjector;
import com.galteren.android.player.module.wls.golive.GoLiveContract;
import com.galteren.android.player.module.wls.golive.GoLivePresenter;
import com.galteren.android.player.module.wls.golive.GoLivePresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerGoLiveComponent {
  private DaggerGoLiveComponent() {}

  public static GoLiveComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The setters reject null at once and may be called in any order; build checks that both were
   * supplied.
   */
  private static final class Builder implements GoLiveComponent.Builder {
    private PlayerMainSubComponent playerMainSubComponent;

    private GoLiveActivity goLiveActivity;

    @Override
    public Builder playerMainSubComponent(PlayerMainSubComponent playerMainSubComponent) {
      this.playerMainSubComponent = Preconditions.checkNotNull(playerMainSubComponent);
      return this;
    }

    @Override
    public Builder goLiveActivity(GoLiveActivity goLiveActivity) {
      this.goLiveActivity = Preconditions.checkNotNull(goLiveActivity);
      return this;
    }

    @Override
    public GoLiveComponent build() {
      // An unset input throws IllegalStateException here, naming the missing class, before any
      // provider is wired.
      Preconditions.checkBuilderRequirement(playerMainSubComponent, PlayerMainSubComponent.class);
      Preconditions.checkBuilderRequirement(goLiveActivity, GoLiveActivity.class);
      return new GoLiveComponentImpl(playerMainSubComponent, goLiveActivity);
    }
  }

  /**
   * The fields are package-visible and written only in initialize; after construction they are
   * only read, by inject and by the providers that captured them.
   */
  private static final class GoLiveComponentImpl implements GoLiveComponent {
    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    Provider<TutorSessionRepository> provideTutorSessionRepositoryProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<DialogRepository> provideDialogRepositoryProvider;

    Provider<DialogDataProviderInteractor> dialogDataProviderInteractorProvider;

    /**
     * This interface binding caches the interactor made by the unscoped factory above it, so every
     * consumer asking for the use case shares one instance per component.
     */
    Provider<DialogDataProviderUseCase> bindDialogDataProviderUseCaseProvider;

    Provider<LessonRepository> provideLessonRepositoryProvider;

    Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    Provider<ReferenceRepository> provideReferenceRepositoryProvider;

    Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

    Provider<XPReferenceUseCase> bindXpReferenceUseCaseProvider;

    Provider<LessonEligibilityInteractor> lessonEligibilityInteractorProvider;

    Provider<LessonEligibilityUseCase> bindLessonEligibilityUseCaseProvider;

    /**
     * The raw factory field is kept apart from the cached binding, and only the binding is handed
     * to consumers.
     */
    Provider<GoLiveInteractor> goLiveInteractorProvider;

    Provider<GoLiveUseCase> bindGoLiveUseCaseProvider;

    Provider<GoLivePresenter> goLivePresenterProvider;

    Provider<GoLiveContract.ActionListener> bindGoLivePresenterProvider;

    GoLiveComponentImpl(
        PlayerMainSubComponent playerMainSubComponentParam,
        GoLiveActivity goLiveActivityParam) {

      initialize(playerMainSubComponentParam, goLiveActivityParam);
    }

    /**
     * The assignments follow the dependency graph: each factory is created from providers assigned
     * above it, and moving a line before its inputs would pass a null field into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final PlayerMainSubComponent playerMainSubComponentParam,
        final GoLiveActivity goLiveActivityParam) {
      // These three parent adapters feed both the base presenter and, further down, the go-live
      // presenter, so both presenters draw executors from the same adapters.
      this.provideAuthorizationRecoveryProvider =
          new ProvideAuthorizationRecoveryProvider(playerMainSubComponentParam);
      this.provideThreadExecutorProvider =
          new ProvideThreadExecutorProviderProvider(playerMainSubComponentParam);
      this.providePostExecutionThreadProvider =
          new ProvidePostExecutionThreadProvider(playerMainSubComponentParam);
      this.baseActivityPresenterProvider =
          BaseActivityPresenter_Factory.create(
              provideAuthorizationRecoveryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // Caches the base presenter; repeated injections on this component get the same instance.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      this.provideTutorSessionRepositoryProvider =
          new ProvideTutorSessionRepositoryProvider(playerMainSubComponentParam);
      this.provideAccountRepositoryProvider =
          new ProvideAccountRepositoryProvider(playerMainSubComponentParam);
      this.provideDialogRepositoryProvider =
          new ProvideDialogRepositoryProvider(playerMainSubComponentParam);
      // The dialog data interactor reads from the dialog and account repositories.
      this.dialogDataProviderInteractorProvider =
          DialogDataProviderInteractor_Factory.create(
              provideDialogRepositoryProvider, provideAccountRepositoryProvider);
      this.bindDialogDataProviderUseCaseProvider =
          DoubleCheck.provider((Provider) dialogDataProviderInteractorProvider);
      this.provideLessonRepositoryProvider =
          new ProvideLessonRepositoryProvider(playerMainSubComponentParam);
      this.provideFeatureKnobUseCaseProvider =
          new ProvideFeatureKnobUseCaseProvider(playerMainSubComponentParam);
      this.provideReferenceRepositoryProvider =
          new ProvideReferenceRepositoryProvider(playerMainSubComponentParam);
      // The reference interactor depends only on the reference repository and is cached by the
      // binding on the next line, which the eligibility interactor then consumes.
      this.xPReferenceInteractorProvider =
          XPReferenceInteractor_Factory.create(provideReferenceRepositoryProvider);
      this.bindXpReferenceUseCaseProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
      // Eligibility receives the cached reference use case rather than the raw factory, so it
      // shares this component's single reference interactor.
      this.lessonEligibilityInteractorProvider =
          LessonEligibilityInteractor_Factory.create(
              provideLessonRepositoryProvider,
              provideAccountRepositoryProvider,
              provideFeatureKnobUseCaseProvider,
              bindXpReferenceUseCaseProvider);
      this.bindLessonEligibilityUseCaseProvider =
          DoubleCheck.provider((Provider) lessonEligibilityInteractorProvider);
      // The go-live interactor combines the tutor session and account repositories with the cached
      // dialog and eligibility use cases and the feature knob, which eligibility also uses.
      this.goLiveInteractorProvider =
          GoLiveInteractor_Factory.create(
              provideTutorSessionRepositoryProvider,
              provideAccountRepositoryProvider,
              bindDialogDataProviderUseCaseProvider,
              bindLessonEligibilityUseCaseProvider,
              provideFeatureKnobUseCaseProvider);
      this.bindGoLiveUseCaseProvider = DoubleCheck.provider((Provider) goLiveInteractorProvider);
      // On the first request, the cached presenter binding asks this factory, which pulls the
      // executor, the post-execution thread and the go-live use case. That use case builds the
      // go-live interactor, which builds the dialog data and eligibility interactors, and
      // eligibility builds the reference interactor from the parent's reference repository. Later
      // requests stop at the first cached binding.
      this.goLivePresenterProvider =
          GoLivePresenter_Factory.create(
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider,
              bindGoLiveUseCaseProvider);
      this.bindGoLivePresenterProvider = DoubleCheck.provider((Provider) goLivePresenterProvider);
    }

    @Override
    public void inject(GoLiveActivity goLiveActivity) {
      injectGoLiveActivity(goLiveActivity);
    }

    /**
     * Sets the base presenter first, then the go-live presenter; both come from cached bindings,
     * so a second inject reuses the same instances.
     */
    private GoLiveActivity injectGoLiveActivity(GoLiveActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      GoLiveActivity_MembersInjector.injectPresenter(instance, bindGoLivePresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter class below forwards get to one parent component method and throws if that
     * method returns null. Nothing is cached at this level, so any reuse of repositories depends
     * on the parent's own bindings.
     */
    private static final class ProvideAuthorizationRecoveryProvider
        implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideAuthorizationRecoveryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        return Preconditions.checkNotNullFromComponent(
            playerMainSubComponent.provideAuthorizationRecovery());
      }
    }

    private static final class ProvideThreadExecutorProviderProvider
        implements Provider<ThreadExecutorProvider> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideThreadExecutorProviderProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public ThreadExecutorProvider get() {
        return Preconditions.checkNotNullFromComponent(
            playerMainSubComponent.provideThreadExecutorProvider());
      }
    }

    private static final class ProvidePostExecutionThreadProvider
        implements Provider<PostExecutionThread> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvidePostExecutionThreadProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNullFromComponent(
            playerMainSubComponent.providePostExecutionThread());
      }
    }

    /**
     * Supplies the tutor session repository, used only by the go-live interactor.
     */
    private static final class ProvideTutorSessionRepositoryProvider
        implements Provider<TutorSessionRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideTutorSessionRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public TutorSessionRepository get() {
        return Preconditions.checkNotNullFromComponent(
            playerMainSubComponent.provideTutorSessionRepository());
      }
    }

    /**
     * Supplies the account repository; this one adapter instance feeds the dialog data,
     * eligibility and go-live interactors.
     */
    private static final class ProvideAccountRepositoryProvider
        implements Provider<AccountRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideAccountRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public AccountRepository get() {
        return Preconditions.checkNotNullFromComponent(
            playerMainSubComponent.provideAccountRepository());
      }
    }

    /**
     * Supplies the dialog repository, used only by the dialog data interactor.
     */
    private static final class ProvideDialogRepositoryProvider
        implements Provider<DialogRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideDialogRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public DialogRepository get() {
        return Preconditions.checkNotNullFromComponent(
            playerMainSubComponent.provideDialogRepository());
      }
    }

    /**
     * Supplies the lesson repository, used only by the eligibility interactor.
     */
    private static final class ProvideLessonRepositoryProvider
        implements Provider<LessonRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideLessonRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public LessonRepository get() {
        return Preconditions.checkNotNullFromComponent(
            playerMainSubComponent.provideLessonRepository());
      }
    }

    /**
     * Supplies the feature knob use case that both the eligibility and go-live interactors read.
     */
    private static final class ProvideFeatureKnobUseCaseProvider
        implements Provider<FeatureKnobUseCase> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideFeatureKnobUseCaseProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public FeatureKnobUseCase get() {
        return Preconditions.checkNotNullFromComponent(
            playerMainSubComponent.provideFeatureKnobUseCase());
      }
    }

    /**
     * Supplies the reference repository that the reference interactor wraps.
     */
    private static final class ProvideReferenceRepositoryProvider
        implements Provider<ReferenceRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideReferenceRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public ReferenceRepository get() {
        // A null from the parent throws here, at the first get that reaches this adapter, not at
        // build time, since initialize only constructs providers.
        return Preconditions.checkNotNullFromComponent(
            playerMainSubComponent.provideReferenceRepository());
      }
    }
  }
}
