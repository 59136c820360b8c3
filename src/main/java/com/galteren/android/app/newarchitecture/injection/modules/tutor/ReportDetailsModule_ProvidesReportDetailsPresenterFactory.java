/*
 * Supplies ReportDetailsContract.UserActionListener by fetching a ReportDetailsPresenter from its
 * Provider and passing it through ReportDetailsModule.providesReportDetailsPresenter. The static
 * provideInstance and proxy methods carry the whole chain, so code that holds a module and
 * provider can skip building the factory, and get simply forwards to provideInstance with the
 * stored fields. Each get queries the provider once, so presenter reuse depends on the provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportDetailsContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportDetailsModule_ProvidesReportDetailsPresenterFactory implements Factory<ReportDetailsContract.UserActionListener> {
    private final ReportDetailsModule module;

    private final Provider<ReportDetailsPresenter> presenterProvider;

    public ReportDetailsModule_ProvidesReportDetailsPresenterFactory(ReportDetailsModule module, Provider<ReportDetailsPresenter> presenterProvider) {
        this.module = module;  
        this.presenterProvider = presenterProvider;  
    }

    @Override 
    public ReportDetailsContract.UserActionListener get() {
        return provideInstance(module, presenterProvider);
    }

    public static ReportDetailsContract.UserActionListener provideInstance(ReportDetailsModule module, Provider<ReportDetailsPresenter> presenterProvider) {
        // The provider call comes first, so any exception from building the presenter is raised
        // here before the module method runs.
        return proxyProvidesReportDetailsPresenter(module, presenterProvider.get());
    }

    public static ReportDetailsModule_ProvidesReportDetailsPresenterFactory create(ReportDetailsModule module, Provider<ReportDetailsPresenter> presenterProvider) {
        return new ReportDetailsModule_ProvidesReportDetailsPresenterFactory(module, presenterProvider);
    }

    public static ReportDetailsContract.UserActionListener proxyProvidesReportDetailsPresenter(ReportDetailsModule instance, ReportDetailsPresenter presenter) {
        return Preconditions.checkNotNull(instance.providesReportDetailsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
