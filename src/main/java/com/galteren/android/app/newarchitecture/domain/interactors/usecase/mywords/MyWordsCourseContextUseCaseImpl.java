/*
 * Keeps the currently chosen my-words course item and publishes each change to subscribers.
 * getCourseId falls back to 0 while no course item is held, the same value that
 * MyWordsCountUseCaseImpl.setMyWordsSummary treats as the all-courses case.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCourseContextUseCase;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsContract;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class MyWordsCourseContextUseCaseImpl implements MyWordsCourseContextUseCase {

    PublishSubject<MyWordsContract.MyWordsSelectionItem> subject = PublishSubject.create();

    MyWordsContract.MyWordsSelectionItem myWordsCourse = null;
    @Inject
    public MyWordsCourseContextUseCaseImpl(){

    }

    @Override
    public void setMyWordsCourse(MyWordsContract.MyWordsSelectionItem myWordsCourse){
        this.myWordsCourse = myWordsCourse;
        subject.onNext(myWordsCourse);

    }

    @Override
    public Observable<MyWordsContract.MyWordsSelectionItem> getMyWordsCourseObservable(){
        // This is the subject itself with no replay, so a new subscriber waits for the next
        // setMyWordsCourse call.
        return subject;
    }

    @Override
    public long getCourseId() {
        return myWordsCourse!= null? myWordsCourse.getCourseId() : 0;
    }
}
