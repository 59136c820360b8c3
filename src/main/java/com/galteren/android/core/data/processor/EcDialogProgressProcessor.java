/*
 * Loads a learner's dialog progress from the local progress database and, for any account other
 * than 0, refreshes it from the report card service. The refresh builds query parameters and
 * fetches the progress JSON. It then downloads every speaking-result XML in parallel into a map
 * keyed by URL, and hands the JSON, the map and an optional learned-words array to a transaction
 * object. Inside one database transaction that object merges watch, learn and speak activity
 * progress into existing rows, down to lines, words, phonemes and question answers, then links
 * each activity to the dialog and computes the dialog's status. Certain HTTP error codes keep the
 * passed-in cached progress or re-read the cache instead of failing.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcException.Code;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcDialogActivityProgressMatch;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.db.progress.EcLearnedLine;
import com.galteren.android.core.data.db.progress.EcLearnedWord;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcSpokenPhoneme;
import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.data.db.progress.EcWatchedComprehensionQuestion;
import com.galteren.android.core.data.db.progress.EcWatchedLine;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.speakresult.SpeakResult;
import com.galteren.android.core.speakresult.SpeakResultPhoneme;
import com.galteren.android.core.speakresult.SpeakResultWord;
import com.galteren.android.core.speakresult.SpeakResultXmlProcessor;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.ActivityType;
import com.galteren.android.core.util.EcConstants.ProgressStatus;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.EcConstants.RecognizerType;
import com.galteren.android.core.util.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Storage goes through ecProgressDb and network reads through ecReportCardService; neither field
 * is declared in this class, and the same pair is used by every path below.
 */
public class EcDialogProgressProcessor extends EcProgressProcessor {

	public EcDialogProgressProcessor(Context context, EcBaseManager ecBaseManager) {
		super(context, ecBaseManager);
	}

	public long countCompletedDialogs(long accountId) {
		return ecProgressDb.countCompletedDialogs(accountId);
	}

	/**
	 * A single database count that covers both started and completed activities for the account.
	 */
	public long getStarteAndCompletedActivityCount(long accountId) {
		return ecProgressDb.countCompletedAndStartedActivity(accountId);
	}

	/**
	 * Loads the dialog progress stored in the database.
	 */
	public EcDialogProgress clearDialogProgress(EcDialog ecDialog,
			long accountId) throws EcException {
		// Runs the same single-dialog query as loadDialogProgressFromCache, keyed by the dialog's
		// id and the account.
		return ecProgressDb.loadDialogProgress(ecDialog.getDialogId(),
				accountId);
	}

	public EcDialogProgress loadDialogProgressFromCache(EcDialog ecDialog,
			long accountId) throws EcException {
		return loadDialogProgressFromCache(ecDialog.getDialogId(), accountId);
	}

	/**
	 * Reads the local database only; no request is made.
	 */
	public EcDialogProgress loadDialogProgressFromCache(long dialogId,
			long accountId) throws EcException {
		return ecProgressDb.loadDialogProgress(dialogId, accountId);
	}
	
	/**
	 * Batch form of the lookup above, returning one list for all given dialog ids.
	 */
	public List<EcDialogProgress> loadDialogProgressFromCache(List<Long> dialogIds, long accountId) {
		return ecProgressDb.loadDialogProgress(dialogIds, accountId);
	}
	
	public EcDialogProgress loadDialogProgress(EcDialog ecDialog, long accountId, Long groupMemberId) throws EcException {
		// The cached row is read first so its hash can go into the request and so it can be
		// returned unchanged if the server reports no change.
		EcDialogProgress dialogProgress = ecProgressDb.loadDialogProgress(ecDialog.getDialogId(), accountId);
		
		// Account id 0 has no progress on the server.
		if (accountId == 0L)
			return dialogProgress;

		// The cached row is handed on, possibly stale, and is replaced by whatever the network
		// path persists.
		return loadDialogProgressFromNetwork(dialogProgress, ecDialog, accountId, groupMemberId);
	}

	/**
	 * Same flow as loadDialogProgress, except the network step below also fetches the account's
	 * learned words before persisting.
	 */
	public EcDialogProgress loadCompleteDialogProgress(EcDialog ecDialog, long accountId, Long groupMemberId) throws EcException {
		EcDialogProgress dialogProgress = ecProgressDb.loadDialogProgress(ecDialog.getDialogId(), accountId);
		
		// Account id 0 has no progress on the server.
		if (accountId == 0L)
			return dialogProgress;

		return loadDialogProgressCompleteFromNetwork(dialogProgress, ecDialog, accountId, groupMemberId);
	}

	
	/**
	 * Fetches, parses and persists in that order. Downloads of speak results must finish before
	 * the transaction, because the transaction fails a spoken line whose XML result is missing
	 * from the map. The caught codes decide whether the caller gets the persisted result, the
	 * passed-in row or a fresh cache read.
	 */
	private EcDialogProgress loadDialogProgressFromNetwork(EcDialogProgress ecDialogProgress, EcDialog ecDialog, long accountId, Long groupMemberId) throws EcException {
		checkNonAnonymousAccountRequired();
		
		// The activity types requested are the CSV of all dialog activity types, so watch, learn
		// and speak progress come back in one response.
		Map<QueryParamKey, String> queryMap = createDialogProgressParameters(ecDialogProgress, ecDialog, accountId, ActivityType.getDialogActivityTypesValueCsv(), groupMemberId);

		try {
			JSONObject dialogProgressJson = getDialogProgressJsonFromNetwork(queryMap);

			// A null response becomes an ASSERT EcException; ASSERT is not among the codes handled
			// in the catch below, so it is rethrown to the caller.
			if (dialogProgressJson == null)
				throw new EcException(Code.ASSERT, "Unable to retrieve dialog progress from network.");
				
			Map<String, SpeakResult> speakResults = getSpeakResultXml(dialogProgressJson);
			
			// A null learned-words array means learned lines are built only from the dialog JSON
			// itself.
			EcDialogProgressPersistTx persistTx = new EcDialogProgressPersistTx(ecDialogProgress, dialogProgressJson, null, accountId, speakResults);
			// callInTx runs the transaction's call() method, and its result replaces the cached
			// row held in this variable.
			ecDialogProgress = ecProgressDb.callInTx(persistTx);
			
			// True only when a dialog object is present and it has at least one line.
			boolean ecDialogHasContent = ecDialog != null && !ecDialog.getLines().isEmpty();

			EcProgressManager progressManager = EcProgressManager.getInstance();
			progressManager.computeDialogProgress(context, ecDialogProgress, ecDialog, ecDialogHasContent, true);
		} catch (EcException ecException) {
			// Empty-200 and 304 responses keep the row passed in, for example the cached progress,
			// unchanged. A 500 or 503 re-reads the database for this dialog and account. Any other
			// code, including the ASSERT above, propagates.
			if (ecException.getCode() == Code.HTTP_200_BUT_EMPTY || ecException.getCode() == Code.HTTP_304_NOT_MODIFIED) {
				;
			} else if (ecException.getCode() == Code.HTTP_500_SERVER_ERROR || ecException.getCode() == Code.HTTP_503_SERVICE_UNAVAILABLE) {
				ecDialogProgress = loadDialogProgressFromCache(ecDialog, accountId);
			} else {
				throw ecException;
			}
		}

		return ecDialogProgress;
	}
	
