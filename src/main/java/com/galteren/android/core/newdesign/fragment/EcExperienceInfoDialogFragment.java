/*
 * Builds a deprecated experience-points info dialog whose message and buttons depend on account
 * features and on live-lesson eligibility. onCreateDialog reads an optional gaContext and shows
 * basic point info when live lessons are off. When they are on, it loads eligibility and branches
 * on the lessonXP feature and the eligibility status. Button handlers post one of four events on
 * eventBus and send analytics tagged with gaContext and isGlEligible, a YES/NO string the branches
 * set and an Upgrade click resets. If eligibility cannot be loaded, the dialog is built but
 * dismissed at once.
 */
package com.galteren.android.core.newdesign.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.galteren.android.core.R;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.progress.EcLessonEligibility;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newdesign.events.EcExperienceBookNextLessonEvent;
import com.galteren.android.core.newdesign.events.EcExperienceFinishAVideoEvent;
import com.galteren.android.core.newdesign.events.EcExperienceLessonDetailsEvent;
import com.galteren.android.core.newdesign.events.EcExperienceUpgradeEvent;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcInfoExperiencePointsUtil;

@Deprecated
public class EcExperienceInfoDialogFragment extends EcBaseDialogFragment {

    public static final String SHOW_XP_INFO = "showXpInfo";
    private static final int DEFAULT_GL_THRESHOLD_XP = 600;
    private EcAccountManager ecAccountManager;

    /**
     * Decides which event and analytics label a positive click sends.
     */
    private enum PositiveButtonMode {
        NEXT_LESSON, FINISH_VIDEO, LESSON_DETAILS, UPGRADE
    }

    private String gaContext;
    /**
     * Sent verbatim in analytics as "YES" or "NO"; the negative button reads it at click time, so
     * it reflects the last value set.
     */
    private String isGlEligible = "NO";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = getActivity();
        ecAccountManager = EcAccountManager.getInstance();
        final Bundle arguments = getArguments();
        // Without this argument gaContext stays null and is passed as null to the analytics
        // builders.
        if (arguments != null && arguments.containsKey("gaContext")) {
            gaContext = (String) arguments.get("gaContext");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Stays true when the eligibility could not be loaded; the dialog is then dismissed
        boolean showEmitter = true;
        builder.setCancelable(true);
        builder.setTitle(getString(R.string.xp_points_title));
        if (ecAccountManager.isGoLiveEnabled(context)) {
            EcLessonEligibility glEligibility = null;
            try {
                // A failure is only printed; glEligibility stays null, so the branch below is
                // skipped and the dialog is dismissed.
                glEligibility = EcTutorManager.getInstance().getGlEligibility(context);
            } catch (EcException e) {
                e.printStackTrace();
            }
            if (glEligibility != null) {
                // lessonXP defaults to 0, so an account without the feature gets only the basic
                // info; a positive value selects the eligibility-driven buttons, and any other
                // value falls to the last else.
                if (ecAccountManager.getEcAccountFeatureValue(context, "lessonXP", 0) == 0) {
                    builder.setMessage(constructMessage(getBasicInfo(context)));
                    isGlEligible = "YES";
                } else if (ecAccountManager.getEcAccountFeatureValue(context, "lessonXP", 0) > 0) {
                    // Compared case-insensitively with "Scheduled"; a null status counts as not
                    // scheduled.
                    boolean isScheduled = glEligibility.getStatus() != null && glEligibility.getStatus().equalsIgnoreCase("Scheduled");
                    // For example, a threshold of 600 and required points of 450 give 150, which
                    // only the last branch uses as the earned-points figure.
                    int expToNextGlLesson = glEligibility.getThresholdExperiencePoints() - glEligibility.getRequiredExperiencePoints();
                    if (isScheduled) {
                        setPositiveButton(builder, R.string.xp_points_pos_has_gl, PositiveButtonMode.LESSON_DETAILS);
                        setNegativeButton(builder, R.string.xp_points_neg);
                        builder.setMessage(constructMessage(getString(R.string.xp_points_lesson_when_premium, glEligibility.getThresholdExperiencePoints()), getString(R.string.xp_points_booked)));
                        isGlEligible = "YES";
                        sendGaXpStartEvent(isGlEligible);
                    } else if (glEligibility.getIsEligible() || glEligibility.getCredits() > 0) {
                        if (hasCompletedVideos(context)) {
                            setPositiveButton(builder, R.string.xp_points_pos_completed_no_gl, PositiveButtonMode.NEXT_LESSON);
                            builder.setMessage(constructMessage(getString(R.string.xp_points_next_lesson)));
                        } else {
                            setPositiveButton(builder, R.string.xp_points_pos_in_progress_no_gl, PositiveButtonMode.FINISH_VIDEO);
                            builder.setMessage(constructMessage(getString(R.string.xp_points_finish_video)));
                        }
                        setNegativeButton(builder, R.string.xp_points_neg);
                        isGlEligible = "YES";
                        sendGaXpStartEvent(isGlEligible);
                    } else {
                        // The required points are shown as the amount still needed.
                        final int xpThreshold = glEligibility.getRequiredExperiencePoints();
                        builder.setMessage(constructMessage(getString(R.string.xp_points_earned, expToNextGlLesson), getString(R.string.xp_points_needed, xpThreshold), getBasicInfo(context)));
                        isGlEligible = "NO";
                        sendGaXpStartEvent(isGlEligible);
                    }
                } else {
                    // Shows the button unless the feature exists with a value other than "true".
                    if (isShowXpDialogLearnMoreButton()) {
                        setPositiveButton(builder, R.string.xp_points_learn_more, PositiveButtonMode.UPGRADE);
                    }
                    setNegativeButton(builder, R.string.ok);
                    builder.setMessage(constructMessage(getBasicInfo(context)));
                    isGlEligible = "NO";
                }
                // Reached by every branch once eligibility is loaded, so only a failed load leaves
                // showEmitter true.
                showEmitter = false;
            }
        } else {
            builder.setMessage(constructMessage(getBasicInfo(context)));
            setNegativeButton(builder, R.string.ok);
            // Defaults to false, so an account without the feature is treated as non-paying and
            // gets Learn More.
            if (!ecAccountManager.getEcAccountFeatureValue(context, "isPayingUser", false)) {
                setPositiveButton(builder, R.string.xp_points_learn_more, PositiveButtonMode.UPGRADE);
                setNegativeButton(builder, R.string.ok);
                isGlEligible = "NO";
            } else {
                isGlEligible = "YES";
            }
            showEmitter = false;
        }
        final AlertDialog dialog = builder.create();
        // dismiss() is called after create(), and the built dialog is returned either way.
        if (showEmitter) {
            dismiss();
        }
        return dialog;
    }

