/*
 * Builds the object graph that supplies presenters to a speak summary activity and its fragment,
 * using Dagger's internal provider types. A caller gets a builder, sets the parent
 * PlayerMainSubComponent and the activity, and builds an activity-level component whose initialize
 * step wires providers that pull repositories and shared services from the parent. That component
 * injects the activity's base presenter and creates fragment-level components, which wire
 * interactors and the SpeakSummaryPresenter on top of the activity-level providers and then inject
 * the fragment. Wiring constructs no dependency objects; they are built on the first get() call,
 * and DoubleCheck wrappers keep one instance per component.
 */
package com.galteren.android.player.module.dagger.wls.speak;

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
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.SentenceRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor_Factory;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.monitoring.EventTracker;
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
import com.galteren.android.player.module.domain.sentence.AccountSentenceInteractor;
import com.galteren.android.player.module.domain.sentence.AccountSentenceInteractor_Factory;
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderInteractor;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderInteractor_Factory;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase;
import com.galteren.android.player.module.domain.summary.SummaryCtaInteractor;
import com.galteren.android.player.module.domain.summary.SummaryCtaInteractor_Factory;
import com.galteren.android.player.module.domain.summary.SummaryCtaUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryActivity;
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryContract;
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryFragment;
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryFragment_MembersInjector;
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryPresenter;
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the builder and both component implementations as nested classes; callers reach it only
 * through builder().
 */
public final class DaggerSpeakSummaryComponent {
  /**
   * Private, so the class is only a namespace for builder() and the nested implementations.
   */
  private DaggerSpeakSummaryComponent() {}

  /**
   * Each call returns a new, empty builder; both setters must be called on it before build(), or
   * build() throws.
   */
  public static SpeakSummaryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs, and the setters return this so calls can be chained. build()
   * does not clear the fields, so calling it twice gives two independent components, each with its
   * own memoized objects.
   */
  private static final class Builder implements SpeakSummaryComponent.Builder {
    private SpeakSummaryActivity speakSummaryActivity;

    private PlayerMainSubComponent playerMainSubComponent;

    /**
     * Stores the parent graph that every repository, executor and tracker provider below delegates
     * to. A null argument fails here with a NullPointerException, not later at build time.
     */
    @Override
    public Builder playerMainSubComponent(PlayerMainSubComponent playerMainSubComponent) {
      this.playerMainSubComponent = Preconditions.checkNotNull(playerMainSubComponent);
      return this;
    }

    /**
     * Required by build(); a null argument fails here with a NullPointerException.
     */
    @Override
    public Builder speakSummaryActivity(SpeakSummaryActivity activity) {
      this.speakSummaryActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Checks both requirements before construction, so a builder that skipped a setter throws
     * IllegalStateException naming the missing type instead of returning a half-wired component.
     * The parent is checked first, so if neither setter was called the error names
     * PlayerMainSubComponent.
     */
    @Override
    public SpeakSummaryComponent build() {
      Preconditions.checkBuilderRequirement(playerMainSubComponent, PlayerMainSubComponent.class);
      Preconditions.checkBuilderRequirement(speakSummaryActivity, SpeakSummaryActivity.class);
      return new SpeakSummaryComponentImpl(playerMainSubComponent, speakSummaryActivity);
    }
  }

  /**
   * Activity-level graph whose fields hold providers, not objects. The plain providers ask the
   * parent on every get(), while the DoubleCheck-wrapped ones build their object on first use and
   * return that same instance for the life of this component. The fragment component reads these
   * fields directly, so any object memoized here is shared by every fragment component created
   * from this instance.
   */
  private static final class SpeakSummaryComponentImpl implements SpeakSummaryComponent {
    /**
     * Self reference handed to each new fragment component so it can read this component's
     * provider fields.
     */
    private final SpeakSummaryComponentImpl speakSummaryComponentImpl = this;

    /**
     * Each provider field is assigned exactly once in initialize and is null until then.
     */
    private Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    /**
     * Unscoped factory for BaseActivityPresenter; it is read only to build the memoized wrapper
     * below, so at most one base presenter exists per component.
     */
    private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    /**
     * Memoized base presenter stored under its ActionListener type; activity injection reads this
     * field.
     */
    private Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<WordRepository> provideWordRepositoryProvider;

