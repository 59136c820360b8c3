/*
 * Turns server progress JSON into stored progress records for courses, units, activities and
 * dialogs. Each entry point loads or creates the record for the IDs in the JSON, through
 * EcProgressDaoHelper or a local loader. It applies the JSON's completed, started, progress and
 * sessionTimeKey fields, saves the record through EcProgressDb and returns it. Unit updates also
 * link the unit to its course record and, by default, update each entry of the unit's activities
 * array and link it to the unit. A match row is only inserted when the parent finds none for that
 * child, after which the parent's matches are reset.
 */
package com.galteren.android.core.data.processor;

import android.util.Log;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcCourseProgress;
import com.galteren.android.core.data.db.progress.EcCourseUnitActivityProgressMatch;
import com.galteren.android.core.data.db.progress.EcCourseUnitProgress;
import com.galteren.android.core.data.db.progress.EcCourseUnitProgressMatch;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
class EcProgressRestToDao {
	/**
	 * JSON keys read from the server's progress objects.
	 */
	static final String COURSE_ID = "courseID";
	static final String UNIT_ID = "unitID";
	static final String SEQUENCE = "sequence";
	static final String ACTIVITIES = "activities";
	static final String ACTIVITY_ID = "activityID";
	static final String ACTIVITY_TYPE_ID = "activityTypeID";
	static final String HASH = "hash";
	static final String SESSION_TIME_KEY = "sessionTimeKey";
	static final String DIALOG_ID = "dialogID";
	static final String PROGRESS = "progress"; // [0 - 1.0]
	static final String COMPLETED = "completed"; // true/false
	static final String TOTAL_POINTS = "totalPoints";
	static final String STARTED = "started"; // result is a boolean

	/**
	 * Keeps the course record even when its progress is exactly 0, so this overload never returns
	 * null.
	 */
	static EcCourseProgress getUpdatedCourseProgressFromJson(EcProgressDb db, JSONObject courseJson, long accountId)
			throws EcException, JSONException {
		return getUpdatedCourseProgressFromJson(db, courseJson, accountId, false);
	}

	/**
	 * Throws JSONException if courseID is missing. With deleteIfEmpty true, a progress of exactly
	 * 0.0 deletes the record and returns null, so callers must handle null.
	 */
	static EcCourseProgress getUpdatedCourseProgressFromJson(EcProgressDb db, JSONObject courseJson, long accountId,
			boolean deleteIfEmpty) throws EcException, JSONException {
		EcCourseProgress courseProgress = EcProgressDaoHelper.getOrCreateCourseProgress(db,
				courseJson.getLong(COURSE_ID), accountId);

		return updateCourseProgressWithJson(db, courseProgress, courseJson, deleteIfEmpty);
	}

	private static EcCourseProgress updateCourseProgressWithJson(EcProgressDb db, EcCourseProgress courseProgress,
			JSONObject json, boolean deleteIfEmpty) throws JSONException {
		// Completed wins over started; if neither flag is true, the stored status is left as it
		// was.
		if (json.has(COMPLETED) && json.getBoolean(COMPLETED)) {
			courseProgress.setProgressStatus(EcConstants.ProgressStatus.COMPLETED.getValue());
		} else if (json.has(STARTED) && json.getBoolean(STARTED)) {
			courseProgress.setProgressStatus(EcConstants.ProgressStatus.STARTED.getValue());
		}

		// A present progress value then overrides the flag-based status: completed=true with
		// progress 0.5 ends as STARTED.
		if (json.has(PROGRESS)) {
			double result = json.getDouble(PROGRESS);

			if (Double.compare(result, 1.0) == 0) {
				// a progress of 1.0 also means completed
				courseProgress.setProgressStatus(EcConstants.ProgressStatus.COMPLETED.getValue());
			} else {
				courseProgress.setProgressStatus(EcConstants.ProgressStatus.STARTED.getValue());
			}
			
			// Example: 0.004 becomes 0.01, so it is not shown as 0%.
			if (Double.compare(result, 0.01) < 0 && Double.compare(result, 0.0) != 0) {
				// ensure any progress not equal to zero does not show as 0%
				result = 0.01d;
			} else if (Double.compare(result, 0.0) == 0) {
				// Deleting returns before the session time key is read or the record is saved.
				if (deleteIfEmpty) {
					courseProgress.delete();
					return null;
				}
			}
			courseProgress.setProgress(result);
		} else {
			// A missing progress key resets stored progress to 0.0, while the status set from the
			// flags stays.
			courseProgress.setProgress(0.0); // init at zero
		}

		// if there is a session time key in the JSON then use it
		if (json.has(SESSION_TIME_KEY)) {
			try {
				// A value of 0 means no session time. Any other value is parsed as the 17 digits
				// of yyyyMMddHHmmssSSS. A non-numeric value makes getLong throw a JSONException
				// that is not caught here. A ParseException is only logged, and the old key is
				// kept.
				if (json.getLong(SESSION_TIME_KEY) != 0) {
					// A new formatter is built on each call and uses the device's default time
					// zone.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
					Date sessionTimeKey = sdf.parse(json.getString(SESSION_TIME_KEY));
					courseProgress.setSessionTimeKey(sessionTimeKey);
				}
			} catch (ParseException e) {
				e.printStackTrace();
				// Logs the whole JSON text, rendered through New Relic's instrumented toString.
				Log.e(EcProgressRestToDao.class.getSimpleName(),
						"Error on json: " + (!(json instanceof JSONObject) ? json.toString()
								: JSONObjectInstrumentation.toString(json)));
			}
		}

		// Saved whether or not any field changed.
		db.updateCourseProgress(courseProgress);

		return courseProgress;
	}

