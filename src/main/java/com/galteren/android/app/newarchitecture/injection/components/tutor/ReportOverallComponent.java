/*
 * PerFragment Dagger subcomponent for ReportOverallFragment; ReportComponent builds it from a
 * ReportOverallModule instance, so the fragment sees both that module's bindings and the
 * activity-level ones.
 */
package com.galteren.android.app.newarchitecture.injection.components.tutor;

import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportOverallModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportOverallFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {
        ReportOverallModule.class
})
public interface ReportOverallComponent {
    void inject(ReportOverallFragment fragment);
}
