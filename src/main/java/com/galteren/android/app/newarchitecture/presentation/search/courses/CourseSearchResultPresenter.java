/*
 * Drives a paged course search list. search fetches PAGE_SIZE rows on the io scheduler and hands
 * them to the view on the post-execution scheduler, then asks for the progress of those courses.
 * onListScrolled asks for the next page as the user nears the end of the list. Two shared flags
 * guard it: onProgress, cleared when a request ends, and stop, set once no more pages should be
 * fetched. start subscribes to result-count updates, and destroy clears both disposable sets and
 * the progress retriever. setView must come before the other calls, since every callback writes to
 * view.
 */
package com.galteren.android.app.newarchitecture.presentation.search.courses;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchCourseUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchResult;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseProgressModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CourseSearchResultPresenter implements CoursesSearchResultContract.ActionListener {
    /**
     * Rows asked for per page; a page shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 20;
    private PostExecutionThread postExecutionThread;
    private CoursesSearchResultContract.View view;
    private ContentRepository contentRepository;
    private SearchCourseUseCase searchCourse;
    private ThreadExecutorProvider threadExecutorProvider;
    /**
     * Holds the result-count subscription from start. Search requests go in
     * searchCompositeDisposable, so a new query can cancel them without dropping the count
     * subscription.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CompositeDisposable searchCompositeDisposable = new CompositeDisposable();
    /**
     * Zero-based index of the page to request. A new query resets it to 0, and onListScrolled
     * increments it.
     */
    private int page = 0;
    /**
     * True while a search request runs; while set, onListScrolled asks for nothing.
     */
    private boolean onProgress;
    /**
     * Set when a page comes back short or a request fails, so scrolling stops asking for pages
     * until a different query resets it.
     */
    private boolean stop;
    private String query;
    private CourseProgressRetrieverUseCase courseProgressRetriever;
    /**
     * Set by pause, so resume refreshes progress only when coming back from a pause.
     */
    private boolean fromPause;
    /**
     * Course last clicked, whose progress is fetched again on resume after a pause; cleared once
     * that fetch is started.
     */
    private SearchResult<CourseModel> selectedSearchResult;
    private SearchThumbUseCase searchThumbUseCase;

    @Inject
    public CourseSearchResultPresenter(ContentRepository contentRepository,
                                       CourseProgressRetrieverUseCase courseProgressRetriever,
                                       SearchCourseUseCase searchCourse,
                                       SearchThumbUseCase searchThumbUseCase,
                                       PostExecutionThread postExecutionThread,
                                       ThreadExecutorProvider threadExecutorProvider) {
        this.contentRepository = contentRepository;
        this.searchCourse = searchCourse;
        this.courseProgressRetriever = courseProgressRetriever;
        this.searchThumbUseCase = searchThumbUseCase;
        this.postExecutionThread = postExecutionThread;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override
    public void setView(CoursesSearchResultContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // The total count arrives apart from the pages; on error the view is given 0.
        compositeDisposable.add(searchCourse.courseResultCountUpdates()
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(integer -> view.setResultTotal(integer), throwable -> {
                    throwable.printStackTrace();
                    view.setResultTotal(0);
                }));
    }

    @Override
    public void destroy() {
        compositeDisposable.clear();
        searchCompositeDisposable.clear();
        courseProgressRetriever.clear();
    }

    @Override
    public void resume() {
        if (fromPause) {
            if (selectedSearchResult != null) {
                // Refreshes only the clicked course, whose progress may have changed while the
                // screen was paused.
                retrieveCourseProgress(Arrays.asList(selectedSearchResult));
                selectedSearchResult = null;
            }
            fromPause = false;
        }
    }

    @Override
    public void pause() {
        fromPause = true;
    }

    @Override
    public void onListScrolled(int totalItemCount, int lastItemShown) {
        if (!stop && !onProgress) {
            // Prefetch threshold: with 40 items, loading starts once lastItemShown reaches 36 (40
            // <= 36 + 4).
            if (totalItemCount <= lastItemShown + 4) {
                view.showListLoader();
                page++;
                // Passes the current query, so search sees no query change and keeps page and
                // stop, appending the new page.
                search(query);
            }
        }
    }

    @Override
    public void search(String query) {
        // A different query (ignoring case) restarts paging. On the first call this.query is null,
        // so this block is skipped and page keeps its initial 0.
        if (this.query != null && !this.query.equalsIgnoreCase(query)) {
            page = 0;
            stop = false;
            // Cancels the request still running for the old query, so its rows are not shown under
            // the new one.
            if (onProgress) searchCompositeDisposable.clear();
            view.showStartUpLoader();
        }

        view.noResultVisibility(false);
        this.query = query;
        onProgress = true;
        searchCompositeDisposable.add(searchCourse.searchCourse(this.query, page, PAGE_SIZE)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnTerminate(() -> {
                    // Runs on success and on error, so scrolling may request again either way.
                    onProgress = false;
                    view.hideStartUpsLoader();
                })
                .map(searchResultCourseModels -> {
                    // Marks the term as searched only when the page has rows; a null or empty page
                    // leaves the flag alone.
                    if (searchResultCourseModels != null && searchResultCourseModels.size() > 0) {
                        searchThumbUseCase.updateAlreadySearchedTermFlag();
                    }
                    return searchResultCourseModels;
                })
                .subscribe(searchResultList -> {
                    // Example: 13 rows with PAGE_SIZE 20 means there is no further page.
                    if (searchResultList.size() < PAGE_SIZE) {
                        stop = true;
                    }
                    view.hideListLoader();
                    // Page 0 replaces the list; later pages are appended to it.
                    if (page == 0) view.setSearchResults(searchResultList);
                    else view.addSearchResults(searchResultList);
                    retrieveCourseProgress(searchResultList);
                }, throwable -> {
                    view.hideListLoader();
                    // A failure also stops paging. Only a 404 on the first page shows the
                    // no-result state; other errors leave the view as it is.
                    stop = true;
                    throwable.printStackTrace();
                    if (page == 0) {
                        if (throwable instanceof EcException
                                && ((EcException) throwable).getCode()
                                == EcException.Code.HTTP_404_NOT_FOUND)
                            view.noResultVisibility(true);
                    }
                }));
    }

    @Override
    public void addCourse(long courseId) {
        // Adds the course on the io scheduler and reports success or failure to the view as a
        // boolean.
        contentRepository.addCourse(courseId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> view.onCourseAdditionResult(true),
                        throwable -> {
                            view.onCourseAdditionResult(false);
                            throwable.printStackTrace();
                        });
    }

    @Override
    public void onCourseClick(SearchResult<CourseModel> searchResult) {
        // Kept for resume; a later click replaces an earlier one.
        this.selectedSearchResult = searchResult;
    }

    /**
     * Unwraps each SearchResult into its CourseModel and passes them all to the retriever. The map
     * of progress keyed by Long goes straight to the view, and errors are only logged.
     */
    private void retrieveCourseProgress(List<SearchResult<CourseModel>> list) {
        List<CourseModel> courseModelList = new ArrayList<>();
        for (SearchResult<CourseModel> searchResult : list) {
            courseModelList.add(searchResult.getContent());
        }
        courseProgressRetriever.getCourseProgress(
                courseModelList,
                new DefaultObservableSubscriber<Map<Long, CourseProgressModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Map<Long, CourseProgressModel> map) {
                        view.updateProgress(map);
                    }
                });
    }
}
