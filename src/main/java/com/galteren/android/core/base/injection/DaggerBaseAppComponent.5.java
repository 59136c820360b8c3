package com.galteren.android.core.base.injection;
import android.app.Fragment;
import android.content.Context;
import com.galteren.android.core.newarchitecture.androidinjection.module.endscreen.EndScreenFragmentBuilderModule_BindNextDialogActivityFragment;
import com.galteren.android.core.newarchitecture.androidinjection.module.worddetail.WordDetailActivityBuilderModule_BindMyWordDetailsFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.AppRatingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogActivityUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.AppRatingUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogActivityUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule_ProvideAppRatingUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule_ProvideDialogActivityUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule_ProvideFixedItemEndScreenPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule_ProvideLineWordsUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.MyWordDetailsModule;
import com.galteren.android.core.newarchitecture.injection.modules.MyWordDetailsModule_ProvidesMyWordsPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.MyWordDetailsModule_ProvidesWordCardDetailsPlayerFactory;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.WordCardDetailsPlayerUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.WordCardDetailsPlayer_Factory;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.RecommendationVideoAdapter;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsContract;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsFragment;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsPresenter_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The nested subcomponents are inner classes and read the provider fields below
 * directly, so those fields must be assigned before any subcomponent is built or injected.
 */
public final class DaggerBaseAppComponent implements BaseAppComponent {
  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<CrashReport> provideCrashlyticsToolProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<WordsRepository> providesWordsRepositoryProvider;

  /**
   * Only used to build a new RecommendationVideoAdapter on each end-screen injection.
   */
  private Context context;

