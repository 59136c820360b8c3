/*
 * Builds VideosItemPresenter objects from thirteen providers. Eleven of them supply the
 * constructor arguments. The last two, PlayerTrackingUseCase and FeatureKnobUseCase, reach the
 * presenter's protected inject methods through VideosItemPresenter_MembersInjector. get()
 * delegates to the static provideInstance, which constructs first and then injects, so every
 * presenter from this factory has both use cases before it is returned. create() only bundles
 * providers, and newVideosItemPresenter builds from ready values without the two injections.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseVideosPageUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassVisitNotifierUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishVideoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicListGeneratorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers and resolves none of them until get(), so building the factory requests no
 * dependency.
 */
public final class VideosItemPresenter_Factory implements Factory<VideosItemPresenter> {
  /**
   * The first eleven providers follow the presenter constructor's parameter order; the last two
   * serve method injection.
   */
  private final Provider<SearchMyEnglishVideoUseCase> searchVideosProvider;

  private final Provider<GetDialogListProgressUseCase> getDialogListProgressProvider;

  private final Provider<VideoProgressUpdaterObservableUseCase> progressUpdaterProvider;

  /**
   * Supplies the home screen view that becomes the presenter's homeView, not the list view later
   * given to setView.
   */
  private final Provider<HomeContract.View> homeViewProvider;

  private final Provider<ClassVisitNotifierUseCase> classVisitNotifierProvider;

  private final Provider<TopicListGeneratorUseCase> topicListGeneratorUseCaseProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<BrowseVideosPageUseCase> browseVideosPageUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Neither of these two is a constructor argument; their values are injected after construction.
   */
  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Stores providers without calling them, so a failing provider only surfaces when get() runs.
   */
  public VideosItemPresenter_Factory(
      Provider<SearchMyEnglishVideoUseCase> searchVideosProvider,
      Provider<GetDialogListProgressUseCase> getDialogListProgressProvider,
      Provider<VideoProgressUpdaterObservableUseCase> progressUpdaterProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<ClassVisitNotifierUseCase> classVisitNotifierProvider,
      Provider<TopicListGeneratorUseCase> topicListGeneratorUseCaseProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider,
      Provider<BrowseVideosPageUseCase> browseVideosPageUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.searchVideosProvider = searchVideosProvider;
    this.getDialogListProgressProvider = getDialogListProgressProvider;
    this.progressUpdaterProvider = progressUpdaterProvider;
    this.homeViewProvider = homeViewProvider;
    this.classVisitNotifierProvider = classVisitNotifierProvider;
    this.topicListGeneratorUseCaseProvider = topicListGeneratorUseCaseProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.trackingProvider = trackingProvider;
    this.browseVideosPageUseCaseProvider = browseVideosPageUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  /**
   * Each call builds a new presenter and asks every provider again; whether the dependencies are
   * shared between presenters depends on the providers themselves.
   */
  @Override
  public VideosItemPresenter get() {
    return provideInstance(
        searchVideosProvider,
        getDialogListProgressProvider,
        progressUpdaterProvider,
        homeViewProvider,
        classVisitNotifierProvider,
        topicListGeneratorUseCaseProvider,
        eventSenderProvider,
        trackingProvider,
        browseVideosPageUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        playerTrackingUseCaseProvider,
        featureKnobUseCaseProvider);
  }

  /**
   * The constructor runs first, then playerTrackingUseCase, then featureKnobUseCase. The instance
   * is returned only after both injections, because dialogClicked and the empty-placeholder path
   * read those fields.
   */
  public static VideosItemPresenter provideInstance(
      Provider<SearchMyEnglishVideoUseCase> searchVideosProvider,
      Provider<GetDialogListProgressUseCase> getDialogListProgressProvider,
      Provider<VideoProgressUpdaterObservableUseCase> progressUpdaterProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<ClassVisitNotifierUseCase> classVisitNotifierProvider,
      Provider<TopicListGeneratorUseCase> topicListGeneratorUseCaseProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider,
      Provider<BrowseVideosPageUseCase> browseVideosPageUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    // Each constructor argument is resolved from its provider at this moment, in parameter order.
    VideosItemPresenter instance =
        new VideosItemPresenter(
            searchVideosProvider.get(),
            getDialogListProgressProvider.get(),
            progressUpdaterProvider.get(),
            homeViewProvider.get(),
            classVisitNotifierProvider.get(),
            topicListGeneratorUseCaseProvider.get(),
            eventSenderProvider.get(),
            trackingProvider.get(),
            browseVideosPageUseCaseProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Reaches the presenter's protected inject method through the injector, which shares the
    // presenter's package.
    VideosItemPresenter_MembersInjector.injectInject(
        instance, playerTrackingUseCaseProvider.get());
    // Sets the feature knob use case that the empty-list placeholder consults.
    VideosItemPresenter_MembersInjector.injectInjectFeatureKnobUseCase(
        instance, featureKnobUseCaseProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers in a new factory; no dependency is resolved here.
   */
  public static VideosItemPresenter_Factory create(
      Provider<SearchMyEnglishVideoUseCase> searchVideosProvider,
      Provider<GetDialogListProgressUseCase> getDialogListProgressProvider,
      Provider<VideoProgressUpdaterObservableUseCase> progressUpdaterProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<ClassVisitNotifierUseCase> classVisitNotifierProvider,
      Provider<TopicListGeneratorUseCase> topicListGeneratorUseCaseProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider,
      Provider<BrowseVideosPageUseCase> browseVideosPageUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new VideosItemPresenter_Factory(
        searchVideosProvider,
        getDialogListProgressProvider,
        progressUpdaterProvider,
        homeViewProvider,
        classVisitNotifierProvider,
        topicListGeneratorUseCaseProvider,
        eventSenderProvider,
        trackingProvider,
        browseVideosPageUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        playerTrackingUseCaseProvider,
        featureKnobUseCaseProvider);
  }

  /**
   * Builds a presenter from already resolved values but performs no method injection. The caller
   * must still supply PlayerTrackingUseCase and FeatureKnobUseCase, for example through
   * VideosItemPresenter_MembersInjector.injectMembers, before the presenter handles clicks or
   * empty results.
   */
  public static VideosItemPresenter newVideosItemPresenter(
      SearchMyEnglishVideoUseCase searchVideos,
      GetDialogListProgressUseCase getDialogListProgress,
      VideoProgressUpdaterObservableUseCase progressUpdater,
      HomeContract.View view,
      ClassVisitNotifierUseCase classVisitNotifier,
      TopicListGeneratorUseCase topicListGeneratorUseCase,
      AnalyticsEventSender eventSender,
      Tracking tracking,
      BrowseVideosPageUseCase browseVideosPageUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new VideosItemPresenter(
        searchVideos,
        getDialogListProgress,
        progressUpdater,
        view,
        classVisitNotifier,
        topicListGeneratorUseCase,
        eventSender,
        tracking,
        browseVideosPageUseCase,
        threadExecutorProvider,
        postExecutionThread);
  }
}
