/*
 * Subclass of QuizChoices that inflates ec_quiz_buttons into itself and fills quiz_choice,
 * quiz_check_image and quiz_choices_container. Construction registers the instance on a private
 * notifier. Inflation then fires it, and onViewChanged binds the fields. Use build when creating
 * the view in code, because build calls onFinishInflate itself.
 */
package com.galteren.android.core.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QuizChoices_
    extends QuizChoices
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so the layout is added only once even if the method runs
     * again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public QuizChoices_(Context context) {
        super(context);
        init_();
    }

    public QuizChoices_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static QuizChoices build(Context context, AttributeSet attrs) {
        QuizChoices_ instance = new QuizChoices_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.ec_quiz_buttons, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is replaced only around the registration call and is then
        // put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The cast is unchecked, so the caller's expected type decides, and a mismatch throws
     * ClassCastException where the result is used.
     */
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static QuizChoices build(Context context) {
        QuizChoices_ instance = new QuizChoices_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        quiz_choice = ((TextView) hasViews.internalFindViewById(R.id.quiz_choice));
        quiz_choices_container = ((RelativeLayout) hasViews.internalFindViewById(R.id.quiz_choices_container));
        quiz_check_image = ((ImageView) hasViews.internalFindViewById(R.id.quiz_check_image));
    }

}
