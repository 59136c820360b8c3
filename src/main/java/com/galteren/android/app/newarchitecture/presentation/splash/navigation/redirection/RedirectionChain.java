/*
 * Contract for one link of the splash redirection chain, plus shared helpers for launching and
 * adjusting the destination intent.
 */
package com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection;

public interface RedirectionChain {

    RedirectionChain getNextChain();

    void execute(String actionName);

    void redirectToNextActivity();

    boolean hasActiveAccountLogin();

    void updateSessionOpenIntentAction();

    void updateSkypeIntentAction();
}
