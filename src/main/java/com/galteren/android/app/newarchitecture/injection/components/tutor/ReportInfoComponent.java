/*
 * Injects a ReportInfoFragment from ReportInfoModule and the bindings inherited from
 * ReportComponent, which creates this PerFragment subcomponent when plus is given a
 * ReportInfoModule.
 */
package com.galteren.android.app.newarchitecture.injection.components.tutor;

import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportInfoModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportInfoFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {
        ReportInfoModule.class
})
public interface ReportInfoComponent {
    void inject(ReportInfoFragment fragment);
}
