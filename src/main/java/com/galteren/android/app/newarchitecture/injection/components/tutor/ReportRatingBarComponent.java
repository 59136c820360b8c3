/*
 * Supplies a ReportRatingBarFragment's dependencies from ReportRatingBarModule together with the
 * parent ReportComponent's bindings; each call to the matching plus overload yields a new
 * instance, scoped PerFragment.
 */
package com.galteren.android.app.newarchitecture.injection.components.tutor;

import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportRatingBarModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRatingBarFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {
        ReportRatingBarModule.class
})
public interface ReportRatingBarComponent {
    void inject(ReportRatingBarFragment fragment);
}
