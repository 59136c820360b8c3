/*
 * Builds and wires the object graph for the learn-end screen. A builder takes a parent
 * PlayerMainSubComponent and the LearnEndActivity, then produces an activity-level component that
 * sets the activity's base presenter and can create fragment-level components. The activity-level
 * component holds providers that forward to the parent for repositories, executors and feature
 * knobs, plus a few interactors that are built once and reused. Each fragment-level component
 * reads those activity-level providers directly and adds its own reused interactors, ending in the
 * LearnEndPresenter handed to LearnEndFragment. initialize creates every provider right away, but
 * no object is built until a get() call runs during injection.
 */
package com.galteren.android.player.module.dagger.wls.learnend;

import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor_Factory;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor_Factory;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor;
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor_Factory;
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveInteractor;
import com.galteren.android.player.module.domain.golive.GoLiveInteractor_Factory;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;
import com.galteren.android.player.module.domain.learn.LearnContentProviderInteractor;
import com.galteren.android.player.module.domain.learn.LearnContentProviderInteractor_Factory;
import com.galteren.android.player.module.domain.learn.LearnContentProviderUseCase;
import com.galteren.android.player.module.domain.learn.LearnEndInteractor;
import com.galteren.android.player.module.domain.learn.LearnEndInteractor_Factory;
import com.galteren.android.player.module.domain.learn.LearnEndUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.player.module.wls.learnend.LearnEndActivity;
import com.galteren.android.player.module.wls.learnend.LearnEndContract;
import com.galteren.android.player.module.wls.learnend.LearnEndFragment;
import com.galteren.android.player.module.wls.learnend.LearnEndFragment_MembersInjector;
import com.galteren.android.player.module.wls.learnend.LearnEndPresenter;
import com.galteren.android.player.module.wls.learnend.LearnEndPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holder class only: the private constructor blocks instantiation, so builder() is the single
 * entry point.
 */
public final class DaggerLearnEndComponent {
  private DaggerLearnEndComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate callers never share partly filled state.
   */
  public static LearnEndComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(), in any order; calling a setter again replaces the
   * earlier value.
   */
  private static final class Builder implements LearnEndComponent.Builder {
    private PlayerMainSubComponent playerMainSubComponent;

    private LearnEndActivity learnEndActivity;

    @Override
    public Builder playerMainSubComponent(
        PlayerMainSubComponent playerMainSubComponent) {
      // checkNotNull throws NullPointerException at once on null, so a bad argument fails here
      // rather than later in build().
      this.playerMainSubComponent = Preconditions.checkNotNull(playerMainSubComponent);
      return this;
    }

    @Override
    public Builder learnEndActivity(LearnEndActivity learnEndActivity) {
      // Same immediate null rejection as the parent setter, so build() only has to detect a setter
      // that was never called.
      this.learnEndActivity = Preconditions.checkNotNull(learnEndActivity);
      return this;
    }

