/*
 * Binds ReportAudioContract.UserActionListener to ReportAudioPresenter by returning the injected
 * presenter as is, and the PerFragment scope caches that one instance for every request in its
 * scope.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportAudioContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportAudioPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class ReportAudioModule {

    @PerFragment
    @Provides
    ReportAudioContract.UserActionListener providesReportAudioPresenter(ReportAudioPresenter presenter) {
        return presenter;
    }

}