    private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

    private Provider<DialogRepository> provideDialogRepositoryProvider;

    private Provider<DialogDataProviderInteractor> dialogDataProviderInteractorProvider;

    /**
     * SpeakContentProviderInteractor, GoLiveInteractor and SummaryCtaInteractor in every fragment
     * component receive this provider, so whenever they call get() they see one
     * DialogDataProviderInteractor for this activity component.
     */
    private Provider<DialogDataProviderUseCase> bindDialogDataProviderUseCaseProvider;

    private Provider<DialogProgressRepository> provideDialogProgressRepositoryProvider;

    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    private Provider<AffiliatedClassRepository> provideAffiliatedClassRepositoryProvider;

    private Provider<AffiliatedClassInteractor> affiliatedClassInteractorProvider;

    /**
     * Same sharing rule: VideoSettingsInteractor in each fragment component receives this memoized
     * affiliated class use case.
     */
    private Provider<AffiliatedClassUseCase> bindAffiliatedClassUseCaseProvider;

    private Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

    private Provider<ReferenceRepository> provideReferenceRepositoryProvider;

    private Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

    /**
     * Memoized XP reference use case, consumed both by LessonEligibilityInteractor and directly by
     * SpeakSummaryPresenter in the fragment graph.
     */
    private Provider<XPReferenceUseCase> bindXPReferenceInteractorProvider;

    private Provider<TutorSessionRepository> provideTutorSessionRepositoryProvider;

    private Provider<LessonRepository> provideLessonRepositoryProvider;

    private Provider<SentenceRepository> provideSentenceRepositoryProvider;

    private Provider<EventTracker> provideEventTrackerProvider;

    /**
     * Runs all wiring in the constructor, so when build() returns, every provider field is
     * non-null even though no dependency object exists yet.
     */
    SpeakSummaryComponentImpl(PlayerMainSubComponent playerMainSubComponentParam,
        SpeakSummaryActivity speakSummaryActivityParam) {

      initialize(playerMainSubComponentParam, speakSummaryActivityParam);

    }

    /**
     * Assignment order is a rule here: a factory captures the provider fields it is given at the
     * moment of the call, so each field must be assigned before any line that passes it. For
     * example, DialogDataProviderInteractor_Factory takes provideDialogRepositoryProvider and
     * provideAccountRepositoryProvider, both assigned above it; moving that line earlier would
     * hand the factory null values instead of providers.
     */
    private void initialize(final PlayerMainSubComponent playerMainSubComponentParam,
        final SpeakSummaryActivity speakSummaryActivityParam) {
      // These three parent-backed providers come first because the base presenter factory two
      // lines below takes all three.
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(playerMainSubComponentParam);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(playerMainSubComponentParam);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(playerMainSubComponentParam);
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // DoubleCheck builds the presenter on the first get() under a lock and caches it, and later
      // calls return the cached object. The raw cast re-types the BaseActivityPresenter provider
      // as an ActionListener provider, an assignment the compiler does not check.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      // Assigned before any interactor wiring, since most interactor factories in both components
      // take the account repository.
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(playerMainSubComponentParam);
      this.provideWordRepositoryProvider = new ProvideWordRepositoryProvider(playerMainSubComponentParam);
      this.provideDialogLineRepositoryProvider = new ProvideDialogLineRepositoryProvider(playerMainSubComponentParam);
      this.provideDialogRepositoryProvider = new ProvideDialogRepositoryProvider(playerMainSubComponentParam);
      this.dialogDataProviderInteractorProvider = DialogDataProviderInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider);
      this.bindDialogDataProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogDataProviderInteractorProvider);
      this.provideDialogProgressRepositoryProvider = new ProvideDialogProgressRepositoryProvider(playerMainSubComponentParam);
      this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCaseProvider(playerMainSubComponentParam);
      this.provideAffiliatedClassRepositoryProvider = new ProvideAffiliatedClassRepositoryProvider(playerMainSubComponentParam);
      this.affiliatedClassInteractorProvider = AffiliatedClassInteractor_Factory.create(provideAccountRepositoryProvider, provideAffiliatedClassRepositoryProvider);
      this.bindAffiliatedClassUseCaseProvider = DoubleCheck.provider((Provider) affiliatedClassInteractorProvider);
      this.provideAccountPreferenceRepositoryProvider = new ProvideAccountPreferenceRepositoryProvider(playerMainSubComponentParam);
      // The reference repository feeds only XPReferenceInteractor, wired next.
      this.provideReferenceRepositoryProvider = new ProvideReferenceRepositoryProvider(playerMainSubComponentParam);
      this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(provideReferenceRepositoryProvider);
      // Despite its name, this field has the use-case type; it is the single memoized XP reference
      // object for this component.
      this.bindXPReferenceInteractorProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
      // This provider and the three below it are consumed only by the fragment component's
      // initialize, which reads them through speakSummaryComponentImpl.
      this.provideTutorSessionRepositoryProvider = new ProvideTutorSessionRepositoryProvider(playerMainSubComponentParam);
      this.provideLessonRepositoryProvider = new ProvideLessonRepositoryProvider(playerMainSubComponentParam);
      this.provideSentenceRepositoryProvider = new ProvideSentenceRepositoryProvider(playerMainSubComponentParam);
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(playerMainSubComponentParam);
    }

