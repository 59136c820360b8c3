/*
 * Shows a full-screen dialog after a video activity ends (watch, learn or speak), reading the
 * outcome from fragment arguments in onCreateDialog. Incomplete runs get a view with try-again and
 * skip actions. Completed runs get a celebration view with points, a message or speak grade, a
 * sound, and a delayed auto-dismiss through hidePostRollRunnable and the shared Handler. Results
 * travel to other screens as EventBus events. dismissDialog and onDestroyView both post a
 * reset-flag event, and onDestroyView also cancels the pending auto-dismiss. Account feature
 * values and tutor-manager data drive the visibility of points and the Go Live eligibility check.
 */
package com.galteren.android.core.newdesign.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PorterDuff.Mode;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.audio.player.SimpleMediaPlayer;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcLessonEligibility;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newdesign.events.EcPostRollResetFlagEvent;
import com.galteren.android.core.newdesign.events.EcPostRollTryAgainButtonEvent;
import com.galteren.android.core.newdesign.events.EcReloadDialogProgressEvent;
import com.galteren.android.core.newdesign.events.EcVideoFinishActivityEvent;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.newrelic.util.EcNewRelicManager.EcNewRelicAttribute;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants.ActivityType;
import com.galteren.android.core.util.EcConstants.SessionStatus;
import com.galteren.android.core.util.EcConstants.SessionType;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import de.greenrobot.event.EventBus;

import java.util.EnumSet;
import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.res.AnimationRes;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;

/**
 * Postroll dialog fragment
 */
@Instrumented
@EFragment
public class EcPostRollDialogFragment extends EcBaseDialogFragment {

    /**
     * Set from arguments in onCreateDialog, or forced true on the watch-only path; it decides
     * whether the sound plays and the auto-dismiss is scheduled.
     */
    private boolean isActivityCompleted;

    /**
     * Chooses between the first-time layout and the repeated layout. On the watch-only path it is
     * never assigned, so it keeps the field value, which is false on a new fragment.
     */
    private boolean isActivityPreviouslyCompleted;
    private boolean isDialogAlreadyCompleted;

    /**
     * Set from arguments, or true on the watch-only path; no other member in this class reads it.
     */
    private boolean isAllActivitiesCompleted;
    private boolean isWatchActivityOnly;

    /**
     * Points shown as "+N" on the first completion of each mode; for example, a first completed
     * Speak run shows +30.
     */
    private static final int WATCH_POINTS = 10;
    private static final int LEARN_POINTS = 20;
    private static final int SPEAK_POINTS = 30;


    /**
     * Created in onCreateDialog and used to delay hidePostRollRunnable; onDestroyView removes that
     * callback.
     */
    private Handler handler;
    private Dialog customDialog;
    private View view;
    private View viewHolder;

    @StringRes
    String continue_learn;

    @StringRes
    String continue_speak;

    @StringRes
    String continue_watch;

    @ColorRes
    int watch_mode;

    @ColorRes
    int learn_mode;

    @ColorRes
    int white_mode;

    @ColorRes
    int speak_mode;

    @AnimationRes
    Animation ec_postroll_rotate;

    @AnimationRes
    Animation ec_postroll_scale;

