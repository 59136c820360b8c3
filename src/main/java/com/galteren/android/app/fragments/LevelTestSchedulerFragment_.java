/*
 * Wraps LevelTestSchedulerFragment with lifecycle overrides that supply a fallback layout, bind
 * ten view fields and wire two click handlers. It uses the same notifier swap in onCreate, keeps
 * the root view in onCreateView, and binds views from onViewChanged. It calls the superclass
 * init() once all fields are bound. Four methods (removeTabs, setConflictTimeSlotMessage,
 * setSkypeIdAsInvalid and setSkypeIdAsValid) are overridden to run their superclass bodies on the
 * main thread through UiThreadExecutor. They can therefore be called from any thread, but their
 * effect comes after the call returns.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LevelTestSchedulerFragment_
    extends com.galteren.android.app.fragments.LevelTestSchedulerFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_ register this fragment with its own notifier, and restoring the
        // previous notifier keeps later fragments from using it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Null rather than an exception when the content view is absent, which callers such as
        // onViewChanged must tolerate.
        return ((contentView_ == null)?null:contentView_.<T> findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // scheduler_fragment is inflated only when the superclass supplies no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.scheduler_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing every bound view lets the old hierarchy be collected, and fields stay null
        // until the next onViewChanged.
        contentView_ = null;
        tvHeader = null;
        tvTimezone = null;
        etDateTime = null;
        etSkypeId = null;
        sbSpinner = null;
        sbSkypeIdSpinner = null;
        btSchedule = null;
        tvForgotSkypeId = null;
        llValidSkypeId = null;
        tvRescheduleInstruction = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Unlike the sibling fragments, there are no resources to load, so only the registration
        // is done here.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass onViewCreated, so that code sees the fields still unbound.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LevelTestSchedulerFragment_ .FragmentBuilder_ builder() {
        return new LevelTestSchedulerFragment_ .FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        tvHeader = ((TextView) hasViews.internalFindViewById(R.id.header));
        tvTimezone = ((TextView) hasViews.internalFindViewById(R.id.timezone));
        // The EditText, ProgressBar, Button and LinearLayout casts throw ClassCastException if the
        // layout holds a different view type under those ids.
        etDateTime = ((EditText) hasViews.internalFindViewById(R.id.date_time));
        etSkypeId = ((EditText) hasViews.internalFindViewById(R.id.skype_id));
        sbSpinner = ((ProgressBar) hasViews.internalFindViewById(R.id.spinner));
        sbSkypeIdSpinner = ((ProgressBar) hasViews.internalFindViewById(R.id.skype_id_spinner));
        btSchedule = ((Button) hasViews.internalFindViewById(R.id.schedule_lesson));
        tvForgotSkypeId = ((TextView) hasViews.internalFindViewById(R.id.forgot_skype_id));
        llValidSkypeId = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_valid_skype_id));
        tvRescheduleInstruction = ((TextView) hasViews.internalFindViewById(R.id.tv_reschedule_instruction));
        // Missing views are skipped, so a layout without forgot_skype_id or schedule_lesson just
        // loses that click handler.
        if (tvForgotSkypeId!= null) {
            tvForgotSkypeId.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LevelTestSchedulerFragment_.this.onForgotSkypeIdClick();
                }

            }
            );
        }
        if (btSchedule!= null) {
            btSchedule.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LevelTestSchedulerFragment_.this.onScheduleSessionClick();
                }

            }
            );
        }
        // Runs only after binding and listener setup, so init() sees the final field values.
        init();
    }

    protected void removeTabs() {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                LevelTestSchedulerFragment_.super.removeTabs();
            }

        }
        , 0);
    }

    public void setConflictTimeSlotMessage() {
        // The superclass body is queued for the main thread with zero delay, so a caller on
        // another thread may update the conflict message here without touching views itself.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                LevelTestSchedulerFragment_.super.setConflictTimeSlotMessage();
            }

        }
        , 0);
    }

    void setSkypeIdAsInvalid() {
        // Deferred to the main thread like the other wrappers, so calls to this and
        // setSkypeIdAsValid run their superclass bodies in the order they were queued, not at the
        // moment of the call.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                LevelTestSchedulerFragment_.super.setSkypeIdAsInvalid();
            }

        }
        , 0);
    }

    void setSkypeIdAsValid() {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                LevelTestSchedulerFragment_.super.setSkypeIdAsValid();
            }

        }
        , 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LevelTestSchedulerFragment_ .FragmentBuilder_, LevelTestSchedulerFragment>
    {


        @Override
        public LevelTestSchedulerFragment build() {
            // Builds the subclass so the UI-thread wrappers and view binding apply, with the
            // builder's argument bundle attached.
            LevelTestSchedulerFragment_ fragment_ = new LevelTestSchedulerFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
