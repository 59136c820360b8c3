package com.galteren.android.core.base.injection;

import android.app.Fragment;
import com.galteren.android.core.newarchitecture.androidinjection.module.endscreen.EndScreenFragmentBuilderModule_BindNextDialogActivityFragment;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule_BindWordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule_ProvideDialogLineUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule_ProvideWordLineSelectionUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule_ProvidesStartScreenFactory;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityFragment;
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
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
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
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/*
 * Dagger-generated wiring for the activity and fragment subcomponents, including their
 * builders, providers and member injection.
 */
public final class DaggerBaseAppComponent implements BaseAppComponent {
  /**
   * These builder providers become the values of the injector maps, keyed by the activity or
   * fragment class they inject.
   */
  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder>
      ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder>
      ecQuizActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder>
      ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder>
      ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder>
      endScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder>
      fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.Builder>
      myWordDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder>
      pointsExplanationActivitySubcomponentBuilderProvider;

  /**
   * Shared with every subcomponent through DaggerBaseAppComponent.this. Subcomponents read them
   * when they are initialized, so they must be assigned before any subcomponent is built.
   */
  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  /**
   * The trailing 2 is part of the generated name. This field is passed into both use-case
   * implementation factories.
   */
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<WordsRepository> providesWordsRepositoryProvider;

  private Provider<BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.Builder>
      startScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder>
      videoLessonPlanActivity_SubcomponentBuilderProvider;

