/*
 * Base for each redirection link: it holds the destination intent, the splash activity, the launch
 * intent read from that activity, and the repositories and tracking all links share, and
 * subclasses pass them unchanged to the next link they create. Subclasses decide in execute
 * whether an action is theirs and then call redirectToNextActivity, which starts the destination
 * and closes the splash screen. The two update methods rewrite the destination's action from a
 * cached session looked up by its sessionId extra.
 */
package com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection;

import android.app.Activity;
import android.content.Intent;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.util.EcConstants;

public abstract class SplashRedirection extends BaseUseCase implements RedirectionChain {

    protected Intent intentDestination;
    protected Activity currentActivity;
    protected PreferenceRepository preferenceRepository;
    protected PostOfficeRepository postOfficeRepository;
    protected AccountRepository accountRepository;
    protected TutorRepository tutorRepository;
    protected Tracking tracking;
    /**
     * The intent that launched the splash activity, captured once in the constructor; links read
     * notification or link data from it and write to intentDestination.
     */
    protected Intent intentWExtra;

    public SplashRedirection(Activity currentActivity, Intent intentDestination,
            PreferenceRepository preferenceRepository, PostOfficeRepository postOfficeRepository,
            AccountRepository accountRepository, TutorRepository tutorRepository,
            Tracking tracking) {
        this.intentDestination = intentDestination;
        this.currentActivity = currentActivity;
        this.preferenceRepository = preferenceRepository;
        this.postOfficeRepository = postOfficeRepository;
        this.accountRepository = accountRepository;
        this.tutorRepository = tutorRepository;
        this.tracking = tracking;
        intentWExtra = currentActivity.getIntent();
    }

    @Override
    public void redirectToNextActivity() {
        intentDestination.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With CLEAR_TOP, if the destination already runs in this task the activities above it are
        // closed; finish then removes the splash activity so Back does not return to it.
        currentActivity.startActivity(intentDestination);
        currentActivity.finish();
    }

    @Override
    public boolean hasActiveAccountLogin() {
        // blockingSingle blocks the calling thread until the login observable emits, and throws if
        // it completes empty or emits more than one item.
        final Login activeLogin = accountRepository.getActiveLogin().blockingSingle();
        return !activeLogin.isEmpty() &&
                activeLogin.getType().intValue() != EcConstants.LoginType.ANONYMOUS.getValue();
    }

    @Override
    public void updateSessionOpenIntentAction() {
        long sessionId = intentDestination.getLongExtra(
                "sessionId", 0);
        // The action changes inside the callback, so a caller redirecting right afterwards sees it
        // only if the cache emits before subscribe returns; an existing session leaves the action
        // as it was.
        tutorRepository.getSessionByIdFromCache(sessionId).subscribe(session -> {
            if (session == null) {
                intentDestination.setAction(
                        "com.galteren.android.core.MYENGLISH_OPEN_ACTION");
            }
        }, Throwable::printStackTrace);
    }

    @Override
    public void updateSkypeIntentAction() {
        long sessionId = intentDestination.getLongExtra(
                "sessionId", 0);
        tutorRepository.getSessionByIdFromCache(sessionId)
                .subscribe(session -> {
                    if (session != null) {
                        EcConstants.SessionStatus status = EcConstants.SessionStatus.fromInt(
                                session.getStatus());
                        // skypeId is added whenever the session has a tutor account, regardless of
                        // its status.
                        if (session.getTutorAccount() != null) {
                            intentDestination.putExtra("skypeId",
                                    session.getTutorAccount().getSkypeId());
                        }
                        // Only SCHEDULED opens the Skype action; statuses fromInt cannot map,
                        // which give null, and all other statuses use the plain session open
                        // action.
                        if (status != null &&
                                status == EcConstants.SessionStatus.SCHEDULED) {
                            intentDestination.setAction(
                                    "com.galteren.android.core.SESSION_SKYPE_OPEN_ACTION");
                        } else {
                            intentDestination.setAction(
                                    "com.galteren.android.core.SESSION_OPEN_ACTION");
                        }
                    }
                }, e -> {
                    // A lookup failure also falls back to the plain session open action, while a
                    // null session leaves the action unchanged.
                    e.printStackTrace();
                    intentDestination.setAction("com.galteren.android.core.SESSION_OPEN_ACTION");
                });
    }
}
