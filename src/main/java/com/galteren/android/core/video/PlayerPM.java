/*
 * Holds the player state for one activity: the dialog loaded by the activity's child id, the mode
 * string, the current line position and one score per mode. getLines builds and caches the line
 * list on first use, marking each line's featured words from the quizzable words and, in some
 * modes, keeping only lines that have any. Progress writes flow from updateLineLearned or
 * updateLineWordLearned into updateLine or updateLineWord, then into checkModeScore, which
 * recounts stored line progress and dispatches PlayerChangeEvent types. The overloads taking a
 * SQLiteDatabase and ReflectionDB do the same work against the caller's open database. Because the
 * line list is cached, mode, role-play and featured-only flags must be set before the first
 * getLines call.
 */
package com.galteren.android.core.video;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.galteren.android.core.data.Content;
import com.galteren.android.core.data.InternalContent;
import com.galteren.android.core.data.InternalProgress;
import com.galteren.android.core.data.Progress;
import com.galteren.android.core.data.db.ProgressDB;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.InternalModels.FeaturedWord;
import com.galteren.android.core.data.models.InternalModels.Line;
import com.galteren.android.core.data.models.InternalModels.LineWord;
import com.galteren.android.core.data.models.InternalModels.ProgressEntry;
import com.galteren.android.core.data.models.ModelHelper;
import com.galteren.android.core.data.models.Models.Dialog;
import com.galteren.android.core.data.models.Models.ECActivity;
import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.util.progressEvents.ProgressEventQueueHelper;
import com.galteren.android.core.video.events.EventDispatcher;
import com.galteren.android.core.video.events.SimpleEvent;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.List;

public class PlayerPM extends EventDispatcher {

	/**
	 * Event whose type is one of the string constants below; PlayerPM sends it through
	 * notifyChange.
	 */
	public static class PlayerChangeEvent extends SimpleEvent {
	    
		public static final String PLAYER_POSITION_CHANGED = "playerPositionChanged";
		public static final String WATCH_PROGRESS_CHANGED = "watchProgressChanged";
		public static final String LEARN_PROGRESS_CHANGED = "learnProgressChanged";
		public static final String SPEAK_PROGRESS_CHANGED = "speakProgressChanged";
	
		public static final String PLAYER_VIDEO_TO_PAUSE = "playerVideoToPause";
		public static final String PLAYER_VIDEO_TO_PLAY = "playerVideoToPlay";
	
		public PlayerChangeEvent(String type) {
			super(type);
		}
	}
	
	/**
	 * Compared against "WATCH", "LEARN" and "SPEAK"; null or any other value makes all three mode
	 * checks false, so progress is written under LineWatchState and no score is updated.
	 */
	private String playerMode;
    private int watchScore;
    private int learnScore;
    private int speakScore;
    /**
     * Index into getLines(), not range-checked here; getCurrentLine fails if it is outside the
     * list.
     */
    private int position = 0;
	private int characterId;

	private Dialog dialog;
	private ECActivity ecActivity;
	private Context appContext;
	/**
	 * Set only while getLines builds the list; learn scores are updated only when it is true.
	 */
	private boolean hasAtLeastOneQuizWord = false;
	private boolean isFeaturedLinesOnly = false;	
    private boolean isHiddenChallengeMode;
    
    private boolean isRolePlay;

	public PlayerPM(ECActivity ecActivity, Context context) {
        super();
        this.ecActivity = ecActivity;
        this.appContext = context.getApplicationContext();
        // The dialog is fetched once, by the activity's child id, and shared by every later line
        // and score call.
        this.dialog = (Dialog)ReflectionDB.getInstance(this.appContext).retrieveById(Dialog.class, ecActivity.getChildId());
	}

	public ECActivity getECActivity() {
		return ecActivity;
	}

    public String getPlayerMode() {
        return playerMode;
    }

	public boolean isWatchMode() {
        return "WATCH".equals(playerMode);
	}

	public boolean isLearnMode() {
        return "LEARN".equals(playerMode);
	}

	public boolean isSpeakMode() {
        return "SPEAK".equals(playerMode);
	}

	public void setPlayerMode(String playerMode) {
		this.playerMode = playerMode;
		// Posts a new EcBaseEvent on the default EventBus, separately from the PlayerChangeEvent
		// dispatch used elsewhere.
		EventBus.getDefault().post(new EcBaseEvent());
	}

	public int getPosition() {
		return position;
	}

	/**
	 * With an empty list, size minus one is -1, so this is false unless position is -1.
	 */
	public boolean lastLine() {
		return getPosition() == getLines().size() - 1;
	}
	public Line getCurrentLine() {
		return (Line) getLines().get(position);
	}

