/*
 * Routes deep links whose path starts with /videos to a browse-open destination, and hands every
 * other intent to UrlVideoRedirection, the next link in the chain. Only ACTION_VIEW intents are
 * examined. On a match, the referring and requested URIs are saved in preferences, then the
 * handler redirects.
 */
package com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.url;

import android.app.Activity;
import android.content.Intent;

import com.galteren.android.app.newarchitecture.presentation.splash.navigation.RedirectionUtil;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.RedirectionChain;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.SplashRedirection;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 1. Opens browsed page
 */
public class UrlBrowseRedirection extends SplashRedirection {
    public UrlBrowseRedirection(Activity currentActivity, Intent intentWExtra, PreferenceRepository preferenceRepository,
                                PostOfficeRepository postOfficeRepository, AccountRepository accountRepository,
                                TutorRepository tutorRepository, Tracking tracking) {
        super(currentActivity, intentWExtra, preferenceRepository, postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public RedirectionChain getNextChain() {
        // Builds a new handler on each call and passes it this link's intentDestination, not
        // intentWExtra, as its incoming intent.
        return new UrlVideoRedirection(currentActivity, intentDestination, preferenceRepository, postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public void execute(String action) {
        // compareToIgnoreCase returns 0 only when the two actions are equal, so any other action
        // skips the URL check and goes straight to the next link.
        if (action.compareToIgnoreCase(Intent.ACTION_VIEW) != 0) {
            getNextChain().execute(action);
        } else {
            Pattern videopage = Pattern.compile(".*?://[\\w\\-\\.]*?/videos.*");

            Matcher m = videopage.matcher(intentWExtra.getDataString());
            if (m.matches()) {
                intentDestination.setAction("com.galteren.android.core.BROWSE_OPEN_ACTION");
                // No login check is made here, unlike the landing-URI handlers; both URIs are
                // written before redirectToNextActivity runs.
                preferenceRepository.setReferringUri(RedirectionUtil.getExternalCallingAppReferringUri(currentActivity, intentWExtra));
                preferenceRepository.setRequestedUri(intentWExtra.getDataString());
                redirectToNextActivity();
            } else {
                getNextChain().execute(action);
            }
        }
    }
}
