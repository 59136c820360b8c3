package com.galteren.android.core.base.injection;

import android.app.Fragment;
import android.content.Context;
import com.galteren.android.core.newarchitecture.androidinjection.module.endscreen.EndScreenFragmentBuilderModule_BindNextDialogActivityFragment;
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
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule_ProvideLineUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule_ProvideLineWordsUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule_ProvidesEndScreenPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule_ProvideAppRatingUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule_ProvideDialogActivityUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule_ProvideNextDialogAcitivityPresenterFactory;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenAdapter;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.RecommendationVideoAdapter;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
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
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its provider fields are shared by the inner subcomponent classes, which read
 * them directly because those classes are non-static.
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

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

  private Provider<EventLogger> provideFacebookToolProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<WordsRepository> providesWordsRepositoryProvider;

  private Provider<BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.Builder> startScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder> videoLessonPlanActivity_SubcomponentBuilderProvider;

  private Context context;

  /**
   * One instance serves one EndScreenActivity injection. Providers wrapped in DoubleCheck here
   * therefore yield a single object for the life of this subcomponent, not for the whole app.
   */
  private final class EndScreenActivitySubcomponentImpl implements BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent {
    private DialogLineUseCaseImpl_Factory dialogLineUseCaseImplProvider;

    private EndScreenPresenter_Factory endScreenPresenterProvider;

    private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

    private Provider<EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.Builder> nextDialogActivityFragmentSubcomponentBuilderProvider;

    private Provider<DialogLineUseCase> provideLineUseCaseProvider;

    private Provider<LineWordsUseCase> provideLineWordsUseCaseProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<EndScreenContract.ActionListener> providesEndScreenPresenterProvider;

    private UserLevel_Factory userLevelProvider;

    /**
     * Every call builds a new map, so every injector built from it gets its own copy. Lookup is by
     * the exact runtime class of the object being injected, so a subclass or an unlisted class
     * finds no entry. ImmutableMap.Builder.build rejects duplicate keys. The size hint of 11
     * matches the 11 entries.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Each value is cast through the raw Provider type because Java generics are invariant. A
      // provider of a concrete subcomponent builder cannot be assigned to
      // Provider<AndroidInjector.Factory<?>> otherwise.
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
          .put(NextDialogActivityFragment.class, (Provider) nextDialogActivityFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Injector for support-library fragments. The second, empty map adds no bindings beyond the
     * class-keyed map.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Same bindings as above, but typed for framework android.app.Fragment. Both fragment kinds
     * therefore resolve through one class map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * A new adapter is created on every call, not memoized. Its context comes from the enclosing
     * component's field.
     */
    private EndScreenAdapter getEndScreenAdapter() {
      return new EndScreenAdapter(context, provideUserLevelUseCaseProvider.get(), provideFeatureKnobUseCaseProvider.get());
    }

    /**
     * Order matters. Each factory's create call copies the provider references it is given at that
     * moment. A DoubleCheck wrapper must therefore be built after the field it wraps is assigned,
     * and the presenter factory after both use-case providers. Swapping any such pair would
     * capture a null. The user-level pair is read only at inject time, so it can sit last.
     */
    private void initialize(final EndScreenActivitySubcomponentBuilder builder) {
      // Returns a fresh builder on every get, so each NextDialogActivityFragment injection gets
      // its own fragment subcomponent and its own memoized objects.
      this.nextDialogActivityFragmentSubcomponentBuilderProvider = new Provider<EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.Builder>() {
        @Override
        public EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.Builder get() {
          return new NextDialogActivityFragmentSubcomponentBuilder();
        }
      };
      this.dialogLineUseCaseImplProvider = DialogLineUseCaseImpl_Factory.create(provideContentRepositoryProvider, provideProgressRepositoryProvider, provideDialogLineRepositoryProvider, providesWordsRepositoryProvider, provideFeatureKnobUseCaseProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
      // DoubleCheck memoizes, so the presenter built below and any later caller inside this
      // subcomponent share one DialogLineUseCase.
      this.provideLineUseCaseProvider = DoubleCheck.provider(EndScreenModule_ProvideLineUseCaseFactory.create(builder.endScreenModule, dialogLineUseCaseImplProvider));
      this.lineWordsUseCaseImplProvider = LineWordsUseCaseImpl_Factory.create(providesWordsRepositoryProvider, provideContentRepositoryProvider, provideProgressRepositoryProvider, provideFeatureKnobUseCaseProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
      this.provideLineWordsUseCaseProvider = DoubleCheck.provider(EndScreenModule_ProvideLineWordsUseCaseFactory.create(builder.endScreenModule, lineWordsUseCaseImplProvider));
      // Receives the memoized use-case providers, so the presenter gets the same line and
      // line-words use cases that this subcomponent hands out elsewhere.
      this.endScreenPresenterProvider = EndScreenPresenter_Factory.create(provideLineUseCaseProvider, provideLineWordsUseCaseProvider, provideFeatureKnobUseCaseProvider, provideProgressRepositoryProvider, provideFacebookToolProvider, provideConfigRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
      // Memoized, so repeated get calls within this subcomponent return one ActionListener.
      this.providesEndScreenPresenterProvider = DoubleCheck.provider(EndScreenModule_ProvidesEndScreenPresenterFactory.create(builder.endScreenModule, endScreenPresenterProvider));
      this.userLevelProvider = UserLevel_Factory.create(providePreferenceRepositoryProvider, provideSessionRepositoryProvider);
      this.provideUserLevelUseCaseProvider = DoubleCheck.provider(EndScreenModule_ProvideUserLevelUseCaseFactory.create(builder.endScreenModule, userLevelProvider));
    }

    @Override
    public void inject(EndScreenActivity activity) {
      injectEndScreenActivity(activity);
    }

    @CanIgnoreReturnValue
    private EndScreenActivity injectEndScreenActivity(EndScreenActivity instance) {
      // Builds a new class map and injector on each call. The support and framework injectors are
      // separate objects built from equal maps.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      EndScreenActivity_MembersInjector.injectPresenter(instance, providesEndScreenPresenterProvider.get());
      // A new adapter per injection, unlike the presenter, which is memoized.
      EndScreenActivity_MembersInjector.injectEndScreenAdapter(instance, getEndScreenAdapter());
      EndScreenActivity_MembersInjector.injectFeatureKnobUseCase(instance, provideFeatureKnobUseCaseProvider.get());
      return instance;
    }

    /**
     * Nested inside the activity subcomponent, so it can use both the activity-level providers and
     * the root component's providers without receiving them as arguments.
     */
    private final class NextDialogActivityFragmentSubcomponentImpl implements EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent {
      private AppRatingUseCaseImpl_Factory appRatingUseCaseImplProvider;

      private DialogActivityUseCaseImpl_Factory dialogActivityUseCaseImplProvider;

      private NextDialogActivityPresenter_Factory nextDialogActivityPresenterProvider;

      private Provider<AppRatingUseCase> provideAppRatingUseCaseProvider;

      private Provider<DialogActivityUseCase> provideDialogActivityUseCaseProvider;

      private Provider<NextDialogActivityContract.ActionListener> provideNextDialogAcitivityPresenterProvider;

      /**
       * All provider wiring happens in initialize before any inject call can use the fields.
       */
      private NextDialogActivityFragmentSubcomponentImpl(NextDialogActivityFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private RecommendationVideoAdapter getRecommendationVideoAdapter() {
        // Not memoized. Every fragment injection gets a new adapter built on the root component's
        // context.
        return new RecommendationVideoAdapter(context);
      }

      /**
       * Same ordering rule as the activity subcomponent. The dialog-activity factory must be
       * assigned before its DoubleCheck wrapper, and that wrapper before the presenter factory
       * that captures it. The app-rating pair depends on neither and only has to keep its own
       * internal order.
       */
      private void initialize(final NextDialogActivityFragmentSubcomponentBuilder builder) {
        this.dialogActivityUseCaseImplProvider = DialogActivityUseCaseImpl_Factory.create(provideContentRepositoryProvider, provideProgressRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
        this.provideDialogActivityUseCaseProvider = DoubleCheck.provider(NextDialogActivityModule_ProvideDialogActivityUseCaseFactory.create(builder.nextDialogActivityModule, dialogActivityUseCaseImplProvider));
        this.nextDialogActivityPresenterProvider = NextDialogActivityPresenter_Factory.create(provideUserSessionRepositoryProvider, provideDialogActivityUseCaseProvider, provideContentRepositoryProvider, provideTutorRepositoryProvider, provideSessionRepositoryProvider, provideFeatureKnobUseCaseProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
        // One presenter per fragment subcomponent, which means one per injected fragment, because
        // each injection gets a new builder.
        this.provideNextDialogAcitivityPresenterProvider = DoubleCheck.provider(NextDialogActivityModule_ProvideNextDialogAcitivityPresenterFactory.create(builder.nextDialogActivityModule, nextDialogActivityPresenterProvider));
        this.appRatingUseCaseImplProvider = AppRatingUseCaseImpl_Factory.create(provideProgressRepositoryProvider, providePreferenceRepositoryProvider, provideConfigRepositoryProvider);
        this.provideAppRatingUseCaseProvider = DoubleCheck.provider(NextDialogActivityModule_ProvideAppRatingUseCaseFactory.create(builder.nextDialogActivityModule, appRatingUseCaseImplProvider));
      }

      @Override
      public void inject(NextDialogActivityFragment fragment) {
        injectNextDialogActivityFragment(fragment);
      }

      @CanIgnoreReturnValue
      private NextDialogActivityFragment injectNextDialogActivityFragment(NextDialogActivityFragment instance) {
        // Child fragments of this fragment resolve through the enclosing activity subcomponent's
        // class map. A nested NextDialogActivityFragment would get a new fragment subcomponent,
        // and any class absent from that map has no factory there.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, EndScreenActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NextDialogActivityFragment_MembersInjector.injectPresenter(instance, provideNextDialogAcitivityPresenterProvider.get());
        NextDialogActivityFragment_MembersInjector.injectRecommendationVideoAdapter(instance, getRecommendationVideoAdapter());
        // Memoized per fragment subcomponent, like the presenter above. The adapter on the
        // previous line is created fresh instead.
        NextDialogActivityFragment_MembersInjector.injectAppRatingUseCase(instance, provideAppRatingUseCaseProvider.get());
        return instance;
      }
    }
  }
}
