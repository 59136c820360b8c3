/*
 * Runs a paged word search for the results screen and feeds the results, the total count and
 * per-word progress to the view. search fetches one page of PAGE_SIZE items on the IO scheduler
 * and delivers it on the post-execution scheduler. onListScrolled asks for the next page by
 * advancing page and searching the same query again. The query, page, stop and onProgress fields
 * are shared between those two methods and decide whether a call starts over, continues or does
 * nothing. setView must be called before start or search, because every callback writes to the
 * view.
 */
package com.galteren.android.app.newarchitecture.presentation.search.words;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchWordsUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class WordsSearchResultPresenter implements
        WordsSearchResultContract.ActionListener {
    private SearchWordsUseCase searchWordsUseCase;
    private SearchThumbUseCase searchThumbUseCase;
    private PostExecutionThread postExecutionThread;
    private ThreadExecutorProvider threadExecutorProvider;
    /**
     * Holds the count subscription and the progress lookups; it is kept apart from the search
     * requests so a new query can cancel those without losing count updates.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds only page requests, which a changed query clears while one is still running.
     */
    private CompositeDisposable searchCompositeDisposable = new CompositeDisposable();
    private WordsSearchResultContract.View view;
    /**
     * Null until the first search, which therefore never counts as a changed query.
     */
    private String query;
    /**
     * Zero-based; page 0 replaces the list and later pages append to it.
     */
    private int page = 0;
    /**
     * A page returning fewer items than this is taken as the last one.
     */
    private final static int PAGE_SIZE = 20;
    /**
     * Set once the last page is reached or a request fails; after that, scrolling loads nothing
     * more until the query changes.
     */
    private boolean stop;
    /**
     * True while a page request is running; it blocks scroll-driven loads so pages are not
     * requested twice.
     */
    private boolean onProgress;

    @Inject
    public WordsSearchResultPresenter(SearchWordsUseCase searchWordsUseCase,
                                      SearchThumbUseCase searchThumbUseCase,
                                      PostExecutionThread postExecutionThread,
                                      ThreadExecutorProvider threadExecutorProvider) {
        this.searchWordsUseCase = searchWordsUseCase;
        this.searchThumbUseCase = searchThumbUseCase;
        this.postExecutionThread = postExecutionThread;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override
    public void setView(WordsSearchResultContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Count updates keep arriving until destroy; each value replaces the total shown by the
        // view.
        compositeDisposable.add(searchWordsUseCase.wordResultCountUpdates()
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(integer -> {
                    view.setResultTotal(integer);
                }, e -> {
                    // A failed count stream shows a total of 0 and delivers no further counts.
                    e.printStackTrace();
                    view.setResultTotal(0);
                }));
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        // clear disposes the subscriptions but leaves both containers usable, so start or search
        // can still add new ones later.
        compositeDisposable.clear();
        searchCompositeDisposable.clear();
    }
    @Override
    public void search(final String term) {
        //check if new search;
        if (query != null && !query.equalsIgnoreCase(term)) {
            // Only a term that differs from the last one, ignoring case, starts over; for example
            // "Cat" after "cat" keeps the current page, which is how onListScrolled continues the
            // same search.
            page = 0;
            stop = false;

            // Cancels the old query's request only if it has not finished, so its results cannot
            // land in the new list.
            if (onProgress)
                searchCompositeDisposable.clear();

            view.showStartUpLoader();
            view.setProgressLabelVisibility(false);
        }
        view.noResultVisibility(false);
        // Saved before the request so that onListScrolled pages through this term.
        query = term;

        // Set before subscribing so a scroll event arriving during the request does not start
        // another one.
        onProgress = true;
        // Captures page and query as they are now, so each request asks for exactly one page.
        searchCompositeDisposable.add(searchWordsUseCase.searchWords(query, page, PAGE_SIZE)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnTerminate(() -> {
                    // Runs when the request ends, whether it succeeded or failed, so the loader is
                    // hidden and scrolling can resume in both cases.
                    onProgress = false;
                    view.hideStartUpsLoader();
                })
                .map(words -> {
                    // Marks the term as already searched only when at least one item came back.
                    if (words != null && words.size() > 0)
                        searchThumbUseCase.updateAlreadySearchedTermFlag();
                    return words;
                })
                .subscribe((list) -> {
                    // For example, 13 items against a page size of 20 end the paging; a full page
                    // of 20 lets one more page be requested.
                    if (list.size() < PAGE_SIZE)
                        stop = true;

                    view.hideListLoader();

                    if (page == 0)
                        view.setSearchResults(list);
                    else
                        view.addSearchResults(list);

                    List<Long> wordHeadIds = new ArrayList<>();
                    //request word progress
                    for (WordModel word : list) {
                        // Section rows have no word progress, so only real word rows send their
                        // head ids.
                        if (!word.isSection())
                            wordHeadIds.add(word.getWordHeadId());
                    }
                    retrieveWordProgresses(wordHeadIds);
                }, e -> {
                    view.hideListLoader();
                    // Any failure stops paging; only a first-page 404 shows the no-result message,
                    // and other errors just log.
                    stop = true;
                    e.printStackTrace();

                    if (page == 0 && e instanceof EcException &&
                            ((EcException)e).getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
                        view.noResultVisibility(true);
                    }
                }));
    }

    @Override
    public void onListScrolled(int lastVisibleItemPosition, int itemCount) {
        // Does nothing while a request is running or after the last page has been reached.
        if (!stop && !onProgress) {
            if (lastVisibleItemPosition <= (itemCount + 4)) {
                view.showListLoader();
                // page is advanced before search is called; because the term equals the saved
                // query, search keeps this page instead of resetting it to 0.
                page++;
                search(query);
            }
        }
    }

    @Override
    public void favoriteWord(long wordHeadId, boolean favorite) {
        // No scheduler is applied here and the subscription is not kept in either container, so
        // destroy does not cancel it.
        searchWordsUseCase.favoriteWord(wordHeadId, favorite)
                .subscribe(() -> {
                    if (favorite) {
                        // Only marking a word as favorite reloads its progress; removing a
                        // favorite reloads nothing.
                        retrieveWordProgresses(Arrays.asList(wordHeadId));
                    }
                }, e -> e.printStackTrace());
    }

    @Override
    public void refreshWordProgress(long wordHeadId) {
        retrieveWordProgresses(Arrays.asList(wordHeadId));

    }

    private void retrieveWordProgresses(List<Long> wordHeadIds) {
        // An empty list, such as a page made up only of sections, sends no request.
        if (!wordHeadIds.isEmpty()) {
            compositeDisposable.add(searchWordsUseCase.retrieveWordProgress(wordHeadIds)
                    .subscribe(myWords -> {
                        if (!myWords.isEmpty()) {
                            // show the progress label once any word has progress
                            Iterator<MyWord> iterator = myWords.iterator();
                            while (iterator.hasNext()) {
                                MyWord word = iterator.next();
                                // A null or zero progress does not count; one word with progress
                                // above 0 is enough to show the label, and nothing here hides it
                                // again.
                                if (word.getProgress() != null && word.getProgress() > 0) {
                                    view.setProgressLabelVisibility(true);
                                    break;
                                }
                            }
                        }
                        // The view gets the full list every time, even when it is empty or no word
                        // has progress.
                        view.setProgress(myWords);
                    }, Throwable::printStackTrace));

        }
    }
}
