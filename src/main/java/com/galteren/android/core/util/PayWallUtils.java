/*
 * Decides whether opening a dialog should hit the paywall, based on how many dialogs the user has
 * already started. isPayWallHit gathers completed and in-progress dialogs and keeps those with
 * stored learn-line state or a nonzero learn or speak activity percentage. It stores them in the
 * static dialogs list, which isCurrentDialogAlreadyInList then searches.
 */
package com.galteren.android.core.util;

import android.content.Context;

import com.galteren.android.core.data.Content;
import com.galteren.android.core.data.models.Models;

import java.util.ArrayList;
import java.util.List;

public class PayWallUtils {

    /**
     * Rebuilt on every isPayWallHit call; isCurrentDialogAlreadyInList reads whatever the latest
     * call left here.
     */
    private static List<Models.Dialog> dialogs;

    private static final int MAXIMUM_DIALOGS_ALLOWED = 2;

    /**
     * Check if the user has exceeded the number of dialogs allowed
     */
    public static boolean isPayWallHit(Context context, int dialogId) {

        List<Models.Dialog> dialogsCompleted = new ArrayList<>();
        dialogs = new ArrayList<>();

        dialogsCompleted.addAll(Content.getCompletedDialogs(context));
        dialogsCompleted.addAll(Content.getInProgressDialogs(context));

        // The two source lists are appended without removing duplicates, so a dialog returned by
        // both counts twice toward the limit.
        for (Models.Dialog dialog : dialogsCompleted) {
            if (ProgressUtils.isLearnHasProgress(context, dialog) || getLearnProgress(context, dialog.getId()) > 0 || getSpeakProgress(context, dialog.getId()) > 0) {
                dialogs.add(dialog);
            }
        }

        if (dialogs.isEmpty()) {
            return false;
        } else {
            boolean paywall = false;

            // With exactly two started dialogs the paywall hits only when dialogId is not one of
            // them, so either can be reopened. With three or more it hits regardless, and with
            // fewer than two it never does.
            if (dialogs.size() >= MAXIMUM_DIALOGS_ALLOWED) {
                paywall = true;
                if (dialogs.size() == MAXIMUM_DIALOGS_ALLOWED) {
                    paywall = !isCurrentDialogAlreadyInList(dialogId);
                }
            }

            return paywall;
        }
    }

    private static boolean isCurrentDialogAlreadyInList(int dialogId) {
        for (Models.Dialog dialog : dialogs) {
            if (dialog.getId() == dialogId) {
                return true;
            }
        }
        return false;
    }

    private static int getLearnProgress(Context context, int dialogId) {
        int progress = 0;

        // Any exception, including a non-numeric stored percentage, is printed and leaves progress
        // at 0, so the dialog is treated as having no learn progress.
        try {
            Models.ECActivity ecActivity = Content.getLearnActivity(context, dialogId);
            if (ecActivity == null) {
                return 0;
            }
            progress = ProgressUtils.getProgress(context, ecActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return progress;
    }

    private static int getSpeakProgress(Context context, int dialogId) {
        int progress = 0;

        try {
            Models.ECActivity ecActivity = Content.getSpeakActivity(context, dialogId);
            if (ecActivity == null) {
                return 0;
            }
            progress = ProgressUtils.getProgress(context, ecActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return progress;
    }


}
