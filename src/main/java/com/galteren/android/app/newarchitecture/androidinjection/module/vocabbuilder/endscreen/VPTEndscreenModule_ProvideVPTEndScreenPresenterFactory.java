/*
 * Provides VPTEndScreenContract.ActionListener by feeding a VPTEndScreenPresenter into
 * VPTEndscreenModule.provideVPTEndScreenPresenter. The factory instance resolves the presenter
 * through its provider whenever get is called. The static provideInstance and proxy methods do the
 * same work for callers that hold the module and either a provider or an already built presenter.
 * Each path rejects a null listener with a NullPointerException.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt.VPTEndScreenContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt.VPTEndScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VPTEndscreenModule_ProvideVPTEndScreenPresenterFactory implements Factory<VPTEndScreenContract.ActionListener> {
    private final VPTEndscreenModule module;

    /**
     * Read only in get; holding a provider rather than a presenter defers building the presenter
     * until a listener is requested.
     */
    private final javax.inject.Provider<VPTEndScreenPresenter> impressionPresenterProvider;

    public VPTEndscreenModule_ProvideVPTEndScreenPresenterFactory(VPTEndscreenModule module, javax.inject.Provider<VPTEndScreenPresenter> impressionPresenterProvider) {
        this.module = module;
        this.impressionPresenterProvider = impressionPresenterProvider;
    }

    @Override
    public VPTEndScreenContract.ActionListener get() {
        return Preconditions.checkNotNull(
                module.provideVPTEndScreenPresenter(impressionPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VPTEndScreenContract.ActionListener provideInstance(VPTEndscreenModule module, javax.inject.Provider<VPTEndScreenPresenter> impressionPresenterProvider) {
        return proxyProvideVPTEndScreenPresenter(module, impressionPresenterProvider.get());
    }

    public static VPTEndscreenModule_ProvideVPTEndScreenPresenterFactory create(VPTEndscreenModule module, javax.inject.Provider<VPTEndScreenPresenter> impressionPresenterProvider) {
        return new VPTEndscreenModule_ProvideVPTEndScreenPresenterFactory(module, impressionPresenterProvider);
    }

    /**
     * Shared by provideInstance; the message is the one reported when the module method returns
     * null.
     */
    public static VPTEndScreenContract.ActionListener proxyProvideVPTEndScreenPresenter(VPTEndscreenModule module, VPTEndScreenPresenter presenter) {
        return Preconditions.checkNotNull(
                module.provideVPTEndScreenPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
