/*
 * Subclass that binds the annotated views and click handler at runtime. onCreate registers this
 * fragment as a view-change listener, onCreateView inflates ec_quiz_question when the superclass
 * gives no view, and onViewCreated fires the notifier so that onViewChanged looks up the three
 * views and attaches the speaker handler. onDestroyView clears the layout and view fields, so they
 * are bound again on the next view. Instances come from builder(), which returns this subclass
 * carrying the builder's arguments.
 */
package com.galteren.android.core.quiz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SwipeableQuizQuestionFragment_
    extends SwipeableQuizQuestionFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The replace, register and restore order makes init_ register with this fragment's own
        // notifier and then puts the previously installed notifier back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // With no layout yet, or after it was destroyed, lookups return null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment's default returns null, so the layout is inflated here; attachToRoot is false
        // because the fragment manager adds the view to the container itself.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(R.layout.ec_quiz_question, container, false);
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references lets the old view hierarchy be collected while the fragment
        // instance lives on.
        contentView_ = null;
        quiz_root_word = null;
        quiz_example = null;
        quiz_speaker = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after contentView_ is set, so the lookups in onViewChanged can find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.quiz_root_word = (TextView) hasViews.internalFindViewById(R.id.quiz_root_word);
        this.quiz_example = (TextView) hasViews.internalFindViewById(R.id.quiz_example);
        this.quiz_speaker = (ImageView) hasViews.internalFindViewById(R.id.quiz_speaker);
        // Only the speaker is null-checked, because it is the only view that gets a listener here.
        if (this.quiz_speaker != null) {
            this.quiz_speaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SwipeableQuizQuestionFragment_.this.quiz_speaker();
                }
            });
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SwipeableQuizQuestionFragment> {

        @Override
        public SwipeableQuizQuestionFragment build() {
            SwipeableQuizQuestionFragment_ fragment_ = new SwipeableQuizQuestionFragment_();
            // args is the bundle the builder collected; setArguments keeps it with the fragment
            // across re-creation.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }
}
