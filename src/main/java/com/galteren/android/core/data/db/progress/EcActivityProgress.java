/*
 * Holds one account's progress record for one activity as a DAO entity. Its scalar fields map to
 * stored values, while the watched, comprehension, learned and spoken child lists are loaded
 * lazily through the attached DaoSession. create merges a server JSON object into a new or
 * existing record, raising progress only upward and deriving the status from it. The compute
 * methods match the loaded child records against the dialog's lines, questions and vocabulary and
 * turn them into a ratio of done items to total items. Lazy loads and delete, update and refresh
 * all need __setDaoSession to have run first, or they throw DaoException.
 */
package com.galteren.android.core.data.db.progress;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.galteren.android.core.data.db.content.EcActivityTest;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcQuestion;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EcActivityProgress implements Serializable {

	private static final long serialVersionUID = -6256903861744609210L;
	
	/**
	 * Nullable key; it is passed as-is to every child-list query, so a record without a key loads
	 * its children for a null id.
	 */
	private Long activityProgressId;
    private long activityId;
    private int typeId;
    private long accountId;
    private String activityType;
    private Integer points;
    private Double progress;
    private Integer progressStatus;
    private Double score;
    private String grade;


    /** Used for active entity operations. */
    private transient DaoSession daoSession;
    /**
     * Cached from the session in __setDaoSession. Like daoSession it is transient, so a
     * deserialized copy is detached and throws on delete, update, refresh and first list access
     * until the session is set again.
     */
    private transient EcActivityProgressDao myDao;

    /**
     * Null means not yet loaded; the getters fill these on first access and the reset methods set
     * them back to null so the next get queries again.
     */
    private List<EcWatchedLine> watchedLines;
    private List<EcWatchedComprehensionQuestion> watchedComprehensionQuestions;
    private List<EcLearnedLine> learnedLines;
    private List<EcSpokenLine> spokenLines;

    public EcActivityProgress() {
    }

    public EcActivityProgress(Long activityProgressId) {
        this.activityProgressId = activityProgressId;
    }

    public EcActivityProgress(Long activityProgressId, long activityId, int typeId, long accountId, String activityType,
    		Integer points, Double progress, Integer progressStatus, Double score, String grade) {
        this.activityProgressId = activityProgressId;
        this.activityId = activityId;
        this.typeId = typeId;
        this.accountId = accountId;
        this.activityType = activityType;
        this.points = points;
        this.progress = progress;
        this.progressStatus = progressStatus;
        this.score = score;
        this.grade = grade;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, which detaches the entity for delete, update and
        // refresh.
        myDao = daoSession != null ? daoSession.getEcActivityProgressDao() : null;
    }

    public Long getActivityProgressId() {
        return activityProgressId;
    }

    public void setActivityProgressId(Long activityProgressId) {
        this.activityProgressId = activityProgressId;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getActivityType() {
		return activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Double getProgress() {
        return progress;
    }

    public void setProgress(Double progress) {
        this.progress = progress;
    }

    public Integer getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(Integer progressStatus) {
        this.progressStatus = progressStatus;
    }
    
    public Double getScore() {
		return score;
	}
    
    public void setScore(Double score) {
		this.score = score;
	}

    public String getGrade() {
		return grade;
	}
    
    public void setGrade(String grade) {
		this.grade = grade;
	}

	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcWatchedLine> getWatchedLines() {
        if (watchedLines == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcWatchedLineDao targetDao = daoSession.getEcWatchedLineDao();
            // The query runs outside the lock; if another thread filled the field meanwhile, its
            // list is kept and this result is dropped, so all callers share one list instance.
            List<EcWatchedLine> watchedLinesNew = targetDao._queryEcActivityProgress_WatchedLines(activityProgressId);
            synchronized (this) {
                if(watchedLines == null) {
                    watchedLines = watchedLinesNew;
                }
            }
        }
        return watchedLines;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetWatchedLines() {
        watchedLines = null;
    }

    
    /**
     * Lazily loads the comprehension-question records for activityProgressId, with the same
     * detached check, locking and reset behaviour as getWatchedLines.
     */
    public List<EcWatchedComprehensionQuestion> getWatchedComprehensionQuestions() {
        if (watchedComprehensionQuestions == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcWatchedComprehensionQuestionDao targetDao = daoSession.getEcWatchedComprehensionQuestionDao();
            List<EcWatchedComprehensionQuestion> watchedComprehensionQuestionsNew = targetDao._queryEcActivityProgress_WatchedComprehensionQuestions(activityProgressId);
            synchronized (this) {
                if(watchedComprehensionQuestions == null) {
                    watchedComprehensionQuestions = watchedComprehensionQuestionsNew;
                }
            }
        }
        return watchedComprehensionQuestions;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetWatchedComprehensionQuestions() {
        watchedComprehensionQuestions = null;
    }

    
    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcLearnedLine> getLearnedLines() {
        if (learnedLines == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcLearnedLineDao targetDao = daoSession.getEcLearnedLineDao();
            List<EcLearnedLine> learnedLinesNew = targetDao._queryEcActivityProgress_LearnedLines(activityProgressId);
            synchronized (this) {
                if(learnedLines == null) {
                    learnedLines = learnedLinesNew;
                }
            }
        }
        return learnedLines;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetLearnedLines() {
        learnedLines = null;
    }
    

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcSpokenLine> getSpokenLines() {
        if (spokenLines == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcSpokenLineDao targetDao = daoSession.getEcSpokenLineDao();
            List<EcSpokenLine> spokenLinesNew = targetDao._queryEcActivityProgress_SpokenLines(activityProgressId);
            synchronized (this) {
                if(spokenLines == null) {
                    spokenLines = spokenLinesNew;
                }
            }
        }
        return spokenLines;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetSpokenLines() {
        spokenLines = null;
    }
    

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

    /**
     * Fills the given record, or a new one that starts NOT_STARTED with progress 0 when null is
     * passed, from one JSON object, and returns it; accountId comes from the caller, not the JSON.
     */
    public static EcActivityProgress create(EcActivityProgress activityProgress, JSONObject jsonResponse, long accountId) throws JSONException{
    	if(activityProgress == null){
    		activityProgress = new EcActivityProgress();
    		activityProgress.setProgressStatus(EcConstants.ProgressStatus.NOT_STARTED.getValue());
    		activityProgress.setProgress(Double.valueOf(0));
    	}
    	
    	// Set the Id properties
    	activityProgress.setActivityId(jsonResponse.getLong("activityID"));
    	activityProgress.setTypeId(jsonResponse.getInt("activityTypeID"));
    	activityProgress.setAccountId(accountId);
    	
    	// Set the integer properties
    	activityProgress.setPoints(JsonUtil.optInt(jsonResponse, "activityPoints", null));
    	
    	// Set the double properties
    	activityProgress.setScore(JsonUtil.optDouble(jsonResponse, "score", null));
    	
    	// Set the string properties
    	activityProgress.setGrade(JsonUtil.optString(jsonResponse, "grade", null));
    	activityProgress.setActivityType(JsonUtil.optString(jsonResponse, "activityType", null));
    	
    	// Set progress and calculate progress status
    	if(jsonResponse.has("activityProgress")){
    		double progress = JsonUtil.optDouble(jsonResponse, "activityProgress", null);
    		// A record loaded with null progress is treated as 0 so the comparison below has a
    		// value to compare against.
    		if (activityProgress.getProgress() == null) activityProgress.setProgress(Double.valueOf(0));
    		// Progress only moves up: with 0.4 stored, an incoming 0.3 changes nothing, while 1.0
    		// stores 1.0 and sets COMPLETED. The status is only recomputed when progress rises, so
    		// it is never lowered here.
    		if (Double.compare(progress, activityProgress.getProgress()) > 0) {
    			activityProgress.setProgress(progress);
    			
    			// Calculate the status of the activity progress based on changed progress
    			if (Double.compare(activityProgress.getProgress().doubleValue(), 1) == 0) {
    				// The progress is 100%, so the activity is completed
    				activityProgress.setProgressStatus(EcConstants.ProgressStatus.COMPLETED.getValue());
    			} else if (Double.compare(activityProgress.getProgress().doubleValue(), 0) > 0) {
    				// The progress is above 0%, so the activity is started
    				activityProgress.setProgressStatus(EcConstants.ProgressStatus.STARTED.getValue());
    			}
    		}
    	}
    	
    	return activityProgress;
    }
    
    public boolean isCompleted() {
		if (progressStatus != null) {
			return (progressStatus.intValue() == EcConstants.ProgressStatus.COMPLETED.getValue());
		} else {
			return false;
		}
	}

	public boolean isStarted() {
		if (progressStatus != null) {
			return (progressStatus.intValue() == EcConstants.ProgressStatus.STARTED.getValue());
		} else {
			return false;
		}
	}

	/**
	 * Unlike isCompleted and isStarted, a null status counts as not started.
	 */
	public boolean isNotStarted() {
		if (progressStatus != null) {
			return (progressStatus.intValue() == EcConstants.ProgressStatus.NOT_STARTED.getValue());
		} else {
			return true;
		}
	}

	@Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EcActivityProgress)) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }

        EcActivityProgress rhs = (EcActivityProgress) obj;
        // Compares the key, ids, points, progress and status only; activityType, score and grade
        // do not affect equality, and hashCode below uses the same fields so the two stay
        // consistent.
        return new EqualsBuilder(). //
                append(this.activityProgressId, rhs.activityProgressId). //
                append(Long.valueOf(this.activityId), Long.valueOf(rhs.activityId)). //
                append(Integer.valueOf(this.typeId), Integer.valueOf(rhs.typeId)). //
                append(Long.valueOf(this.accountId), Long.valueOf(rhs.accountId)). //
                append(this.points, rhs.points). //
                append(this.progress, rhs.progress). //
                append(this.progressStatus, rhs.progressStatus). //
                isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(). //
                append(this.activityProgressId). //
                append(Long.valueOf(this.activityId)). //
                append(Integer.valueOf(this.typeId)). //
                append(Long.valueOf(this.accountId)). //
                append(this.points). //
                append(this.progress). //
                append(this.progressStatus). //
                toHashCode();
    }
    
    
    /**
     * Dispatches on typeId; any other type, or a null dialog, gives 0. The watch case returns the
     * stored progress field rather than recomputing from the dialog, and only the learn case uses
     * context, words and accountId.
     */
    public double computeProgress(Context context, EcDialog dialog, List<EcWord> words, List<EcLine> lines, Long accountId) {
		double progress = 0;

		if (dialog == null) {
			return 0;
		}

		if (getTypeId() == EcConstants.ActivityType.DIALOG_WATCH.getValue()) {
			progress = computeWatchProgress();
		} else if (getTypeId() == EcConstants.ActivityType.DIALOG_LEARN.getValue()) {
			progress = computeLearnProgress(context, dialog, words, lines, accountId);
		} else if (getTypeId() == EcConstants.ActivityType.DIALOG_SPEAK.getValue()) {
			progress = computeSpeakProgress(lines);
		}

		return progress;
	}
    
    /**
     * Averages two ratios with equal weight: questions answered correctly over answerable
     * questions, and completed watched lines over all lines of the dialog.
     */
    public double computeWatchProgress(EcDialog dialog) {
		List<EcWatchedComprehensionQuestion> ecWatchedQuestionList = getWatchedComprehensionQuestions();
		EcActivityTest comprehensionTest = dialog.getComprehensionTest();
		// Only questions that have at least one answer take part, both in the correct count and in
		// the denominator; a dialog without a comprehension test has none.
		List<EcQuestion> comprehensionQuestionsWithAnswers = new ArrayList<EcQuestion>();
		if(null != comprehensionTest) {
			for (EcQuestion question : comprehensionTest.getQuestions()) {
				if (question.getAnswers() == null || question.getAnswers().isEmpty())
					continue;
				comprehensionQuestionsWithAnswers.add(question);
			}
		}
		int quizScoreCorrectcount = 0;
		// A watched record adds one for each answerable question with the same id that it marked
		// correct; records with a null id or a null correct flag add nothing.
		for (EcWatchedComprehensionQuestion watchedComprehensionQuestion : ecWatchedQuestionList) {
			for (EcQuestion comprehensionQuestionWithAnswrs : comprehensionQuestionsWithAnswers) {
				if (watchedComprehensionQuestion.getQuestionID() != null 
						&& comprehensionQuestionWithAnswrs.getActivityDataQuestionId() != null 
						&& watchedComprehensionQuestion.getQuestionID().longValue() == comprehensionQuestionWithAnswrs.getActivityDataQuestionId().longValue()) {
					Boolean correct = watchedComprehensionQuestion.getCorrect();
					if (correct != null && correct.booleanValue())
						quizScoreCorrectcount++;
				}
			}
		}
		int watchDialogScoreCompletedCount = 0;
		List<EcWatchedLine> ecWatchedLineList = getWatchedLines();
		// Each watched line whose status is COMPLETED counts, while the denominator is every line
		// of the dialog, not just the watched ones.
		for (int i = 0, s = ecWatchedLineList.size(); i < s; ++i) {
			EcWatchedLine ecWatchedLine = ecWatchedLineList.get(i);
			if (ecWatchedLine.getProgressStatus().intValue() == EcConstants.ProgressStatus.COMPLETED.getValue())
				watchDialogScoreCompletedCount++;
		}
		int compreQuestionListSize = comprehensionQuestionsWithAnswers.size();
		int dialogLineCount = dialog.getLines().size();
		// With 3 of 4 answerable questions correct and 5 of 10 lines completed, the result is
		// 0.75/2 + 0.5/2 = 0.625.
		double compreProgress = ((double) quizScoreCorrectcount / compreQuestionListSize);
		double watchProgress = ((double) watchDialogScoreCompletedCount / dialogLineCount);
		// Without answerable questions, watching carries the whole weight.
		if (compreQuestionListSize == 0)
			return watchProgress;
		Log.d("EcActivityProgress", "compreProgress: "+compreProgress+" watchProgress"+watchProgress);
		return compreProgress/2+watchProgress/2;
	}

    
    /**
     * Counts every pair of a given line and a spoken record sharing its line id, then divides by
     * the number of given lines; for example 2 of 4 lines spoken gives 0.5. Null lines give 0.
     */
    private double computeSpeakProgress(List<EcLine> lines) {
		double progress = 0;
		if (lines != null) {
			int numberOfLines = lines.size();
			List<EcSpokenLine> spoken = getSpokenLines();
			int completionCount = 0;
			int sizeOfspokenLines = spoken.size();
			for (int i = 0; i < numberOfLines; i++) {
				EcLine line = lines.get(i);
				for (int j = 0; j < sizeOfspokenLines; j++) {
					EcSpokenLine spokenLine = spoken.get(j);
					if (line.getLineId().longValue() == spokenLine.getLineId()) {
						completionCount++;
					}
				}
			}
			progress = (double) completionCount / (double) numberOfLines;
		}
		return progress;
	}

    
    
    /**
     * Counts distinct word head ids answered CORRECT across learned records that match the given
     * lines, and returns that count paired with the distinct vocabulary head-id count, e.g. (3,
     * 12); returns null when lines is null.
     */
    public Pair<Integer, Integer> calculateCompleteActivityLearnDetails(
			Context context, EcDialog dialog, List<EcWord> vocabulary,
			List<EcLine> lines, Long accountId) {
		if (lines != null) {
			HashMap<Long, String> map = new HashMap<Long, String>();
			int denominator = computeDenominator(vocabulary);
			List<EcLearnedLine> learned = getLearnedLines();
			int sizeOfLeanedLinesSet = learned.size();
			for (int i = 0; i < lines.size(); i++) {
				EcLine ecLine = lines.get(i);
				// For each given line only the first learned record with the same id is used,
				// because of the break; the dynamic words are fetched for every learned record
				// scanned up to and including that match.
				for (int j = 0; j < sizeOfLeanedLinesSet; j++) {
					EcLearnedLine learnedLine = learned.get(j);
					List<EcWord> learnedLineWords = dialog.getLineDynamicWords(context,
							learnedLine.getLineId(), lines, vocabulary,accountId);
					if (ecLine.getLineId().longValue() == learnedLine.getLineId()) {
						for (EcWord learnedLineWord : learnedLineWords) {
							boolean crt = isCorrect(learnedLine.getLearnedWords(), learnedLineWord);
							if (crt) {
								// Keyed by head id, so a word that is correct on several lines
								// still counts once.
								map.put(learnedLineWord.getWordHeadId(),learnedLineWord.getOrthography());
							}
						}
						break;
					}
				}
			}
			return new Pair<Integer, Integer>(map.size(), denominator);
		}
		return null;
	}

    
    /**
     * Same walk as calculateCompleteActivityLearnDetails, but a word counts once it has any answer
     * state, CORRECT or INCORRECT; e.g. 6 distinct answered head ids over 12 distinct vocabulary
     * head ids gives 0.5. Null lines give 0.
     */
    private double computeLearnProgress(Context context, EcDialog dialog,
			List<EcWord> vocabulary, List<EcLine> lines, Long accountId) {
		double progress = 0;

		if (lines != null) {
			HashMap<Long, String> map = new HashMap<Long, String>();
			int numberOfVocabularyWords = computeDenominator(vocabulary);

			List<EcLearnedLine> learned = getLearnedLines();

			int sizeOfLeanedLinesSet = learned.size();
			for (int i = 0; i < lines.size(); i++) {
				EcLine ecLine = lines.get(i);
				for (int j = 0; j < sizeOfLeanedLinesSet; j++) {
					EcLearnedLine learnedLine = learned.get(j);
					List<EcWord> learnedLineWords = dialog.getLineDynamicWords(context,
							learnedLine.getLineId(), lines, vocabulary,accountId);
					if (ecLine.getLineId().longValue() == learnedLine
							.getLineId()) {
						for (EcWord learnedLineWord : learnedLineWords) {
							boolean complete = isCompleted(learnedLine
									.getLearnedWords(), learnedLineWord);
							if (complete) {
								map.put(learnedLineWord.getWordHeadId(),
										learnedLineWord.getOrthography());
							}
						}
						break;
					}
				}
			}
			progress = (double) map.size() / (double) numberOfVocabularyWords;
		}
		return progress;
	}

	/**
	 * Counts distinct head ids rather than entries, so words with head ids 7, 7 and 9 give 2.
	 */
	private int computeDenominator(List<EcWord> vocabulary) {
		HashMap<Long, String> map = new HashMap<Long, String>();
		for (EcWord ecWord : vocabulary) {
			map.put(ecWord.getWordHeadId(), ecWord.getOrthography());
		}
		return map.size();
	}

	/**
	 * True when the word's recorded state is CORRECT or INCORRECT; a word with no matching learned
	 * record counts as not done.
	 */
	private boolean isCompleted(List<EcLearnedWord> leanedWords,
			EcWord learnedLineWord) {
		boolean complete = false;
		Integer statusForWord = progressStatusForWord(leanedWords,
				learnedLineWord);
		if (statusForWord != null) {
			if (statusForWord.intValue() == EcConstants.LearnedWordState.CORRECT
					.getValue()
					|| statusForWord.intValue() == EcConstants.LearnedWordState.INCORRECT
							.getValue()) {
				complete = true;
			}
		}
		return complete;
	}

	private boolean isCorrect(List<EcLearnedWord> leanedWords,
			EcWord learnedLineWord) {
		boolean correct = false;
		Integer statusForWord = progressStatusForWord(leanedWords,
				learnedLineWord);
		if (statusForWord != null
				&& statusForWord.intValue() == EcConstants.LearnedWordState.CORRECT
						.getValue()) {
			correct = true;
		}
		return correct;
	}

	/**
	 * Returns the state of the first learned word whose root id and head id both match the given
	 * word, or null when none matches.
	 */
	private Integer progressStatusForWord(List<EcLearnedWord> leanedWords,
			EcWord learnedLineWord) {
		Integer state = null;
		for (EcLearnedWord ecLearnedWord : leanedWords) {
			if (ecLearnedWord.getWordRootId() == learnedLineWord
					.getWordRootId()
					&& ecLearnedWord.getWordHeadId() == learnedLineWord
							.getWordHeadId()) {
				state = ecLearnedWord.getState();
				break;
			}
		}
		return state;
	}


	/**
	 * Used by computeProgress for watch activities; it returns the stored progress value set by
	 * create or the setters.
	 */
	private double computeWatchProgress() {
		return getProgress();
	}

}