    /**
     * Activity injection sets only the base presenter; calling it again, on the same or another
     * activity, hands over the same memoized presenter.
     */
    @Override
    public void inject(SpeakSummaryActivity speakSummaryActivity) {
      injectSpeakSummaryActivity(speakSummaryActivity);
    }

    /**
     * Each call creates a new fragment component with its own memoized interactors and presenter.
     * Two calls therefore yield two different SpeakSummaryPresenter instances, while both share
     * this component's memoized dialog data, affiliated class and XP reference objects.
     */
    @Override
    public SpeakSummaryFragmentComponent speakSummaryFragmentComponent() {
      return new SpeakSummaryFragmentComponentImpl(speakSummaryComponentImpl);
    }

    /**
     * The first call builds BaseActivityPresenter from the parent's authorization recovery use
     * case, thread executor provider and post-execution thread; inject ignores the returned
     * instance.
     */
    private SpeakSummaryActivity injectSpeakSummaryActivity(SpeakSummaryActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      return instance;
    }

    /**
     * Each nested provider class like this one holds the parent graph and forwards get() to the
     * matching provide method without caching, so whether a new object comes back each time
     * depends on the parent. They are static because they need nothing from the enclosing
     * component beyond the parent passed in.
     */
    private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideAuthorizationRecoveryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
        // missing dependency fails at the request point rather than deep inside a consumer.
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideAuthorizationRecovery());
      }
    }

    /**
     * The doubled word in the class name comes from wrapping the parent's
     * provideThreadExecutorProvider method; get() yields the ThreadExecutorProvider object itself.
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

    private static final class ProvideDialogLineRepositoryProvider implements Provider<DialogLineRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideDialogLineRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public DialogLineRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideDialogLineRepository());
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

    private static final class ProvideSentenceRepositoryProvider implements Provider<SentenceRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideSentenceRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public SentenceRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideSentenceRepository());
      }
    }

    private static final class ProvideEventTrackerProvider implements Provider<EventTracker> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideEventTrackerProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public EventTracker get() {
        // The presenter factory requests the tracker when it builds a presenter, and with the
        // memoized wrapper in the fragment component that happens once per fragment component.
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideEventTracker());
      }
    }
  }

  /**
   * Fragment-level graph nested under one activity-level component. It adds interactors that exist
   * once per fragment component and reuses the activity-level providers by reading
   * speakSummaryComponentImpl's private fields, which is allowed because both are nested in the
   * same outer class.
   */
  private static final class SpeakSummaryFragmentComponentImpl implements SpeakSummaryFragmentComponent {
    private final SpeakSummaryFragmentComponentImpl speakSummaryFragmentComponentImpl = this;

    /**
     * Link to the owning activity component; every provider not created in this class comes from
     * it.
     */
    private final SpeakSummaryComponentImpl speakSummaryComponentImpl;

    private Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

    private Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

    private Provider<DynamicModeInteractor> dynamicModeInteractorProvider;

    private Provider<DynamicModeUseCase> bindDynamicModeUseCaseProvider;

    private Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

    private Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

    private Provider<SpeakContentProviderInteractor> speakContentProviderInteractorProvider;

    private Provider<SpeakContentProviderUseCase> bindSpeakContentProviderUseCaseProvider;

    private Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

    private Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

    private Provider<LessonEligibilityInteractor> lessonEligibilityInteractorProvider;

    private Provider<LessonEligibilityUseCase> bindLessonEligibilityUseCaseProvider;

    private Provider<GoLiveInteractor> goLiveInteractorProvider;

    private Provider<GoLiveUseCase> bindGoLiveUseCaseProvider;

    private Provider<SummaryCtaInteractor> summaryCtaInteractorProvider;

    private Provider<SummaryCtaUseCase> bindSummaryCtaUseCaseProvider;

    private Provider<AccountSentenceInteractor> accountSentenceInteractorProvider;

    private Provider<AccountSentenceUseCase> bindAccountSentenceUseCaseProvider;

    private Provider<SpeakSummaryPresenter> speakSummaryPresenterProvider;

    private Provider<SpeakSummaryContract.ActionListener> speakSummaryPresenterProvider2;

    /**
     * The parent reference must be assigned before initialize runs, because initialize reads its
     * fields.
     */
    SpeakSummaryFragmentComponentImpl(SpeakSummaryComponentImpl speakSummaryComponentImpl) {
      this.speakSummaryComponentImpl = speakSummaryComponentImpl;

      initialize();

    }

    /**
     * Order follows dependencies, not field declaration order. VideoSettingsInteractor needs the
     * memoized account preference use case, and DynamicModeInteractor needs the memoized video
     * settings use case, so the chain runs account preference, then video settings, then dynamic
     * mode, even though the dynamic mode fields are declared before the video settings ones.
     */
    private void initialize() {
      this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(speakSummaryComponentImpl.provideAccountPreferenceRepositoryProvider, speakSummaryComponentImpl.provideAccountRepositoryProvider);
      this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
      // Mixes scopes: feature knob, account repository and thread executor provider come from the
      // parent graph, the affiliated class use case is memoized in the activity component, and
      // account preference is memoized here.
      this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(speakSummaryComponentImpl.provideFeatureKnobUseCaseProvider, speakSummaryComponentImpl.bindAffiliatedClassUseCaseProvider, bindAccountPreferenceUseCaseProvider, speakSummaryComponentImpl.provideAccountRepositoryProvider, speakSummaryComponentImpl.provideThreadExecutorProvider);
      this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);
      // Takes the memoized video settings provider, so dynamic mode sees the same video settings
      // object as every other consumer in this fragment component.
      this.dynamicModeInteractorProvider = DynamicModeInteractor_Factory.create(bindVideoSettingsUseCaseProvider);
      this.bindDynamicModeUseCaseProvider = DoubleCheck.provider((Provider) dynamicModeInteractorProvider);
      // Takes eight providers: dynamic mode from this component, the dialog data use case memoized
      // in the activity component, and the rest forwarded from the parent graph.
      this.speakContentProviderInteractorProvider = SpeakContentProviderInteractor_Factory.create(speakSummaryComponentImpl.provideAccountRepositoryProvider, speakSummaryComponentImpl.provideWordRepositoryProvider, speakSummaryComponentImpl.provideDialogLineRepositoryProvider, speakSummaryComponentImpl.bindDialogDataProviderUseCaseProvider, speakSummaryComponentImpl.provideDialogProgressRepositoryProvider, bindDynamicModeUseCaseProvider, speakSummaryComponentImpl.provideFeatureKnobUseCaseProvider, speakSummaryComponentImpl.provideThreadExecutorProvider);
      this.bindSpeakContentProviderUseCaseProvider = DoubleCheck.provider((Provider) speakContentProviderInteractorProvider);
      this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(speakSummaryComponentImpl.provideDialogProgressRepositoryProvider, speakSummaryComponentImpl.provideAccountRepositoryProvider);
      this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);
      // Within this graph, lesson eligibility is consumed only by GoLiveInteractor, which is why
      // it is wired just before it.
      this.lessonEligibilityInteractorProvider = LessonEligibilityInteractor_Factory.create(speakSummaryComponentImpl.provideLessonRepositoryProvider, speakSummaryComponentImpl.provideAccountRepositoryProvider, speakSummaryComponentImpl.provideFeatureKnobUseCaseProvider, speakSummaryComponentImpl.bindXPReferenceInteractorProvider);
      this.bindLessonEligibilityUseCaseProvider = DoubleCheck.provider((Provider) lessonEligibilityInteractorProvider);
      // Draws on all three levels: tutor session repository, account repository and feature knob
      // from the parent, the dialog data use case from the activity component, and lesson
      // eligibility memoized here.
      this.goLiveInteractorProvider = GoLiveInteractor_Factory.create(speakSummaryComponentImpl.provideTutorSessionRepositoryProvider, speakSummaryComponentImpl.provideAccountRepositoryProvider, speakSummaryComponentImpl.bindDialogDataProviderUseCaseProvider, bindLessonEligibilityUseCaseProvider, speakSummaryComponentImpl.provideFeatureKnobUseCaseProvider);
      this.bindGoLiveUseCaseProvider = DoubleCheck.provider((Provider) goLiveInteractorProvider);
      // Top of a chain: summary CTA needs go live, which needs lesson eligibility, which needs the
      // XP reference use case, so the lines above must run first.
      this.summaryCtaInteractorProvider = SummaryCtaInteractor_Factory.create(speakSummaryComponentImpl.bindDialogDataProviderUseCaseProvider, bindDialogActivityProgressProviderUseCaseProvider, bindGoLiveUseCaseProvider);
      this.bindSummaryCtaUseCaseProvider = DoubleCheck.provider((Provider) summaryCtaInteractorProvider);
      this.accountSentenceInteractorProvider = AccountSentenceInteractor_Factory.create(speakSummaryComponentImpl.provideFeatureKnobUseCaseProvider, speakSummaryComponentImpl.provideAccountRepositoryProvider, speakSummaryComponentImpl.provideSentenceRepositoryProvider);
      this.bindAccountSentenceUseCaseProvider = DoubleCheck.provider((Provider) accountSentenceInteractorProvider);
      // The presenter factory takes memoized use cases from this component (speak content, summary
      // CTA, account sentence), the XP reference use case from the activity component, and feature
      // knob, event tracker and both thread providers straight from the parent graph.
      this.speakSummaryPresenterProvider = SpeakSummaryPresenter_Factory.create(bindSpeakContentProviderUseCaseProvider, speakSummaryComponentImpl.bindXPReferenceInteractorProvider, bindSummaryCtaUseCaseProvider, speakSummaryComponentImpl.provideFeatureKnobUseCaseProvider, bindAccountSentenceUseCaseProvider, speakSummaryComponentImpl.provideEventTrackerProvider, speakSummaryComponentImpl.provideThreadExecutorProvider, speakSummaryComponentImpl.providePostExecutionThreadProvider);
      // Memoized under the fragment contract's ActionListener type, again through an unchecked raw
      // cast; repeated injections from this component share one presenter.
      this.speakSummaryPresenterProvider2 = DoubleCheck.provider((Provider) speakSummaryPresenterProvider);
    }

    /**
     * Fragment injection sets only the presenter field.
     */
    @Override
    public void inject(SpeakSummaryFragment fragment) {
      injectSpeakSummaryFragment(fragment);
    }

    private SpeakSummaryFragment injectSpeakSummaryFragment(SpeakSummaryFragment instance) {
      // The first get() constructs the presenter, along with whichever memoized use cases its
      // construction requests; later injections from this component reuse that presenter.
      SpeakSummaryFragment_MembersInjector.injectPresenter(instance, speakSummaryPresenterProvider2.get());
      return instance;
    }
  }
}
