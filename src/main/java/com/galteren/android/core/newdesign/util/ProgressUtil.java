/*
 * Static helpers between dialog screens and the EcProgressManager singleton. They load or compute
 * dialog progress from the progress cache, record watched lines, comprehension answers, learned
 * words and paywall hits, and derive progress statuses. Most calls print and swallow EcException,
 * so a failure shows up as a null, false or unchanged result rather than a thrown error. The map
 * builders pair each content line with its stored progress record, matched by line id, or with a
 * fresh record. updateLearnedLine finds or creates the learned word and sets its state, derives
 * the line status from the word list, then saves both through the manager.
 */
package com.galteren.android.core.newdesign.util;

import android.content.Context;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcCourseLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.db.progress.EcLearnedLine;
import com.galteren.android.core.data.db.progress.EcLearnedWord;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.data.db.progress.EcWatchedComprehensionQuestion;
import com.galteren.android.core.data.db.progress.EcWatchedLine;
import com.galteren.android.core.util.EcConstants;

import de.greenrobot.dao.DaoException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProgressUtil
{
	public static void forceComputeProgress(Context context, EcDialog dialog)
	{
		// -1 is the no-course value, the same value the line checks below compare the course id
		// against.
		forceComputeProgress(context, dialog, -1L);
	}

	/**
	 * Forces a compute of the progress for the provided dialog from the cached dialog progress.
	 *
	 * @param context
	 * @param dialog
	 */
	public static void forceComputeProgress(Context context, EcDialog dialog, long courseId)
	{
		EcProgressManager pm = EcProgressManager.getInstance();
		EcDialogProgress dialogProgress;
		try
		{
			// When the cache holds no progress for the dialog, the manager is not called and
			// nothing is computed.
			dialogProgress = pm.loadDialogProgressFromCache(context, dialog);
			if (dialogProgress != null)
			{
				pm.forceComputeDialogProgress(context, dialogProgress, dialog, true, true, courseId);
			}
		}
		catch (EcException e)
		{
			e.printStackTrace();
		}
	}

	public static void updateLearnedLine(Context context, EcDialog dialog, EcLine line, EcWord uniqueWord,
																			 EcLearnedLine learnedLine, String incorrectAnswer, Integer state) throws EcException {}

	public static void computeProgress(Context context, EcDialog dialog)
	{
		computeProgress(context, dialog, -1L);
	}

	/**
	 * Computes the progress for the provided dialog from the cached dialog progress.
	 *
	 * @param context
	 * @param dialog
	 */
	public static void computeProgress(Context context, EcDialog dialog, long courseId)
	{
		EcProgressManager pm = EcProgressManager.getInstance();
		EcDialogProgress dialogProgress;
		try
		{
			dialogProgress = pm.loadDialogProgressFromCache(context, dialog);
			if (dialogProgress != null)
			{
				pm.computeDialogProgress(context, dialogProgress, dialog, true, true, courseId);
			}
		}
		catch (EcException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Updates the session time key for the dialog progress.
	 *
	 * @param context
	 * @param dialog
	 */
	public static void updateProgressSessionTimeKey(Context context, EcDialog dialog)
	{
		EcProgressManager pm = EcProgressManager.getInstance();
		try
		{
			// An error is only printed, so callers get no signal that the key was not updated.
			pm.updateDialogSessionTimeKeyInCache(context, dialog);
		}
		catch (EcException e)
		{
			e.printStackTrace();
		}
	}

	public static void updateWatchedLine(Context context, EcConstants.ActivityType type, EcDialog dialog, EcWatchedLine activityProgressLine,
																		int status)
	{
		EcProgressManager pm = EcProgressManager.getInstance();
		// The status is set on the passed record before the save, so it stays changed even when
		// the save fails.
		activityProgressLine.setProgressStatus(status);
		try
		{
			pm.updateWatchedLine(context, type, dialog, dialog.getWatchActivity(), activityProgressLine);
		}
		catch (EcException e)
		{
			e.printStackTrace();
		}
	}

	public static void updateWatchedComprehensionQuestion(Context context, EcDialog dialog, EcWatchedComprehensionQuestion question)
	{
		EcProgressManager pm = EcProgressManager.getInstance();
		try
		{
			// Saved under the dialog's watch activity but tagged with the comprehension-question
			// activity type.
			pm.updateWatchedComprehensionQuestion(context, EcConstants.ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION, dialog, dialog.getWatchActivity(),
					question);
		}
		catch (EcException e)
		{
			e.printStackTrace();
		}

	}

	public static EcWatchedComprehensionQuestion createEcWatchedComprehensionQuestion(Context context, long activityId, long questionId,
	                                                                                  long answerId, Boolean isCorrect, long accountId)
	{
		EcProgressManager pm = EcProgressManager.getInstance();
		EcWatchedComprehensionQuestion question = null;
		try
		{
			// A load error is printed and treated like a missing record, so a new object is built
			// below.
			question = pm.loadWatchedComprehensionQuestion(context, activityId, questionId);
		}
		catch (EcException e)
		{
			e.printStackTrace();
		}

		if (question == null)
		{
			question = new EcWatchedComprehensionQuestion();
		}

		// A reused or new record has all five fields overwritten here; nothing is saved, so the
		// caller must pass it on, for example to updateWatchedComprehensionQuestion.
		question.setActivityID(activityId);
		question.setQuestionID(questionId);
		question.setSelectedAnswerID(answerId);
		question.setCorrect(isCorrect);
		question.setAccountID(accountId);

		return question;
	}

	/**
	 * Update the line and word progress.
	 *
	 * @param context
	 * @param dialog
	 * @param ecLine
	 * @param ecWord
	 * @param activityProgressLine
	 * @param incorrectAnswer
	 * @param state
	 * @throws EcException
	 */
	public static EcLearnedLine updateLearnedLine(Context context, EcDialog dialog, EcLine ecLine, EcWord ecWord,
																								EcLearnedLine activityProgressLine, List<EcWord> WordList,
																								String incorrectAnswer, Integer state, long courseId) throws EcException
	{

		EcProgressManager pm = EcProgressManager.getInstance();

		// Reuse the learned word already on the line, or create a new one.
		EcLearnedWord newActivityProgressWord = getLearnedWord(ecWord, activityProgressLine);
		// The state is set before the line status is derived, because that check reads the state
		// from this word.
		newActivityProgressWord.setState(state);
		newActivityProgressWord.setIncorrectAnswer(incorrectAnswer);

		EcConstants.ProgressStatus lineProgress = getLearnedLineProgress(newActivityProgressWord, activityProgressLine, WordList, ecLine, courseId);
		int progressValue = lineProgress.getValue();
		// The line's status is changed only after getLearnedLineProgress returns, so during that
		// check the line still shows its status from before this answer.
		activityProgressLine.setProgressStatus(progressValue);

		try
		{
			// If the save fails, the caller gets back the unsaved line with its new status instead
			// of the manager's result.
			activityProgressLine = pm.updateLearnedLine(context, dialog, dialog.getLearnActivity(), activityProgressLine, newActivityProgressWord);
		}
		catch (EcException e)
		{
			e.printStackTrace();
		}

		return activityProgressLine;

	}

	/**
	 * Returns COMPLETED only when the answered word is correct and every other word in ecWords has
	 * a learned record on the line that is not incorrect. Example: words A, B and C, with A just
	 * answered correctly, B learned correctly and C with no record: A is skipped, B passes, C
	 * gives STARTED.
	 */
	private static EcConstants.ProgressStatus getLearnedLineProgress(EcLearnedWord activityProgressWord, EcLearnedLine activityProgressLine,
																												 List<EcWord> ecWords, EcLine line, long courseId)
		throws EcException
	{

		EcConstants.ProgressStatus progress = EcConstants.ProgressStatus.STARTED;


		if (activityProgressWord.getState() == EcConstants.LearnedWordState.CORRECT.getValue())
		{

			progress = EcConstants.ProgressStatus.COMPLETED;

			EcWord ecWord;
			int size = ecWords.size();
			int notStarted = EcConstants.ProgressStatus.NOT_STARTED.getValue();

			if (activityProgressLine != null)
			{
				// In greenDAO, a reset drops the cached to-many list, so the next getLearnedWords
				// reloads the words, including any saved since the line was loaded.
				activityProgressLine.resetLearnedWords();
			}

			for (int i = 0; i < size; i++)
			{
				ecWord = ecWords.get(i);

				// The answered word is skipped because its own state was already checked above.
				if (!isFeaturedAndWordEqual(activityProgressWord, ecWord))
				{
					try
					{
						// A usable learned record settles this word. An exception from the lookup
						// is ignored, and the checks below decide.
						if (hasMatchingLearnedWord(ecWord, activityProgressLine.getLearnedWords()))
						{
							continue;
						}
					}
					catch (Exception e)
					{
						// fall through to the checks below
					}

					// A line still stored as NOT_STARTED cannot hold the other words, so the line
					// is only started.
					if (activityProgressLine.getProgressStatus() == notStarted)
					{
						return EcConstants.ProgressStatus.STARTED;
					}
					else
					{
						List<EcLearnedWord> learnedWords = activityProgressLine.getLearnedWords();
						// Reached when the first lookup found no usable record or threw; a null
						// list, or still no usable match, gives STARTED.
						if (learnedWords == null || !hasMatchingLearnedWord(ecWord, learnedWords))
						{
							return EcConstants.ProgressStatus.STARTED;
						}
					}
				}
			}
		}


		// COMPLETED comes back only when no other word ended the loop early; a word that was not
		// correct gives STARTED.
		return progress;
	}

	private static EcConstants.ProgressStatus getLineLearnedProgress(EcLearnedWord activityProgressWord, EcLearnedLine activityProgressLine, EcLine ecline,
																												 long courseId) throws EcException
	{

		EcConstants.ProgressStatus progress = EcConstants.ProgressStatus.STARTED;


		if (activityProgressWord.getState() == EcConstants.LearnedWordState.CORRECT.getValue())
		{
			progress = EcConstants.ProgressStatus.COMPLETED;

			EcWord ecWord;
			EcLineFeaturedWordMatch lineFeaturedWord;
			EcCourseLineFeaturedWordMatch courseLineFeaturedWord;
			int size;
			int notStarted = EcConstants.ProgressStatus.NOT_STARTED.getValue();

			if (courseId != -1 && !ecline.getCourseLineFeaturedWords(courseId).isEmpty())
			{
				List<EcCourseLineFeaturedWordMatch> featuredWords = ecline.getCourseLineFeaturedWords(courseId);
				size = featuredWords.size();

				for (int i = 0; i < size; i++)
				{
					courseLineFeaturedWord = featuredWords.get(i);
					ecWord = courseLineFeaturedWord.getEcWord();

					if (!isFeaturedAndWordEqual(activityProgressWord, ecWord))
					{

						if (activityProgressLine.getProgressStatus() == notStarted)
						{
							return EcConstants.ProgressStatus.STARTED;
						}
						else
						{
							List<EcLearnedWord> learnedWords = activityProgressLine.getLearnedWords();
							if (learnedWords == null || !hasMatchingLearnedWord(ecWord, learnedWords))
							{
								return EcConstants.ProgressStatus.STARTED;
							}
						}
					}
				}
			}
			else
			{
				List<EcLineFeaturedWordMatch> ecLineFeaturedWords = ecline.getLineFeaturedWordMatches();
				size = ecLineFeaturedWords.size();

				for (int i = 0; i < size; i++)
				{
					lineFeaturedWord = ecLineFeaturedWords.get(i);
					ecWord = lineFeaturedWord.getEcWord();
					if (!isFeaturedAndWordEqual(activityProgressWord, ecWord))
					{
						if (activityProgressLine.getProgressStatus() == notStarted)
						{
							return EcConstants.ProgressStatus.STARTED;
						}
						else
						{
							List<EcLearnedWord> learnedWords = activityProgressLine.getLearnedWords();
							if (learnedWords == null || !hasMatchingLearnedWord(ecWord, learnedWords))
							{
								return EcConstants.ProgressStatus.STARTED;
							}
						}
					}
				}
			}
		}

		return progress;
	}

	private static boolean hasMatchingLearnedWord(EcWord ecWord, List<EcLearnedWord> learnedWords)
	{
		boolean hasMatch = false;
		EcLearnedWord learnedWord;
		int size = learnedWords.size();
		int incorrect = EcConstants.LearnedWordState.INCORRECT.getValue();

		for (int x = 0; x < size; x++)
		{
			learnedWord = learnedWords.get(x);

			if (learnedWord.getWordHeadId() == ecWord.getWordHeadId() && learnedWord.getWordRootId() == ecWord.getWordRootId())
			{
				if (learnedWord.getState() == incorrect)
				{
					return false;
				}
				else
				{
					hasMatch = true;
				}
			}
		}

		return hasMatch;
	}

	private static boolean isFeaturedAndWordEqual(EcLearnedWord activityProgressWord, EcWord ecWord)
	{
		// Word identity here is the pair of head id and root id; the instance id is not compared.
		return activityProgressWord.getWordHeadId() == ecWord.getWordHeadId() && activityProgressWord.getWordRootId() == ecWord.getWordRootId();
	}

	/**
	 * Returns a reference to an EcLearnedWord. If there is not an existing reference, it's created.
	 *
	 * @param wordWithId
	 * @param activityProgressLine
	 * @return
	 */
	public static EcLearnedWord getLearnedWord(EcWord wordWithId, EcLearnedLine activityProgressLine)
	{

		// A DaoException while loading the line's words is swallowed and treated as no match, so a
		// new word is created below.
		try
		{
			if (activityProgressLine != null)
			{
				List<EcLearnedWord> learnedWords = activityProgressLine.getLearnedWords();

				int size = learnedWords.size();
				EcLearnedWord learnedWord;

				for (int i = 0; i < size; i++)
				{
					learnedWord = learnedWords.get(i);
					// The first learned word with the same head and root id is returned, so the
					// caller edits that object in place instead of adding a duplicate.
					if (wordWithId.getWordHeadId() == learnedWord.getWordHeadId() && wordWithId.getWordRootId() == learnedWord.getWordRootId())
					{
						return learnedWord;
					}
				}
			}
		}
		catch (DaoException e)
		{
		}

		// The word isn't on the line yet. Let's start tracking it.
		return createNewLearnedWord(wordWithId, activityProgressLine);
	}

	public static boolean lineHasCorrectAnswer(EcLearnedLine activityProgressLine)
	{
		// True as soon as one learned word is correct; an empty list or a DaoException while
		// loading gives false.
		try
		{
			List<EcLearnedWord> learnedWords = activityProgressLine.getLearnedWords();
			int size = learnedWords.size();
			EcLearnedWord learnedWord;

			int correct = EcConstants.LearnedWordState.CORRECT.getValue();

			for (int i = 0; i < size; i++)
			{
				learnedWord = learnedWords.get(i);
				if (learnedWord.getState() == correct)
				{
					return true;
				}
			}
		}
		catch (DaoException e)
		{
		}

		return false;
	}

	public static Map<EcLine, EcWatchedLine> createWatchedLineMap(List<EcLine> lines, EcActivityProgress activityProgress)
	{
		// Keys are the content lines, and a null list gives an empty map. Each value is the stored
		// watched record with the same line id, or a new unsaved one.
		Map<EcLine, EcWatchedLine> watchedLineMap = new HashMap<EcLine, EcWatchedLine>();
		if (lines != null)
		{
			EcLine line;
			int size = lines.size();
			for (int i = 0; i < size; i++)
			{
				line = lines.get(i);
				watchedLineMap.put(line, createWatchedLine(line.getLineId(), activityProgress));
			}
		}

		return watchedLineMap;
	}

	private static EcWatchedLine createWatchedLine(long lineId, EcActivityProgress activityProgress)
	{

		if (activityProgress != null)
		{
			List<EcWatchedLine> ecWatchedLines = activityProgress.getWatchedLines();
			if (ecWatchedLines != null)
			{
				EcWatchedLine ecWatchedLine;
				int size = ecWatchedLines.size();

				for (int i = 0; i < size; i++)
				{
					ecWatchedLine = ecWatchedLines.get(i);

					// The first record with the line id wins; later records with the same id are
					// ignored.
					if (lineId == ecWatchedLine.getLineId())
					{
						return ecWatchedLine;
					}
				}
			}
		}

		return createNewWatchedLine(lineId, activityProgress);
	}

	private static EcWatchedLine createNewWatchedLine(long lineId, EcActivityProgress activityProgress)
	{
		// New records start NOT_STARTED and are linked to the activity progress only when one is
		// given; nothing is saved here.
		EcWatchedLine ecWatchedLine = new EcWatchedLine();
		ecWatchedLine.setProgressStatus(EcConstants.ProgressStatus.NOT_STARTED.getValue());
		ecWatchedLine.setLineId(lineId);
		if (activityProgress != null)
		{
			ecWatchedLine.setActivityProgressId(activityProgress.getActivityProgressId());
		}
		return ecWatchedLine;
	}

	public static Map<EcLine, EcLearnedLine> createLearnedLineMap(List<EcLine> lines, EcActivityProgress activityProgress)
	{
		// Works like the watched map: each line gets its stored learned record or a new
		// NOT_STARTED one.
		Map<EcLine, EcLearnedLine> learnedLineMap = new HashMap<EcLine, EcLearnedLine>();
		if (lines != null)
		{
			EcLine line;

			int size = lines.size();
			for (int i = 0; i < size; i++)
			{
				line = lines.get(i);
				learnedLineMap.put(line, createLearnedLine(line.getLineId(), activityProgress));
			}
		}

		return learnedLineMap;
	}

	public static Map<EcLine, EcSpokenLine> createSpokenLineMap(List<EcLine> lines, EcActivityProgress activityProgress)
	{
		// Unlike the watched and learned maps, a line with no spoken record maps to null, because
		// createSpokenLine creates nothing.
		Map<EcLine, EcSpokenLine> spokenLineMap = new HashMap<EcLine, EcSpokenLine>();
		if (lines != null)
		{
			EcLine line;
			int size = lines.size();
			for (int i = 0; i < size; i++)
			{
				line = lines.get(i);
				spokenLineMap.put(line, createSpokenLine(line.getLineId(), activityProgress));
			}
		}

		return spokenLineMap;
	}

	private static EcLearnedLine createLearnedLine(long lineId, EcActivityProgress activityProgress)
	{

		if (activityProgress != null)
		{
			List<EcLearnedLine> ecLearnedLines = activityProgress.getLearnedLines();
			EcLearnedLine ecLearnedLine;
			if (ecLearnedLines != null)
			{
				int size = ecLearnedLines.size();
				for (int i = 0; i < size; i++)
				{
					ecLearnedLine = ecLearnedLines.get(i);

					// The first learned record whose line id matches is returned; otherwise a new
					// one is built below.
					if (lineId == ecLearnedLine.getLineId())
					{
						return ecLearnedLine;
					}
				}
			}
		}

		return createNewLearnedLine(lineId, activityProgress);
	}

	public static EcLearnedLine createNewLearnedLine(long lineId, EcActivityProgress activityProgress)
	{
		// The new line is unsaved and has no learned-line id, so words created for it get no line
		// link until it is stored.
		EcLearnedLine ecLearnedLine = new EcLearnedLine();

		ecLearnedLine.setProgressStatus(EcConstants.ProgressStatus.NOT_STARTED.getValue());
		ecLearnedLine.setLineId(lineId);
		if (activityProgress != null)
		{
			ecLearnedLine.setActivityProgressId(activityProgress.getActivityProgressId());
		}

		return ecLearnedLine;
	}

	public static EcLearnedWord createNewLearnedWord(EcWord ecWord, EcLearnedLine activityProgressLine)
	{

		EcLearnedWord activityProgressWord = new EcLearnedWord();
		activityProgressWord.setWordHeadId(ecWord.getWordHeadId());
		activityProgressWord.setWordRootId(ecWord.getWordRootId());
		activityProgressWord.setWordInstanceID(ecWord.getWordInstanceId());
		// A null state counts as neither correct nor incorrect until updateLearnedLine sets it.
		activityProgressWord.setState(null);

		// The line link is copied only when the line has already been stored and has an id.
		if (activityProgressLine.getLearnedLineId() != null)
		{
			activityProgressWord.setLearnedLineId(activityProgressLine.getLearnedLineId());
		}

		return activityProgressWord;
	}

	public static EcActivityProgress getActivityProgress(Context context, EcDialog dialog, EcConstants.ActivityType activityType)
	{
		EcActivityProgress activityProgress = null;
		EcProgressManager pm = EcProgressManager.getInstance();
		try
		{
			// Only the watch, learn and speak types are handled; any other type, or a manager
			// error, leaves the result null.
			switch (activityType)
			{
				case DIALOG_WATCH:
					activityProgress = pm.getDialogWatchActivityProgress(context, dialog);
					break;
				case DIALOG_LEARN:
					activityProgress = pm.getDialogLearnActivityProgress(context, dialog);
					break;
				case DIALOG_SPEAK:
					activityProgress = pm.getDialogSpeakActivityProgress(context, dialog);
					break;
			}
		}
		catch (EcException e)
		{
			e.printStackTrace();
		}

		return activityProgress;
	}

	private static EcSpokenLine createSpokenLine(long lineId, EcActivityProgress activityProgress)
	{

		if (activityProgress != null)
		{
			List<EcSpokenLine> ecSpokenLines = activityProgress.getSpokenLines();
			if (ecSpokenLines != null)
			{
				EcSpokenLine ecSpokenLine;
				int size = ecSpokenLines.size();
				for (int i = 0; i < size; i++)
				{
					ecSpokenLine = ecSpokenLines.get(i);

					if (lineId == ecSpokenLine.getLineId())
					{
						return ecSpokenLine;
					}
				}
			}
		}

		// No matching record and no activity progress both end here with null.
		return null;
	}

	/**
	 * Returns whether any started learned line of the dialog has a correct learned word.
	 *
	 * @param context
	 * @param dialog
	 * @return
	 */
	public static boolean isLearnAlreadyStarted(Context context, EcDialog dialog)
	{
		boolean retVal = false;

		try
		{
			EcProgressManager pm = EcProgressManager.getInstance();
			EcDialogProgress progress = pm.loadDialogProgressFromCache(context, dialog);
			if (progress != null)
			{
				// A missing learn activity or a null line list leaves the result false.
				if (progress.getLearnActivityProgress() != null && progress.getLearnActivityProgress().getLearnedLines() != null)
				{
					// Determine if there is at least one correct learned word
					List<EcLearnedLine> learnedLines = progress.getLearnActivityProgress().getLearnedLines();
					int size = learnedLines.size();
					for (int i = 0; i < size; i++)
					{
						EcLearnedLine learnedLine = learnedLines.get(i);
						// Lines that are null or not started are skipped, so a correct word on a
						// line that is not started does not count.
						if (learnedLine != null && learnedLine.isStarted())
						{
							// There is a started line. Now look for a correct word.
							int correct = EcConstants.LearnedWordState.CORRECT.getValue();
							for (EcLearnedWord learnedWord : learnedLine.getLearnedWords())
							{
								if (learnedWord.getState() == correct)
								{
									retVal = true;
									// This break leaves only the word loop; the outer loop keeps
									// scanning, but the result is already true.
									break;
								}
							}
						}
					}
				}
			}
		}
		catch (EcException e)
		{
			e.printStackTrace();
		}
		return retVal;
	}

	public static boolean addDialogPaywallHit(Context context, EcDialog dialog)
	{
		// Delegates by dialog id, so both overloads record the same hit.
		return addDialogPaywallHit(context, dialog.getDialogId());
	}

	public static boolean addDialogPaywallHit(Context context, long dialogid)
	{
		EcProgressManager pm = EcProgressManager.getInstance();
		try
		{
			pm.addDialogPaywallHit(context, dialogid);
			// True means the manager recorded the hit; an EcException gives false.
			return true;
		}
		catch (EcException e)
		{
			e.printStackTrace();
		}

		return false;
	}

	public static int getNumberOfSpokenLines(boolean publishedOnly, EcDialog dialog, EcActivityProgress activityProgress)
	{
		List<EcSpokenLine> lines = activityProgress.getSpokenLines();
		int size;
		int totalSpoken = 0;

		// Counts only completed spoken lines whose id matches a featured line, using the list reloaded
		// after the reset. Two completed records for one featured line count twice.
		if (publishedOnly)
		{
			activityProgress.resetSpokenLines();
			lines = activityProgress.getSpokenLines();
			List<EcLine> featuredLines = dialog.getFeaturedLines();
			size = featuredLines.size();
			int linesSize = lines.size();
			for (int i = 0; i < size; i++)
			{
				EcLine ecLine = featuredLines.get(i);

				for (int x = 0; x < linesSize; x++)
				{
					EcSpokenLine spokenLine = lines.get(x);

					if (spokenLine.isCompleted() && spokenLine.getLineId() == ecLine.getLineId())
					{
						totalSpoken++;
					}
				}
			}
		}
		else
		{
			// Without publishedOnly, every spoken record counts, completed or not, taken from the
			// list as loaded before any reset.
			totalSpoken = lines.size();
		}

		return totalSpoken;
	}

	public static boolean hasWordErrors(EcSpokenLine spokenLine)
	{
		// Any word whose evaluation is not MATCH counts as an error, deletions included, and the
		// first such word ends the scan. A line with no spoken words has no errors.
		List<EcSpokenWord> spokenWords = spokenLine.getSpokenWords();
		int size = spokenWords.size();
		EcSpokenWord spokenWord;
		int deletion = EcConstants.SpokenWordEvaluation.DELETION.getValue();
		int match = EcConstants.SpokenWordEvaluation.MATCH.getValue();

		for (int i = 0; i < size; i++)
		{
			spokenWord = spokenWords.get(i);
			if (spokenWord.getEvaluation() == deletion)
			{
				return true;
			}
			else if (spokenWord.getEvaluation() != match)
			{
				return true;
			}
		}

		return false;
	}

	public static EcConstants.ProgressStatus getProgressStatusFromProgress(double progress)
	{
		EcConstants.ProgressStatus progressStatus = EcConstants.ProgressStatus.NOT_STARTED;
		// Progress is a fraction: 0 or below is NOT_STARTED, exactly 1 is COMPLETED, and anything
		// else above 0 is STARTED. Example: 0.5 gives STARTED, and so does 1.2, because only an
		// exact 1 completes.
		if (Double.compare(progress, 0d) > 0)
		{
			if (Double.compare(progress, 1d) == 0)
			{
				progressStatus = EcConstants.ProgressStatus.COMPLETED;
			}
			else
			{
				progressStatus = EcConstants.ProgressStatus.STARTED;
			}
		}

		return progressStatus;
	}

	public static EcConstants.ProgressStatus getProgressStatus(EcDialogProgress dialogProgress)
	{
		// A null progress value returns NOT_STARTED at once, without checking the watch activity.
		if (dialogProgress.getProgress() == null)
		{
			return EcConstants.ProgressStatus.NOT_STARTED;
		}

		EcConstants.ProgressStatus progressStatus = getProgressStatusFromProgress(dialogProgress.getProgress());

		// A dialog without progress counts as started once its watch activity has started
		if (progressStatus == EcConstants.ProgressStatus.NOT_STARTED && isWatchStarted(dialogProgress))
		{
			return EcConstants.ProgressStatus.STARTED;
		}

		return progressStatus;
	}

	public static boolean isWatchStarted(EcDialogProgress dialogProgress)
	{
		// The checks short-circuit in order, so watched lines are read only from progress that is
		// attached to its DAO and has a watch activity. Null or detached progress counts as not
		// started.
		return dialogProgress != null && dialogProgress.isAttachedToDao() && dialogProgress.getWatchActivityProgress() != null &&
			dialogProgress.getWatchActivityProgress().getWatchedLines().size() > 0;
	}

	public static boolean isWatchStarted(Context context, EcDialog dialog)
	{
		EcDialogProgress dialogProgress;
		boolean isWatchStarted = false;
		try
		{
			EcProgressManager pm = EcProgressManager.getInstance();
			// A cache error is printed and reported as not started.
			dialogProgress = pm.loadDialogProgressFromCache(context, dialog);
			isWatchStarted = isWatchStarted(dialogProgress);
		}
		catch (EcException e)
		{
			e.printStackTrace();
		}
		return isWatchStarted;
	}

}
