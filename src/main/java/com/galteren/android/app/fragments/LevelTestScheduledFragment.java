/*
 * Shows the cached scheduled level test and offers two actions. init reads the latest level test
 * session and the active Skype contact from caches and fills in the time, time zone and Skype
 * name. It also keeps the session for onClickAddToCalendar. Rescheduling only posts a
 * RescheduleLtEvent to whatever listens on the bus.
 */
package com.galteren.android.app.fragments;

import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.RescheduleLtEvent;
import com.galteren.android.app.util.TutorSessionTextUtils;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.util.EcConstants;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The learner's scheduled level test: its time and time zone and the Skype name it is held on,
 * with reschedule and add-to-calendar.
 */
@EFragment(R.layout.lt_scheduled_fragment)
public class LevelTestScheduledFragment extends BaseFragment {

    /**
     * Used when the session has no duration, which gives a 20-minute calendar event.
     */
    private static final int DEFAULT_DURATION_MINUTES = 20;

    @ViewById(R.id.timezone) TextView tvTimezone;
    @ViewById(R.id.date_time) TextView etDateTime;
    @ViewById(R.id.header) TextView header;
    @ViewById(R.id.skype_id) TextView etSkypeId;
    @ViewById(R.id.schedule_lesson) TextView btSchedule;
    @ViewById(R.id.tv_add_to_calendar) TextView tvAddToCalendar;

    @StringRes String addToCalendarReminder;

    private EcTutorSession session;

    @AfterViews
    protected void init() {
        removeTabs();
        // The device's default time zone, shown as its long display name in the default locale.
        tvTimezone.setText(TimeZone.getDefault().getDisplayName());
        try {
            // Both lookups share one try. If the session read throws, the Skype name is not read
            // either and session stays null.
            session = ecTutorManager.getLatestLtSessionFromCache(getActivity());
            EcAccountContactInformation skype = EcPostOfficeManager.getInstance()
                    .getActiveContactInformationFromCache(EcConstants.ContactType.SKYPE);
            if (skype != null) {
                etSkypeId.setText(skype.getContactValue());
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        // With no session or no schedule, the date field keeps its layout text.
        if (session != null && session.getSchedule() != null) {
            etDateTime.setText(TutorSessionTextUtils.formatScheduledDate(getActivity(), session.getSchedule()));
        }
    }

    @Click(R.id.schedule_lesson)
    protected void onClickReschedule() {
        EventBus.getDefault().post(new RescheduleLtEvent());
    }

    /**
     * Opens the device calendar with the lesson filled in.
     */
    @Click(R.id.tv_add_to_calendar)
    protected void onClickAddToCalendar() {
        // Without a schedule there is nothing to add, so the tap does nothing.
        if (session == null || session.getSchedule() == null) {
            return;
        }
        long begin = session.getSchedule().getTime();
        int minutes = session.getDuration() == null ? DEFAULT_DURATION_MINUTES : session.getDuration();
        // Example: a schedule at T with a null duration gives an event from T to T plus 1,200,000
        // ms; a duration of 45 gives T plus 2,700,000 ms.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, begin + TimeUnit.MINUTES.toMillis(minutes))
                .putExtra(CalendarContract.Events.TITLE, addToCalendarReminder);
        // Started only if some app handles the insert, so a device without a calendar app does not
        // throw.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
