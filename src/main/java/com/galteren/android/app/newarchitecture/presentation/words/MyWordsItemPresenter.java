/*
 * Presents one course's words under one numeric filter as a paged list, feeding a View from
 * repository and use-case streams. start resets the paging state, reads the course id, loads page
 * 0 and subscribes to course, count, selected-word and list-change events, all held in one
 * CompositeDisposable that destroy clears. Filter 1 is served from the selected-words use case.
 * Other filters fetch pages of MAX_MY_WORDS_PER_PAGE from the network, dropping ids that
 * EcSessionManager lists as excluded, and onLoadNext appends pages until a short one sets isAtEnd.
 * Favorite and remove actions set doNotReloadList before raising a change event, so this list
 * skips the reload that event would cause.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AddBackWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsChangeListenerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCourseContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsEventsSenderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.internal.util.RxJavaPluginUtils;

@PerChildFragment
public class MyWordsItemPresenter implements MyWordsItemContract.ActionListener {

    private UserSessionRepository userSessionRepository;
    private MyWordsItemContract.View view;
    /**
     * Holds every stream subscription made in start and the load methods, so destroy can cancel
     * them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private WordsRepository wordsRepository;
    private long myWordsCourseId;
    /**
     * Zero-based page index sent with each network request. onLoadNext advances it and
     * loadDefaults returns it to 0.
     */
    private int page;
    /**
     * Read live by the event callbacks, so a change through setMyWordFilter affects the next event
     * without resubscribing.
     */
    private int myWordFilter = 0;
    /**
     * Guards onLoadNext so only one next-page request is in flight. It is cleared in both the
     * success and error callbacks.
     */
    private boolean isLoadingNext = false;
    /**
     * Set once a page returns fewer raw words than the page size; from then on onLoadNext returns
     * at once until loadDefaults clears it.
     */
    private boolean isAtEnd = false;
    private final int MAX_MY_WORDS_PER_PAGE = 20;
    private Tracking tracking;
    private StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase;
    private MyWordsChangeListenerUseCase myWordsChangeListenerUseCase;
    private CrashReport crashReport;
    private MyWordsEventsSenderUseCase myWordsEventsSenderUseCase;
    private AddBackWordsSelectedUseCase addBackWordsSelectedUseCase;
    private MyWordsCountUseCase myWordsCountUseCase;
    private MyWordsCourseContextUseCase myWordsCourseContextUseCase;
    private boolean visible;
    /**
     * Sticky across pages: it becomes true when any loaded word has progress above 0 and is only
     * reset by loadDefaults.
     */
    private boolean showProgressLabel = false;
    private boolean hasNonDormantWord = false;
    /**
     * One-shot flag set by this presenter's own favorite and remove actions; the change listener
     * consumes it on the next event.
     */
    private boolean doNotReloadList = false;

    /**
     * Dagger supplies every collaborator; nothing subscribes or loads until start is called.
     */
    @Inject
    public MyWordsItemPresenter(WordsRepository wordsRepository,
                                MyWordsCountUseCase myWordsCountUseCase,
                                StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase,
                                AddBackWordsSelectedUseCase addBackWordsSelectedUseCase,
                                MyWordsChangeListenerUseCase myWordsChangeListenerUseCase,
                                MyWordsCourseContextUseCase myWordsCourseContextUseCase,
                                MyWordsEventsSenderUseCase myWordsEventsSenderUseCase,
                                UserSessionRepository userSessionRepository,
                                Tracking tracking,
                                ThreadExecutorProvider threadExecutorProvider,
                                PostExecutionThread postExecutionThread,
                                CrashReport crashReport) {
        this.userSessionRepository = userSessionRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.wordsRepository = wordsRepository;
        this.startQuizWordsSelectedUseCase = startQuizWordsSelectedUseCase;
        this.myWordsChangeListenerUseCase = myWordsChangeListenerUseCase;
        this.myWordsCountUseCase = myWordsCountUseCase;
        this.myWordsCourseContextUseCase = myWordsCourseContextUseCase;
        this.crashReport = crashReport;
        this.myWordsEventsSenderUseCase = myWordsEventsSenderUseCase;
        this.addBackWordsSelectedUseCase = addBackWordsSelectedUseCase;
        this.tracking = tracking;
    }

    /**
     * Must be called before start, because the load and event callbacks call view without a null
     * check.
     */
    @Override
    public void setView(MyWordsItemContract.View view) {
        this.view = view;
    }

    /**
     * loadDefaults must run before the first load so the request asks for page 0, and the course
     * id must be read before loadMyWordsFromNetwork because the request carries it.
     */
    @Override
    public void start() {
        loadDefaults();
        myWordsCourseId = myWordsCourseContextUseCase.getCourseId();
        loadMyWordsFromNetwork(myWordFilter);
        selectedCourseListener();
        setupMyWordsCountObserver();
        subscribeStartQuizSelectedMyWords();
        subscribeReloadSelectedWords();
        setupMyWordsChangeListener();
        updateWordCountSummary();
    }

    /**
     * Each emission rebuilds the selected list, but only while this page shows filter 1; other
     * filters ignore the event.
     */
    private void subscribeReloadSelectedWords() {
        disposables.add(startQuizWordsSelectedUseCase.reloadSelectedWordsObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe((b) -> {
                    if (myWordFilter == 1) {
                        view.showLoading(false);
                        loadSelectedMyWordsList(1);
                    }
                }));
    }

    /**
     * A course change restarts paging from page 0 with the new course id and the current filter,
     * showing the loading state until the load callback hides it.
     */
    private void selectedCourseListener() {
        disposables.add(myWordsCourseContextUseCase.getMyWordsCourseObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe((item) -> {
                    loadDefaults();
                    view.showLoading(true);
                    myWordsCourseId = item.getCourseId();
                    loadMyWordsFromNetwork(myWordFilter);
                }));
    }

    /**
     * Resets only paging and label state; myWordFilter, myWordsCourseId and doNotReloadList keep
     * their values.
     */
    private void loadDefaults() {
        page = 0;
        isLoadingNext = false;
        isAtEnd = false;
        showProgressLabel = false;
        hasNonDormantWord = false;
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable, so a later start
     * can add new ones.
     */
    @Override
    public void destroy() {
        disposables.clear();
    }

    /**
     * Example: with myWordFilter 2, an event arriving while the shared filter is 2 and
     * doNotReloadList is false reloads page 0; if favoriteWord had just set doNotReloadList, the
     * same event only clears the flag.
     */
    private void setupMyWordsChangeListener() {
        disposables.add(myWordsChangeListenerUseCase.getMyWordsChangeObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe((bool) -> {
                    // && binds tighter than ||, so a reload happens when (a true flag arrives
                    // while on filter 0) or (the shared filter equals this page's filter), and
                    // only if no local action has asked to skip one reload. The skip flag is used
                    // up by exactly one event. loadDefaults runs only when the list reloads, so a
                    // skipped event keeps the current paging state.
                    if ((bool && myWordFilter == 0 ||
                            startQuizWordsSelectedUseCase.getMyWordFilter() == myWordFilter)
                            && !doNotReloadList) {
                        loadDefaults();
                        loadMyWordsFromNetwork(myWordFilter);
                    } else if (doNotReloadList) {
                        doNotReloadList = false;
                    }
                }));
    }

    /**
     * The summary value is not used; each emission only asks the view to redraw its count label.
     * An error is logged three ways and ends this subscription.
     */
    private void setupMyWordsCountObserver() {
        disposables.add(myWordsCountUseCase.getMyWordsSummary()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe((myWordsSummary) -> {
                            view.setMyWordsCountLabel();
                        },
                        (e) -> {
                            crashReport.logException(e);
                            RxJavaPluginUtils.handleException(e);
                            Log.w("MyWordsItemPresenter", "Unable to load My Words count.", e);
                        }));
    }

    /**
     * No observeOn here, so this callback runs on the io scheduler; loadSelectedMyWordsList
     * switches to the post-execution scheduler before it touches the view.
     */
    private void subscribeStartQuizSelectedMyWords() {
        disposables.add(startQuizWordsSelectedUseCase.getMatchedSelectedWordCountObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe((b) -> {
                    if (myWordFilter == 1) {
                        loadSelectedMyWordsList(myWordFilter);
                    }
                }));
    }

    /**
     * Emits a single value after about 500 ms and uses map only for its side effect of refreshing
     * the count label on the post-execution scheduler.
     */
    public void updateWordCountSummary() {
        Observable.just(true)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .map(bool -> {
                    view.setMyWordsCountLabel();
                    return bool;
                })
                .subscribe();
    }

    /**
     * Reads the current page from the cache with the same exclusions as the network path. Because
     * toList emits once and then completes, a successful cache read is always followed by a
     * network load of the same filter.
     */
    private void loadMyWordsList(int filter) {
        List<Long> excludedIds = getExcludedIds(filter);
        disposables.add(wordsRepository.getMyWordsFromCache(filter, myWordsCourseId, page, MAX_MY_WORDS_PER_PAGE)
                .filter(myWord -> myWord != null)
                .filter(myWordEntity -> !excludedIds.contains(myWordEntity.getWordHeadId()))
                .toList().toObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        words -> {
                            if (words == null || words.isEmpty()) {
                                view.showEmptyScreen(filter);
                            } else {
                                view.displayMyWordsList(words, filter);
                                view.showLoading(false);
                            }
                        },
                        e -> {
                            Log.w("MyWordsItemPresenter", "Unable to load my words", e);
                            crashReport.logException(e);
                        },
                        () -> loadMyWordsFromNetwork(filter)));
    }

    /**
     * Filter 1 never reaches the network here; it is answered from the selected-words use case.
     */
    @Override
    public void loadMyWordsFromNetwork(int filter) {
        if (filter == 1) {
            loadSelectedMyWordsList(filter);
            return;
        }
        List<Long> excludedIds = getExcludedIds(filter);
        startRecordMyWordsLoadTime(filter);
        // A one-element array lets the stream lambdas update a count that they could not reassign
        // as a captured local.
        final int[] fetchedCount = {0};
        disposables.add(wordsRepository.getMyWordsFromNetwork(filter, myWordsCourseId, page, MAX_MY_WORDS_PER_PAGE)
                .filter(myWord -> myWord != null)
                .doOnNext(myWord -> fetchedCount[0]++)
                .filter(myWordEntity -> !excludedIds.contains(myWordEntity.getWordHeadId()))
                .map(myWord -> {
                    // Only raises the flag; a page with no progress never lowers it.
                    if (myWord.getProgress() > 0) {
                        showProgressLabel = true;
                    }
                    return myWord;
                })
                .toList()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        words -> {
                            if (words == null || words.isEmpty()) {
                                view.showEmptyScreen(filter);
                            } else {
                                if (fetchedCount[0] < MAX_MY_WORDS_PER_PAGE) {
                                    isAtEnd = true;
                                }
                                view.displayMyWordsList(words, filter);
                                populateTopFiveNonDormantWords(filter, words);
                            }
                            // These steps run for both the empty and the filled result, so the
                            // load timer, progress label, loading state and toolbar flag are
                            // updated either way.
                            endRecordMyWordsLoadTime(filter);
                            view.showProgressLabel(showProgressLabel);
                            view.showLoading(false);
                            startQuizWordsSelectedUseCase.setDismissToolbar(true);
                        }, e -> {
                            Log.w("MyWordsItemPresenter", "Unable to load my words. ", e);
                            crashReport.logException(e);
                            endRecordMyWordsLoadTime(filter);
                            view.showEmptyScreen(filter);
                            view.showLoading(false);
                        }));
    }

    /**
     * Delivers whatever list the use case holds, without paging, so isAtEnd and page are not
     * touched.
     */
    @Override
    public void loadSelectedMyWordsList(int filter) {
        disposables.add(startQuizWordsSelectedUseCase.getSelectedWords()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe((myWordsList) -> {
                    if (myWordsList == null || myWordsList.isEmpty()) {
                        view.showEmptyScreen(filter);
                    } else {
                        // The first word alone decides the flag, and it is ORed with the stored
                        // value, so this step can set the refresh flag but never clear it.
                        if (filter == 0) {
                            boolean refresh = isAllDormantWords(myWordsList.get(0));
                            userSessionRepository.setRefreshRecommended(refresh ||
                                    userSessionRepository.shouldRefreshRecommended());
                        }
                        view.displayMyWordsList(myWordsList, filter);
                        view.setMyWordsCountLabel();
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Runs only after the repository call completes. The skip flag is set before
     * notifyListener(false), so the change event this triggers does not reload this list, while
     * the cache is updated to keep later cache reads in line.
     */
    @Override
    public void favoriteWord(boolean isFavorite, long wordHeadId) {
        wordsRepository.favoriteMyWord(isFavorite, wordHeadId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> {
                    doNotReloadList = true;
                    myWordsChangeListenerUseCase.notifyListener(false);
                    wordsRepository.updateFavoriteStatusOnCache(isFavorite, wordHeadId);
                    myWordsChangeListenerUseCase
                            .filterWordChanged(startQuizWordsSelectedUseCase.getMyWordFilter());
                }, e -> e.printStackTrace());
    }

    /**
     * A single-word removal goes through the same path as bulk removal, with a one-element list.
     */
    @Override
    public void removeWord(long wordHeadId) {
        sendKnownMyWordEvent(new ArrayList<Long>(Arrays.asList(wordHeadId)));
    }

    /**
     * On success the id leaves the known-words set, so filters other than 5 stop excluding it on
     * their next load. Unlike the other actions, doNotReloadList is not set, so a matching change
     * event reloads this list.
     */
    @Override
    public void addBackWord(long wordHeadId) {

        ArrayList<Long> wordHeadIds = new ArrayList<Long>(Arrays.asList(wordHeadId));
        wordsRepository.addBackMyWord(wordHeadIds)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> {
                    addBackWordsSelectedUseCase.getCachedAddedbackMyWords().add(wordHeadId);
                    EcSessionManager
                            .getInstance()
                            .getKnownMyWords()
                            .remove(wordHeadId);
                    addBackWordsSelectedUseCase.clear();
                    myWordsChangeListenerUseCase
                            .filterWordChanged(startQuizWordsSelectedUseCase.getMyWordFilter());
                    myWordsChangeListenerUseCase.notifyListener(false);
                }, e -> { });
    }

    /**
     * Filters 0, 2, 3, 4 and 5 each map to one load metric; filter 1 and any other value start no
     * timer.
     */
    private void startRecordMyWordsLoadTime(int filter) {
        switch (filter) {
            case 0:
                tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.MY_WORDS_READY_FILTER_LOAD, false);
                break;
            case 5:
                tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.MY_WORDS_REMOVED_FILTER_LOAD, false);
                break;
            case 2:
                tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.MY_WORDS_INCORRECT_FILTER_LOAD, false);
                break;
            case 4:
                tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.MY_WORDS_FAVORITES_FILTER_LOAD, false);
                break;
            case 3:
                tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.MY_WORDS_MASTERED_FILTER_LOAD, false);
                break;
        }
    }

    /**
     * Mirrors startRecordMyWordsLoadTime case by case, so a filter with no start has no end
     * either.
     */
    private void endRecordMyWordsLoadTime(int filter) {
        switch (filter) {
            case 0:
                tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MY_WORDS_READY_FILTER_LOAD);
                break;
            case 5:
                tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MY_WORDS_REMOVED_FILTER_LOAD);
                break;
            case 2:
                tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MY_WORDS_INCORRECT_FILTER_LOAD);
                break;
            case 4:
                tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MY_WORDS_FAVORITES_FILTER_LOAD);
                break;
            case 3:
                tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MY_WORDS_MASTERED_FILTER_LOAD);
                break;
        }
    }

    /**
     * Only filter 0 passes its words on; the choice among them is left to the use case.
     */
    private void populateTopFiveNonDormantWords(final int filter, final List<MyWord> words) {
        if (filter == 0) {
            startQuizWordsSelectedUseCase.selectTopFiveMyWords(words);
        }
    }

    /**
     * synchronized together with isLoadingNext keeps two scroll events from requesting the same
     * page. page is advanced before the request, and finalPage keeps that value for the log
     * message.
     */
    @Override
    public synchronized void onLoadNext() {
        if (isLoadingNext || isAtEnd) {
            return;
        }
        this.page++;
        isLoadingNext = true;
        view.showNextProgressBar(true);
        final int finalPage = this.page;
        List<Long> excludedIds = getExcludedIds(myWordFilter);
        final int[] fetchedCount = {0};
        disposables.add(wordsRepository.getMyWordsFromNetwork(myWordFilter, myWordsCourseId, page, MAX_MY_WORDS_PER_PAGE)
                .filter(myWord -> myWord != null)
                .doOnNext(myWord -> fetchedCount[0]++)
                .filter(myWordEntity -> !excludedIds.contains(myWordEntity.getWordHeadId()))
                .toList()
                .onErrorReturn(error -> {
                    // A 404 on the first page is treated as an empty result
                    if (error.getCause() instanceof EcException) {
                        EcException exception = (EcException)error.getCause();
                        if (finalPage == 0 && exception.getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
                            return Collections.emptyList();
                        }
                    }
                    // Exceptions.propagate rethrows the error as an unchecked exception, so every
                    // other failure still reaches the error callback below.
                    throw Exceptions.propagate(error);
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe((myWords) -> {
                            // Example: if all 20 words of a page were excluded, myWords is empty
                            // but the raw count is 20, so isAtEnd stays false and the next scroll
                            // asks for the following page.
                            if (!myWords.isEmpty()) {
                                if (fetchedCount[0] < MAX_MY_WORDS_PER_PAGE) {
                                    isAtEnd = true;
                                }
                                populateTopFiveNonDormantWords(myWordFilter, myWords);
                                view.appendMyWordList(myWords);
                            } else if (fetchedCount[0] < MAX_MY_WORDS_PER_PAGE) {
                                isAtEnd = true;
                            }
                            isLoadingNext = false;
                            view.showNextProgressBar(false);
                        },
                        e -> {
                            Log.w("MyWordsItemPresenter", "Unable to load dialog on page " + finalPage, e);
                            isLoadingNext = false;
                            view.showNextProgressBar(false);
                            crashReport.logException(e);
                        }));
    }

    @Override
    public void setFragmentVisibility(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void sendStartWordDetailEvent(long wordHeadId) {
        myWordsEventsSenderUseCase.sendStartWordDetailEvent(myWordFilter, wordHeadId);
    }

    /**
     * Only stores the value; nothing reloads until a load method or event runs.
     */
    @Override
    public void setMyWordFilter(int myWordFilter) {
        this.myWordFilter = myWordFilter;
    }

    /**
     * The cached known-word ids are updated with the selection before the removal request is sent.
     */
    @Override
    public void removeKnownWords() {
        List<Long> wordHeadIds = startQuizWordsSelectedUseCase.getWordHeadIds();
        startQuizWordsSelectedUseCase.updateCachedAddedKnownMyWords(wordHeadIds);
        sendKnownMyWordEvent(wordHeadIds);
    }

    /**
     * Removes the given word ids through the repository, then sets the skip flag before notifying,
     * so the change event does not reload this list; the view is asked to refresh its rows
     * instead.
     */
    private void sendKnownMyWordEvent(List<Long> wordHeadIds) {
        Log.d("myWordsDebug", "wordHeadIds::" + wordHeadIds.size());
        wordsRepository
                .removeMyWord(wordHeadIds)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> {
                    doNotReloadList = true;
                    startQuizWordsSelectedUseCase.removeFromSelectedWordIds(wordHeadIds);
                    myWordsChangeListenerUseCase
                            .filterWordChanged(startQuizWordsSelectedUseCase.getMyWordFilter());
                    myWordsChangeListenerUseCase.notifyListener(false);
                    view.refreshWordsList();
                }, e -> {
                });
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * True only when the word is dormant and has some progress. Example: a dormant word with
     * progress 0 gives false.
     */
    public boolean isAllDormantWords(MyWord myWord) {
        return myWord.isDormant() && myWord.getProgress() > 0;
    }

    /**
     * Filter 5 excludes the added-back ids; every other filter excludes the known ids. The list is
     * read once per load and used by that load's filter step.
     */
    private List<Long> getExcludedIds(int filter) {
        return filter == 5 ?
                EcSessionManager.getInstance().getAddedBackMyWords() : EcSessionManager.getInstance().getKnownMyWords();
    }
}