    /**
     * Auto-dismiss for completed runs: closes the dialog, then posts a finish event with flag
     * false.
     */
    private Runnable hidePostRollRunnable = new Runnable() {
        @Override
        public void run() {
            dismissDialog();
            sendFinishActivityEvent();
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //setting the last attribute for the after video screen
        EcNewRelicManager.getInstance().setAttribute(getActivity(), EcNewRelicAttribute.LAST_SCREEN, "Watch end screen");

        // gaMode is always overwritten by one of the branches below, and gaStatus changes only for
        // an incomplete run.
        String gaMode = null;
        String gaStatus = "Completed";

        handler = new Handler();
        // Full-screen theme with no title, sized to match the parent in both directions.
        customDialog = new Dialog(getActivity(), android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        Bundle bundle = getArguments();
        // The activityType argument selects the mode, messages and colours; any value other than
        // watch or learn is handled as speak below.
        ActivityType activityCurrent = (ActivityType) bundle.getSerializable("activityType");

        isWatchActivityOnly = bundle.getBoolean("watchActivityOnlyCompleted");

        // Watch-only completion skips all counts: it always uses the completed view with zero
        // counts and an empty grade, and marks everything complete.
        if (isWatchActivityOnly) {
            view = getCompletedPostRollView(getActivity(), ActivityType.DIALOG_WATCH, isActivityPreviouslyCompleted, isWatchActivityOnly, 0, 0, "");
            isAllActivitiesCompleted = true;
            isDialogAlreadyCompleted = false;
            isActivityCompleted = true;
            gaMode = "Watch";
        } else {
            isActivityCompleted = bundle.getBoolean("activityCompleted");
            isActivityPreviouslyCompleted = bundle.getBoolean("activityAlreadyCompleted");
            isDialogAlreadyCompleted = bundle.getBoolean("activityAllAlreadyCompleted");
            isAllActivitiesCompleted = bundle.getBoolean("allActivitiesCompleted");

            // getInt returns 0 for missing keys, so absent counts become 0, not null.
            Integer numberOfTotalLines = bundle.getInt("totalNumberOfLines");
            Integer numberOfFeaturedWords = bundle.getInt("numberOfFeaturedWords");
            Integer numberOfActivityLines = null;
            String speakGrade = "";
            if (activityCurrent == ActivityType.DIALOG_WATCH) {
                numberOfActivityLines = bundle.getInt("numberOfLinesWatched");
                gaMode = "Watch";
            } else if (activityCurrent == ActivityType.DIALOG_LEARN) {
                numberOfActivityLines = bundle.getInt("numberOfLinesLearned");
                gaMode = "Learn";
            } else {
                numberOfActivityLines = bundle.getInt("numberOfSpokenLines");
                speakGrade = bundle.getString("speakGrade");
                gaMode = "Speak";
            }

            // Incomplete: the view is built from total lines and lines done in this mode, and GA
            // reports "Uncompleted".
            if (!isActivityCompleted) {
                view = getInCompletePostRollView(getActivity(), customDialog, activityCurrent, numberOfTotalLines, numberOfActivityLines);
                gaStatus = "Uncompleted";
            } else {
                // First completion shows the featured-word count and a repeat shows the activity's
                // line count; for Learn, the total is the featured-word count.
                Integer currentFinishedLines = (!isActivityPreviouslyCompleted) ? numberOfFeaturedWords : numberOfActivityLines;
                // Example: Learn with 12 featured words, 30 lines and no earlier completion gives
                // 12 and 12, so the message reads as 12 words learned.
                Integer currentTotalLines = (activityCurrent == ActivityType.DIALOG_LEARN) ? numberOfFeaturedWords : numberOfTotalLines;
                view = getCompletedPostRollView(getActivity(), activityCurrent, isActivityPreviouslyCompleted, isWatchActivityOnly, currentFinishedLines, currentTotalLines, speakGrade);
            }
        }

        // Sends the GA screen event once per dialog creation.
        sendPostRollEvent(gaMode, gaStatus);

        // Layout params are set here because the inflaters below pass a null parent.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        customDialog.setContentView(view);
        // Only completed runs play the sound and auto-dismiss after POST_ROLL_HIDE_WAITING_TIME;
        // an incomplete view waits for a button or the back key.
        if (isActivityCompleted) {
            SimpleMediaPlayer.play(getActivity(), R.raw.ec_sound_postroll);
            handler.postDelayed(hidePostRollRunnable, EcConstants.POST_ROLL_HIDE_WAITING_TIME);
        }

        // Called for every view; a view without the sparkle container is skipped inside.
        updateSparkleImages(view);
        return customDialog;
    }


    /**
     * This method sends the GA screen event for the post roll
     *
     * @param gaMode   "Watch", "Learn" or "Speak"
     * @param gaStatus "Completed" or "Uncompleted"
     */
    private void sendPostRollEvent(String gaMode, String gaStatus) {
        EcGaManager.getInstance()
                .sendGaEvent("Screen",
                        "ModePostRoll",
                        EcGaEventsUtil.getModePostRollScreensEvent(gaMode, gaStatus),
                        EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void updateSparkleImages(View view) {
        // The incomplete layout is not expected to hold ec_sparkle, so a missing container makes
        // this a no-op.
        RelativeLayout ec_sparkle = (RelativeLayout) view.findViewById(R.id.ec_sparkle);
        if (ec_sparkle != null) {
            // Decodes the sparkle bitmap once and shares it across every ImageView child of the
            // container; other child types are left alone.
            Bitmap sparkleImage = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ec_star_sparkle);
            for (int i = 0; i < ec_sparkle.getChildCount(); i++) {
                View child = ec_sparkle.getChildAt(i);
                if (child instanceof ImageView) {
                    ((ImageView) child).setImageBitmap(sparkleImage);
                }
            }
        }
    }

    /**
     * This method should load view if all pre-requisite lines are not completed
     *
     * @param activity         Activity
     * @param customDialog     Dialog
     * @param ActivityCurrent  current activity
     * @param completedLines   total number of lines
     * @param totalTotalsLines number of lines done in the current activity
     */
    private View getInCompletePostRollView(Activity activity, final Dialog customDialog, ActivityType ActivityCurrent, Integer completedLines, Integer totalTotalsLines) {
        final View view = activity.getLayoutInflater().inflate(R.layout.ec_video_incomplete_postroll, null);

        ImageView mode = (ImageView) view.findViewById(R.id.postroll_mode);
        mode.setImageResource(getPostRollImageVideoJustTaken(ActivityCurrent));
        mode.setColorFilter(getColor(ActivityCurrent), Mode.MULTIPLY);

        TextView postroll_msg3 = (TextView) view.findViewById(R.id.postroll_msg3);
        // Example: 10 total lines and 3 done call getPostRollMessage(10, 3, ...). Since 3 differs
        // from 10 and the run is not complete, incomplete_lines_total is formatted with 3 and then
        // 10.
        postroll_msg3.setText(getPostRollMessage(completedLines, totalTotalsLines, ActivityCurrent, false));

        TextView continueMode = (TextView) view.findViewById(R.id.continueMode);
        continueMode.setTextColor(getColor(ActivityCurrent));
        continueMode.setText(getContinueText(ActivityCurrent));
        // Try again posts a retry event, then closes the dialog through dismissDialog.
        continueMode.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EcPostRollTryAgainButtonEvent());
                dismissDialog();
            }
        });

