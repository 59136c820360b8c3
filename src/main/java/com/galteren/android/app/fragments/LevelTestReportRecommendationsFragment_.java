/*
 * Wraps LevelTestReportRecommendationsFragment with lifecycle overrides that load two strings,
 * supply a fallback layout, bind view fields and release them again. During onCreate a
 * per-instance OnViewChangedNotifier is made current, so init_ registers this fragment with it,
 * and then the previous notifier is restored. onCreateView keeps the root view, and onViewCreated
 * has the notifier call onViewChanged, which resolves each field through internalFindViewById.
 * onDestroyView nulls those fields. removeTabs is forwarded to the superclass through
 * UiThreadExecutor, and FragmentBuilder_ creates instances carrying the builder's argument bundle.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LevelTestReportRecommendationsFragment_
    extends com.galteren.android.app.fragments.LevelTestReportRecommendationsFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered in init_; onViewCreated notifies them so that onViewChanged
     * runs for each new view.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Null before onCreateView and after onDestroyView, and in those windows internalFindViewById
     * returns null instead of throwing.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier the static current one and returns the
        // old one, so the registration inside init_ lands here. Restoring the old notifier
        // afterwards stops other fragments created later from registering on this one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the string fields are already set when the superclass
        // onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((contentView_ == null)?null:contentView_.<T> findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the superclass takes precedence, and the fixed layout is inflated
        // only when it returns null. Passing false leaves attaching the view to the fragment
        // framework.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.lt_report_recommendations_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references stops the fragment from keeping a destroyed view hierarchy
        // alive until the next onCreateView, when onViewChanged fills them again.
        contentView_ = null;
        lt_report_recommendations_tutor_divider = null;
        lt_report_recommendations_video_divider = null;
        lt_report_tutor = null;
        lt_report_recommendations_comments = null;
        lt_report_recommendations_title = null;
        lt_report_recommendations_greeting = null;
        lt_report_recommendations_video_message = null;
        lt_report_recommendations_compliment = null;
        lt_report_recommendations_course_message = null;
        lt_report_details_fragment = null;
        report_tutor_course_recommendations_container = null;
        report_tutor_video_recommendations_container = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() must be non-null here, which holds because init_ is only reached from
        // onCreate.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        lt_report_overall_comment = resources_.getString(R.string.lt_report_overall_comment);
        report_recommendation_video_message = resources_.getString(R.string.report_recommendation_video_message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass onViewCreated runs before onViewChanged, so the view fields are not yet
        // bound while it executes.
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LevelTestReportRecommendationsFragment_ .FragmentBuilder_ builder() {
        return new LevelTestReportRecommendationsFragment_ .FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        // Any field is left null when its id is missing from the layout, and a view of another
        // type makes the cast throw ClassCastException. The two divider fields take the inferred
        // generic type and have no explicit cast.
        lt_report_recommendations_tutor_divider = hasViews.internalFindViewById(R.id.lt_report_recommendations_tutor_divider);
        lt_report_recommendations_video_divider = hasViews.internalFindViewById(R.id.lt_report_recommendations_video_divider);
        lt_report_tutor = ((TextView) hasViews.internalFindViewById(R.id.lt_report_tutor));
        lt_report_recommendations_comments = ((TextView) hasViews.internalFindViewById(R.id.lt_report_recommendations_comments));
        lt_report_recommendations_title = ((TextView) hasViews.internalFindViewById(R.id.lt_report_recommendations_title));
        lt_report_recommendations_greeting = ((TextView) hasViews.internalFindViewById(R.id.lt_report_recommendations_greeting));
        lt_report_recommendations_video_message = ((TextView) hasViews.internalFindViewById(R.id.lt_report_recommendations_video_message));
        lt_report_recommendations_compliment = ((TextView) hasViews.internalFindViewById(R.id.lt_report_recommendations_compliment));
        lt_report_recommendations_course_message = ((TextView) hasViews.internalFindViewById(R.id.lt_report_recommendations_course_message));
        lt_report_details_fragment = ((ViewGroup) hasViews.internalFindViewById(R.id.lt_report_details_fragment));
        report_tutor_course_recommendations_container = ((ViewGroup) hasViews.internalFindViewById(R.id.report_tutor_course_recommendations_container));
        report_tutor_video_recommendations_container = ((ViewGroup) hasViews.internalFindViewById(R.id.report_tutor_video_recommendations_container));
    }

    protected void removeTabs() {
        // The superclass body is passed to UiThreadExecutor to run on the main thread with zero
        // delay, so the caller does not wait for it.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                LevelTestReportRecommendationsFragment_.super.removeTabs();
            }

        }
        , 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LevelTestReportRecommendationsFragment_ .FragmentBuilder_, LevelTestReportRecommendationsFragment>
    {


        @Override
        public LevelTestReportRecommendationsFragment build() {
            // The subclass is created so the lifecycle overrides above take effect, and it
            // receives the arguments gathered by the builder.
            LevelTestReportRecommendationsFragment_ fragment_ = new LevelTestReportRecommendationsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
