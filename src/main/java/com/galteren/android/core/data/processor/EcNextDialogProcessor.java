package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivityGroup;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseUnit;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogSearch;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class EcNextDialogProcessor extends EcBaseProcessor {

	private Preferences preferences;

	public EcNextDialogProcessor(Context context, EcBaseManager ecBaseManager) {
		super(context, ecBaseManager);

		preferences = new Preferences(context);
	}

	public List<Long> getNextDialogList(Long courseId, EcConstants.SortBy sortBy,
			EcDialog.DifficultyLevel difficultyLevel, EcDialog dialog) throws EcException {
		// dialog must be non-null, since only its id is used.
		return getNextDialogList(courseId, sortBy, difficultyLevel, dialog.getDialogId());
	}

	/**
	 * Given a course id, a sort order, a difficulty level and a dialog id return
	 * the dialog ids that follow that dialog on the list, stopping once 100 or more have been collected.
	 */
	public List<Long> getNextDialogList(Long courseId, EcConstants.SortBy sortBy,
			EcDialog.DifficultyLevel difficultyLevel, long dialogId) throws EcException {

		final int DESIRED_NUMBER_OF_DIALOGS = 100;

		List<Long> nextDialogIdsList = new ArrayList<Long>();

		boolean found = false;
		int page = 0;
		boolean moreData = true;

		long mAcctId = getCurrentUserAccountId();

		// The size check runs only between pages, so one whole page of up to 25 ids is appended
		// past the limit. A start of 76 or more ids can end at up to 124. If dialogId is never
		// seen, every page is fetched until an empty one, and the result is empty.
		while (moreData && nextDialogIdsList.size() < DESIRED_NUMBER_OF_DIALOGS) {

			// Pages of 25 are requested by page number, so page 3 covers positions 75 to 99 of the
			// search.
			String fullDialogSearchKey = EcDialogSearch.createDialogSearchKey(createDialogSearchParameters(mAcctId,
					courseId, sortBy, difficultyLevel, preferences.getSiteLanguage(), page, 25,
					preferences.isFilterCompletedDialogs()));

			List<Long> dialogIdsList = ecContentDb.getNextDialogList(fullDialogSearchKey);

			if (!dialogIdsList.isEmpty()) {
				for (int i = 0; i < dialogIdsList.size(); i++) {
					long nextDialogId = dialogIdsList.get(i);

					// found is tested before the comparison, so the given dialog itself is never
					// added. A later repeat of its id would be added.
					if (found) {
						nextDialogIdsList.add(nextDialogId);
					} else if (nextDialogId == dialogId) {
						found = true;
					}
				}
			} else {
				moreData = false;
			}

			page++;
		}

		return nextDialogIdsList;
	}

	public List<Long> getNextDialogList(long classId, EcDialog.DifficultyLevel difficultyLevel,
			EcConstants.ProgressStatus progressStatus, EcDialogProgress dialogProgress) throws EcException {
		return ecProgressDb.loadDialogIdsProgressMacroRecentDown(dialogProgress, classId, progressStatus, 100);
	}

	public List<Long> getNextDialogList(long courseId, long dialogId) throws EcException {

		List<Long> nextDialogList = new ArrayList<Long>();

		final int DESIRED_NUMBER_OF_DIALOGS = 100;

		// Get the course that this dialog is part of.
		final EcCourse course = ecContentDb.loadCourse(courseId);

		List<EcCourseUnit> courseUnitList = course.getCourseUnits();
		int courseUnitListSize = courseUnitList.size();

		// Sort the list of unit in ascending order
		Collections.sort(courseUnitList, new Comparator<EcCourseUnit>() {
			public int compare(EcCourseUnit cu1, EcCourseUnit cu2) {
				return course.getCourseCourseUnitMatchFor(cu1).getSequence()
						- course.getCourseCourseUnitMatchFor(cu2).getSequence();
			}
		});

		boolean found = false;

		// Traverse the units in the list while there are more units to traverse and we have not found 100 dialogs.
		for (int i = 0; i < courseUnitListSize && nextDialogList.size() < DESIRED_NUMBER_OF_DIALOGS; i++) {
			EcCourseUnit courseUnit = courseUnitList.get(i);

			List<EcActivityGroup> activityGroupsList = courseUnit
					.getActivityGroupsOrderedList();
			int activityGroupListSize = activityGroupsList.size();

			// Traverse the current unit's list of activity groups while there are more activity groups to traverse and
			// we have not found 100 dialogs.
			for (int j = 0; j < activityGroupListSize && nextDialogList.size() < DESIRED_NUMBER_OF_DIALOGS; j++) {

				EcActivityGroup activityGroup = activityGroupsList.get(j);

				// Non-dialog activity groups are skipped and do not count toward the limit.
				if (activityGroup.isDialog()) {
					if (found) {
						nextDialogList.add(activityGroup.getDialogId(context));
					} else if (activityGroup.getDialogId(context) == dialogId) {
						found = true;
					}
				}
			}
		}

		return nextDialogList;
	}

	public List<Long> getNextClassDialogList(long classId, EcDialog.DifficultyLevel difficultyLevel,
			EcConstants.ProgressStatus progressStatus, long dialogId) throws EcException {

		// The session-ordered lookup by progress status is used only when a status is given and
		// the difficulty is ALL. Every other combination filters by difficulty.
		if (progressStatus == null || difficultyLevel != EcDialog.DifficultyLevel.ALL) {
			return getNextClassDialogList(classId, difficultyLevel, dialogId);
		}

		return getNextClassDialogList(classId, progressStatus, dialogId);
	}

	private List<Long> getNextClassDialogList(long classId, EcDialog.DifficultyLevel difficultyLevel, long dialogId)
			throws EcException {

		final int DIALOGS_TO_LOAD = 25;
		final int MIN_DIALOGS_TO_LOAD = 10;

		List<Long> nextDialogIds = new ArrayList<Long>();

		List<Long> classDialogIds = getClassDialogIds(classId, difficultyLevel);

		List<Long> classDialogIdsWithoutProgress = getClassDialogIdsWithoutProgress(classId, classDialogIds);

		// If the dialog with the dialogId is included in the list of dialogs without progress
		// we will use that list to determine what the next dialog will be.
		if (classDialogIdsWithoutProgress.contains(dialogId)) {

			int indexOfCurrentDialog = classDialogIdsWithoutProgress.indexOf(dialogId);

			int startIndex = indexOfCurrentDialog + 1;

			// Check if there are dialogs after the current dialog in the list of dialogs without
			// progress info.
			if (startIndex < classDialogIdsWithoutProgress.size()) {
				// If there are more dialogs create a sublist from the current dialog to the end
				// of the list.
				nextDialogIds = classDialogIdsWithoutProgress.subList(startIndex,
						classDialogIdsWithoutProgress.size());
			}
		}

		// If there are no more dialogs left add dialogs with progress info.
		if (nextDialogIds.isEmpty()) {

			EcDialogProgress dialogProgress = ecProgressDb.loadDialogProgress(dialogId, classId);

			// A dialog with no progress record passes a null session key to the progress query.
			Date progressSessionKey = null;
			if (dialogProgress != null) {
				progressSessionKey = dialogProgress.getSessionTimeKey();
			}

			nextDialogIds = ecProgressDb.loadDialogIdsWithProgressOrderBySession(classId, classDialogIds,
					progressSessionKey, DIALOGS_TO_LOAD);

		} else if (nextDialogIds.size() < MIN_DIALOGS_TO_LOAD) {
			List<Long> dialogIdsWithProgress = ecProgressDb.loadDialogIdsWithProgressOrderBySession(classId,
					classDialogIds, DIALOGS_TO_LOAD);

			nextDialogIds.addAll(dialogIdsWithProgress);
		}

		return nextDialogIds;
	}

	public List<Long> getClassDialogIdsWithoutProgress(long classId, List<Long> dialogIds) throws EcException {
		return ecProgressDb.loadDialogIdsWithoutProgress(classId, dialogIds);
	}

	public List<Long> getNextClassDialogList(long classId, EcConstants.ProgressStatus progressStatus, long dialogId)
			throws EcException {

		final int DIALOGS_TO_LOAD = 25;

		List<Long> classDialogIds = getClassDialogIds(classId);

		// A dialog with no progress record in this class passes a null session key to the progress
		// query.
		EcDialogProgress dialogProgress = ecProgressDb.loadDialogProgress(dialogId, classId);

		Date progressSessionKey = null;
		if (dialogProgress != null) {
			progressSessionKey = dialogProgress.getSessionTimeKey();
		}

		List<Long> nextDialogIds = ecProgressDb.getDialogIdsOrderBySession(classId, classDialogIds,
				progressSessionKey, progressStatus, DIALOGS_TO_LOAD);

		return nextDialogIds;
	}

	/**
	 * 
	 * @param classId - id of the class from which we are loading dialogs.
	 * @return List of ids of the dialogs that match the criteria(for this case difficulty level must be ALL).
	 */
	private List<Long> getClassDialogIds(long classId) throws EcException {
		return getClassDialogIds(classId, EcDialog.DifficultyLevel.ALL);
	}

	/**
	 * 
	 * @return List of ids of the dialogs that match the criteria(difficulty level).
	 */
	private List<Long> getClassDialogIds(long classId, EcDialog.DifficultyLevel difficultyLevel) throws EcException {
		return ecContentDb.getClassDialogIds(classId, difficultyLevel);
	}
}
