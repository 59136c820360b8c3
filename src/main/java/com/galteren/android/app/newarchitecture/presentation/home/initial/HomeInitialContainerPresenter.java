/*
 * Presenter for the initial home container. setView must run before start, because start calls the
 * view directly to show the initial home screen; destroy drops the view, and resume and pause do
 * nothing.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import javax.inject.Inject;

/**
 * Starts the home tab on its teaser list; browse-type screens are added over it by the home shell.
 */
public class HomeInitialContainerPresenter implements HomeInitialContainerContract.UserActionListener {

    private HomeInitialContainerContract.View view;

    @Inject
    public HomeInitialContainerPresenter() {
    }

    @Override
    public void setView(HomeInitialContainerContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showInitialHomeScreen();
    }

    @Override
    public void resume() { }

    @Override
    public void pause() { }

    @Override
    public void destroy() {
        // Once the view is cleared, start must not run again until setView supplies a new one.
        view = null;
    }
}
