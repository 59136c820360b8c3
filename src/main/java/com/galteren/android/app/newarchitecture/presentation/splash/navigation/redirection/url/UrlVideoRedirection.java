/*
 * Recognizes VIEW intents whose URL points at a numbered video, as one link in the splash
 * redirection chain. A matching URL becomes a destination intent with the open-dialog action, a
 * dialogId extra and a tracking context. The landing, referring and requested URIs are saved to
 * preferences before redirecting. Intents that are not VIEW, or whose URL does not match, go on to
 * the course link.
 */
package com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.url;

import android.app.Activity;
import android.content.Intent;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.RedirectionUtil;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.RedirectionChain;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.SplashRedirection;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlVideoRedirection extends SplashRedirection {
    public UrlVideoRedirection(Activity currentActivity,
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
        return new UrlCourseRedirection(currentActivity, intentDestination, preferenceRepository, postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public void execute(String action) {
        //Check whether the action is composed by ecapp deep link
        if (action.compareToIgnoreCase(Intent.ACTION_VIEW) == 0) {
            Pattern VIDEOURL_PATTERN = Pattern.compile(".*?://[\\w\\-\\.]*?/video/(\\d+).*");
            // matches() must cover the whole data string, so only the trailing ".*" may absorb
            // query or fragment text.
            Matcher urlMatcher = VIDEOURL_PATTERN.matcher(intentWExtra.getDataString());
            if (urlMatcher.matches()) {

                if (urlMatcher.matches()) {
                    intentDestination.setAction("com.galteren.android.core.ACTION_OPEN_DIALOG_ID");
                    // The captured digits are parsed as a long. A run too long for a long makes
                    // parseLong throw NumberFormatException.
                    intentDestination.putExtra("dialogId", Long.parseLong(urlMatcher.group(1)));
                } else if (VIDEOURL_PATTERN.matcher(intentWExtra.getData().toString()).matches()) {
                    intentDestination.setAction("com.galteren.android.core.ACTION_OPEN_DIALOG_ID");
                    intentDestination.putExtra("dialogId", Long.parseLong(urlMatcher.group(1)));
                }

                if (intentDestination.hasExtra("dialogId")) {
                    // Tags the destination with the URL-intent tracking context, only when a
                    // dialog id was set.
                    intentDestination.putExtra("context", TrackingEventConstants.CTX_INTENT_URL);
                    preferenceRepository.setLandingUri(currentActivity.getString(R.string.dialog_landing_uri,
                            "ecapp://",
                            intentDestination.getLongExtra("dialogId", 0L) + ""));
                }
                // These are recorded before redirecting, so the next screen can read where the
                // link came from and what was asked for.
                preferenceRepository.setReferringUri(RedirectionUtil.getExternalCallingAppReferringUri(currentActivity, intentWExtra));
                preferenceRepository.setRequestedUri(intentWExtra.getDataString());

                redirectToNextActivity();
            } else {
                // Not a video URL, so the course link tries next.
                getNextChain().execute(action);
            }
        } else {
            getNextChain().execute(action);
        }
    }
}