	public void setPosition(int position) {
		this.position = position;
		// Listeners are notified even when the new position equals the old one.
		notifyChange(PlayerChangeEvent.PLAYER_POSITION_CHANGED);
	}

	public Dialog getDialog() {
		return dialog;
	}
	
	public int getCharacterId()
	{
		return characterId;
	}
	
	public void setCharacterId(int characterId)
	{
		this.characterId = characterId;
	}

	public Uri getVideoUri() {
		return Uri.parse(dialog.getVideoPath());
	}

	public void playerVideoToPause() {
		notifyChange(PlayerChangeEvent.PLAYER_VIDEO_TO_PAUSE);
	}

	public void playerVideoToPlay() {
		notifyChange(PlayerChangeEvent.PLAYER_VIDEO_TO_PLAY);
	}

	/**
	 * Null until the first getLines call and never reset afterwards, so later mode or flag changes
	 * do not refilter it.
	 */
	List<AbstractModel> lines = null;

	public List<AbstractModel> getLines() {
		if (lines == null) {
			lines = dialog.getLines(appContext);
			
			List<AbstractModel> featuredLines = new LinkedList<AbstractModel>();
			List<AbstractModel> allLines = new LinkedList<AbstractModel>();
			
			// If the activity has no quizzable words, the learn activity for the same child id is
			// tried; an exception there is printed and words stays empty.
			List<FeaturedWord> words = InternalContent.getQuizzableWords(appContext, ecActivity);

            if (words.size() == 0) {
                try {
                    ECActivity learnActivity = Content.getLearnActivity(appContext, ecActivity.getChildId());
                    words = InternalContent.getQuizzableWords(appContext, learnActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

			// With no quizzable words, or no line matching any, lines stays the dialog's own list.
			// Otherwise learn mode, or speak mode that is not role-play with featured-only set,
			// keeps only featured lines; for example 10 lines with 3 matches gives a 3-line list,
			// and position then indexes those 3.
			if (words.size() > 0)
			{
				for (AbstractModel al : lines) {
					if (initQuizzableLine((Line) al, words)) {
						featuredLines.add(al);
						hasAtLeastOneQuizWord = true;
					}
					allLines.add(al);
				}				

				if (featuredLines.size() != 0) //need at least one hit
				{
					if (isLearnMode() || (isSpeakMode() && !isRolePlay && isFeaturedLinesOnly))
					{
						lines = featuredLines;
					}
					else 
					{
						lines = allLines;
					}
				}
			}
		}
		return lines;
	}

	/**
	 * For each quizzable word on this line, adds the ids of line words sharing its root word id,
	 * skipping ids already present. For example, a quizzable root 7 on a line with words A (root
	 * 7), B (root 2) and C (root 7) adds A and C. The result also counts ids added by earlier
	 * calls, since featuredWords lives on the Line.
	 */
	private boolean initQuizzableLine(Line line, List<FeaturedWord> quizzableWords) {

		for (FeaturedWord i : quizzableWords)
		{
			if (i.getLineId() == line.getId()) 
			{
				for (AbstractModel e : line.getWords(appContext)) 
				{
					LineWord item = (LineWord) e;
					int id = item.getId();
					if (!line.featuredWords.contains(id)) 
					{
						if (i.getWordRootId() == item.getRootWordId())
						{
							line.featuredWords.add(id);
						}
					}
				}
			}
		}

		return line.featuredWords.size() != 0;
	}

	/**
	 * The COMPLETE/INCOMPLETE value is kept only in watch mode; learn mode replaces it with
	 * learnProgressState and speak mode with the given state. updateLine recounts the score before
	 * the watch event is queued, so the 100 check includes this line, and the dialog counts as
	 * complete on the last line or at a watch score of 100.
	 */
	public void updateLineLearned(Line line, Boolean isComplete, String state) {
    	String value;
    	String field;
    	if (isComplete) {
    		value = "COMPLETE";
    	} else {
    		value = "INCOMPLETE";
    	}    	
    	if (isLearnMode()) {
    		field = "LineLearnState";
    		value = learnProgressState(line);
        } else if (isSpeakMode())
        {
        	field = "LineSpeakStatus";
            value = state;
    	} else {
    		field = "LineWatchState";
    	}
    	
    	InternalProgress.setProgress(appContext, line, field, value);
        updateLine(line);

        if (isWatchMode()) {
            boolean isDialogComplete = this.lastLine();
            if (!isDialogComplete && this.getWatchScore() == 100) {
                isDialogComplete = true;
            }
            ProgressEventQueueHelper.queueLineWatchProgressEvent(appContext, dialog, line, isDialogComplete);
        }
    }

    /**
     * Same steps as the overload above, but the progress write and the score recount use the given
     * database and ReflectionDB; the watch event is queued without them.
     */
    public void updateLineLearned(final SQLiteDatabase database, final ReflectionDB reflectionDb, Line line, Boolean isComplete, String state) {
        String value;
        String field;
        if (isComplete) {
            value = "COMPLETE";
        } else {
            value = "INCOMPLETE";
        }
        if (isLearnMode()) {
            field = "LineLearnState";
            value = learnProgressState(line);
        } else if (isSpeakMode()) {
            field = "LineSpeakStatus";
            value = state;
        } else {
            field = "LineWatchState";
        }
        InternalProgress.setProgress(appContext, database, reflectionDb, line, field, value);
        updateLine(database, reflectionDb, line);

        if (isWatchMode()) {
            boolean isDialogComplete = this.lastLine();
            if (!isDialogComplete && this.getWatchScore() == 100) {
                isDialogComplete = true;
            }
            ProgressEventQueueHelper.queueLineWatchProgressEvent(appContext, dialog, line, isDialogComplete);
        }
    }

	/**
	 * Checks only the current line, and is true only for COMPLETE, not INCOMPLETE or FAILED.
	 */
	public boolean isLineLearned() {
		Line line = getCurrentLine();
		String state = learnProgressState(line);
		if ("COMPLETE".equals(state)) {
			return true;
		}
		return false;
	}

	/**
	 * Counts featured words whose LearnProgress is missing or "BAD": all of them gives FAILED,
	 * some gives INCOMPLETE, none gives COMPLETE. For example 3 featured words with 1 BAD gives
	 * INCOMPLETE. A line with no featured words has 0 failures equal to size 0, so it is FAILED.
	 */
	private String learnProgressState(Line line)
	{
		List<AbstractModel> words = line.getWords(appContext);
		List<Integer> featuredWords = line.featuredWords;
		
		int failCount = 0;
		for (int i = 0; i < words.size(); i++)
		{
			LineWord word = (LineWord) words.get(i);
			String value = Progress.getProgress(appContext, word, "LearnProgress");
			
			if (featuredWords.contains(word.getId()) && (value == null || value.equals("BAD"))) {
				failCount += 1;
			}
		}
		
		if (failCount == featuredWords.size()) {
			return "FAILED";
		} else if (failCount > 0) {
			return "INCOMPLETE";
		} else {
			return "COMPLETE";
		}
	}	

	/**
	 * Saves the line into the dialog, then recounts the score for the current mode.
	 */
	public void updateLine(Line item) {
		ModelHelper.updateChild(appContext, dialog, item);

		checkModeScore();
	}

    public void updateLine(SQLiteDatabase database, ReflectionDB reflectionDB, Line item) {
        ModelHelper.updateChild(appContext, dialog, item);

        checkModeScore(database, reflectionDB);
    }

	/**
	 * Stores the word state under LearnProgress, then saves the word and recounts the score.
	 */
	public void updateLineWordLearned(LineWord item, String state) {
		InternalProgress.setProgress(appContext, item, "LearnProgress", state);

		updateLineWord(item);
	}

	public void updateLineWord(LineWord item) {
		ModelHelper.updateChild(appContext, dialog, item);

		checkModeScore();
	}

	/**
	 * A stored Activity% of "100" is left alone; otherwise it is overwritten with the current
	 * mode's score, whether higher or lower, or "0" when no mode matches.
	 */
	public void refreshScore(Context context) {
		String progress = Progress.getProgress(context, ecActivity, "Activity%");

		if ("100".equals(progress)) return;
		
		int score = 0;
		if (isWatchMode()) {
			score = getWatchScore();
		} else if (isLearnMode()) {
			score = getLearnScore();
		} else if (isSpeakMode()) {
			score = getSpeakScore();
		}
		InternalProgress.setProgress(context, ecActivity, "Activity%", Integer.toString(score));
	}

	/**
	 * Same as the overload above, reading and writing through the given database and ReflectionDB.
	 */
	public void refreshScore(final SQLiteDatabase database, final ReflectionDB reflectionDB, Context context) {
		String progress = Progress.getProgress(context, database, reflectionDB, ecActivity, "Activity%");

		if ("100".equals(progress)) return;

		int score = 0;
		if (isWatchMode()) {
			score = getWatchScore();
		} else if (isLearnMode()) {
			score = getLearnScore();
		} else if (isSpeakMode()) {
			score = getSpeakScore();
		}
		InternalProgress.setProgress(context, database, reflectionDB, ecActivity, "Activity%", Integer.toString(score));
	}

    public int getLearnScore() {
        return learnScore;
    }

    public int getWatchScore() {
        return watchScore;
    }

    public int getSpeakScore() {
        return speakScore;
    }

    public void reportSpeakProgress() {
        notifyChange(PlayerChangeEvent.SPEAK_PROGRESS_CHANGED);
    }

    /**
     * A line counts when it has a progress entry whose detail is neither INCOMPLETE nor FAILED;
     * the percent is truncated, so 7 of 9 lines gives 77.77 and a score of 77. An empty list gives
     * 0/0, a float NaN, which casts to 0. Watch and speak notify only on change; learn notifies on
     * every call once a quiz word exists.
     */
    public void checkModeScore() {
		List<AbstractModel> lines = getLines();

		String key = "LineWatchState";
		if (isLearnMode()) {
			key = "LineLearnState";
		} else if (isSpeakMode()) {
			key = "LineSpeakStatus";
		}

        int count = 0;
        // Opens its own progress database for the count and closes it after the loop.
        ReflectionDB progressDb = ProgressDB.getInstance(appContext);
        SQLiteDatabase database = progressDb.openDB();
        for (AbstractModel al : lines) {
            Line line = ((Line) al);
            ProgressEntry entry = InternalProgress.getProgressEntry(progressDb, database, appContext, line, key);
            if (entry != null && !"INCOMPLETE".equals(entry.getProgressDetail()) && !"FAILED".equals(entry.getProgressDetail())) {
                count += 1;
            }

        }
        database.close();

        float percent = count * 100f / lines.size();

		if (isWatchMode()) {			
			int score = (int) percent;
			if (watchScore != score) {
				watchScore = score;
				notifyChange(PlayerChangeEvent.WATCH_PROGRESS_CHANGED);
			}
		} else if (isLearnMode() && hasAtLeastOneQuizWord) {
            this.learnScore = (int) (percent);
            notifyChange(PlayerChangeEvent.LEARN_PROGRESS_CHANGED);
        } else if (isSpeakMode()) {
			int score = (int) percent;
			if (speakScore != score) {
				speakScore = score;
				notifyChange(PlayerChangeEvent.SPEAK_PROGRESS_CHANGED);
			}
		}

    }

    /**
     * Uses the caller's open database without closing it, so the caller keeps ownership; the speak
     * notification also passes the handles on.
     */
    public void checkModeScore(SQLiteDatabase database, ReflectionDB reflectionDB) {
        List<AbstractModel> lines = getLines();

        String key = "LineWatchState";
        if (isLearnMode()) {
            key = "LineLearnState";
        } else if (isSpeakMode()) {
            key = "LineSpeakStatus";
        }

        int count = 0;
        for (AbstractModel al : lines) {
            Line line = ((Line) al);
            ProgressEntry entry = InternalProgress.getProgressEntry(reflectionDB, database, appContext, line, key);
            if (entry != null && !"INCOMPLETE".equals(entry.getProgressDetail()) && !"FAILED".equals(entry.getProgressDetail())) {
                count += 1;
            }
        }

        float percent = count * 100f / lines.size();

        if (isWatchMode()) {
            int score = (int) percent;
            if (watchScore != score) {
                watchScore = score;
                notifyChange(PlayerChangeEvent.WATCH_PROGRESS_CHANGED);
            }
        } else if (isLearnMode() && hasAtLeastOneQuizWord) {
            this.learnScore = (int) (percent);
            notifyChange(PlayerChangeEvent.LEARN_PROGRESS_CHANGED);
        } else if (isSpeakMode()) {
            int score = (int) percent;
            if (speakScore != score) {
                speakScore = score;
                notifyChange(database, reflectionDB, PlayerChangeEvent.SPEAK_PROGRESS_CHANGED);
            }
        }

    }

	public void setHiddenChallengeMode(boolean isHiddenChallenge) {
		this.isHiddenChallengeMode = isHiddenChallenge;
	}

	public boolean isHiddenChallengeMode() {
		return isHiddenChallengeMode;
	}

	/**
	 * Affects filtering only if set before the first getLines call.
	 */
	public void setIsRolePlay(boolean isRolePlay)
	{
		this.isRolePlay = isRolePlay;
	}
	
	public boolean isRolePlay()
	{
		return isRolePlay;
	}

	/**
	 * Wraps the event type in a PlayerChangeEvent and sends it through the inherited dispatcher.
	 */
	private void notifyChange(String event) {
		dispatchEvent(new PlayerChangeEvent(event));
	}

    /**
     * Variant that hands the caller's database and ReflectionDB to the dispatcher with the event.
     */
    private void notifyChange(SQLiteDatabase database, ReflectionDB reflectionDB,  String event) {
        dispatchEvent(database, reflectionDB, new PlayerChangeEvent(event));
    }

	/**
	 * Like setIsRolePlay, this matters only before getLines first builds the cached list.
	 */
	public void setFeaturedLinesOnly(boolean isFeaturedLinesOnly) {
		this.isFeaturedLinesOnly = isFeaturedLinesOnly;
	}	
}
