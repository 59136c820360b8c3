/*
 * Binds the layout's views, wires the retry click and defers init until the views exist, then
 * clears the view fields when the view is destroyed. onCreate registers this fragment on its own
 * notifier. onViewCreated fires that notifier, which calls onViewChanged to look up each view,
 * attach the click handler and run init. Methods meant for the UI thread are re-routed through
 * UiThreadExecutor, and builder() creates this subclass with arguments.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LevelTestTimeSlotFragment_ extends LevelTestTimeSlotFragment implements HasViews, OnViewChangedListener {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so init_ registers on it, then restores the previous
        // notifier after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so lookups in those windows yield
        // null.
        return (contentView_ == null ? null : ((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the declared layout when the parent class supplies no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.time_slot_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every view reference so none outlives the destroyed view.
        contentView_ = null;
        this.lvTimeSlots = null;
        this.rgDates = null;
        this.pbTimeSlotSpinner = null;
        this.rbDate1 = null;
        this.rbDate2 = null;
        this.rbDate3 = null;
        this.tvTimezone = null;
        this.noConnectionMsgContainer = null;
        this.timeslotContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as the view source.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Binds every view field before calling init, which depends on them; a missing retry view only
     * skips the click handler.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        lvTimeSlots = ((ListView) hasViews.internalFindViewById(R.id.time_slots));
        rgDates = ((RadioGroup) hasViews.internalFindViewById(R.id.date_button_group));
        pbTimeSlotSpinner = ((ProgressBar) hasViews.internalFindViewById(R.id.time_slot_spinner));
        rbDate1 = ((RadioButton) hasViews.internalFindViewById(R.id.date1));
        rbDate2 = ((RadioButton) hasViews.internalFindViewById(R.id.date2));
        rbDate3 = ((RadioButton) hasViews.internalFindViewById(R.id.date3));
        tvTimezone = ((TextView) hasViews.internalFindViewById(R.id.timezone));
        noConnectionMsgContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.no_connection_msg_container));
        timeslotContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.timeslot_container));
        {
            View view = hasViews.internalFindViewById(R.id.no_connection_msg);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LevelTestTimeSlotFragment_.this.loadTimeSlots();
                    }
                });
            }
        }
        init();
    }

    @Override
    protected void removeTabs() {
        // Hands the parent's version to UiThreadExecutor with zero delay so it runs on the UI
        // thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                LevelTestTimeSlotFragment_.super.removeTabs();
            }
        }, 0);
    }

    @Override
    protected void showNoConnectionMsg() {
        // Same re-routing, which lets the loader call this from its worker thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                LevelTestTimeSlotFragment_.super.showNoConnectionMsg();
            }
        }, 0);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, LevelTestTimeSlotFragment> {

        @Override
        public LevelTestTimeSlotFragment build() {
            // Builds the subclass so binding and init take place; args can carry the reschedule
            // flag that init reads.
            LevelTestTimeSlotFragment_ fragment_ = new LevelTestTimeSlotFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
