package com.galteren.android.app.fragments.events;

/**
 * Class represents event fired when all courses are synced with dialog
 * progress. This event indicates that updating/syncing of dialog progress
 * is finished and UI should show new data.
 *
 */
public class FinishedSyncingDialogProgressEvent {
	
}
