/*
 * Shows one quiz question. prepare copies the question and example text from the quiz engine into
 * two text views, setSpeakerVisibility shows or hides the speaker icon, and tapping the icon asks
 * the hosting QuizActivity to play the current audio. The annotations bind the view fields to the
 * ec_quiz_question layout, so prepare and setSpeakerVisibility need the view to exist first.
 */
package com.galteren.android.core.quiz.fragments;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.activity.QuizActivity;
import com.galteren.android.core.util.QuizEngine;
import com.newrelic.agent.android.gestures.GestureObserver;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(resName = "ec_quiz_question")
public class SwipeableQuizQuestionFragment extends Fragment {

    @ViewById
    TextView quiz_root_word;

    @ViewById
    TextView quiz_example;

    @ViewById
    ImageView quiz_speaker;

    public SwipeableQuizQuestionFragment(){
    }

    /**
     * Call only while the view exists; before onViewCreated or after onDestroyView the view fields
     * are null.
     */
    public void prepare(QuizEngine quiz) {
        this.quiz_root_word.setText(quiz.getQuestion());
        this.quiz_example.setText(quiz.getExample());
    }

    public void setSpeakerVisibility(boolean visible) {
        if (visible) {
            this.quiz_speaker.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
            this.quiz_speaker.setVisibility(View.GONE);
        }
    }

    /**
     * The cast requires the host to be a QuizActivity; any other host throws ClassCastException on
     * tap.
     */
    @Click
    public void quiz_speaker(){
        ((QuizActivity) getActivity()).startPlayCurrentAudioURL();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The superclass start runs first, and each start report is paired with the stop report in
        // onStop.
        GestureObserver.getInstance().onActivityOrFragmentStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GestureObserver.getInstance().onActivityOrFragmentStopped(this);
    }
}
