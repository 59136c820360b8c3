/*
 * Resolves ReportInfoContract.UserActionListener from a ReportInfoPresenter taken from its
 * Provider and passed to ReportInfoModule.providesReportInfoPresenter. get forwards to the static
 * provideInstance, which fetches the presenter and calls the static proxy, and the proxy runs the
 * module method and null-checks its result. create and the constructor only store the module and
 * provider, so nothing is resolved until get is called.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportInfoContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportInfoModule_ProvidesReportInfoPresenterFactory implements Factory<ReportInfoContract.UserActionListener> {
    private final ReportInfoModule module;

    private final Provider<ReportInfoPresenter> presenterProvider;

    public ReportInfoModule_ProvidesReportInfoPresenterFactory(ReportInfoModule module, Provider<ReportInfoPresenter> presenterProvider) {
        this.module = module;  
        this.presenterProvider = presenterProvider;  
    }

    @Override 
    public ReportInfoContract.UserActionListener get() {
        return provideInstance(module, presenterProvider);
    }

    public static ReportInfoContract.UserActionListener provideInstance(ReportInfoModule module, Provider<ReportInfoPresenter> presenterProvider) {
        return proxyProvidesReportInfoPresenter(module, presenterProvider.get());
    }

    public static ReportInfoModule_ProvidesReportInfoPresenterFactory create(ReportInfoModule module, Provider<ReportInfoPresenter> presenterProvider) {
        return new ReportInfoModule_ProvidesReportInfoPresenterFactory(module, presenterProvider);
    }

    public static ReportInfoContract.UserActionListener proxyProvidesReportInfoPresenter(ReportInfoModule instance, ReportInfoPresenter presenter) {
        // A null from the module method makes checkNotNull throw NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(instance.providesReportInfoPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