  /**
   * The activity subcomponent holds a nested builder for NextDialogActivityFragment, so that
   * fragment is built inside the end-screen activity's scope.
   */
  private final class EndScreenActivitySubcomponentImpl
      implements BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent {

    private final class NextDialogActivityFragmentSubcomponentBuilder
        extends EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.Builder {
      private NextDialogActivityModule nextDialogActivityModule;

      private NextDialogActivityFragment seedInstance;

      @Override
      public EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent build() {
        // A module the caller never set is created with its no-arg constructor, so callers only
        // need to supply the seed instance.
        if (nextDialogActivityModule == null) {
          this.nextDialogActivityModule = new NextDialogActivityModule();
        }
        // Throws if seedInstance was never called, so a subcomponent is never built without its
        // fragment.
        Preconditions.checkBuilderRequirement(seedInstance, NextDialogActivityFragment.class);
        return new NextDialogActivityFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NextDialogActivityFragment instance) {
        // Rejects null right away rather than failing later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Collects the module and seed activity that the end-screen subcomponent is built from.
   */
  private final class EndScreenActivitySubcomponentBuilder
      extends BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder {
    private EndScreenModule endScreenModule;

    private EndScreenActivity seedInstance;

    @Override
    public BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent build() {
      // Defaults the module the same way as the fragment builder: it is created only when none was
      // supplied.
      if (endScreenModule == null) {
        this.endScreenModule = new EndScreenModule();
      }
      // build() fails unless seedInstance(EndScreenActivity) was called first.
      Preconditions.checkBuilderRequirement(seedInstance, EndScreenActivity.class);
      return new EndScreenActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EndScreenActivity instance) {
      // A null activity is rejected at seeding time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent. Its memoized providers live as long as this object, not as long as
   * the app component.
   */
  private final class StartScreenActivitySubcomponentImpl
      implements BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent {
    private DialogLineUseCaseImpl_Factory dialogLineUseCaseImplProvider;

    private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

    private Provider<DialogLineUseCase> provideDialogLineUseCaseProvider;

    private Provider<LineWordsUseCase> provideWordLineSelectionUseCaseProvider;

    private Provider<StartScreenSelectionContract.View> providesStartScreenProvider;

    private Provider<StartScreenActivity> seedInstanceProvider;

    private Provider<StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder>
        wordLineSelectionFragmentSubcomponentBuilderProvider;

    /**
     * All provider wiring happens in initialize, which runs once per built subcomponent.
     */
    private StartScreenActivitySubcomponentImpl(StartScreenActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call builds a new map, and inject builds two injectors, so the entries are assembled
     * twice per activity. ImmutableMap's builder throws at build() if a class is put twice; the
     * expected size of 11 matches the eleven entries and only presizes the map. The raw Provider
     * casts work because every subcomponent builder is used as an AndroidInjector.Factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11)
          .put(PointsExplanationActivity.class, (Provider) pointsExplanationActivitySubcomponentBuilderProvider)
          .put(EcDialogDetailActivity_.class, (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)
          .put(EcVideoPlayerActivityTablet_.class, (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
          .put(EcVideoPlayerActivity_.class, (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)
          .put(StartScreenActivity.class, (Provider) startScreenActivitySubcomponentBuilderProvider)
          .put(EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider)
          .put(FixedItemEndScreenActivity.class, (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)
          .put(MyWordDetailsActivity.class, (Provider) myWordDetailsActivitySubcomponentBuilderProvider)
          .put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider)
          .put(VideoLessonPlanActivity_.class, (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)
          .put(WordLineSelectionFragment.class, (Provider) wordLineSelectionFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // The second map is empty, so lookups use only the class-keyed entries.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StartScreenActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every WordLineSelectionFragment injection gets its
      // own subcomponent.
      this.wordLineSelectionFragmentSubcomponentBuilderProvider =
          new Provider<StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder>() {
            @Override
            public StartScreenBuilderModule_BindWordLineSelectionFragment
                    .WordLineSelectionFragmentSubcomponent.Builder
                get() {
              return new WordLineSelectionFragmentSubcomponentBuilder();
            }
          };
      // Reads the parent component's provider fields now, so the parent must finish its own
      // initialization before any StartScreenActivity subcomponent is built.
      this.lineWordsUseCaseImplProvider =
          LineWordsUseCaseImpl_Factory.create(
              DaggerBaseAppComponent.this.providesWordsRepositoryProvider,
              DaggerBaseAppComponent.this.provideContentRepositoryProvider,
              DaggerBaseAppComponent.this.provideProgressRepositoryProvider,
              DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider,
              DaggerBaseAppComponent.this.provideThreadExecutorProvider2,
              DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
      // Order matters: each create() receives the provider reference at that moment, so
      // lineWordsUseCaseImplProvider must be assigned first or the factory would hold null.
      // DoubleCheck then memoizes, giving one LineWordsUseCase per StartScreenActivity
      // subcomponent, while the unwrapped impl factory makes a new one on every get().
      this.provideWordLineSelectionUseCaseProvider =
          DoubleCheck.provider(
              StartScreenModule_ProvideWordLineSelectionUseCaseFactory.create(
                  builder.startScreenModule, lineWordsUseCaseImplProvider));
      // seedInstance is non-null here because the builder's build() checks it, and InstanceFactory
      // returns that same activity on every get().
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Must follow seedInstanceProvider, which this factory captures. It is memoized, so the
      // activity's view contract is created once per subcomponent.
      this.providesStartScreenProvider =
          DoubleCheck.provider(
              StartScreenModule_ProvidesStartScreenFactory.create(
                  builder.startScreenModule, seedInstanceProvider));
      this.dialogLineUseCaseImplProvider =
          DialogLineUseCaseImpl_Factory.create(
              DaggerBaseAppComponent.this.provideContentRepositoryProvider,
              DaggerBaseAppComponent.this.provideProgressRepositoryProvider,
              DaggerBaseAppComponent.this.provideDialogLineRepositoryProvider,
              DaggerBaseAppComponent.this.providesWordsRepositoryProvider,
              DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider,
              DaggerBaseAppComponent.this.provideThreadExecutorProvider2,
              DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
      // Must follow dialogLineUseCaseImplProvider for the same capture reason. Memoized per
      // subcomponent, like the word-line use case.
      this.provideDialogLineUseCaseProvider =
          DoubleCheck.provider(
              StartScreenModule_ProvideDialogLineUseCaseFactory.create(
                  builder.startScreenModule, dialogLineUseCaseImplProvider));
    }

    /**
     * Injection fills the fragment injectors first, then the base-activity fields.
     */
    @Override
    public void inject(StartScreenActivity activity) {
      injectStartScreenActivity(activity);
    }

    /**
     * Returns the instance for chaining. inject() ignores the result, which the annotation allows.
     */
    @CanIgnoreReturnValue
    private StartScreenActivity injectStartScreenActivity(StartScreenActivity instance) {
      // Support and framework fragments receive separate injectors, but both resolve against the
      // same class-keyed map.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // Each get() goes through the parent's providers, so whether these instances are shared
      // depends on how the parent set them up.
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(
          instance, DaggerBaseAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(
          instance, DaggerBaseAppComponent.this.provideClassroomLauncherProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(
          instance, DaggerBaseAppComponent.this.providePerformanceTrackerProvider.get());
      return instance;
    }

    /**
     * A child of the activity subcomponent. It can reach both the activity's providers and the
     * app-level providers.
     */
    private final class WordLineSelectionFragmentSubcomponentImpl
        implements StartScreenBuilderModule_BindWordLineSelectionFragment
            .WordLineSelectionFragmentSubcomponent {
      private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

      private Provider<WordLineSelectionNotifier> provideWordLineSelectionNotifierProvider;

      private Provider<WordLineSelectionContract.ActionListener>
          provideWordLineSelectionPresenterProvider;

      private UserLevel_Factory userLevelProvider;

      private Provider<WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment
              .WordLineSelectionItemFragmentSubcomponent.Builder>
          wordLineSelectionItemFragmentSubcomponentBuilderProvider;

      private WordLineSelectionPresenter_Factory wordLineSelectionPresenterProvider;

      /**
       * Wiring happens once per built fragment subcomponent.
       */
      private WordLineSelectionFragmentSubcomponentImpl(
          WordLineSelectionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // Same entries as the activity-level map plus WordLineSelectionItemFragment, hence the
        // expected size of 12. A duplicate key would still throw at build().
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12)
            .put(PointsExplanationActivity.class, (Provider) pointsExplanationActivitySubcomponentBuilderProvider)
            .put(EcDialogDetailActivity_.class, (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)
            .put(EcVideoPlayerActivityTablet_.class, (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
            .put(EcVideoPlayerActivity_.class, (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)
            .put(StartScreenActivity.class, (Provider) startScreenActivitySubcomponentBuilderProvider)
            .put(EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider)
            .put(FixedItemEndScreenActivity.class, (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)
            .put(MyWordDetailsActivity.class, (Provider) myWordDetailsActivitySubcomponentBuilderProvider)
            .put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider)
            .put(VideoLessonPlanActivity_.class, (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)
            .put(WordLineSelectionFragment.class, (Provider) StartScreenActivitySubcomponentImpl.this.wordLineSelectionFragmentSubcomponentBuilderProvider)
            .put(WordLineSelectionItemFragment.class, (Provider) wordLineSelectionItemFragmentSubcomponentBuilderProvider)
            .build();
      }

      /**
       * Only a support-fragment injector is produced at this level, with no framework-fragment
       * variant.
       */
      private DispatchingAndroidInjector<android.support.v4.app.Fragment>
          getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
      }
    }
  }
}
