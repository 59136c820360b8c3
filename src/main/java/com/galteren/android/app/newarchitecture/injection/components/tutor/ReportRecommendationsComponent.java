/*
 * Fragment-scoped subcomponent injecting ReportRecommendationsFragment; its own bindings come from
 * ReportRecommendationsModule, and anything else it needs is resolved through ReportComponent,
 * whose plus overload creates it.
 */
package com.galteren.android.app.newarchitecture.injection.components.tutor;

import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportRecommendationsModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRecommendationsFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {
        ReportRecommendationsModule.class
})
public interface ReportRecommendationsComponent {
    void inject(ReportRecommendationsFragment fragment);
}
