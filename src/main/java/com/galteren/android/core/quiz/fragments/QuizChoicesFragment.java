/*
 * Runs one multiple-choice step of a quiz. Four QuizChoices views show the shuffled choices from a
 * QuizEngine; a tap disables all four, asks the engine which index is right, marks and fades
 * choices, plays a sound and fades a correct or incorrect label. 2500 ms after the tap a Runnable
 * on moveToNextHandler either asks QuizActivity for the next word or, after a wrong answer, opens
 * a QuizDefinitionDialogFragment for the current word. prepare must be called for each word after
 * the views are bound, since it sets the engine, handler and choice texts the click path relies
 * on, and the host activity must be a QuizActivity.
 */
package com.galteren.android.core.quiz.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.activity.QuizActivity;
import com.galteren.android.core.audio.player.SimpleMediaPlayer;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.fragments.AbstractDialogFragment;
import com.galteren.android.core.util.FadeAnimations;
import com.galteren.android.core.util.QuizEngine;
import com.galteren.android.core.video.widget.QuizChoices;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@Instrumented
@EFragment(resName = "ec_quiz_choices_fragment")
public class QuizChoicesFragment extends Fragment implements
        AbstractDialogFragment.DialogFragmentListener, TraceFieldInterface {

    /**
     * Set by the tracing agent through _nr_setTrace.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @ViewById
    QuizChoices first_choice, second_choice, third_choice, forth_choice;

    @ViewById
    TextView correct_text, incorrect_text, quiz_instruction;

    /**
     * Choice texts in display order; index 0 to 3 maps to first_choice through forth_choice.
     */
    private List<String> selections;

    private QuizEngine quizEngine;

    private final int FIRST_INDEX = 0;

    private final int SECOND_INDEX = 1;

    private final int THIRD_INDEX = 2;

    private final int FORTH_INDEX = 3;

    /**
     * Milliseconds between an answer and the next step.
     */
    private final int DELAY_TIC = 2500;

    private Handler moveToNextHandler;

    /**
     * indexes[i] equals i, so the loops below can pass i straight to fadeOutChoices.
     */
    private int[] indexes = {FIRST_INDEX, SECOND_INDEX, THIRD_INDEX, FORTH_INDEX};

    @UiThread
    protected void setChoiceBG(boolean isCorrectAnswer, QuizChoices quizChoices) {
        quizChoices.showCorrectAnswer(isCorrectAnswer, quizChoices);
    }

    /**
     * selections must hold at least four entries or get(3) throws. Resetting backgrounds and
     * re-enabling clicks undoes what the previous answer changed.
     */
    public void prepare(QuizEngine quizEngine) {
        this.quizEngine = quizEngine;
        this.selections = this.quizEngine.getShuffledChoices();

        resetChoicesBackground();

        enableChoicesClickable(true);

        first_choice.setChoices(selections.get(FIRST_INDEX));
        second_choice.setChoices(selections.get(SECOND_INDEX));
        third_choice.setChoices(selections.get(THIRD_INDEX));
        forth_choice.setChoices(selections.get(FORTH_INDEX));

        if (this.quizEngine.isMatchWord()) {
            quiz_instruction.setText(getString(R.string.quiz_match));
        } else {
            quiz_instruction.setText(getString(R.string.quiz_reverse));
        }

        // A Handler made with no arguments is bound to the calling thread's Looper; it later runs
        // the delayed next-step Runnable.
        this.moveToNextHandler = new Handler();
    }

    /**
     * Each click handler disables all four choices first, so a second tap cannot start another
     * checkAnswer while the delay runs.
     */
    @Click
    public void first_choice() {
        enableChoicesClickable(false);
        checkAnswer(FIRST_INDEX, first_choice);
    }

    @Click
    public void second_choice() {
        enableChoicesClickable(false);
        checkAnswer(SECOND_INDEX, second_choice);
    }

    @Click
    public void third_choice() {
        enableChoicesClickable(false);
        checkAnswer(THIRD_INDEX, third_choice);
    }

    @Click
    public void forth_choice() {
        enableChoicesClickable(false);
        checkAnswer(FORTH_INDEX, forth_choice);
    }

    /**
     * A wrong answer marks the correct choice with a green check and fades only the two choices
     * that are neither picked nor correct; a right answer fades the other three. Both remove
     * methods also schedule the next step, so exactly one Runnable is posted per answer. Sounds
     * play only while attached to an activity.
     */
    private void checkAnswer(int answerIndex, QuizChoices quizChoices) {

        // the engine returns the index of the correct choice
        int correctAnswerIndex = this.quizEngine.isAnswerCorrect(answerIndex);
        boolean isCorrectAnswer = false;

        if (answerIndex == correctAnswerIndex) {
            isCorrectAnswer = true;
        }

        FragmentActivity activity = getActivity();

        // Example: picked 1, correct 3 gives a green check on forth_choice and fades choices 0 and
        // 2, leaving the pick and the answer visible.
        if (!isCorrectAnswer) {
            showCorrectAnswer(correctAnswerIndex);
            removeTwoWrongChoices(answerIndex, correctAnswerIndex, isCorrectAnswer);

            if (activity != null) {
                SimpleMediaPlayer.play(activity, R.raw.ec_quiz_answer_incorrect);
            }

        } else {
            removeWrongChoices(correctAnswerIndex, isCorrectAnswer);

            if (activity != null) {
                SimpleMediaPlayer.play(activity, R.raw.ec_quiz_answer_correct);
            }
        }

        // The picked choice always gets its right-or-wrong background, on both paths.
        setChoiceBG(isCorrectAnswer, quizChoices);
        showQuestionResult(isCorrectAnswer);
    }

    private void showCorrectAnswer(int correctAnswerIndex) {

        // An index outside 0 to 3 matches no case, so nothing is marked.
        switch (correctAnswerIndex) {
            case FIRST_INDEX:
                first_choice.showGreenCheck();
                break;

            case SECOND_INDEX:
                second_choice.showGreenCheck();
                break;

            case THIRD_INDEX:
                third_choice.showGreenCheck();
                break;

            case FORTH_INDEX:
                forth_choice.showGreenCheck();
                break;

            default:
                break;
        }
    }

    private void enableChoicesClickable(boolean enable) {
        first_choice.setClickable(enable);
        second_choice.setClickable(enable);
        third_choice.setClickable(enable);
        forth_choice.setClickable(enable);
    }

    private void resetChoicesBackground() {
        first_choice.resetChoices(first_choice);
        second_choice.resetChoices(second_choice);
        third_choice.resetChoices(third_choice);
        forth_choice.resetChoices(forth_choice);
    }

    @UiThread
    protected void removeWrongChoices(int correctAnswerIndex, boolean isCorrectAnswer) {

        // Example: correct index 2 fades choices 0, 1 and 3.
        for (int i = 0; i < indexes.length; i++) {
            if (correctAnswerIndex != indexes[i]) {
                fadeOutChoices(i);
            }
        }

        this.moveToNextHandler.postDelayed(nextQuizWordRunnable(isCorrectAnswer), DELAY_TIC);
    }

    @UiThread
    protected void removeTwoWrongChoices(int answerIndex, int correctAnswerIndex, boolean isCorrectAnswer) {
        for (int i = 0; i < indexes.length; i++) {
            if (answerIndex != indexes[i] && correctAnswerIndex != indexes[i]) {
                fadeOutChoices(i);
            }
        }

        this.moveToNextHandler.postDelayed(nextQuizWordRunnable(isCorrectAnswer), DELAY_TIC);
    }

    private void fadeOutChoices(int index) {
        switch (index) {
            case FIRST_INDEX:
                fadeOutWrongAnswer(first_choice);
                break;
            case SECOND_INDEX:
                fadeOutWrongAnswer(second_choice);
                break;
            case THIRD_INDEX:
                fadeOutWrongAnswer(third_choice);
                break;
            case FORTH_INDEX:
                fadeOutWrongAnswer(forth_choice);
                break;

            default:
                break;
        }
    }

    @UiThread
    protected void showQuestionResult(final boolean isAnswerCorrect) {
        // The instruction stays hidden until the Runnable restores it after a correct answer or
        // showInstructions is called.
        this.quiz_instruction.setVisibility(View.GONE);

        int delay = 1500;
        TextView view = isAnswerCorrect ? correct_text : incorrect_text;
        // 1500 is passed to FadeAnimations.fadeOut; the activity's progress bar is updated when
        // the label's fade starts, once per answered question.
        FadeAnimations.fadeOut(view, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ((QuizActivity) getActivity()).updateProgressBar();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        }, delay);
    }

    @UiThread
    protected void fadeOutWrongAnswer(final View view) {
        // At the end of the 500 passed to fadeOut the view becomes INVISIBLE, not GONE, so it
        // keeps its space and the remaining choices do not move.
        FadeAnimations.fadeOut(view, new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }
        }, 500);
    }

    /**
     * Runs after the delay and does nothing if the fragment has been detached. A correct answer
     * advances, restores the instruction and picks a sound by whether nextWord has shown the
     * results and finished the activity. A wrong answer opens the definition of the word that is
     * still current.
     */
    private Runnable nextQuizWordRunnable(final boolean isCorrectAnswer) {
        return new Runnable() {
            public void run() {
                FragmentActivity activity = getActivity();

                if (activity == null) {
                    return;
                }

                if (isCorrectAnswer) {
                    ((QuizActivity) activity).nextWord();
                    quiz_instruction.setVisibility(View.VISIBLE);

                    if (!activity.isFinishing()) {
                        SimpleMediaPlayer.play(activity, R.raw.ec_quiz_show_new_flashcard);
                    } else {
                        SimpleMediaPlayer.play(activity, R.raw.ec_quiz_session_complete);
                    }
                } else {
                    showWordDetails(quizEngine.getCurrentWord());
                }
            }
        };
    }

    @UiThread
    protected void showWordDetails(InternalModels.RootQuizWord quizWord) {
        FragmentActivity activity = getActivity();

        if (activity == null) {
            return;
        }

        // The word id is read back by QuizDefinitionDialogFragment.setWordDetails under WORD_KEY.
        Bundle bundle = new Bundle(1);
        bundle.putInt(QuizDefinitionDialogFragment.WORD_KEY, quizWord.getWordDetail(activity).getId());
        QuizDefinitionDialogFragment definitionDialogFragment = new QuizDefinitionDialogFragment();
        definitionDialogFragment.setArguments(bundle);
        definitionDialogFragment.show(activity.getSupportFragmentManager(), "Word Detail");
    }

    public void showInstructions() {
        quiz_instruction.setVisibility(View.VISIBLE);
    }


    /**
     * All four dialog listener callbacks do nothing in this fragment.
     */
    @Override
    public void cancelDialogClick(DialogFragment dialog) {
    }

    @Override
    public void negativeDialogClick(DialogFragment dialog) {
    }

    @Override
    public void positiveDialogClick(DialogFragment dialog) {
    }

    @Override
    public void cancelDialogOnOutsideTouch(DialogInterface dialogInterface) {
    }

    /**
     * onStart and onStop report the fragment's lifecycle to the gesture observer.
     */
    @Override
    public void onStart() {
        super.onStart();
        GestureObserver.getInstance().onActivityOrFragmentStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GestureObserver.getInstance().onActivityOrFragmentStopped(this);
    }
}
