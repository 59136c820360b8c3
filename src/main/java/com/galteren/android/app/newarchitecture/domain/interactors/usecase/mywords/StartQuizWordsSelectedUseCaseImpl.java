/*
 * Keeps the list of word head ids picked for a quiz and a running count capped at
 * MAX_WORDS_TO_QUIZ, and reports changes through three PublishSubjects: the selection count,
 * whether the limit dialog should show, and a request to reload the selected words. send toggles
 * one word in or out of the selection. selectTopFiveMyWords seeds a default selection once, until
 * resetTopFiveWordsFlagAfterQuiz clears its flag. setCurrentMyWordFilter records the active
 * filter, which gates getMatchedSelectedWordInCourse and the listener calls. The subjects keep no
 * last value, so a subscriber sees only what is emitted after it subscribes.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsChangeListenerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCourseContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsEventsSenderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StartQuizWordsSelectedUseCaseImpl
        implements StartQuizWordsSelectedUseCase {

    /**
     * Upper bound on selected words; the add that reaches it emits true on the limit dialog
     * subject, and any later add is refused.
     */
    private static final int MAX_WORDS_TO_QUIZ = 30;
    /**
     * Cap on the default selection made by selectTopFiveMyWords.
     */
    private final int MY_WORDS_DEFAULT_SELECTED = 5;

    private WordsRepository wordsRepository;
    private MyWordsEventsSenderUseCase myWordsEventsSenderUseCase;
    private MyWordsCourseContextUseCase myWordsCourseContextUseCase;
    private final MyWordsChangeListenerUseCase myWordsChangeListenerUseCase;

    /**
     * Selected ids. send replaces this list with a new one on each add, so a caller that kept the
     * list from getWordHeadIds still holds the old one afterwards.
     */
    List<Long> wordHeadIds = new ArrayList<>();

    private int myWordFilter;
    private PublishSubject<Integer> matchedCountSubject = PublishSubject.create();
    private PublishSubject<Boolean> showLimitDialogSubject = PublishSubject.create();
    private PublishSubject<Boolean> reloadSelectedWordsSubject = PublishSubject.create();

    private boolean removeWordsEnabled = false;
    private boolean dismissToolbar = true;
    private boolean topFiveMyWordsAlreadySelected = false;
    /**
     * Set to wordHeadIds.size() on each add in send, but decremented on removals rather than
     * recomputed.
     */
    private int currentWordCount = 0;

    @Inject
    public StartQuizWordsSelectedUseCaseImpl(
            WordsRepository wordsRepository,
            MyWordsEventsSenderUseCase myWordsEventsSenderUseCase,
            MyWordsCourseContextUseCase myWordsCourseContextUseCase,
            MyWordsChangeListenerUseCase myWordsChangeListenerUseCase
    ) {
        this.wordsRepository = wordsRepository;
        this.myWordsEventsSenderUseCase = myWordsEventsSenderUseCase;
        this.myWordsCourseContextUseCase = myWordsCourseContextUseCase;
        this.myWordsChangeListenerUseCase = myWordsChangeListenerUseCase;
    }

    @Override
    public List<Long> getWordHeadIds() {
        return wordHeadIds;
    }

    @Override
    public Single<List<MyWord>> getSelectedWords() {
        // The repository's result order is not relied on; the map rebuilds the list in wordHeadIds
        // order, e.g. ids [7, 3] with results [3, 7] give [7, 3]. Ids with no cached word are
        // skipped, and a null or empty result is returned unchanged.
        return wordsRepository.getMyWordsByIdsFromCache(getWordHeadIds())
                .map(myWords -> {
                    if (myWords != null && !myWords.isEmpty()) {
                        // Keep the order of the selected ids
                        List<MyWord> selectedWords = new ArrayList<>();
                        for (int i = 0; i < wordHeadIds.size(); i++) {
                            long currentId = wordHeadIds.get(i);
                            for (int j = 0; j < myWords.size(); j++) {
                                if (myWords.get(j).getWordHeadId() == currentId) {
                                    selectedWords.add(myWords.get(j));
                                    break;
                                }
                            }
                        }
                        return selectedWords;
                    }

                    return myWords;
                });
    }

    @Override
    public void send(MyWord myWord) {
        long wordHeadId = myWord.getWordHeadId();
        // A word that is already selected is deselected; otherwise it is added, but only while the
        // count is under the cap.
        if (wordHeadIds.contains(wordHeadId)) {
            myWord.setSelected(false);
            wordHeadIds.remove(Long.valueOf(wordHeadId));
            currentWordCount--;
            myWordsEventsSenderUseCase.sendMyWordSelectionEvent(false, myWordFilter, wordHeadId);
            getMatchedSelectedWordCountInCourse(myWordFilter, myWordsCourseContextUseCase.getCourseId());

            if (myWordFilter == 1) {
                myWordsChangeListenerUseCase.notifyListener(false);
            }

            // After a removal the count has dropped, e.g. from 30 to 29, so this emits false and
            // the dialog can be hidden.
            showLimitDialogSubject.onNext(currentWordCount == MAX_WORDS_TO_QUIZ);
        } else {
            if (currentWordCount < MAX_WORDS_TO_QUIZ) {
                myWord.setSelected(true);

                // The new id goes to the front: selecting 9 with [4, 2] gives [9, 4, 2], so
                // getSelectedWords lists the latest pick first.
                List<Long> ids = new ArrayList<>(wordHeadIds.size() + 1);
                ids.add(wordHeadId);
                ids.addAll(wordHeadIds);
                wordHeadIds = ids;

                currentWordCount = wordHeadIds.size();

                myWordsEventsSenderUseCase.sendMyWordSelectionEvent(true, myWordFilter, wordHeadId);
                getMatchedSelectedWordCountInCourse(myWordFilter, myWordsCourseContextUseCase.getCourseId());
                // Emits true only when this add fills the last slot, i.e. the 30th word.
                showLimitDialogSubject.onNext(currentWordCount == MAX_WORDS_TO_QUIZ);
            } else {
                // At the cap the selection is left unchanged and the dialog signal is sent again.
                showLimitDialogSubject.onNext(true);
            }
        }
    }

    @Override
    public List<Long> getCachedAddedKnownMyWords() {
        return EcSessionManager.getInstance().getKnownMyWords();
    }

    @Override
    public void updateCachedAddedKnownMyWords(List<Long> knownMyWords) {
        // Adds the ids to the list returned by getKnownMyWords and removes the same ids from the
        // session's added-back list.
        getCachedAddedKnownMyWords().addAll(knownMyWords);
        EcSessionManager.getInstance().getAddedBackMyWords().removeAll(knownMyWords);
    }

    @Override
    public void clearWordHeadIds() {
        wordHeadIds.clear();
        currentWordCount = 0;
        // Resets both streams so observers show zero selected and hide the limit dialog.
        matchedCountSubject.onNext(0);
        showLimitDialogSubject.onNext(false);
    }

    @Override
    public void removeFromSelectedWordIds(List<Long> wordHeadIdsToRemove) {
        currentWordCount -= wordHeadIdsToRemove.size();
        wordHeadIds.removeAll(wordHeadIdsToRemove);
        showLimitDialogSubject.onNext(currentWordCount == MAX_WORDS_TO_QUIZ);
    }

    @Override
    public void setCurrentMyWordFilter(int filter) {
        this.dismissToolbar = false;
        this.myWordFilter = filter;

        myWordsChangeListenerUseCase.reloadTabIfWordChanged(filter);

        // With filter 5, only the filter, the toolbar flag and the tab reload request change; no
        // reload or limit signal is sent.
        if (filter != 5) {
            int selectedCount = getWordHeadIds().size();
            if (filter == 1) {
                reloadSelectedWordsSubject.onNext(true);
            }

            // Only true is ever sent from here; a selection under the cap sends nothing.
            if (selectedCount >= MAX_WORDS_TO_QUIZ) {
                showLimitDialogSubject.onNext(true);
            }
        }
    }

    @Override
    public Observable<List<Long>> getMatchedSelectedWordInCourse(int filter, long courseId, boolean isHeadIdRequested) {
        // Queries only when the caller's filter matches the active one; otherwise it completes
        // without emitting a list. Each matched word maps to its head id or its word id, depending
        // on isHeadIdRequested, and the results are gathered into one list.
        if (filter == myWordFilter && wordsRepository != null) {
            return wordsRepository.getMyWordsMatchBasedOnFilterAndCourse(0, courseId, getWordHeadIds())
                    .map(word -> {
                        if (isHeadIdRequested) {
                            return word.getWordHeadId();
                        } else {
                            return word.getWordId();
                        }
                    })
                    .toList()
                    .toObservable();
        } else {
            return Observable.empty();
        }
    }

    public void getMatchedSelectedWordCountInCourse(int filter, long courseId) {
        // Pushes the current selection size to matchedCountSubject; the filter and course
        // arguments are not read.
        matchedCountSubject.onNext(getWordHeadIds().size());
    }

    @Override
    public Observable<Integer> getMatchedSelectedWordCountObservable() {
        return matchedCountSubject;
    }

    @Override
    public boolean dismissToolbar() {
        return dismissToolbar;
    }

    @Override
    public void setDismissToolbar(boolean dismissToolbar) {
        this.dismissToolbar = dismissToolbar;
    }

    @Override
    public void selectTopFiveMyWords(List<MyWord> myWords) {
        // The flag is set once the walk stops, and only resetTopFiveWordsFlagAfterQuiz clears it.
        // An empty list runs no iterations and leaves the flag unset.
        if (!topFiveMyWordsAlreadySelected) {
            int maxQuantity = myWords.size() < MY_WORDS_DEFAULT_SELECTED ?
                    myWords.size() : MY_WORDS_DEFAULT_SELECTED;
            for (MyWord myWord : myWords) {
                // Picks leading non-dormant words in list order, and the first dormant word ends
                // the walk: with A, B (dormant), C only A is picked. The cap also counts ids
                // already selected, so an existing selection of 5 adds nothing.
                if (wordHeadIds.size() < maxQuantity && !myWord.isDormant()) {
                    myWord.setSelected(true);
                    wordHeadIds.add(myWord.getWordHeadId());
                    if (wordHeadIds.size() == maxQuantity) {
                        topFiveMyWordsAlreadySelected = true;
                        matchedCountSubject.onNext(wordHeadIds.size());
                        break;
                    }
                } else {
                    topFiveMyWordsAlreadySelected = true;
                    matchedCountSubject.onNext(wordHeadIds.size());
                    return;
                }
            }
        }
    }

    @Override
    public Observable<Boolean> getShowLimitDialogObservable() {
        return showLimitDialogSubject;
    }

    @Override
    public void resetTopFiveWordsFlagAfterQuiz() {
        topFiveMyWordsAlreadySelected = false;
    }

    @Override
    public Completable removeKnownWords() {
        // The known-word cache changes as soon as this method is called, even if the returned
        // Completable is never subscribed or fails.
        updateCachedAddedKnownMyWords(getWordHeadIds());
        return wordsRepository.removeMyWord(getWordHeadIds());
    }

    @Override
    public int getMyWordFilter() {
        return myWordFilter;
    }

    @Override
    public Observable<Boolean> reloadSelectedWordsObservable() {
        // hide() stops callers from casting back to the subject and emitting into it.
        return reloadSelectedWordsSubject.hide();
    }
}
