package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Activity;
import com.galteren.android.app.newarchitecture.androidinjection.module.search.SearchResultActivityBuilderModule_BindCoursesSearchResultFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.search.SearchResultActivityBuilderModule_BindSearchResultFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.search.SearchResultActivityBuilderModule_BindVideosSearchResultFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogListProgress;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogListProgress_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchVideosImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchVideosUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchWordsImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchWordsUseCase;
import com.galteren.android.app.newarchitecture.injection.modules.search.SearchResultsModule_ProvidePlayerTrackingUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.search.SearchResultsModule_ProvideSearchResultActivityFactory;
import com.galteren.android.app.newarchitecture.injection.modules.search.SearchResultsModule_ProvideSearchResultPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.search.SearchResultsModule_ProvideSearchResultViewFactory;
import com.galteren.android.app.newarchitecture.injection.modules.search.SearchResultsModule_ProvideSearchThumbUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.search.WordsSearchResultModule;
import com.galteren.android.app.newarchitecture.injection.modules.search.WordsSearchResultModule_ProvideSearchWordsUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.search.WordsSearchResultModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.search.WordsSearchResultModule_ProvideWordsSearchResultPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultActivity;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultContract;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultAdapter;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultContract;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultAdapter;
import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultAdapter_Factory;
import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultContract;
import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultFragment;
import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers. Every nested subcomponent reads them through
 * DaggerAppComponent.this, so a subcomponent is always tied to the one component instance that
 * created it and shares its bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  private Provider<WordsRepository> providesWordsRepositoryProvider;

  private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  /**
   * Activity-level subcomponent for one SearchResultActivity. Providers wrapped in DoubleCheck
   * here yield one object per subcomponent instance, so each activity gets its own presenter, view
   * and use cases, shared by all fragments built from it.
   */
  private final class SearchResultActivitySubcomponentImpl
      implements BuilderModule_BindSearchResultActivity.SearchResultActivitySubcomponent {
    private SearchResultPresenter_Factory searchResultPresenterProvider;

    private Provider<Activity> provideSearchResultActivityProvider;

    private Provider<SearchResultActivity> seedInstanceProvider;

    private Provider<SearchResultContract.ActionListener> provideSearchResultPresenterProvider;

    private SearchThumbUseCaseImpl_Factory searchThumbUseCaseImplProvider;

    private Provider<SearchThumbUseCase> provideSearchThumbUseCaseProvider;

    private Provider<SearchResultContract.View> provideSearchResultViewProvider;

    private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private Provider<GetDialogListProgress> getDialogListProgressProvider;

    private Provider<SearchResultActivityBuilderModule_BindCoursesSearchResultFragment.CoursesSearchResultFragmentSubcomponent.Builder>
        coursesSearchResultFragmentSubcomponentBuilderProvider;

    private Provider<SearchResultActivityBuilderModule_BindVideosSearchResultFragment.VideosSearchResultFragmentSubcomponent.Builder>
        videosSearchResultFragmentSubcomponentBuilderProvider;

    private Provider<SearchResultActivityBuilderModule_BindSearchResultFragment.WordsSearchResultFragmentSubcomponent.Builder>
        wordsSearchResultFragmentSubcomponentBuilderProvider;

    /**
     * Order matters: each create call captures the current value of the providers passed to it. A
     * field still unassigned at that point would be captured as null rather than picked up later,
     * so a provider must be assigned before any line that consumes it.
     */
    private void initialize(final SearchResultActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every fragment gets its own subcomponent and its
      // own fragment-scoped presenter and adapter. Nothing from one fragment leaks into another.
      this.coursesSearchResultFragmentSubcomponentBuilderProvider =
          new Provider<SearchResultActivityBuilderModule_BindCoursesSearchResultFragment
              .CoursesSearchResultFragmentSubcomponent.Builder>() {
            @Override
            public SearchResultActivityBuilderModule_BindCoursesSearchResultFragment
                .CoursesSearchResultFragmentSubcomponent.Builder
                get() {
              return new CoursesSearchResultFragmentSubcomponentBuilder();
            }
          };
      this.videosSearchResultFragmentSubcomponentBuilderProvider =
          new Provider<SearchResultActivityBuilderModule_BindVideosSearchResultFragment
              .VideosSearchResultFragmentSubcomponent.Builder>() {
            @Override
            public SearchResultActivityBuilderModule_BindVideosSearchResultFragment
                .VideosSearchResultFragmentSubcomponent.Builder
                get() {
              return new VideosSearchResultFragmentSubcomponentBuilder();
            }
          };
      this.wordsSearchResultFragmentSubcomponentBuilderProvider =
          new Provider<SearchResultActivityBuilderModule_BindSearchResultFragment
              .WordsSearchResultFragmentSubcomponent.Builder>() {
            @Override
            public SearchResultActivityBuilderModule_BindSearchResultFragment
                .WordsSearchResultFragmentSubcomponent.Builder
                get() {
              return new WordsSearchResultFragmentSubcomponentBuilder();
            }
          };
      // Unscoped factory: every get() would build a new presenter. It is only reached through the
      // DoubleCheck wrapper below, so the activity still sees a single instance.
      this.searchResultPresenterProvider =
          SearchResultPresenter_Factory.create(
              DaggerAppComponent.this.providePreferenceRepositoryProvider,
              DaggerAppComponent.this.provideAnalyticsEventSenderProvider);
      // DoubleCheck memoizes the first get() with locking, so concurrent callers also receive the
      // same presenter for this activity.
      this.provideSearchResultPresenterProvider =
          DoubleCheck.provider(
              SearchResultsModule_ProvideSearchResultPresenterFactory.create(
                  builder.searchResultsModule, searchResultPresenterProvider));
      this.searchThumbUseCaseImplProvider =
          SearchThumbUseCaseImpl_Factory.create(
              DaggerAppComponent.this.providePreferenceRepositoryProvider,
              DaggerAppComponent.this.provideUserSessionRepositoryProvider);
      this.provideSearchThumbUseCaseProvider =
          DoubleCheck.provider(
              SearchResultsModule_ProvideSearchThumbUseCaseFactory.create(
                  builder.searchResultsModule, searchThumbUseCaseImplProvider));
      // The activity handed to the builder becomes a constant provider. The Activity and View
      // bindings below are both derived from it, so they resolve to that same seeded activity.
      this.seedInstanceProvider =
          InstanceFactory.<SearchResultActivity>create(builder.seedInstance);
      // Shared with the words fragment adapter. Fragments therefore receive the hosting activity
      // instance, not a new object.
      this.provideSearchResultActivityProvider =
          DoubleCheck.provider(
              SearchResultsModule_ProvideSearchResultActivityFactory.create(
                  builder.searchResultsModule, seedInstanceProvider));
      // Reused for each fragment's searchParentView, so all fragments in this activity talk to one
      // view instance.
      this.provideSearchResultViewProvider =
          DoubleCheck.provider(
              SearchResultsModule_ProvideSearchResultViewFactory.create(
                  builder.searchResultsModule, seedInstanceProvider));
      // Scoped to the activity rather than to a fragment, so fragments under the same activity
      // share one GetDialogListProgress.
      this.getDialogListProgressProvider =
          DoubleCheck.provider(
              GetDialogListProgress_Factory.create(
                  DaggerAppComponent.this.provideContentRepositoryProvider,
                  DaggerAppComponent.this.provideProgressRepositoryProvider,
                  DaggerAppComponent.this.provideThreadExecutorProvider2,
                  DaggerAppComponent.this.providePostExecutionThreadProvider));
      this.playerTrackingInteractorProvider =
          PlayerTrackingInteractor_Factory.create(
              DaggerAppComponent.this.providePerformanceTrackerProvider,
              DaggerAppComponent.this.trackingEventDataHolderProvider);
      // The interactor factory above is unscoped. Only this wrapped provider guarantees one
      // tracking use case per activity.
      this.providePlayerTrackingUseCaseProvider =
          DoubleCheck.provider(
              SearchResultsModule_ProvidePlayerTrackingUseCaseFactory.create(
                  builder.searchResultsModule, playerTrackingInteractorProvider));
    }

    /**
     * Populates the activity's injected members; the activity instance itself is not replaced.
     */
    @Override
    public void inject(SearchResultActivity activity) {
      injectSearchResultActivity(activity);
    }

    /**
     * Builder for the words fragment subcomponent. The module is optional, but the fragment
     * instance is mandatory.
     */
    private final class WordsSearchResultFragmentSubcomponentBuilder
        extends SearchResultActivityBuilderModule_BindSearchResultFragment
            .WordsSearchResultFragmentSubcomponent.Builder {
      private WordsSearchResultFragment seedInstance;

      private WordsSearchResultModule wordsSearchResultModule;

      @Override
      public SearchResultActivityBuilderModule_BindSearchResultFragment
              .WordsSearchResultFragmentSubcomponent
          build() {
        // A missing module is not an error; a default WordsSearchResultModule is created so
        // build() never passes a null module on.
        if (wordsSearchResultModule == null) {
          this.wordsSearchResultModule = new WordsSearchResultModule();
        }
        // Building without seedInstance fails fast with IllegalStateException naming the fragment
        // class, instead of failing later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(
              WordsSearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new WordsSearchResultFragmentSubcomponentImpl(this);
      }

      /**
       * A null fragment is rejected here via checkNotNull, so the null check in build() only
       * catches the never-called case.
       */
      @Override
      public void seedInstance(WordsSearchResultFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VideosSearchResultFragmentSubcomponentImpl
        implements SearchResultActivityBuilderModule_BindVideosSearchResultFragment
            .VideosSearchResultFragmentSubcomponent {
      private SearchVideosImpl_Factory searchVideosImplProvider;

      private Provider<SearchVideosUseCase> provideSearchVideosUseCaseProvider;

      private Provider<VideoProgressUpdaterObservableUseCase>
          providesBrowseProgressObservableUseCaseProvider;

      private VideosSearchResultPresenter_Factory videosSearchResultPresenterProvider;

      private Provider<VideosSearchResultContract.ActionListener>
          provideVideosSearchResultPresenterProvider;

      private Provider<GetDialogListProgressUseCase> provideGetDialogListProgressProvider;

      private Provider<VideosSearchResultAdapter> videosSearchResultAdapterProvider;

      private VideosSearchResultFragmentSubcomponentImpl(
          VideosSearchResultFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Fragment-level subcomponent. Its DoubleCheck providers live as long as this object, one per
     * fragment built through the builder above.
     */
    private final class WordsSearchResultFragmentSubcomponentImpl
        implements SearchResultActivityBuilderModule_BindSearchResultFragment
            .WordsSearchResultFragmentSubcomponent {
      private SearchWordsImpl_Factory searchWordsImplProvider;

      private Provider<SearchWordsUseCase> provideSearchWordsUseCaseProvider;

      private WordsSearchResultPresenter_Factory wordsSearchResultPresenterProvider;

      private Provider<WordsSearchResultContract.ActionListener>
          provideWordsSearchResultPresenterProvider;

      private UserLevel_Factory userLevelProvider;

      private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

      private Provider<WordsSearchResultAdapter> wordsSearchResultAdapterProvider;

      private WordsSearchResultFragmentSubcomponentImpl(
          WordsSearchResultFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The same ordering rule applies as in the activity initialize:
       * provideSearchWordsUseCaseProvider and provideUserLevelUseCaseProvider must be set before
       * the presenter and adapter factories that capture them.
       */
      private void initialize(final WordsSearchResultFragmentSubcomponentBuilder builder) {
        this.searchWordsImplProvider =
            SearchWordsImpl_Factory.create(
                DaggerAppComponent.this.provideContentRepositoryProvider,
                DaggerAppComponent.this.providesWordsRepositoryProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        this.provideSearchWordsUseCaseProvider =
            DoubleCheck.provider(
                WordsSearchResultModule_ProvideSearchWordsUseCaseFactory.create(
                    builder.wordsSearchResultModule, searchWordsImplProvider));
        // Mixes scopes: the words use case is per fragment, while the thumb use case comes from
        // the enclosing activity subcomponent and is shared by every fragment under it.
        this.wordsSearchResultPresenterProvider =
            WordsSearchResultPresenter_Factory.create(
                provideSearchWordsUseCaseProvider,
                SearchResultActivitySubcomponentImpl.this.provideSearchThumbUseCaseProvider,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2);
        // Calling inject twice on this subcomponent hands both calls the same presenter, because
        // the first get() is cached.
        this.provideWordsSearchResultPresenterProvider =
            DoubleCheck.provider(
                WordsSearchResultModule_ProvideWordsSearchResultPresenterFactory.create(
                    builder.wordsSearchResultModule, wordsSearchResultPresenterProvider));
        this.userLevelProvider =
            UserLevel_Factory.create(
                DaggerAppComponent.this.providePreferenceRepositoryProvider,
                DaggerAppComponent.this.provideSessionRepositoryProvider);
        this.provideUserLevelUseCaseProvider =
            DoubleCheck.provider(
                WordsSearchResultModule_ProvideUserLevelUseCaseFactory.create(
                    builder.wordsSearchResultModule, userLevelProvider));
        // The adapter receives the activity-scoped Activity provider, so it is bound to the
        // hosting SearchResultActivity instance.
        this.wordsSearchResultAdapterProvider =
            DoubleCheck.provider(
                WordsSearchResultAdapter_Factory.create(
                    SearchResultActivitySubcomponentImpl.this.provideSearchResultActivityProvider,
                    provideUserLevelUseCaseProvider,
                    DaggerAppComponent.this.provideThreadExecutorProvider2,
                    DaggerAppComponent.this.providePostExecutionThreadProvider));
      }

      @Override
      public void inject(WordsSearchResultFragment fragment) {
        injectWordsSearchResultFragment(fragment);
      }

      /**
       * Return value only allows chaining; inject() ignores it.
       */
      @CanIgnoreReturnValue
      private WordsSearchResultFragment injectWordsSearchResultFragment(
          WordsSearchResultFragment instance) {
        // The child fragment injector comes from the activity subcomponent, so nested fragments
        // resolve against the activity's bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, SearchResultActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Each get() here triggers creation on first use. Injecting a fragment can therefore be
        // the point where the activity-scoped view is first built.
        WordsSearchResultFragment_MembersInjector.injectSearchParentView(
            instance, SearchResultActivitySubcomponentImpl.this.provideSearchResultViewProvider.get());
        WordsSearchResultFragment_MembersInjector.injectPresenter(
            instance, provideWordsSearchResultPresenterProvider.get());
        WordsSearchResultFragment_MembersInjector.injectAdapter(
            instance, wordsSearchResultAdapterProvider.get());
        return instance;
      }
    }

    /**
     * Fills base-class members first, then the activity's own. Every app-level get() may create
     * its object on first call, so the first activity injected pays that construction cost.
     */
    @CanIgnoreReturnValue
    private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      // Two separate fragment injectors are set, one for support fragments and one for framework
      // fragments.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectAccountValidityNotifier(
          instance, DaggerAppComponent.this.providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(
          instance, DaggerAppComponent.this.provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(
          instance, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(
          instance, DaggerAppComponent.this.providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(
          instance, DaggerAppComponent.this.provideClassroomLauncherProvider.get());
      // Activity-scoped presenter. It is the same instance any later get() in this subcomponent
      // returns.
      SearchResultActivity_MembersInjector.injectPresenter(instance, provideSearchResultPresenterProvider.get());
      SearchResultActivity_MembersInjector.injectTracking(
          instance, DaggerAppComponent.this.provideNewRelicToolProvider.get());
      SearchResultActivity_MembersInjector.injectFeatureKnobUseCase(
          instance, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider.get());
      return instance;
    }
  }
}
