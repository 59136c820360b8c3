/*
 * Decides, as one link in the splash redirection chain, whether an incoming VIEW intent is a Skype
 * session link. It handles the link or hands it to the schedule-session link. For a matching URL
 * it rewrites the destination intent through RedirectionUtil. When an account login is active it
 * also records the landing URI. In every handled case it stores the referring and requested URIs
 * and then redirects. Any other action, or a URL that does not produce the Skype session action,
 * passes unchanged to the next link.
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

public class UrlSkypeSessionRedirection extends SplashRedirection {
    public UrlSkypeSessionRedirection(Activity currentActivity,
                                      Intent intentDestination,
                                      PreferenceRepository preferenceRepository,
                                      PostOfficeRepository postOfficeRepository,
                                      AccountRepository accountRepository,
                                      TutorRepository tutorRepository,
                                      Tracking tracking) {
        super(currentActivity, intentDestination, preferenceRepository, postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public RedirectionChain getNextChain() {
        // The next link is built from the current fields. When execute has already replaced
        // intentDestination, the next link receives the rewritten intent, not the one given to
        // this constructor.
        return new UrlScheduleSessionRedirection(currentActivity, intentDestination, preferenceRepository, postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public void execute(String action) {
        //Check whether the action is composed by ecapp deep link
        if (action.compareToIgnoreCase(Intent.ACTION_VIEW) == 0) {
            // Replaces the destination intent with one derived from the incoming data string. The
            // action check below then decides whether this link keeps the URL or passes it on.
            intentDestination = RedirectionUtil.sessionSkypeOpenAction(intentDestination, intentWExtra.getDataString());
            String actionToValidation = intentDestination.getAction();
            if (actionToValidation != null &&
                    actionToValidation.equalsIgnoreCase("com.galteren.android.core.SESSION_SKYPE_OPEN_ACTION") ) {

                // This is read from the rewritten intent before the update calls that follow, and
                // it may be null when the intent carries no landing URI.
                String landingUri = EcRedirectionUtil.getLandingUri(intentDestination);

                updateSessionOpenIntentAction();

                if (hasActiveAccountLogin()) {
                    updateSkypeIntentAction();

                    // When the intent has no landing URI, the stored one is written back
                    // unchanged. The preference therefore only changes when the link supplies a
                    // value.
                    if (landingUri == null) {
                        landingUri = preferenceRepository.getLandingUri();
                    }
                    preferenceRepository.setLandingUri(landingUri);
                }
                // The referring and requested URIs are stored whether or not an account login is
                // active.
                preferenceRepository.setReferringUri(RedirectionUtil.getExternalCallingAppReferringUri(currentActivity, intentWExtra));
                preferenceRepository.setRequestedUri(intentWExtra.getDataString());
                redirectToNextActivity();
            } else {
                // The action is not the Skype session action, so the schedule-session link tries
                // next.
                getNextChain().execute(action);
            }
        } else {
            getNextChain().execute(action);
        }
    }
}
