/*
 * Handles course links in two shapes, a preview page and a detail page. The numeric course id
 * taken from the path becomes a course-open destination. Other VIEW links and all non-VIEW actions
 * pass to UrlSkypeSessionRedirection. setCourseDetail does the shared work: it sets the action and
 * the courseId extra, builds a landing URI from a string resource, records the referring and
 * requested URIs, and redirects.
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 1. Open course preview
 * 2. Open course detail
 */
public class UrlCourseRedirection extends SplashRedirection {

    public UrlCourseRedirection(Activity currentActivity, Intent intentWExtra, PreferenceRepository preferenceRepository,
                                PostOfficeRepository postOfficeRepository, AccountRepository accountRepository,
                                TutorRepository tutorRepository, Tracking tracking) {
        super(currentActivity, intentWExtra, preferenceRepository, postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public RedirectionChain getNextChain() {
        // Unmatched intents continue with this link's intentDestination as the next link's
        // incoming intent.
        return new UrlSkypeSessionRedirection(currentActivity, intentDestination, preferenceRepository, postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public void execute(String action) {
        if (action.compareToIgnoreCase(Intent.ACTION_VIEW) != 0) {
            getNextChain().execute(action);
        } else {
            Pattern coursePreviewPage = Pattern.compile(".*?://[\\w\\-\\.]*?/courses/preview/(\\d+).*");
            Pattern courseDetailPage = Pattern.compile(".*?://[\\w\\-\\.]*?/course/(\\d+).*");

            Matcher courseMatcher = coursePreviewPage.matcher(intentWExtra.getDataString());
            Matcher genericMatcher = courseDetailPage.matcher(intentWExtra.getDataString());
            // Preview is tested first; each call passes the pattern together with the matcher that
            // just succeeded.
            if (courseMatcher.matches()) {
                setCourseDetail(coursePreviewPage, courseMatcher);
            } else if (genericMatcher.matches()) {
                setCourseDetail(courseDetailPage, genericMatcher);
            } else {
                getNextChain().execute(action);
            }
        }
    }

    /**
     * Expects a matcher whose match succeeds. Calling matches() again re-runs it from the start,
     * so group(1) is readable afterwards.
     */
    private void setCourseDetail(Pattern courseDetailPage, Matcher genericMatcher) {
        if (genericMatcher.matches()) {
            intentDestination.setAction("com.galteren.android.core.ACTION_OPEN_COURSE_ID");
            // A digit run too long for a long makes Long.parseLong throw NumberFormatException.
            intentDestination.putExtra("courseId", Long.parseLong(genericMatcher.group(1)));
        } else if (courseDetailPage.matcher(intentWExtra.getData().toString()).matches()) {
            intentDestination.setAction("com.galteren.android.core.ACTION_OPEN_COURSE_ID");
            intentDestination.putExtra("courseId", Long.parseLong(genericMatcher.group(1)));
        }

        if (intentDestination.hasExtra("courseId")) {
            preferenceRepository.setLandingUri(currentActivity.getString(R.string.course_landing_uri, "ecapp://", intentDestination.getLongExtra("courseId", 0L) + ""));
        }
        // Stored after the landing URI and before the redirect, for both course shapes.
        preferenceRepository.setReferringUri(RedirectionUtil.getExternalCallingAppReferringUri(currentActivity, intentWExtra));
        preferenceRepository.setRequestedUri(intentWExtra.getDataString());
        redirectToNextActivity();
    }
}
