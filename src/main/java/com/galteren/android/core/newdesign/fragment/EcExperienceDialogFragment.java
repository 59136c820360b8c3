/*
 * Builds a cancelable alert with a single OK button. It lists the learner's total experience
 * points, then the points that a watched, a learned and a spoken video each give, one per line.
 */
package com.galteren.android.core.newdesign.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.util.EcInfoExperiencePointsUtil;

/**
 * The detailed experience: the learner's points in total and the points each watched, learned and
 * spoken video earns.
 */
public class EcExperienceDialogFragment extends EcBaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        StringBuilder message = new StringBuilder();
        // If the total cannot be read, the trace is printed and the message starts with the
        // per-video lines instead.
        try {
            int points = EcProgressManager.getInstance().getExperiencePoints(context);
            message.append(getString(R.string.points_earned_total, points)).append('\n');
        } catch (EcException e) {
            e.printStackTrace();
        }
        // Each string resource takes the points as its format argument; for example, 10 watch
        // points are substituted into points_per_video_watched.
        message.append(String.format(getString(R.string.points_per_video_watched), EcInfoExperiencePointsUtil.getWatchPoints(context))).append('\n');
        message.append(String.format(getString(R.string.points_per_video_learned), EcInfoExperiencePointsUtil.getLearnPoints(context))).append('\n');
        message.append(String.format(getString(R.string.points_per_video_spoken), EcInfoExperiencePointsUtil.getSpeakPoints(context)));

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setTitle(getString(R.string.xp_points_title));
        builder.setMessage(message.toString());
        // A null listener still closes the dialog when OK is tapped.
        builder.setPositiveButton(R.string.ok, null);
        return builder.create();
    }
}
