/*
 * Fills OfferPageFragment's injected fields from three providers. injectMembers first sets the
 * child-fragment injector through DaggerFragment_MembersInjector, then the presenter, then the
 * context. Each call takes a fresh get() from each provider, so whether instances are shared
 * depends on how the providers are scoped. The static injectX helpers assign the fields directly,
 * which works because those fields are package-private and this class is in the same package.
 */
package com.galteren.android.app.newarchitecture.presentation.offer;

import android.content.Context;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OfferPageFragment_MembersInjector implements MembersInjector<OfferPageFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<OfferPagePresenter> presenterProvider;
    private final Provider<Context> contextProvider;

    public OfferPageFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<OfferPagePresenter> presenterProvider, Provider<Context> contextProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<OfferPageFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<OfferPagePresenter> presenterProvider, Provider<Context> contextProvider) {
        return new OfferPageFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, contextProvider);
    }

    /**
     * The order is fixed: the base-class injector, then presenter, then context; all three are set
     * before the fragment uses them in onCreateView.
     */
    @Override
    public void injectMembers(OfferPageFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectContext(instance, contextProvider.get());
    }

    public static void injectPresenter(OfferPageFragment instance, OfferPagePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectContext(OfferPageFragment instance, Context context) {
        instance.context = context;
    }
}
