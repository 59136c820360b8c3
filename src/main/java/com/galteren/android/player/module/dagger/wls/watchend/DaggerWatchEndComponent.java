/*
 * Builds the watch-end screen's object graph with Dagger. A builder takes the parent player
 * component and the activity and creates a component whose constructor fills a chain of providers.
 * That component injects presenters into the activity, and through child components made fresh on
 * each call, into three fragments. Parent services such as repositories and executors come through
 * small adapter providers that call the parent on each get. Use cases and presenters are wrapped
 * in DoubleCheck, so each component instance hands out one shared object of each. Providers must
 * be created in dependency order, because each factory keeps the provider references it was given
 * at creation.
 */
package com.galteren.android.player.module.dagger.wls.watchend;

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
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.PaywallRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor_Factory;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.player.module.domain.watch.watchend.WatchEndInteractor;
import com.galteren.android.player.module.domain.watch.watchend.WatchEndInteractor_Factory;
import com.galteren.android.player.module.domain.watch.watchend.WatchEndUseCase;
import com.galteren.android.player.module.wls.watchend.WatchEndActivity;
import com.galteren.android.player.module.wls.watchend.WatchEndActivity_MembersInjector;
import com.galteren.android.player.module.wls.watchend.WatchEndContract;
import com.galteren.android.player.module.wls.watchend.WatchEndPresenter;
import com.galteren.android.player.module.wls.watchend.WatchEndPresenter_Factory;
import com.galteren.android.player.module.wls.watchend.complete.WatchCompleteContract;
import com.galteren.android.player.module.wls.watchend.complete.WatchCompleteFragment;
import com.galteren.android.player.module.wls.watchend.complete.WatchCompleteFragment_MembersInjector;
import com.galteren.android.player.module.wls.watchend.complete.WatchCompletePresenter;
import com.galteren.android.player.module.wls.watchend.complete.WatchCompletePresenter_Factory;
import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqContract;
import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqFragment;
import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqFragment_MembersInjector;
import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqPresenter_Factory;
import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompleteContract;
import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompleteFragment;
import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompleteFragment_MembersInjector;
import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompletePresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Outer holder whose only public entry is builder(); the component, its builder and the fragment
 * components are private nested classes reached only through the WatchEndComponent interfaces.
 */
public final class DaggerWatchEndComponent {

  private DaggerWatchEndComponent() {
  }

  /**
   * Each call returns a new builder, so two builders never share inputs; the caller must set both
   * the parent component and the activity before build().
   */
  public static WatchEndComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs; the setters may be called in any order, and calling one
   * twice replaces the earlier value.
   */
  private static final class Builder implements WatchEndComponent.Builder {

    private PlayerMainSubComponent playerMainSubComponent;

    private WatchEndActivity watchEndActivity;

    @Override
    public WatchEndComponent.Builder playerMainSubComponent(
        PlayerMainSubComponent playerMainSubComponent) {
      // checkNotNull throws NullPointerException at once, so a null parent fails at this setter
      // rather than later inside build().
      this.playerMainSubComponent = Preconditions.checkNotNull(playerMainSubComponent);
      return this;
    }

    @Override
    public WatchEndComponent.Builder watchEndActivity(WatchEndActivity watchEndActivity) {
      // Same eager null rejection as the parent setter, applied to the activity.
      this.watchEndActivity = Preconditions.checkNotNull(watchEndActivity);
      return this;
    }

