/*
 * Yields the ReportAudioContract.UserActionListener by asking its Provider for a
 * ReportAudioPresenter and passing it through ReportAudioModule.providesReportAudioPresenter. The
 * chain runs get, then the static provideInstance, then the static proxy that calls the module and
 * null-checks the result. create builds the factory from a module and provider without resolving
 * anything, and a new provider query happens on every get.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportAudioContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportAudioPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportAudioModule_ProvidesReportAudioPresenterFactory implements Factory<ReportAudioContract.UserActionListener> {
    private final ReportAudioModule module;

    private final Provider<ReportAudioPresenter> presenterProvider;

    public ReportAudioModule_ProvidesReportAudioPresenterFactory(ReportAudioModule module, Provider<ReportAudioPresenter> presenterProvider) {
        this.module = module;  
        this.presenterProvider = presenterProvider;  
    }

    @Override 
    public ReportAudioContract.UserActionListener get() {
        return provideInstance(module, presenterProvider);
    }

    public static ReportAudioContract.UserActionListener provideInstance(ReportAudioModule module, Provider<ReportAudioPresenter> presenterProvider) {
        // The presenter is obtained before the module is consulted, so the module method always
        // receives an already constructed presenter.
        return proxyProvidesReportAudioPresenter(module, presenterProvider.get());
    }

    public static ReportAudioModule_ProvidesReportAudioPresenterFactory create(ReportAudioModule module, Provider<ReportAudioPresenter> presenterProvider) {
        return new ReportAudioModule_ProvidesReportAudioPresenterFactory(module, presenterProvider);
    }

    public static ReportAudioContract.UserActionListener proxyProvidesReportAudioPresenter(ReportAudioModule instance, ReportAudioPresenter presenter) {
        return Preconditions.checkNotNull(instance.providesReportAudioPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
