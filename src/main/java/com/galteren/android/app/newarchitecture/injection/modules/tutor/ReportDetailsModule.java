/*
 * Binds two contracts for the report details screen to concrete classes: SendEnglishLevelUseCase
 * to SendEnglishLevel and ReportDetailsContract.UserActionListener to ReportDetailsPresenter. Both
 * methods return their argument unchanged, and the PerFragment scope makes each binding resolve to
 * one cached instance per scoped component.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportDetailsContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportDetailsPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class ReportDetailsModule {

    @PerFragment
    @Provides
    SendEnglishLevelUseCase provideSendEnglishLevelUseCase(SendEnglishLevel sendEnglishLevel) {
        return sendEnglishLevel;
    }

    @PerFragment
    @Provides
    ReportDetailsContract.UserActionListener providesReportDetailsPresenter
            (ReportDetailsPresenter presenter) {
        return presenter;
    }

}