    private boolean isShowXpDialogLearnMoreButton() {
        try {
            final EcAccountFeature ecAccountFeature = ecAccountManager.getEcAccountFeature(getContext(), "showXpDialogLearnMoreButton");
            if (ecAccountFeature != null) {
                // Boolean.valueOf yields true only for "true" in any case; null or other text
                // gives false.
                return Boolean.valueOf(ecAccountFeature.getValue());
            }
        } catch (EcException e) {
            // Lookup failures are logged and fall through to the default true.
            CrashlyticsReporter.logNonFatalException(e);
            e.printStackTrace();
        }
        return true;
    }

    protected void setPositiveButton(AlertDialog.Builder builder, int resource, final PositiveButtonMode positiveButtonMode) {
        builder.setPositiveButton(resource, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String label = "";
                // Each of the four modes posts its own event and sets its own analytics label.
                switch (positiveButtonMode) {
                    case FINISH_VIDEO:
                        eventBus.post(new EcExperienceFinishAVideoEvent());
                        label = EcGaEventConstants.EVENT_XP_ALERT_FINISH_VIDEO_LABEL_VALUE;
                        break;
                    case LESSON_DETAILS:
                        eventBus.post(new EcExperienceLessonDetailsEvent());
                        label = EcGaEventConstants.EVENT_XP_ALERT_LESSON_DETAILS_LABEL_VALUE;
                        break;
                    case NEXT_LESSON:
                        eventBus.post(new EcExperienceBookNextLessonEvent());
                        label = EcGaEventConstants.EVENT_XP_ALERT_BOOK_LABEL_VALUE;
                        break;
                    case UPGRADE:
                        eventBus.post(new EcExperienceUpgradeEvent());
                        label = EcGaEventConstants.EVENT_XP_ALERT_UPGRADE_PREMIUM_LABEL_VALUE;
                        // Records NO for later use; the click event sent below still passes the
                        // literal "YES".
                        isGlEligible = "NO";
                        break;
                }
                sendGaEvent("Click", label, "YES");
                dialog.dismiss();
            }
        });
    }

    protected void setNegativeButton(AlertDialog.Builder builder, int resource) {
        builder.setNegativeButton(resource, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Logs the not-now label with the current isGlEligible after the dialog is
                // dismissed.
                sendGaEvent("Click", EcGaEventConstants.EVENT_XP_ALERT_NOT_NOW_LABEL_VALUE, isGlEligible);
            }
        });
    }

    private boolean hasCompletedVideos(Context context) {
        try {
            // Any non-empty list of completed progress from the cache counts; a load failure
            // returns false, which selects the Finish Video button.
            if (!EcProgressManager.getInstance().loadDialogProgressMacroRecentDownFromCache(context, null, EcConstants.ProgressStatus.COMPLETED, 1).isEmpty()) {
                return true;
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void sendGaXpStartEvent(String isGlEligible) {
        EcGaManager.getInstance().sendGaEvent(EcGaEventConstants.EVENT_XP_ALERT_CATEGORY,
                "Start",
                EcGaEventsUtil.getXpAlertStartEvent(gaContext, isGlEligible),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void sendGaEvent(String gaAction, String gaLabel, String isGlEligible) {
        EcGaManager.getInstance().sendGaEvent(EcGaEventConstants.EVENT_XP_ALERT_CATEGORY,
                gaAction, EcGaEventsUtil.getXpAlertEvent(gaContext, gaLabel, isGlEligible), EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Joins the parts with blank lines and trims the trailing separator, so ("A", "B") gives
     * "A\n\nB"; a null part appears as "null".
     */
    private String constructMessage(String... elements) {
        StringBuilder builder = new StringBuilder();
        for (String element : elements) {
            builder.append(element);
            builder.append("\n\n");
        }
        return builder.toString().trim();
    }

    private String getBasicInfo(Context context) {
        // Fills three placeholders with the watch, learn and speak point values.
        return getString(R.string.xp_points_basic_info, EcInfoExperiencePointsUtil.getWatchPoints(context), EcInfoExperiencePointsUtil.getLearnPoints(context), EcInfoExperiencePointsUtil.getSpeakPoints(context));
    }

}