	/**
	 * Includes activities by default, so unitJson must carry an activities array.
	 */
	static EcCourseUnitProgress getUpdatedCourseUnitProgressFromJson(EcProgressDb db, JSONObject unitJson, long courseId,
			long accountId) throws EcException, JSONException {
		return getUpdatedCourseUnitProgressFromJson(db, unitJson, courseId, accountId, true);
	}

	/**
	 * Order: the unit record is updated and saved first, then the course record is loaded or
	 * created and linked, then the activities are handled. The course's own progress is not
	 * changed by unit JSON.
	 */
	static EcCourseUnitProgress getUpdatedCourseUnitProgressFromJson(EcProgressDb db, JSONObject unitJson, long courseId,
			long accountId, boolean includeActivities) throws EcException, JSONException {
		EcCourseUnitProgress unitProgress = getOrCreateCourseUnitProgress(db, courseId, unitJson.getLong(UNIT_ID),
				accountId);

		unitProgress = updateCourseUnitProgressWithJson(db, unitProgress, unitJson);

		EcCourseProgress courseProgress = EcProgressDaoHelper.getOrCreateCourseProgress(db, courseId, accountId);
		// associate
		createCourseUnitProgressMatch(db, courseProgress, unitProgress);
		
		if (includeActivities) {
			// A missing activities array throws here, after the unit and its course link are
			// already saved.
			createCourseUnitActivityProgressMatchFromJson(db, unitProgress, unitJson.getJSONArray(ACTIVITIES), accountId);
		}

		return unitProgress;
	}

	private static void createCourseUnitActivityProgressMatchFromJson(EcProgressDb db, EcCourseUnitProgress unitProgress,
			JSONArray activities, long accountId) throws JSONException, EcException {
		// Activities are handled in array order, and an empty array does nothing. A failure
		// partway leaves the earlier activities saved and linked.
		for (int i = 0; i < activities.length(); i++) {
			JSONObject json = activities.getJSONObject(i);

			EcActivityProgress activityProgress = getUpdatedActivityProgressFromJson(db, json, accountId);

			createCourseUnitActivityProgressMatch(db, unitProgress, activityProgress);
		}

	}

	/**
	 * Looks up or creates the record by activityID, activityTypeID and account, then applies the
	 * JSON's status to it and to every other stored record of that activity.
	 */
	static EcActivityProgress getUpdatedActivityProgressFromJson(EcProgressDb db, JSONObject json, long accountId)
			throws JSONException, EcException {
		EcActivityProgress activityProgress = null;
		long activityId = json.getLong(ACTIVITY_ID);

		activityProgress = EcProgressDaoHelper.getOrCreateActivityProgress(db, activityId,
				json.getInt(ACTIVITY_TYPE_ID), accountId);

		activityProgress = updateActivityProgressFromJson(db, activityProgress, json);

		// also bring every other locally stored progress of this activity up to date
		updateEcActivityProgress(db, accountId, activityId, json);
		
		return activityProgress;
	}

