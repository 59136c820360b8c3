/*
 * Does the view and resource wiring that ReportDetailsItem's annotations declare. Each constructor
 * calls init_, which installs this instance's notifier, registers the instance as its listener,
 * loads dimensions, drawables and colours into the inherited fields, then restores the previous
 * notifier. onFinishInflate inflates the row layout into this view once and fires the notifier,
 * which calls onViewChanged to look up each child view by id. The build methods run
 * onFinishInflate themselves for instances created in code.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportDetailsItem_ extends ReportDetailsItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Lets onFinishInflate inflate and bind only on its first call.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ReportDetailsItem_(Context context) {
        super(context);
        init_();
    }

    public ReportDetailsItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * An instance created in code is not inflated from XML, so onFinishInflate is called here to
     * add the children and bind the fields before the instance is returned.
     */
    public static ReportDetailsItem build(Context context) {
        ReportDetailsItem_ instance = new ReportDetailsItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflating with this view as root adds the layout's views as its children. The
            // notification afterwards is what fills the view fields, so it must come after the
            // inflate.
            inflate(getContext(), R.layout.lt_report_details_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Installing this instance's notifier makes the static register call attach the listener
        // to it. Restoring the previous notifier at the end keeps other instances' setup
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        lt_report_item_score_width = resources_.getDimensionPixelSize(R.dimen.lt_report_item_score_width);
        lt_report_item_margin = resources_.getDimensionPixelSize(R.dimen.lt_report_item_margin);
        ec_expand_more_icon = ContextCompat.getDrawable(getContext(), R.drawable.ec_expand_more_icon);
        ec_expand_less_icon = ContextCompat.getDrawable(getContext(), R.drawable.ec_expand_less_icon);
        ec_blue_100 = ContextCompat.getColor(getContext(), R.color.ec_blue_100);
        ec_blue_300 = ContextCompat.getColor(getContext(), R.color.ec_blue_300);
        ec_blue_600 = ContextCompat.getColor(getContext(), R.color.ec_blue_600);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static ReportDetailsItem build(Context context, AttributeSet attrs) {
        ReportDetailsItem_ instance = new ReportDetailsItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Runs once, through the notifier, after inflation. Until then every view field in
     * ReportDetailsItem is null.
     */
    public void onViewChanged(HasViews hasViews) {
        lt_report_details_item_icon = ((ImageView) hasViews.internalFindViewById(R.id.lt_report_details_item_icon));
        lt_report_details_item_title = ((TextView) hasViews.internalFindViewById(R.id.lt_report_details_item_title));
        lt_report_details_item_score = ((TextView) hasViews.internalFindViewById(R.id.lt_report_details_item_score));
        lt_report_details_item_diagnosis = ((TextView) hasViews.internalFindViewById(R.id.lt_report_details_item_diagnosis));
        lt_report_details_item_focus_area = ((TextView) hasViews.internalFindViewById(R.id.lt_report_details_item_focus_area));
        lt_report_details_item_score_bar = hasViews.internalFindViewById(R.id.lt_report_details_item_score_bar);
        lt_report_details_item = ((ViewGroup) hasViews.internalFindViewById(R.id.lt_report_details_item));
        lt_report_details_item_extra_content = ((ViewGroup) hasViews.internalFindViewById(R.id.lt_report_details_item_extra_content));
    }

}
