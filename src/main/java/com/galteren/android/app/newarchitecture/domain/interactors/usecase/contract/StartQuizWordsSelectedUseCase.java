/*
 * Declares the selected-word state behind starting a quiz: a Single of selected MyWord items, word
 * head id lists, a word filter int, toolbar and top-five flags, and Observables that signal
 * reloads, limit dialogs and matched counts.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface StartQuizWordsSelectedUseCase {
    Single<List<MyWord>> getSelectedWords();

    void selectTopFiveMyWords(List<MyWord> myWords);

    boolean dismissToolbar();

    void clearWordHeadIds();

    List<Long> getWordHeadIds();

    Observable<Boolean> reloadSelectedWordsObservable();

    Observable<Boolean> getShowLimitDialogObservable();

    void setCurrentMyWordFilter(int currentMyWordFilter);

    int getMyWordFilter();

    void setDismissToolbar(boolean isDismissToolbar);

    void resetTopFiveWordsFlagAfterQuiz();

    /**
     * Returns a Completable, so callers learn only completion or failure, not which words were
     * removed.
     */
    Completable removeKnownWords();

    void send(MyWord word);

    /**
     * Takes a word head id count and offset plus a flag for leaving known words out, and emits
     * lists of ids.
     */
    Observable<List<Long>> getMatchedSelectedWordInCourse(int wordHeadIdCount, long wordHeadIdOffset, boolean filterOutKnownWord);

    void removeFromSelectedWordIds(List<Long> list);

    Observable<Integer> getMatchedSelectedWordCountObservable();

    void updateCachedAddedKnownMyWords(List<Long> cachedAddedKnownWordIds);

    List<Long> getCachedAddedKnownMyWords();
}
