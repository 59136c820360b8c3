/*
 * Builds learning-progress events from player and dialog models and hands them to
 * ProgressEventQueue, each tagged with the current account id and a time key. The events cover
 * words, line watching, line speaking, learning sessions and player closing. Every method that
 * queues something returns early when progress sync is disabled in Config. Speak events share
 * static state across calls: the current dialog, a list with the latest points per line, a running
 * points total and the last per-line delta. queueLineSpeakProgressEvent sets the current dialog
 * before getRecordingLineCount reads it.
 */
package com.galteren.android.core.util.progressEvents;

import android.content.Context;

import com.galteren.android.core.account.AccountAccess;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.audio.recognizer.SpeakResult;
import com.galteren.android.core.data.Progress;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.events.ProgressEventQueue;
import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.data.models.Models;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.video.PlayerPM;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ProgressEventQueueHelper {
	private static final int SESSION_TYPE_ID = 1;
	/**
	 * Holds at most one entry per line id, each with the points last reported for that line in the
	 * current dialog.
	 */
	private static List<LinePoint> pointsLineDeltaList = new ArrayList<>();
	private static Models.Dialog currentDialog;
	/**
	 * Running sum of all line deltas; it is kept when the dialog changes or the player closes.
	 */
	private static int pointsTotal = 0;
	private static int pointsLineDelta = 0;
	private static int prevLineId = 0;

	public ProgressEventQueueHelper() {

	}

	/**
	 * Queues one "success" event for a single line word and passes its base word id as the final
	 * argument.
	 */
	public static void queueWordProgressEvent(Context context, PlayerPM playerPM, InternalModels.LineWord lineWord, String status) {
		if(Config.getDisableProgressSync(context)) return;
		InternalModels.BaseWord baseWord = getBaseWord(context, lineWord.getBaseWordId());
		ProgressEventQueue.queueWordEvent(context,
				"player-android",
				status,
				"success",
				AccountAccess.getCurrentAccount(context).getId(),
				getEventTimeKey(context),
				baseWord,
				playerPM.getDialog().getDifficulty(),
				true,
				playerPM.getDialog().getId(),
				0,
				lineWord.getBaseWordId());
	}

	/**
	 * Queues one "success" event for every word of the line and passes each line word's own id as
	 * the final argument.
	 */
	public static void queueWordProgressEvent(Context context, Models.Dialog dialog, InternalModels.Line line, String status) {
		if(Config.getDisableProgressSync(context)) return;
		List<AbstractModel> lineWordModelList = line.getWords(context);
		for (int i = 0; i < lineWordModelList.size(); i++) {
			InternalModels.LineWord lineWord = (InternalModels.LineWord) lineWordModelList.get(i);
			InternalModels.BaseWord baseWord = getBaseWord(context, lineWord.getBaseWordId());
			ProgressEventQueue.queueWordEvent(context,
					"player-android",
					status,
					"success",
					AccountAccess.getCurrentAccount(context).getId(),
					getEventTimeKey(context),
					baseWord,
					dialog.getDifficulty(),
					true,
					dialog.getId(),
					0,
					lineWord.getId());
		}
	}

	/**
	 * For each featured word id, scans the line's words for the line word with that id and queues
	 * one event per match; the break stops the scan after the first match. A null or false
	 * flagLearned reports "failure".
	 */
	public static void queueWordProgressEvent(Context context, PlayerPM playerPM, String status, Boolean flagLearned) {
		if(Config.getDisableProgressSync(context)) return;
		InternalModels.Line currentLine = playerPM.getCurrentLine();
		for (int i = 0; i < currentLine.featuredWords.size(); i++) {
			Integer wordId = currentLine.featuredWords.get(i);
			for (AbstractModel lineWordModel : currentLine.getWords(context)) {
				InternalModels.LineWord lineWord = (InternalModels.LineWord) lineWordModel;
				if (wordId.equals(lineWord.getId())) {
					InternalModels.BaseWord baseWord = getBaseWord(context, lineWord.getBaseWordId());
					String learned = "failure";
					if (flagLearned != null && flagLearned) {
						learned = "success";
					}
					ProgressEventQueue.queueWordEvent(context,
							"player-android",
							status,
							learned,
							AccountAccess.getCurrentAccount(context).getId(),
							getEventTimeKey(context),
							baseWord,
							playerPM.getDialog().getDifficulty(),
							true,
							playerPM.getDialog().getId(),
							0,
							baseWord.getId());
					break;
				}
			}
		}
	}

	/**
	 * Empty body: mode completions are not queued.
	 */
	public static void queueModeCompletion(Context context, int modeId, int lineId, String modeScore) {

	}

	/**
	 * The watched-line count is computed from stored "LineWatchState" progress at the moment of
	 * queuing.
	 */
	public static void queueLineWatchProgressEvent(Context context, Models.Dialog dialog, InternalModels.Line line, boolean watched) {
		if(Config.getDisableProgressSync(context)) return;
		ProgressEventQueue.queueWatchEvent(context,
				getEventTimeKey(context),
				SESSION_TYPE_ID,
				AccountAccess.getCurrentAccount(context).getId(),
				dialog.getId(),
				line.getId(),
				getWatchLineCount(context, dialog),
				watched,
				getClassIds(context),
				new int[0],
				line.getId());
	}

	public static void queueLineSpeakProgressEvent(Context context, SpeakResult speakResult, Models.Dialog dialog, int lineId, int maxPoints, int lineProgress, String instance) {
		if(Config.getDisableProgressSync(context)) return;
		// A different dialog clears the per-line points list, so every line of the new dialog
		// starts with no prior points.
		if(getCurrentDialog() == null || getCurrentDialog().getId() != dialog.getId()) {
			setCurrentDialog(dialog);
			pointsLineDeltaList.clear();
		}

		// A score without linePoints counts as 0 points.
		final int maxLinePoints = speakResult.getScore().linePoints != null ? speakResult.getScore().linePoints : 0;
		LinePoint linePoint = new LinePoint(lineId, maxLinePoints);
		if(isPointsLineDeltaAlreadyAdded(linePoint)) {
			LinePoint listLineDelta = getLineDeltaFromList(linePoint);
			int lineDelta = linePoint.getLinePoint() - listLineDelta.getLinePoint();
			setPointsLineDelta(lineDelta);

			// The old entry is replaced by the new LinePoint, so the list keeps exactly one entry
			// for this line holding the latest points.
			if(pointsLineDeltaList.remove(listLineDelta)) {
				listLineDelta.setLinePoint(maxLinePoints);
				listLineDelta.setLineId(lineId);
				pointsLineDeltaList.add(linePoint);
			}
		} else {
			pointsLineDeltaList.add(linePoint);
			setPointsLineDelta(maxLinePoints);
		}
		// The total grows by the delta, so it tracks the sum of the latest points per line rather
		// than every attempt.
		setPointsTotal(getPointsTotal() + getPointsLineDelta());

		ProgressEventQueue.queueSpeakEvent(context,
				speakResult.getScore().lineScore,
				speakResult.getServer().publicDNS,
				AccountAccess.getCurrentAccount(context).getId(),
				speakResult.getServer().instance,
				getSessionTimeKey(context),
				getRecordingLineCount(context),
				speakResult.getScore().linePoints,
				isRecordingComplete(lineProgress),
				getPointsTotal(),
				speakResult.getRequest().sessionLineTimeKey,
				speakResult.getMeta().xmlUrl,
				getPointsLineDelta(),
				getCurrentDialog().getId(),
				SESSION_TYPE_ID,
				lineId,
				speakResult.getScore().maxPoints,
				speakResult.getScore().warningCode,
				speakResult.getScore().errorCode,
				speakResult.getScore().rejectionCode,
				instance,
				getClassIds(context),
				new int[0],
				speakResult.getResponseTime(),
				lineId);
	}

	public static void queueSessionDialogStart(Context context, int dialogId) {
	}

	public static void queueSessionLearn(Context context, Integer learnWordsCount, int dialogId, int dialogProgress) {
		if(Config.getDisableProgressSync(context)) return;
		ProgressEventQueue.queueSessionLearnEvent(context,
				getSessionTimeKey(context),
				SESSION_TYPE_ID,
				AccountAccess.getCurrentAccount(context).getId(),
				dialogId,
				isLearningComplete(dialogProgress),
				learnWordsCount,
				getClassIds(context),
				new int[0],
				dialogId);

	}

	public static void queueSessionPlayerClosed(Context context) {
		if(Config.getDisableProgressSync(context)) return;
		Preferences preferences = new Preferences(context);
		ProgressEventQueue.queuePlayerClosed(context,
				getEventTimeKey(context),
				AccountAccess.getCurrentAccount(context).getId(),
				preferences.getLanguage());
		// Clears only the per-line list; the current dialog and points total stay as they were.
		pointsLineDeltaList.clear();
	}

	/**
	 * Counts the current dialog's lines that have a stored "LineSpeakStatus" progress; this
	 * depends on currentDialog being set.
	 */
	private static int getRecordingLineCount(Context context) {
		List<AbstractModel> lineModelList = getCurrentDialog().getLines(context);
		int recordedLineCount = 0;
		for (int i = 0; i < lineModelList.size() ; i++) {
			if(Progress.getProgress(context, lineModelList.get(i), "LineSpeakStatus") != null) {
				recordedLineCount += 1;
			}
		}
		return recordedLineCount;
	}

	private static int getWatchLineCount(Context context, Models.Dialog dialog) {
		List<AbstractModel> lineModelList = dialog.getLines(context);
		int watchLineCount = 0;
		for (int i = 0; i < lineModelList.size(); i++) {
			if(Progress.getProgress(context, lineModelList.get(i), "LineWatchState") != null) {
				watchLineCount += 1;
			}
		}
		return watchLineCount;
	}

	private static InternalModels.BaseWord getBaseWord(Context context, int baseWordId) {
		ReflectionDB db = ReflectionDB.getInstance(context);
		return (InternalModels.BaseWord) db.retrieveById(InternalModels.BaseWord.class, baseWordId);
	}

	/**
	 * Copies the account's class ids into an int array; a null list gives an empty array.
	 */
	private static int[] getClassIds(Context context) {
		int[] ids;
		List<Integer> classIdList = AccountAccess.getCurrentAccount(context).getClassList();
		if(classIdList != null) {
			ids = new int[classIdList.size()];
			for (int i = 0; i < classIdList.size(); i++) {
				ids[i] = classIdList.get(i);
			}
		} else {
			ids = new int[0];
		}
		return ids;
	}

	/**
	 * Case-insensitive lookup: WATCH gives 10, LEARN 20, SPEAK 30 and any other name 0.
	 */
	private static int getActivityPoints(String activityName) {
		if(activityName.equalsIgnoreCase("WATCH")) {
			return 10;
		} else if(activityName.equalsIgnoreCase("LEARN")) {
			return 20;
		} else if(activityName.equalsIgnoreCase("SPEAK")) {
			return 30;
		}
		return 0;
	}

	/**
	 * A stored key is parsed and reformatted with the same pattern. When no key is stored, the
	 * current event time key is used; when the key fails to parse, 0 is formatted instead.
	 */
	private static String getSessionTimeKey(Context context) {
		Preferences preferences = new Preferences(context);
		// This stays 0 when parsing fails, and that value is formatted on return.
		Long sessionTimeKey = 0L;
		if(preferences.getSessionTimeKey() == null) {
			return getEventTimeKey(context);
		} else {
			try {
				sessionTimeKey = ECStringUtils.getDateLong(preferences.getSessionTimeKey(), "yyyyMMddHHmmssSSS");
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return ECStringUtils.formatLongToDate(sessionTimeKey, "yyyyMMddHHmmssSSS");
	}

	private static String getEventTimeKey(Context context) {
		// Each call produces a new time key, so events queued in one method call can carry
		// different keys.
		return ECStringUtils.getSynchronizedDateString(context, "yyyyMMddHHmmssSSS");
	}

	private static int getPointsTotal() {
		return pointsTotal;
	}

	private static void setPointsTotal(int pointsTotal) {
		ProgressEventQueueHelper.pointsTotal = pointsTotal;
	}

	private static Models.Dialog getCurrentDialog() {
		return currentDialog;
	}

	private static void setCurrentDialog(Models.Dialog currentDialog) {
		ProgressEventQueueHelper.currentDialog = currentDialog;
	}

	public static int getPrevLineId() {
		return prevLineId;
	}

	public static void setPrevLineId(int prevLineId) {
		ProgressEventQueueHelper.prevLineId = prevLineId;
	}

	public static int getPointsLineDelta() {
		return pointsLineDelta;
	}

	public static void setPointsLineDelta(int pointsLineDelta) {
		ProgressEventQueueHelper.pointsLineDelta = pointsLineDelta;
	}

	/**
	 * Matches on line id only, ignoring the points value.
	 */
	private static boolean isPointsLineDeltaAlreadyAdded(LinePoint linePoint) {
		for (LinePoint point : pointsLineDeltaList) {
			if(point.getLineId() == linePoint.getLineId()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null when no entry matches; the speak method calls it only after
	 * isPointsLineDeltaAlreadyAdded returned true.
	 */
	private static LinePoint getLineDeltaFromList(LinePoint linePoint) {
		for (LinePoint point : pointsLineDeltaList){
			if(point.getLineId() == linePoint.getLineId()) {
				return point;
			}
		}
		return null;
	}

	/**
	 * Only exactly 100 counts as complete, so 99 or anything above 100 does not.
	 */
	private static boolean isLearningComplete(int dialogProgress) {
		return dialogProgress == 100;
	}

	private static boolean isRecordingComplete(int dialogProgress) {
		return dialogProgress == 100;
	}


	/**
	 * Mutable pair of line id and the points last reported for that line.
	 */
	public static class LinePoint {
		private int lineId;
		private int linePoint;

		public LinePoint(int lineId, int linePoint) {
			setLineId(lineId);
			setLinePoint(linePoint);
		}

		public int getLineId() {
			return lineId;
		}

		public void setLineId(int lineId) {
			this.lineId = lineId;
		}

		public int getLinePoint() {
			return linePoint;
		}

		public void setLinePoint(int linePoint) {
			this.linePoint = linePoint;
		}
	}
}