	/**
	 * Differs from loadDialogProgressFromNetwork only by the learned-words fetch. That fetch is
	 * keyed by the learn activity id found in the response.
	 */
	private EcDialogProgress loadDialogProgressCompleteFromNetwork(EcDialogProgress ecDialogProgress, EcDialog ecDialog, long accountId, Long groupMemberId) throws EcException {
		checkNonAnonymousAccountRequired();
		
		Map<QueryParamKey, String> queryMap = createDialogProgressParameters(ecDialogProgress, ecDialog, accountId, ActivityType.getDialogActivityTypesValueCsv(), groupMemberId);

		try {
			JSONObject dialogProgressJson = getDialogProgressJsonFromNetwork(queryMap);
			
			if (dialogProgressJson == null)
				throw new EcException(Code.ASSERT, "Unable to retrieve dialog progress from network.");

			// GET LEARNED WORDS FROM REPORT CARD SERVICE
			JSONArray accountLearnedWords = null;
			// Null when the response has no learn activity, in which case no learned-words request
			// is made.
			Long learnActivityId = getLearnActivityId(dialogProgressJson);

			if (learnActivityId != null) {
				// A failure here is printed and ignored, so persistence continues with a null
				// array, exactly as in the plain network path.
				try {
					accountLearnedWords = ecReportCardService.getAccountLearnedWords(accountId, learnActivityId);
				} catch (EcException ex) {
					// TODO : Handle the exception properly here.
					ex.printStackTrace();
				}
			}

			Map<String, SpeakResult> speakResults = getSpeakResultXml(dialogProgressJson);
			
			EcDialogProgressPersistTx persistTx = new EcDialogProgressPersistTx(ecDialogProgress, dialogProgressJson, accountLearnedWords, accountId, speakResults);
			ecDialogProgress = ecProgressDb.callInTx(persistTx);
			
			boolean ecDialogHasContent = ecDialog != null && !ecDialog.getLines().isEmpty();

			EcProgressManager progressManager = EcProgressManager.getInstance();
			progressManager.computeDialogProgress(context, ecDialogProgress, ecDialog, ecDialogHasContent, true);
		} catch (EcException ecException) {
			if (ecException.getCode() == Code.HTTP_200_BUT_EMPTY || ecException.getCode() == Code.HTTP_304_NOT_MODIFIED) {
				;
			} else if (ecException.getCode() == Code.HTTP_500_SERVER_ERROR || ecException.getCode() == Code.HTTP_503_SERVICE_UNAVAILABLE) {
				ecDialogProgress = loadDialogProgressFromCache(ecDialog, accountId);
			} else {
				throw ecException;
			}
		}

		return ecDialogProgress;
	}
	
