package com.galteren.android.core.base.injection;
import android.app.Fragment;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule_BindWordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet_ProvideDialogLineUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet_ProvideWordLineSelectionUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet_ProvidesStartScreenFactory;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.StartScreenSelectionContract;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionContract;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder;
import com.galteren.android.core.newdesign.activity.EcBaseActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcBasePlayerActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivity_;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity_;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that wires activity-level subcomponents to app-wide providers. The nested
 * subcomponents read these fields through DaggerBaseAppComponent.this, so each one must be
 * assigned before any subcomponent is built from it.
 */
public final class DaggerBaseAppComponent implements BaseAppComponent {
  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder> ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder> ecQuizActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder> ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder> ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder> endScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder> fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.Builder> myWordDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder> pointsExplanationActivitySubcomponentBuilderProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ProgressEventSenderInteractor> provideProgressEventSenderProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<WordsRepository> providesWordsRepositoryProvider;

  private Provider<BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.Builder> startScreenActivitySubcomponentBuilderProvider;

  private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  private Provider<BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder> videoLessonPlanActivity_SubcomponentBuilderProvider;

  /**
   * Subcomponent for one EcVideoPlayerActivityTablet_ instance. Its scoped providers live only as
   * long as this object, so each activity injection gets its own use cases, start-screen view and
   * tracking use case.
   */
  private final class EcVideoPlayerActivityTablet_SubcomponentImpl implements BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent {
    private DialogLineUseCaseImpl_Factory dialogLineUseCaseImplProvider;

    private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

    private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

    private Provider<DialogLineUseCase> provideDialogLineUseCaseProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private Provider<LineWordsUseCase> provideWordLineSelectionUseCaseProvider;

    private Provider<StartScreenSelectionContract.View> providesStartScreenProvider;

    private Provider<EcVideoPlayerActivityTablet_> seedInstanceProvider;

    /**
     * Fragments attached to this activity build their subcomponent from this provider, so they can
     * reach this activity's scoped instances as well as the root ones.
     */
    private Provider<StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder> wordLineSelectionFragmentSubcomponentBuilderProvider;

