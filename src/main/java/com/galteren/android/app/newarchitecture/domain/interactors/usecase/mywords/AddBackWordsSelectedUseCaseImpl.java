/*
 * Tracks which word head ids the user has toggled for adding back. Each toggle is reported as a
 * selection event with filter 5, and the whole current list is pushed to subscribers of
 * getWordHeadIdsObservable. send flips one id in or out, and clear empties the list; both emit the
 * same list instance afterwards. updateCacheddAddedBackMyWords merges the current ids into the
 * session manager's added-back list and takes them out of its known list, so it has to run while
 * the selection still holds them, before clear.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AddBackWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsEventsSenderUseCase;
import com.galteren.android.core.data.EcSessionManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddBackWordsSelectedUseCaseImpl implements AddBackWordsSelectedUseCase {

    private MyWordsEventsSenderUseCase myWordsEventsSenderUseCase;

    @Inject
    public AddBackWordsSelectedUseCaseImpl(MyWordsEventsSenderUseCase myWordsEventsSenderUseCase) {
        this.myWordsEventsSenderUseCase = myWordsEventsSenderUseCase;
    }

    /**
     * Each id appears at most once, because send removes an id that is already present rather than
     * adding it again. getWordHeadIds returns this same list.
     */
    List<Long> wordHeadIds = new ArrayList<Long>();

    /**
     * Subscribers only receive emissions made after they subscribe, so a late subscriber reads
     * getWordHeadIds for the current state.
     */
    private PublishSubject<List<Long>> subject = PublishSubject.create();

    @Override
    public Observable<List<Long>> getWordHeadIdsObservable(){

        return subject;
    }

    @Override
    public List<Long> getWordHeadIds() {
        return wordHeadIds;
    }

    @Override
    public void send(long wordHeadId) {

        // 5 is the removed-words filter
        if (wordHeadIds.contains(wordHeadId)){
            // The long argument is boxed to Long, so this removes by value, not by index. Example:
            // with [7], send(7) leaves [] and sends a deselect event, then send(9) gives [9] and a
            // select event.
            wordHeadIds.remove(wordHeadId);
            myWordsEventsSenderUseCase.sendMyWordSelectionEvent(false, 5
                    , wordHeadId);
        }else {
            wordHeadIds.add(wordHeadId);
            myWordsEventsSenderUseCase.sendMyWordSelectionEvent(true
                    , 5
                    , wordHeadId);
        }


        subject.onNext(wordHeadIds);
    }

    @Override
    public void clear() {
        wordHeadIds.clear();
        subject.onNext(wordHeadIds);
    }

    @Override
    public List<Long> getCachedAddedbackMyWords(){
       return EcSessionManager.getInstance().getAddedBackMyWords();
    }

    @Override
    public void updateCacheddAddedBackMyWords(){
        // Both session lists change in place: addAll appends without checking for ids already
        // there, while removeAll drops every matching id from the known list.
        getCachedAddedbackMyWords().addAll(wordHeadIds);
        EcSessionManager.getInstance().getKnownMyWords().removeAll(wordHeadIds);
    }
}
