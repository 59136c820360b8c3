/*
 * Backs both streams with PublishSubjects, so subscribers receive only values pushed after they
 * subscribe; nothing is replayed.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class LessonDetailSessionContextImpl implements LessonDetailSessionContext {
    private PublishSubject<TutorSession> tutorSessionPublishSubject;
    private PublishSubject<Long> tutorSessionDialogIdPublishSubject;

    @Inject
    public LessonDetailSessionContextImpl() {
        tutorSessionPublishSubject = PublishSubject.create();
        tutorSessionDialogIdPublishSubject = PublishSubject.create();
    }

    @Override
    public Observable<TutorSession> tutorSessionUpdates() {
        // hide() exposes the stream without letting callers cast it back and push values.
        return tutorSessionPublishSubject.hide();
    }

    @Override
    public void setTutorSession(TutorSession session) {
        // RxJava 2 subjects reject null, so passing null throws NullPointerException.
        tutorSessionPublishSubject.onNext(session);
    }

    @Override
    public Observable<Long> tutorSessionDialogIdUpdates() {
        // Returned without hide(), unlike the session stream, so callers receive the subject
        // itself.
        return tutorSessionDialogIdPublishSubject;
    }

    @Override
    public void setDialogId(Long dialogId) {
        tutorSessionDialogIdPublishSubject.onNext(dialogId);
    }
}
