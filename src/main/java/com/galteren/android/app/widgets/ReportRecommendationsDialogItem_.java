/*
 * A subclass that inflates the recommendation item layout into itself and assigns each @ViewById
 * field of the parent. Each constructor registers this instance with its own
 * OnViewChangedNotifier. onFinishInflate then inflates the layout once and notifies, and that
 * calls onViewChanged to look each view up by id. The static build methods construct an instance
 * and call onFinishInflate themselves, so items created in code have their views ready without XML
 * inflation.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class ReportRecommendationsDialogItem_
    extends ReportRecommendationsDialogItem
    implements HasViews, OnViewChangedListener
{

    /**
     * onFinishInflate can run both from build and from the framework; this flag keeps the layout
     * from being inflated and looked up twice.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ReportRecommendationsDialogItem_(Context context) {
        super(context);
        init_();
    }

    public ReportRecommendationsDialogItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ReportRecommendationsDialogItem build(Context context) {
        ReportRecommendationsDialogItem_ instance = new ReportRecommendationsDialogItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.lt_report_recommendations_dialog_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent's onFinishInflate still runs on every call, including repeats that skip
        // inflation.
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is statically current. This notifier is swapped
        // in for the registration, and the previous one is restored so other views' setup is not
        // affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a mismatched T fails with ClassCastException where the caller uses the
        // result.
        return ((T) findViewById(id));
    }

    public static ReportRecommendationsDialogItem build(Context context, AttributeSet attrs) {
        ReportRecommendationsDialogItem_ instance = new ReportRecommendationsDialogItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lt_report_recommendation_dialog_thumbnail = ((ImageView) hasViews.internalFindViewById(R.id.lt_report_recommendation_dialog_thumbnail));
        lt_report_recommendation_dialog_difficulty_icon = ((ImageView) hasViews.internalFindViewById(R.id.lt_report_recommendation_dialog_difficulty_icon));
        lt_report_recommendation_dialog_message = ((TextView) hasViews.internalFindViewById(R.id.lt_report_recommendation_dialog_message));
        lt_report_recommendation_dialog_title = ((TextView) hasViews.internalFindViewById(R.id.lt_report_recommendation_dialog_title));
        lt_report_recommendation_dialog_difficulty = ((TextView) hasViews.internalFindViewById(R.id.lt_report_recommendation_dialog_difficulty));
        lt_report_recommendation_dialog_duration = ((TextView) hasViews.internalFindViewById(R.id.lt_report_recommendation_dialog_duration));
        lt_report_recommendation_dialog_views = ((TextView) hasViews.internalFindViewById(R.id.lt_report_recommendation_dialog_views));
        lt_report_recommendations_item = ((ViewGroup) hasViews.internalFindViewById(R.id.lt_report_recommendations_item));
        // The divider is stored as a plain View, so no cast is needed.
        lt_report_recommendation_dialog_divider = hasViews.internalFindViewById(R.id.lt_report_recommendation_dialog_divider);
    }

}