    private EcVideoPlayerActivityTablet_SubcomponentImpl(EcVideoPlayerActivityTablet_SubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Child of the activity subcomponent. It can reach both enclosing scopes through the two outer
     * "this" references.
     */
    private final class WordLineSelectionFragmentSubcomponentImpl implements StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent {

      private WordLineSelectionPresenter_Factory wordLineSelectionPresenterProvider;

      private Provider<WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder> wordLineSelectionItemFragmentSubcomponentBuilderProvider;

      private Provider<WordLineSelectionContract.ActionListener> provideWordLineSelectionPresenterProvider;

      private Provider<WordLineSelectionNotifier> provideWordLineSelectionNotifierProvider;

      private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

      private UserLevel_Factory userLevelProvider;

      private WordLineSelectionFragmentSubcomponentImpl(WordLineSelectionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Same class-to-builder table as the activity's, plus WordLineSelectionItemFragment, giving
       * 12 entries instead of 11. The expected size is only a capacity hint. A class put twice
       * makes build() throw IllegalArgumentException, so each class may appear once.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // Generic Provider types are invariant, so each builder provider is cast raw to fit the
        // map's value type. The cast is unchecked: a wrong builder type shows up only when that
        // class is dispatched.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12).put(PointsExplanationActivity.class, (Provider) DaggerBaseAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider) DaggerBaseAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider) DaggerBaseAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider) DaggerBaseAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider) DaggerBaseAppComponent.this.startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider) DaggerBaseAppComponent.this.endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider) DaggerBaseAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider) DaggerBaseAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider) DaggerBaseAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider).put(VideoLessonPlanActivity_.class, (Provider) DaggerBaseAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider).put(WordLineSelectionFragment.class, (Provider) EcVideoPlayerActivityTablet_SubcomponentImpl.this.wordLineSelectionFragmentSubcomponentBuilderProvider).put(WordLineSelectionItemFragment.class, (Provider) wordLineSelectionItemFragmentSubcomponentBuilderProvider).build();
      }

      private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
        // The empty second map means lookups go by Class key only. A new injector and a new map
        // are built on every call.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }
    }

    /**
     * Eleven entries: ten activity builders from the root and the WordLineSelectionFragment
     * builder owned by this subcomponent. Adding an injectable activity or fragment here means
     * adding its entry and, ideally, raising the size hint.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(PointsExplanationActivity.class, (Provider) DaggerBaseAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider) DaggerBaseAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider) DaggerBaseAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider) DaggerBaseAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider) DaggerBaseAppComponent.this.startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider) DaggerBaseAppComponent.this.endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider) DaggerBaseAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider) DaggerBaseAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider) DaggerBaseAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider).put(VideoLessonPlanActivity_.class, (Provider) DaggerBaseAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider).put(WordLineSelectionFragment.class, (Provider) wordLineSelectionFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Injector for support-library fragments. Each call returns a separate instance built from a
     * fresh map.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Injector for framework fragments (android.app.Fragment), backed by the same class map as the
     * support-fragment injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assignment order matters here. Each create() call captures the provider references it is
     * given at that moment. If a field were used before it was assigned, null would be captured
     * and get() would fail later. The same holds for the root providers read here.
     */
    private void initialize(final EcVideoPlayerActivityTablet_SubcomponentBuilder builder) {
      // Returns a new builder on every get(), so each fragment injection creates its own fragment
      // subcomponent.
      this.wordLineSelectionFragmentSubcomponentBuilderProvider = new Provider<StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder>() {
        @Override
        public StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder get() {
          return new WordLineSelectionFragmentSubcomponentBuilder();
        }
      };
      this.dialogLineUseCaseImplProvider = DialogLineUseCaseImpl_Factory.create(DaggerBaseAppComponent.this.provideContentRepositoryProvider, DaggerBaseAppComponent.this.provideProgressRepositoryProvider, DaggerBaseAppComponent.this.provideDialogLineRepositoryProvider, DaggerBaseAppComponent.this.providesWordsRepositoryProvider, DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerBaseAppComponent.this.provideThreadExecutorProvider2, DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
      // DoubleCheck memoizes the first get(), so every injection through this subcomponent shares
      // one DialogLineUseCase. Without the wrapper, each get() would build a new one.
      this.provideDialogLineUseCaseProvider = DoubleCheck.provider(StartScreenModuleTablet_ProvideDialogLineUseCaseFactory.create(builder.startScreenModuleTablet, dialogLineUseCaseImplProvider));
      this.lineWordsUseCaseImplProvider = LineWordsUseCaseImpl_Factory.create(DaggerBaseAppComponent.this.providesWordsRepositoryProvider, DaggerBaseAppComponent.this.provideContentRepositoryProvider, DaggerBaseAppComponent.this.provideProgressRepositoryProvider, DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerBaseAppComponent.this.provideThreadExecutorProvider2, DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
      // Also memoized per subcomponent. The LineWordsUseCase is what the activity receives as its
      // line-words use case.
      this.provideWordLineSelectionUseCaseProvider = DoubleCheck.provider(StartScreenModuleTablet_ProvideWordLineSelectionUseCaseFactory.create(builder.startScreenModuleTablet, lineWordsUseCaseImplProvider));
      this.playerTrackingInteractorProvider = PlayerTrackingInteractor_Factory.create(DaggerBaseAppComponent.this.providePerformanceTrackerProvider, DaggerBaseAppComponent.this.trackingEventDataHolderProvider);
      // One PlayerTrackingUseCase per subcomponent. It is built from the root performance tracker
      // and tracking-event holder.
      this.providePlayerTrackingUseCaseProvider = DoubleCheck.provider(PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory.create(builder.playerTrackingModule, playerTrackingInteractorProvider));
      // Wraps the activity the builder was seeded with. A null seed instance is rejected by
      // InstanceFactory.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Must follow the seed provider assignment, because the start-screen view is produced from
      // the seeded activity.
      this.providesStartScreenProvider = DoubleCheck.provider(StartScreenModuleTablet_ProvidesStartScreenFactory.create(builder.startScreenModuleTablet, seedInstanceProvider));
    }

    /**
     * Entry point used by the dispatching injector for this activity type.
     */
    @Override
    public void inject(EcVideoPlayerActivityTablet_ activity) {
      injectEcVideoPlayerActivityTablet_(activity);
    }

    /**
     * Returns the same instance so it can be chained. inject() ignores the result.
     */
    @CanIgnoreReturnValue
    private EcVideoPlayerActivityTablet_ injectEcVideoPlayerActivityTablet_(EcVideoPlayerActivityTablet_ instance) {
      // Members are set superclass first: DaggerAppCompatActivity, then EcBaseActivity, then
      // EcBasePlayerActivity, then the tablet activity itself. Subclass fields are therefore set
      // last.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Root providers are read at injection time. Whether repeated get() calls return one shared
      // instance depends on how the root wraps each provider.
      EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, DaggerBaseAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, DaggerBaseAppComponent.this.provideClassroomLauncherProvider.get());
      EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, DaggerBaseAppComponent.this.providePerformanceTrackerProvider.get());
      // provideProgressEventSenderProvider is also read again further down. The two get() calls
      // yield the same object only if the root provider is scoped.
      EcBasePlayerActivity_MembersInjector.injectProgressEventSenderInteractor(instance, DaggerBaseAppComponent.this.provideProgressEventSenderProvider.get());
      EcVideoPlayerActivityTablet_MembersInjector.injectFeatureKnobUseCase(instance, DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider.get());
      // These two come from this subcomponent's memoized providers. A second inject() on the same
      // subcomponent would receive the same instances.
      EcVideoPlayerActivityTablet_MembersInjector.injectDialogLineUseCase(instance, provideDialogLineUseCaseProvider.get());
      EcVideoPlayerActivityTablet_MembersInjector.injectLineWordsUseCase(instance, provideWordLineSelectionUseCaseProvider.get());
      // This is a second DispatchingAndroidInjector, built separately from the one passed to
      // DaggerAppCompatActivity, though it uses an identical class map.
      EcVideoPlayerActivityTablet_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      EcVideoPlayerActivityTablet_MembersInjector.injectUserSessionRepository(instance, DaggerBaseAppComponent.this.provideUserSessionRepositoryProvider.get());
      EcVideoPlayerActivityTablet_MembersInjector.injectProgressEventSenderInteractor(instance, DaggerBaseAppComponent.this.provideProgressEventSenderProvider.get());
      EcVideoPlayerActivityTablet_MembersInjector.injectPlayerTrackingUseCase(instance, providePlayerTrackingUseCaseProvider.get());
      return instance;
    }
  }
}
