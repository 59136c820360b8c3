/*
 * The AndroidAnnotations subclass of EcVideoModeButtonView: it resolves the color and dimension
 * resources, binds every @ViewById field by id and then calls initialize. Construction registers
 * the view as the listener of its own notifier, and the first onFinishInflate, from the layout
 * inflater or from build, fires that notifier, which runs onViewChanged. The three @UiThread
 * methods are overridden so the superclass call goes through UiThreadExecutor and runs on the main
 * thread.
 */
package com.galteren.android.core.newdesign.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.widget.progress.ProgressWheel;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcVideoModeButtonView_ extends EcVideoModeButtonView
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps view binding and initialize from running again when onFinishInflate is called more
     * than once.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Per-instance notifier on which init_ registers only this view.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    public EcVideoModeButtonView_(Context context) {
        super(context);
        init_();
    }

    public EcVideoModeButtonView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * A view built in code is never inflated, so build calls onFinishInflate itself to bind the
     * views and run initialize before returning.
     */
    public static EcVideoModeButtonView build(Context context, AttributeSet attrs) {
        EcVideoModeButtonView_ instance = new EcVideoModeButtonView_(context, attrs);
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
        // Makes this instance's notifier the current one so the registration below attaches to it,
        // and restores the previous notifier at the end so another view under construction keeps
        // its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = this.getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Resources are resolved here, before any onViewChanged, so initialize and the color
        // methods see real values.
        this.ec_mode_highlight_width = ((int) resources_.getDimensionPixelSize(R.dimen.ec_mode_highlight_width));
        this.white = ContextCompat.getColor(getContext(), R.color.white);
        this.white_mode_light = ContextCompat.getColor(getContext(), R.color.white_mode_light);
        this.light_gray = ContextCompat.getColor(getContext(), R.color.light_gray);
        this.gray = ContextCompat.getColor(getContext(), R.color.gray);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: if the caller's expected type does not match the view, a
        // ClassCastException is thrown where the result is used.
        return (T) findViewById(id);
    }

    public static EcVideoModeButtonView build(Context context) {
        EcVideoModeButtonView_ instance = new EcVideoModeButtonView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast matches the field's type; a layout id bound to a different view class fails
        // here.
        ecVideoModeButtonStatusContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.ecVideoModeButtonStatusContainer));
        ecVideoModeButtonLabel = ((TextView) hasViews.internalFindViewById(R.id.ecVideoModeButtonLabel));
        ecVideoModeButtonPoints = ((TextView) hasViews.internalFindViewById(R.id.ecVideoModeButtonPoints));
        ecProgressWheelWithPoints = ((ProgressWheel) hasViews.internalFindViewById(R.id.ecProgressWheelWithPoints));
        ecProgressWheel = ((ProgressWheel) hasViews.internalFindViewById(R.id.ecProgressWheel));
        checkHolder = ((RelativeLayout) hasViews.internalFindViewById(R.id.checkHolder));
        ecVideoModeButtonIcon = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoModeButtonIcon));
        ecVideoModeButtonCheckIcon = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoModeButtonCheckIcon));
        ecVideoModeButtonCheckIconOutline = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoModeButtonCheckIconOutline));
        ecVideoModeButtonCheckIconBg = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoModeButtonCheckIconBg));
        ecVideoModeButtonHighlight = hasViews.internalFindViewById(R.id.ecVideoModeButtonHighlight);
        ivPlayIcon = ((ImageView) hasViews.internalFindViewById(R.id.ivPlayIcon));
        ecVideoCoinIcon = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoCoinIcon));
        // initialize runs only after all thirteen fields are bound, because it writes to the label
        // and icon views.
        initialize();
    }

    @Override
    protected void setProgressWheelValue(final int value) {
        // Empty id and zero delay; the Runnable makes the super call on the main thread, so
        // callers may be on any thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                EcVideoModeButtonView_.super.setProgressWheelValue(value);
            }
        }, 0L);
    }

    @Override
    protected void setProgressWheelColor(final int mainColor, final int secondaryColor) {
        // Same hand-off as setProgressWheelValue, with both colors captured.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                EcVideoModeButtonView_.super.setProgressWheelColor(mainColor, secondaryColor);
            }
        }, 0L);
    }

    @Override
    public void showHighlight(final boolean show) {
        // Same hand-off, so the GradientDrawable stroke is changed on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                EcVideoModeButtonView_.super.showHighlight(show);
            }
        }, 0L);
    }


}
