/*
 * Produces VBCompletedWordListContract.ActionListener for the graph by passing a
 * VBCompletedWordListPresenter from the provider into
 * VBCompletedWordListScreenModule.provideVBCompletedWordListPresenter. The module's result is
 * returned after a null check. Instances made by create serve repeated get calls, while the static
 * provideInstance and proxy methods yield one value without an instance. The module and provider
 * passed in are kept as given and read on each get.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist.VBCompletedWordListContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist.VBCompletedWordListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VBCompletedWordListScreenModule_ProvideVBCompletedWordListPresenterFactory implements Factory<VBCompletedWordListContract.ActionListener> {
    private final VBCompletedWordListScreenModule module;

    /**
     * Supplies the presenter argument; it is consulted lazily, only when a listener is requested
     * through get.
     */
    private final javax.inject.Provider<VBCompletedWordListPresenter> impressionPresenterProvider;

    public VBCompletedWordListScreenModule_ProvideVBCompletedWordListPresenterFactory(VBCompletedWordListScreenModule module, javax.inject.Provider<VBCompletedWordListPresenter> impressionPresenterProvider) {
        this.module = module;
        this.impressionPresenterProvider = impressionPresenterProvider;
    }

    @Override
    public VBCompletedWordListContract.ActionListener get() {
        // A null from the module method throws NullPointerException here instead of entering the
        // graph.
        return Preconditions.checkNotNull(
                module.provideVBCompletedWordListPresenter(impressionPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VBCompletedWordListContract.ActionListener provideInstance(VBCompletedWordListScreenModule module, javax.inject.Provider<VBCompletedWordListPresenter> impressionPresenterProvider) {
        // Resolves the presenter once and delegates to the proxy, so it goes through the same null
        // check as get.
        return proxyProvideVBCompletedWordListPresenter(module, impressionPresenterProvider.get());
    }

    public static VBCompletedWordListScreenModule_ProvideVBCompletedWordListPresenterFactory create(VBCompletedWordListScreenModule module, javax.inject.Provider<VBCompletedWordListPresenter> impressionPresenterProvider) {
        return new VBCompletedWordListScreenModule_ProvideVBCompletedWordListPresenterFactory(module, impressionPresenterProvider);
    }

    public static VBCompletedWordListContract.ActionListener proxyProvideVBCompletedWordListPresenter(VBCompletedWordListScreenModule module, VBCompletedWordListPresenter presenter) {
        return Preconditions.checkNotNull(
                module.provideVBCompletedWordListPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
