/*
 * Binds ReportInfoContract.UserActionListener to ReportInfoPresenter by returning the injected
 * presenter unchanged, cached once per PerFragment-scoped component so every request in that scope
 * shares one presenter.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportInfoContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportInfoPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class ReportInfoModule {

    @PerFragment
    @Provides
    ReportInfoContract.UserActionListener providesReportInfoPresenter(ReportInfoPresenter presenter) {
        return presenter;
    }

}