        TextView skipMode = (TextView) view.findViewById(R.id.skipMode);
        // Skip resets the flag, posts a finish event with flag true, and then dismisses, which
        // posts the reset event a second time.
        skipMode.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EcPostRollResetFlagEvent(false));
                sendFinishActivityEvent(true);
                dismissDialog();
            }
        });

        // Back posts a plain finish event and dismisses the passed dialog directly, bypassing
        // dismissDialog. Returning true consumes every key event, so no other key reaches the
        // dialog.
        customDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    EventBus.getDefault().post(new EcVideoFinishActivityEvent());
                    customDialog.dismiss();
                }
                return true;

            }
        });
        return view;
    }

    private String getContinueText(ActivityType ActivityCurrent) {
        // Unknown modes fall back to the watch label.
        switch (ActivityCurrent) {
            case DIALOG_WATCH:
                return continue_watch;
            case DIALOG_LEARN:
                return continue_learn;
            case DIALOG_SPEAK:
                return continue_speak;
            default:
                return continue_watch;
        }
    }


    private View getCompletedPostRollView(Activity activity, ActivityType ActivityCurrent, boolean isActivityPreviouslyCompleted, boolean isWatchActivityOnly, Integer currentNumber, Integer totalNumber,
                                          String speakGrade) {
        // A first completion uses the completed layout and a repeat uses the repeated layout; both
        // must contain the views looked up below.
        View view = activity.getLayoutInflater().inflate(getResourceIfCompletedLayout(isActivityPreviouslyCompleted), null);
        ImageView mode = (ImageView) view.findViewById(R.id.postroll_mode);
        TextView postroll_msg2 = (TextView) view.findViewById(R.id.postroll_msg2);
        TextView postroll_coin_points = (TextView) view.findViewById(R.id.postroll_coin_points);
        View post_roll_mode_bg = view.findViewById(R.id.post_roll_mode_bg);
        post_roll_mode_bg.setBackgroundColor(getColor(ActivityCurrent));
        // Starts the rotate and scale animations unless animations are disabled.
        animateBackgrounds(view);

        // First completion: watch-only hides the message; others show it along with the mode's
        // points and the post-roll background. A repeat shows only the message.
        if (!isActivityPreviouslyCompleted) {
            if (isWatchActivityOnly) {
                UITools.softHide(postroll_msg2);
            } else {
                postroll_msg2.setText(getPostRollMessage(totalNumber, totalNumber, ActivityCurrent, isActivityPreviouslyCompleted));
            }
            postroll_coin_points.setText("+" + getCoinPoints(ActivityCurrent));
            view.setBackgroundResource(R.drawable.post_roll_bg);
        } else {
            postroll_msg2.setText(getPostRollMessage(totalNumber, totalNumber, ActivityCurrent, isActivityPreviouslyCompleted));
        }
        // Speak replaces the text message with a grade image, which getPostRollMessage could not
        // supply because it returns null for speak.
        if (ActivityCurrent == ActivityType.DIALOG_SPEAK) {
            ImageView postroll_speak_grade = (ImageView) view.findViewById(R.id.postroll_speak_grade);
            postroll_speak_grade.setImageResource(getImageResources(speakGrade));
            postroll_speak_grade.setVisibility(View.VISIBLE);

            postroll_msg2.setVisibility(View.GONE);
        }

        // The points row is shown unless the isExperiencePointsVisible feature is off; the value
        // defaults to true.
        if (!EcAccountManager.getInstance().getEcAccountFeatureValue(getActivity(), "isExperiencePointsVisible", true)) {
            postroll_coin_points.setVisibility(View.GONE);
        }
        mode.setImageResource(getPostRollImage(ActivityCurrent, isActivityPreviouslyCompleted));
        return view;

    }

    /**
     * Returns the injected colour value for the mode, with white for any other type; it is used
     * both as a tint and as a background colour.
     */
    private int getColor(ActivityType ActivityCurrent) {
        switch (ActivityCurrent) {
            case DIALOG_WATCH:
                return watch_mode;

            case DIALOG_LEARN:
                return learn_mode;

            case DIALOG_SPEAK:
                return speak_mode;

            default:
                return white_mode;
        }
    }

    private int getResourceIfCompletedLayout(boolean isActivityPreviouslyCompleted) {
        if (!isActivityPreviouslyCompleted) {
            return R.layout.ec_post_roll_fragment_completed;
        } else {
            return R.layout.ec_post_roll_fragment_repeated;
        }
    }

    /**
     * Exact, case-sensitive grade match; any unmatched string gives the F image. speakGrade must
     * not be null, since equals is called on it.
     */
    private int getImageResources(String speakGrade) {
        if (speakGrade.equals("A")) {
            return R.drawable.grade_a;
        }
        if (speakGrade.equals("A+")) {
            return R.drawable.grade_a_plus;
        }
        if (speakGrade.equals("B")) {
            return R.drawable.grade_b;
        }
        if (speakGrade.equals("B+")) {
            return R.drawable.grade_b_plus;
        }
        if (speakGrade.equals("C")) {
            return R.drawable.grade_c;
        }
        if (speakGrade.equals("C+")) {
            return R.drawable.grade_c_plus;
        }
        if (speakGrade.equals("D")) {
            return R.drawable.grade_d;
        }
        if (speakGrade.equals("D+")) {
            return R.drawable.grade_d_plus;
        }
        return R.drawable.grade_f;
    }

    /**
     * Any type other than the three modes yields 0 points.
     */
    private int getCoinPoints(ActivityType activity) {
        int points = 0;
        if (activity == ActivityType.DIALOG_WATCH) {
            points = WATCH_POINTS;
        } else if (activity == ActivityType.DIALOG_LEARN) {
            points = LEARN_POINTS;
        } else if (activity == ActivityType.DIALOG_SPEAK) {
            points = SPEAK_POINTS;
        }
        return points;
    }

    /**
     * isCompleted means completed before; both helpers currently return the same icon for each
     * mode.
     */
    private int getPostRollImage(ActivityType activity, boolean isCompleted) {
        if (!isCompleted) {
            return getPostRollImageVideoJustTaken(activity);
        } else {
            return getPostRollImageAlreadyTaken(activity);
        }
    }

    public int getPostRollImageVideoJustTaken(ActivityType activity) {
        if (activity == ActivityType.DIALOG_WATCH)
            return R.drawable.ec_button_watch_icon;
        else if (activity == ActivityType.DIALOG_LEARN)
            return R.drawable.ec_button_learn_icon;
        else
            return R.drawable.ec_button_speak_icon;
    }

    private int getPostRollImageAlreadyTaken(ActivityType activity) {
        if (activity == ActivityType.DIALOG_WATCH) {
            return R.drawable.ec_button_watch_icon;
        } else if (activity == ActivityType.DIALOG_LEARN) {
            return R.drawable.ec_button_learn_icon;
        } else
            return R.drawable.ec_button_speak_icon;
    }

    /**
     * Returns the incomplete-count text when the counts differ on a run not done before. Otherwise
     * it returns learn or watch plural text, where the count also picks the plural form, and null
     * for every other mode.
     */
    private Spanned getPostRollMessage(Integer completedLines, Integer totalTotalsLines, ActivityType activity, boolean isCompleted) {
        // The completed view passes the same Integer twice, so this branch is skipped there and
        // the mode-specific text is used.
        if (totalTotalsLines != null && !isCompleted && totalTotalsLines != completedLines) {
            return Html.fromHtml(getString(R.string.incomplete_lines_total, totalTotalsLines, completedLines));
        } else if (activity == ActivityType.DIALOG_LEARN) {
            if (!isCompleted) {
                return Html.fromHtml(getResources().getQuantityString(R.plurals.learn_words_completed, completedLines, completedLines));
            } else {
                return Html.fromHtml(getResources().getQuantityString(R.plurals.learn_words_completed_repeated, completedLines, completedLines));
            }
        } else if (activity == ActivityType.DIALOG_WATCH) {
            return Html.fromHtml(getResources().getQuantityString(R.plurals.watch_lines_completed_repeated, completedLines, completedLines));
        } else {
            // Callers either hide the message for speak or set this null text on it.
            return null;
        }
    }

    private void animateBackgrounds(View view) {
        // Honours the device or user animation setting, leaving both backgrounds static.
        if (UITools.isAnimationDisabled(getActivity())) {
            return;
        }
        // viewHolder is reused for both views; only the sparkle container remains in the field
        // afterwards.
        viewHolder = view.findViewById(R.id.post_roll_bg);
        viewHolder.startAnimation(ec_postroll_rotate);

        viewHolder = view.findViewById(R.id.ec_sparkle);
        viewHolder.startAnimation(ec_postroll_scale);
    }

    private void sendFinishActivityEvent() {
        sendFinishActivityEvent(false);
    }

    /**
     * The flag is true only from the skip button; the auto-dismiss and the no-argument overload
     * send false.
     */
    private void sendFinishActivityEvent(boolean flag) {
        EcVideoFinishActivityEvent event = new EcVideoFinishActivityEvent(flag);
        EventBus.getDefault().post(event);
    }

    /**
     * Requires an attached activity and Go Live enabled, and is false whenever a scheduled GL
     * session already exists.
     */
    private boolean isGlEligibleOnCurrentDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null && EcAccountManager.getInstance().isGoLiveEnabled(activity)) {
            EcTutorSession latestScheduledGlSession = getLatestScheduledGlSession(activity);
            boolean hasGlSession = latestScheduledGlSession != null;
            // Example: dailyLessons 3, eligibility with 2 credits and no scheduled session gives
            // true; dailyLessons -1 and no session gives true even without eligibility; 0 always
            // gives false.
            if ((limitedDailyLessons(activity) && hasEnoughExperience(activity) && !hasGlSession) ||
                    unlimitedDailyLessons(activity) && !hasGlSession) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    private EcTutorSession getLatestScheduledGlSession(Context context) {
        try {
            // Reads cached GL sessions with SCHEDULED status and takes the first entry, if any.
            List<EcTutorSession> cache = EcTutorManager.getInstance().getLatestSessionsFromCache(context,
                    EnumSet.of(SessionType.GL), SessionStatus.SCHEDULED, 0, 1);
            if (!cache.isEmpty()) {
                return cache.get(0);
            }
        } catch (EcException e) {
            // A cache failure is logged and treated as no session, which favours eligibility.
            e.printStackTrace();
        }
        return null;
    }

    private boolean unlimitedDailyLessons(Context context) {
        // -1 in the dailyLessons feature marks an unlimited plan; a missing feature defaults to 0,
        // which is neither limited nor unlimited.
        return EcAccountManager.getInstance().getEcAccountFeatureValue(context, "dailyLessons", 0) == -1;
    }

    private boolean limitedDailyLessons(Context context) {
        // A positive dailyLessons count means a limited plan, which additionally needs
        // hasEnoughExperience.
        return EcAccountManager.getInstance().getEcAccountFeatureValue(context, "dailyLessons", 0) > 0;
    }

    private boolean hasEnoughExperience(Context context) {
        try {
            EcLessonEligibility lessonEligibility = EcTutorManager.getInstance().getGlEligibility(context);
            // Eligible when the flag is set or any credits remain; a null result or an EcException
            // counts as not eligible.
            if (lessonEligibility != null &&
                    (lessonEligibility.getIsEligible() || lessonEligibility.getCredits() > 0)) {
                return true;
            }
        } catch (EcException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Always posts the reset-flag event, and in landscape also asks the screen to reload its
     * progress. The dialog field is nulled after dismissal, so a later call (for example the timer
     * after a button tap) skips dismiss.
     */
    private void dismissDialog() {
        //we need to set it to false
        EventBus.getDefault().post(new EcPostRollResetFlagEvent(false));

        // The progress reload event is sent only when the orientation is not portrait.
        if (!Config.isOrientationPortrait(getActivity())) {
            EventBus.getDefault().post(new EcReloadDialogProgressEvent());
        }

        // Dismiss the dialog
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }

    }

    @Override
    public void onDestroyView() {
        // Removing the callback stops the auto-dismiss from firing after the view is gone. The
        // reset event is then posted once more, even if dismissDialog already sent it.
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacks(hidePostRollRunnable);
        }
        //we need to set it to false
        EventBus.getDefault().post(new EcPostRollResetFlagEvent(false));
    }
}
