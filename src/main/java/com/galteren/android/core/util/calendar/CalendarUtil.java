/*
 * Creates a lesson event in a calendar chosen by the user, through the Android calendar provider.
 * The constructor reads the visible calendars, fills the adapter and at once shows a chooser
 * dialog, or a toast if the query finds no calendars. Tapping a calendar calls onClick, which
 * resolves its id by name, inserts the event and then its reminder, and on success shows a
 * confirmation. The confirmation's OK button posts LessonSavedOnCalendarEvent and notifies the
 * listener. The chosen calendar id and the saved event id are instance state, and view() relies on
 * the latter being set by an earlier insert.
 */
package com.galteren.android.core.util.calendar;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.util.EcConstants;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The instance is the item listener of its own chooser dialog, so onClick below receives the
 * tapped position.
 */
public class CalendarUtil implements DialogInterface.OnClickListener {

    private final int STANDARD_REMINDER_TIME_IN_MINUTES = 30;
    /**
     * Turns the constructor's minute duration into the milliseconds that DTEND needs.
     */
    private final int MILLISECONDS_IN_A_MINUTE = 60000;

    private Context context;

    private EcTutorSession ecTutorSession;
    private Calendar startSchedule;
    /**
     * Held in milliseconds; for example, 45 minutes is stored as 2,700,000.
     */
    private int duration;
    private Long chosenCalenderId;
    /**
     * Stays null until an event insert returns a URI; view() does nothing while it is null.
     */
    private Long savedEventId;
    /**
     * calendarIDs and calendarNames are parallel lists: the same index refers to the same calendar
     * row.
     */
    private ArrayList<Long> calendarIDs;
    private ArrayList<String> calendarNames;
    /**
     * Created in the constructor before initializeUi runs, because initializeUi adds the calendar
     * names to it.
     */
    private final ArrayAdapter<String> arrayAdapter;

    private CalendarUtilListener calendarUtilListener;


    public interface CalendarUtilListener {
        void onAdded();
    }

    /**
     * With no session, generateTitle returns an empty string, so the event has an empty title.
     */
    public CalendarUtil(Context context, Date date, int duration) {
        this(context, date, duration, null);
    }

    public CalendarUtil(Context context, Date date, int duration, EcTutorSession ecTutorSession) {
        this.context = context;
        this.ecTutorSession = ecTutorSession;

        startSchedule = Calendar.getInstance();
        startSchedule.setTime(date);
        this.duration = duration * MILLISECONDS_IN_A_MINUTE;
        arrayAdapter = new ArrayAdapter<>(this.context, android.R.layout.select_dialog_singlechoice);
        // Queries the provider and may show a dialog while the object is still being constructed.
        initializeUi();
    }

    /**
     * The listener is read only when OK is tapped on the confirmation, so setting it right after
     * construction is still in time.
     */
    public void setOnAddedToCalendarListener(CalendarUtilListener listener) {
        calendarUtilListener = listener;
    }

    private void initializeUi() {
        Cursor cursor = getCalendars();
        // A null or empty cursor leads to the "not supported" toast instead of a chooser.
        if (cursor != null && cursor.moveToFirst()) {
            Long currentId;
            String currentName;
            calendarIDs = new ArrayList<>();
            calendarNames = new ArrayList<>();
            do {
                // Column 0 is _ID and column 1 is NAME, following the projection order in
                // getCalendars.
                currentId = cursor.getLong(0);
                currentName = cursor.getString(1);
                if (currentId != null && currentName != null) {
                    calendarIDs.add(currentId);
                    calendarNames.add(currentName);
                    arrayAdapter.add(currentName);
                }
            } while (cursor.moveToNext());
            cursor.close();
            // If every row lacks a name, no chooser and no toast is shown.
            if (arrayAdapter.getCount() > 0) {
                displayCalendarChooser();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
            String text = getString(R.string.your_calendar_is_not_supported);
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }

    @TargetApi(14)
    private Cursor getCalendars() throws SecurityException {
        String[] projection = new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.NAME, CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.ACCOUNT_TYPE};
        ContentResolver contentResolver = context.getContentResolver();
        return contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, CalendarContract.Calendars.VISIBLE + " = 1", null, CalendarContract.Calendars._ID + " ASC");
    }

