/*
 * Loads the disabled-key drawable and makes EcKeyboardView.init run once the view is ready. The
 * constructor fills the drawable and registers this view as a listener on its own notifier; the
 * first onFinishInflate fires that notifier, which calls onViewChanged and so init, before the
 * superclass handler runs.
 */
package com.galteren.android.core.video.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.galteren.android.core.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcKeyboardView_ extends EcKeyboardView
        implements HasViews, OnViewChangedListener {

    /**
     * Ensures init runs only on the first onFinishInflate call.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    public EcKeyboardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * A view built in code is not inflated, so onFinishInflate is called here directly to still
     * trigger init.
     */
    public static EcKeyboardView build(Context context, AttributeSet attrs) {
        EcKeyboardView_ instance = new EcKeyboardView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The own notifier is swapped in so the registration below attaches to it, then the
        // previous one is restored for other views.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        btn_keyboard_key_disabled = ContextCompat.getDrawable(
                getContext(),  R.drawable.btn_keyboard_key_disabled
        );
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; the caller's expected type must match the found view.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        init();
    }
}
