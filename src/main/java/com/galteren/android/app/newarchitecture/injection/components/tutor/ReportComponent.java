/*
 * Activity-scoped Dagger subcomponent that injects ReportActivity from ReportModule and
 * AccountModule, and creates a fragment-scoped child for each report section fragment through
 * overloaded plus methods. Those children inherit this component's bindings, so the account use
 * cases reach the fragments even though the children do not list AccountModule.
 */
package com.galteren.android.app.newarchitecture.injection.components.tutor;

import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportAudioModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportDetailsModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportInfoModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportOverallModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportRatingBarModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportRecommendationsModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {
        ReportModule.class,
        AccountModule.class
})
public interface ReportComponent {
    void inject(ReportActivity activity);

    // Each overload is selected by the type of its module argument and returns a new child
    // component whose PerFragment scope is narrower than this PerActivity one.
    ReportOverallComponent plus(ReportOverallModule module);

    ReportRatingBarComponent plus(ReportRatingBarModule module);

    ReportInfoComponent plus(ReportInfoModule module);

    ReportRecommendationsComponent plus(ReportRecommendationsModule module);

    ReportDetailsComponent plus(ReportDetailsModule module);

    ReportAudioComponent plus(ReportAudioModule module);
}
