/*
 * Keeps a count of dialog share credits in Preferences. Sharing adds three credits, each use
 * removes one but never takes the count below zero, and a one-time transfer seeds the count from
 * EcProgressManager's dialog credit. Each call builds a fresh Preferences and reads the stored
 * value, so the single instance holds no state of its own.
 */
package com.galteren.android.core.util;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;

public class EcShareCreditUtils {

    private static final int CREDIT_INCREMENT = 3;

    private static EcShareCreditUtils instance;

    private EcShareCreditUtils() {
    }

    public static EcShareCreditUtils getInstance() {
        if (instance == null) {
            instance = new EcShareCreditUtils();
        }
        return instance;
    }

    public boolean hasDialogShareCredits(Context context) {
        Preferences preferences = new Preferences(context);
        int shareCreditCount = preferences.getShareCreditCount();
        return shareCreditCount > 0;
    }

    /**
     * Example: a stored count of 1 becomes 4.
     */
    public void increaseShareCredits(Context context) {
        Preferences preferences = new Preferences(context);
        int shareCreditCount = preferences.getShareCreditCount();
        shareCreditCount += CREDIT_INCREMENT;
        preferences.setSharedCreditCount(shareCreditCount);
    }

    public void decreaseShareCredits(Context context) {
        Preferences preferences = new Preferences(context);
        int shareCreditCount = preferences.getShareCreditCount();
        if (shareCreditCount > 0) {
            shareCreditCount = shareCreditCount - 1;
            preferences.setSharedCreditCount(shareCreditCount);
        }
    }

    /**
     * The transferred flag is set only after the credit read succeeds, so a failed read leaves it
     * unset and the transfer is retried on the next call. The value read replaces the current
     * count rather than adding to it.
     */
    public void transferShareCredits(Context context) {
        Preferences preferences = new Preferences(context);
        if (!preferences.hasTransferredShareCredits()) {
            try {
                int shareCreditCount = EcProgressManager.getInstance().getDialogCredit(context);
                preferences.setSharedCreditCount(shareCreditCount);
                preferences.setTransferredShareCredits(true);
            } catch (EcException e) {
                e.printStackTrace();
            }
        }
    }
}
