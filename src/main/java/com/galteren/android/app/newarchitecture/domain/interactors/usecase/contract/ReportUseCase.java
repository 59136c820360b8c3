/*
 * Fetches a tutor report for a primitive long session id and delivers it to a DisposableObserver
 * owned by the caller instead of returning it.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;

import io.reactivex.observers.DisposableObserver;

public interface ReportUseCase extends UseCase {

    void getReport(DisposableObserver<TutorReportModel> ltReportSubscriber, long sessionId);
}
