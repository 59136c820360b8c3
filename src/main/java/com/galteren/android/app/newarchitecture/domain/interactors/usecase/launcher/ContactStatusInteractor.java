/*
 * Use case contract for checking asynchronously, through an observer, whether a contact method was
 * accepted for the cached session, plus a scheduled-session check.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

import io.reactivex.observers.DisposableObserver;

public interface ContactStatusInteractor extends UseCase {

    void checkContactStatus(String contactType, DisposableObserver<Boolean> observer);
    boolean hasScheduledSession();

    @Deprecated
    TutorSession getLatestTutorSession();
}
