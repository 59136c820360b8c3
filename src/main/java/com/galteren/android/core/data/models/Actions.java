/*
 * Groups ContextRunnable actions that run against an Android Context. OneTwoThreeFourAction looks
 * up a dialog through Content, packs its name, thumbnail path and id into a Bundle, opens
 * DialogDetailActivity, and records whether that screen started. Speak, Learn and Watch actions
 * extend AbstractDialogAction and differ only in the mode string they report.
 */
package com.galteren.android.core.data.models;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.galteren.android.core.activity.DialogDetailActivity;
import com.galteren.android.core.data.Content;
import com.galteren.android.core.util.ContextRunnable;

public class Actions {
	/**
	 * Keeps the activity id and the constant "QUIZ" mode for callers that read them.
	 */
	public static class QuizAction implements ContextRunnable {
		private int activityId;
		
		public final static String MODE="QUIZ";
		
		public QuizAction(int activityId) {
			this.activityId=activityId;
		}
		
		public int getActivityId() {
			return activityId;
		}
		
		public void run(Context context) {
		}
	}
	
	public static class OneTwoThreeFourAction implements ContextRunnable {
		private int dialogId;
		
		/**
		 * Starts false and is only written when a dialog was found, so a missing dialog leaves the
		 * value from any earlier run.
		 */
		private boolean actionSuccessful;
		
		public OneTwoThreeFourAction(int dialogId) {
			this.dialogId = dialogId;
		}
		
		public boolean isActionSuccessful() {
			return actionSuccessful;
		}
		
		public void run(Context context) {
			// Open the dialog detail screen for the dialog with this id
			Models.Dialog dialog = Content.getDialog(context, dialogId);
			// No dialog for this id: the user sees a long toast, and actionSuccessful is not
			// changed.
			if(dialog == null) {
				Toast.makeText(context, "Could not show Video Player at this time.", Toast.LENGTH_LONG).show();
			} else {
				// DialogDetailActivity.start receives the dialog's name, thumbnail path and id
				// under these three keys.
				Bundle videoBundle = new Bundle();
				
				videoBundle.putString("dialogName", dialog.getName());
				videoBundle.putString("dialogThumbnail", dialog.getThumbnailPath());
				videoBundle.putInt("dialogID", dialog.getId());
				
				// Stores the boolean that start returns, so isActionSuccessful reflects whether
				// the detail screen was opened.
				if(!DialogDetailActivity.start(videoBundle, context)) {
					actionSuccessful = false;
				} else {
					actionSuccessful = true;
				}
			}
		}
	}
	
	/**
	 * Each of the three dialog actions only supplies its MODE constant through getPlayerMode;
	 * everything else comes from AbstractDialogAction.
	 */
	public static class SpeakAction extends AbstractDialogAction {
		public final static String MODE="SPEAK";
		
		public SpeakAction(int dialogId) {
			super(dialogId);
		}

		@Override
		public final String getPlayerMode() {
			return MODE;
		}
	}
	
	public static class LearnAction extends AbstractDialogAction {
		public final static String MODE="LEARN";
		
		public LearnAction(int dialogId) {
			super(dialogId);
		}

		@Override
		public final String getPlayerMode() {
			return MODE;
		}
	}
	
	public static class WatchAction extends AbstractDialogAction {
		public final static String MODE="WATCH";
		
		public WatchAction(int dialogId) {
			super(dialogId);
		}

		@Override
		public final String getPlayerMode() {
			return MODE;
		}
	}
}
