/*
 * Injects the end-screen fragment's dependencies. injectMembers draws one instance from each of
 * its three providers and writes it into the fragment. The child fragment injector goes through
 * the support-library helper. The presenter and adapter are assigned straight to the fragment's
 * fields, so those fields must stay visible to this package.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.endscreen;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ComprehensionQuestionEndScreenFragment_MembersInjector
        implements MembersInjector<ComprehensionQuestionEndScreenFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            childFragmentInjectorProvider;

    private final Provider<CQEndScreenContract.ActionListener> presenterProvider;

    private final Provider<CQEndScreenAdapter> adapterProvider;

    /**
     * Keeps the providers only; nothing is requested from them until injectMembers runs.
     */
    public ComprehensionQuestionEndScreenFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<CQEndScreenContract.ActionListener> presenterProvider,
            Provider<CQEndScreenAdapter> adapterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<ComprehensionQuestionEndScreenFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<CQEndScreenContract.ActionListener> presenterProvider,
            Provider<CQEndScreenAdapter> adapterProvider) {
        return new ComprehensionQuestionEndScreenFragment_MembersInjector(
                childFragmentInjectorProvider, presenterProvider, adapterProvider);
    }

    /**
     * Each call asks every provider again, so whether a fragment gets a shared or a fresh
     * presenter and adapter depends on how those providers are scoped.
     */
    @Override
    public void injectMembers(ComprehensionQuestionEndScreenFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Static, so the same assignment can be made without an injector instance; it does no null
     * check and overwrites any earlier value.
     */
    public static void injectPresenter(
            ComprehensionQuestionEndScreenFragment instance,
            CQEndScreenContract.ActionListener presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(
            ComprehensionQuestionEndScreenFragment instance, CQEndScreenAdapter adapter) {
        instance.adapter = adapter;
    }
}
