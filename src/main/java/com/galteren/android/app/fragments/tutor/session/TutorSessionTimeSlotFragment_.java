/*
 * Extends TutorSessionTimeSlotFragment with the same lifecycle scheme as the time details
 * fragment. onCreate caches message strings and a color before the base onCreate, onCreateView
 * keeps the root view, and onViewCreated drives onViewChanged. That method binds the header,
 * booking, tab and pager widgets, wires two click actions and then calls init(). Nine base methods
 * that touch the UI are posted to the main thread, while updateLtDetails runs on a background
 * executor with its failures forwarded to the default uncaught exception handler; onDestroyView
 * releases all bound views.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.lb.auto_fit_textview.AutoResizeTextView;

import java.util.Date;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorSessionTimeSlotFragment_ extends TutorSessionTimeSlotFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view from onCreateView and the only scope searched by internalFindViewById; it is null
     * outside the period between onCreateView and onDestroyView.
     */
    private View contentView_;
    /**
     * Notifier owned by this instance; it receives the registration made in init_ and later
     * triggers onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TutorSessionTimeSlotFragment_() {
    }

    /**
     * Swaps in this fragment's notifier only for the duration of init_ and the base onCreate, then
     * puts the previous one back so the registration does not leak to other components. The
     * strings and color are therefore set before the base onCreate runs.
     */
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Yields null instead of failing when no view exists, so callers must null-check the result,
     * as onViewChanged does for its clickable views.
     */
    public <T extends View> T internalFindViewById(int id) {
        return contentView_ != null? contentView_.findViewById(id) : null;
    }

    /**
     * Inflates the fixed layout only if the base class returned null, with attachToRoot false
     * because the fragment manager attaches the view itself.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if( contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.time_slot_new_flow_fragment, container, false);
        }
        return contentView_;
    }

    /**
     * Clears every bound widget after the base teardown, so a fragment kept alive without a view
     * does not hold the old hierarchy; the fields are null until onViewChanged runs again.
     */
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        tvTimezone = null;
        timeSlotHeader = null;
        noConnectionMsgContainer = null;
        timeslotContainer = null;
        timeSlotScheduleIcon = null;
        timeSlotHeaderErrorMessage = null;
        timeSlotHeaderContainer = null;
        timeSlotSelectDiffTime = null;
        timeSlotTotAvailable = null;
        confirmBooking = null;
        confirmBookingSpinner = null;
        calendarIcon = null;
        selectedTimeslot = null;
        tabLayout = null;
        viewPager = null;
    }

    /**
     * Requires an attached activity for getActivity(). blue_ivy is resolved once into a color int
     * through ContextCompat, which reads it correctly across API levels.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        time_slot_select_another_time_message = resources_.getString(R.string.time_slot_select_another_time_message);
        time_slot_not_available_message = resources_.getString(R.string.time_slot_not_available_message);
        tutor_level_test_cancelled = resources_.getString(R.string.tutor_level_test_cancelled);
        schedule_cancelled_session_message = resources_.getString(R.string.schedule_cancelled_session_message);
        free_lesson_scheduler_select_time = resources_.getString(R.string.free_lesson_scheduler_select_time);
        free_level_test_scheduler_select_time = resources_.getString(R.string.free_level_test_scheduler_select_time);
        lesson_scheduler_select_time = resources_.getString(R.string.lesson_scheduler_select_time);
        tutor_lesson_has_been_cancelled = resources_.getString(R.string.tutor_lesson_has_been_cancelled);
        tutor_free_lesson_has_been_cancelled = resources_.getString(R.string.tutor_free_lesson_has_been_cancelled);
        tutor_free_level_test_has_been_cancelled = resources_.getString(R.string.tutor_free_level_test_has_been_cancelled);
        blue_ivy = ContextCompat.getColor(getActivity(), R.color.blue_ivy);
    }

    /**
     * Base setup first, then onViewChanged is called through the notifier, once contentView_ is
     * set.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TutorSessionTimeSlotFragment_.FragmentBuilder_ builder() {
        return new TutorSessionTimeSlotFragment_.FragmentBuilder_();
    }

    /**
     * Casts each lookup to the field's declared type; ids absent from the layout leave the field
     * null.
     */
    public void onViewChanged(HasViews hasViews) {
        tvTimezone = ((TextView) hasViews.internalFindViewById(R.id.timezone));
        timeSlotHeader = ((AutoResizeTextView) hasViews.internalFindViewById(R.id.time_slot_header));
        noConnectionMsgContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.no_connection_msg_container));
        timeslotContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.timeslot_container));
        timeSlotScheduleIcon = ((ImageView) hasViews.internalFindViewById(R.id.time_slot_schedule_icon));
        timeSlotHeaderErrorMessage = ((TextView) hasViews.internalFindViewById(R.id.time_slot_header_error_message));
        timeSlotHeaderContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.time_slot_header_container));
        timeSlotSelectDiffTime = ((TextView) hasViews.internalFindViewById(R.id.time_slot_select_diff_time));
        timeSlotTotAvailable = ((TextView) hasViews.internalFindViewById(R.id.time_slot_not_available));
        confirmBooking = ((Button) hasViews.internalFindViewById(R.id.confirm_booking));
        confirmBookingSpinner = ((ProgressBar) hasViews.internalFindViewById(R.id.confirm_booking_spinner));
        calendarIcon = ((ImageView) hasViews.internalFindViewById(R.id.calendar_icon));
        selectedTimeslot = ((TextView) hasViews.internalFindViewById(R.id.selected_timeslot));
        tabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.tab_layout));
        viewPager = ((ViewPager) hasViews.internalFindViewById(R.id.view_pager));
        {
            // The no-connection message is not kept in a field; tapping it retries loadTimeSlots.
            // The block confines the local variable.
            View view = hasViews.internalFindViewById(R.id.no_connection_msg);
            if (view!= null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TutorSessionTimeSlotFragment_.this.loadTimeSlots();
                    }
                });
            }
        }
        if (confirmBooking!= null) {
            confirmBooking.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TutorSessionTimeSlotFragment_.this.confirmBookingClicked();
                }
            });
        }
        // Runs after all fields and listeners are set, so init() can rely on them.
        init();
    }

    /**
     * Posts the base removeTabs to the main thread with zero delay, so background callers may
     * invoke it.
     */
    protected void removeTabs() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionTimeSlotFragment_ .super.removeTabs();
            }
        }
        , 0L);
    }

    /**
     * Posts the header update to the main thread and returns before it is applied; sessionDate is
     * captured by the posted task.
     */
    public void setHeaderMessage(final Date sessionDate) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionTimeSlotFragment_ .super.setHeaderMessage(sessionDate);
            }
        }
        , 0L);
    }

    /**
     * Both arguments are captured and passed unchanged to the base method on the main thread.
     */
    public void setFailedOrCancelledHeaderMessage(final Context context, final String statusID) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionTimeSlotFragment_ .super.setFailedOrCancelledHeaderMessage(context, statusID);
            }
        }
        , 0L);
    }

    /**
     * Main-thread variant of the base missed-session header update.
     */
    public void setMissedHeaderMessage(final Context context) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionTimeSlotFragment_ .super.setMissedHeaderMessage(context);
            }
        }
        , 0L);
    }

    /**
     * Lets the base reset of widget defaults be requested from any thread.
     */
    protected void setUiDefaults() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionTimeSlotFragment_ .super.setUiDefaults();
            }
        }
        , 0L);
    }

    /**
     * The fragment and flag are captured for the posted task; the caller does not wait for the
     * fragment to be shown.
     */
    public void showContactFragment(final Fragment otherTime, final boolean slotIsAvailable) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionTimeSlotFragment_ .super.showContactFragment(otherTime, slotIsAvailable);
            }
        }
        , 0L);
    }

    /**
     * Main-thread routing for hiding the contact fragment, matching showContactFragment so both
     * run in posting order on the same thread.
     */
    public void hideContactFragment() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionTimeSlotFragment_ .super.hideContactFragment();
            }
        }
        , 0L);
    }

    /**
     * The previous highlight is cleared on the main thread using the captured session time.
     */
    public void removePreviousSlotHighLight(final Date currentSessionTime) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionTimeSlotFragment_ .super.removePreviousSlotHighLight(currentSessionTime);
            }
        }
        , 0L);
    }

    /**
     * Shows the no-connection message on the main thread; tapping it calls loadTimeSlots, as wired
     * in onViewChanged.
     */
    protected void showNoConnectionMsg() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionTimeSlotFragment_ .super.showNoConnectionMsg();
            }
        }
        , 0L);
    }

    /**
     * Runs the base update on BackgroundExecutor and returns immediately; any Throwable goes to
     * the default uncaught exception handler of the worker thread rather than being swallowed.
     */
    public void updateLtDetails() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    TutorSessionTimeSlotFragment_.super.updateLtDetails();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Builder typed on the base fragment, reached through builder().
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<TutorSessionTimeSlotFragment_.FragmentBuilder_, TutorSessionTimeSlotFragment>
    {


        /**
         * Creates this subclass so that the binding and thread routing apply, and attaches the
         * builder's argument bundle.
         */
        @Override
        public TutorSessionTimeSlotFragment build() {
            TutorSessionTimeSlotFragment_ fragment_ = new TutorSessionTimeSlotFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
