/*
 * Reads stored progress for activities and dialog lines through Progress. getProgress turns an
 * activity's "Activity%" value into an int. The three line checks report whether any line of a
 * dialog has a stored learn, watch or speak value.
 */
package com.galteren.android.core.util;

import android.content.Context;

import com.galteren.android.core.data.Progress;
import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.data.models.Models;

public class ProgressUtils {

    public static int getProgress(Context context, Models.ECActivity activity){
        String progress = Progress.getProgress(context, activity, "Activity%");
        // A missing value counts as 0; a non-numeric one makes Integer.parseInt throw
        // NumberFormatException.
        return progress == null ? 0 : Integer.parseInt(progress);
    }

    public static boolean isLearnHasProgress(Context context, Models.Dialog dialog) {
        // Stops at the first line that has a value, and a dialog with no lines gives false. The
        // cast requires every line to be an InternalModels.Line.
        for (AbstractModel line : dialog.getLines(context)) {
            String learnProgress = Progress.getProgress(context, (InternalModels.Line) line, "LineLearnState");
            if (learnProgress != null) {
                return true;
            }
        }

        return false;
    }

    public static boolean isWatchHasProgress(Context context, Models.Dialog dialog) {
        for (AbstractModel line : dialog.getLines(context)) {
            String watchProgress = Progress.getProgress(context, line, "LineWatchState");
            if (watchProgress != null) {
                return true;
            }
        }

        return false;
    }

    public static boolean isSpeakHasProgress(Context context, Models.Dialog dialog) {
        for (AbstractModel line : dialog.getLines(context)) {
            String watchProgress = Progress.getProgress(context, line, "LineSpeakStatus");
            if (watchProgress != null) {
                return true;
            }
        }

        return false;
    }
}
