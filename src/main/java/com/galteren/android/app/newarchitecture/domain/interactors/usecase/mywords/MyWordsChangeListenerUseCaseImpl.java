/*
 * Relays "my words changed" signals to subscribers and remembers which tab had a word change, so
 * that a reload signal fires once when the user moves to a neighbouring tab. filterWordChanged
 * records the tab. reloadTabIfWordChanged compares the newly selected tab with it and, on a
 * neighbour, emits false and resets the marker.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsChangeListenerUseCase;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class MyWordsChangeListenerUseCaseImpl implements MyWordsChangeListenerUseCase {

    private PublishSubject<Boolean> subject = PublishSubject.create();
    /**
     * -1 means no change is pending; any negative value makes reloadTabIfWordChanged return at
     * once.
     */
    private int tabWordChanged = -1;

    @Inject
    public MyWordsChangeListenerUseCaseImpl(){
    }
    @Override
    public void notifyListener(boolean showReloadButton) {

        subject.onNext(showReloadButton);

    }

    @Override
    public Observable<Boolean> getMyWordsChangeObservable() {
        // hide() keeps callers from casting the result back to the subject and pushing values
        // themselves.
        return subject.hide();
    }

    @Override
    public void filterWordChanged(int tabSelected) {
        tabWordChanged = tabSelected;
    }

    @Override
    public void reloadTabIfWordChanged(int tabSelected) {
        if (tabWordChanged <0)
            return;
        // reload only when an adjacent tab is shown
        if ((tabSelected == tabWordChanged-1) || tabSelected == tabWordChanged+1) {
            notifyListener(false);
            tabWordChanged = -1;
        }
    }
}
