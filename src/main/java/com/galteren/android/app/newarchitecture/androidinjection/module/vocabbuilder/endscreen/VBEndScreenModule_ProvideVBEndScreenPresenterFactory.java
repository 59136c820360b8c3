/*
 * Turns a VBEndScreenPresenter into the VBEndScreenContract.ActionListener the graph needs by
 * calling VBEndScreenModule.provideVBEndScreenPresenter with it. The presenter comes from the
 * stored provider on each get, or is passed directly to the static proxy. provideInstance combines
 * both by fetching once and delegating. A null return from the module fails with
 * NullPointerException on every path.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.VBEndScreenContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.VBEndScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VBEndScreenModule_ProvideVBEndScreenPresenterFactory implements Factory<VBEndScreenContract.ActionListener> {
    private final VBEndScreenModule module;

    private final javax.inject.Provider<VBEndScreenPresenter> impressionPresenterProvider;

    public VBEndScreenModule_ProvideVBEndScreenPresenterFactory(VBEndScreenModule module, javax.inject.Provider<VBEndScreenPresenter> impressionPresenterProvider) {
        this.module = module;
        this.impressionPresenterProvider = impressionPresenterProvider;
    }

    /**
     * No caching happens in this factory; each get fetches a presenter and asks the module again,
     * so repeated calls share an instance only if the provider or module returns the same one.
     */
    @Override
    public VBEndScreenContract.ActionListener get() {
        return Preconditions.checkNotNull(
                module.provideVBEndScreenPresenter(impressionPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VBEndScreenContract.ActionListener provideInstance(VBEndScreenModule module, javax.inject.Provider<VBEndScreenPresenter> impressionPresenterProvider) {
        return proxyProvideVBEndScreenPresenter(module, impressionPresenterProvider.get());
    }

    /**
     * Static entry point that just wraps the two arguments; nothing is resolved until get runs.
     */
    public static VBEndScreenModule_ProvideVBEndScreenPresenterFactory create(VBEndScreenModule module, javax.inject.Provider<VBEndScreenPresenter> impressionPresenterProvider) {
        return new VBEndScreenModule_ProvideVBEndScreenPresenterFactory(module, impressionPresenterProvider);
    }

    public static VBEndScreenContract.ActionListener proxyProvideVBEndScreenPresenter(VBEndScreenModule module, VBEndScreenPresenter presenter) {
        return Preconditions.checkNotNull(
                module.provideVBEndScreenPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
