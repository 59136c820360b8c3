/*
 * Takes a primitive long session id and emits the current tutor session as an Observable of
 * TutorSession.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;

import io.reactivex.Observable;

public interface ReportTutorSessionUseCase {

    void setSessionId(long sessionId);

    Observable<TutorSession> getCurrentTutorSessionSet();
}
