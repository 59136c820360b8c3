/*
 * AndroidAnnotations subclass of GoLiveReportDetailsFragment that performs the wiring its
 * annotations ask for. onCreate reads the string and color resources into fields. onCreateView
 * supplies the content view, and onViewCreated triggers onViewChanged, which binds the view fields
 * by id and then calls initialize. A per-instance OnViewChangedNotifier is the static current
 * notifier only while init_ and super.onCreate run, so the registration in init_ goes to this
 * fragment's notifier. onDestroyView clears the view references, and builder() returns a builder
 * that creates this subclass.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.ReportDetailsItem;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoLiveReportDetailsFragment_
    extends GoLiveReportDetailsFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier around init_ and super.onCreate, then restores the
        // previous static notifier afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, so binding at those times
        // yields null fields.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the superclass view if it returns one; otherwise it inflates the annotated layout
        // without attaching it, because the fragment manager attaches the returned view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.gl_report_details_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        gl_report_details_grammar = null;
        gl_report_details_pronunciation = null;
        gl_report_details_comprehension = null;
        gl_report_details_fragment = null;
        gl_report_details_items_container = null;
        gl_report_details_title = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() is dereferenced here, which relies on the fragment being attached when
        // onCreate runs.
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        lt_report_comprehension = resources_.getString(R.string.lt_report_comprehension);
        lt_report_grammar_vocabulary = resources_.getString(R.string.lt_report_grammar_vocabulary);
        lt_report_pronunciation = resources_.getString(R.string.lt_report_pronunciation);
        // The color is resolved to an int here, because the base class passes it straight to
        // setTextColor.
        ec_blue_500 = ContextCompat.getColor(getActivity(), R.color.ec_blue_500);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens after super.onViewCreated, so the superclass onViewCreated still sees
        // unbound fields.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        gl_report_details_grammar = ((ReportDetailsItem) hasViews.internalFindViewById(R.id.gl_report_details_grammar));
        gl_report_details_pronunciation = ((ReportDetailsItem) hasViews.internalFindViewById(R.id.gl_report_details_pronunciation));
        gl_report_details_comprehension = ((ReportDetailsItem) hasViews.internalFindViewById(R.id.gl_report_details_comprehension));
        gl_report_details_fragment = ((ViewGroup) hasViews.internalFindViewById(R.id.gl_report_details_fragment));
        gl_report_details_items_container = ((ViewGroup) hasViews.internalFindViewById(R.id.gl_report_details_items_container));
        gl_report_details_title = ((View) hasViews.internalFindViewById(R.id.gl_report_details_title));
        // initialize runs last, after every field is bound, because it sets titles on the three
        // rows.
        initialize();
    }

    @Override
    protected void removeTabs() {
        // Posts the superclass removeTabs to the UI thread executor with zero delay instead of
        // calling it inline, so it runs on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                GoLiveReportDetailsFragment_.super.removeTabs();
            }
        }, 0L);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, GoLiveReportDetailsFragment> {


        @Override
        public GoLiveReportDetailsFragment build() {
            // Creates the subclass so the wiring above takes effect, and attaches the arguments
            // collected by the builder.
            GoLiveReportDetailsFragment_ fragment_ = new GoLiveReportDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
