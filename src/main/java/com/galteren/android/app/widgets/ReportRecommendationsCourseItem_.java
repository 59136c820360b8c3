/*
 * Wires ReportRecommendationsCourseItem's annotated views. Each constructor calls init_, which
 * registers this instance with its own notifier while that notifier is temporarily installed, then
 * restores the previous one. On its first call, onFinishInflate inflates the course layout into
 * this view and notifies, which runs onViewChanged to assign each view field by id. The build
 * methods call onFinishInflate for instances made in code, and no resources are loaded here.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class ReportRecommendationsCourseItem_ extends ReportRecommendationsCourseItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a second onFinishInflate call from adding the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ReportRecommendationsCourseItem_(Context context) {
        super(context);
        init_();
    }

    public ReportRecommendationsCourseItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Inflates and binds right away, so updateUi can be called on the returned instance.
     */
    public static ReportRecommendationsCourseItem build(Context context) {
        ReportRecommendationsCourseItem_ instance = new ReportRecommendationsCourseItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.lt_report_recommendations_course_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current, which is why this one is swapped in
        // and then back out.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static ReportRecommendationsCourseItem build(Context context, AttributeSet attrs) {
        ReportRecommendationsCourseItem_ instance = new ReportRecommendationsCourseItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Runs after the layout is inflated; any view id missing from the layout leaves its field
     * null.
     */
    public void onViewChanged(HasViews hasViews) {
        lt_report_goal_message = ((TextView) hasViews.internalFindViewById(R.id.lt_report_goal_message));
        lt_report_course_name = ((TextView) hasViews.internalFindViewById(R.id.lt_report_course_name));
        lt_report_course_video_count = ((TextView) hasViews.internalFindViewById(R.id.lt_report_course_video_count));
        lt_report_course_unit_count = ((TextView) hasViews.internalFindViewById(R.id.lt_report_course_unit_count));
        lt_report_course_difficulty = ((TextView) hasViews.internalFindViewById(R.id.lt_report_course_difficulty));
        lt_report_course_difficulty_icon = ((ImageView) hasViews.internalFindViewById(R.id.lt_report_course_difficulty_icon));
        lt_report_course_thumbnail = ((ImageView) hasViews.internalFindViewById(R.id.lt_report_course_thumbnail));
        lt_report_view_course_button = ((Button) hasViews.internalFindViewById(R.id.lt_report_view_course_button));
        lt_report_recommendations_course_item = ((ViewGroup) hasViews.internalFindViewById(R.id.lt_report_recommendations_course_item));
    }

}
