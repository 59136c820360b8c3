package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Word head ids come in one at a time through send. They are read back as a list, either directly
 * or through an Observable.
 */
public interface AddBackWordsSelectedUseCase {
    /**
     * @param id wordheadId to be checked
     ***/
    void send(long id);

    /**
     * @return List of wordHeadids
     */
    List<Long> getWordHeadIds();

    Observable<List<Long>> getWordHeadIdsObservable();

    void clear();

    /**
     * @return List of wordHeadids
     */
    List<Long> getCachedAddedbackMyWords();

    void updateCacheddAddedBackMyWords();
}
