/*
 * Fragment-scoped Dagger subcomponent, created by ReportComponent's plus overload for
 * ReportDetailsModule, that injects a ReportDetailsFragment using that module and the bindings it
 * inherits.
 */
package com.galteren.android.app.newarchitecture.injection.components.tutor;

import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportDetailsModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportDetailsFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {
        ReportDetailsModule.class
})
public interface ReportDetailsComponent {
    void inject(ReportDetailsFragment fragment);
}
