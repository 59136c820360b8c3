/*
 * Extends EcGoLiveButtonView to load its string, styled-text, dimension and color resources into
 * the parent's fields, bind its child views after inflation, and run three display setters on the
 * UI thread. Each constructor calls init_, which reads the resources and registers this view with
 * its own change notifier. The first onFinishInflate fires that notifier, which calls
 * onViewChanged to look up child views through internalFindViewById and then calls initialize().
 * The build factories call onFinishInflate themselves, so instances created in code also get their
 * views bound.
 */
package com.galteren.android.core.newdesign.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.text.Html;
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

public final class EcGoLiveButtonView_
    extends EcGoLiveButtonView
    implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance; the listener registered in init_ is stored here and runs when
     * onFinishInflate fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Guards view binding so onViewChanged and initialize() run at most once, even if
     * onFinishInflate is called both by build and again later.
     */
    private boolean alreadyInflated_ = false;

    public EcGoLiveButtonView_(Context context) {
        super(context);
        init_();
    }

    public EcGoLiveButtonView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Constructs the view and runs the binding step at once, so the returned view already has its
     * children looked up.
     */
    public static EcGoLiveButtonView build(Context context, AttributeSet attrs) {
        EcGoLiveButtonView_ instance = new EcGoLiveButtonView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent's onFinishInflate runs on every call, unlike the guarded binding above it.
        super.onFinishInflate();
    }

    private void init_() {
        // replaceNotifier makes this view's notifier the current one and returns the previous one.
        // The registration below attaches to whichever notifier is current, so this swap must come
        // first and the restore at the end must come last.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = this.getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        go_live_book_free_lesson = resources_.getString(R.string.go_live_book_free_lesson);
        go_live_lesson_booked = resources_.getString(R.string.go_live_lesson_booked);
        tutor_lesson_report_coming_soon = resources_.getString(R.string.tutor_lesson_report_coming_soon);
        go_live_view_lesson = resources_.getString(R.string.go_live_view_lesson);
        go_live_lesson_time_issue = resources_.getString(R.string.go_live_lesson_time_issue);
        go_live_missed_lesson = resources_.getString(R.string.go_live_missed_lesson);
        go_live_lesson_cancelled = resources_.getString(R.string.go_live_lesson_cancelled);
        go_live_book_lesson = resources_.getString(R.string.go_live_book_lesson);
        go_live_not_enough_points = resources_.getString(R.string.go_live_not_enough_points);
        go_live_finish_video = resources_.getString(R.string.go_live_finish_video);
        go_live_get_more_lessons = resources_.getString(R.string.go_live_get_more_lessons);
        go_live_free_lesson_booked = resources_.getString(R.string.go_live_free_lesson_booked);
        go_live_missed_free_lesson = resources_.getString(R.string.go_live_missed_free_lesson);
        go_live_free_lesson_cancelled = resources_.getString(R.string.go_live_free_lesson_cancelled);
        completed_video_post_roll_book_a_free_lesson = resources_.getString(R.string.completed_video_post_roll_book_a_free_lesson);
        // Html.fromHtml turns the markup in these four strings into styled text, so these fields
        // hold formatted text rather than plain strings.
        go_live_already_booked = Html.fromHtml(resources_.getString(R.string.go_live_already_booked));
        go_live_lessons_already_booked = Html.fromHtml(resources_.getString(R.string.go_live_lessons_already_booked));
        max_lesson_reached_message = Html.fromHtml(resources_.getString(R.string.max_lesson_reached_message));
        contact_support = Html.fromHtml(resources_.getString(R.string.contact_support));
        // getDimensionPixelSize converts the dimension to a whole number of pixels for this
        // device's density.
        ec_mode_highlight_width = resources_.getDimensionPixelSize(R.dimen.ec_mode_highlight_width);
        // ContextCompat.getColor resolves each color to an ARGB int on all API levels, using the
        // context's theme where the platform supports it.
        white = ContextCompat.getColor(getContext(), R.color.white);
        white_mode_light = ContextCompat.getColor(getContext(), R.color.white_mode_light);
        light_gray = ContextCompat.getColor(getContext(), R.color.light_gray);
        gray = ContextCompat.getColor(getContext(), R.color.gray);
        black = ContextCompat.getColor(getContext(), R.color.black);
        red = ContextCompat.getColor(getContext(), R.color.red);
        ec_yellow = ContextCompat.getColor(getContext(), R.color.ec_yellow);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. A wrong T shows up as a ClassCastException where the caller
        // assigns the result. An id not found in this view yields null.
        return ((T) findViewById(id));
    }

    public static EcGoLiveButtonView build(Context context) {
        EcGoLiveButtonView_ instance = new EcGoLiveButtonView_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Called through the notifier from the first onFinishInflate. If a view id is missing from the
     * layout, its field stays null.
     */
    public void onViewChanged(HasViews hasViews) {
        ecVideoModeButtonLabel = ((TextView) hasViews.internalFindViewById(R.id.ecVideoModeButtonLabel));
        ecVideoModeButtonSubLabel = ((TextView) hasViews.internalFindViewById(R.id.ecVideoModeButtonSubLabel));
        ecVideoModeButtonPoints = ((TextView) hasViews.internalFindViewById(R.id.ecVideoModeButtonPoints));
        ecProgressWheelWithPoints = ((ProgressWheel) hasViews.internalFindViewById(R.id.ecProgressWheelWithPoints));
        ecVideoModeButtonIcon = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoModeButtonIcon));
        ecVideoModeButtonLockIcon = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoModeButtonLockIcon));
        ecVideoModeButtonHighlight = ((View) hasViews.internalFindViewById(R.id.ecVideoModeButtonHighlight));
        checkHolder = ((RelativeLayout) hasViews.internalFindViewById(R.id.checkHolder));
        // initialize() runs only after all eight view fields have been assigned, so it can rely on
        // them.
        initialize();
    }

    @Deprecated
    protected void setProgressWheelValue(final int value) {
        // Wraps the parent call in a Runnable and hands it to the UI thread with zero delay, so
        // this setter can be called from a background thread. The same pattern repeats in the two
        // setters below.
        UiThreadExecutor.runTask("", new Runnable() {

            public void run() {
                // The qualified super is needed inside the anonymous Runnable. It calls the
                // parent's implementation instead of this override, which would otherwise post the
                // task again without end.
                EcGoLiveButtonView_.super.setProgressWheelValue(value);
            }
        }
        , 0);
    }

    protected void setProgressWheelColor(final int mainColor, final int secondaryColor) {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run() {
                EcGoLiveButtonView_.super.setProgressWheelColor(mainColor, secondaryColor);
            }
        }
        , 0);
    }

    public void showHighlight(final boolean show) {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run() {
                EcGoLiveButtonView_.super.showHighlight(show);
            }
        }
        , 0);
    }

}
