/*
 * Fragment-scoped Dagger subcomponent that fills a ReportAudioFragment's injected fields from
 * ReportAudioModule and parent bindings; ReportComponent's plus overload creates it.
 */
package com.galteren.android.app.newarchitecture.injection.components.tutor;

import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportAudioModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportAudioFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {
        ReportAudioModule.class
})
public interface ReportAudioComponent {
    void inject(ReportAudioFragment fragment);
}
