/*
 * Declares a My Words change channel: getMyWordsChangeObservable emits Booleans, and the other
 * methods take int filter or word values or a loaded flag.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Observable;

public interface MyWordsChangeListenerUseCase {


    Observable<Boolean> getMyWordsChangeObservable();

    void filterWordChanged(int wordFilter);

    void notifyListener(boolean myWordsLoaded);

    void reloadTabIfWordChanged(int word);
}
