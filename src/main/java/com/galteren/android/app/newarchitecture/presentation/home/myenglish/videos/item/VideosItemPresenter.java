/*
 * Presents one paged list of videos, filtered by a level or progress string, in a list view, and
 * sends navigation requests to a separate home view. load() builds search parameters from
 * videoFilter, goalFilter, page and the fixed page size. An inner subscriber then fills or extends
 * the list and fetches progress for the new page. The stop and onProgress flags decide whether
 * scrolling may request another page. A separate subscription to progressUpdater keeps item
 * progress current, and dialogClicked stores the opened dialog so resume() can refresh its
 * progress. setView and setListDetails must run before start(), since load() reads the view and
 * videoFilter.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseVideosPageUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassVisitNotifierUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishVideoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicListGeneratorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerPerformanceData;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.EventLocation;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VideosItemPresenter implements VideosItemContract.ActionListener {
  private VideosItemContract.View view;
  private List<DialogModel> dialogs = new ArrayList<>();
  /**
   * Set when a later page comes back empty or a load fails; while true, onListScrolled requests
   * nothing more until refresh() clears it.
   */
  private boolean stop;
  /**
   * True from the start of load() until the subscriber's onComplete or onError, so scrolling
   * cannot start a second request while one is running.
   */
  private boolean onProgress;
  /**
   * Zero-based page index: page 0 replaces the list and later pages are appended. next() raises
   * it, while refresh() and a progress-filter resume reset it to 0.
   */
  private int page;
  private final int LIMIT = 25;
  /**
   * Recomputed on every load(); true only for the "InProgress" and "Completed" filters, ignoring
   * case.
   */
  private boolean loadByProgress;
  private boolean fromPause;
  private String videoFilter;
  private String trackingContext;
  /**
   * Last clicked dialog; a positive value makes resume() fetch that dialog's progress, and the
   * request resets it to 0 when it ends.
   */
  private long dialogId = 0L;
  private PlayerTrackingUseCase playerTrackingUseCase;
  /**
   * Selects class-video search, the class-visit notice and the analytics category and timing
   * metric.
   */
  boolean isClassVideos;
  private FeatureKnobUseCase featureKnobUseCase;

  CompositeDisposable progressUpdaterDisposable = new CompositeDisposable();
  CompositeDisposable classInstanceDisposable = new CompositeDisposable();
  private SearchMyEnglishVideoUseCase searchVideos;
  private GetDialogListProgressUseCase getDialogListProgress;
  private VideoProgressUpdaterObservableUseCase progressUpdater;
  private AnalyticsEventSender eventSender;
  /**
   * Home screen view used for navigation, distinct from the list view passed to setView.
   */
  HomeContract.View homeView;
  private Tracking tracking;
  private ClassVisitNotifierUseCase classVisitNotifier;
  private TopicListGeneratorUseCase topicListGeneratorUseCase;
  private BrowseVideosPageUseCase browseVideosPageUseCase;
  ThreadExecutorProvider threadExecutorProvider;
  PostExecutionThread postExecutionThread;

  @Inject
  public VideosItemPresenter(
          SearchMyEnglishVideoUseCase searchVideos, GetDialogListProgressUseCase getDialogListProgress,
          VideoProgressUpdaterObservableUseCase progressUpdater, HomeContract.View view,
          ClassVisitNotifierUseCase classVisitNotifier,
          TopicListGeneratorUseCase topicListGeneratorUseCase,
          AnalyticsEventSender eventSender,
          Tracking tracking, BrowseVideosPageUseCase browseVideosPageUseCase,
          ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    this.eventSender = eventSender;
    this.searchVideos = searchVideos;
    this.getDialogListProgress = getDialogListProgress;
    this.progressUpdater = progressUpdater;
    this.homeView = view;
    this.tracking = tracking;
    this.classVisitNotifier = classVisitNotifier;
    this.topicListGeneratorUseCase = topicListGeneratorUseCase;
    this.browseVideosPageUseCase = browseVideosPageUseCase;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
  }

  /**
   * Called by injection after construction; dialogClicked uses this field, so this must have run
   * first.
   */
  @Inject
  protected void inject(PlayerTrackingUseCase playerTrackingUseCase) {
    this.playerTrackingUseCase = playerTrackingUseCase;
  }

  @Inject
  protected void injectFeatureKnobUseCase(FeatureKnobUseCase featureKnobUseCase) {
    this.featureKnobUseCase = featureKnobUseCase;
  }

  @Override
  public void setView(VideosItemContract.View view) {
    this.view = view;
  }

  @Override
  public void start() {
    view.showStartUpLoader();
    view.hideRetryBtn();
    load();
    observedOnDialogProgress();
  }

  /**
   * Under the "InProgress" filter, a completed dialog is removed from the list. Otherwise, only
   * in-progress or completed models update their item, and other states are ignored. Errors are
   * printed and end the subscription.
   */
  private void observedOnDialogProgress() {
    progressUpdaterDisposable.add(
            progressUpdater.getDialogProgressChanges().subscribeOn(postExecutionThread.getScheduler())
                    .subscribe(model -> {
                      //listening to changes in progress (from player)
                      if (videoFilter.equalsIgnoreCase("InProgress") && model.isCompleted()) {
                        view.removeItem(model.getDialogId());
                      } else if (model != null && (model.isInProgress() || model.isCompleted())) {
                        view.updateDialogProgress(model.getDialogId(), model);
                      }
                    }, Throwable::printStackTrace));
  }

  @Override
  public void destroy() {
    progressUpdaterDisposable.clear();
    getDialogListProgress.clear();
    searchVideos.clear();
  }

  @Override
  public void resume() {
    // Returning from the player: after dialogClicked(42), resume loads progress for dialog 42 and
    // hands it to progressUpdater.newDialogProgress. This is the same updater whose change stream
    // start() observes. dialogId returns to 0 afterwards, so a later resume without a click skips
    // this branch.
    if (dialogId > 0) {
      classInstanceDisposable.add(
              getDialogListProgress.loadDialogProgressById(dialogId).doAfterTerminate(() -> dialogId = 0L)
                      .subscribe(progressModel -> {
                        progressUpdater.newDialogProgress(progressModel);
                      }, Throwable::printStackTrace));
    } else if (fromPause && loadByProgress) {
      fromPause = false;
      page = 0;
      load();
    }
  }

  @Override
  public void pause() {
    this.fromPause = true;
  }

  @Override
  public void setTrackingContext(String trackingContext) {
    this.trackingContext = trackingContext;
  }

  /**
   * goalFilter may be null and is passed to the search unchanged.
   */
  @Override
  public void setListDetails(String videoFilter, Long goalFilter, boolean isClassVideos) {
    this.videoFilter = videoFilter;
    this.isClassVideos = isClassVideos;
    this.goalFilter = goalFilter;
  }

  @Override
  public void dialogClicked(long dialogId) {
    this.dialogId = dialogId;
    // The stored id is what resume() uses to refresh this dialog's progress on return.
    homeView.navigateToVideoPlayer(this.dialogId, null,
            new ThumbSelectionGaParams(EventLocation.MY_VIDEOS, null));
    PlayerPerformanceData data = new PlayerPerformanceData();
    data.setContext(this.trackingContext);
    data.setDialogID(this.dialogId);
    playerTrackingUseCase.create(data);
    // Class videos also report the class visit and log under "ClassVideos"; all others log under
    // "MyVideos".
    if (this.isClassVideos) {
      classVisitNotifier.notifyDialogClassVisit(dialogId);
      eventSender.sendEvent("ClassVideos",
              "Thumbnail",
              EcGaEventsUtil.gaThumbnailClickEvent("DialogID", this.dialogId),
              EcGaEventsUtil.getGaEventTimeStamp());
    } else {
      eventSender.sendEvent("MyVideos",
              "Thumbnail",
              EcGaEventsUtil.gaThumbnailClickEvent("DialogID", this.dialogId),
              EcGaEventsUtil.getGaEventTimeStamp());
    }
  }

  @Override
  public void navigateToBrowse() {
    // Topics are sorted on the computation scheduler and delivered on the post-execution thread.
    // Only the first topic opens the browse screen, and a null or empty list does nothing.
    classInstanceDisposable.add(topicListGeneratorUseCase.getSortedTopic()
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(topicListModels -> {
              if (topicListModels != null && topicListModels.size() > 0) {
                homeView.showBrowseScreen(topicListModels.get(0));
              }
            }, Throwable::printStackTrace));
  }

  @Override
  public void navigateToUserLevelPage() {
    browseVideosPageUseCase.navigateToUserLevelPage();
  }

  @Override
  public void navigateToHome() {
    homeView.showHomeScreen();
  }

  @Override
  public void load() {
    onProgress = true;
    loadByProgress = videoFilter.equalsIgnoreCase("InProgress") ||
            videoFilter.equalsIgnoreCase("Completed");

    // Class videos: "InProgress" or "Completed" gives no level group, and any other filter is
    // parsed as a level group and is still passed as the progress filter. My videos: a progress
    // filter gives LevelGroup.ALL, and any other filter gives its parsed group with no progress
    // filter.
    if (isClassVideos) {
      if (loadByProgress) {
        searchVideos.setParam(null, goalFilter, videoFilter, page, LIMIT);
      } else {
        searchVideos.setParam(LevelGroup.parseLevelGroup(videoFilter), goalFilter, videoFilter, page, LIMIT);
      }
      searchVideos.searchClassVideos(new MyVideosObservableSubscriber());
    } else {
      if (loadByProgress) {
        searchVideos.setParam(LevelGroup.ALL, goalFilter, videoFilter, page, LIMIT);
      } else {
        searchVideos.setParam(LevelGroup.parseLevelGroup(videoFilter), goalFilter, null, page, LIMIT);
      }
      searchVideos.search(new MyVideosObservableSubscriber());
    }
  }

  @Override
  public void next() {
    // Moving past page 0 makes the subscriber append instead of replace.
    page++;
    load();
  }

  @Override
  public void refresh() {
    // Clearing stop lets scrolling page again after an error or an empty page.
    this.stop = false;
    this.page = 0;
    load();
    view.showStartUpLoader();
    view.hideRetryBtn();
  }

  @Override
  public void onListScrolled(int visibleItemCount, int totalItemCount) {
    // Pages forward only while paging has not stopped and no request is running.
    if (!stop && !onProgress && visibleItemCount <= (totalItemCount + 4)) {
      view.showListLoader();
      next();
    }
  }

  Long goalFilter = null;


  private void showEmptyPlaceHolder() {
    // Used for an empty first page or a first-page 404; the view receives the home-browse feature
    // flag.
    view.showEmptyPlaceHolder(featureKnobUseCase.isHomeBrowseEnabled());
  }

  private void retrievedDialogProgress(List<DialogModel> data) {
    // Fetches progress only for the page that just arrived and pushes the id-to-progress map to
    // the view; failures are only printed.
    getDialogListProgress.getProgress(data, false).execute(new DefaultObservableSubscriber<Map<Long, DialogProgressModel>>() {
      @Override
      public void onError(Throwable e) {
        e.printStackTrace();
      }

      @Override
      public void onNext(Map<Long, DialogProgressModel> map) {
        view.updateProgress(map);
      }

      @Override
      public void onComplete() {
      }
    });
  }

  private void setProgressListener() {
    searchVideos.setProgressArrivalListener(progressMap -> view.updateProgress(progressMap));
  }

  /**
   * Each load() gets a new instance, which reads page when results arrive rather than when the
   * request started.
   */
  private class MyVideosObservableSubscriber extends DefaultObservableSubscriber<List<DialogModel>> {
    @Override
    public void onNext(List<DialogModel> data) {
      if (VideosItemPresenter.this.page == 0) dialogs.clear();

      // An empty first page shows the placeholder and skips display and the progress fetch; stop
      // stays false.
      if (page == 0 && data.size() == 0) {
        showEmptyPlaceHolder();
        return;
      }
      dialogs.addAll(data);
      // An empty later page, for example page 3 with 0 items, sets stop so scrolling never asks
      // for page 4.
      VideosItemPresenter.this.stop = data.size() == 0;

      if (page == 0) {
        view.displayList(data);
      } else {
        view.addToList(data);
      }

      // Progress is requested after the rows are shown, so it always targets rows already in the
      // view.
      retrievedDialogProgress(data);
    }

    /**
     * Any error ends the load and stops paging. Connection failure or offline state shows the
     * retry button, a first-page 404 shows the placeholder, and other errors just show the list.
     * refresh() resumes paging.
     */
    @Override
    public void onError(Throwable e) {
      e.printStackTrace();
      // Exceptions thrown by the view calls below are logged instead of escaping the error
      // callback.
      try {
        VideosItemPresenter.this.onProgress = false;
        VideosItemPresenter.this.stop = true;
        VideosItemPresenter.this.view.hideStartUpsLoader();
        VideosItemPresenter.this.view.hideListLoader();
        VideosItemPresenter.this.view.showList();

        if (e instanceof EcException) {
          EcException ex = (EcException) e;
          if (ex.getCode() == EcException.Code.CONNECTION_FAILED || ex.getCode() == EcException.Code.OFFLINE) {
            VideosItemPresenter.this.view.displayRetryBtn();
          } else if (ex.getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
            if (page == 0) {
              showEmptyPlaceHolder();
            }
          }
        } else {
          VideosItemPresenter.this.view.showList();
        }
      } catch (Throwable t) {
        Log.i("TEST", "TEST", t);
      }
    }

    @Override
    public void onComplete() {
      // Ends the matching timing metric, then releases the load flag and hides both loaders and
      // the retry button.
      if (VideosItemPresenter.this.isClassVideos) {
        VideosItemPresenter.this.tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYCLASS_VIDEOS);
      } else {
        VideosItemPresenter.this.tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYVIDEOS);
      }
      VideosItemPresenter.this.onProgress = false;
      VideosItemPresenter.this.view.hideStartUpsLoader();
      VideosItemPresenter.this.view.hideListLoader();
      VideosItemPresenter.this.view.showList();
      VideosItemPresenter.this.view.hideRetryBtn();
    }
  }
}
