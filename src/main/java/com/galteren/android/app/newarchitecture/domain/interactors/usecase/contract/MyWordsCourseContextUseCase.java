/*
 * Holds the selected My Words course: setMyWordsCourse takes a selection item, the observable
 * emits selection items, and getCourseId returns a primitive long id.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.app.newarchitecture.presentation.words.MyWordsContract;

import io.reactivex.Observable;

public interface MyWordsCourseContextUseCase {

    long getCourseId();


    Observable<MyWordsContract.MyWordsSelectionItem> getMyWordsCourseObservable();

    void setMyWordsCourse(MyWordsContract.MyWordsSelectionItem item);

}
