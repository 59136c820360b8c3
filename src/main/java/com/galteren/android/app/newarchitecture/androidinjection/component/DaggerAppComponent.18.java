package com.galteren.android.app.newarchitecture.androidinjection.component;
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
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers. Every nested subcomponent reaches these through
 * DaggerAppComponent.this, so a binding set here is shared by all activity and fragment graphs
 * built from this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<CrashReport> provideCrashlyticsToolProvider;

  private Provider<WordsRepository> providesWordsRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Context context;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  /**
   * Graph for one end-screen activity. Each instance keeps its own scoped providers, so nothing
   * cached here outlives that activity's subcomponent.
   */
  private final class EndScreenActivitySubcomponentImpl implements BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent {
    private Provider<DialogLineUseCase> provideLineUseCaseProvider;

    private UserLevel_Factory userLevelProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<LineWordsUseCase> provideLineWordsUseCaseProvider;

    private EndScreenPresenter_Factory endScreenPresenterProvider;

    private Provider<EndScreenContract.ActionListener> providesEndScreenPresenterProvider;

    private DialogLineUseCaseImpl_Factory dialogLineUseCaseImplProvider;

    private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

    private Provider<EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.Builder> nextDialogActivityFragmentSubcomponentBuilderProvider;

    /**
     * All providers are wired once, here, before any inject call can read them.
     */
    private EndScreenActivitySubcomponentImpl(EndScreenActivitySubcomponentBuilder builder) {

      initialize(builder);

    }
  }

  /**
   * Collects the activity and the module before building the activity's graph. The builder must be
   * seeded before build() is called.
   */
  private final class FixedItemEndScreenActivitySubcomponentBuilder extends BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder {
    private FixedItemEndScreenActivity seedInstance;

    private FixedEndScreenModule fixedEndScreenModule;

    @Override
    public BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent build() {
      // The module may be left unset. A default instance is made so the provider factories below
      // always receive a non-null module.
      if (fixedEndScreenModule == null) {
        this.fixedEndScreenModule = new FixedEndScreenModule();
      }
      // Throws IllegalStateException if seedInstance was never called. A graph is never built
      // without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, FixedItemEndScreenActivity.class);
      return new FixedItemEndScreenActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FixedItemEndScreenActivity activity) {
      // A null activity is rejected here with NullPointerException rather than failing later
      // inside build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for the fixed-item end screen. Scoped providers cache one instance per
   * subcomponent, so each new activity gets fresh presenters and use cases.
   */
  private final class FixedItemEndScreenActivitySubcomponentImpl implements BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent {
    private DialogActivityUseCaseImpl_Factory dialogActivityUseCaseImplProvider;

    private Provider<DialogActivityUseCase> provideDialogActivityUseCaseProvider;

    private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

    private Provider<LineWordsUseCase> provideLineWordsUseCaseProvider;

    private FixedItemEndScreenPresenter_Factory fixedItemEndScreenPresenterProvider;

    private Provider<FixedItemEndScreenContract.ActionListener> provideFixedItemEndScreenPresenterProvider;

    private AppRatingUseCaseImpl_Factory appRatingUseCaseImplProvider;

    private Provider<AppRatingUseCase> provideAppRatingUseCaseProvider;

    private FixedItemEndScreenActivitySubcomponentImpl(FixedItemEndScreenActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    @Override
    public void inject(FixedItemEndScreenActivity activity) {
      injectFixedItemEndScreenActivity(activity);
    }

    /**
     * Returns the same instance for chaining. inject() ignores the result.
     */
    @CanIgnoreReturnValue
    private FixedItemEndScreenActivity injectFixedItemEndScreenActivity(
        FixedItemEndScreenActivity instance) {
      // Base-class members go in first, then BaseActivity's, then this activity's own fields.
      // Support-library and framework fragments each get their own dispatching injector.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      // A new adapter is made on every injection. It is never shared between activities.
      FixedItemEndScreenActivity_MembersInjector.injectRecommendationVideoAdapter(instance, getRecommendationVideoAdapter());
      // The presenter comes from the scoped provider, so it is the same instance the rest of this
      // graph sees.
      FixedItemEndScreenActivity_MembersInjector.injectPresenter(instance, provideFixedItemEndScreenPresenterProvider.get());
      FixedItemEndScreenActivity_MembersInjector.injectAppRatingUseCase(instance, provideAppRatingUseCaseProvider.get());
      FixedItemEndScreenActivity_MembersInjector.injectFeatureKnobUseCase(instance, provideFeatureKnobUseCaseProvider.get());
      return instance;
    }

    /**
     * Order matters. Each DoubleCheck wrapper needs its underlying factory already assigned. The
     * presenter factory reads provideDialogActivityUseCaseProvider and
     * provideLineWordsUseCaseProvider, so both must be set before it. Otherwise null providers
     * would be captured.
     */
    private void initialize(final FixedItemEndScreenActivitySubcomponentBuilder builder) {

      // Unscoped factory: every get() would build a new use case. The DoubleCheck wrapper below
      // limits it to one per subcomponent.
      this.dialogActivityUseCaseImplProvider = DialogActivityUseCaseImpl_Factory.create(DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider);

      // DoubleCheck caches the first result, so all later get() calls in this graph return that
      // one use case.
      this.provideDialogActivityUseCaseProvider = DoubleCheck.provider(FixedEndScreenModule_ProvideDialogActivityUseCaseFactory.create(builder.fixedEndScreenModule, dialogActivityUseCaseImplProvider));

      this.lineWordsUseCaseImplProvider = LineWordsUseCaseImpl_Factory.create(DaggerAppComponent.this.providesWordsRepositoryProvider, DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider);

      this.provideLineWordsUseCaseProvider = DoubleCheck.provider(FixedEndScreenModule_ProvideLineWordsUseCaseFactory.create(builder.fixedEndScreenModule, lineWordsUseCaseImplProvider));

      // The presenter receives the scoped use-case providers from this subcomponent and the
      // app-level repositories and executors from the root.
      this.fixedItemEndScreenPresenterProvider = FixedItemEndScreenPresenter_Factory.create(DaggerAppComponent.this.provideProgressRepositoryProvider, provideDialogActivityUseCaseProvider, DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, provideLineWordsUseCaseProvider, DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider);

      this.provideFixedItemEndScreenPresenterProvider = DoubleCheck.provider(FixedEndScreenModule_ProvideFixedItemEndScreenPresenterFactory.create(builder.fixedEndScreenModule, fixedItemEndScreenPresenterProvider));

      // App rating depends only on root-level repositories, so it can be wired after the presenter
      // without affecting it.
      this.appRatingUseCaseImplProvider = AppRatingUseCaseImpl_Factory.create(DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideConfigRepositoryProvider);

      this.provideAppRatingUseCaseProvider = DoubleCheck.provider(FixedEndScreenModule_ProvideAppRatingUseCaseFactory.create(builder.fixedEndScreenModule, appRatingUseCaseImplProvider));
    }

    /**
     * Built from the root component's context field, not from the seeded activity.
     */
    private RecommendationVideoAdapter getRecommendationVideoAdapter() {
      return new RecommendationVideoAdapter(context);
    }

  }

  /**
   * This builder takes no module, so the activity alone is required. build() throws
   * IllegalStateException if it was never seeded.
   */
  private final class MyWordDetailsActivitySubcomponentBuilder extends BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.Builder {
    private MyWordDetailsActivity seedInstance;

    @Override
    public BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MyWordDetailsActivity.class);
      return new MyWordDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyWordDetailsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class MyWordDetailsActivitySubcomponentImpl implements BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent {

    /**
     * Nested inside the activity subcomponent, so the fragment graph can read both the activity's
     * bindings and the root's.
     */
    private final class MyWordDetailsFragmentSubcomponentBuilder extends WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent.Builder {
      private MyWordDetailsFragment seedInstance;

      private MyWordDetailsModule myWordDetailsModule;

      @Override
      public WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent build() {
        // A default module is made when none was supplied, so the factory calls in initialize()
        // never get a null module.
        if (myWordDetailsModule == null) {
          this.myWordDetailsModule = new MyWordDetailsModule();
        }
        // build() fails with IllegalStateException if the fragment was never seeded.
        Preconditions.checkBuilderRequirement(seedInstance, MyWordDetailsFragment.class);
        return new MyWordDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyWordDetailsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Per-fragment graph. Its presenter and word-card player are cached once per fragment
     * subcomponent.
     */
    private final class MyWordDetailsFragmentSubcomponentImpl implements WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent {
      private Provider<WordCardDetailsPlayerUseCase> providesWordCardDetailsPlayerProvider;

      private MyWordDetailsPresenter_Factory myWordDetailsPresenterProvider;

      private Provider<MyWordDetailsContract.ActionListener> providesMyWordsPresenterProvider;

      @Override
      public void inject(MyWordDetailsFragment fragment) {
        injectMyWordDetailsFragment(fragment);
      }

      @CanIgnoreReturnValue
      private MyWordDetailsFragment injectMyWordDetailsFragment(MyWordDetailsFragment instance) {
        // Child fragments are dispatched through the enclosing activity's injector, so they
        // resolve against that activity's graph.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MyWordDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MyWordDetailsFragment_MembersInjector.injectPresenter(instance, providesMyWordsPresenterProvider.get());
        // This is the same cached player that was handed to the presenter's factory, so the
        // fragment and its presenter drive one shared player.
        MyWordDetailsFragment_MembersInjector.injectWordCardDetailsPlayerUseCase(instance, providesWordCardDetailsPlayerProvider.get());
        return instance;
      }

      /**
       * The player provider must be wrapped before the presenter factory is created. The presenter
       * takes that scoped provider, not the raw factory.
       */
      private void initialize(final MyWordDetailsFragmentSubcomponentBuilder builder) {

        // WordCardDetailsPlayer_Factory has no dependencies. DoubleCheck makes it a single player
        // for this fragment subcomponent.
        this.providesWordCardDetailsPlayerProvider = DoubleCheck.provider(MyWordDetailsModule_ProvidesWordCardDetailsPlayerFactory.create(builder.myWordDetailsModule, WordCardDetailsPlayer_Factory.create()));

        this.myWordDetailsPresenterProvider = MyWordDetailsPresenter_Factory.create(providesWordCardDetailsPlayerProvider, DaggerAppComponent.this.providesWordsRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideCrashlyticsToolProvider);

        // The presenter is cached once per fragment. Repeated get() calls during injection return
        // the same presenter.
        this.providesMyWordsPresenterProvider = DoubleCheck.provider(MyWordDetailsModule_ProvidesMyWordsPresenterFactory.create(builder.myWordDetailsModule, myWordDetailsPresenterProvider));
      }

    }
  }
}