    @Override
    public WatchEndComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was never called; for example builder().watchEndActivity(a).build() fails on
      // PlayerMainSubComponent before any provider exists.
      Preconditions.checkBuilderRequirement(playerMainSubComponent, PlayerMainSubComponent.class);
      Preconditions.checkBuilderRequirement(watchEndActivity, WatchEndActivity.class);
      // The builder keeps its references after build(), so calling build() again yields a second,
      // independent component with its own cached presenters and use cases.
      return new WatchEndComponentImpl(playerMainSubComponent, watchEndActivity);
    }
  }

  /**
   * Holds every provider for the activity scope. Its fields are assigned only by the two
   * initialize methods during construction, so child components can read them directly once the
   * constructor has returned.
   */
  private static final class WatchEndComponentImpl implements WatchEndComponent {

    /**
     * Self-reference handed to each child component so the child can read this component's
     * provider fields.
     */
    private final WatchEndComponentImpl watchEndComponentImpl = this;

    /**
     * Unwrapped interactor factories; each feeds exactly one DoubleCheck-wrapped bind field below
     * and is not read again after initialization.
     */
    private Provider<AffiliatedClassInteractor> affiliatedClassInteractorProvider;

    private Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

    private Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

    private Provider<DialogDataProviderInteractor> dialogDataProviderInteractorProvider;

    private Provider<ComprehensionQuizSettingsInteractor> comprehensionQuizSettingsInteractorProvider;

    private Provider<WatchEndInteractor> watchEndInteractorProvider;

    private Provider<DialogOfTheDayInteractor> dialogOfTheDayInteractorProvider;

    private Provider<DialogPaywallInteractor> dialogPaywallInteractorProvider;

    private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    /**
     * Adapters onto the parent component; this account repository adapter alone is passed to six
     * factories in this class.
     */
    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<AffiliatedClassRepository> provideAffiliatedClassRepositoryProvider;

    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    private Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    private Provider<DialogRepository> provideDialogRepositoryProvider;

    private Provider<WatchEndPresenter> watchEndPresenterProvider;

    private Provider<PaywallRepository> providePaywallRepositoryProvider;

    private Provider<TrackSelectorRepository> provideTrackSelectorRepositoryProvider;

    private Provider<AccountContentRepository> provideContentFacetRepositoryProvider;

    /**
     * Created in initialize2 but read only by the complete-fragment component, for its XP
     * reference interactor.
     */
    private Provider<ReferenceRepository> provideReferenceRepositoryProvider;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    private Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    /**
     * Scoped views of the interactors, typed as their use-case interfaces. The first get() builds
     * the interactor, and later calls return that same object for the life of this component.
     */
    private Provider<AffiliatedClassUseCase> bindAffiliatedClassUseCaseProvider;

    private Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

    private Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

    private Provider<ComprehensionQuizSettingsUseCase> bindComprehensionQuizSettingsUseCaseProvider;

    private Provider<DialogDataProviderUseCase> bindDialogDataProviderUseCaseProvider;

    private Provider<WatchEndUseCase> bindWatchEndUseCaseProvider;

    private Provider<DialogOfTheDayUseCase> bindDialogOfTheDayUseCaseProvider;

    private Provider<DialogPaywallUseCase> bindDialogPaywallUseCaseProvider;

    /**
     * Activity-level presenters that injectWatchEndActivity hands to WatchEndActivity.
     */
    private Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    private Provider<WatchEndContract.ActionListener> bindWatchEndPresenterProvider;

    private WatchEndComponentImpl(PlayerMainSubComponent playerMainSubComponent,
        WatchEndActivity watchEndActivityParam) {

      // initialize must run before initialize2, because the second half reads
      // bindDialogOfTheDayUseCaseProvider, bindWatchEndUseCaseProvider and several adapters set by
      // the first. Swapping the calls would hand null providers to the paywall and watch-end
      // presenter factories.
      initialize(playerMainSubComponent, watchEndActivityParam);
      initialize2(playerMainSubComponent, watchEndActivityParam);
    }

    /**
     * Creates providers in strict dependency order, since a factory stores the provider references
     * it gets at create() time; moving a line above the assignment it reads would capture null.
     * Only provider objects are made here: interactors and presenters are built lazily on the
     * first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PlayerMainSubComponent playerMainSubComponent,
        final WatchEndActivity watchEndActivityParam) {
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(playerMainSubComponent);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(playerMainSubComponent);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(playerMainSubComponent);
      // The base presenter depends only on parent services: the authorization recovery use case,
      // the thread executor and the post-execution thread.
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // The raw cast lets a Provider<BaseActivityPresenter> stand in for
      // Provider<BaseActivityContract.ActionListener>; DoubleCheck then caches the first
      // presenter, so repeated injections share it.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(playerMainSubComponent);
      this.provideAffiliatedClassRepositoryProvider = new ProvideAffiliatedClassRepositoryProvider(playerMainSubComponent);
      this.affiliatedClassInteractorProvider = AffiliatedClassInteractor_Factory.create(provideAccountRepositoryProvider, provideAffiliatedClassRepositoryProvider);
      // Wrapped before VideoSettings and ComprehensionQuizSettings take it, so both receive this
      // same scoped provider and, once it is built, the same interactor instance.
      this.bindAffiliatedClassUseCaseProvider = DoubleCheck.provider((Provider) affiliatedClassInteractorProvider);
      this.provideAccountPreferenceRepositoryProvider = new ProvideAccountPreferenceRepositoryProvider(playerMainSubComponent);
      this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(provideAccountPreferenceRepositoryProvider, provideAccountRepositoryProvider);
      this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
      this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCaseProvider(playerMainSubComponent);
      // On its first get() this factory pulls a FeatureKnobUseCase and an AccountRepository from
      // the parent, plus the cached affiliated-class and account-preference interactors, building
      // those first if nothing has asked for them yet.
      this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(provideFeatureKnobUseCaseProvider, bindAffiliatedClassUseCaseProvider, bindAccountPreferenceUseCaseProvider, provideAccountRepositoryProvider, provideThreadExecutorProvider);
      this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);
      this.provideDialogRepositoryProvider = new ProvideDialogRepositoryProvider(playerMainSubComponent);
      this.dialogDataProviderInteractorProvider = DialogDataProviderInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider);
      this.bindDialogDataProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogDataProviderInteractorProvider);
      // Quiz settings sit on three scoped use cases, so dialog data, video settings and affiliated
      // class must all be assigned above this line.
      this.comprehensionQuizSettingsInteractorProvider = ComprehensionQuizSettingsInteractor_Factory.create(bindDialogDataProviderUseCaseProvider, bindVideoSettingsUseCaseProvider, bindAffiliatedClassUseCaseProvider);
      this.bindComprehensionQuizSettingsUseCaseProvider = DoubleCheck.provider((Provider) comprehensionQuizSettingsInteractorProvider);
      // The quiz-settings use case is the only input here. Traced through, the first
      // bindWatchEndUseCaseProvider.get() builds WatchEndInteractor,
      // ComprehensionQuizSettingsInteractor, DialogDataProviderInteractor,
      // VideoSettingsInteractor, AffiliatedClassInteractor and AccountPreferenceInteractor, each
      // once per component.
      this.watchEndInteractorProvider = WatchEndInteractor_Factory.create(bindComprehensionQuizSettingsUseCaseProvider);
      this.bindWatchEndUseCaseProvider = DoubleCheck.provider((Provider) watchEndInteractorProvider);
      this.provideTrackSelectorRepositoryProvider = new ProvideTrackSelectorRepositoryProvider(playerMainSubComponent);
      // Dialog of the day draws on the dialog, account and track selector repositories; its scoped
      // wrapper on the next line is what initialize2 later feeds to the paywall interactor.
      this.dialogOfTheDayInteractorProvider = DialogOfTheDayInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider, provideTrackSelectorRepositoryProvider);
      this.bindDialogOfTheDayUseCaseProvider = DoubleCheck.provider((Provider) dialogOfTheDayInteractorProvider);
    }

    /**
     * Second half of setup; it reads fields assigned by initialize, so the constructor has to run
     * it afterwards.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final PlayerMainSubComponent playerMainSubComponent,
        final WatchEndActivity watchEndActivityParam) {
      this.providePaywallRepositoryProvider = new ProvidePaywallRepositoryProvider(playerMainSubComponent);
      this.provideContentFacetRepositoryProvider = new ProvideContentFacetRepositoryProvider(playerMainSubComponent);
      // The paywall interactor takes seven inputs: the scoped dialog-of-the-day use case, plus six
      // adapters that query the parent on each get().
      this.dialogPaywallInteractorProvider = DialogPaywallInteractor_Factory.create(bindDialogOfTheDayUseCaseProvider, provideFeatureKnobUseCaseProvider, provideAccountRepositoryProvider, providePaywallRepositoryProvider, provideContentFacetRepositoryProvider, provideTrackSelectorRepositoryProvider, provideThreadExecutorProvider);
      this.bindDialogPaywallUseCaseProvider = DoubleCheck.provider((Provider) dialogPaywallInteractorProvider);
      // The activity presenter combines the watch-end and paywall use cases with both executors;
      // the next line wraps it, so every inject() through this component gets one presenter.
      this.watchEndPresenterProvider = WatchEndPresenter_Factory.create(bindWatchEndUseCaseProvider, bindDialogPaywallUseCaseProvider, providePostExecutionThreadProvider, provideThreadExecutorProvider);
      this.bindWatchEndPresenterProvider = DoubleCheck.provider((Provider) watchEndPresenterProvider);
      // Nothing in this class reads this provider. The complete-fragment component reads it when
      // it is built, which can only happen after this constructor has returned.
      this.provideReferenceRepositoryProvider = new ProvideReferenceRepositoryProvider(playerMainSubComponent);
    }

    /**
     * Can be called for several activities. Each receives the same cached base and watch-end
     * presenters from this component.
     */
    @Override
    public void inject(WatchEndActivity activity) {
      injectWatchEndActivity(activity);
    }

    /**
     * Each call creates a new child component, so the child's own scoped objects (the XP reference
     * use case and the complete presenter) differ between calls, while objects cached in this
     * parent are shared.
     */
    @Override
    public WatchCompleteFragmentComponent watchCompleteFragmentComponent(
        ) {
      return new WatchCompleteFragmentComponentImpl(watchEndComponentImpl);
    }

    /**
     * Same per-call creation as the complete-fragment component; the presenter it yields is cached
     * only inside the returned child.
     */
    @Override
    public WatchIncompleteFragmentComponent watchIncompleteFragmentComponent(
        ) {
      return new WatchIncompleteFragmentComponentImpl(watchEndComponentImpl);
    }

    /**
     * Same per-call creation; the quiz presenter is cached only within the child returned here.
     */
    @Override
    public WatchWithCqFragmentComponent watchWithCqFragmentComponent(
        ) {
      return new WatchWithCqFragmentComponentImpl(watchEndComponentImpl);
    }

    /**
     * Sets the base presenter before the screen presenter. The first get() on each builds its
     * whole dependency chain, so the first injection does most of the object creation and later
     * ones only read caches.
     */
    private WatchEndActivity injectWatchEndActivity(WatchEndActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      WatchEndActivity_MembersInjector.injectPresenter(instance, bindWatchEndPresenterProvider.get());
      return instance;
    }

    /**
     * Asks the parent component for the reference repository on every get();
     * checkNotNullFromComponent throws NullPointerException if the parent returns null. Any reuse
     * of the repository depends on the parent, not on this class.
     */
    private static final class ProvideReferenceRepositoryProvider implements Provider<ReferenceRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideReferenceRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public ReferenceRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideReferenceRepository());
      }
    }

    /**
     * Same parent-delegating adapter as above, for the affiliated class repository used by
     * AffiliatedClassInteractor.
     */
    private static final class ProvideAffiliatedClassRepositoryProvider implements Provider<AffiliatedClassRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideAffiliatedClassRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public AffiliatedClassRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideAffiliatedClassRepository());
      }
    }

    /**
     * Forwards to the parent's post-execution thread; read by the base presenter, the watch-end
     * presenter and the complete-fragment presenter.
     */
    private static final class ProvidePostExecutionThreadProvider implements Provider<PostExecutionThread> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvidePostExecutionThreadProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.providePostExecutionThread());
      }
    }

    /**
     * Parent-delegating adapter for the track selector repository, shared by the dialog-of-the-day
     * and paywall factories.
     */
    private static final class ProvideTrackSelectorRepositoryProvider implements Provider<TrackSelectorRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideTrackSelectorRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public TrackSelectorRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideTrackSelectorRepository());
      }
    }

    private static final class ProvideAccountPreferenceRepositoryProvider implements Provider<AccountPreferenceRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideAccountPreferenceRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public AccountPreferenceRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideAccountPreferenceRepository());
      }
    }

    /**
     * Forwards to the parent's authorization recovery use case, which only the base presenter
     * factory takes.
     */
    private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideAuthorizationRecoveryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideAuthorizationRecovery());
      }
    }

    private static final class ProvidePaywallRepositoryProvider implements Provider<PaywallRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvidePaywallRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public PaywallRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.providePaywallRepository());
      }
    }

    /**
     * Forwards to the parent's feature knob use case; video settings, paywall and the
     * complete-fragment presenter each pull it on their own first build.
     */
    private static final class ProvideFeatureKnobUseCaseProvider implements Provider<FeatureKnobUseCase> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideFeatureKnobUseCaseProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public FeatureKnobUseCase get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideFeatureKnobUseCase());
      }
    }

    private static final class ProvideContentFacetRepositoryProvider implements Provider<AccountContentRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideContentFacetRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public AccountContentRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideContentFacetRepository());
      }
    }

    /**
     * Asks the parent for the account repository on each get(), so each of the six factories that
     * take it makes its own request to the parent.
     */
    private static final class ProvideAccountRepositoryProvider implements Provider<AccountRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideAccountRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public AccountRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideAccountRepository());
      }
    }

    private static final class ProvideDialogRepositoryProvider implements Provider<DialogRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideDialogRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public DialogRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideDialogRepository());
      }
    }

    /**
     * Forwards to the parent's thread executor provider; the base presenter, video settings,
     * paywall, watch-end presenter and complete-fragment presenter factories all take this
     * adapter.
     */
    private static final class ProvideThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideThreadExecutorProviderProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public ThreadExecutorProvider get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideThreadExecutorProvider());
      }
    }
  }

  /**
   * Child scope for the completed-watch fragment: it builds its own XP reference interactor and
   * presenter, and borrows the parent's reference repository, executor, post-execution and feature
   * knob adapters.
   */
  private static final class WatchCompleteFragmentComponentImpl implements WatchCompleteFragmentComponent {

    /**
     * Parent whose provider fields are read directly in initialize; they are already set because
     * only the parent's methods create this class, after the parent's constructor has returned.
     */
    private final WatchEndComponentImpl watchEndComponentImpl;

    private final WatchCompleteFragmentComponentImpl watchCompleteFragmentComponentImpl = this;

    private Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

    private Provider<XPReferenceUseCase> bindXpReferenceUseCaseProvider;

    private Provider<WatchCompletePresenter> watchCompletePresenterProvider;

    private Provider<WatchCompleteContract.ActionListener> bindWatchCompleteActionListenerProvider;

    private WatchCompleteFragmentComponentImpl(WatchEndComponentImpl watchEndComponentImpl) {
      this.watchEndComponentImpl = watchEndComponentImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Reads the parent's reference repository adapter; the interactor is built lazily on the
      // first get() and cached by the next line.
      this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(watchEndComponentImpl.provideReferenceRepositoryProvider);
      this.bindXpReferenceUseCaseProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
      this.watchCompletePresenterProvider = WatchCompletePresenter_Factory.create(bindXpReferenceUseCaseProvider, watchEndComponentImpl.provideThreadExecutorProvider, watchEndComponentImpl.providePostExecutionThreadProvider, watchEndComponentImpl.provideFeatureKnobUseCaseProvider);
      // Cached per child component, so a second call to watchCompleteFragmentComponent() yields a
      // different WatchCompletePresenter.
      this.bindWatchCompleteActionListenerProvider = DoubleCheck.provider((Provider) watchCompletePresenterProvider);
    }

    @Override
    public void inject(WatchCompleteFragment fragment) {
      injectWatchCompleteFragment(fragment);
    }

    private WatchCompleteFragment injectWatchCompleteFragment(WatchCompleteFragment instance) {
      // Injecting two fragments through the same child gives both the same presenter, because the
      // provider is DoubleCheck-wrapped.
      WatchCompleteFragment_MembersInjector.injectPresenter(instance, bindWatchCompleteActionListenerProvider.get());
      return instance;
    }
  }

  /**
   * Child scope for the incomplete-watch fragment; its presenter factory takes no arguments, so it
   * reads no provider from the parent.
   */
  private static final class WatchIncompleteFragmentComponentImpl implements WatchIncompleteFragmentComponent {

    private final WatchEndComponentImpl watchEndComponentImpl;

    private final WatchIncompleteFragmentComponentImpl watchIncompleteFragmentComponentImpl = this;

    private Provider<WatchIncompleteContract.ActionListener> bindWatchIncompleteActionListenerProvider;

    private WatchIncompleteFragmentComponentImpl(WatchEndComponentImpl watchEndComponentImpl) {
      this.watchEndComponentImpl = watchEndComponentImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The no-argument factory is wrapped at once, so the presenter is created on the first
      // injection and reused for any later injection through this child.
      this.bindWatchIncompleteActionListenerProvider = DoubleCheck.provider((Provider) WatchIncompletePresenter_Factory.create());
    }

    @Override
    public void inject(WatchIncompleteFragment fragment) {
      injectWatchIncompleteFragment(fragment);
    }

    private WatchIncompleteFragment injectWatchIncompleteFragment(
        WatchIncompleteFragment instance) {
      WatchIncompleteFragment_MembersInjector.injectPresenter(instance, bindWatchIncompleteActionListenerProvider.get());
      return instance;
    }
  }

  /**
   * Child scope for the fragment with a comprehension quiz; like the incomplete-watch child, its
   * presenter factory takes no arguments.
   */
  private static final class WatchWithCqFragmentComponentImpl implements WatchWithCqFragmentComponent {

    private final WatchEndComponentImpl watchEndComponentImpl;

    private final WatchWithCqFragmentComponentImpl watchWithCqFragmentComponentImpl = this;

    private Provider<WatchWithCqContract.ActionListener> bindWatchWithCqActionListenerProvider;

    private WatchWithCqFragmentComponentImpl(WatchEndComponentImpl watchEndComponentImpl) {
      this.watchEndComponentImpl = watchEndComponentImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The presenter is created on the first injection and then reused within this child only.
      this.bindWatchWithCqActionListenerProvider = DoubleCheck.provider((Provider) WatchWithCqPresenter_Factory.create());
    }

    @Override
    public void inject(WatchWithCqFragment fragment) {
      injectWatchWithCqFragment(fragment);
    }

    private WatchWithCqFragment injectWatchWithCqFragment(WatchWithCqFragment instance) {
      // Injects the cached quiz presenter; a new child obtained from the parent means a new
      // presenter.
      WatchWithCqFragment_MembersInjector.injectPresenter(instance, bindWatchWithCqActionListenerProvider.get());
      return instance;
    }
  }
}