    private void displayCalendarChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.select_a_calendar));
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        builder.setAdapter(arrayAdapter, this);
        builder.show();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Maps the position back through the displayed name; if two calendars share a name, the id
        // of the first one is used.
        chosenCalenderId = getChosenCalenderId(arrayAdapter.getItem(i));
        if (save()) {
            String dateFormat = getString(R.string.add_to_calendar_date_format);
            String timeFormat = getString(R.string.add_to_calendar_time_format);
            String date = new SimpleDateFormat(dateFormat).format(startSchedule.getTime());
            String time = new SimpleDateFormat(timeFormat).format(startSchedule.getTime());
            // Builds the title, the formatted date and time lines and the reminder text, separated
            // by blank lines, followed by the saved notice.
            String confirmMessage = generateTitle() + "\n\n" + String.format(getString(R.string.date), date) + "\n" + String.format(getString(R.string.time), time) + "\n" + getString(R.string.reminder) + "\n\n" + getString(R.string.your_lesson_was_saved_on_your_calendar);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(confirmMessage);
            builder.setTitle(getString(R.string.lesson_saved));
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // The event is posted only when the user confirms, not at the moment of the
                    // save.
                    EventBus.getDefault().post(new LessonSavedOnCalendarEvent());

                    if (calendarUtilListener != null) {
                        calendarUtilListener.onAdded();
                    }
                }
            });
            builder.show();
        }
    }

    /**
     * Linear search by name; returns 0L when no name matches.
     */
    private Long getChosenCalenderId(String name) {
        for (int i = 0; i < calendarNames.size(); i++) {
            if (calendarNames.get(i).equals(name)) {
                return calendarIDs.get(i);
            }
        }
        return 0L;
    }

    @TargetApi(14)
    private boolean save() {
        ContentResolver ecContentResolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, generateTitle());
        values.put(CalendarContract.Events.DTSTART, startSchedule.getTimeInMillis());
        // The end time is the start plus the duration, so a 14:00 start with 30 minutes ends at
        // 14:30.
        values.put(CalendarContract.Events.DTEND, startSchedule.getTimeInMillis() + duration);
        // Stores the device's default zone ID so the provider interprets DTSTART and DTEND in that
        // zone.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.DESCRIPTION, getString(R.string.reminder));
        values.put(CalendarContract.Events.CALENDAR_ID, chosenCalenderId);
        values.put(CalendarContract.Events.HAS_ALARM, true);
        try {
            Uri uri = ecContentResolver.insert(CalendarContract.Events.CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            // The provider's returned URI ends with the new event's row id, and the reminder must
            // reference that id.
            savedEventId = Long.parseLong(uri.getLastPathSegment());
            Uri reminderUri = setReminder(ecContentResolver, savedEventId);
            // True only when the reminder insert also returned a URI; savedEventId stays set even
            // if the reminder insert fails.
            return (uri != null && reminderUri != null);
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }

    @TargetApi(14)
    private Uri setReminder(ContentResolver ecContentResolver, Long eventId) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // Adds an alert 30 minutes before the event start.
        values.put(CalendarContract.Reminders.MINUTES, STANDARD_REMINDER_TIME_IN_MINUTES);
        try {
            return ecContentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values);
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    @TargetApi(14)
    public void view() {
        if (savedEventId == null) {
            return;
        }
        // Opens the saved event in whichever app handles viewing a calendar content URI.
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, savedEventId);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(uri);
        context.startActivity(intent);
    }

    private String getString(int id) {
        return context.getResources().getString(id);
    }

    private String generateTitle() {
        if (ecTutorSession == null) {
            return "";
        }

        // Chooses the title prefix by session type; any other type gets the generic lesson string.
        switch (EcConstants.SessionType.parseSessionType(ecTutorSession.getSessionType())) {
            case GL:
                // Appends the cached dialog title, giving for example the prefix followed by -
                // "Title".
                return getString(R.string.galteren_golive_lesson) + getDialogTitle(ecTutorSession);
            case LT:
                return getString(R.string.galteren_free_lesson);
            case OT:
                return getString(R.string.galteren_open_talk);
            case LUT:
                return getString(R.string.galteren_level_up_test);
            default:
                return getString(R.string.galteren_lesson);
        }
    }

    private String getDialogTitle(EcTutorSession ecTutorSession) {
        // Stays empty on a cache miss or EcException, so the title becomes just the GoLive prefix.
        String calendarTitle = "";
        try {
            EcContentManager ecContentManager = EcContentManager.getInstance();
            EcDialog ecDialog = ecContentManager.loadDialogFromCache(context, ecTutorSession.getDialogGoLive());
            if (ecDialog != null) {
                calendarTitle = " - \"" + ecDialog.getTitle() + "\"";
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return calendarTitle;
    }
}
