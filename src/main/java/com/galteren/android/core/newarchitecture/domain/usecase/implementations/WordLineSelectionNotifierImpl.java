/*
 * Relays selection events between parts of the UI. Each kind of event (word, line, their selected
 * counts, tab, word list, processing state) has its own subject: a setter pushes values into it
 * and a getter exposes it. Most getters return hidden views, so subscribers cannot push values
 * back or cast to the subject. Plain subjects deliver only values sent after subscription, but the
 * processing state is replayed, so a late subscriber still gets the latest one.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class WordLineSelectionNotifierImpl implements WordLineSelectionNotifier {

    /**
     * PublishSubject keeps no history, so a word selected before anyone subscribes is lost; the
     * same holds for every other plain subject here.
     */
    private PublishSubject<WordModel> wordSubject = PublishSubject.create();
    private PublishSubject<LineModel> lineSubject = PublishSubject.create();
    private PublishSubject<Integer> selectedWordCountSubject = PublishSubject.create();
    private PublishSubject<Integer> selectedLineCountSubject = PublishSubject.create();
    private PublishSubject<Integer> tabSubject = PublishSubject.create();
    private PublishSubject<List<MyWord>> myWordsSubject = PublishSubject.create();
    private PublishSubject<Integer> wordProcessingProgressSubject = PublishSubject.create();
    /**
     * replay(1) keeps only the newest processing state and gives it to each new subscriber, but it
     * buffers values only after connect is called.
     */
    private ConnectableObservable<Integer> cachedWordProcessingProgressSubject = wordProcessingProgressSubject.replay(1);

    @Inject
    public WordLineSelectionNotifierImpl() {
        // connect must run before the initial push; otherwise the state 1 would reach no buffer
        // and late subscribers would receive nothing until the next change.
        cachedWordProcessingProgressSubject.connect();
        setWordProcessingProgressState(1);
    }

    @Override
    public Observable<WordModel> wordSelectionUpdates() {
        return wordSubject.hide();
    }

    @Override
    public void wordSelected(final WordModel word) {
        wordSubject.onNext(word);
    }

    @Override
    public Observable<Integer> selectedWordCount() {
        return selectedWordCountSubject.hide();
    }

    @Override
    public void selectedWordCount(final int count) {
        selectedWordCountSubject.onNext(count);
    }

    @Override
    public Observable<LineModel> lineSelectionUpdates() {
        return lineSubject.hide();
    }

    @Override
    public void lineSelected(final LineModel line) {
        lineSubject.onNext(line);
    }

    @Override
    public Observable<Integer> selectedLineCount() {
        return selectedLineCountSubject.hide();
    }

    @Override
    public void selectedLineCount(final int count) {
        selectedLineCountSubject.onNext(count);
    }

    @Override
    public Observable<Integer> selectionTabUpdates() {
        return tabSubject.hide();
    }

    @Override
    public void tabSelected(final int tabId) {
        tabSubject.onNext(tabId);
    }

    @Override
    public Observable<List<MyWord>> wordProgressUpdates() {
        return myWordsSubject.hide();
    }

    @Override
    public void wordProgressUpdate(final List<MyWord> words) {
        myWordsSubject.onNext(words);
    }

    @Override
    public Observable<Integer> observeWordProcessingProgressState() {
        // This is returned without hide: a new subscriber first gets the cached latest state (1
        // until changed) and then each later one.
        return cachedWordProcessingProgressSubject;
    }

    @Override
    public void setWordProcessingProgressState(int state) {
        // The state goes through the plain subject, which feeds the replay buffer. PublishSubject
        // expects onNext calls one at a time, so callers on different threads must serialize them.
        wordProcessingProgressSubject.onNext(state);
    }
}
