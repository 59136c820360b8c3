/*
 * Pairs producers of selection state with observers. Each setter pushes a word, line, tab index,
 * count, word progress list or processing state. The matching Observable method exposes that kind
 * of update to subscribers.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface WordLineSelectionNotifier {

    Observable<WordModel> wordSelectionUpdates();

    Observable<LineModel> lineSelectionUpdates();

    Observable<Integer> selectionTabUpdates();

    Observable<Integer> selectedWordCount();

    Observable<Integer> selectedLineCount();

    Observable<List<MyWord>> wordProgressUpdates();

    Observable<Integer> observeWordProcessingProgressState();

    /**
     * Overloads the stream method of the same name: this form pushes a count, while the
     * no-argument form reads the counts.
     */
    void selectedWordCount(int wordsSelectedCount);

    void selectedLineCount(int linesSelectedCount);

    void tabSelected(int tabIndex);

    void wordProgressUpdate(List<MyWord> wordList);

    void wordSelected(WordModel wordModel);

    void lineSelected(LineModel lineModel);

    void setWordProcessingProgressState(int newState);

    /**
     * Source retention keeps this annotation out of compiled classes, so states travel as plain
     * ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface WordProcessingProgressState {

        int LOADING = 1;
        int COMPLETED = 2;
    }
}
