/*
 * Subclass of PlayerModeLayout that inflates ec_player_mode into itself and binds the view fields.
 * Each constructor registers the instance with its own notifier. onFinishInflate inflates once and
 * fires that notifier, which calls onViewChanged to look each field up by id. The static build
 * methods are for creating the view in code, where no XML inflation would call onFinishInflate.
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

public final class PlayerModeLayout_
    extends PlayerModeLayout
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating twice when both the framework and build call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PlayerModeLayout_(Context context) {
        super(context);
        init_();
    }

    public PlayerModeLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static PlayerModeLayout build(Context context, AttributeSet attrs) {
        PlayerModeLayout_ instance = new PlayerModeLayout_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.ec_player_mode, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps this instance's notifier in as the static current one just long enough to
        // register, then restores the previous one, so another view being built keeps its own
        // listeners.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static PlayerModeLayout build(Context context) {
        PlayerModeLayout_ instance = new PlayerModeLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null, which is the case setSpeakGrade
        // falls back on.
        wls_icon = ((ImageView) hasViews.internalFindViewById(R.id.wls_icon));
        wls_text = ((TextView) hasViews.internalFindViewById(R.id.wls_text));
        wls_status = ((TextView) hasViews.internalFindViewById(R.id.wls_status));
        speak_grade_text = ((TextView) hasViews.internalFindViewById(R.id.speak_grade_text));
        player_mode_container = ((RelativeLayout) hasViews.internalFindViewById(R.id.player_mode_container));
    }

}
