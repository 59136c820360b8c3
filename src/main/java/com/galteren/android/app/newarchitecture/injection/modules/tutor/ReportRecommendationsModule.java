/*
 * Binds ReportRecommendationsContract.UserActionListener to ReportRecommendationsPresenter,
 * passing the presenter through unchanged, under the PerFragment scope.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRecommendationsContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRecommendationsPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportRecommendationsModule {
    @Provides
    @PerFragment
    ReportRecommendationsContract.UserActionListener providesReportRecommendationsPresenter(ReportRecommendationsPresenter presenter){
        // Callers holding the contract type see only its methods, not the rest of the presenter.
        return presenter;
    }

}
