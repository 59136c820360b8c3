/*
 * Runs the paged video search behind the fragment and tells the view what to show. search requests
 * the current page on the io scheduler and handles the result on the post-execution scheduler;
 * onListScrolled raises page and calls search again when the user nears the end. Each result page
 * also triggers a progress lookup for its dialogs, and a shared progress stream sends later
 * changes for single items. Three disposables separate the count and resume work, search requests
 * and the progress stream, and destroy clears all of them. setView must come before start or
 * search, because every callback uses view without a check.
 */
package com.galteren.android.app.newarchitecture.presentation.search.videos;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchVideosUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchResult;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerPerformanceData;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VideosSearchResultPresenter
    implements VideosSearchResultContract.ActionListener {
  /**
   * A page shorter than this marks the end of results; it is also the size sent with each request.
   */
  private static final int PAGE_SIZE = 20;
  private CompositeDisposable compositeDisposable = new CompositeDisposable();
  private CompositeDisposable searchCompositeDisposable
      = new CompositeDisposable();
  private CompositeDisposable progressUpdaterDisposable
      = new CompositeDisposable();

  /**
   * Zero-based page index; a new query resets it and onListScrolled raises it.
   */
  private int page = 0;
  /**
   * Id of the last clicked dialog, where 0 means none; resume uses it once and then sets it back
   * to 0.
   */
  private long dialogId = 0;
  /**
   * True once no more pages should be asked for, after a short page or any error.
   */
  private boolean stop;

  private String query;
  /**
   * True while a search request is running; it stops scrolling from starting a second one.
   */
  private boolean onProgress;
  private VideosSearchResultContract.View view;
  private SearchVideosUseCase searchVideos;
  private VideoProgressUpdaterObservableUseCase progressUpdater;
  private GetDialogListProgressUseCase getDialogListProgress;
  private SearchThumbUseCase searchThumbUseCase;
  private PostExecutionThread postExecutionThread;
  private ThreadExecutorProvider threadExecutorProvider;
  private PlayerTrackingUseCase playerTrackingUseCase;

  @Inject
  public VideosSearchResultPresenter(
      SearchVideosUseCase searchVideos,
      VideoProgressUpdaterObservableUseCase progressUpdater,
      GetDialogListProgressUseCase getDialogListProgress,
      SearchThumbUseCase searchThumbUseCase,
      PostExecutionThread postExecutionThread,
      ThreadExecutorProvider threadExecutorProvider) {
    this.searchVideos = searchVideos;
    this.getDialogListProgress = getDialogListProgress;
    this.searchThumbUseCase = searchThumbUseCase;
    this.progressUpdater = progressUpdater;
    this.postExecutionThread = postExecutionThread;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Inject protected void inject(
      PlayerTrackingUseCase playerTrackingUseCase) {
    this.playerTrackingUseCase = playerTrackingUseCase;
  }

  @Override public void setView(final VideosSearchResultContract.View view) {
    this.view = view;
  }

  /**
   * The count stream feeds the tab title; on error the title gets 0. The progress stream is
   * subscribed here, so start runs once per attach and destroy undoes it.
   */
  @Override public void start() {
    // get results for the tab title
    compositeDisposable.add(searchVideos.videoResultCountUpdates()
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(total -> view.setResultTotal(total), e -> {
          e.printStackTrace();
          view.setResultTotal(0);
        }));
    observedOnDialogProgress();
  }

  @Override public void destroy() {
    compositeDisposable.clear();
    searchCompositeDisposable.clear();
    progressUpdaterDisposable.clear();
    getDialogListProgress.clear();
  }

  /**
   * After returning from the player, loads the clicked dialog's progress and hands it to
   * progressUpdater, which sends it back through observedOnDialogProgress. doAfterTerminate resets
   * dialogId, so each click leads to one reload.
   */
  @Override public void resume() {
    if (dialogId > 0) {
      compositeDisposable.add(getDialogListProgress.loadDialogProgressById(dialogId)
        .doAfterTerminate(() -> dialogId = 0)
        .subscribe(
          progressModel -> progressUpdater.newDialogProgress(progressModel),
          Throwable::printStackTrace));
    }
  }

  @Override public void pause() {

  }

  /**
   * A query counts as new only if it differs ignoring case: new resets paging, cancels a running
   * request and shows the startup loader. The first call has query null, so no reset happens and
   * page is already 0. An equal query keeps page, which is how onListScrolled asks for the next
   * page.
   */
  @Override public void search(final String q) {
    if (query != null && !query.equalsIgnoreCase(q)) {
      page = 0;
      stop = false;
      if (onProgress) {
        searchCompositeDisposable.clear();
      }
      view.showStartUpLoader();
    }
    view.noResultVisibility(false);
    query = q;
    onProgress = true;

    searchCompositeDisposable.add(
        searchVideos.searchVideos(query, page, PAGE_SIZE)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .doOnTerminate(() -> {
              onProgress = false;
              view.hideStartUpsLoader();
            })
            .map(dialogSearchResult -> {
              if (dialogSearchResult != null && dialogSearchResult.size() > 0) {
                searchThumbUseCase.updateAlreadySearchedTermFlag();
              }
              return dialogSearchResult;
            })
            .subscribe(response -> {
                  // Example: 20 results keep paging open, 7 results set stop; a last page of
                  // exactly 20 causes one more request, which returns fewer and then stops.
                  if (response.size() < PAGE_SIZE) {
                    stop = true;
                  }
                  view.hideListLoader();
                  // first page is the initial search
                  if (page == 0) {
                    view.setSearchResults(response);
                  }
                  // others are appended to current results list
                  else {
                    view.addSearchResults(response);
                  }

                  retrievedDialogProgress(response);
                },
                e -> {
                  view.hideListLoader();
                  stop = true;
                  e.printStackTrace();
                  // Only a 404 on the first page shows the empty message; errors on later pages
                  // only end paging.
                  if (page == 0 && e instanceof EcException
                      && ((EcException) e).getCode()
                      == EcException.Code.HTTP_404_NOT_FOUND) {
                    view.noResultVisibility(true);
                  }
                }));
  }

  @Override
  public void onListScrolled(final int total, final int position) {
    // Loads when within four items of the end. Example: total 20, position 16 gives 20 <= 20 and
    // loads; position 15 gives 20 <= 19 and waits.
    if (!stop && !onProgress && total <= position + 4) {
      view.showListLoader();
      ++page;
      search(query);
    }
  }

  /**
   * Stores the id for resume and starts player tracking for it with the search context.
   */
  @Override public void dialogClicked(final long id) {
    this.dialogId = id;
    PlayerPerformanceData data = new PlayerPerformanceData();
    data.setContext(TrackingEventConstants.CTX_SEARCH);
    data.setDialogID(dialogId);
    playerTrackingUseCase.create(data);
  }

  /**
   * Collects the dialogs from one page and asks for their progress as a batch; the resulting map,
   * keyed by dialog id, goes straight to the view.
   */
  private void retrievedDialogProgress(
      final List<SearchResult<DialogModel>> response) {
    List<DialogModel> dialogs = new ArrayList<>();
    for (SearchResult<DialogModel> r : response) {
      dialogs.add(r.getContent());
    }
    getDialogListProgress.getProgress(dialogs, false)
        .execute(new DefaultObservableSubscriber<Map<Long, DialogProgressModel>>() {
          @Override public void onError(final Throwable e) {
            e.printStackTrace();
          }

          @Override public void onNext(
              final Map<Long, DialogProgressModel> evaluated) {
            view.updateProgress(evaluated);
          }

          @Override public void onComplete() {
          }
        });
  }

  /**
   * Sends a single item update to the view only for a non-null model that is in progress or
   * completed.
   */
  private void observedOnDialogProgress() {
    progressUpdaterDisposable.add(progressUpdater.getDialogProgressChanges()
        .subscribeOn(postExecutionThread.getScheduler())
        .subscribe(progressModel -> {
              if (progressModel != null &&
                  (progressModel.isInProgress() || progressModel.isCompleted())) {
                view.updateDialogProgress(progressModel.getDialogId(),
                    progressModel);
              }
            },
            Throwable::printStackTrace));
  }
}