  /**
   * One instance per built MyWordDetailsActivity subcomponent. Its fragment subcomponents are
   * nested inside it so they can reach both its methods and the root providers.
   */
  private final class MyWordDetailsActivitySubcomponentImpl
      implements BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent {
    private Provider<WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent.Builder> myWordDetailsFragmentSubcomponentBuilderProvider;

    private MyWordDetailsActivitySubcomponentImpl(MyWordDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyWordDetailsActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder. Each fragment therefore gets its own subcomponent and
      // its own cached presenter and player.
      this.myWordDetailsFragmentSubcomponentBuilderProvider =
          new Provider<WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent.Builder>() {
            @Override
            public WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent.Builder get() {
              return new MyWordDetailsFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MyWordDetailsActivity activity) {
      injectMyWordDetailsActivity(activity);
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call. The string-keyed map is always empty,
     * so only class-keyed factories can match.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Uses the same class-keyed map as the support variant, but is typed for framework fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @CanIgnoreReturnValue
    private MyWordDetailsActivity injectMyWordDetailsActivity(MyWordDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      return instance;
    }

    private final class MyWordDetailsFragmentSubcomponentBuilder
        extends WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent.Builder {
      private MyWordDetailsModule myWordDetailsModule;

      private MyWordDetailsFragment seedInstance;

      @Override
      public WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent build() {
        // The module is optional and defaults to a new instance. seedInstance is not optional.
        if (myWordDetailsModule == null) {
          this.myWordDetailsModule = new MyWordDetailsModule();
        }
        // Throws if seedInstance() was never called, so a fragment subcomponent cannot exist
        // without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, MyWordDetailsFragment.class);
        return new MyWordDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyWordDetailsFragment instance) {
        // Rejects null right away instead of deferring the failure to build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MyWordDetailsFragmentSubcomponentImpl
        implements WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent {
      private Provider<WordCardDetailsPlayerUseCase> providesWordCardDetailsPlayerProvider;

      private MyWordDetailsPresenter_Factory myWordDetailsPresenterProvider;

      private Provider<MyWordDetailsContract.ActionListener> providesMyWordsPresenterProvider;

      private MyWordDetailsFragmentSubcomponentImpl(MyWordDetailsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The raw Provider casts below are unchecked conversions, which is why the suppression is
       * here.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final MyWordDetailsFragmentSubcomponentBuilder builder) {
        // Must be assigned before the presenter factory below, which captures this field's current
        // value. If the order were swapped, the presenter factory would be handed null.
        // DoubleCheck caches one player for the life of this subcomponent.
        this.providesWordCardDetailsPlayerProvider =
            DoubleCheck.provider(
                (Provider)
                    MyWordDetailsModule_ProvidesWordCardDetailsPlayerFactory.create(
                        builder.myWordDetailsModule,
                        WordCardDetailsPlayer_Factory.create()));
        // Not cached itself. Each get() would build a new presenter, but it is only read through
        // the cached wrapper below. The player it receives is the same cached provider that the
        // fragment is injected from.
        this.myWordDetailsPresenterProvider =
            MyWordDetailsPresenter_Factory.create(
                providesWordCardDetailsPlayerProvider,
                providesWordsRepositoryProvider,
                provideThreadExecutorProvider2,
                providePostExecutionThreadProvider,
                provideCrashlyticsToolProvider);
        // Cached, so repeated get() calls within this fragment subcomponent return the same
        // presenter.
        this.providesMyWordsPresenterProvider =
            DoubleCheck.provider(
                (Provider)
                    MyWordDetailsModule_ProvidesMyWordsPresenterFactory.create(
                        builder.myWordDetailsModule,
                        myWordDetailsPresenterProvider));
      }

      @Override
      public void inject(MyWordDetailsFragment fragment) {
        injectMyWordDetailsFragment(fragment);
      }

      @CanIgnoreReturnValue
      private MyWordDetailsFragment injectMyWordDetailsFragment(MyWordDetailsFragment instance) {
        // Child fragments of this fragment are resolved against the enclosing activity
        // subcomponent's map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Both the presenter and the player come from DoubleCheck providers. Swapping these two
        // lines does not change which instances the fragment receives.
        MyWordDetailsFragment_MembersInjector.injectPresenter(instance, providesMyWordsPresenterProvider.get());
        MyWordDetailsFragment_MembersInjector.injectWordCardDetailsPlayerUseCase(instance, providesWordCardDetailsPlayerProvider.get());
        return instance;
      }
    }
  }

  private final class MyWordDetailsActivitySubcomponentBuilder
      extends BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.Builder {
    private MyWordDetailsActivity seedInstance;

    @Override
    public BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent build() {
      // Throws if no activity was seeded. There is no module to default here.
      Preconditions.checkBuilderRequirement(seedInstance, MyWordDetailsActivity.class);
      return new MyWordDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyWordDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for the fixed-item end screen. Every use case and the presenter are cached
   * per subcomponent, while the repositories and executors come from the root.
   */
  private final class FixedItemEndScreenActivitySubcomponentImpl
      implements BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent {
    private Provider<FixedItemEndScreenContract.ActionListener> provideFixedItemEndScreenPresenterProvider;

    private Provider<AppRatingUseCase> provideAppRatingUseCaseProvider;

    private FixedItemEndScreenPresenter_Factory fixedItemEndScreenPresenterProvider;

    private Provider<DialogActivityUseCase> provideDialogActivityUseCaseProvider;

    private DialogActivityUseCaseImpl_Factory dialogActivityUseCaseImplProvider;

    private Provider<LineWordsUseCase> provideLineWordsUseCaseProvider;

    private AppRatingUseCaseImpl_Factory appRatingUseCaseImplProvider;

    private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

    private FixedItemEndScreenActivitySubcomponentImpl(FixedItemEndScreenActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The raw Provider casts are unchecked conversions. The order of assignments matters because
     * each factory captures the provider fields that exist when it is created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FixedItemEndScreenActivitySubcomponentBuilder builder) {
      this.dialogActivityUseCaseImplProvider =
          DialogActivityUseCaseImpl_Factory.create(
              provideContentRepositoryProvider,
              provideProgressRepositoryProvider,
              provideThreadExecutorProvider2,
              providePostExecutionThreadProvider);
      // Must be set before the presenter factory, which takes this cached provider as an argument.
      this.provideDialogActivityUseCaseProvider =
          DoubleCheck.provider(
              (Provider)
                  FixedEndScreenModule_ProvideDialogActivityUseCaseFactory.create(
                      builder.fixedEndScreenModule,
                      dialogActivityUseCaseImplProvider));
      this.lineWordsUseCaseImplProvider =
          LineWordsUseCaseImpl_Factory.create(
              providesWordsRepositoryProvider,
              provideContentRepositoryProvider,
              provideProgressRepositoryProvider,
              provideFeatureKnobUseCaseProvider,
              provideThreadExecutorProvider2,
              providePostExecutionThreadProvider);
      // Must also precede the presenter factory. LineWordsUseCaseImpl reads the words, content and
      // progress repositories plus the feature knob.
      this.provideLineWordsUseCaseProvider =
          DoubleCheck.provider(
              (Provider)
                  FixedEndScreenModule_ProvideLineWordsUseCaseFactory.create(
                      builder.fixedEndScreenModule,
                      lineWordsUseCaseImplProvider));
      // Both use-case arguments are already-cached providers. The presenter and the activity
      // therefore see the same dialog-activity and line-words instances within one subcomponent.
      this.fixedItemEndScreenPresenterProvider =
          FixedItemEndScreenPresenter_Factory.create(
              provideProgressRepositoryProvider,
              provideDialogActivityUseCaseProvider,
              provideContentRepositoryProvider,
              provideTutorRepositoryProvider,
              provideSessionRepositoryProvider,
              provideFeatureKnobUseCaseProvider,
              provideLineWordsUseCaseProvider,
              provideConfigRepositoryProvider,
              provideThreadExecutorProvider2,
              providePostExecutionThreadProvider);
      // Cached, so the activity and any later get() within this subcomponent share one presenter.
      this.provideFixedItemEndScreenPresenterProvider =
          DoubleCheck.provider(
              (Provider)
                  FixedEndScreenModule_ProvideFixedItemEndScreenPresenterFactory.create(
                      builder.fixedEndScreenModule,
                      fixedItemEndScreenPresenterProvider));
      // Independent of the presenter chain, so it can be created last. The activity is its only
      // consumer here.
      this.appRatingUseCaseImplProvider =
          AppRatingUseCaseImpl_Factory.create(
              provideProgressRepositoryProvider,
              providePreferenceRepositoryProvider,
              provideConfigRepositoryProvider);
      this.provideAppRatingUseCaseProvider =
          DoubleCheck.provider(
              (Provider)
                  FixedEndScreenModule_ProvideAppRatingUseCaseFactory.create(
                      builder.fixedEndScreenModule,
                      appRatingUseCaseImplProvider));
    }

    @Override
    public void inject(FixedItemEndScreenActivity activity) {
      injectFixedItemEndScreenActivity(activity);
    }

    /**
     * Not cached. Every injection builds a new adapter from the root context.
     */
    private RecommendationVideoAdapter getRecommendationVideoAdapter() {
      return new RecommendationVideoAdapter(context);
    }

    @CanIgnoreReturnValue
    private FixedItemEndScreenActivity injectFixedItemEndScreenActivity(FixedItemEndScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // These three come straight from root providers, in the same order as for
      // MyWordDetailsActivity.
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      FixedItemEndScreenActivity_MembersInjector.injectRecommendationVideoAdapter(instance, getRecommendationVideoAdapter());
      FixedItemEndScreenActivity_MembersInjector.injectPresenter(instance, provideFixedItemEndScreenPresenterProvider.get());
      FixedItemEndScreenActivity_MembersInjector.injectAppRatingUseCase(instance, provideAppRatingUseCaseProvider.get());
      // Taken from the root provider directly, not through any per-subcomponent cache.
      FixedItemEndScreenActivity_MembersInjector.injectFeatureKnobUseCase(instance, provideFeatureKnobUseCaseProvider.get());
      return instance;
    }
  }

  private final class FixedItemEndScreenActivitySubcomponentBuilder
      extends BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder {
    private FixedItemEndScreenActivity seedInstance;

    private FixedEndScreenModule fixedEndScreenModule;

    @Override
    public BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent build() {
      // The module is optional and defaults to a new instance. That instance is shared by all four
      // module factories created in initialize().
      if (fixedEndScreenModule == null) {
        this.fixedEndScreenModule = new FixedEndScreenModule();
      }
      // Throws if seedInstance() was never called.
      Preconditions.checkBuilderRequirement(seedInstance, FixedItemEndScreenActivity.class);
      return new FixedItemEndScreenActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FixedItemEndScreenActivity instance) {
      // Null is rejected here with an immediate exception.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for the dynamic end screen. The cached use-case and presenter providers
   * follow the same pattern as the fixed-item screen: an implementation factory wrapped by a
   * cached module provider.
   */
  private final class EndScreenActivitySubcomponentImpl
      implements BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent {
    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private EndScreenPresenter_Factory endScreenPresenterProvider;

    private UserLevel_Factory userLevelProvider;

    private Provider<EndScreenContract.ActionListener> providesEndScreenPresenterProvider;

    private Provider<DialogLineUseCase> provideLineUseCaseProvider;

    private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

    private Provider<LineWordsUseCase> provideLineWordsUseCaseProvider;

    private DialogLineUseCaseImpl_Factory dialogLineUseCaseImplProvider;

    private Provider<EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.Builder> nextDialogActivityFragmentSubcomponentBuilderProvider;

    private EndScreenActivitySubcomponentImpl(EndScreenActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
