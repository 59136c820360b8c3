/*
 * Matches links with a myenglish path segment and turns them into a myenglish-open destination
 * carrying a landingUriPath extra. It is the last URL handler before GCMDialogRedirection. After a
 * match it derives a landing URI, calls updateSessionOpenIntentAction, stores the URIs in
 * preferences when allowed, and redirects.
 */
package com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.url;

import android.app.Activity;
import android.content.Intent;

import com.galteren.android.app.newarchitecture.presentation.splash.navigation.RedirectionUtil;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.GCMDialogRedirection;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.RedirectionChain;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.SplashRedirection;
import com.galteren.android.app.util.EcRedirectionUtil;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 1. Open myenglish pages
 */
public class UrlMyEnglishRedirection extends SplashRedirection {
    public UrlMyEnglishRedirection(Activity currentActivity, Intent intentWExtra, PreferenceRepository preferenceRepository,
                                   PostOfficeRepository postOfficeRepository, AccountRepository accountRepository,
                                   TutorRepository tutorRepository, Tracking tracking) {
        super(currentActivity, intentWExtra, preferenceRepository, postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public RedirectionChain getNextChain() {
        // Intents that no URL handler claimed leave for GCMDialogRedirection, which receives
        // intentDestination as its incoming intent.
        return new GCMDialogRedirection(currentActivity, intentDestination, preferenceRepository, postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public void execute(String action) {
        // Any action other than ACTION_VIEW, compared without case, bypasses the pattern.
        if (action.compareToIgnoreCase(Intent.ACTION_VIEW) != 0) {
            getNextChain().execute(action);
        } else {
            Pattern myenglish = Pattern.compile(".*?://[\\w\\-\\.]*?/myenglish/(.*?)");

            Matcher matcher = myenglish.matcher(intentWExtra.getDataString());
            if (!matcher.matches()) {
                getNextChain().execute(action);
            } else {
                intentDestination.setAction("com.galteren.android.core.MYENGLISH_OPEN_ACTION");
                // The action and extra are set before getLandingUri is given the same intent.
                intentDestination.putExtra("landingUriPath", "myenglish");
                String landingUri = EcRedirectionUtil.getLandingUri(intentDestination);

                // Runs after the landing URI was read, so any change it makes to the destination
                // cannot alter that value.
                updateSessionOpenIntentAction();

                // Logged-in accounts get the derived landing URI; a null result rewrites the
                // stored one unchanged.
                if (hasActiveAccountLogin()) {
                    preferenceRepository.setLandingUri(landingUri == null ? preferenceRepository.getLandingUri() : landingUri);
                }
                // Saved regardless of login, just before the redirect.
                preferenceRepository.setReferringUri(RedirectionUtil.getExternalCallingAppReferringUri(currentActivity, intentWExtra));
                preferenceRepository.setRequestedUri(intentWExtra.getDataString());
                redirectToNextActivity();
            }
        }
    }
}
