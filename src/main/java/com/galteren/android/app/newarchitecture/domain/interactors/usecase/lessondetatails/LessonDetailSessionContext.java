/*
 * Shared channel for pushing the current tutor session and its dialog id to listeners, as two
 * separate observable streams.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;

import io.reactivex.Observable;

public interface LessonDetailSessionContext {
    Observable<TutorSession> tutorSessionUpdates();
    void setTutorSession(TutorSession session);
    Observable<Long> tutorSessionDialogIdUpdates();
    void setDialogId(Long dialogId);
}
