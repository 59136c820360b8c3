/*
 * Binds ReportRatingBarContract.UserActionListener to ReportRatingBarPresenter by returning the
 * presenter unchanged, under the PerFragment scope so a component of that scope reuses one
 * presenter.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRatingBarContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRatingBarPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportRatingBarModule {
    @Provides
    @PerFragment
    ReportRatingBarContract.UserActionListener providesReportRatingBarPresenter(ReportRatingBarPresenter presenter) {
        return presenter;
    }
}
