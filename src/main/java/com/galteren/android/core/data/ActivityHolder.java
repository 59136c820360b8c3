package com.galteren.android.core.data;

import android.content.Context;

import com.galteren.android.core.data.models.Models;

/**
 * Holds the Watch, Learn, and Speak activities for a video. The data members
 * are determined based on the logic in the constructor.
 */
public class ActivityHolder {

    private Models.ECActivity mWatchActivity = null;
    private Models.ECActivity mLearnActivity = null;
    private Models.ECActivity mSpeakActivity = null;
    private Context mContext;

    /**
     * Constructor. Populates Watch, Learn, and Speak activities from the supplied parameters.
     * Activities that fail to load stay null.
     * 
     * @param context (Context)
     * @param videoId (int)
     * @param watch (boolean)
     * @param learn (boolean)
     * @param speak (boolean)
     */
    public ActivityHolder(Context context, int videoId, boolean watch, boolean learn, boolean speak) {
        // The application context is kept so the holder does not hold on to a caller's Activity.
        // The loads below still use the passed context.
        mContext = context.getApplicationContext();
        // Each load is isolated. A failure leaves only that field null and does not stop the
        // others from loading.
        if (watch) {
            try {
                mWatchActivity = Content.getWatchActivity(context, videoId);
            } catch (Exception e) {
            }
        }
        if (learn) {
            try {
                mLearnActivity = Content.getLearnActivity(context, videoId);
            } catch (Exception e) {
            }
        }
        if (speak) {
            try {
                mSpeakActivity = Content.getSpeakActivity(context, videoId);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Use this to obtain the activity that should be played by default. (Watch first, then Speak,
     * then Learn).
     * 
     * @return (ECActivity or null)
     */
    public Models.ECActivity getDefaultActivity() {
        // The order is Watch, then Speak, then Learn, not the Watch > Learn > Speak progression.
        // This returns null only when all three are null.
        if (mWatchActivity != null) {
            return mWatchActivity;
        } else if (mSpeakActivity != null) {
            return mSpeakActivity;
        }
        return mLearnActivity;
    }

    /**
     * Returns Learn if Watch is complete and Learn is not, otherwise Speak if Learn is complete
     * and Speak is not, otherwise Watch.
     * 
     * @return (ECActivity or null)
     */
    private Models.ECActivity getFirstIncompleteActivity() {
        // A null or unfinished Watch never advances to Learn, and the same holds for Learn before
        // Speak. The fallback is Watch even when it is complete or null.
        if (isComplete(mWatchActivity) && isValidAndIncomplete(mLearnActivity)) {
            return mLearnActivity;
        }
        if (isComplete(mLearnActivity) && isValidAndIncomplete(mSpeakActivity)) {
            return mSpeakActivity;
        }
        return mWatchActivity;
    }

    /**
     * Use at the end of a activity completion sequence to obtain the next activity in the
     * progression Watch > Learn > Speak. When no later activity is incomplete, falls back to
     * the first incomplete activity (or Watch).
     * 
     * @param currActivity (ECActivity) maybe null or the just completed (or tapped) activity.
     * @return (ECActivity or null) the next activity to play.
     */
    public Models.ECActivity getNextIncompleteActivity(Models.ECActivity currActivity) {
        if (currActivity != null) {
            // Both flags are computed once. Missing activities count as not playable.
            boolean learnOk = isValidAndIncomplete(mLearnActivity);
            boolean speakOk = isValidAndIncomplete(mSpeakActivity);
            // A currActivity that matches neither Watch nor Learn (for example Speak) falls
            // through to getFirstIncompleteActivity.
            if (currActivity.equals(mWatchActivity)) {
                if (learnOk) {
                    return mLearnActivity;
                } else if (speakOk) {
                    return mSpeakActivity;
                }
            } else if (currActivity.equals(mLearnActivity) && speakOk) {
                return mSpeakActivity;
            }
        }
        return getFirstIncompleteActivity();
    }

    public Models.ECActivity getWatch() {
        return mWatchActivity;
    }

    public Models.ECActivity getLearn() {
        return mLearnActivity;
    }

    public Models.ECActivity getSpeak() {
        return mSpeakActivity;
    }
    
    public boolean isWatchComplete() {
        return isComplete(mWatchActivity);
    }
    
    public boolean isLearnComplete() {
        return isComplete(mLearnActivity);
    }
    
    public boolean isSpeakComplete() {
        return isComplete(mSpeakActivity);
    }

    private boolean isValidAndIncomplete(Models.ECActivity activity) {
        return activity != null && !isComplete(activity);
    }

    private boolean isComplete(Models.ECActivity activity) {
        // Only exactly 100 counts as complete. An unparseable progress reads as 0, so it stays
        // incomplete.
        return activity != null && getProgress(activity) == 100;
    }

    public int getWatchProgress() {
        return getProgress(mWatchActivity);
    }
    
    public int getLearnProgress() {
        return getProgress(mLearnActivity);
    }
    
    public int getSpeakProgress() {
        return getProgress(mSpeakActivity);
    }

    /**
     * Convenience method wraps Progress.getProgress and returns an
     * int representation of the percentage complete 0-100, 0 if it can't be parsed,
     * or -1 for a null activity.
     * 
     * @param activity (ECActivity)
     * @return (int)
     */
    private int getProgress(Models.ECActivity activity) {
        if (activity == null) {
            // -1 marks a missing activity, so it can be told apart from 0, which means an
            // unparseable value.
            return -1;
        }
        String pct = Progress.getProgress(mContext, activity, "Activity%");
        try {
            // For example "100" gives 100. "75.5", an empty string or null throw and give 0.
            return Integer.parseInt(pct);
        } catch (Exception e) {
            return 0;
        }
    }
}
