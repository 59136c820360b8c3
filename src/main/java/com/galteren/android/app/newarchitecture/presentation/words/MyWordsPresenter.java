/*
 * Runs the My Words screen: it loads a word summary from cache and then from the network, builds a
 * course selector list, keeps the start-quiz and add-back button labels in step with counts from
 * use-case observables, and starts quizzes, add-back and remove-known actions. Most actions end
 * with myWordsChangeListenerUseCase.notifyListener, which the subscription from
 * setupMyWordsChangeListener turns into a network summary reload. State shared across these paths
 * is myWordsCourseId, filter, allowHideLoading and the disposables container. setView must come
 * before start, because start calls view.showLoading directly, and destroy ends every subscription
 * held in disposables.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import android.text.TextUtils;
import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AddBackWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsChangeListenerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCourseContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsEventsSenderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWordsCourse;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newdesign.util.EcQuizParams;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.internal.util.RxJavaPluginUtils;

public class MyWordsPresenter implements MyWordsContract.ActionListener {

    /**
     * Log tag for this presenter's warnings and info lines.
     */
    private static final String TAG = MyWordsPresenter.class.getSimpleName();
    /**
     * Copied into every EcQuizParams built by createQuizParam.
     */
    private static long MY_WORDS_ACTIVITY_ID = 20489;
    private static int MY_WORDS_ACTIVITY_TYPE_ID = 34;

    /**
     * Null until setView; start and all subscription callbacks dereference it.
     */
    private MyWordsContract.View view;
    private ProgressRepository progressRepository;
    private WordsRepository wordsRepository;
    /**
     * Holds the long-lived subscriptions so destroy can end them together; clear (rather than
     * dispose) leaves the container usable if start runs again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private List<Long> wordHeadIds = new ArrayList<>();
    /**
     * Last value from the unfiltered count subscription in subscribeStartQuizSelectedMyWords.
     */
    private int startQuizSelectedCount = 0;
    /**
     * Latest size of the add-back id list, so updateActionButton can relabel the add-back button
     * at once without waiting for a new emission.
     */
    private int addBackSelectedCount = 0;
    /**
     * Course whose summary and quiz words are loaded; 0 at first and for the "All words" selector
     * entry, changed only by onCourseSelected.
     */
    private long myWordsCourseId = 0;
    /**
     * Last filter passed to updateActionButton; 5 takes the add-back path, and the value is passed
     * on to quiz lookup and the start-quiz event.
     */
    private int filter = 0;
    /**
     * While false, summary loads leave the loading indicator showing; getMyWordsQuiz sets it false
     * and updateDataAfterQuiz sets it back to true.
     */
    private boolean allowHideLoading = true;
    private MyWordsCountUseCase myWordsCountUseCase;
    private StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase;
    private AddBackWordsSelectedUseCase addBackWordsSelectedUseCase;
    private MyWordsChangeListenerUseCase myWordsChangeListenerUseCase;
    private MyWordsCourseContextUseCase myWordsCourseContextUseCase;
    private MyWordsEventsSenderUseCase myWordsEventsSenderUseCase;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private CrashReport crashReport;
    private Tracking tracking;

    /**
     * Only stores the injected collaborators; no subscription starts until start is called.
     */
    @Inject
    public MyWordsPresenter(
            ProgressRepository progressRepository,
            WordsRepository wordsRepository,
            MyWordsCountUseCase myWordsCountUseCase,
            StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase,
            AddBackWordsSelectedUseCase addBackWordsSelectedUseCase,
            MyWordsChangeListenerUseCase myWordsChangeListenerUseCase,
            MyWordsCourseContextUseCase myWordsCourseContextUseCase,
            ThreadExecutorProvider threadExecutorProvider,
            PostExecutionThread postExecutionThread,
            MyWordsEventsSenderUseCase myWordsEventsSenderUseCase,
            CrashReport crashReport,
            Tracking tracking) {

        this.progressRepository = progressRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.wordsRepository = wordsRepository;
        this.myWordsCountUseCase = myWordsCountUseCase;
        this.startQuizWordsSelectedUseCase = startQuizWordsSelectedUseCase;
        this.addBackWordsSelectedUseCase = addBackWordsSelectedUseCase;
        this.myWordsChangeListenerUseCase = myWordsChangeListenerUseCase;
        this.myWordsCourseContextUseCase = myWordsCourseContextUseCase;
        this.myWordsEventsSenderUseCase = myWordsEventsSenderUseCase;
        this.crashReport = crashReport;
        this.tracking = tracking;
    }

    @Override
    public void setView(MyWordsContract.View view) {
        this.view = view;
    }

    @Override
    public void pause() {
        // no implementation needed here as of right now.
    }

    @Override
    public void resume() {
        // no implementation needed here as of right now.
    }

    @Override
    public void start() {
        // The cached summary load is started before the view shows loading; its callbacks run on
        // the post-execution scheduler and may call hideLoading when allowHideLoading is true.
        getMyWordsCount();
        view.showLoading();
        clearCachedMyWords();
        subscribeStartQuizSelectedMyWords();
        subscribeAddBackSelectedMyWords();
        setupMyWordsChangeListener();
        setupMyWordsChangeCountListener();
        myWordsEventsSenderUseCase.sendStartScreenEvent();
    }

    /**
     * Second subscription to the matched-count observable; values below zero are dropped, and each
     * remaining count refreshes the summary as well as the start button label.
     */
    private void setupMyWordsChangeCountListener() {
        disposables.add(startQuizWordsSelectedUseCase.getMatchedSelectedWordCountObservable()
                .filter(integer -> integer > -1)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(integer -> {
                    view.updateMyWordsSummary();
                    view.updateStartButton(integer);
                }, e -> {
                    Log.w(TAG, "Unable to update start button label.", e);
                    crashReport.logException(e);
                })
        );
    }

    /**
     * Forwards each boolean from the use case to showWordQuizLimit on the post-execution thread.
     */
    private void setupWordsLimitDialogListener() {
        disposables.add(startQuizWordsSelectedUseCase.getShowLimitDialogObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(b -> view.showWordQuizLimit(b))
        );
    }

    /**
     * Empties three lists held by the EcSessionManager singleton, so any other code reading them
     * sees them empty from this point.
     */
    private void clearCachedMyWords() {
        EcSessionManager.getInstance().getFavoritedWords().clear();
        EcSessionManager.getInstance().getAddedBackMyWords().clear();
        EcSessionManager.getInstance().getKnownMyWords().clear();
    }

    /**
     * No filter here, so every count, including values below zero, is stored in
     * startQuizSelectedCount and shown.
     */
    private void subscribeStartQuizSelectedMyWords() {
        this.disposables.add(startQuizWordsSelectedUseCase.getMatchedSelectedWordCountObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(integer -> {
                    startQuizSelectedCount = integer;
                    view.updateStartButton(integer);
                }));
    }

    private void subscribeAddBackSelectedMyWords() {
        // Reduces each emitted id list to its size; for example, a list of 3 ids labels the
        // add-back button with 3.
        this.disposables.add(addBackWordsSelectedUseCase.getWordHeadIdsObservable()
                .map(List::size)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(integer -> {
                    addBackSelectedCount = integer;
                    view.updateAddBackButton(integer);
                }));
    }

    @Override
    public void destroy() {
        // Disposes only subscriptions added to disposables; the ones started in sendAddBackEvent,
        // removeKnownWords, updateDataAfterQuiz and updateUserXp are not held there.
        this.disposables.clear();
    }

    /**
     * The emitted value is ignored; every change triggers a network summary reload, and outside
     * filter 5 the start button takes the current count of selected word head ids.
     */
    private void setupMyWordsChangeListener() {
        disposables.add(myWordsChangeListenerUseCase.getMyWordsChangeObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(b -> {
                    loadMyWordsCountFromNetwork();
                    if (startQuizWordsSelectedUseCase.getMyWordFilter() != 5)
                        view.updateStartButton(startQuizWordsSelectedUseCase.getWordHeadIds().size());
                }));
    }

    @Override
    public void updateActionButton(int filter) {
        // The filter is kept both here and in the use case, whose copy the change listener and the
        // add-back and remove-known paths read.
        this.filter = filter;
        startQuizWordsSelectedUseCase.setCurrentMyWordFilter(filter);
        if (filter == 5) { // add back filter
            view.updateAddBackButton(addBackSelectedCount);
        } else { // all other filters except added back
            view.updateMyWordsSummary();
            view.updateStartButton(startQuizWordsSelectedUseCase.getWordHeadIds().size());

            // Each call that takes this branch adds one more subscription, which lives until
            // destroy.
            disposables.add(startQuizWordsSelectedUseCase.getMatchedSelectedWordCountObservable()
                    .filter(integer -> integer > -1)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(integer -> view.updateStartButton(integer), e -> {
                        Log.w(TAG, "Unable to update start button label.", e);
                        crashReport.logException(e);
                    })
            );
        }
    }

    @Override
    public void getMyWordsCount() {
        // The cached summary comes first. Completion or an error chains into
        // loadMyWordsCountFromNetwork.
        disposables.add(
                wordsRepository.getMyWordsSummaryFromCache(myWordsCourseId)
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe(summary -> {
                            // The summary is stored per course id; the cache path calls
                            // loadMyWordsSummary, while the network path calls
                            // updateMyWordsSummary.
                            myWordsCountUseCase.setMyWordsSummary(summary, myWordsCourseId);
                            view.loadMyWordsSummary();
                            // After a successful emission the completion handler still runs, so
                            // the network load follows the cache result as well.
                            if (allowHideLoading)
                                view.hideLoading();
                        },
                                e -> {
                                    crashReport.logException(e);
                                    RxJavaPluginUtils.handleException(e);
                                    Log.w(TAG, "Unable to load My Words count from cache.", e);
                                    loadMyWordsCountFromNetwork();
                                },
                                () -> loadMyWordsCountFromNetwork()));
    }

    /**
     * Fetches the summary for the current course from the network; each summary refreshes the view
     * and rebuilds the selector, and only completion with allowHideLoading true hides loading; an
     * error leaves the indicator as it is.
     */
    public void loadMyWordsCountFromNetwork() {
        disposables.add(
                wordsRepository.getMyWordsSummary(myWordsCourseId)
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe(summary -> {
                            myWordsCountUseCase.setMyWordsSummary(summary, myWordsCourseId);
                            view.updateMyWordsSummary();
                            loadMyWordsSelector();
                        },
                                e -> {
                                    crashReport.logException(e);
                                    RxJavaPluginUtils.handleException(e);
                                    Log.w(TAG, "Unable to load My Words count", e);
                                },
                                () -> {
                                    if (allowHideLoading)
                                        view.hideLoading();
                                }
                        )
        );
    }

    public void loadMyWordsSelector() {
        // Keeps non-null courses that have words and wraps each one as a selector item; for
        // example, courses with 12, 0 and 3 words yield two items.
        disposables.add(wordsRepository.getMyWordCoursesFromNetwork()
                .filter(course -> course != null && course.getWordCount() > 0)
                .map(course -> (MyWordsContract.MyWordsSelectionItem) new MyWordsSelection(course))
                .toList()
                .toObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(list -> {
                    // A non-empty list gets a synthetic "All words" entry at index 0 with course
                    // id 0 and the count for id 0, so two courses become three entries; an empty
                    // list hides the selector.
                    if (list != null && list.size() > 0) {
                        list.add(0, new MyWordsSelection("All words",
                                myWordsCountUseCase.getMyWordsCount(0)));
                        view.appendSampleSpinnerData(list);
                        view.showMyWordsSelector(true);
                    } else
                        view.showMyWordsSelector(false);
                }, e -> {
                    crashReport.logException(e);
                    RxJavaPluginUtils.handleException(e);
                    Log.w(TAG, "Unable to load My Words selector", e);
                })
        );
    }

    @Override
    public void getMyWordsQuiz() {
        // Asks the use case for the ids matching the current filter and course; a null list is
        // dropped, so nothing starts.
        disposables.add(startQuizWordsSelectedUseCase
                .getMatchedSelectedWordInCourse(filter, myWordsCourseId, false)
                .filter(list -> list != null)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(list -> {
                    // Ids are passed as one comma-joined string, for example [10, 42] becomes
                    // "10,42".
                    view.startMyWordsQuiz(TextUtils.join(",", list), createQuizParam());
                    // Set before notifyListener, so the network reload that the notification
                    // triggers does not hide loading; updateDataAfterQuiz turns hiding back on.
                    allowHideLoading = false;
                    myWordsChangeListenerUseCase.notifyListener(false);
                    myWordsEventsSenderUseCase.sendStartQuizEvent(filter);
                }, e -> {
                    crashReport.logException(e);
                    RxJavaPluginUtils.handleException(e);
                    Log.w(TAG, "Unable to load my words quiz", e);
                }));
    }

    @Override
    public void addBackMyWords() {
        // The use case updates its cached added-back words first, then the same ids are sent to
        // the repository.
        addBackWordsSelectedUseCase.updateCacheddAddedBackMyWords();
        sendAddBackEvent(addBackWordsSelectedUseCase.getWordHeadIds());
    }

    @Override
    public void onCourseSelected(MyWordsContract.MyWordsSelectionItem item) {
        // Stores the chosen item in the course-context use case before its id replaces
        // myWordsCourseId, which the summary and quiz lookups read.
        myWordsCourseContextUseCase.setMyWordsCourse(item);
        myWordsCourseId = item.getCourseId();
        startQuizWordsSelectedUseCase
                .getMatchedSelectedWordInCourse(filter, myWordsCourseId, false);

        // For filters other than 5 the start label follows the matched count for the new course;
        // below-zero counts are skipped.
        if (filter != 5) {
            disposables.add(
                    startQuizWordsSelectedUseCase.getMatchedSelectedWordCountObservable()
                            .filter(integer -> integer > -1)
                            .subscribeOn(threadExecutorProvider.ioScheduler())
                            .observeOn(postExecutionThread.getScheduler())
                            .subscribe(integer -> {
                                view.updateStartButton(integer);
                            }, e -> {
                                Log.w(TAG, "Unable to update start button label.", e);
                                crashReport.logException(e);
                            })
            );
        }
        // Reloads the summary for the new course, cache first and then network.
        getMyWordsCount();
    }

    @Override
    public void updateDataAfterQuiz() {
        // The loading indicator shown here stays up until a later summary completion runs with
        // allowHideLoading true.
        view.showLoading();
        startQuizWordsSelectedUseCase.resetTopFiveWordsFlagAfterQuiz();
        startQuizWordsSelectedUseCase.clearWordHeadIds();
        // After a 500 ms delay, allowHideLoading is set back to true and listeners are notified
        // with true, which triggers a network summary reload whose completion hides loading. The
        // work sits inside map, so it runs only because of the bare subscribe().
        Observable.just(true)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .map(b -> {
                    allowHideLoading = true;
                    myWordsChangeListenerUseCase.notifyListener(true);
                    return b;
                })
                .subscribe();
    }

    /**
     * Sends the ids to the repository; on completion it clears the add-back selection, reports the
     * use case's current filter to the change listener and notifies it, which reloads the summary;
     * errors are only printed.
     */
    private void sendAddBackEvent(List<Long> list) {
        wordsRepository.addBackMyWord(list)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> {
                            addBackWordsSelectedUseCase.clear();
                            myWordsChangeListenerUseCase
                                    .filterWordChanged(startQuizWordsSelectedUseCase.getMyWordFilter());
                            myWordsChangeListenerUseCase.notifyListener(false);
                        }, e -> e.printStackTrace()
                );

    }

    /**
     * Reads accumulated experience points on the computation scheduler and only logs the value.
     */
    private void updateUserXp() {
        progressRepository.getAccumulatedExperiencePoints()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(xp -> Log.i(TAG, "Updated User Xp: " + xp),
                        Throwable::printStackTrace);
    }

    /**
     * Builds a new EcQuizParams for each quiz, carrying the two class constants.
     */
    private EcQuizParams createQuizParam() {
        EcQuizParams quizParams = new EcQuizParams();
        quizParams.setActivityId(MY_WORDS_ACTIVITY_ID);
        quizParams.setActivityTypeId(MY_WORDS_ACTIVITY_TYPE_ID);

        return quizParams;
    }

    @Override
    public void removeKnownWords() {
        // On completion it follows the add-back flow, reporting the filter and notifying
        // listeners, and also clears the selected word head ids; failures are logged and reported.
        startQuizWordsSelectedUseCase.removeKnownWords()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        () -> {
                            myWordsChangeListenerUseCase.filterWordChanged(startQuizWordsSelectedUseCase.getMyWordFilter());
                            startQuizWordsSelectedUseCase.clearWordHeadIds();
                            myWordsChangeListenerUseCase.notifyListener(false);
                        },
                        e -> {
                            Log.w("MyWordsItemPresenter", "Unable to get word list for remove known words.", e);
                            crashReport.logException(e);
                        });
    }

    /**
     * Read-only selector item: built either from a course, copying its name, count and id, or as
     * the "All words" entry whose id is 0.
     */
    static class MyWordsSelection implements MyWordsContract.MyWordsSelectionItem {
        private String courseName;
        private int wordCount;
        private long courseId;

        public MyWordsSelection(MyWordsCourse course) {
            this.courseName = course.getCourseName();
            this.wordCount = course.getWordCount();
            this.courseId = course.getCourseId();
        }

        /**
         * Used for the synthetic "All words" entry; course id 0 matches the initial value of
         * myWordsCourseId.
         */
        public MyWordsSelection(String courseName, int wordCount) {
            this.courseName = courseName;
            this.wordCount = wordCount;
            this.courseId = 0;
        }

        @Override
        public long getCourseId() {
            return courseId;
        }

        @Override
        public String getCourseName() {
            return courseName;
        }

        @Override
        public int getWordCount() {
            return wordCount;
        }
    }
}
