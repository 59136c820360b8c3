/*
 * Decides when to reload the dialogs of the day and records each load in Preferences. One path
 * reloads when at least an hour has passed since the stored load time; the other reloads when the
 * given campaign id differs from the stored one. Both load only while the login token is valid,
 * and then save the current time as the new load date. The campaign path also stores the id. On an
 * invalid token it resets the load date to 0, so the next hourly check loads at once.
 */
package com.galteren.android.core.util;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;

import java.util.concurrent.TimeUnit;

public class EcDialogOfTheDayUtils {
	
	/**
	 * Created on the first getInstance call.
	 */
	private static EcDialogOfTheDayUtils instance;
	
	public static EcDialogOfTheDayUtils getInstance() {
        if (null == instance) {
            instance = new EcDialogOfTheDayUtils();
        }
        return instance;
    }
	
	private EcDialogOfTheDayUtils(){
		
	}
	
	/**
	 * Returns true only when a load was performed; for example, a load 30 minutes ago means no
	 * load and false.
	 */
	public boolean loadDialogsOfTheDay(Context context) {
        boolean result = false;
        Preferences preferences = new Preferences(context);

        try {
            if (isLoadDateLimitExceeded(preferences)) {
                if (EcAccountManager.getInstance().isActiveLoginTokenValid(context)) {
                    EcContentManager.getInstance().loadDialogsOfTheDay(context);
                    preferences.setDialogOfTheDayLoadDate(System.currentTimeMillis());
                    result = true;
                }
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean loadDialogsOfTheDay(Context context, long campaignId) {
        boolean result = false;
        Preferences preferences = new Preferences(context);
        try {
            if (isPreviousCampaignId(preferences, campaignId)) {
                if (EcAccountManager.getInstance().isActiveLoginTokenValid(context)) {
                    EcContentManager.getInstance().loadDialogsOfTheDay(context);
                    preferences.setDialogOfTheDayLoadDate(System.currentTimeMillis());
                    preferences.setDialogOfTheDayCampaignHistoryId(campaignId);
                    result = true;
                } else {
                    resetDialogOfTheDayLoadDate(context);
                }
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return result;
    }

    private boolean isLoadDateLimitExceeded(Preferences preferences) {
        long previousLoadDateResult = preferences.getDialogOfTheDayLoadDate();
        long result = Math.abs(System.currentTimeMillis() - previousLoadDateResult);
        // A stored 0 means nothing was loaded yet. Because the difference is absolute, a clock set
        // back by an hour or more also triggers a load.
        return (previousLoadDateResult == 0) || (result >= TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS));
    }

    private boolean isPreviousCampaignId(Preferences preferences, long campaignId) {
        long previousCampaignIdResult = preferences.getDialogOfTheDayCampaignHistoryId();
        // True when no campaign is stored or the stored one differs, meaning campaignId is new.
        return (previousCampaignIdResult == 0 ) || (previousCampaignIdResult != campaignId);
    }

    private void resetDialogOfTheDayLoadDate(Context context) {
        new Preferences(context).setDialogOfTheDayLoadDate(0);
    }
}
