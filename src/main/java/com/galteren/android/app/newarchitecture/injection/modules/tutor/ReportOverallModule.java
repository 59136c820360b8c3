/*
 * Binds ReportOverallContract.UserActionListener to ReportOverallPresenter and returns the
 * presenter unchanged; under the PerFragment scope, a component of that scope shares one
 * presenter.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportOverallContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportOverallPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportOverallModule {
    @Provides
    @PerFragment
    ReportOverallContract.UserActionListener providesReportOverallPresenter(ReportOverallPresenter presenter){
        return presenter;
    }

}
