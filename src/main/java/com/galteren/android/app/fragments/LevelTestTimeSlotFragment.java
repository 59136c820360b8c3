/*
 * Lets the user pick a level-test time slot from up to three upcoming dates that have
 * availability. A background TimeSlotsLoader searches one day at a time. It turns each day with an
 * available slot into labelled rows and appends them to two parallel lists guarded by the
 * timeSlotsList lock. It then posts to a main-looper Handler, so showLoadedTimeSlots enables the
 * matching date button and shows the checked date's rows. Changing the checked date redisplays the
 * list and logs an analytics event. init must run after the views are bound, since it reads the
 * radio group and creates the Handler the loader posts to.
 */
package com.galteren.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galteren.android.app.R;
import com.galteren.android.app.adapter.TimeSlotAdapter;
import com.galteren.android.app.adapter.timeslot.BaseListItem;
import com.galteren.android.app.adapter.timeslot.GroupLabelItem;
import com.galteren.android.app.adapter.timeslot.TimeSlotItem;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.tutor.EcTimeSlot;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.api.BackgroundExecutor;

@EFragment(R.layout.time_slot_fragment)
public class LevelTestTimeSlotFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Seconds per hour, used to turn a seconds-since-midnight value into an hour of day.
     */
    private static final int HOUR_IN_SECONDS = 3600;

    @ViewById(R.id.time_slots)
    ListView lvTimeSlots;
    @ViewById(R.id.date_button_group)
    RadioGroup rgDates;
    @ViewById(R.id.time_slot_spinner)
    ProgressBar pbTimeSlotSpinner;
    @ViewById(R.id.date1)
    RadioButton rbDate1;
    @ViewById(R.id.date2)
    RadioButton rbDate2;
    @ViewById(R.id.date3)
    RadioButton rbDate3;
    @ViewById(R.id.timezone)
    TextView tvTimezone;
    @ViewById(R.id.no_connection_msg_container)
    RelativeLayout noConnectionMsgContainer;
    @ViewById(R.id.timeslot_container)
    RelativeLayout timeslotContainer;
    /**
     * One entry per collected date, holding the display rows built for it. It stays index-aligned
     * with timeSlotDates, and both are only touched while holding this list's lock, because the
     * loader thread appends while the UI thread reads and clears.
     */
    private List<List<BaseListItem>> timeSlotsList = new ArrayList<>();
    /**
     * Raw slots for each collected date, in the same order as timeSlotsList; the first slot's date
     * labels the matching button and analytics event.
     */
    private List<List<EcTimeSlot>> timeSlotDates = new ArrayList<>();

    /**
     * Bound to the main looper in init so the background loader can post UI work through it.
     */
    Handler handler;
    TimeSlotAdapter adapter;
    /**
     * Set from the arguments bundle in init; stays false when the bundle or the key is absent.
     */
    boolean reschedule = false;

    public static final String RESCHEDULE_KEY = "reschedule";

    @AfterViews
    public void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(RESCHEDULE_KEY)) {
                reschedule = bundle.getBoolean(RESCHEDULE_KEY);
            }
        }
        rgDates.setOnCheckedChangeListener(this);
        // Created here because it needs the attached activity; the loader started by loadTimeSlots
        // posts to it.
        handler = new Handler(getActivity().getMainLooper());
        tvTimezone.setText(TimeZone.getDefault().getDisplayName());
        loadTimeSlots();
    }

    /**
     * Also serves as the retry action for the no-connection message. It restores the slot area and
     * empties both lists, so earlier dates are dropped. showLoadedTimeSlots then shows the spinner
     * for whatever date is checked, and a fresh loader starts off the UI thread with the
     * application context, which it uses for strings, toasts and the search call.
     */
    @Click(R.id.no_connection_msg)
    protected void loadTimeSlots() {
        UITools.show(timeslotContainer);
        UITools.hide(noConnectionMsgContainer);
        synchronized (timeSlotsList) {
            timeSlotsList.clear();
            timeSlotDates.clear();
        }
        showLoadedTimeSlots();
        BackgroundExecutor.execute(new LevelTestTimeSlotFragment.TimeSlotsLoader(
                getActivity().getApplicationContext()));
    }

    /**
     * Runs on the UI thread because the loader calls it from its worker thread; swaps the slot
     * area for the retry message.
     */
    @UiThread
    protected void showNoConnectionMsg() {
        UITools.hide(timeslotContainer);
        UITools.show(noConnectionMsgContainer);
    }

    /**
     * Does nothing once the activity is gone or finishing. Shows the checked date's rows, or
     * nothing if no button is checked, then labels and enables one button per collected date, so
     * buttons come alive one by one as the loader adds dates.
     */
    private void showLoadedTimeSlots() {
        if (isVisibleToUser()) {
            switch (rgDates.getCheckedRadioButtonId()) {
                case R.id.date1:
                    showTimeSlotsForDate(0);
                    break;
                case R.id.date2:
                    showTimeSlotsForDate(1);
                    break;
                case R.id.date3:
                    showTimeSlotsForDate(2);
                    break;
            }
            SimpleDateFormat format = new SimpleDateFormat(getActivity()
                    .getString(R.string.lt_time_slot_tab_date_format));
            synchronized (timeSlotsList) {
                if (timeSlotsList.size() > 0) {
                    // Each collected day list is non-empty because hasAvailable rejects empty
                    // lists, so get(0) exists; the label uses that first slot's date.
                    rbDate1.setText(format.format(timeSlotDates.get(0).get(0).getDate()));
                    rbDate1.setEnabled(true);
                }
                if (timeSlotsList.size() > 1) {
                    rbDate2.setText(format.format(timeSlotDates.get(1).get(0).getDate()));
                    rbDate2.setEnabled(true);
                }
                if (timeSlotsList.size() > 2) {
                    rbDate3.setText(format.format(timeSlotDates.get(2).get(0).getDate()));
                    rbDate3.setEnabled(true);
                }
            }
        }
    }

    private void showTimeSlotsForDate(int position) {
        synchronized (timeSlotsList) {
            // A date not yet loaded shows the spinner, and the loader's later post calls this
            // again once it arrives. Example: date3 checked with two dates loaded gives position
            // 2, which is not below size 2, so the spinner stays.
            if (position < timeSlotsList.size()) {
                adapter = new TimeSlotAdapter(getActivity(), timeSlotsList.get(position));
                lvTimeSlots.setAdapter(adapter);
                showTimeSlotSpinner(false);
                // Closes the picker timing metric once a list is on screen.
                EcNewRelicManager.getInstance().endRecord(getActivity(),
                        EcNewRelicManager.EcNewRelicMetric.TIME_SLOT_PICKER);
            } else {
                showTimeSlotSpinner(true);
            }
        }
    }

    /**
     * Returns the smallest hour of day among the slots, or 0 for an empty list; the first slot
     * seeds the result. Example: slots at 14:30 and 09:15 give 9.
     */
    private int getEarliestTimeSlotHour(List<EcTimeSlot> timeSlotList) {
        int result = 0;
        for (int i = 0; i < timeSlotList.size(); i++) {
            int timeInSeconds = (int) getHourInSeconds(timeSlotList.get(i).getDate());
            int hour = timeInSeconds / HOUR_IN_SECONDS;
            if (i == 0 || hour < result) {
                result = hour;
            }
        }
        return result;
    }

    /**
     * Seconds since local midnight in the default time zone. Example: 14:30:15 gives 14*3600 +
     * 30*60 + 15 = 52215. It is the key that matches fetched slots to generated grid cells.
     */
    long getHourInSeconds(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 + calendar.get(Calendar.MINUTE) * 60 +
                calendar.get(Calendar.SECOND);
    }

    /**
     * Spinner and list are shown one at a time, never both.
     */
    private void showTimeSlotSpinner(boolean isVisible) {
        if (isVisible) {
            UITools.show(pbTimeSlotSpinner);
            UITools.hide(lvTimeSlots);
        } else {
            UITools.hide(pbTimeSlotSpinner);
            UITools.show(lvTimeSlots);
        }
    }

    /**
     * Redisplays for the newly checked date and logs which date was picked.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        showLoadedTimeSlots();
        sendGaEvent(checkedId);
    }

    /**
     * Treats a detached or finishing activity as not visible; this guards both the UI updates and
     * the loader's loop.
     */
    private boolean isVisibleToUser() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing();
    }

    /**
     * Maps the checked button id to a date index, defaulting to 0 for any other value. It then
     * logs that date's first slot formatted as day name, day, month and year. Nothing is logged
     * until a date is collected.
     */
    private void sendGaEvent(int position) {
        int index = 0;
        switch (position) {
            case R.id.date1:
                index = 0;
                break;
            case R.id.date2:
                index = 1;
                break;
            case R.id.date3:
                index = 2;
                break;
        }
        synchronized (timeSlotsList) {
            if (timeSlotsList.size() > 0) {
                List<EcTimeSlot> timeSlots = timeSlotDates.get(index);
                SimpleDateFormat dateFormat = new SimpleDateFormat("E d, MMM, yyyy");
                String date = dateFormat.format(timeSlots.get(0).getDate()).toString();
                EcGaManager.getInstance().sendGaEvent("LessonTimeSlot Screen",
                        "TutorSession", "Date",
                        EcGaEventsUtil.getLtScheduleTimeSlotEvent(EcConstants.SessionType.LT.name(), date),
                        EcGaEventsUtil.getGaEventTimeStamp());
            }
        }
    }

    /**
     * Worker that walks forward from today, one day per search, until three dates with
     * availability are collected. startDate is the day being searched and advances each pass.
     * buildListItemList and getNextDayTimeSlots both read it, so a day's list must be built before
     * the date moves on.
     */
    class TimeSlotsLoader implements Runnable {
        private Date startDate;
        private Context context;

        public TimeSlotsLoader(Context context) {
            this.context = context;
            startDate = new Date();
        }

        @Override
        public void run() {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startDate);
                // Caps the search at 30 days. The loop also stops once three dates are held or the
                // screen goes away. A day is kept only when hasAvailable accepts it, so empty days
                // are skipped but still use up a try.
                int tries = 30;
                while (getTimeSlotDateCount() < 3 && tries-- > 0 && isVisibleToUser()) {
                    final List<EcTimeSlot> timeSlots = getNextDayTimeSlots();
                    boolean hasAvailable = hasAvailable(timeSlots);
                    if (hasAvailable) {
                        final List<BaseListItem> timeSlotDate = buildListItemList(timeSlots);
                        synchronized (timeSlotsList) {
                            timeSlotsList.add(timeSlotDate);
                            timeSlotDates.add(timeSlots);
                        }
                        // UI work goes through the main-looper handler. Passing 0 rather than a
                        // button id leaves sendGaEvent's index at 0, so the first collected date
                        // is logged each time a date is added.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showLoadedTimeSlots();
                                sendGaEvent(0);
                            }
                        });
                    }
                    // Advances one calendar day and keeps the current time of day;
                    // buildListItemList resets to midnight itself.
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    startDate = calendar.getTime();
                }
            } catch (EcException e) {
                CrashlyticsReporter.logNonFatalException(e);
                // Offline gets the connection toast plus the retry message; every other code gets
                // a generic error toast.
                if (e.getCode() == EcException.Code.OFFLINE) {
                    showToast(context.getString(R.string.no_connection_videos));
                    showNoConnectionMsg();
                } else {
                    showToast(context.getString(R.string.lt_scheduler_time_slot_error));
                }
            }
        }

        /**
         * Posted to the main looper because this runs on the worker thread.
         */
        private void showToast(final String message) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * Lays one day out as a grid from midnight, stepping by the smallest gap between fetched
         * slots. Cells without a fetched slot become unavailable placeholders. Cells fill rows of
         * timeSlotsInRow, and a row also ends at 6:00, 12:00 and 18:00. Only rows with an
         * available cell are kept, each part of the day getting one label before its first kept
         * row. Example: a 30-minute gap in portrait gives 48 cells and 3 hours, so 6 cells per
         * row.
         */
        private List<BaseListItem> buildListItemList(List<EcTimeSlot> timeSlots) {
            int timeSlotInterval = getMinimumInterval(timeSlots);
            int numHours = getMaximumHoursInRow(timeSlotInterval);
            List<BaseListItem> timeSlotList = new ArrayList<>();
            Map<Long, EcTimeSlot> mapTimeSlot = buildMapTimeSlot(timeSlots, startDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            int minutesInDay = 24 * 60;
            int timeSlotCount = minutesInDay / timeSlotInterval;
            // A negative numHours means an hour holds more slots than fit in a row, so the row
            // length is just the column limit.
            int timeSlotsInRow = numHours > 0 ? (numHours * 60) / timeSlotInterval : getMaxColumns();
            int index = 0;
            Date firstAvailable = null;
            int availableCount = 0;
            // Advances only across kept rows, so the count below covers available slots whose
            // offset within the kept rows is at most six hours.
            double elapsedMinutes = 0.0;
            boolean hasAvailable = false;
            boolean hasEarly = false;
            boolean hasMorning = false;
            boolean hasAfternoon = false;
            boolean hasEvening = false;
            while (index < timeSlotCount) {
                List<EcTimeSlot> currentTimeSlots = new ArrayList<>();
                int startingHour = calendar.get(Calendar.HOUR_OF_DAY);
                while (index < timeSlotCount) {
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    // A row never spans two parts of the day
                    if (minute == 0 && (hour == 6 || hour == 12 || hour == 18) &&
                            currentTimeSlots.size() > 0) {
                        break;
                    }
                    Date date = calendar.getTime();
                    long hourInSeconds = getHourInSeconds(date);
                    // Keyed by seconds since midnight, so a fetched slot fills only the cell at
                    // exactly the same time of day.
                    EcTimeSlot timeSlot = mapTimeSlot.get(hourInSeconds);
                    if (timeSlot == null) {
                        timeSlot = new EcTimeSlot();
                        timeSlot.setTutorCount(0);
                        timeSlot.setDate(date);
                        timeSlot.setAvailable(false);
                    }
                    if (timeSlot.isAvailable()) {
                        hasAvailable = true;
                    }
                    currentTimeSlots.add(timeSlot);
                    calendar.add(Calendar.MINUTE, timeSlotInterval);
                    index++;
                    if (currentTimeSlots.size() == timeSlotsInRow) {
                        break;
                    }
                }
                if (hasAvailable) {
                    // Labels by the row's starting hour. A row that starts in a part of the day
                    // whose label is already placed gets no new label.
                    if (startingHour >= 0 && startingHour < 6 && !hasEarly) {
                        timeSlotList.add(new GroupLabelItem(context.getString(R.string.early_morning)));
                        hasEarly = true;
                    } else if (startingHour >= 6 && startingHour < 12 && !hasMorning) {
                        timeSlotList.add(new GroupLabelItem(context.getString(R.string.morning)));
                        hasMorning = true;
                    } else if (startingHour >= 12 && startingHour < 18 && !hasAfternoon) {
                        timeSlotList.add(new GroupLabelItem(context.getString(R.string.afternoon)));
                        hasAfternoon = true;
                    } else if (startingHour >= 18 && startingHour < 24 && !hasEvening) {
                        timeSlotList.add(new GroupLabelItem(context.getString(R.string.evening)));
                        hasEvening = true;
                    }
                    for (int i = 0; i < currentTimeSlots.size(); i++) {
                        // firstAvailable is overwritten on each hit, so it ends up holding the
                        // latest counted available slot.
                        if (currentTimeSlots.get(i).isAvailable() && elapsedMinutes / 60.0 <= 6.0) {
                            firstAvailable = currentTimeSlots.get(i).getDate();
                            availableCount++;
                        }
                        elapsedMinutes += timeSlotInterval;
                    }
                    // The last argument is the row's position among the items built so far; the
                    // flag says whether a row spans more than one hour.
                    timeSlotList.add(new TimeSlotItem(currentTimeSlots, getActivity(),
                            numHours > 1, timeSlotsInRow, timeSlotList.size()));
                }
                // Reset so each row is judged only on its own cells.
                hasAvailable = false;
            }
            if (firstAvailable != null) {
                sendTimeSlotGaEvent(availableCount, firstAvailable);
            }
            return timeSlotList;
        }

        /**
         * Logs the counted slots together with the date formatted as day name, day, month and
         * year.
         */
        private void sendTimeSlotGaEvent(int timeSlotCount, Date firstAvailable) {
            synchronized (firstAvailable) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("E d, MMM, yyyy");
                String date = "";
                if (firstAvailable != null) {
                    date = dateFormat.format(firstAvailable).toString();
                }
                EcGaManager.getInstance().sendGaEvent("Screen",
                        "Timeslot",
                        EcGaEventsUtil.getTimeSlot(date, timeSlotCount),
                        EcGaEventsUtil.getGaEventTimeStamp());
            }
        }

        /**
         * Indexes slots by seconds since midnight. It stops at the first slot whose day of year
         * differs from firstDay's, so all later entries are dropped. Two slots at the same time of
         * day keep the later one.
         */
        private Map<Long, EcTimeSlot> buildMapTimeSlot(List<EcTimeSlot> timeSlot, Date firstDay) {
            Map<Long, EcTimeSlot> mapTimeSlot = new HashMap<>();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(firstDay);
            long firstDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
            int size = timeSlot.size();
            for (int i = 0; i < size; i++) {
                EcTimeSlot tmpTimeSlot = timeSlot.get(i);
                Date tmpDate = tmpTimeSlot.getDate();
                calendar.setTime(tmpDate);
                int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
                if (dayOfYear != firstDayOfYear) {
                    break;
                }
                mapTimeSlot.put(getHourInSeconds(tmpDate), tmpTimeSlot);
            }
            return mapTimeSlot;
        }

        /**
         * Hours one row spans, given at most getMaxColumns cells. Examples in portrait (6
         * columns): 30 minutes gives 2 per hour, so 6/2 = 3 hours; 90 minutes gives 0 per hour, so
         * 6*90/60 = 9 hours; 5 minutes gives 12 per hour, more than 6, so -1.
         */
        private int getMaximumHoursInRow(int timeSlotInterval) {
            int timeSlotByHour = 60 / timeSlotInterval;
            if (timeSlotByHour == 0) {
                return getMaxColumns() * timeSlotInterval / 60;
            }
            if (timeSlotByHour > getMaxColumns()) {
                return -1;
            }
            return getMaxColumns() / timeSlotByHour;
        }

        /**
         * Smallest gap in minutes between neighbouring slots in list order; 0 when there are fewer
         * than two. Example: 9:00, 9:30, 10:30 gives 30.
         */
        private int getMinimumInterval(List<EcTimeSlot> timeSlots) {
            int size = timeSlots.size();
            int minInterval = 0;
            for (int i = 0; i < size - 1; i++) {
                int diffInMin = getDiffInMin(timeSlots.get(i).getDate(), timeSlots.get(i + 1).getDate());
                if (minInterval == 0 || diffInMin < minInterval) {
                    minInterval = diffInMin;
                }
            }
            return minInterval;
        }

        private int getDiffInMin(Date date1, Date date2) {
            // Integer division drops any partial minute.
            long diffInMin = (date2.getTime() - date1.getTime()) / (60 * 1000);
            return (int) diffInMin;
        }

        /**
         * A day with a single slot counts as having nothing available. Otherwise the result is
         * true if any slot is available, and false for an empty list.
         */
        private boolean hasAvailable(List<EcTimeSlot> timeSlots) {
            int len = timeSlots.size();
            if (len == 1) {
                return false;
            }
            for (int i = 0; i < len; i++) {
                if (timeSlots.get(i).isAvailable()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Searches level-test slots from startDate. A 404 becomes an empty list, which
         * hasAvailable rejects, so the loader moves on to the next day; other errors reach run.
         */
        private List<EcTimeSlot> getNextDayTimeSlots() throws EcException {
            try {
                EcTutorManager tutorManager = EcTutorManager.getInstance();
                List<EcTimeSlot> timeSlots = tutorManager.searchTimeSlots(context,
                        EcConstants.SessionType.LT, startDate, null);
                return timeSlots;
            } catch (EcException e) {
                if (e.getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
                    return Collections.emptyList();
                } else {
                    throw e;
                }
            }
        }

        /**
         * Cells per row: 6 in portrait, 8 otherwise. It is read on each call, so it follows the
         * current orientation.
         */
        public int getMaxColumns() {
            boolean isPortrait = Config.isOrientationPortrait(context);
            return isPortrait ? 6 : 8;
        }

        /**
         * Read under the lock because the UI thread clears the list on retry.
         */
        public int getTimeSlotDateCount() {
            synchronized (timeSlotsList) {
                return timeSlotsList.size();
            }
        }
    }
}
