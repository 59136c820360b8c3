/*
 * Fills the two injectable fields of an existing TwoStepLoginFragment, the landing view and the
 * presenter, using providers captured when the injector is created. injectMembers takes one value
 * from each provider on every call and passes it to the matching static setter, landing view first
 * and presenter second. The static setters can also be called directly when the values are already
 * at hand.
 */
package com.galteren.android.identity.module.presentation.twosteplogin;

import com.galteren.android.identity.module.presentation.landing.LandingContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TwoStepLoginFragment_MembersInjector implements MembersInjector<TwoStepLoginFragment> {

    private final Provider<TwoStepLoginContract.ActionListener> presenterProvider;

    private final Provider<LandingContract.View> landingViewProvider;

    /**
     * The parameter order (landing view, then presenter) differs from the field order above;
     * create passes its arguments through in this same order.
     */
    private TwoStepLoginFragment_MembersInjector(Provider<LandingContract.View> landingViewProvider,
                                                 Provider<TwoStepLoginContract.ActionListener> presenterProvider) {
        this.landingViewProvider = landingViewProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TwoStepLoginFragment instance) {
        // The providers are asked again on each call, so whether two injections share an instance
        // depends on how each provider is scoped.
        injectLandingView(instance, landingViewProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<TwoStepLoginFragment> create(Provider<LandingContract.View> landingViewProvider,
                                                               Provider<TwoStepLoginContract.ActionListener>
                                                                       presenterProvider) {
        return new TwoStepLoginFragment_MembersInjector(landingViewProvider, presenterProvider);
    }

    public static void injectLandingView(TwoStepLoginFragment instance, LandingContract.View landingView) {
        // A plain field write with no null check, so a null landing view is stored as given; the
        // field must be reachable from this package.
        instance.landingView = landingView;
    }

    public static void injectPresenter(TwoStepLoginFragment instance,
            TwoStepLoginContract.ActionListener presenter) {
        instance.presenter = presenter;
    }
}
