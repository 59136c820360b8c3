/*
 * Chooses the next dialog to play after the current one from a list picked by the service key
 * saved in Preferences: "0" gives in-progress dialogs, "1" completed dialogs, and any other value
 * the dialogs to play next for that key. When the current dialog is last, the in-progress and
 * completed lists repeat their last dialog, while other lists are replaced by a page of popular or
 * most recent dialogs from ServiceKeyProperties, starting at its first entry. The list is kept in
 * a field so the index helper can scan it.
 */
package com.galteren.android.core.data;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.models.Models;

import java.util.List;

public class PlayNextDialogCallback implements DialogNavigation.DialogCallback {

	private List<Models.Dialog> dialogList;

	@Override
	public DialogNavigation.DialogNavigationIds getNextAndPreviousDialogIds(Context context,
			int currentDialogId) {

		String serviceKeyValue = getSavedKeyInPreferences(context);
		boolean inProgress = false;

		if (serviceKeyValue.equals("0")) {
			inProgress = true;
			dialogList = Content.getInProgressDialogs(context);
		} else if (serviceKeyValue.equals("1")) {
			inProgress = true;
			dialogList = Content.getCompletedDialogs(context);
		} else {
			dialogList = Content.getDialogsToPlayNext(context, serviceKeyValue);
		}

		if (dialogList == null || dialogList.isEmpty()) {
			return null;
		}

		int nexIndexToPlay = getNexDialogIndexToPlay(currentDialogId);
		// Example: ids [5, 9, 12] with current 12 give index 3, equal to the size; an in-progress
		// or completed list steps back to 2 and replays 12.
		if (nexIndexToPlay == dialogList.size()) {
			if(inProgress) {
				nexIndexToPlay--;
			} else {
				int page = ServiceKeyProperties.getPage();
				if(ServiceKeyProperties.isPopular()) {
					dialogList = Content.getPopularNowDialogs(context, ServiceKeyProperties.getGoalId(),
							ServiceKeyProperties.getDiffLevel(),
							page, ServiceKeyProperties.getPageSize());
				} else {
					dialogList = Content.getMostRecentDialogs(context, ServiceKeyProperties.getGoalId(),
							ServiceKeyProperties.getDiffLevel(),
							page, ServiceKeyProperties.getPageSize());	
				}
				nexIndexToPlay = 0;
				createNewInstanceForServiceKeyProperties(page);
			} 
		}
		
		int dialogIdToPlay = -1;
		if(dialogList != null && !dialogList.isEmpty()) {
			dialogIdToPlay = dialogList.get(nexIndexToPlay).getId();
		}
		
		// No previous dialog is offered; a next id of -1 means the refreshed page came back empty.
		return new DialogNavigation.DialogNavigationIds(-1, dialogIdToPlay);
	}

	/**
	 * Returns the index after the first dialog matching currentDialogId, or 0 when none matches,
	 * so an unknown current id starts at the head of the list.
	 */
	private int getNexDialogIndexToPlay(int currentDialogId) {
		int nexIndexToPlay = 0;

		for (int i = 0; i < dialogList.size(); i++) {
			Models.Dialog dialog = dialogList.get(i);
			if (dialog.getId() == currentDialogId) {
				nexIndexToPlay = i + 1;
				break;
			}
		}
		return nexIndexToPlay;
	}

	private void createNewInstanceForServiceKeyProperties(int page) {
		ServiceKeyProperties.init(ServiceKeyProperties.getGoalId(),
				ServiceKeyProperties.isPopular(),
				ServiceKeyProperties.getDiffLevel(),
				null, 
				page,
				ServiceKeyProperties.getPageSize()); 

	}

	private String getSavedKeyInPreferences(Context context) {
		Preferences preferences = new Preferences(context);
		return preferences.getServiceKey();
	}
}
