/*
 * Migrates old progress, stored as generic name/value rows in the "progressentrys" table of the
 * old progress database, into the typed progress records written through the inherited
 * ecProgressDb. Along the way it rebuilds dialog, line and word content from the old content
 * database into ecContentDb. startMigration hands this Callable to a progress-store transaction,
 * and call() runs processMigration. For each activity with saved state, processMigration makes
 * sure the dialog and activity exist in the new content, migrates speak, learn or watch data by
 * activity type, recomputes dialog progress, deletes the dialog and notifies weakly held
 * listeners. New progress rows are written for account id 0, and the two raw databases are only
 * read.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogActivityMatch;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcLineWordMatch;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcDialogActivityProgressMatch;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.db.progress.EcLearnedLine;
import com.galteren.android.core.data.db.progress.EcLearnedWord;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.data.db.progress.EcWatchedLine;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@Instrumented
public class ProgressMigrationV0ToV1 extends EcBaseProcessor implements Callable<Void>{
	
	/**
	 * Old progress database; only its "progressentrys" rows are queried, never written.
	 */
	private SQLiteDatabase progressDb;
	/**
	 * Old content database whose ecactivitys, dialogs, dialog_line, lines, linewords, basewords
	 * and featuredwords tables are read to rebuild content.
	 */
	private  SQLiteDatabase contentDb;
	/**
	 * Needed by computeDialogProgress and for reading the site language through Preferences.
	 */
	private Context context;
	/**
	 * Held weakly so a registered listener can be collected during a long migration; cleared
	 * references are pruned in notifyProgress.
	 */
	private List<WeakReference<MigrationProgressListener>> migrationProgressListeners;
	
	public ProgressMigrationV0ToV1(Context context, SQLiteDatabase progressDb, SQLiteDatabase contentDb) {
		super(context, EcProgressManager.getInstance());
		migrationProgressListeners = new ArrayList<>();
		this.progressDb = progressDb;
		this.contentDb = contentDb;
		this.context = context;
	}
	
	/**
	 * processMigration runs from call() inside ecProgressDb.callInTx rather than directly on the
	 * caller.
	 */
	public void startMigration() throws EcException {
		this.ecProgressDb.callInTx(this);
	}
	
	private void processMigration() throws EcException {
		String columns[] = {"objectId"};
		// Only activities that recorded an ActivityState row are migrated.
		String selection = "name=\"ActivityState\" and objectType=\"ECActivity\"";
		// Grouping by objectId yields one row per activity even when it has several ActivityState
		// rows.
		Cursor cursor = SQLiteInstrumentation.query(progressDb, "progressentrys", columns, selection, null, "objectId", null, null);
		// A double so the ratio passed on below is fractional: with 4 activities listeners see
		// 0.25, 0.5, 0.75 and 1.0. With no rows the loop never runs and no progress is reported.
		double count = cursor.getCount();
		double countStep = 0.0;
		
		while (cursor.moveToNext()) {
			long activityId = cursor.getLong(cursor.getColumnIndex("objectId"));
			// Must come before the type dispatch: getEcDialog creates the dialog, its lines and
			// its account-0 dialog progress, which the migrators and getDialogProgress load.
			EcDialog dialog = getEcDialog(activityId);
			// Also inserts the activity and its dialog link when missing, so the dialog's speak,
			// learn or watch activity can be found. An unknown type id or missing row gives
			// DIALOG_WATCH.
			EcConstants.ActivityType actType = getActivityType(activityId);
			switch (actType) {
			case DIALOG_SPEAK:
				migrateSpeakActivityLines(dialog);
				break;
			case DIALOG_LEARN:
				migrateLearnActivityLines(dialog);
				break;
			case DIALOG_WATCH:
				migrateWatchActivityLines(dialog);
			default:
				break;
			}
			// Aggregates the line records just written; it runs before deleteDialog because it is
			// passed the dialog content.
			EcProgressManager.getInstance().computeDialogProgress(context, getDialogProgress(dialog), dialog, true, true);
			ecContentDb.deleteDialog(dialog);

			// Pre-increment makes the first report 1/count, so the last one is exactly 1.0.
			notifyProgress(++countStep / count);
		}
		
		// Clears whatever dialog and activity content getEcDialog and getActivityType inserted
		// during the loop.
		ecContentDb.clearDialogsAndActivityHierarchy();
	}
	
	/**
	 * Account 0 matches the dialog progress that getEcDialog inserts when none exists.
	 */
	private EcDialogProgress getDialogProgress(EcDialog dialog) throws EcException {
		return ecProgressDb.loadDialogProgress(dialog.getDialogId(), 0L);
	}
	
	/**
	 * Cleared references are collected separately and removed after the loop, because removing
	 * while iterating with for-each would throw ConcurrentModificationException.
	 */
	private void notifyProgress(double progress) {
		List<WeakReference<MigrationProgressListener>> deadWeaks = new ArrayList<>();
		for(WeakReference<MigrationProgressListener> ref : migrationProgressListeners) {
			MigrationProgressListener listener = ref.get();
			if (listener != null) {
				listener.onProgress(progress);
			} else {
				deadWeaks.add(ref);
			}
		}
		migrationProgressListeners.removeAll(deadWeaks);
	}
	
	/**
	 * Only a weak reference is kept, so the caller must hold the listener strongly to keep
	 * receiving updates. Adding the same listener twice makes it be called twice per step.
	 */
	public void addOnProgressListener(MigrationProgressListener listener) {
		migrationProgressListeners.add(new WeakReference<MigrationProgressListener>(listener));
	}
	
	/**
	 * Each line of the dialog that has old speak rows becomes a spoken line, and its words become
	 * spoken words.
	 */
	private void migrateSpeakActivityLines(EcDialog dialog) throws EcException {
		EcActivityProgress activityProgress = this.getOrCreateActivityProgress(
				dialog, dialog.getSpeakActivity().getActivityId(), EcConstants.ActivityType.DIALOG_SPEAK, 0);
		
		EcSpokenLine spokenLineProgress;
		for(EcLine line : dialog.getLines()) {
			// Null means the line had no old speak rows, so no empty spoken line is created for
			// it.
			spokenLineProgress = getSpokenLineProgress(line.getLineId(), activityProgress);
			if (spokenLineProgress == null) {
				continue;
			}
			setSpokenWords(spokenLineProgress, line, dialog);
		}
		
	}
	
	/**
	 * Each word of the line that has an old SpeakProgress row is inserted as a new spoken word,
	 * with the word's ids and the spoken line's id. Words without such a row are skipped.
	 */
	private void setSpokenWords(EcSpokenLine spokenLine,  EcLine line, EcDialog dialog) {
		EcSpokenWord spokenWord;
		for (EcLineWordMatch lineWordMatch : line.getLineWordMatches()) {
			if ((spokenWord = getSpokenWord(lineWordMatch.getEcWord().getWordInstanceId())) == null) {
				continue;
			}
			spokenWord.setWordHeadId(lineWordMatch.getEcWord().getWordHeadId());
			spokenWord.setSpokenLineId(spokenLine.getSpokenLineId());
			spokenWord.setWordRootId(lineWordMatch.getEcWord().getWordRootId());
			spokenWord.setWordInstanceId(lineWordMatch.getEcWord().getWordInstanceId());
			ecProgressDb.insertSpokenWord(spokenWord);
		}
	}
	
	/**
	 * Old speak rows are keyed by the linewords row id, so the word instance id is translated
	 * first. Mapping, case-insensitive: GOOD gives MATCH/GOOD, OKAY gives MATCH/BAD, any other
	 * value gives DELETION/BAD. It returns null when no row exists.
	 */
	private EcSpokenWord getSpokenWord(Long wordInstanceId) {
		String columns[] = {"progressDetail"};
		EcSpokenWord spokenWord = null;
		String selection = "objectId=? and name=\"SpeakProgress\"";
		String[] args = {getLineWordIdFromOld(wordInstanceId)};
		Cursor cursor = SQLiteInstrumentation.query(progressDb, "progressentrys", columns, selection, args, null, null, null);
		
		if (cursor.moveToFirst()) {
			spokenWord = new EcSpokenWord();
			String progressDetail = cursor.getString(cursor.getColumnIndex("progressDetail"));
			if (progressDetail.equalsIgnoreCase("GOOD"))  {
				spokenWord.setEvaluation(EcConstants.SpokenWordEvaluation.MATCH.getValue());
				spokenWord.setStatus(EcConstants.SpokenWordStatus.GOOD.getValue());
				
			} else if (progressDetail.equalsIgnoreCase("OKAY")) {
				spokenWord.setEvaluation(EcConstants.SpokenWordEvaluation.MATCH.getValue());
				spokenWord.setStatus(EcConstants.SpokenWordStatus.BAD.getValue());
			} else {
				spokenWord.setEvaluation(EcConstants.SpokenWordEvaluation.DELETION.getValue());
				spokenWord.setStatus(EcConstants.SpokenWordStatus.BAD.getValue());
			}
		}
		
		cursor.close();
		return spokenWord;
	}
	
	/**
	 * Returns the id of the first linewords row for the base word, or the initial value when there
	 * is none. If several lines use the base word, only the first row SQLite returns is used.
	 */
	private String getLineWordIdFromOld(Long baseWordId) {
		String lineWordId = "";
		String columns[] = {"id"};
		String selection = "baseWordId=" + baseWordId;
		Cursor cursor = SQLiteInstrumentation.query(contentDb, "linewords", columns, selection, null, null, null, null);
		
		if (cursor.moveToFirst()) {
			lineWordId += cursor.getString(cursor.getColumnIndex("id"));
		}
		cursor.close();
		return lineWordId;
	}
	
	/**
	 * Reads up to three old rows for the line (max points, score, status) into one spoken line
	 * tied to the given activity progress, upserts it and returns it. It returns null when the
	 * line has none of these rows.
	 */
	private EcSpokenLine getSpokenLineProgress(Long lineId, EcActivityProgress activityProgressId) throws EcException {
		String columns[] = {"name", "progressDetail"};
		EcSpokenLine spokenLine = null;
		String selection = "name in (\"LineMaxSpeakPoints\",\"LineSpeakLineScore\",\"LineSpeakStatus\") and objectId=" + lineId;
		Cursor cursor = SQLiteInstrumentation.query(progressDb, "progressentrys", columns, selection, null, null, null, null);
		
		// An existing spoken line for this line and activity progress is reused and keeps its
		// progress status. Only a new one is marked COMPLETED.
		if (cursor.moveToFirst()) {
			spokenLine = ecProgressDb.loadSpokenLine(lineId, activityProgressId.getActivityProgressId());
			if (spokenLine == null) {
				spokenLine = new EcSpokenLine();
				spokenLine.setLineId(lineId);
				spokenLine.setActivityProgressId(activityProgressId.getActivityProgressId());
				spokenLine.setProgressStatus(EcConstants.ProgressStatus.COMPLETED.getValue());
			}
		} else {
			cursor.close();
			return spokenLine;
		}
		
		// do-while because moveToFirst already placed the cursor on the first row, which a plain
		// while on moveToNext would skip.
		do {
			String name = cursor.getString(cursor.getColumnIndex("name"));
			
			if (name.equalsIgnoreCase("LineMaxSpeakPoints")) {
				spokenLine.setPoints(cursor.getInt(cursor.getColumnIndex("progressDetail")));
				// Inside a do-while, continue jumps to the moveToNext condition, so the remaining
				// rows are still read.
				continue;	
			}
			
			if (name.equalsIgnoreCase("LineSpeakLineScore")) {
				spokenLine.setScore(cursor.getDouble(cursor.getColumnIndex("progressDetail")));
				continue;
			}

			if (name.equalsIgnoreCase("LineSpeakStatus")) {
				String progressDetail = cursor.getString(cursor.getColumnIndex("progressDetail"));
				// Case-insensitive: GOOD and REJECTED map to the same-named statuses, and any
				// other text maps to BAD.
				if (progressDetail.equalsIgnoreCase("GOOD")) {
					spokenLine.setStatus(EcConstants.SpokenLineStatus.GOOD.getValue());
				} else if (progressDetail.equalsIgnoreCase("REJECTED")) {
					spokenLine.setStatus(EcConstants.SpokenLineStatus.REJECTED.getValue());
				} else {
					spokenLine.setStatus(EcConstants.SpokenLineStatus.BAD.getValue());
				}
			}
			
		} while (cursor.moveToNext());
		cursor.close();
			
		// A single upsert after the loop stores points, score and status together.
		ecProgressDb.upsertSpokenLine(spokenLine);
		
		return spokenLine;
	}
	
	/**
	 * Only featured lines are migrated for the learn activity, each as a learned line with learned
	 * words for its featured words.
	 */
	private void migrateLearnActivityLines(EcDialog dialog) throws EcException {

		EcLearnedLine learnedLine;
		EcActivityProgress activityProgress = getOrCreateActivityProgress(
				dialog, dialog.getLearnActivity().getActivityId(), EcConstants.ActivityType.DIALOG_LEARN, 0);
		
		for(EcLine line : dialog.getFeaturedLines()) {
			learnedLine = ecProgressDb.loadLearnedLine(line.getLineId(), activityProgress.getActivityProgressId());
			
			if (learnedLine == null) {
				learnedLine = new EcLearnedLine();
				learnedLine.setLineId(line.getLineId());
				learnedLine.setActivityProgressId(activityProgress.getActivityProgressId());
			}
				
			// COMPLETED marks every featured word CORRECT regardless of old word rows. STARTED
			// takes each word's state from its LearnProgress row. NOT_STARTED writes nothing.
			switch (getLineLearnProgress(line.getLineId())) {
			case COMPLETED:
				learnedLine.setProgressStatus(EcConstants.ProgressStatus.COMPLETED.getValue());
				// Upserted before its words because getLearnedWord links each new word through
				// getLearnedLineId.
				ecProgressDb.upsertLearnedLine(learnedLine);
				for(EcLineFeaturedWordMatch featuredWordMatch : line.getLineFeaturedWordMatches()) {
					EcLearnedWord learnedWord = getLearnedWord(learnedLine, featuredWordMatch.getEcWord());
					learnedWord.setState(EcConstants.LearnedWordState.CORRECT.getValue());
					setIncorrectAnswer(learnedWord, featuredWordMatch.getEcWord().getWordInstanceId(), line.getLineId());
					ecProgressDb.updateLearnedWord(learnedWord);	
				}
				// Drops the cached word list so later reads of the learned line reload the words
				// written in this loop.
				learnedLine.resetLearnedWords();
				ecProgressDb.updateLearnedLine(learnedLine);
				break;
			case STARTED:
				learnedLine.setProgressStatus(EcConstants.ProgressStatus.STARTED.getValue());
				ecProgressDb.upsertLearnedLine(learnedLine);
				for(EcLineFeaturedWordMatch featuredWordMatch : line.getLineFeaturedWordMatches()) {
					EcLearnedWord learnedWord = getLearnedWord(learnedLine, featuredWordMatch.getEcWord());
					learnedWord.setState(getLearnWordState(featuredWordMatch.getEcWord().getWordInstanceId()));
					setIncorrectAnswer(learnedWord, featuredWordMatch.getEcWord().getWordInstanceId(), line.getLineId());
					ecProgressDb.updateLearnedWord(learnedWord);
				}
				learnedLine.resetLearnedWords();
				ecProgressDb.updateLearnedLine(learnedLine);				
				break;
			case NOT_STARTED:
				// DON'T DO ANYTHING AND AVOID CREATING A 0% COMPLETED LINE
				break;
			}
			
		}
		
	}
	
	/**
	 * Copies learnModeInput from the first linewords row for this base word and line into the
	 * word's incorrect answer, and prints the outcome to standard output. Without a row the answer
	 * is left unchanged.
	 */
	private void setIncorrectAnswer(EcLearnedWord learnedWord, long baseWordId, long lineId) {
		String columns[] = {"learnModeInput"};
		String selection = "baseWordId=" + baseWordId + " and lineId=" + lineId;
		Cursor cursor = SQLiteInstrumentation.query(contentDb, "linewords", columns, selection, null, null, null, null);
		
		if (cursor.moveToFirst()) {
			learnedWord.setIncorrectAnswer(cursor.getString(cursor.getColumnIndex("learnModeInput")));
			System.out.println("INCORRECT: " + cursor.getString(cursor.getColumnIndex("learnModeInput")) + " INSTANCE: " + baseWordId);
		} else {
			System.out.println("INCORRECT: NONE INSTANCE: " + baseWordId);
		}
		cursor.close();
	}
	
	/**
	 * Reuses existing progress for this activity, type and account. Otherwise it inserts one with
	 * the type's points and links it to the dialog's progress, then resets both cached match lists
	 * so they reload with the new link.
	 */
	private EcActivityProgress getOrCreateActivityProgress(EcDialog dialog, Long activityId, EcConstants.ActivityType actType, long accountId) throws EcException {
		EcActivityProgress activityProgress = ecProgressDb.loadActivityProgress(activityId, actType.getValue(), accountId);
		EcDialogActivityProgressMatch actProgressMatch;

		if (activityProgress == null) {
			activityProgress = new EcActivityProgress();
			activityProgress.setAccountId(accountId);
			activityProgress.setActivityId(activityId);
			activityProgress.setTypeId(actType.getValue());
			activityProgress.setPoints(actType.getPoints());
			// Inserted before the match is built, because the match needs the activity progress
			// id.
			ecProgressDb.insertActivityProgress(activityProgress);
			
			actProgressMatch = new EcDialogActivityProgressMatch();
			actProgressMatch.setActivityProgressId(activityProgress.getActivityProgressId());
			actProgressMatch.setDialogProgressId(getDialogProgress(dialog).getDialogProgressId());
			ecProgressDb.insertDialogActivityProgressMatch(actProgressMatch);
			
			dialog.resetDialogActivityMatches();
			getDialogProgress(dialog).resetDialogActivityProgressMatches();
		}
		
		return activityProgress;
	}
	
	/**
	 * Words are matched by root id, so featured words sharing a root map to one learned word. A
	 * miss inserts a new learned word for the line.
	 */
	private EcLearnedWord getLearnedWord(EcLearnedLine line, EcWord ecWord) {
		EcLearnedWord learnedWord = null;
		for(EcLearnedWord lWord : line.getLearnedWords()) {
			if (lWord.getWordRootId() == ecWord.getWordRootId()) {
				learnedWord = lWord;
				break;
			}
		}
		
		if (learnedWord == null) {
			
			learnedWord = new EcLearnedWord();
			learnedWord.setLearnedLineId(line.getLearnedLineId());
			learnedWord.setWordHeadId(ecWord.getWordHeadId());
			learnedWord.setWordRootId(ecWord.getWordRootId());
			ecProgressDb.insertLearnedWord(learnedWord);
			// Need to reset the learned words since we added a new one
			line.resetLearnedWords();
			
		}
		
		return learnedWord;
	}
	
	/**
	 * Defaults to INCORRECT when the word has no LearnProgress row; only GOOD (case-insensitive)
	 * yields CORRECT.
	 */
	private Integer getLearnWordState(Long wordInstanceId) {
		int learnState = EcConstants.LearnedWordState.INCORRECT.getValue();
		String selection = "name=\"LearnProgress\" and objectType=\"LineWord\" and objectId=\"" + wordInstanceId + "\"";
		String columns[] = {"progressDetail"};
		Cursor interimCursor = SQLiteInstrumentation.query(progressDb, "progressentrys", columns, selection, null, null, null, null);
		if (interimCursor.moveToFirst()) {
			String someValue = interimCursor.getString(interimCursor.getColumnIndex("progressDetail"));
			if (someValue.equalsIgnoreCase("GOOD")) {
				learnState = EcConstants.LearnedWordState.CORRECT.getValue();
			} else {
				learnState = EcConstants.LearnedWordState.INCORRECT.getValue();
			}
		}
		interimCursor.close();
		return learnState;
	}
	
	/**
	 * No LineLearnState row gives NOT_STARTED, COMPLETE gives COMPLETED, and any other stored
	 * value gives STARTED.
	 */
	private EcConstants.ProgressStatus getLineLearnProgress(Long lineId) {
		EcConstants.ProgressStatus status = EcConstants.ProgressStatus.NOT_STARTED;
		
		String selection = "name=\"LineLearnState\" and objectType=\"Line\" and objectId=\"" + lineId + "\"";
		String columns[] = {"progressDetail"};
		Cursor interimCursor = SQLiteInstrumentation.query(progressDb, "progressentrys", columns, selection, null, null, null, null);
		if (interimCursor.moveToFirst()) {
			String someValue = interimCursor.getString(interimCursor.getColumnIndex("progressDetail"));
			if (someValue.equalsIgnoreCase("COMPLETE")) {
				status = EcConstants.ProgressStatus.COMPLETED;
			} else {
				status = EcConstants.ProgressStatus.STARTED;
			}
		}
		interimCursor.close();
		
		return status;
	}
	
	private EcConstants.ActivityType getActivityType(long activityId) {
		EcConstants.ActivityType actType = EcConstants.ActivityType.DIALOG_WATCH;
		String columns[] = {"typeId"};
		String selection = "id=\"" + activityId + "\"";
		Cursor cursor = SQLiteInstrumentation.query(contentDb, "ecactivitys", columns, selection, null, null, null, null);
		
		if (cursor.moveToFirst()) {
			int typeId = cursor.getInt(cursor.getColumnIndex("typeId"));
			// The activity is created in the new content only once, then linked to its dialog
			// through a dialog-activity match.
			if (ecContentDb.loadActivity(activityId) == null) {

				EcActivity ecActivity = new EcActivity(activityId);
				ecActivity.setTypeId(typeId);
				ecContentDb.insertActivity(ecActivity);
				
				// getEcDialog loads or builds the dialog, so the match has a dialog id.
				EcDialog dialog = getEcDialog(activityId);
				
				EcDialogActivityMatch dialogActivityMatch = new EcDialogActivityMatch();
				dialogActivityMatch.setActivityId(activityId);
				dialogActivityMatch.setDialogId(dialog.getDialogId());
				ecContentDb.insertDialogActivityMatch(dialogActivityMatch);
				
				// Clears the dialog's cached matches so a later getSpeakActivity, getLearnActivity
				// or getWatchActivity sees this activity.
				dialog.resetDialogActivityMatches();
			}
			
			// Old type ids: 9 = watch, 10 = learn, 11 = speak
			switch (typeId) {
			case 9:
				actType = EcConstants.ActivityType.DIALOG_WATCH;
				break;
			case 10:
				actType = EcConstants.ActivityType.DIALOG_LEARN;
				break;
			case 11:
				actType = EcConstants.ActivityType.DIALOG_SPEAK;
				break;
			default:
				break;
			}
		}

		return actType;
	}
	
	/**
	 * The old activity's childId is the dialog id. A missing dialog is built with its title, lines
	 * and words, and account-0 dialog progress is ensured. It returns null when the activity row
	 * is absent. Exceptions are rethrown unchecked because this method declares none.
	 */
	private EcDialog getEcDialog(long activityId) {
		EcDialog dialog = null;
		try {
			String columns[] = {"childId", "typeId"};
			String selection = "id=\"" + activityId + "\"";
			Cursor cursor = SQLiteInstrumentation.query(contentDb, "ecactivitys", columns, selection, null, null, null, null);
			if (cursor.moveToFirst()) {
				long dialogId = cursor.getLong(cursor.getColumnIndex("childId"));
				dialog = ecContentDb.loadDialog(dialogId);
					
				if (dialog == null) {
					dialog = new EcDialog(activityId);
					dialog.setDialogId(dialogId);
					setEcDialogInfo(dialog);
					// Inserted before setEcDialogLines builds the lines that carry this dialog id.
					ecContentDb.insertDialog(dialog);
					setEcDialogLines(dialog);
				}
					
				if (ecProgressDb.loadDialogProgress(dialogId, 0L) == null) {
					EcDialogProgress dialogProgress = new EcDialogProgress();
					dialogProgress.setAccountId(0L);
					dialogProgress.setDialogId(dialogId);
					ecProgressDb.insertDialogProgress(dialogProgress);
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		return dialog;
	}

	/**
	 * Each dialog_line entry becomes a line with its character and cue times, and setLineWords
	 * builds its words. The left join keeps entries that have no row in lines.
	 */
	private void setEcDialogLines(EcDialog dialog) throws EcException {
		String[] args = {dialog.getDialogId() + ""};

        Cursor cursor = SQLiteInstrumentation.rawQuery(contentDb , "select dl.Line as id, l.characterId as characterId, l.startTime as startTime, l.endTime as endTime from dialog_line dl left join lines l on dl.Line=l.id where dl.Dialog=?;", args);
        
        while (cursor.moveToNext()) {
        	long lineId = cursor.getLong(cursor.getColumnIndex("id"));
        	EcLine line = getOrCreateEcLine(lineId, dialog.getDialogId());
        	line.setCharacterId(cursor.getInt(cursor.getColumnIndex("characterId")));
        	line.setCueStart(cursor.getInt(cursor.getColumnIndex("startTime")));
     		line.setCueEnd(cursor.getInt(cursor.getColumnIndex("endTime")));
     		ecContentDb.updateLine(line);
     		setLineWords(line);
        }
        
        // Drops the cached line list so getLines reloads the lines just written.
        dialog.resetLines();
	}
	
	private void setLineWords(EcLine line) throws EcException {
		String[] args = {line.getLineId() + ""};
		// Grouping by bw.id gives one row per base word. featuredWord is 1 when featuredwords has
		// a row with the same line and root id.
		Cursor wordsCursor = SQLiteInstrumentation.rawQuery(contentDb, "select lw.rootWordId as wordRootId, bw.wordHeadId as wordHeadId, bw.wordInstanceId as wordInstanceId, case when fw.lineId is null then 0 else 1 end as featuredWord, lw.lineId as lineId, bw.wordDefinitionId as wordRootDefinitionId, bw.audioURL as audioUrl, bw.partOfSpeech as partOfSpeech, bw.pronunciation as pronunciation, bw. description as definition from linewords lw left join basewords bw on lw.baseWordId=bw.id left join featuredwords fw on lw.lineId=fw.lineId and bw.wordRootId=fw.wordRootId where lw.lineId=? group by bw.id;", args);
		EcWord word;
		EcLineWordMatch lineWordMatch;
		EcLineFeaturedWordMatch lineFeaturedWordMatch;
		long wordRootId;
		long wordHeadId;
		long wordInstanceId;
		long lineId;
		String partOfSpeech;
		String audioUrl;
		String pronunciation;
		String definition;
		boolean featured = false;
		boolean isFeaturedWord;
		
		while (wordsCursor.moveToNext()) {
			
			wordInstanceId = wordsCursor.getLong(wordsCursor.getColumnIndex("wordInstanceId"));
			wordRootId = wordsCursor.getLong(wordsCursor.getColumnIndex("wordRootId"));
			wordHeadId = wordsCursor.getLong(wordsCursor.getColumnIndex("wordHeadId"));
			lineId = wordsCursor.getLong(wordsCursor.getColumnIndex("lineId"));
			partOfSpeech = wordsCursor.getString(wordsCursor.getColumnIndex("partOfSpeech"));
			audioUrl = wordsCursor.getString(wordsCursor.getColumnIndex("audioUrl"));
			pronunciation = wordsCursor.getString(wordsCursor.getColumnIndex("pronunciation"));
			definition = wordsCursor.getString(wordsCursor.getColumnIndex("definition"));
			isFeaturedWord = wordsCursor.getInt(wordsCursor.getColumnIndex("featuredWord")) == 1;
			featured = isFeaturedWord || featured;
			
			// An existing word with the same instance, root and head ids is reused; otherwise one
			// is inserted from this row.
			word = ecContentDb.loadWord(wordInstanceId, wordRootId, wordHeadId);
			
			if (word == null) {
				word = new EcWord();
				word.setWordInstanceId(wordInstanceId);
				word.setWordRootId(wordRootId);
				word.setWordHeadId(wordHeadId);
				word.setPartOfSpeech(partOfSpeech);
				word.setPronunciation(pronunciation);
				word.setAudioUrl(audioUrl);
				word.setDefinition(definition);
				ecContentDb.insertWord(word);
			}
			
			// Every row gets a line-word match, even for a reused word; featured words also get a
			// featured match below.
			lineWordMatch = new EcLineWordMatch();
			lineWordMatch.setEcWord(word);
			lineWordMatch.setLineId(lineId);
			ecContentDb.insertLineWordMatch(lineWordMatch);
			
			if (isFeaturedWord) {
				lineFeaturedWordMatch = new EcLineFeaturedWordMatch();
				lineFeaturedWordMatch.setEcWord(word);
				lineFeaturedWordMatch.setLineId(lineId);
				ecContentDb.insertLineFeaturedWordMatch(lineFeaturedWordMatch);
			}
		}

		// Resets both cached match lists so later reads see the matches inserted above.
		line.resetLineFeaturedWordMatches();
		line.resetLineWordMatches();
	}
	
	private EcLine getOrCreateEcLine(long lineId, long dialogId) {
		EcLine ecLine = ecContentDb.loadLine(lineId);
		if (ecLine == null) {
			ecLine = new EcLine();
			ecLine.setDialogId(dialogId);
			ecLine.setLineId(lineId);
			ecContentDb.insertLine(ecLine);
		}
		
		return ecLine;
	}
	
	/**
	 * Sets the title from the dialogs row when one exists, and leaves it unset otherwise.
	 */
	private void setEcDialogInfo(EcDialog dialog) {
		String columns[] = {"name"};
		String selection = "id=" + dialog.getDialogId();
		Cursor cursor = SQLiteInstrumentation.query(contentDb, "dialogs", columns, selection, null, null, null, null);
		
		if (cursor.moveToFirst()) {
			dialog.setTitle(cursor.getString(cursor.getColumnIndex("name")));
		}
		
		// Old database doesn't hold these values - just set them to 0
		dialog.setTimeToLiveTimestamp((long) 0);
		dialog.setTimeFetchTimestamp((long) 0);
		// Previous version of the database has no language - use the current site language
		dialog.setLanguage(new Preferences(context).getSiteLanguage());
	}
	
	/**
	 * Each line whose old watch state is COMPLETE gets a completed watched line, unless one
	 * already exists for that line and activity progress. Other lines produce nothing.
	 */
	private void migrateWatchActivityLines(EcDialog dialog) throws EcException {
		EcActivityProgress activityProgress = getOrCreateActivityProgress(
				dialog, dialog.getWatchActivity().getActivityId(), EcConstants.ActivityType.DIALOG_WATCH, 0);
		
		for(EcLine line : dialog.getLines()) {
			if (isLineWatched(line.getLineId())) {
				if (ecProgressDb.loadWatchedLine(line.getLineId(), activityProgress.getActivityProgressId()) == null) {
					EcWatchedLine watchedLine = new EcWatchedLine();
					watchedLine.setLineId(line.getLineId());
					watchedLine.setActivityProgressId(activityProgress.getActivityProgressId());
					// If the returned state from the select of a row is true then the line has been watched
					watchedLine.setProgressStatus(EcConstants.ProgressStatus.COMPLETED.getValue());
					ecProgressDb.insertWatchedLine(watchedLine);
				}
			}
		}	
	}
	
	/**
	 * Only a LineWatchState value of COMPLETE (case-insensitive) counts; no row gives false.
	 */
	private boolean isLineWatched(Long lineId) {
		boolean isWatched = false;
		String selection = "name=\"LineWatchState\" and objectId=\"" + lineId + "\"";
		String columns[] = {"progressDetail"};
		Cursor interimCursor = SQLiteInstrumentation.query(progressDb, "progressentrys", columns, selection, null, null, null, null);
		if (interimCursor.moveToFirst()) {
			String someValue = interimCursor.getString(interimCursor.getColumnIndex("progressDetail"));
			if (someValue.equalsIgnoreCase("COMPLETE")) {
				isWatched = true;
			}
		}
		return isWatched;
	}
	
	/**
	 * Called once per migrated activity with the fraction done, in (0, 1], on the thread running
	 * the migration.
	 */
	public interface MigrationProgressListener {
		public void onProgress(double progress);
	}
	
	/**
	 * Entry point used by callInTx; there is no result, so it returns null.
	 */
	@Override
	public Void call() throws Exception {
		processMigration();
		return null;
	}

}
