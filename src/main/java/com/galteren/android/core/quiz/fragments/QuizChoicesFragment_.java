/*
 * Extends QuizChoicesFragment with the plumbing its annotations describe. It inflates
 * ec_quiz_choices_fragment, binds the seven annotated views once the view exists, attaches click
 * listeners that call the four choice methods, and routes each @UiThread method through
 * UiThreadExecutor. A notifier registered during onCreate is fired from onViewCreated, and that is
 * what triggers the binding in onViewChanged. Instances come from builder(), which carries the
 * arguments.
 */
package com.galteren.android.core.quiz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.video.widget.QuizChoices;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QuizChoicesFragment_ extends QuizChoicesFragment
        implements HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in only while init_ registers, so the registration
        // lands on onViewChangedNotifier_; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null before onCreateView and after onDestroyView, so lookups then yield null
        // views.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view is used if it returns one, otherwise the layout is inflated with
        // attachToRoot false because the fragment manager adds the view to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if ((contentView_ == null)) {
            contentView_ = inflater.inflate(R.layout.ec_quiz_choices_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Drops every view reference so destroyed views are not held; until the next
        // onViewCreated, prepare and the click path would meet null fields.
        super.onDestroyView();
        contentView_ = null;
        first_choice = null;
        second_choice = null;
        third_choice = null;
        forth_choice = null;
        correct_text = null;
        incorrect_text = null;
        quiz_instruction = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged with this as the HasViews source, binding the fields from
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null, and no listener is attached to it.
        first_choice = (QuizChoices) hasViews.internalFindViewById(R.id.first_choice);
        second_choice = (QuizChoices) hasViews.internalFindViewById(R.id.second_choice);
        third_choice = (QuizChoices) hasViews.internalFindViewById(R.id.third_choice);
        forth_choice = (QuizChoices) hasViews.internalFindViewById(R.id.forth_choice);
        correct_text = (TextView) hasViews.internalFindViewById(R.id.correct_text);
        incorrect_text = (TextView) hasViews.internalFindViewById(R.id.incorrect_text);
        quiz_instruction = (TextView) hasViews.internalFindViewById(R.id.quiz_instruction);
        if (first_choice != null) {
            first_choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuizChoicesFragment_.this.first_choice();
                }
            });
        }
        if (second_choice != null) {
            second_choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuizChoicesFragment_.this.second_choice();
                }
            });
        }
        if (third_choice != null) {
            third_choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuizChoicesFragment_.this.third_choice();
                }
            });
        }
        if (forth_choice != null) {
            forth_choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuizChoicesFragment_.this.forth_choice();
                }
            });
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, QuizChoicesFragment> {

        @Override
        public QuizChoicesFragment build() {
            QuizChoicesFragment_ fragment_ = new QuizChoicesFragment_();
            // args holds whatever was put on the builder before build.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    @Override
    protected void setChoiceBG(final boolean isCorrectAnswer, final com.galteren.android.core.video.widget.QuizChoices quizChoices) {
        // This and each override below post the superclass body through UiThreadExecutor with an
        // empty id and zero delay, so the body runs on the main thread rather than inline.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                QuizChoicesFragment_.super.setChoiceBG(isCorrectAnswer, quizChoices);
            }
        }, 0L);
    }

    @Override
    protected void removeWrongChoices(final int correctAnswerIndex, final boolean isCorrectAnswer) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                QuizChoicesFragment_.super.removeWrongChoices(correctAnswerIndex, isCorrectAnswer);
            }
        }, 0L);
    }

    @Override
    protected void removeTwoWrongChoices(final int answerIndex, final int correctAnswerIndex, final boolean isCorrectAnswer) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                QuizChoicesFragment_.super.removeTwoWrongChoices(answerIndex, correctAnswerIndex, isCorrectAnswer);
            }
        }, 0L);
    }

    @Override
    protected void showQuestionResult(final boolean isAnswerCorrect) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                QuizChoicesFragment_.super.showQuestionResult(isAnswerCorrect);
            }
        }, 0L);
    }

    @Override
    protected void fadeOutWrongAnswer(final View view) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                QuizChoicesFragment_.super.fadeOutWrongAnswer(view);
            }
        }, 0L);
    }

    @Override
    protected void showWordDetails(final InternalModels.RootQuizWord quizWord) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                QuizChoicesFragment_.super.showWordDetails(quizWord);
            }
        }, 0L);
    }
}
