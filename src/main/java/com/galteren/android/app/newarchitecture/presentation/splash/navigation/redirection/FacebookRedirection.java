/*
 * Recognises launches that came from Facebook, either because the action string contains the
 * configured Facebook app id or because the launch extras name a facebook.com URI, and hands any
 * other action to UrlBrowseRedirection. For a Facebook launch carrying an app-link target URL, it
 * pulls a numeric video id from the intent data into a dialog-open action on the shared
 * destination intent and records referring and landing URIs in preferences. Every Facebook launch
 * then starts the destination and finishes the splash activity, whether or not a target URL or
 * video id was found.
 */
package com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import bolts.AppLinks;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.url.UrlBrowseRedirection;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.util.Config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FacebookRedirection extends SplashRedirection {

    public FacebookRedirection(Activity currentActivity,
            Intent intentDestination,
            PreferenceRepository preferenceRepository,
            PostOfficeRepository postOfficeRepository,
            AccountRepository accountRepository,
            TutorRepository tutorRepository,
            Tracking tracking) {
        super(currentActivity, intentDestination,
                preferenceRepository, postOfficeRepository, accountRepository, tutorRepository,
                tracking);
    }

    @Override
    public RedirectionChain getNextChain() {
        return new UrlBrowseRedirection(currentActivity, intentDestination, preferenceRepository,
                postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public void execute(String actionName) {
        // Either test is enough, and the app-id check runs first, so isFromFacebook only reads the
        // extras when the action does not contain the id.
        if (actionName.contains(Config.getFacebookAppId(currentActivity.getApplicationContext())) ||
                isFromFacebook(intentWExtra.getExtras())) {
            // AppLinks yields null when the intent carries no app-link data; then no dialog or
            // URIs are set, but the destination is still launched below.
            final Uri targetUrl = AppLinks.getTargetUrl(intentWExtra);

            if (targetUrl != null) {
                final Pattern pattern = Pattern.compile(".*?://[\\w\\-\\.]*?/video/(\\d+).*");

                // Try the <data> tag first
                Matcher mr = pattern.matcher(intentWExtra.getDataString());
                if (mr.matches()) {
                    intentDestination.setAction("com.galteren.android.core.ACTION_OPEN_DIALOG_ID");
                    // Digits beyond the long range make parseLong throw NumberFormatException.
                    intentDestination.putExtra("dialogId",
                            Long.parseLong(mr.group(1)));
                } else {
                    Matcher fbMr = pattern.matcher(intentWExtra.getData().toString());
                    if (fbMr.matches()) {
                        intentDestination.setAction("com.galteren.android.core.ACTION_OPEN_DIALOG_ID");
                        intentDestination.putExtra("dialogId",
                                Long.parseLong(mr.group(1)));
                    }
                }

                // Reads back the id just stored; when no match succeeded this is the default 0,
                // and the landing URI is then built with 0.
                long diagId = intentDestination.getLongExtra("dialogId",
                        0);
                intentDestination.putExtra("context",
                        TrackingEventConstants.CTX_INTENT_URL);
                preferenceRepository.setReferringUri("facebook://");
                preferenceRepository.setReferringUri(targetUrl.toString());
                preferenceRepository.setLandingUri(
                        currentActivity.getString(R.string.dialog_landing_uri, "ecapp://",
                                diagId));
            }
            redirectToNextActivity();
        } else {
            getNextChain().execute(actionName);
        }
    }

    private boolean isFromFacebook(Bundle bundle) {
        boolean isFacebook = false;
        try {
            if (bundle != null &&
                    bundle.containsKey("extra_launch_uri") &&
                    Pattern.compile(".*?(facebook.com).*?")
                            .matcher(bundle.getString("extra_launch_uri"))
                            .matches()) {
                isFacebook = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashlyticsReporter.logNonFatalException(ex);
        }

        return isFacebook;
    }
}
