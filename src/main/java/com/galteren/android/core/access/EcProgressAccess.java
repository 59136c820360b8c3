/*
 * Static facade over the EcProgressManager singleton for a dialog's cached progress and its watch,
 * learn and speak activity progress, plus grading helpers. getLetterGrade computes the numeric
 * grade and hands it to a freshly initialized LetterGrade to map it to a letter.
 */
package com.galteren.android.core.access;

import android.content.Context;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.LetterGrade;

public class EcProgressAccess {

	public static EcDialogProgress loadDialogProgressFromCache(Context context, EcDialog dialog) throws EcException {
		return EcProgressManager.getInstance().loadDialogProgressFromCache(context, dialog);
	}

	public static EcActivityProgress getDialogWatchActivityProgress(Context context, EcDialog dialog) throws EcException {
		return EcProgressManager.getInstance().getDialogWatchActivityProgress(context, dialog); 
	}
	
	public static EcActivityProgress getDialogLearnActivityProgress(Context context, EcDialog dialog) throws EcException {
		return EcProgressManager.getInstance().getDialogLearnActivityProgress(context, dialog);
	}

	public static EcActivityProgress getDialogSpeakActivityProgress(Context context, EcDialog dialog) throws EcException {
		return EcProgressManager.getInstance().getDialogSpeakActivityProgress(context, dialog);
	}

	/**
	 * Only speak activities are graded, as the mean of their spoken-line scores; null progress or
	 * any other type yields 0.0. Example: scores 80, 90 and 70 sum to 240, and 240 / 3 gives 80.0.
	 */
	public static double getNumericGrade(EcActivityProgress activityProgress) {
		double grade = 0.0;
		
		if (activityProgress != null) {
			if (activityProgress.getTypeId() == EcConstants.ActivityType.DIALOG_SPEAK.getValue()) {
				for (EcSpokenLine spokenLine : activityProgress.getSpokenLines()) {
					grade += spokenLine.getScore();
				}				
				// An empty spoken-line list divides 0.0 by 0, which yields NaN rather than
				// throwing.
				grade /= activityProgress.getSpokenLines().size();
			}
		}
		return grade;
	}
	
	public static String getLetterGrade(Context context, EcActivityProgress activityProgress) {
		// A new LetterGrade is created and initialized with the context on every call.
		LetterGrade letterutil = new LetterGrade();
		letterutil.init(context);
		
		return letterutil.getLetterGrade(getNumericGrade(activityProgress));
	}

}