	/**
	 * Scans the activities array for the first entry whose activityTypeID equals the DIALOG_LEARN
	 * value and returns its activityID. For example, activities of a watch entry followed by a
	 * learn entry with activityID 42 give 42. With no activities key, no learn entry, or malformed
	 * JSON (the exception is printed), the result is null.
	 */
	private Long getLearnActivityId(JSONObject dialogProgressJson) {
		Long activityId = null;
		try {

			if (dialogProgressJson.has("activities")) {
				JSONArray activitiesJson = dialogProgressJson.getJSONArray("activities");
				for (int i = 0; i < activitiesJson.length(); i++) {
					JSONObject activityJson = activitiesJson.getJSONObject(i);
					if (activityJson.has("activityTypeID") && activityJson.getInt("activityTypeID") == ActivityType.DIALOG_LEARN.getValue()) {
						activityId = activityJson.getLong("activityID");
						break;
					}
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return activityId;
	}

	/**
	 * Queues one download per spoken line of every activity whose activityTypeID is 11 and that
	 * has spokenDialogLines, each keyed by its recognitionResultXmlURL. Results land in the
	 * returned map as tasks finish. An interrupt while waiting is reported as non-fatal and the
	 * map is returned with whatever entries it holds.
	 */
	private Map<String, SpeakResult> getSpeakResultXml(
			JSONObject ecDialogProgressJson) throws EcException {
		
		Map<String, SpeakResult> speakResults = new HashMap<String, SpeakResult>();

		try {
			// A new pool is created on each call, so at most five downloads run at once.
			ExecutorService executor = Executors.newFixedThreadPool(5);
			if (ecDialogProgressJson.has("activities")) {
				
				JSONArray activitiesJson = ecDialogProgressJson.getJSONArray("activities");
				for (int i = 0; i < activitiesJson.length(); i++) {
					JSONObject activityJson = activitiesJson.getJSONObject(i);
					if (activityJson.getLong("activityTypeID") == 11L && activityJson.has("spokenDialogLines")) {
						JSONArray spokenDialogLinesJson = activityJson.getJSONArray("spokenDialogLines");
						for (int j = 0; j < spokenDialogLinesJson.length(); j++) {
							JSONObject spokenDialogLineJson = spokenDialogLinesJson.getJSONObject(j);
							// A URL listed on two lines is downloaded twice; the second put
							// replaces the first under the same key.
							executor.submit(new XmlSpeakResultDownloader(spokenDialogLineJson.getString("recognitionResultXmlURL"), speakResults));
						}
					}
				}
			}
			// shutdown stops new submissions but lets queued tasks run; awaitTermination then
			// blocks this thread until they finish or the limit passes.
			executor.shutdown();
			
			// Returns false if any task is still running after 300 seconds, which is turned into
			// an ASSERT EcException.
			boolean didNotTimeout = executor.awaitTermination(300, TimeUnit.SECONDS);
			if (!didNotTimeout)
				throw new EcException(Code.ASSERT, "Executor service timed out.");
			
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			CrashlyticsReporter.logNonFatalException(e);
			e.printStackTrace();
		}
		
		return speakResults;
	}
	
	/**
	 * Builds the query map for the progress request. The dialog id and activity type ids are
	 * always present. The hash is sent only when a cached row exists and has a hash. A unit id is
	 * added only for a real group member: null and -1 both leave UNIT_ID out, while 7 adds UNIT_ID
	 * "7".
	 */
	private Map<QueryParamKey, String> createDialogProgressParameters(
			EcDialogProgress ecDialogProgress, EcDialog ecDialog, long accountId, String activityTypeIds, Long groupMemberId) {
		
		Map<QueryParamKey, String> queryMap = new HashMap<QueryParamKey, String>();
		queryMap.put(QueryParamKey.DIALOG_ID,
				String.valueOf(ecDialog.getDialogId()));
		if (ecDialogProgress != null
				&& ecDialogProgress.getHash() != null)
			queryMap.put(QueryParamKey.HASH,
					String.valueOf(ecDialogProgress.getHash()));
		queryMap.put(QueryParamKey.ACTIVITY_TYPE_IDS, activityTypeIds);
		if (groupMemberId != null && groupMemberId != -1L) {
			queryMap.put(QueryParamKey.UNIT_ID, Long.toString(groupMemberId));
		}
		return queryMap;
	}

	/**
	 * Thin pass-through to the report card service; its EcException, including HTTP codes, reaches
	 * the callers' catch blocks.
	 */
	private JSONObject getDialogProgressJsonFromNetwork(
			Map<QueryParamKey, String> queryMap) throws EcException {
		JSONObject ecDialogProgressJson = ecReportCardService.getDialogProgress(context, queryMap);
		return ecDialogProgressJson;
	}

	
	public List<EcDialogProgress> loadDialogProgresessFromCache(long accountId, List<Long> dialogIds) {
		// Passes 0 and Integer.MAX_VALUE in the positions the overload below names categoryId and
		// macroId.
		return ecProgressDb.loadDialogProgressesOrderbySession(accountId, dialogIds, 0, Integer.MAX_VALUE);
	}

	public List<EcDialogProgress> loadDialogProgressMacroRecentFromCache(Context context, long accountId, int dialogId, int macroId) throws EcException {
		return ecProgressDb.loadDialogProgressMacroRecentFromCache(context, accountId, dialogId, macroId);
	}

	public List<EcDialogProgress> loadDialogProgressesOrderbySessionFromCache(
			long accountId, List<Long> dialogIds, int categoryId, int macroId) {
		return ecProgressDb.loadDialogProgressesOrderbySession(accountId,
				dialogIds, categoryId, macroId);
	}
	
	/**
	 * Paging is left to the database query through pageNum and pageSize; the unit-only flag is
	 * passed through unchanged.
	 */
	public List<EcDialogProgress> loadClassDialogProgressesOrderbySessionFromCache(
			long memberId, List<Long> inDialogIds, int pageNum, int pageSize,
			boolean isUnitProgressOnly) {
		return ecProgressDb.loadClassDialogProgressesOrderbySession(memberId,
				inDialogIds, pageNum, pageSize, isUnitProgressOnly);
	}

	public List<Long> loadDialogIdsWithoutProgress(long accountId,
			List<Long> dialogIds) throws EcException {
			// Returns those of the given dialog ids that have no stored progress for the account.
			return ecProgressDb.loadDialogIdsWithoutProgress(accountId, dialogIds);
	}

	public EcDialogProgress loadOrCreateDialogProgressFromCache(
			EcDialog ecDialog, long accountId) throws EcException {
		// The helper returns the stored row for the dialog and account, creating one if there is
		// none.
		return EcProgressDaoHelper.getOrCreateDialogProgress(ecProgressDb,
				ecDialog.getDialogId(), accountId);
	}

	public void updateDialogSessionTimeKeyInCache(EcDialog ecDialog,
			long accountId) throws EcException {
		// The row is created first if needed, so the timestamp update always has a row to write
		// to.
		EcDialogProgress ecDialogProgress = loadOrCreateDialogProgressFromCache(
				ecDialog, accountId);
		// The session time key is set to the current moment before the row is written back.
		ecDialogProgress.setSessionTimeKey(new Date());
		ecProgressDb.updateDialogProgress(ecDialogProgress);
	}
	
	
	/**
	 * One unit of work run by callInTx. It turns the server JSON into stored rows for the dialog,
	 * its activities and their children, and returns the updated dialog progress. ecDialogProgress
	 * starts as the cached row but is replaced by the JSON-derived row as the first step of
	 * call().
	 */
	private class EcDialogProgressPersistTx extends ProgressPersistTx<EcDialogProgress>{
		
		private EcDialogProgress ecDialogProgress;
		private JSONObject dialogProgressJson;
		/**
		 * Optional learned-words array from the report card service; null in the plain network
		 * path.
		 */
		private JSONArray dialogLearnProgress;
		private long accountId;
		private EcActivityProgressUpdater ecActivityProgressUpdater;
		/**
		 * Speak results keyed by XML URL; every spoken line in the JSON needs an entry here.
		 */
		private Map<String, SpeakResult> speakResults;
		
		EcDialogProgressPersistTx(EcDialogProgress ecDialogProgress, JSONObject dialogProgressJson, JSONArray dialogLearnProgress, long accountId, Map<String, SpeakResult> speakResults) {
			this.ecDialogProgress = ecDialogProgress;
			this.dialogProgressJson = dialogProgressJson;
			this.dialogLearnProgress = dialogLearnProgress;
			this.accountId = accountId;
			this.speakResults = speakResults;
			// A new percentage-based activity updater is made for each transaction.
			this.ecActivityProgressUpdater = new EcActivityProgressUpdaterByPercentage();
		}
		
		@Override
		public EcDialogProgress call() throws Exception {
			ecDialogProgress = createAndPersistDialogProgress();
			return ecDialogProgress;
		}
	
		/**
		 * Order matters. The dialog row is rebuilt from JSON first, so activity rows can be linked
		 * to it. Activities are merged next. The status is computed last, over the linked
		 * activities. A top-level progress key selects the strategy's plain computation; without
		 * it, status is derived from the activities. The final row is then written to the
		 * database.
		 */
		private EcDialogProgress createAndPersistDialogProgress() throws JSONException, EcException {
			ecDialogProgress = EcProgressRestToDao.getUpdatedDialogProgressFromJson(ecProgressDb, dialogProgressJson, accountId);
			ecDialogProgress = createAndPersistDialogActivityProgresses();
			EcDialogProgressStatusStrategy ecDialogProgressStatusStrategy = new EcDialogProgressStatusStrategy(ecDialogProgress);
			if (dialogProgressJson.has("progress")) {
				ecDialogProgress = ecDialogProgressStatusStrategy.computeProgressStatus();
			} else {
				ecDialogProgress = ecDialogProgressStatusStrategy.computeProgressStatusByActivities();
			}
			ecProgressDb.updateDialogProgress(ecDialogProgress);
			return ecDialogProgress;
		}

		/**
		 * An absent activities key leaves the dialog with no activity changes; each entry is
		 * merged in array order.
		 */
		private EcDialogProgress createAndPersistDialogActivityProgresses() throws JSONException, EcException {
			if (dialogProgressJson.has("activities")) {
				JSONArray dialogActivitiesJsonArray = dialogProgressJson.getJSONArray("activities");
				for (int i = 0; i < dialogActivitiesJsonArray.length(); i++) {
					JSONObject activityJson = dialogActivitiesJsonArray.getJSONObject(i);
					createOrUpdateActivityProgress(ecDialogProgress, activityJson);
				}
			}
			return ecDialogProgress;
		}

		
		/**
		 * Picks which existing activity row to update, then adds that activity's children by its
		 * stored type. A watch entry whose activityType matches "watchActivity" in any case reuses
		 * the watch row. A learn type id reuses the learn row and a speak type id the speak row.
		 * Any other entry passes null as the existing row. Every entry, of any type, is then
		 * linked to the dialog.
		 */
		private void createOrUpdateActivityProgress(EcDialogProgress ecDialogProgress, JSONObject activityJson) throws JSONException, EcException {

			int activityTypeId = activityJson.getInt("activityTypeID");

			EcActivityProgress watchActivityProgress = null;
			EcActivityProgress learnActivityProgress = null;
			EcActivityProgress speakActivityProgress = null;

			if (activityJson.getString("activityType").equalsIgnoreCase("watchActivity")) {
				watchActivityProgress = ecDialogProgress.getWatchActivityProgress();
			}

			if (activityTypeId == ActivityType.DIALOG_LEARN.getValue()) {
				learnActivityProgress = ecDialogProgress.getLearnActivityProgress();
			} else {
				// For a non-learn entry the watch row, or null, carries forward; the speak check
				// below does the same.
				learnActivityProgress = watchActivityProgress;
			}

			if (activityTypeId == ActivityType.DIALOG_SPEAK.getValue()) {
				speakActivityProgress = ecDialogProgress.getSpeakActivityProgress();
			} else {
				speakActivityProgress = learnActivityProgress;
			}

			// The resolved existing row, or null, is given as the row to update.
			EcActivityProgress activityProgressWithParent = createActivityProgress(speakActivityProgress, activityJson, accountId);
			EcActivityProgress persisitActivityProgress = persistActivityProgress(activityProgressWithParent);

			// Both the watch type and the watch-comprehension-question type get watched lines;
			// question answers are added only when the JSON lists them.
			if (persisitActivityProgress.getTypeId() == ActivityType.DIALOG_WATCH.getValue()
					|| persisitActivityProgress.getTypeId() == ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION.getValue()) {
				createAndPersistWatchedLines(persisitActivityProgress, activityJson);
				if (activityJson.has("watchedComprehensionQuestions"))
					createAndPersistComprehentionQuestions(persisitActivityProgress, activityJson);
			}

			if (persisitActivityProgress.getTypeId() == ActivityType.DIALOG_LEARN.getValue()) { // LEARNING LINES
				// The learned-words array from the constructor is merged as a second source of
				// learned lines.
				createAndPersistLearnedLines(persisitActivityProgress, activityJson, dialogLearnProgress);
			}
			

			if (persisitActivityProgress.getTypeId() == ActivityType.DIALOG_SPEAK.getValue()) {
				createAndPersistSpokenLines(persisitActivityProgress, activityJson);
			}

			createAndPersistDialogActivityProgressMatch(ecDialogProgress, persisitActivityProgress);
		}

		private List<EcWatchedLine> createAndPersistWatchedLines(EcActivityProgress ecActivityProgress, JSONObject activityJson) throws JSONException, EcException {
			// Cached line and question lists on the activity are reset before the read below.
			ecActivityProgress.resetWatchedLines(); 

			ecActivityProgress.resetWatchedComprehensionQuestions();
			List<EcWatchedLine> ecWatchedLines = ecActivityProgress.getWatchedLines();
			List<EcWatchedLine> createdWatchedLines = new ArrayList<EcWatchedLine>();
			
			if (activityJson.has("watchedDialogLines")) {
				JSONArray watchedLinesArray = activityJson.getJSONArray("watchedDialogLines");
				// The merge runs only when the JSON lists at least as many lines as are stored.
				// With 3 stored lines and 2 in the JSON nothing is written. With 2 stored and 3 in
				// the JSON, the two matches are updated and one row is created.
				if (watchedLinesArray.length() >= ecWatchedLines.size()) {
					for (int i = 0; i < watchedLinesArray.length(); i++) {
						JSONObject watchedDialogLineJson = watchedLinesArray.getJSONObject(i);
						boolean newWatchedLingAdded = false;
						
						for (EcWatchedLine ecWatchedLine : ecWatchedLines) {
							// Lines are matched by dialogLineID; a match updates that row,
							// otherwise a new row is created below.
							if (ecWatchedLine.getLineId() == watchedDialogLineJson.getLong("dialogLineID")) {
								EcWatchedLine persisitedWatchedLine = createWatchedLine(ecWatchedLine, watchedDialogLineJson, ecActivityProgress.getActivityProgressId());
								// Add progressStatus to watchedLine.
								persisitedWatchedLine.setProgressStatus(ProgressStatus.COMPLETED.getValue());
								persistWatchedLine(persisitedWatchedLine);
								newWatchedLingAdded = true;
								break;
							}
						}
						
						if (!newWatchedLingAdded) {
							EcWatchedLine persisitedWatchedLine = createWatchedLine(null, watchedDialogLineJson, ecActivityProgress.getActivityProgressId());
							// Add progressStatus to watchedLine.
							persisitedWatchedLine.setProgressStatus(ProgressStatus.COMPLETED.getValue());
							EcWatchedLine ecWatchedLine = persistWatchedLine(persisitedWatchedLine);
							createdWatchedLines.add(ecWatchedLine);
						}
					}
				}
			}
			
			// Appends new rows to the local list; the activity's own cached list is reset again
			// just after, so the returned list is the local one.
			if (!createdWatchedLines.isEmpty())
				ecWatchedLines.addAll(createdWatchedLines);
			
			ecActivityProgress.resetWatchedLines(); 

			return ecWatchedLines;
		}
		
		/**
		 * Creates or updates one stored answer per JSON question. A JSON or database error is
		 * printed and ends the loop, returning only the questions handled so far. The caller
		 * ignores the returned list.
		 */
		private List<EcWatchedComprehensionQuestion> createAndPersistComprehentionQuestions(EcActivityProgress ecActivityProgress, JSONObject activityJson) {
			List<EcWatchedComprehensionQuestion> ecWatchedComprehensionQuestion = new ArrayList<EcWatchedComprehensionQuestion>();
			try {
				JSONArray watchedComprehensionQuestions = activityJson
						.getJSONArray("watchedComprehensionQuestions");

				for (int i = 0; i < watchedComprehensionQuestions.length(); i++) {
					ecWatchedComprehensionQuestion.add(createWatchedComprehensionQuestion(watchedComprehensionQuestions.getJSONObject(i), ecActivityProgress.getActivityProgressId()));
				}

			} catch (JSONException e) {
				e.printStackTrace();
			} catch (EcException e) {
				e.printStackTrace();
			}

			return ecWatchedComprehensionQuestion;
		}

		/**
		 * Looks up an existing answer by question id and activity id. If one is found, its primary
		 * key is copied onto the new object and the row is updated. Otherwise the current user's
		 * account id is set, the row is upserted and then reloaded, so the returned object carries
		 * its stored id. Malformed JSON is rethrown as an UNHANDLED EcException.
		 */
		protected EcWatchedComprehensionQuestion createWatchedComprehensionQuestion(
				JSONObject watchedComprehensionQuestionJson, long ecActivityProgressId) throws EcException {

			try {

				EcWatchedComprehensionQuestion ecWatchedComprehensionQuestion = EcWatchedComprehensionQuestion
						.create(watchedComprehensionQuestionJson,
								ecActivityProgressId);
				EcWatchedComprehensionQuestion fetchedWatchedComprehensionQuestion = ecProgressDb
						.loadWatchedComprehensionQuestion(
								ecWatchedComprehensionQuestion.getQuestionID(),
								ecWatchedComprehensionQuestion.getActivityID());
				if (fetchedWatchedComprehensionQuestion != null) {
					ecWatchedComprehensionQuestion.setWatchedComprehensionQuestionId(fetchedWatchedComprehensionQuestion.getWatchedComprehensionQuestionId());
					ecProgressDb.updateEcWatchedComprehensionQuestion(ecWatchedComprehensionQuestion);
				} else {
					ecWatchedComprehensionQuestion.setAccountID(getCurrentUserAccountId());
					ecProgressDb.upsertEcWatchedComprehensionQuestion(ecWatchedComprehensionQuestion);
					ecWatchedComprehensionQuestion = ecProgressDb
							.loadWatchedComprehensionQuestion(
									ecWatchedComprehensionQuestion
											.getQuestionID(),
									ecWatchedComprehensionQuestion
											.getActivityID());
				}
				return ecWatchedComprehensionQuestion;
			} catch (JSONException e) {
				throw new EcException(Code.UNHANDLED,
						"Failed parsing watchedComprehensionQuestionJson.", e);
			}
		}

		private List<EcLearnedLine> createAndPersistLearnedLines(EcActivityProgress ecActivityProgress, JSONObject activityJson, JSONArray learnedDialogLines) throws JSONException, EcException {
			ecActivityProgress.resetLearnedLines();

			List<EcLearnedLine> ecLearnedLines = ecActivityProgress.getLearnedLines();
			
			if (activityJson.has("learnedDialogLines")) {
				JSONArray learnedLinesArray = activityJson.getJSONArray("learnedDialogLines"); 
				List<EcLearnedLine> createdLearnedLines = parseLearnedLinesJson(ecActivityProgress, learnedLinesArray, ecLearnedLines);

				if (!createdLearnedLines.isEmpty())
					ecLearnedLines.addAll(createdLearnedLines);
				
				if (null != learnedDialogLines && learnedDialogLines.length()>0){
					createdLearnedLines = parseLearnedLinesJson(ecActivityProgress, learnedDialogLines, ecLearnedLines);
					if (!createdLearnedLines.isEmpty())
						ecLearnedLines.addAll(createdLearnedLines);
				}
			}
			
			return ecLearnedLines;
		}
		
		/**
		 * Returns only the lines newly created here; matched lines are updated in place. Like
		 * watched lines, nothing happens when the array is shorter than the stored list. Each
		 * line's status is taken from learnedDialogLineProgress, and its words are merged after it
		 * is persisted, so they can use its id.
		 */
		private List<EcLearnedLine> parseLearnedLinesJson(EcActivityProgress ecActivityProgress, JSONArray learnedLinesArray, List<EcLearnedLine> ecLearnedLines) throws JSONException, EcException {
			List<EcLearnedLine> createdLearnedLines = new ArrayList<EcLearnedLine>();
			if (learnedLinesArray.length() >= ecLearnedLines.size()) {
				for (int i = 0; i < learnedLinesArray.length(); i++) {
					JSONObject learnedDialogLineJson = learnedLinesArray.getJSONObject(i);
					boolean newLearnedLineAdded = false;
					for (EcLearnedLine ecLearnedLine : ecLearnedLines) {
						if (ecLearnedLine.getLineId() == learnedDialogLineJson.getLong("dialogLineID")) {
							EcLearnedLine persisitedLearnedLine = createLearnedLine(ecLearnedLine, learnedDialogLineJson, ecActivityProgress.getActivityProgressId());
							persisitedLearnedLine.setProgressStatus(computeProgressStatus(learnedDialogLineJson.getDouble("learnedDialogLineProgress")));
							persisitedLearnedLine = persistLearnedLine(persisitedLearnedLine);
							createAndPersistLearnedWords(persisitedLearnedLine, learnedDialogLineJson);
							newLearnedLineAdded = true;
							break;
						}
					}
					
					if (!newLearnedLineAdded) {
						EcLearnedLine persistedLearnedLine = createLearnedLine(null, learnedDialogLineJson, ecActivityProgress.getActivityProgressId());
						// Add progressStatus to learnedLine.
						persistedLearnedLine.setProgressStatus(computeProgressStatus(learnedDialogLineJson.getDouble("learnedDialogLineProgress")));
						persistedLearnedLine = persistLearnedLine(persistedLearnedLine);
						createAndPersistLearnedWords(persistedLearnedLine, learnedDialogLineJson);
						createdLearnedLines.add(persistedLearnedLine);
					}
					}
				}
					return createdLearnedLines;
				
		}
		/**
		 * Maps a line's progress fraction to a status by exact comparison: 1.0 gives COMPLETED,
		 * 0.0 gives NOT_STARTED, and any other value, such as 0.4, gives STARTED.
		 */
		private int computeProgressStatus(double learnedDialogLineProgress) {
			int progressStatus = EcConstants.ProgressStatus.NOT_STARTED.getValue();
			if (Double.compare(1, learnedDialogLineProgress) == 0) {
				progressStatus = EcConstants.ProgressStatus.COMPLETED.getValue();
			} else if (Double.compare(0, learnedDialogLineProgress) != 0) {
				progressStatus = EcConstants.ProgressStatus.STARTED.getValue();
			}
			return progressStatus;
		}

		private List<EcSpokenLine> createAndPersistSpokenLines(
				EcActivityProgress ecActivityProgress, JSONObject activityJson) throws JSONException, EcException {
			// Same merge pattern as watched lines, including the rule that nothing happens when
			// the JSON array is shorter than the stored list.
			ecActivityProgress.resetSpokenLines();

			List<EcSpokenLine> ecSpokenLines = ecActivityProgress.getSpokenLines();
			
			if (activityJson.has("spokenDialogLines")) {
				JSONArray spokenLinesArray = activityJson.getJSONArray("spokenDialogLines");
				if (spokenLinesArray.length() >= ecSpokenLines.size()) {
					for (int i = 0; i < spokenLinesArray.length(); i++) {
						JSONObject spokenDialogLineJson = spokenLinesArray.getJSONObject(i);
						// A failure on one line, such as a missing speak result, is reported as
						// non-fatal and skipped, so the other lines are still stored. A
						// JSONException still escapes and fails the whole transaction.
						try {
							// Get the lineId of the spoken line.
							long lineId = spokenDialogLineJson.getLong("dialogLineID");

							boolean newSpokenLineAdded = false;

							for (EcSpokenLine ecSpokenLine : ecSpokenLines) {
								if (ecSpokenLine.getLineId() == lineId) {
									createOrUpdateSpokenLineFromJson(ecActivityProgress, ecSpokenLines, ecSpokenLine, spokenDialogLineJson);
									newSpokenLineAdded = true;
									break;
								}
							}
							if (!newSpokenLineAdded)
								createOrUpdateSpokenLineFromJson(ecActivityProgress, ecSpokenLines, null, spokenDialogLineJson);
						} catch (EcException e) {
							CrashlyticsReporter.logNonFatalException(e);
							e.printStackTrace();
						}
					}
				}
			}
			return ecSpokenLines;
		}

		/**
		 * Builds or updates one spoken line from its JSON and the speak result downloaded for its
		 * XML URL; without that result it throws ASSERT. Score, points, status, recognizer type
		 * and session key come from the speak result, not the JSON. The line is persisted before
		 * its words, so they can reference its id.
		 */
		private void createOrUpdateSpokenLineFromJson(
				EcActivityProgress ecActivityProgress,
				List<EcSpokenLine> ecSpokenLines, EcSpokenLine ecSpokenLine,
				JSONObject spokenDialogLineJson) throws JSONException,
				EcException {
			
			String recognitionResultXmlURL = spokenDialogLineJson.getString("recognitionResultXmlURL");

			SpeakResult speakResult = speakResults.get(recognitionResultXmlURL);
			
			if (speakResult == null)
				throw new EcException(Code.ASSERT, "Unable to retrieve speak result for " + recognitionResultXmlURL);
			
			
			boolean isNewSpeakLine = ecSpokenLine == null;

			EcSpokenLine persistedSpokenLine = createSpokenLine(ecSpokenLine, spokenDialogLineJson, speakResult, ecActivityProgress.getActivityProgressId());
			// Add progressStatus to spokenLine.
			persistedSpokenLine.setProgressStatus(ProgressStatus.COMPLETED.getValue());
			persistedSpokenLine.setRecognizerType(speakResult != null ? Integer.parseInt(speakResult.getSpeakResultMeta().getRecognizerType()) : RecognizerType.SPHINX.getValue());
			persistedSpokenLine.setStatus(speakResult != null ? speakResult.getSpeakResultScore().getStatus().getValue() : null);
			persistedSpokenLine.setScore(speakResult != null ? speakResult.getSpeakResultScore().getLineScore() : null);
			persistedSpokenLine.setPoints(speakResult != null ? speakResult.getSpeakResultScore().getLinePoints() : null);
			persistedSpokenLine.setMaxPoints(speakResult != null ? speakResult.getSpeakResultScore().getMaxPoints() : null);
			persistedSpokenLine.setSessionTimeKey(speakResult != null ? speakResult.getSpeakResultRequest().getSessionLineTimeKey() : null);
			// The audio section's stream name is preferred; the request's stream name is used only
			// when the former is null.
			String streamName = speakResult != null ? speakResult.getSpeakResultAudio().getStreamName() : null;
			if (streamName == null) {
				streamName = speakResult != null ? speakResult.getSpeakResultRequest().getStreamName() : null;
			}
			// The audio URL is the configured recording base, a file separator, the stream name
			// and ".mp3". A stream name abc therefore gives base/abc.mp3.
			String audioUrl = speakResult != null ? Config.getAudioRecordingUrl(context) + File.separator + streamName + ".mp3" : null;
			persistedSpokenLine.setStreamName(streamName);
			persistedSpokenLine.setAudioURL(audioUrl);
			persistedSpokenLine = persistSpokenLine(persistedSpokenLine);

			createAndPersistSpokenWords(persistedSpokenLine, speakResult);
			
			// Add to list.
			if (isNewSpeakLine)
				ecSpokenLines.add(persistedSpokenLine);
			
		}

		/**
		 * Merges a learned line's words from its learnedWords array; getJSONArray throws if the
		 * key is missing. A word matches when root id and head id are equal and the instance ids
		 * agree, with a missing instance id on either side counting as agreement. For example, a
		 * stored instance of null matches JSON instance 9, but stored 9 against JSON 10 creates a
		 * new word.
		 */
		private List<EcLearnedWord> createAndPersistLearnedWords(
				EcLearnedLine ecLearnedLine, JSONObject learnedDialogLineJson)
				throws JSONException, EcException {

			List<EcLearnedWord> ecLearnedWords = ecLearnedLine.getLearnedWords();
			List<EcLearnedWord> createdLearnedWords = new ArrayList<EcLearnedWord>();

			JSONArray learnedWordsArray = learnedDialogLineJson.getJSONArray("learnedWords");

			for (int i = 0; i < learnedWordsArray.length(); i++) {
				JSONObject learnedWordJson = learnedWordsArray.getJSONObject(i);

				boolean newLearnedWordAdded = false;

				for (EcLearnedWord ecLearnedWord : ecLearnedWords) {					
					if (ecLearnedWord.getWordRootId() == learnedWordJson.getLong("wordRootID") && ecLearnedWord.getWordHeadId() == learnedWordJson.getLong("wordHeadID") && (ecLearnedWord.getWordInstanceID() == null || JsonUtil.optLong(learnedWordJson, "wordInstanceID", null)==null || ecLearnedWord.getWordInstanceID().longValue() == JsonUtil.optLong(learnedWordJson, "wordInstanceID", null).longValue())) {
						persistLearnedWord(createLearnedWord(ecLearnedWord, learnedWordJson, null, ecLearnedLine.getLearnedLineId()));
						newLearnedWordAdded = true;
						break;
					}
				}

				if (!newLearnedWordAdded) {
					EcLearnedWord createdLearnWord = createLearnedWord(null, learnedWordJson, null, ecLearnedLine.getLearnedLineId());
					EcLearnedWord perisitedLearnedWord = persistLearnedWord(createdLearnWord);
					createdLearnedWords.add(perisitedLearnedWord);
				}
			}

			// If createdLearnedWords is not emtpy.
			if (!createdLearnedWords.isEmpty())
				ecLearnedWords.addAll(createdLearnedWords);

			return ecLearnedWords;
		}

		/**
		 * Merges the recognizer's words into a spoken line. Silence and junk labels are skipped.
		 * Each remaining word gets a sequence number counting its repeats within the line, so the
		 * same root and instance appearing twice gets 1 and then 2. Stored words are matched on
		 * instance, root and sequence. After each word is persisted, its phonemes are stored at
		 * positions 0, 1, 2 in order.
		 */
		private List<EcSpokenWord> createAndPersistSpokenWords(EcSpokenLine ecSpokenLine, SpeakResult speakResult) throws EcException {
			
			List<EcSpokenWord> ecSpokenWords = ecSpokenLine.getSpokenWords();
			List<EcSpokenWord> createdSpokenWords = new ArrayList<EcSpokenWord>();
			
			List<SpeakResultWord> speakResultWords = speakResult.getSpeakResultWords();
			
			ecSpokenLine.setMaxPoints(speakResult.getSpeakResultScore().getMaxPoints());
			
			// With no word list only the max points are set, and the stored words are returned
			// untouched.
			if (speakResultWords == null) 
				return ecSpokenWords;

			Map<String, Integer> updateSeqMap = new HashMap<String, Integer>();
			for (SpeakResultWord speakResultWord : speakResultWords) {
				
				if (speakResultWord.getLabel().equals("#SIL#") || speakResultWord.getLabel().equals("#JUNK#"))
					continue;
				
				EcSpokenWord perisitedSpokenWord = null;
				String sequenceKey = speakResultWord.getWordRootId() + "" + speakResultWord.getWordInstanceId();
				// The first occurrence of a key gets 1, each later one the previous value plus 1.
				int sequenceId = updateSeqMap.containsKey(sequenceKey) ? updateSeqMap.get(sequenceKey) + 1 : 1;
				updateSeqMap.put(sequenceKey, sequenceId);
				
				boolean newSpokenWordAdded = false;
				for (EcSpokenWord ecSpokenWord : ecSpokenWords) {
					if (ecSpokenWord != null && ecSpokenWord.getWordInstanceId() == speakResultWord.getWordInstanceId().intValue() && ecSpokenWord.getWordRootId() == speakResultWord.getWordRootId().intValue()
							&& ecSpokenWord.getSequence() == sequenceId) {
						perisitedSpokenWord = persistSpokenWord(createSpokenWord(ecSpokenWord, speakResultWord, ecSpokenLine.getSpokenLineId(), sequenceId));
						newSpokenWordAdded = true;
						break;
					}
				}

				if (!newSpokenWordAdded) {
					perisitedSpokenWord =  persistSpokenWord(createSpokenWord(null, speakResultWord, ecSpokenLine.getSpokenLineId(), sequenceId));
					createdSpokenWords.add(perisitedSpokenWord);
				}
				
				int seq = 0;
				for (SpeakResultPhoneme speakResultPhoneme : speakResultWord.getPhonemes()) {
					createAndPersistSpokenPhonemes(perisitedSpokenWord, speakResultPhoneme, seq);
					seq++;
				}
				
			}
			
			if (!createdSpokenWords.isEmpty())
				ecSpokenWords.addAll(createdSpokenWords);

			return ecSpokenWords;
		}

		/**
		 * The phoneme row for this spoken word and position is loaded first, so create either
		 * updates it or, when nothing is stored there, builds a new one before the upsert.
		 */
		private void createAndPersistSpokenPhonemes(EcSpokenWord ecSpokenWord, SpeakResultPhoneme speakResultPhoneme, int seq) throws EcException {
				EcSpokenPhoneme spokenPhoneme = EcSpokenPhoneme.create(ecProgressDb.loadSpokenPhoneme(ecSpokenWord.getSpokenWordId(), seq), ecSpokenWord, speakResultPhoneme, seq);
				ecProgressDb.upsertSpokenPhoneme(spokenPhoneme);
		}

		/**
		 * Ensures exactly one link between the dialog progress and the activity progress. An
		 * existing link with both ids equal is reused; otherwise one is created, persisted and
		 * appended to the dialog's cached list.
		 */
		private EcDialogActivityProgressMatch createAndPersistDialogActivityProgressMatch(EcDialogProgress ecDialogProgress, EcActivityProgress ecActivityProgress) {

			EcDialogActivityProgressMatch ecDialogActivityProgressMatch = null;

			List<EcDialogActivityProgressMatch> ecDialogActivityProgressMatches = ecDialogProgress.getDialogActivityProgressMatches();
			boolean newDialogActivityProgressMatchAdded = false;

			for (EcDialogActivityProgressMatch fetchedDialogActivityMatch : ecDialogActivityProgressMatches) {
				if (fetchedDialogActivityMatch.getDialogProgressId() == ecDialogProgress.getDialogProgressId() && fetchedDialogActivityMatch.getActivityProgressId() == ecActivityProgress.getActivityProgressId()) {
					ecDialogActivityProgressMatch = fetchedDialogActivityMatch;
					newDialogActivityProgressMatchAdded = true;
					break;
				}
			}
			if (!newDialogActivityProgressMatchAdded) {
				EcDialogActivityProgressMatch tempEcDialogActivityProgressMatch = createDialogActivityProgressMatch(null, ecDialogProgress, ecActivityProgress);
				ecDialogActivityProgressMatch = persistDialogActivityProgressMatch(tempEcDialogActivityProgressMatch);
				ecDialogActivityProgressMatches.add(ecDialogActivityProgressMatch);
			}
			// Reset for next call.
			ecDialogProgress.resetDialogActivityProgressMatches();

			return ecDialogActivityProgressMatch;
		}

	}
	
	
	
	/**
	 * Task for one download: parses the speak-result XML at the URL and stores it in the shared
	 * map under that URL. A null parse is only logged, so the spoken line later fails its lookup.
	 * A malformed URL raising IllegalArgumentException is reported as non-fatal.
	 */
	private class XmlSpeakResultDownloader implements Runnable {

		private String xmlUrl;
		private Map<String, SpeakResult> speakResults;
		
		public XmlSpeakResultDownloader(String xmlUrl, Map<String, SpeakResult> speakResults) {
			this.xmlUrl = xmlUrl;
			this.speakResults = speakResults;
		}
		
		@Override
		public void run() {
			try {
				SpeakResultXmlProcessor speakResultXmlProcessor = new SpeakResultXmlProcessor();
				SpeakResult speakResult = speakResultXmlProcessor.parseXml(Uri.parse(xmlUrl));
				if (speakResult != null) {
					// Every task from one call locks the same outer processor instance, so puts
					// into the shared HashMap happen one at a time.
					synchronized (EcDialogProgressProcessor.this) {
						speakResults.put(xmlUrl, speakResult);
					}
				} else {
					Log.e(XmlSpeakResultDownloader.class.getSimpleName(), "Unable to retrieve speak result for " + xmlUrl);
				}
			} catch (IllegalArgumentException e) {
				CrashlyticsReporter.logNonFatalException(e);
				e.printStackTrace();
			}
		}
	}
	
}
