/*
 * Subclass that wires LevelTestReportDetailsFragment to its layout and resources. onCreate loads
 * the string fields and registers the fragment for view-change callbacks, and onCreateView keeps
 * the content view. onViewCreated triggers onViewChanged, which binds every view field by id and
 * then calls initialize. onDestroyView clears the content view and all view fields, and instances
 * are made through builder().
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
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

public final class LevelTestReportDetailsFragment_
    extends LevelTestReportDetailsFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so
        // registerOnViewChangedListener attaches this fragment to its own notifier; restoring the
        // previous one afterwards leaves any outer notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so a lookup at those times
        // leaves the bound field null.
        return (T) ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the layout named on the class when the parent class returns no
        // view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.lt_report_details_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the fields drops references to the destroyed view hierarchy; they are bound
        // again on the next onViewCreated.
        super.onDestroyView();
        contentView_ = null;
        lt_report_details_overall_comment = null;
        lt_report_details_comprehension = null;
        lt_report_details_grammar = null;
        lt_report_details_communication = null;
        lt_report_details_pronunciation = null;
        lt_report_details_fluency = null;
        lt_report_details_fragment = null;
        lt_report_details_items_container = null;
        lt_report_detail_width_holder = null;
        lt_report_details_title = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() is used without a check, so this relies on onCreate running after the
        // fragment is attached.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        lt_report_overall_comment = resources_.getString(R.string.lt_report_overall_comment);
        lt_report_comprehension = resources_.getString(R.string.lt_report_comprehension);
        lt_report_grammar_vocabulary = resources_.getString(R.string.lt_report_grammar_vocabulary);
        lt_report_communication = resources_.getString(R.string.lt_report_communication);
        lt_report_pronunciation = resources_.getString(R.string.lt_report_pronunciation);
        lt_report_fluency = resources_.getString(R.string.lt_report_fluency);
        lt_report_incorrect = resources_.getString(R.string.lt_report_incorrect);
        lt_report_correct = resources_.getString(R.string.lt_report_correct);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LevelTestReportDetailsFragment_.FragmentBuilder_ builder() {
        return new LevelTestReportDetailsFragment_.FragmentBuilder_();
    }

    /**
     * Binds each field to the view with the matching id, then runs initialize; because this
     * happens on every onViewCreated, titles and the width listener are set up again for each new
     * view.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        lt_report_details_overall_comment = ((ReportDetailsItem) hasViews.internalFindViewById(R.id.lt_report_details_overall_comment));
        lt_report_details_comprehension = ((ReportDetailsItem) hasViews.internalFindViewById(R.id.lt_report_details_comprehension));
        lt_report_details_grammar = ((ReportDetailsItem) hasViews.internalFindViewById(R.id.lt_report_details_grammar));
        lt_report_details_communication = ((ReportDetailsItem) hasViews.internalFindViewById(R.id.lt_report_details_communication));
        lt_report_details_pronunciation = ((ReportDetailsItem) hasViews.internalFindViewById(R.id.lt_report_details_pronunciation));
        lt_report_details_fluency = ((ReportDetailsItem) hasViews.internalFindViewById(R.id.lt_report_details_fluency));
        lt_report_details_fragment = ((ViewGroup) hasViews.internalFindViewById(R.id.lt_report_details_fragment));
        lt_report_details_items_container = ((ViewGroup) hasViews.internalFindViewById(R.id.lt_report_details_items_container));
        lt_report_detail_width_holder = ((View) hasViews.internalFindViewById(R.id.lt_report_detail_width_holder));
        lt_report_details_title = ((View) hasViews.internalFindViewById(R.id.lt_report_details_title));
        initialize();
    }

    @Override
    protected void removeTabs() {
        // Defers the parent's removeTabs to the UI thread with zero delay, so it may be called
        // from any thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LevelTestReportDetailsFragment_.super.removeTabs();
            }

        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LevelTestReportDetailsFragment_.FragmentBuilder_, LevelTestReportDetailsFragment>
    {


        @Override
        public LevelTestReportDetailsFragment build() {
            // Creates this subclass rather than the base class so the bindings above take effect,
            // and sets the builder's arguments before returning it.
            LevelTestReportDetailsFragment_ fragment_ = new LevelTestReportDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
