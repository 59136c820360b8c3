/*
 * Presents the items of one tab on the learn/speak start screen: selection mode 0 loads words, any
 * other mode loads dialog lines. Callers must call setView and setSelectionDetails before start;
 * start then either loads the selectable items or, for the selected tab, only listens for word
 * progress pushed through the notifier. Loads publish into the words and previouslySelectedItemIds
 * fields. onStartLearn and onStartSpeak compare the submitted items with those ids, post the
 * chosen ones, delete the dropped ones, and send an analytics event. Subscriptions kept in
 * compositeDisposable end on destroy.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen;

import android.util.Log;

import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionItemContract;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class WordLineSelectionItemPresenter implements WordLineSelectionItemContract.ActionListener {
    private static final String TAG = "WordLineSelectionItemPresenter";
    private ContentRepository contentRepository;
    private LineWordsUseCase lineWordsUseCase;
    private DialogLineUseCase dialogLineUseCase;

    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;

    private PreferenceRepository preferenceRepository;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private WordLineSelectionNotifier wordLineSelectionNotifier;
    private FeatureKnobUseCase featureKnobUseCase;

    private Tracking tracking;
    private AnalyticsEventSender eventSender;

    /**
     * -1 marks "not set yet" and makes start throw; setSelectionDetails replaces it, and 0 selects
     * word mode.
     */
    private int selectionMode = -1;
    private boolean isSelectedTab;
    /**
     * Boxed, so it can be null; it is passed unchanged to both use cases.
     */
    private Long courseId;
    private long dialogId;

    /**
     * Set by pause and cleared by resume, so only a resume that follows a pause triggers a
     * refresh.
     */
    private boolean fromPause;

    private WordLineSelectionItemContract.View view;

    /**
     * Last word list loaded by showSelectableWords, section rows included; resume and sectionCount
     * read it.
     */
    private List<WordModel> words = new ArrayList<>();
    /**
     * Filled asynchronously by retrievePreviouslySelectedItems: word head ids in word mode, line
     * ids otherwise. It stays empty until that subscription delivers, which makes the delete steps
     * return early.
     */
    private List<Long> previouslySelectedItemIds = new ArrayList<>();

    /**
     * Read from the feature knob in setSelectionDetails. When true, section rows are taken out of
     * the item count and the auto scroll is skipped.
     */
    private boolean isSectionApplied = false;

    @Inject
    public WordLineSelectionItemPresenter(ContentRepository contentRepository,
                                          LineWordsUseCase lineWordsUseCase,
                                          WordLineSelectionNotifier wordLineSelectionNotifier,
                                          DialogLineUseCase dialogLineUseCase,
                                          Tracking tracking,
                                          AnalyticsEventSender eventSender,
                                          FeatureKnobUseCase featureKnobUseCase,
                                          PreferenceRepository preferenceRepository,
                                          ThreadExecutorProvider threadExecutorProvider,
                                          PostExecutionThread postExecutionThread) {
        this.contentRepository = contentRepository;
        this.lineWordsUseCase = lineWordsUseCase;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.preferenceRepository = preferenceRepository;
        this.wordLineSelectionNotifier = wordLineSelectionNotifier;
        this.featureKnobUseCase = featureKnobUseCase;
        this.dialogLineUseCase = dialogLineUseCase;
        this.tracking = tracking;
        this.eventSender = eventSender;
    }

    @Override
    public void setView(WordLineSelectionItemContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Guards against start being called before setSelectionDetails.
        if (selectionMode == -1) {
            throw new EcRuntimeException("No selection mode set error!");
        }

        // The selected tab loads nothing itself; it only shows progress that others publish
        // through the notifier.
        if (isSelectedTab) {
            // listen to word progress updates
            subscribeToWordProgressUpdate();
        } else {
            showSelectableItems();
        }

    }

    @Override
    public void destroy() {
        // Only subscriptions added to the composite stop here. The post and delete chains in
        // onStartLearn and onStartSpeak are not added, so they keep running.
        compositeDisposable.dispose();
    }

    @Override
    public void resume() {
        if (fromPause) {
            fromPause = false;

            // refresh view
            if (selectionMode == 0) {
                retrieveWordProgresses(words);
            }
        }
    }

    @Override
    public void pause() {
        fromPause = true;
    }

    @Override
    public void setSelectionDetails(int selectionMode, boolean isSelectedTab, long dialogId, Long courseId) {
        this.selectionMode = selectionMode;
        this.isSelectedTab = isSelectedTab;
        this.dialogId = dialogId;
        this.courseId = courseId;
        // The knob is read once per setSelectionDetails call, not on every load.
        this.isSectionApplied = featureKnobUseCase.isLearnSectionsEnabled();

        // Both use cases get their parameters here, so this must run before any load in start.
        lineWordsUseCase.setWordSelectionParameters(dialogId, courseId);
        dialogLineUseCase.setDialogLineParameters(dialogId, courseId);
    }

    @Override
    public void onStartLearn(List<WordModel> selectedWords) {
        // The change check must run first, because its result decides what is posted and whether
        // anything is deleted.
        boolean isSetOfSelectedWordsChanged = hasSetOfSelectedWordsChanged(selectedWords);
        postSelectedWords(isSetOfSelectedWordsChanged, selectedWords);
        deleteUnSelectedWords(isSetOfSelectedWordsChanged, selectedWords);
        eventSender.sendEvent(
                "LearnStartScreen",
                "StartLearn",
                EcGaEventsUtil.getStartLearnEvent(isSelectedTab ?
                                "Selected Words" :
                                "All Words"),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Posts a list of word head ids. If the set is unchanged, every submitted word is posted;
     * otherwise only words flagged selected or session-selected are. toList collects everything
     * into a single list, so the use case receives one call.
     */
    private void postSelectedWords(boolean isSetChanged, List<WordModel> selectedWords) {
        Observable
                .fromIterable(selectedWords)
                .filter(wordModel -> {
                    if (isSetChanged) {
                        return wordModel.isSelected() || wordModel.isSessionSelected();
                    }
                    return true;
                })
                .map(WordModel::getWordHeadId)
                .toList()
                .toObservable()
                .flatMapCompletable(integers -> lineWordsUseCase.postSelectedWords(integers))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(() -> Log.i(TAG, "Words Selected Posted "), Throwable::printStackTrace);
    }

    private void deleteUnSelectedWords(boolean isSetChanged, List<WordModel> selectedWords) {
        // Nothing to delete when no earlier selection is cached or the submitted set matches it.
        // Because of this return, isSetChanged is always true below.
        if (previouslySelectedItemIds.isEmpty() || !isSetChanged) return;

        // The map keyed by id serves as a set of the previous ids. Example: previous [1,2,3] with
        // only word 2 flagged gives [1,3] to delete.
        Observable
                .fromIterable(previouslySelectedItemIds)
                .toMap(integer -> integer)
                .map(integerIntegerMap -> {
                    // remove selected
                    List<WordModel> localSelectedWords = selectedWords;

                    if (isSetChanged) {
                        localSelectedWords = Observable
                                .fromIterable(selectedWords)
                                .filter(wordModel -> wordModel.isSelected() || wordModel.isSessionSelected())
                                .toList()
                                .onErrorReturn(throwable -> new ArrayList<WordModel>())
                                .blockingGet();
                    }

                    for (WordModel wordModel : localSelectedWords) {
                        if (integerIntegerMap.containsKey(wordModel.getWordHeadId())) {
                            integerIntegerMap.remove(wordModel.getWordHeadId());
                        }
                    }

                    // return remaining
                    List<Long> headIds = new ArrayList<>();

                    for (Long id : integerIntegerMap.keySet()) {
                        headIds.add(id);
                    }

                    return headIds;
                })
                .flatMapCompletable(integers -> lineWordsUseCase.deleteSelectedWords(integers))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(() -> Log.d(TAG, "Words Deleted"), Throwable::printStackTrace);
    }

    @Override
    public void onStartSpeak(List<LineModel> selectedLines) {
        boolean isChanged = hasSetOfSelectedLinesChanged(selectedLines);
        postSelectedLines(selectedLines, isChanged);
        deleteUnSelectedLines(selectedLines, isChanged);
        eventSender.sendEvent(
                "SpeakStartScreen",
                "StartSpeak",
                EcGaEventsUtil.getStartSpeakEvent(isSelectedTab ?
                                "Selected Lines" :
                                "All Lines"),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void postSelectedLines(List<LineModel> selectedLines, boolean isChanged) {
        Observable
                .fromIterable(selectedLines)
                .filter(lineModel -> {
                    if (isChanged) {
                        return lineModel.isSelected() || lineModel.isSessionSelected();
                    }

                    return true;
                })
                .map(LineModel::getLineId)
                .toList()
                .toObservable()
                .flatMapCompletable(integers -> dialogLineUseCase.postSelectedLines(integers))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(() -> Log.i(TAG, "Lines Selected Posted "), Throwable::printStackTrace);
    }


    /**
     * Compares the ids of every submitted word, flagged or not, with the cached previous ids,
     * ignoring order. Previous [5,3] and submitted [3,5] count as unchanged.
     */
    private boolean hasSetOfSelectedWordsChanged(List<WordModel> currentRecyclerViewWords) {
        List<Long> currentItemIds = Observable
                .fromIterable(currentRecyclerViewWords)
                .map(WordModel::getWordHeadId)
                .toList()
                .onErrorReturn(throwable -> new ArrayList<Long>())
                .blockingGet();

        return !equalLists(currentItemIds, previouslySelectedItemIds);
    }

    private boolean hasSetOfSelectedLinesChanged(List<LineModel> currentRecyclerViewWords) {
        List<Long> currentItemIds = Observable
                .fromIterable(currentRecyclerViewWords)
                .map(LineModel::getLineId)
                .toList()
                .onErrorReturn(throwable -> new ArrayList<Long>())
                .blockingGet();

        return !equalLists(currentItemIds, previouslySelectedItemIds);
    }

    /**
     * Order-insensitive equality: it sorts both lists in place, which also reorders the caller's
     * lists, including previouslySelectedItemIds.
     */
    public boolean equalLists(List<Long> one, List<Long> two){
        // Exactly one null gives false.
        if (one == null && two != null || one != null && two == null) return false;

        if (one.size() != two.size()) return false;

        if (one == null && two == null) return true;

        // to sort
        Collections.sort(one);
        Collections.sort(two);

        return one.equals(two);
    }

    /**
     * Unlike the word version, this returns early only on an empty cache, so it also runs when the
     * set is unchanged. In that case every submitted line is removed from the previous ids.
     */
    private void deleteUnSelectedLines(List<LineModel> selectedLines, boolean isChanged) {
        if (previouslySelectedItemIds.isEmpty()) return;
        Observable
                .fromIterable(previouslySelectedItemIds)
                .toMap(integer -> integer)
                .map(integerIntegerMap -> {
                    // remove selected
                    List<LineModel> localSelectedLines = selectedLines;

                    if (isChanged) {
                        localSelectedLines = Observable
                                .fromIterable(selectedLines)
                                .filter(lineModel -> lineModel.isSelected() || lineModel.isSessionSelected())
                                .toList()
                                .onErrorReturn(throwable -> new ArrayList<LineModel>())
                                .blockingGet();
                    }

                    for (LineModel lineModel : localSelectedLines) {
                        if (integerIntegerMap.containsKey(lineModel.getLineId())) {
                            integerIntegerMap.remove(lineModel.getLineId());
                        }
                    }

                    // return remaining
                    List<Long> headIds = new ArrayList<>();

                    for (Long id : integerIntegerMap.keySet())
                        headIds.add(id);

                    return headIds;
                })
                .flatMapCompletable(integers -> dialogLineUseCase.deleteSelectedLines(integers))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(() -> Log.d(TAG, "Lines Deleted"), Throwable::printStackTrace);
    }

    private void showSelectableItems() {
        if (selectionMode == 0) {
            showSelectableWords();
        } else {
            showSelectableLines();
        }
    }

    /**
     * Loads the selectable words off the main thread and delivers them on the post-execution
     * scheduler. doOnTerminate sets the notifier's progress state to 2 on success and on error
     * alike.
     */
    private void showSelectableWords() {
        compositeDisposable.add(lineWordsUseCase
                .getWords(true).subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnTerminate(() -> wordLineSelectionNotifier.setWordProcessingProgressState(2))
                .subscribe(selectableWords -> {

                    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LEARN_START_SCREEN_PAGE_LOAD);
                    // Stored before anything else so that sectionCount, and a later resume, see
                    // this list.
                    words = selectableWords;
                    retrievePreviouslySelectedItems();
                    if (isSectionApplied) {
                        // Example: 20 rows, 2 of them sections, gives an item count of 18.
                        // sectionCount never returns more than 3.
                        view.setItemCount(selectableWords.size() - sectionCount());
                        view.setSelectableWords(selectableWords);
                    } else {
                        view.setItemCount(selectableWords.size());
                        view.setSelectableWords(selectableWords);
                        scrollToSameWordLevel(selectableWords);
                    }

                }, throwable -> throwable.printStackTrace()));
    }

    /**
     * Counts section rows in words and stops scanning once 3 are found, so 5 sections still yield
     * 3.
     */
    private int sectionCount() {
        int sectionCount = 0;
        for (WordModel w : words) {
            if (w.isSection()) {
                sectionCount++;
            }
            if (sectionCount == 3) {
                break;
            }
        }
        return sectionCount;
    }

    /**
     * Scrolls to the first word whose level is at least the dialog's difficulty. With difficulty 3
     * and levels [1,2,3,4] the index is 2. If no word reaches it, the index equals the list size.
     * A null difficulty gives 0.
     */
    private void scrollToSameWordLevel(List<WordModel> selectableWords) {
        compositeDisposable.add(contentRepository.getDialogByIdFromCache(dialogId)
                .<Integer>map(dialog -> {
                    Integer dialogDifficulty = dialog.getDifficulty();
                    if (null == dialogDifficulty)
                        return 0;

                    int index = 0;
                    for (WordModel wordModel : selectableWords) {
                        if (wordModel.getLevel() >= dialogDifficulty)
                            break;

                        index++;
                    }

                    return index;
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(position -> {
                    view.scrollToPosition(position);
                }, throwable -> throwable.printStackTrace()));
    }

    /**
     * Called after each load; the result replaces previouslySelectedItemIds through the
     * outer-instance reference, since the lambda parameter shadows the field.
     */
    private void retrievePreviouslySelectedItems() {
        if (selectionMode == 0) {
            // retrieve the previously selected words
            compositeDisposable.add(lineWordsUseCase.getSelectedWordIdsFromCache()
                    .subscribe(previouslySelectedItemIds -> {
                        WordLineSelectionItemPresenter.this.previouslySelectedItemIds = previouslySelectedItemIds;
                    }, throwable -> throwable.printStackTrace()));
        } else {
            compositeDisposable.add(dialogLineUseCase.getPreviouslySelectedLineIds()
                    .subscribe(previouslySelectedItemIds -> {
                        WordLineSelectionItemPresenter.this.previouslySelectedItemIds = previouslySelectedItemIds;
                    }, throwable -> throwable.printStackTrace()));
        }
    }

    /**
     * Same flow as showSelectableWords for lines, without section handling or scrolling.
     */
    private void showSelectableLines() {
        compositeDisposable.add(dialogLineUseCase
                .getLines().subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnTerminate(() ->
                        wordLineSelectionNotifier.setWordProcessingProgressState(2))
                .subscribe(selectableLines -> {
                    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.SPEAK_START_SCREEN_PAGE_LOAD);
                    retrievePreviouslySelectedItems();
                    view.setItemCount(selectableLines.size());
                    view.setSelectableLines(selectableLines);
                }, throwable -> throwable.printStackTrace()));
    }

    /**
     * Section rows have no progress, so they are skipped. If no plain word remains, nothing is
     * requested.
     */
    private void retrieveWordProgresses(List<WordModel> words) {
        List<Long> wordHeadIds = new ArrayList<>();

        for (WordModel wordModel : words) {
            if (!wordModel.isSection()) {
                wordHeadIds.add(wordModel.getWordHeadId());
            }
        }

        if (wordHeadIds.isEmpty()) return;

        compositeDisposable.add(
                lineWordsUseCase.retrieveMyWords(wordHeadIds)
                        .doOnTerminate(() -> {
                            // The flag is saved before the explanation is shown, so it appears
                            // once, after the first progress request ends by success or error.
                            if (!preferenceRepository.getProgressExplanationShown()) {
                                preferenceRepository.setProgressExplanationShown(true);
                                view.showProgressExplanation();
                            }
                        })
                        .subscribe(myWords -> {
                            view.showMyWords(myWords);
                            // Publishes the progress through the notifier, which is the stream
                            // that subscribeToWordProgressUpdate listens to.
                            wordLineSelectionNotifier.wordProgressUpdate(myWords);

                        }, throwable -> throwable.printStackTrace())
        );
    }

    /**
     * Used by the selected tab instead of loading items: each published progress list is handed
     * straight to the view.
     */
    private void subscribeToWordProgressUpdate() {
        compositeDisposable.add(wordLineSelectionNotifier
                .wordProgressUpdates()
                .subscribe(myWords -> {
                    view.showMyWords(myWords);
                }, throwable -> throwable.printStackTrace())
        );
    }
}
