package com.galteren.android.app.fragments.events;

/**
 * Class represents event fired when there are unsynced user progress for
 * dialog in DB. At this moment the task for updating my courses with updated
 * user progress is finished.
 *
 */
public class DialogProgressMacroListUpdatedEvent {
	
}
