/*
 * Detects my-words links by letting RedirectionUtil.openMyWordsAction rewrite the destination
 * intent from the link's data string, then checking for the my-words action. A match records the
 * landing URI for logged-in accounts, saves the referring and requested URIs, and redirects. Other
 * intents continue to UrlMyEnglishRedirection.
 */
package com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.url;

import android.app.Activity;
import android.content.Intent;

import com.galteren.android.app.newarchitecture.presentation.splash.navigation.RedirectionUtil;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.RedirectionChain;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.SplashRedirection;
import com.galteren.android.app.util.EcRedirectionUtil;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

/**
 * 1. Open my-words
 */
public class UrlOpenMyWordsRedirection extends SplashRedirection {
    public UrlOpenMyWordsRedirection(Activity currentActivity, Intent intentWExtra, PreferenceRepository preferenceRepository,
                                     PostOfficeRepository postOfficeRepository, AccountRepository accountRepository,
                                     TutorRepository tutorRepository, Tracking tracking) {
        super(currentActivity, intentWExtra, preferenceRepository, postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public RedirectionChain getNextChain() {
        // The next link receives intentDestination, already rewritten by the helper call if one
        // ran, as its incoming intent.
        return new UrlMyEnglishRedirection(currentActivity, intentDestination, preferenceRepository, postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public void execute(String action) {
        // Only ACTION_VIEW, matched without case, reaches the helper; other actions are forwarded.
        if (action.compareToIgnoreCase(Intent.ACTION_VIEW) != 0) {
            getNextChain().execute(action);
        } else {
            // The helper's result replaces intentDestination, so a non-matching link still
            // forwards the rewritten intent.
            intentDestination = RedirectionUtil.openMyWordsAction(intentDestination, intentWExtra.getDataString());
            String destinationAction = intentDestination.getAction();
            // A null action or any other action name, compared ignoring case, counts as no match.
            if (destinationAction == null || !destinationAction.equalsIgnoreCase("com.galteren.android.core.MYWORDS_OPEN_ACTION")) {
                getNextChain().execute(action);
            } else {
                String landingUri = EcRedirectionUtil.getLandingUri(intentDestination);
                // The landing URI is written only for an active login; a null derived URI rewrites
                // the stored value, leaving it unchanged.
                if (hasActiveAccountLogin()) {
                    preferenceRepository.setLandingUri(landingUri == null ? preferenceRepository.getLandingUri() : landingUri);
                }
                // Saved whatever the login state, before the redirect.
                preferenceRepository.setReferringUri(RedirectionUtil.getExternalCallingAppReferringUri(currentActivity, intentWExtra));
                preferenceRepository.setRequestedUri(intentWExtra.getDataString());
                redirectToNextActivity();
            }
        }
    }
}
