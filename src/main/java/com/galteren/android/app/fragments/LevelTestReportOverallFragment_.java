/*
 * Subclass of LevelTestReportOverallFragment that fills the parent's resource fields at creation,
 * binds its views once the view exists, and moves two parent methods onto other threads. onCreate
 * installs this fragment's own notifier while init_ registers the fragment as listener and loads
 * strings, a dimension and five colors. onViewCreated then fires that notifier, so onViewChanged
 * binds the eight view fields and calls updateUi. onDestroyView clears those fields again.
 * Instances come from builder(), which returns this subclass carrying the builder's arguments.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.widget.progress.ProgressWheel;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LevelTestReportOverallFragment_
        extends LevelTestReportOverallFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Holds this fragment as its only listener; it is the current notifier only while onCreate
     * runs, which is when init_ registers.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped before init_ so registerOnViewChangedListener attaches to
        // this instance's notifier. The previous notifier is restored afterwards so objects built
        // later register elsewhere.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Yields null before onCreateView and after onDestroyView, so a lookup at those times
        // leaves the bound fields null.
        return (contentView_==null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the parent supplies no view, the overall report layout is inflated without
        // attaching, because the fragment manager adds the returned view to the container itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.lt_report_overall_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view and every bound field are dropped after super so no widget of the destroyed
        // hierarchy stays referenced; onViewChanged binds them again for the next view.
        contentView_ = null;
        lt_report_icon = null;
        lt_report_overall_score = null;
        lt_report_overall_level = null;
        lt_report_account_name = null;
        lt_report_test_schedule = null;
        lt_report_overall_progress_wheel = null;
        lt_report_other_details_container = null;
        lt_report_details_container = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Needs an attached activity, which holds during onCreate.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        lt_report_title = resources_.getString(R.string.lt_report_title);
        lt_report_test_conducted = resources_.getString(R.string.lt_report_test_conducted);
        lt_report_progress_wheel_size = resources_.getDimensionPixelSize(R.dimen.lt_report_progress_wheel_size);
        ec_gray_800 = ContextCompat.getColor(getActivity(), R.color.ec_gray_800);
        ec_gray_500 = ContextCompat.getColor(getActivity(), R.color.ec_gray_500);
        ec_red_500 = ContextCompat.getColor(getActivity(), R.color.ec_red_500);
        ec_gray_500_transparent = ContextCompat.getColor(getActivity(), R.color.ec_gray_500_transparent);
        ec_red_500_transparent = ContextCompat.getColor(getActivity(), R.color.ec_red_500_transparent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView_ was set in onCreateView, so internalFindViewById can resolve ids when the
        // listeners run.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lt_report_icon = ((ImageView) hasViews.internalFindViewById(R.id.lt_report_icon));
        lt_report_overall_score = ((TextView) hasViews.internalFindViewById(R.id.lt_report_overall_score));
        lt_report_overall_level = ((TextView) hasViews.internalFindViewById(R.id.lt_report_overall_level));
        lt_report_account_name = ((TextView) hasViews.internalFindViewById(R.id.lt_report_account_name));
        lt_report_test_schedule = ((TextView) hasViews.internalFindViewById(R.id.lt_report_test_schedule));
        lt_report_overall_progress_wheel = ((ProgressWheel) hasViews.internalFindViewById(R.id.lt_report_overall_progress_wheel));
        lt_report_other_details_container = ((ViewGroup) hasViews.internalFindViewById(R.id.lt_report_other_details_container));
        lt_report_details_container = ((ViewGroup) hasViews.internalFindViewById(R.id.lt_report_details_container));
        // updateUi runs only after all eight fields are assigned; any id missing from the layout
        // leaves its field null.
        updateUi();
    }

    @Override
    protected void removeTabs() {
        // Posts the parent's removeTabs to the UI thread with zero delay; run() calls super
        // explicitly, since calling removeTabs would re-enter this override and post again.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                LevelTestReportOverallFragment_.super.removeTabs();
            }
        }
        , 0L);
    }

    @Override
    protected void loadClassiName(final EcAccount ecAccount) {
        // Runs the parent's loadClassiName off the UI thread; any throwable goes to the default
        // uncaught-exception handler instead of vanishing inside the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    LevelTestReportOverallFragment_.super.loadClassiName(ecAccount);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, LevelTestReportOverallFragment> {

        @Override
        public LevelTestReportOverallFragment build() {
            // Builds this subclass, not the parent, so the overrides above take effect; args holds
            // whatever the builder collected.
            LevelTestReportOverallFragment_ fragment_ = new LevelTestReportOverallFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