	private static EcActivityProgress updateActivityProgressFromJson(EcProgressDb db, EcActivityProgress activityProgress,
			JSONObject json) throws JSONException {

		// Stays NOT_STARTED when neither flag is true.
		EcConstants.ProgressStatus status = EcConstants.ProgressStatus.NOT_STARTED;

		if (json.has(COMPLETED) && json.getBoolean(COMPLETED)) {
			status = EcConstants.ProgressStatus.COMPLETED;
		} else if (json.has(STARTED) && json.getBoolean(STARTED)) {
			status = EcConstants.ProgressStatus.STARTED;
		}

		// we should not overwrite locally stored activity progress state
        if (activityProgress.getProgressStatus() != null) {
            // Status only moves to a higher value, never lower: a stored STARTED with
            // completed=true in the JSON moves up, but the reverse is ignored. A stored null
            // status is left null.
            if (activityProgress.getProgressStatus() < status.getValue()) {
                activityProgress.setProgressStatus(status.getValue());
            }
        }

		// Saved even when the status was not raised.
		db.updateActivityProgress(activityProgress);
		return activityProgress;
	}

	/**
	 * Applies the same raise-only rule to every stored record for this activity and account, which
	 * includes the one just updated. A null list does nothing.
	 */
	private static void updateEcActivityProgress(EcProgressDb db, long accountId, long activityId, JSONObject json) throws EcException, JSONException {
		List<EcActivityProgress> activityProgresses = db.loadActivityProgresses(activityId, accountId);
		
		if (activityProgresses != null) {
			for (EcActivityProgress activityProgress : activityProgresses) {
				
				// The status is recomputed from the same JSON for each record.
				EcConstants.ProgressStatus status = EcConstants.ProgressStatus.NOT_STARTED;

				if (json.has(COMPLETED) && json.getBoolean(COMPLETED)) {
					status = EcConstants.ProgressStatus.COMPLETED;
				} else if (json.has(STARTED) && json.getBoolean(STARTED)) {
					status = EcConstants.ProgressStatus.STARTED;
				}

		        if (activityProgress.getProgressStatus() != null) {
		            if (activityProgress.getProgressStatus() < status.getValue()) {
		                activityProgress.setProgressStatus(status.getValue());
		            }
		        }

		        db.updateActivityProgress(activityProgress);
			}
		}

	}
	
	/**
	 * Inserts a link only when the unit has none for this activity, so repeated syncs do not add
	 * duplicate rows. After inserting, it clears the unit's held matches.
	 */
	private static void createCourseUnitActivityProgressMatch(EcProgressDb db, EcCourseUnitProgress courseUnitProgress,
			EcActivityProgress activityProgress) {
		
		EcCourseUnitActivityProgressMatch match = courseUnitProgress
				.getCourseUnitActivityProgressMatchFor(activityProgress);
		if (match == null) {
			match = new EcCourseUnitActivityProgressMatch();
			// Both IDs come from records already saved by the load-or-create steps.
			match.setCourseUnitProgressId(courseUnitProgress.getCourseUnitProgressId());
			match.setActivityProgressId(activityProgress.getActivityProgressId());

			db.upsertCourseUnitActivityProgressMatch(match);

			courseUnitProgress.resetCourseUnitActivityProgressMatches();
		}
	}

	/**
	 * Same pattern as the activity link, one level up: links the unit to its course once and then
	 * clears the course's held matches.
	 */
	private static void createCourseUnitProgressMatch(EcProgressDb db, EcCourseProgress courseProgress,
			EcCourseUnitProgress unitProgress) {
		EcCourseUnitProgressMatch match = courseProgress.getCourseUnitProgressMatchFor(unitProgress);
		if (match == null) {
			match = new EcCourseUnitProgressMatch();
			match.setCourseProgressId(courseProgress.getCourseProgressId());
			match.setCourseUnitProgressId(unitProgress.getCourseUnitProgressId());

			db.upsertCourseUnitProgressMatch(match);

			// we need to clear the matches since a change has occurred
			courseProgress.resetCourseUnitProgressMatches();
		}
	}

