package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.core.newarchitecture.androidinjection.module.endscreen.EndScreenFragmentBuilderModule_BindNextDialogActivityFragment;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule_BindWordLineSelectionFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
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
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule_ProvideLineUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule_ProvideLineWordsUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule_ProvidesEndScreenPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule_ProvideAppRatingUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule_ProvideDialogActivityUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule_ProvideNextDialogAcitivityPresenterFactory;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.RecommendationVideoAdapter;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.StartScreenSelectionContract;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph whose provider fields are shared by every nested subcomponent below. The inner
 * classes are non-static and read these fields directly, so all screens resolve repositories,
 * executors and loggers through the same provider instances.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<WordsRepository> providesWordsRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<EventLogger> provideFacebookToolProvider;

  private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

  private Context context;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  /**
   * Collects the per-launch inputs for one EndScreenActivity graph. The builder is mutable, and
   * each build() yields a separate subcomponent with its own scoped instances.
   */
  private final class EndScreenActivitySubcomponentBuilder extends BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder {
    private EndScreenModule endScreenModule;

    private EndScreenActivity seedInstance;

    @Override
    public BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent build() {
      // Falls back to a fresh EndScreenModule when none was supplied, so callers only have to seed
      // the activity.
      if (endScreenModule == null) {
        this.endScreenModule = new EndScreenModule();
      }
      // The activity is mandatory. build() throws IllegalStateException if seedInstance was never
      // called, rather than producing a graph with a null seed.
      Preconditions.checkBuilderRequirement(seedInstance, EndScreenActivity.class);
      return new EndScreenActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EndScreenActivity activity) {
      // Rejects null immediately with a NullPointerException, so build() can only fail for a
      // missing seed, never for a null one.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for a single StartScreenActivity. Its own providers sit on top of the root component's
   * shared fields.
   */
  private final class StartScreenActivitySubcomponentImpl implements BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent {
    private Provider<StartScreenActivity> seedInstanceProvider;

    private DialogLineUseCaseImpl_Factory dialogLineUseCaseImplProvider;

    private Provider<DialogLineUseCase> provideDialogLineUseCaseProvider;

    private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

    private Provider<LineWordsUseCase> provideWordLineSelectionUseCaseProvider;

    private Provider<StartScreenSelectionContract.View> providesStartScreenProvider;

    private Provider<StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder> wordLineSelectionFragmentSubcomponentBuilderProvider;

    /**
     * All providers are wired here, before any inject call can use them.
     */
    private StartScreenActivitySubcomponentImpl(StartScreenActivitySubcomponentBuilder builder) {

      initialize(builder);

    }
  }

  /**
   * Graph for a single EndScreenActivity. The DoubleCheck-wrapped providers below hold one
   * instance each for the life of this subcomponent object.
   */
  private final class EndScreenActivitySubcomponentImpl implements BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent {
    private DialogLineUseCaseImpl_Factory dialogLineUseCaseImplProvider;

    private Provider<DialogLineUseCase> provideLineUseCaseProvider;

    private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

    private Provider<LineWordsUseCase> provideLineWordsUseCaseProvider;

    private EndScreenPresenter_Factory endScreenPresenterProvider;

    private Provider<EndScreenContract.ActionListener> providesEndScreenPresenterProvider;

    private UserLevel_Factory userLevelProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.Builder> nextDialogActivityFragmentSubcomponentBuilderProvider;

    /**
     * Order matters here. Each create call captures the provider references as they are at that
     * moment. Every raw factory must therefore be assigned before the DoubleCheck wrapper that
     * consumes it. Both use-case providers must also exist before the presenter factory at 167 is
     * created.
     */
    private void initialize(final EndScreenActivitySubcomponentBuilder builder) {
      // Returns a new builder on every get(), so each NextDialogActivityFragment gets its own
      // fragment subcomponent and its own scoped objects.
      this.nextDialogActivityFragmentSubcomponentBuilderProvider = new Provider<EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.Builder>() {
        @Override
        public EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.Builder get() {
          return new NextDialogActivityFragmentSubcomponentBuilder();
        }
      };
      // Unscoped factory: every get() builds a new DialogLineUseCaseImpl. Only the DoubleCheck
      // wrapper on the next line limits this graph to one instance.
      this.dialogLineUseCaseImplProvider = DialogLineUseCaseImpl_Factory.create(provideContentRepositoryProvider, provideProgressRepositoryProvider, provideDialogLineRepositoryProvider, providesWordsRepositoryProvider, provideFeatureKnobUseCaseProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
      this.provideLineUseCaseProvider = DoubleCheck.provider(EndScreenModule_ProvideLineUseCaseFactory.create(builder.endScreenModule, dialogLineUseCaseImplProvider));
      this.lineWordsUseCaseImplProvider = LineWordsUseCaseImpl_Factory.create(providesWordsRepositoryProvider, provideContentRepositoryProvider, provideProgressRepositoryProvider, provideFeatureKnobUseCaseProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
      this.provideLineWordsUseCaseProvider = DoubleCheck.provider(EndScreenModule_ProvideLineWordsUseCaseFactory.create(builder.endScreenModule, lineWordsUseCaseImplProvider));
      // The presenter receives the memoized use-case providers from 164 and 166. Every presenter
      // built by this graph therefore shares those same use-case instances.
      this.endScreenPresenterProvider = EndScreenPresenter_Factory.create(provideLineUseCaseProvider, provideLineWordsUseCaseProvider, provideFeatureKnobUseCaseProvider, provideProgressRepositoryProvider, provideFacebookToolProvider, provideConfigRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
      // Memoized, so repeated injections into the same activity graph return one presenter rather
      // than constructing a new one each time.
      this.providesEndScreenPresenterProvider = DoubleCheck.provider(EndScreenModule_ProvidesEndScreenPresenterFactory.create(builder.endScreenModule, endScreenPresenterProvider));
      this.userLevelProvider = UserLevel_Factory.create(providePreferenceRepositoryProvider, provideSessionRepositoryProvider);
      this.provideUserLevelUseCaseProvider = DoubleCheck.provider(EndScreenModule_ProvideUserLevelUseCaseFactory.create(builder.endScreenModule, userLevelProvider));
    }

    @Override
    public void inject(EndScreenActivity activity) {
      injectEndScreenActivity(activity);
    }

    /**
     * Fields are filled from the most general type to the most specific: DaggerAppCompatActivity
     * first, then BaseActivity, then EndScreenActivity. Each get() here runs at injection time,
     * not when the graph is built.
     */
    @CanIgnoreReturnValue
    private EndScreenActivity injectEndScreenActivity(EndScreenActivity instance) {
      // Fragments attached to this activity are injected through this dispatcher. That is how
      // NextDialogActivityFragment reaches its subcomponent builder.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      // Comes from the DoubleCheck wrapper, so every injection through this subcomponent receives
      // the same presenter object.
      EndScreenActivity_MembersInjector.injectPresenter(instance, providesEndScreenPresenterProvider.get());
      EndScreenActivity_MembersInjector.injectEndScreenAdapter(instance, getEndScreenAdapter());
      EndScreenActivity_MembersInjector.injectFeatureKnobUseCase(instance, provideFeatureKnobUseCaseProvider.get());
      return instance;
    }

    /**
     * Inner class of the activity graph. Fragment subcomponents can read both the activity-level
     * providers and the root fields.
     */
    private final class NextDialogActivityFragmentSubcomponentBuilder extends EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.Builder {
      private NextDialogActivityModule nextDialogActivityModule;

      private NextDialogActivityFragment seedInstance;

      @Override
      public EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent build() {
        // Same default-module fallback as the activity builder. Only the fragment seed is
        // required.
        if (nextDialogActivityModule == null) {
          this.nextDialogActivityModule = new NextDialogActivityModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, NextDialogActivityFragment.class);
        return new NextDialogActivityFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NextDialogActivityFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Graph for one NextDialogActivityFragment. Its scoped providers live as long as this object,
     * separate from the activity graph's.
     */
    private final class NextDialogActivityFragmentSubcomponentImpl implements EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent {
      private DialogActivityUseCaseImpl_Factory dialogActivityUseCaseImplProvider;

      private Provider<DialogActivityUseCase> provideDialogActivityUseCaseProvider;

      private NextDialogActivityPresenter_Factory nextDialogActivityPresenterProvider;

      private Provider<NextDialogActivityContract.ActionListener> provideNextDialogAcitivityPresenterProvider;

      private AppRatingUseCaseImpl_Factory appRatingUseCaseImplProvider;

      private Provider<AppRatingUseCase> provideAppRatingUseCaseProvider;

      private NextDialogActivityFragmentSubcomponentImpl(NextDialogActivityFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      /**
       * Builds a new adapter on every call from the root component's context, so each injection
       * gets its own instance.
       */
      private RecommendationVideoAdapter getRecommendationVideoAdapter() {
        return new RecommendationVideoAdapter(context);
      }

      /**
       * As in the activity graph, each raw factory is created before the DoubleCheck wrapper that
       * takes it. The presenter factory at 237 needs provideDialogActivityUseCaseProvider to be
       * set already.
       */
      private void initialize(NextDialogActivityFragmentSubcomponentBuilder builder) {
        this.dialogActivityUseCaseImplProvider = DialogActivityUseCaseImpl_Factory.create(provideContentRepositoryProvider, provideProgressRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
        this.provideDialogActivityUseCaseProvider = DoubleCheck.provider(NextDialogActivityModule_ProvideDialogActivityUseCaseFactory.create(builder.nextDialogActivityModule, dialogActivityUseCaseImplProvider));
        // The dialog-activity use case arrives through the memoized provider. Every presenter
        // built by this fragment graph shares that one instance, while the repositories come
        // straight from the root fields.
        this.nextDialogActivityPresenterProvider = NextDialogActivityPresenter_Factory.create(provideUserSessionRepositoryProvider, provideDialogActivityUseCaseProvider, provideContentRepositoryProvider, provideTutorRepositoryProvider, provideSessionRepositoryProvider, provideFeatureKnobUseCaseProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
        this.provideNextDialogAcitivityPresenterProvider = DoubleCheck.provider(NextDialogActivityModule_ProvideNextDialogAcitivityPresenterFactory.create(builder.nextDialogActivityModule, nextDialogActivityPresenterProvider));
        this.appRatingUseCaseImplProvider = AppRatingUseCaseImpl_Factory.create(provideProgressRepositoryProvider, providePreferenceRepositoryProvider, provideConfigRepositoryProvider);
        this.provideAppRatingUseCaseProvider = DoubleCheck.provider(NextDialogActivityModule_ProvideAppRatingUseCaseFactory.create(builder.nextDialogActivityModule, appRatingUseCaseImplProvider));
      }

      @Override
      public void inject(NextDialogActivityFragment fragment) {
        injectNextDialogActivityFragment(fragment);
      }

      @CanIgnoreReturnValue
      private NextDialogActivityFragment injectNextDialogActivityFragment(
          NextDialogActivityFragment instance) {
        // Child fragments reuse the enclosing activity graph's dispatcher. Nested fragments are
        // therefore resolved with the activity's bindings, not this fragment's.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, EndScreenActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NextDialogActivityFragment_MembersInjector.injectPresenter(instance, provideNextDialogAcitivityPresenterProvider.get());
        // Unscoped: a new RecommendationVideoAdapter on each injection, unlike the presenter and
        // app-rating use case, which are memoized.
        NextDialogActivityFragment_MembersInjector.injectRecommendationVideoAdapter(instance, getRecommendationVideoAdapter());
        NextDialogActivityFragment_MembersInjector.injectAppRatingUseCase(instance, provideAppRatingUseCaseProvider.get());
        return instance;
      }
    }
  }
}
