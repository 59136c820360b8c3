/*
 * Wires the comprehension quiz screen's object graph in two levels. A builder collects a
 * QuizMainSubComponent and the parent activity, then builds an activity-level component. That
 * component's initialize step wraps each dependency the parent component supplies in a Provider
 * and layers factories and once-only wrappers on top. The activity-level component injects the
 * activity's two presenters and hands out fragment-level components, which read its provider
 * fields directly and add their own interactors and the fragment presenter. Providers must be
 * assigned in dependency order, because each factory captures the Provider references it is given
 * at the moment it is created.
 */
package com.galteren.android.quiz.module.dagger.cq;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor_Factory;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor_Factory;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor_Factory;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;
import com.galteren.android.core.lib.domain.repositories.PaywallRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.quiz.module.cq.ComprehensionQuizContract;
import com.galteren.android.quiz.module.cq.ComprehensionQuizFragment;
import com.galteren.android.quiz.module.cq.ComprehensionQuizFragment_MembersInjector;
import com.galteren.android.quiz.module.cq.ComprehensionQuizPresenter;
import com.galteren.android.quiz.module.cq.ComprehensionQuizPresenter_Factory;
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentActivity;
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentActivity_MembersInjector;
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentContract;
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentPresenter;
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentPresenter_Factory;
import com.galteren.android.quiz.module.domain.ComprehensionQuizInteractor;
import com.galteren.android.quiz.module.domain.ComprehensionQuizInteractor_Factory;
import com.galteren.android.quiz.module.domain.ComprehensionQuizUseCase;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.QuizMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only the static builder() method and the nested implementations; the private constructor
 * below keeps it from being instantiated.
 */
public final class DaggerComprehensionQuizComponent {
  private DaggerComprehensionQuizComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate activities get separate component graphs with
   * no once-only instances shared between them at this level.
   */
  public static ComprehensionQuizComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs. The setters may be called in any order, and a later call
   * replaces the earlier value, but build() refuses to run until both are set.
   */
  private static final class Builder implements ComprehensionQuizComponent.Builder {
    private ComprehensionQuizParentActivity comprehensiveActivity;

    private QuizMainSubComponent quizMainSubComponent;

    @Override
    public Builder quizMainSubComponent(QuizMainSubComponent mainSubComponent) {
      // checkNotNull throws NullPointerException at once, so a null is reported at this setter
      // rather than later in build().
      this.quizMainSubComponent = Preconditions.checkNotNull(mainSubComponent);
      return this;
    }

    @Override
    public Builder comprehensiveActivity(ComprehensionQuizParentActivity comprehensiveActivity) {
      // The activity setter rejects null in the same immediate way.
      this.comprehensiveActivity = Preconditions.checkNotNull(comprehensiveActivity);
      return this;
    }