	/**
	 * Units take only the two flags, with no numeric progress. With neither flag true, the stored
	 * status stays.
	 */
	private static EcCourseUnitProgress updateCourseUnitProgressWithJson(EcProgressDb db,
			EcCourseUnitProgress courseUnitProgress, JSONObject json) throws JSONException {
		if (json.has(COMPLETED) && json.getBoolean(COMPLETED)) {
			courseUnitProgress.setProgressStatus(EcConstants.ProgressStatus.COMPLETED.getValue());
		} else if (json.has(STARTED) && json.getBoolean(STARTED)) {
			courseUnitProgress.setProgressStatus(EcConstants.ProgressStatus.STARTED.getValue());
		}

		db.updateCourseUnitProgress(courseUnitProgress);
		return courseUnitProgress;
	}

	/**
	 * Looks up by unit, course and account, and creates a record when none is found.
	 */
	private static EcCourseUnitProgress getOrCreateCourseUnitProgress(EcProgressDb db, long courseId, long unitId,
			long accountId) throws EcException {
		EcCourseUnitProgress courseUnitProgress = null;
		courseUnitProgress = db.loadCourseUnitProgress(unitId, courseId, accountId);

		if (courseUnitProgress == null) {
			courseUnitProgress = createCourseUnitProgress(db, unitId, courseId, accountId);
		}

		return courseUnitProgress;
	}

	/**
	 * A new unit starts as NOT_STARTED and is upserted at once, so it has an ID for the match
	 * rows.
	 */
	private static EcCourseUnitProgress createCourseUnitProgress(EcProgressDb db, long unitId, long courseId,
			long accountId) {
		EcCourseUnitProgress courseUnitProgress = new EcCourseUnitProgress();

		courseUnitProgress.setUnitId(unitId);
		courseUnitProgress.setCourseId(courseId);
		courseUnitProgress.setAccountId(accountId);
		courseUnitProgress.setProgressStatus(EcConstants.ProgressStatus.NOT_STARTED.getValue());
		// upsert will create the course unit if needed
		db.upsertCourseUnitProgress(courseUnitProgress);
		return courseUnitProgress;
	}

	/**
	 * Throws JSONException if dialogID is missing. Later JSON errors are swallowed in
	 * updateDialogProgressWithJson.
	 */
	static EcDialogProgress getUpdatedDialogProgressFromJson(EcProgressDb db, JSONObject dialogJson, long accountId)
			throws EcException, JSONException {
		EcDialogProgress dialogProgress = null;
		long dialogId = dialogJson.getLong(DIALOG_ID);

		// create the dialog progress (if not exists already) and populate the
		// data base with it
		dialogProgress = EcProgressDaoHelper.getOrCreateDialogProgress(db, dialogId, accountId);

		dialogProgress = updateDialogProgressWithJson(db, dialogProgress, dialogJson);

		return dialogProgress;
	}

	private static EcDialogProgress updateDialogProgressWithJson(EcProgressDb db, EcDialogProgress dialogProgress,
			JSONObject dialogJson) {
		try {
			// When progress is present, sessionTimeKey is required. If it is missing, getLong
			// throws before anything is set, the catch below skips the hash and the save, and the
			// record comes back unchanged.
			if (dialogJson.has(PROGRESS)) {
				double result = dialogJson.getDouble(PROGRESS);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
				// Unlike the course path, a value of 0 is not skipped. The key is read as a long
				// and turned back into digits for parsing.
				Date sessionTimeKey = sdf.parse(Long.toString(dialogJson.getLong(SESSION_TIME_KEY)));
				dialogProgress.setSessionTimeKey(sessionTimeKey);
				dialogProgress.setProgress(result);
				// The strategy derives the status from the new progress and returns the record
				// that is saved below.
				dialogProgress = new EcDialogProgressStatusStrategy(dialogProgress).computeProgressStatus();
			}
			if (dialogJson.has(HASH)) {
				dialogProgress.setHash(dialogJson.getLong(HASH));
			}
			// JSON and parse errors are only printed, never thrown, so callers cannot tell that
			// the save was skipped.
			db.updateDialogProgress(dialogProgress);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dialogProgress;
	}
}