    @Override
    public LearnEndComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type; for example,
      // build() after only playerMainSubComponent(...) fails on LearnEndActivity.class.
      Preconditions.checkBuilderRequirement(playerMainSubComponent, PlayerMainSubComponent.class);
      Preconditions.checkBuilderRequirement(learnEndActivity, LearnEndActivity.class);
      // Every build() call yields a new component with its own reused instances, so two components
      // built from the same builder do not share a base presenter.
      return new LearnEndComponentImpl(playerMainSubComponent, learnEndActivity);
    }
  }

  /**
   * Holds the activity-level providers. The fields are package-private so
   * LearnEndFragmentComponentImpl can read them directly when it wires its own factories.
   */
  private static final class LearnEndComponentImpl implements LearnEndComponent {
    /**
     * Self reference passed to each fragment component so it can reach the providers below.
     */
    private final LearnEndComponentImpl learnEndComponentImpl = this;

    /**
     * Bare factory; each get() would build a new BaseActivityPresenter, so only the DoubleCheck
     * wrapper in bindBasePresenterProvider is used for injection.
     */
    Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    /**
     * After the first get() builds a presenter, later get() calls on this component return that
     * same object.
     */
    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    /**
     * Bare factory; consumers receive only bindDialogDataProviderUseCaseProvider, so every
     * consumer works with one shared instance.
     */
    Provider<DialogDataProviderInteractor> dialogDataProviderInteractorProvider;

    Provider<DialogDataProviderUseCase> bindDialogDataProviderUseCaseProvider;

    /**
     * Forwarding providers such as this one cache nothing here; each get() asks the parent again,
     * so whether a repository is shared depends on the parent.
     */
    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<DialogRepository> provideDialogRepositoryProvider;

    Provider<WordRepository> provideWordRepositoryProvider;

    Provider<DialogProgressRepository> provideDialogProgressRepositoryProvider;

    Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    Provider<AffiliatedClassInteractor> affiliatedClassInteractorProvider;

    Provider<AffiliatedClassUseCase> bindAffiliatedClassUseCaseProvider;

    Provider<AffiliatedClassRepository> provideAffiliatedClassRepositoryProvider;

    Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

    Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;

    Provider<TutorSessionRepository> provideTutorSessionRepositoryProvider;

    Provider<LessonRepository> provideLessonRepositoryProvider;

    Provider<ReferenceRepository> provideReferenceRepositoryProvider;

    LearnEndComponentImpl(PlayerMainSubComponent playerMainSubComponent,
        LearnEndActivity learnEndActivityParam) {
      // Runs once per component; afterwards every provider field is non-null, which fragment
      // components depend on when they read them.
      initialize(playerMainSubComponent, learnEndActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayerMainSubComponent playerMainSubComponent,
        final LearnEndActivity learnEndActivityParam) {
      // Order matters: a provider must be assigned before it is passed to a factory's create, or
      // the factory captures null and fails on get(). Here the three parent-backed providers
      // precede BaseActivityPresenter_Factory.create.
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(playerMainSubComponent);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(playerMainSubComponent);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(playerMainSubComponent);
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // The raw cast stores the Provider<BaseActivityPresenter> as a
      // Provider<BaseActivityContract.ActionListener>; the unchecked warning is suppressed by the
      // annotation on initialize.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(playerMainSubComponent);
      this.provideDialogRepositoryProvider = new ProvideDialogRepositoryProvider(playerMainSubComponent);
      // The dialog and account repository providers must be assigned above this line, since the
      // factory keeps the references it receives.
      this.dialogDataProviderInteractorProvider = DialogDataProviderInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider);
      // This instance is shared across component levels: within a fragment component,
      // LearnContentProviderInteractor, GoLiveInteractor and LearnEndInteractor all receive it,
      // and so does every other fragment component made from this one.
      this.bindDialogDataProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogDataProviderInteractorProvider);
      this.provideWordRepositoryProvider = new ProvideWordRepositoryProvider(playerMainSubComponent);
      this.provideDialogProgressRepositoryProvider = new ProvideDialogProgressRepositoryProvider(playerMainSubComponent);
      this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCaseProvider(playerMainSubComponent);
      this.provideAffiliatedClassRepositoryProvider = new ProvideAffiliatedClassRepositoryProvider(playerMainSubComponent);
      // The account repository provider feeds many factories; because it forwards each time, each
      // consumer holds whatever the parent returned at that moment.
      this.affiliatedClassInteractorProvider = AffiliatedClassInteractor_Factory.create(provideAccountRepositoryProvider, provideAffiliatedClassRepositoryProvider);
      // Reused at activity level and reached by VideoSettingsInteractor in each fragment
      // component, so all fragments share one AffiliatedClassInteractor.
      this.bindAffiliatedClassUseCaseProvider = DoubleCheck.provider((Provider) affiliatedClassInteractorProvider);
      // This provider and the four after it are not used by any factory in this method; only
      // fragment components read them.
      this.provideAccountPreferenceRepositoryProvider = new ProvideAccountPreferenceRepositoryProvider(playerMainSubComponent);
      this.provideVocabBuilderRepositoryProvider = new ProvideVocabBuilderRepositoryProvider(playerMainSubComponent);
      this.provideTutorSessionRepositoryProvider = new ProvideTutorSessionRepositoryProvider(playerMainSubComponent);
      this.provideLessonRepositoryProvider = new ProvideLessonRepositoryProvider(playerMainSubComponent);
      this.provideReferenceRepositoryProvider = new ProvideReferenceRepositoryProvider(playerMainSubComponent);
    }

    @Override
    public void inject(LearnEndActivity learnEndActivity) {
      // Activity injection only sets the base presenter; fragment objects are built through
      // learnEndFragmentComponent().
      injectLearnEndActivity(learnEndActivity);
    }

    @Override
    public LearnEndFragmentComponent learnEndFragmentComponent() {
      // Each call creates a separate fragment component with its own presenter and interactors.
      // Injecting two fragments from one returned component gives them one shared presenter; two
      // calls give two presenters.
      return new LearnEndFragmentComponentImpl(learnEndComponentImpl);
    }

    private LearnEndActivity injectLearnEndActivity(LearnEndActivity instance) {
      // The first get() here builds BaseActivityPresenter, pulling the authorization recovery use
      // case, thread executor provider and post-execution thread from the parent at that moment.
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      return instance;
    }

    /**
     * Adapts a parent accessor into a Provider. checkNotNullFromComponent throws
     * NullPointerException if the parent returns null, so a missing binding surfaces when the
     * object is requested.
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

    /**
     * Feeds BaseActivityPresenter, VideoSettingsInteractor and LearnEndPresenter; the parent is
     * queried on every get().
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

    /**
     * Supplies the post-execution thread to BaseActivityPresenter and LearnEndPresenter, both
     * created with it on their first build.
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
     * Most widely consumed dependency in this file: eight interactor factories across both
     * component levels take it.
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

    /**
     * Only DialogDataProviderInteractor consumes this repository, and that interactor is reused,
     * so the parent is normally asked once per activity component.
     */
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
     * Consumed only by LearnContentProviderInteractor in fragment components.
     */
    private static final class ProvideWordRepositoryProvider implements Provider<WordRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideWordRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public WordRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideWordRepository());
      }
    }

    /**
     * Consumed only by DialogActivityProgressProviderInteractor in fragment components.
     */
    private static final class ProvideDialogProgressRepositoryProvider implements Provider<DialogProgressRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideDialogProgressRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public DialogProgressRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideDialogProgressRepository());
      }
    }

    /**
     * The feature knob use case reaches VideoSettings, LearnContentProvider, LessonEligibility,
     * GoLive and LearnEndPresenter, each fetching it from the parent on construction.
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

    /**
     * Consumed only by AffiliatedClassInteractor, built once in initialize's shared wrapper.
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
     * Read by AccountPreferenceInteractor in each fragment component.
     */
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
     * Read only by LearnContentProviderInteractor.
     */
    private static final class ProvideVocabBuilderRepositoryProvider implements Provider<VocabBuilderRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideVocabBuilderRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public VocabBuilderRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideVocabBuilderRepository());
      }
    }

    /**
     * Read only by GoLiveInteractor.
     */
    private static final class ProvideTutorSessionRepositoryProvider implements Provider<TutorSessionRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideTutorSessionRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public TutorSessionRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideTutorSessionRepository());
      }
    }

    /**
     * Read only by LessonEligibilityInteractor.
     */
    private static final class ProvideLessonRepositoryProvider implements Provider<LessonRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideLessonRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public LessonRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideLessonRepository());
      }
    }

    /**
     * Read only by XPReferenceInteractor, whose shared wrapper serves both lesson eligibility and
     * the presenter.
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
  }

  /**
   * Fragment-level graph; created only through learnEndFragmentComponent(), so its providers can
   * always reach a fully initialized parent.
   */
  private static final class LearnEndFragmentComponentImpl implements LearnEndFragmentComponent {
    /**
     * Gives access to the activity-level providers, whose reused instances are shared with sibling
     * fragment components.
     */
    private final LearnEndComponentImpl learnEndComponentImpl;

    private final LearnEndFragmentComponentImpl learnEndFragmentComponentImpl = this;

    Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

    /**
     * Reused within this component; LearnContentProviderInteractor is its only consumer.
     */
    Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

    Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

    /**
     * Reused within this component and consumed by VideoSettingsInteractor.
     */
    Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

    Provider<DynamicModeInteractor> dynamicModeInteractorProvider;

    Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

    Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

    /**
     * Declared before the video settings provider but assigned after it in initialize, because its
     * factory depends on that provider.
     */
    Provider<DynamicModeUseCase> bindDynamicModeUseCaseProvider;

    Provider<LearnContentProviderInteractor> learnContentProviderInteractorProvider;

    Provider<LearnContentProviderUseCase> bindLearnContentProviderUseCaseProvider;

    Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

    /**
     * One instance per fragment component, shared by LessonEligibilityInteractor and
     * LearnEndPresenter.
     */
    Provider<XPReferenceUseCase> bindXpReferenceUseCaseProvider;

    Provider<LessonEligibilityInteractor> lessonEligibilityInteractorProvider;

    Provider<LessonEligibilityUseCase> bindLessonEligibilityUseCaseProvider;

    Provider<GoLiveInteractor> goLiveInteractorProvider;

    Provider<GoLiveUseCase> bindGoLiveUseCaseProvider;

    Provider<LearnEndInteractor> learnEndInteractorProvider;

    Provider<LearnEndUseCase> bindLearnEndUseCaseProvider;

    Provider<LearnEndPresenter> learnEndPresenterProvider;

    /**
     * The wrapper whose get() the fragment's presenter injection calls; its first call triggers
     * construction of the whole chain.
     */
    Provider<LearnEndContract.ActionListener> bindLearnEndActionListenerProvider;

    LearnEndFragmentComponentImpl(LearnEndComponentImpl learnEndComponentImplParam) {
      // Must be set before initialize, which reads every activity-level provider through this
      // field.
      this.learnEndComponentImpl = learnEndComponentImplParam;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Assignment order follows two dependency chains: account preference to video settings to
      // dynamic mode to learn content, and XP reference to lesson eligibility to go-live to
      // learn-end to presenter. Moving a line above its dependency would pass null into a factory.
      this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(learnEndComponentImpl.provideDialogProgressRepositoryProvider, learnEndComponentImpl.provideAccountRepositoryProvider);
      this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);
      this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(learnEndComponentImpl.provideAccountPreferenceRepositoryProvider, learnEndComponentImpl.provideAccountRepositoryProvider);
      this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
      // Mixes activity-level providers with the fragment-level account preference provider
      // assigned on the line before.
      this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(learnEndComponentImpl.provideFeatureKnobUseCaseProvider, learnEndComponentImpl.bindAffiliatedClassUseCaseProvider, bindAccountPreferenceUseCaseProvider, learnEndComponentImpl.provideAccountRepositoryProvider, learnEndComponentImpl.provideThreadExecutorProvider);
      this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);
      // Dynamic mode depends only on the video settings use case, so it shares the fragment's
      // single VideoSettingsInteractor with LearnContentProviderInteractor.
      this.dynamicModeInteractorProvider = DynamicModeInteractor_Factory.create(bindVideoSettingsUseCaseProvider);
      this.bindDynamicModeUseCaseProvider = DoubleCheck.provider((Provider) dynamicModeInteractorProvider);
      // Eight inputs from both levels; the dynamic mode and video settings use cases it receives
      // rest on one VideoSettingsInteractor within this component.
      this.learnContentProviderInteractorProvider = LearnContentProviderInteractor_Factory.create(learnEndComponentImpl.provideAccountRepositoryProvider, learnEndComponentImpl.bindDialogDataProviderUseCaseProvider, learnEndComponentImpl.provideWordRepositoryProvider, bindDialogActivityProgressProviderUseCaseProvider, bindDynamicModeUseCaseProvider, learnEndComponentImpl.provideFeatureKnobUseCaseProvider, bindVideoSettingsUseCaseProvider, learnEndComponentImpl.provideVocabBuilderRepositoryProvider);
      this.bindLearnContentProviderUseCaseProvider = DoubleCheck.provider((Provider) learnContentProviderInteractorProvider);
      this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(learnEndComponentImpl.provideReferenceRepositoryProvider);
      this.bindXpReferenceUseCaseProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
      // Receives the shared XP reference wrapper from the previous line, so this interactor and
      // the presenter see one XPReferenceInteractor.
      this.lessonEligibilityInteractorProvider = LessonEligibilityInteractor_Factory.create(learnEndComponentImpl.provideLessonRepositoryProvider, learnEndComponentImpl.provideAccountRepositoryProvider, learnEndComponentImpl.provideFeatureKnobUseCaseProvider, bindXpReferenceUseCaseProvider);
      this.bindLessonEligibilityUseCaseProvider = DoubleCheck.provider((Provider) lessonEligibilityInteractorProvider);
      // The dialog data use case comes from the activity level, so it is the same instance
      // LearnContentProviderInteractor receives.
      this.goLiveInteractorProvider = GoLiveInteractor_Factory.create(learnEndComponentImpl.provideTutorSessionRepositoryProvider, learnEndComponentImpl.provideAccountRepositoryProvider, learnEndComponentImpl.bindDialogDataProviderUseCaseProvider, bindLessonEligibilityUseCaseProvider, learnEndComponentImpl.provideFeatureKnobUseCaseProvider);
      this.bindGoLiveUseCaseProvider = DoubleCheck.provider((Provider) goLiveInteractorProvider);
      // Combines the learn content, dialog data and go-live use cases; it must follow all three
      // assignments above.
      this.learnEndInteractorProvider = LearnEndInteractor_Factory.create(bindLearnContentProviderUseCaseProvider, learnEndComponentImpl.bindDialogDataProviderUseCaseProvider, bindGoLiveUseCaseProvider);
      this.bindLearnEndUseCaseProvider = DoubleCheck.provider((Provider) learnEndInteractorProvider);
      // Thread executor and post-execution thread come from parent-backed forwarding providers,
      // while the learn-end and XP reference use cases are this component's shared instances.
      this.learnEndPresenterProvider = LearnEndPresenter_Factory.create(learnEndComponentImpl.provideThreadExecutorProvider, learnEndComponentImpl.providePostExecutionThreadProvider, bindLearnEndUseCaseProvider, bindXpReferenceUseCaseProvider, learnEndComponentImpl.provideFeatureKnobUseCaseProvider);
      // Wrapping makes repeated get() calls in this component return one presenter, typed as
      // LearnEndContract.ActionListener by the raw cast.
      this.bindLearnEndActionListenerProvider = DoubleCheck.provider((Provider) learnEndPresenterProvider);
    }

    @Override
    public void inject(LearnEndFragment learnEndFragment) {
      injectLearnEndFragment(learnEndFragment);
    }

    private LearnEndFragment injectLearnEndFragment(LearnEndFragment instance) {
      // The first get() builds the presenter and, through it, every fragment-level interactor; a
      // later fragment injected with this same component receives the same presenter.
      LearnEndFragment_MembersInjector.injectPresenter(instance, bindLearnEndActionListenerProvider.get());
      return instance;
    }
  }
}