    @Override
    public ComprehensionQuizComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was never called. For example, calling build() after only quizMainSubComponent(...)
      // fails on the activity check on the next line.
      Preconditions.checkBuilderRequirement(quizMainSubComponent, QuizMainSubComponent.class);
      Preconditions.checkBuilderRequirement(comprehensiveActivity,
          ComprehensionQuizParentActivity.class);
      return new ComprehensionQuizComponentImpl(quizMainSubComponent, comprehensiveActivity);
    }
  }

  /**
   * Activity-level graph. Its package-private Provider fields are read by
   * ComprehensionQuizFragmentComponentImpl, so every fragment component created from one instance
   * shares the once-only objects held here.
   */
  private static final class ComprehensionQuizComponentImpl implements ComprehensionQuizComponent {
    /**
     * Self reference handed to each fragment component so that component can reach this instance's
     * provider fields.
     */
    private final ComprehensionQuizComponentImpl comprehensionQuizComponentImpl = this;

    /**
     * Filled with an adapter that asks the parent component again on every get(), as are the other
     * fields set from the Provide...Provider classes below.
     */
    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    /**
     * Plain factory: each get() builds a new BaseActivityPresenter. The code reaches it only
     * through the once-only wrapper below.
     */
    Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    /**
     * Once-only wrapper over the factory above, typed as the contract interface the activity
     * receives.
     */
    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    Provider<ComprehensionQuizParentPresenter> comprehensionQuizParentPresenterProvider;

    /**
     * Once-only wrapper over the parent presenter factory; the activity's presenter field is set
     * from this.
     */
    Provider<ComprehensionQuizParentContract.ActionListener> bindComprehensionQuizParentActionListenerProvider;

    Provider<ComprehensionQuizRepository> provideComprehensionQuizRepositoryProvider;

    Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    /**
     * Unwrapped interactor factory. The daily goal interactor is given the wrapped field below
     * instead, so it receives one shared preference use case.
     */
    Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

    Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

    Provider<GoalRepository> provideGoalRepositoryProvider;

    Provider<AccountDailyGoalInteractor> accountDailyGoalInteractorProvider;

    /**
     * Once-only daily goal use case. Every fragment component's quiz interactor resolves to this
     * same instance.
     */
    Provider<AccountDailyGoalUseCase> bindAccountDailyGoalUseCaseProvider;

    Provider<ReferenceRepository> provideReferenceRepositoryProvider;

    Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

    /**
     * Once-only XP reference use case, shared the same way with every fragment component's quiz
     * interactor.
     */
    Provider<XPReferenceUseCase> bindXpReferenceUseCaseProvider;

    Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;

    Provider<DialogProgressRepository> provideDialogProgressRepositoryProvider;

    Provider<DialogRepository> provideDialogRepositoryProvider;

    Provider<TrackSelectorRepository> provideTrackSelectorRepositoryProvider;

    Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    Provider<PaywallRepository> providePaywallRepositoryProvider;

    Provider<AccountContentRepository> provideContentFacetRepositoryProvider;

    ComprehensionQuizComponentImpl(QuizMainSubComponent quizMainSubComponent,
        ComprehensionQuizParentActivity comprehensiveActivityParam) {

      // All wiring happens here, but no dependency object is created until some get() is called.
      initialize(quizMainSubComponent, comprehensiveActivityParam);

    }

    /**
     * Builds the provider graph without creating any dependency objects. Each factory call
     * captures its argument Providers at that moment, so a field still null when passed would stay
     * null inside the factory and fail on the first get(). For example,
     * bindAccountPreferenceUseCaseProvider must be set before accountDailyGoalInteractorProvider
     * is created from it.
     */
    private void initialize(final QuizMainSubComponent quizMainSubComponent,
        final ComprehensionQuizParentActivity comprehensiveActivityParam) {
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(quizMainSubComponent);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(quizMainSubComponent);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(quizMainSubComponent);
      // The base presenter factory needs authorization recovery, the thread executor provider and
      // the post-execution thread, all three assigned just above.
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // DoubleCheck.provider memoizes: the first get() runs the factory, and later calls return
      // that same presenter. The raw cast lets the presenter-typed provider serve as the
      // interface-typed field.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      // The parent presenter depends only on the two threading providers, so it can be wired right
      // after them.
      this.comprehensionQuizParentPresenterProvider = ComprehensionQuizParentPresenter_Factory.create(provideThreadExecutorProvider, providePostExecutionThreadProvider);
      this.bindComprehensionQuizParentActionListenerProvider = DoubleCheck.provider((Provider) comprehensionQuizParentPresenterProvider);
      this.provideComprehensionQuizRepositoryProvider = new ProvideComprehensionQuizRepositoryProvider(quizMainSubComponent);
      this.provideAccountPreferenceRepositoryProvider = new ProvideAccountPreferenceRepositoryProvider(quizMainSubComponent);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(quizMainSubComponent);
      // The preference interactor is built from the preference and account repository adapters set
      // just above.
      this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(provideAccountPreferenceRepositoryProvider, provideAccountRepositoryProvider);
      this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
      this.provideGoalRepositoryProvider = new ProvideGoalRepositoryProvider(quizMainSubComponent);
      // Takes the memoized preference use case rather than the raw interactor factory, so the
      // daily goal interactor never creates a second preference interactor of its own.
      this.accountDailyGoalInteractorProvider = AccountDailyGoalInteractor_Factory.create(bindAccountPreferenceUseCaseProvider, provideAccountRepositoryProvider, provideGoalRepositoryProvider, provideThreadExecutorProvider);
      this.bindAccountDailyGoalUseCaseProvider = DoubleCheck.provider((Provider) accountDailyGoalInteractorProvider);
      this.provideReferenceRepositoryProvider = new ProvideReferenceRepositoryProvider(quizMainSubComponent);
      // The XP reference interactor's only input is the reference repository.
      this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(provideReferenceRepositoryProvider);
      this.bindXpReferenceUseCaseProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
      // These last adapters are not used by the activity injection below. They exist for the
      // fragment components, whose initialize() reads each of them.
      this.provideProgressEventUseCaseProvider = new ProvideProgressEventUseCaseProvider(quizMainSubComponent);
      this.provideDialogProgressRepositoryProvider = new ProvideDialogProgressRepositoryProvider(quizMainSubComponent);
      this.provideDialogRepositoryProvider = new ProvideDialogRepositoryProvider(quizMainSubComponent);
      this.provideTrackSelectorRepositoryProvider = new ProvideTrackSelectorRepositoryProvider(quizMainSubComponent);
      this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCaseProvider(quizMainSubComponent);
      this.providePaywallRepositoryProvider = new ProvidePaywallRepositoryProvider(quizMainSubComponent);
      this.provideContentFacetRepositoryProvider = new ProvideContentFacetRepositoryProvider(quizMainSubComponent);
    }

    @Override
    public ComprehensionQuizFragmentComponent comprehensiveQuizFragmentComponent() {
      // Returns a new fragment component on every call. Each one has its own memoized presenter
      // and interactors, while the activity-level wrapped use cases stay shared. Two fragments
      // injected through two such components get two presenters but one daily goal use case.
      return new ComprehensionQuizFragmentComponentImpl(comprehensionQuizComponentImpl);
    }

    @Override
    public void inject(ComprehensionQuizParentActivity comprehensionQuizParentActivity) {
      // Delegates to the private helper that sets the fields.
      injectComprehensionQuizParentActivity(comprehensionQuizParentActivity);
    }

    private ComprehensionQuizParentActivity injectComprehensionQuizParentActivity(
        ComprehensionQuizParentActivity instance) {
      // The base presenter is injected first, then the screen-specific presenter. Both come from
      // once-only wrappers, so injecting the activity again through this component sets the same
      // two instances.
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      ComprehensionQuizParentActivity_MembersInjector.injectPresenter(instance, bindComprehensionQuizParentActionListenerProvider.get());
      return instance;
    }

    /**
     * Forwards get() to the parent component and caches nothing itself. checkNotNullFromComponent
     * throws NullPointerException if the parent returns null.
     */
    private static final class ProvideAccountPreferenceRepositoryProvider implements Provider<AccountPreferenceRepository> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideAccountPreferenceRepositoryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public AccountPreferenceRepository get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideAccountPreferenceRepository());
      }
    }

    private static final class ProvideAccountRepositoryProvider implements Provider<AccountRepository> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideAccountRepositoryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public AccountRepository get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideAccountRepository());
      }
    }

    /**
     * Forwards with the same null check, for the authorization recovery use case consumed by the
     * base presenter factory.
     */
    private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideAuthorizationRecoveryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideAuthorizationRecovery());
      }
    }

    /**
     * Forwards the quiz repository, which only the fragment-level quiz interactor consumes.
     */
    private static final class ProvideComprehensionQuizRepositoryProvider implements Provider<ComprehensionQuizRepository> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideComprehensionQuizRepositoryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public ComprehensionQuizRepository get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideComprehensionQuizRepository());
      }
    }

    /**
     * Forwards provideContentFacetRepository(). The result is typed AccountContentRepository and
     * goes to the dialog paywall interactor.
     */
    private static final class ProvideContentFacetRepositoryProvider implements Provider<AccountContentRepository> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideContentFacetRepositoryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public AccountContentRepository get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideContentFacetRepository());
      }
    }

    /**
     * Forwards the dialog progress repository to the fragment-level quiz interactor.
     */
    private static final class ProvideDialogProgressRepositoryProvider implements Provider<DialogProgressRepository> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideDialogProgressRepositoryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public DialogProgressRepository get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideDialogProgressRepository());
      }
    }

    /**
     * Forwards the dialog repository to the dialog-of-the-day interactor.
     */
    private static final class ProvideDialogRepositoryProvider implements Provider<DialogRepository> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideDialogRepositoryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public DialogRepository get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideDialogRepository());
      }
    }

    /**
     * Forwards the feature knob use case to the dialog paywall interactor.
     */
    private static final class ProvideFeatureKnobUseCaseProvider implements Provider<FeatureKnobUseCase> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideFeatureKnobUseCaseProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public FeatureKnobUseCase get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideFeatureKnobUseCase());
      }
    }

    /**
     * Forwards the goal repository to the daily goal interactor.
     */
    private static final class ProvideGoalRepositoryProvider implements Provider<GoalRepository> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideGoalRepositoryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public GoalRepository get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideGoalRepository());
      }
    }

    /**
     * Forwards the paywall repository to the dialog paywall interactor.
     */
    private static final class ProvidePaywallRepositoryProvider implements Provider<PaywallRepository> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvidePaywallRepositoryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public PaywallRepository get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.providePaywallRepository());
      }
    }

    /**
     * Forwards the post-execution thread. It is used by the base presenter, the parent presenter
     * and the fragment presenter.
     */
    private static final class ProvidePostExecutionThreadProvider implements Provider<PostExecutionThread> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvidePostExecutionThreadProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.providePostExecutionThread());
      }
    }

    /**
     * Forwards the progress event use case to the fragment-level quiz interactor.
     */
    private static final class ProvideProgressEventUseCaseProvider implements Provider<ProgressEventUseCase> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideProgressEventUseCaseProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public ProgressEventUseCase get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideProgressEventUseCase());
      }
    }

    /**
     * Forwards the reference repository to the XP reference interactor.
     */
    private static final class ProvideReferenceRepositoryProvider implements Provider<ReferenceRepository> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideReferenceRepositoryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public ReferenceRepository get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideReferenceRepository());
      }
    }

    /**
     * Forwards the thread executor provider to three presenters and to the daily goal and dialog
     * paywall interactors. It is not memoized here, so each get() returns whatever the parent
     * returns on that call.
     */
    private static final class ProvideThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideThreadExecutorProviderProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public ThreadExecutorProvider get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideThreadExecutorProvider());
      }
    }

    /**
     * Forwards the track selector repository. Both the dialog-of-the-day and dialog paywall
     * interactors consume it.
     */
    private static final class ProvideTrackSelectorRepositoryProvider implements Provider<TrackSelectorRepository> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideTrackSelectorRepositoryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public TrackSelectorRepository get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideTrackSelectorRepository());
      }
    }
  }

  /**
   * Fragment-level graph tied to one activity-level instance. It owns the quiz, dialog-of-the-day
   * and paywall use cases and the fragment presenter, and takes every other dependency from its
   * parent.
   */
  private static final class ComprehensionQuizFragmentComponentImpl implements ComprehensionQuizFragmentComponent {
    private final ComprehensionQuizFragmentComponentImpl comprehensionQuizFragmentComponentImpl = this;

    /**
     * Parent graph whose provider fields initialize() reads. It must be set before initialize()
     * runs.
     */
    private final ComprehensionQuizComponentImpl comprehensionQuizComponentImpl;

    Provider<ComprehensionQuizInteractor> comprehensionQuizInteractorProvider;

    Provider<ComprehensionQuizUseCase> bindComprehensionQuizUseCaseProvider;

    Provider<DialogOfTheDayInteractor> dialogOfTheDayInteractorProvider;

    Provider<DialogOfTheDayUseCase> bindDialogOfTheDayUseCaseProvider;

    Provider<DialogPaywallInteractor> dialogPaywallInteractorProvider;

    Provider<DialogPaywallUseCase> bindDialogPaywallUseCaseProvider;

    Provider<ComprehensionQuizPresenter> comprehensionQuizPresenterProvider;

    Provider<ComprehensionQuizContract.ActionListener> bindComprehensiveQuizActionListenerProvider;

    ComprehensionQuizFragmentComponentImpl(
        ComprehensionQuizComponentImpl comprehensionQuizComponentImplParam) {
      this.comprehensionQuizComponentImpl = comprehensionQuizComponentImplParam;
      // Must follow the assignment above; otherwise initialize() would read fields of a null
      // reference.
      initialize();

    }

    /**
     * Wires in order: the quiz interactor, then dialog of the day, then the paywall interactor,
     * which takes the memoized dialog-of-the-day use case, then the presenter, which takes the
     * memoized quiz and paywall use cases.
     */
    private void initialize() {
      // Combines six parent providers. Two of them, daily goal and XP reference, are parent-level
      // once-only wrappers, so their instances are shared across fragment components.
      this.comprehensionQuizInteractorProvider = ComprehensionQuizInteractor_Factory.create(comprehensionQuizComponentImpl.provideComprehensionQuizRepositoryProvider, comprehensionQuizComponentImpl.bindAccountDailyGoalUseCaseProvider, comprehensionQuizComponentImpl.bindXpReferenceUseCaseProvider, comprehensionQuizComponentImpl.provideAccountRepositoryProvider, comprehensionQuizComponentImpl.provideProgressEventUseCaseProvider, comprehensionQuizComponentImpl.provideDialogProgressRepositoryProvider);
      this.bindComprehensionQuizUseCaseProvider = DoubleCheck.provider((Provider) comprehensionQuizInteractorProvider);
      this.dialogOfTheDayInteractorProvider = DialogOfTheDayInteractor_Factory.create(comprehensionQuizComponentImpl.provideDialogRepositoryProvider, comprehensionQuizComponentImpl.provideAccountRepositoryProvider, comprehensionQuizComponentImpl.provideTrackSelectorRepositoryProvider);
      this.bindDialogOfTheDayUseCaseProvider = DoubleCheck.provider((Provider) dialogOfTheDayInteractorProvider);
      // Uses this component's memoized dialog-of-the-day use case, so it must be wired after
      // bindDialogOfTheDayUseCaseProvider is assigned.
      this.dialogPaywallInteractorProvider = DialogPaywallInteractor_Factory.create(bindDialogOfTheDayUseCaseProvider, comprehensionQuizComponentImpl.provideFeatureKnobUseCaseProvider, comprehensionQuizComponentImpl.provideAccountRepositoryProvider, comprehensionQuizComponentImpl.providePaywallRepositoryProvider, comprehensionQuizComponentImpl.provideContentFacetRepositoryProvider, comprehensionQuizComponentImpl.provideTrackSelectorRepositoryProvider, comprehensionQuizComponentImpl.provideThreadExecutorProvider);
      this.bindDialogPaywallUseCaseProvider = DoubleCheck.provider((Provider) dialogPaywallInteractorProvider);
      // The presenter gets its threading providers from the parent and the two wrapped use cases
      // from this component.
      this.comprehensionQuizPresenterProvider = ComprehensionQuizPresenter_Factory.create(comprehensionQuizComponentImpl.provideThreadExecutorProvider, comprehensionQuizComponentImpl.providePostExecutionThreadProvider, bindComprehensionQuizUseCaseProvider, bindDialogPaywallUseCaseProvider);
      // Memoized, so every fragment injected by this component receives the same presenter.
      this.bindComprehensiveQuizActionListenerProvider = DoubleCheck.provider((Provider) comprehensionQuizPresenterProvider);
    }

    @Override
    public void inject(ComprehensionQuizFragment comprehensionQuizFragment) {
      injectComprehensionQuizFragment(comprehensionQuizFragment);
    }

    private ComprehensionQuizFragment injectComprehensionQuizFragment(
        ComprehensionQuizFragment instance) {
      // Only the presenter field is set. The first call creates the presenter along with its quiz
      // and paywall use case graph.
      ComprehensionQuizFragment_MembersInjector.injectPresenter(instance, bindComprehensiveQuizActionListenerProvider.get());
      return instance;
    }
  }
}
