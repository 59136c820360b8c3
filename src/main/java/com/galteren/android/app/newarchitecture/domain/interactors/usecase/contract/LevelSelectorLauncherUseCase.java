/*
 * Declares a use case that delivers a TutorReportModel to a DisposableObserver owned by the
 * caller, and converts a double level test score into an int level.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;

import io.reactivex.observers.DisposableObserver;

public interface LevelSelectorLauncherUseCase extends UseCase {

    void getLtReport(DisposableObserver<TutorReportModel> ltReportSubscriber);

    int getLevelFromLTScore(double ltScore);
}
