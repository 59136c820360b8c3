/*
 * Runs a vocabulary quiz after its views are bound. The quiz is loaded and marked as started, its
 * words are handed to a QuizEngine, and the first word is asked. The question and choices
 * fragments are prepared from the same engine for each word, and nextWord is called again to move
 * on. When the engine has no next word, showResults turns the engine's record into arrays and a
 * letter grade. It then opens the results screen and closes this one.
 */
package com.galteren.android.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.audio.player.SimpleMediaPlayer;
import com.galteren.android.core.quiz.fragments.QuizChoicesFragment;
import com.galteren.android.core.quiz.fragments.SwipeableQuizQuestionFragment;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.LetterGrade;
import com.galteren.android.core.util.QuizEngine;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.FragmentById;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

/**
 * The word quiz of the first player: each word of a vocabulary quiz is asked twice, as a match (pick the
 * meaning) and as a reverse match, with its question above and the choices below. When every word is done,
 * the results screen shows how each was answered.
 */
@EActivity(resName = "ec_quiz")
public class QuizActivity extends AbstractLibraryActivity {

	@ViewById
	ProgressBar quiz_progress;

	@FragmentById
	SwipeableQuizQuestionFragment questionFragment;

	@FragmentById
	QuizChoicesFragment choicesFragment;

	private QuizEngine quizEngine;
	/**
	 * Passed through unchanged to the results screen.
	 */
	private String parentKey;

	@Override
	protected boolean showHomeAsUp() {
		return true;
	}

	/**
	 * Loads the quiz named by the extras ("quizId", "quizTypeId", "unitId") and asks its first word.
	 */
	@AfterViews
	protected void afterViews() {
		Bundle extras = getIntent().getExtras();
		// With no extras every id is 0. The lookup below then usually finds no quiz, and the
		// engine starts with an empty word list.
		int quizId = extras != null ? extras.getInt("quizId") : 0;
		int quizTypeId = extras != null ? extras.getInt("quizTypeId") : 0;
		int unitId = extras != null ? extras.getInt("unitId") : 0;
		parentKey = extras != null ? extras.getString("ParentKey") : null;

		InternalModels.VocabQuiz quiz = (InternalModels.VocabQuiz) ReflectionDB.getInstance(this)
				.retrieveById(InternalModels.VocabQuiz.class, quizId);
		List<InternalModels.RootQuizWord> words = new ArrayList<>();
		if (quiz != null) {
			// The quiz returns general models, so each is cast to RootQuizWord for the engine.
			for (AbstractModel model : quiz.getRootQuizWords(this)) {
				words.add((InternalModels.RootQuizWord) model);
			}
			quiz.flagAsStarted(this);
		}
		// A millisecond timestamp string names this run of the quiz for the engine.
		String activitySessionId = ECStringUtils.getSynchronizedDateString(this, "yyyyMMddHHmmssSSS");
		quizEngine = new QuizEngine(this, activitySessionId, quizId, quizTypeId, unitId, words);
		// The bar's maximum comes from the engine, and the progress below is measured against it.
		quiz_progress.setMax(quizEngine.getMaxProgress());
		nextWord();
	}

	/**
	 * Asks the next word, or shows the results once every word is done.
	 */
	public void nextWord() {
		// When the engine has no next word, the quiz ends here. An empty quiz goes straight to the
		// results.
		if (quizEngine.getNextWord() == null) {
			showResults();
			return;
		}
		// Both fragments read the current word from the same engine, so they must be prepared
		// after getNextWord has moved it.
		questionFragment.prepare(quizEngine);
		choicesFragment.prepare(quizEngine);
		updateProgressBar();
	}

	@UiThread
	public void updateProgressBar() {
		quiz_progress.setProgress(quizEngine.getProgress());
	}

	@Background
	public void startPlayCurrentAudioURL() {
		SimpleMediaPlayer.play(this, quizEngine.getAudioURL());
	}

	private void showResults() {
		List<QuizEngine.Word> allWords = quizEngine.getAllWords();
		int[] ids = new int[allWords.size()];
		boolean[] matchStatus = new boolean[allWords.size()];
		boolean[] reverseStatus = new boolean[allWords.size()];
		int correct = 0;
		for (int i = 0; i < allWords.size(); i++) {
			QuizEngine.Word word = allWords.get(i);
			ids[i] = word.getRootQuizWord().getWordDetail(this).getId();
			matchStatus[i] = quizEngine.isModeCorrect(word, InternalModels.RootQuizWord.MATCH_MODE_PROGRESS);
			reverseStatus[i] = quizEngine.isModeCorrect(word, InternalModels.RootQuizWord.REVERSE_MATCH_MODE_PROGRESS);
			// Each word adds 0, 1 or 2, one for each mode answered correctly.
			correct += (matchStatus[i] ? 1 : 0) + (reverseStatus[i] ? 1 : 0);
		}
		LetterGrade letterGrade = new LetterGrade();
		letterGrade.init(this);
		// Example: 7 correct against a maximum progress of 10 gives 0.7 for the letter grade. An
		// empty word list gives 0 without dividing.
		double score = allWords.isEmpty() ? 0 : (double) correct / quizEngine.getMaxProgress();

		Intent intent = new Intent(this, QuizResultActivity_.class);
		// The three arrays are parallel: index i is the same word in each.
		intent.putExtra("quiz_result_id", ids);
		intent.putExtra("quiz_match_status", matchStatus);
		intent.putExtra("quiz_reverse_status", reverseStatus);
		intent.putExtra("quiz_grade", letterGrade.getLetterGrade(score));
		intent.putExtra("ParentKey", parentKey);
		startActivity(intent);
		// finish follows the start, so going back from the results does not return to a completed
		// quiz.
		finish();
	}
}
