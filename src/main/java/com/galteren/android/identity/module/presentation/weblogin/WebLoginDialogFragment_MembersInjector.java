/*
 * Sets the presenter field of an existing WebLoginDialogFragment from a provider stored when the
 * injector is created. injectMembers fetches a presenter from that provider each time it runs and
 * hands it to the static injectPresenter, which callers can also use directly with a ready
 * presenter.
 */
package com.galteren.android.identity.module.presentation.weblogin;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WebLoginDialogFragment_MembersInjector implements
        MembersInjector<WebLoginDialogFragment> {

    private final Provider<WebLoginContract.ActionListener> presenterProvider;

    private WebLoginDialogFragment_MembersInjector(
            Provider<WebLoginContract.ActionListener> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(WebLoginDialogFragment instance) {
        // Each call queries the provider anew, so injecting the same fragment twice can store
        // different presenters, depending on the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<WebLoginDialogFragment> create(
            Provider<WebLoginContract.ActionListener> presenterProvider) {
        return new WebLoginDialogFragment_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(
            WebLoginDialogFragment instance, WebLoginContract.ActionListener presenter) {
        // Plain assignment with no null check; a null presenter is stored as given.
        instance.presenter = presenter;
    }
}
