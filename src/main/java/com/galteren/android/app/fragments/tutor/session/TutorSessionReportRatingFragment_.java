/*
 * Subclass of TutorSessionReportRatingFragment that supplies its layout, widgets and resources.
 * onCreate loads the two label strings and three colors into the base fields and registers for
 * view callbacks, and onCreateView inflates the report rating layout. onViewCreated then triggers
 * onViewChanged, which binds the label and rating bar and calls updateUi. removeTabs is posted to
 * the UI thread, onDestroyView clears the widget fields, and builder() returns instances of this
 * subclass.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorSessionReportRatingFragment_
    extends TutorSessionReportRatingFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is current only while init_ and super.onCreate run. The
        // registration in init_ lands on it, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null outside the span from onCreateView to onDestroyView.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout only if the base class supplies no view. attachToRoot is false
        // because the fragment manager attaches the view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.tutor_session_report_rating_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        report_rating_label = null;
        report_rating_bar = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Needs an attached activity, which holds in onCreate. The strings and colors are read
        // once and keep their values when the view is recreated, since onDestroyView does not
        // clear them.
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        report_rated_label = resources_.getString(R.string.report_rated_label);
        report_unrated_label = resources_.getString(R.string.report_unrated_label);
        white = ContextCompat.getColor(getActivity(), R.color.white);
        ec_yellow = ContextCompat.getColor(getActivity(), R.color.ec_yellow);
        ec_gray_500 = ContextCompat.getColor(getActivity(), R.color.ec_gray_500);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TutorSessionReportRatingFragment_.FragmentBuilder_ builder() {
        return new TutorSessionReportRatingFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        report_rating_label = (TextView) hasViews.internalFindViewById(R.id.report_rating_label);
        report_rating_bar = (RatingBar) hasViews.internalFindViewById(R.id.report_rating_bar);
        // updateUi dereferences report_rating_bar, so it is called only after both lookups.
        updateUi();
    }

    @Override
    protected void removeTabs() {
        // Runs the base removeTabs on the UI thread with no delay, whichever thread calls it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                TutorSessionReportRatingFragment_.super.removeTabs();
            }
        }, 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<TutorSessionReportRatingFragment_.FragmentBuilder_, TutorSessionReportRatingFragment>
    {


        @Override
        public TutorSessionReportRatingFragment build() {
            // Creates this subclass so the fragment gets the binding above, with the builder's
            // args as its arguments.
            TutorSessionReportRatingFragment_ fragment_ = new TutorSessionReportRatingFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
