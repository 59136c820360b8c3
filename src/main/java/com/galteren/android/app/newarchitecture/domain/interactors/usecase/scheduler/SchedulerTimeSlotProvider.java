/*
 * Loads a tutor's time slots for a run of days and arranges each day into up to four groups of
 * grid rows. loadTimeSlots builds one repository request per day starting today, and concat emits
 * the days in order, each mapped through buildTimeSlotGroups. That method fills gaps with
 * unavailable placeholders, drops past slots, cuts the day into rows sized to the available
 * columns and groups rows by hour. Each build stores minInterval, maximumHoursInRow and
 * numSlotsInRow in fields read back by getComputedNumOfColumn and the test getters.
 * findDateTimeslot must be called before a day is built for its target slot to be marked.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler;

import android.support.annotation.VisibleForTesting;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.TimeSlotEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TimeSlot;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotGroup;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotItem;
import com.galteren.android.core.newarchitecture.presentation.model.SchedulerTimeSlot;
import com.galteren.android.core.newarchitecture.presentation.model.TimeSlotGroupImpl;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SchedulerTimeSlotProvider extends BaseUseCase implements TimeSlotProvider {
    private AnalyticsEventSender analyticsEventSender;

    private TutorRepository tutorRepository;

    /**
     * Slots per row from the latest non-empty day built; null until then, and that null is what
     * getComputedNumOfColumn returns first.
     */
    private Integer numSlotsInRow = null;
    private int minInterval;
    private int maxColumns;
    private int maximumHoursInRow = -1;
    private Calendar calendar;
    private Date scheduledDate;
    private TimeSlotFinder timeSlotFinder;
    /**
     * Non-null makes each slot item take its localGeneratedSlot flag; null passes false instead.
     */
    private Long tutorAccountId;

    @Inject
    public SchedulerTimeSlotProvider(TutorRepository tutorRepository, AnalyticsEventSender analyticsEventSender,
                                     ThreadExecutorProvider threadExecutorProvider,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.tutorRepository = tutorRepository;
        this.analyticsEventSender = analyticsEventSender;
        calendar = Calendar.getInstance();
    }

    @Override
    public void findDateTimeslot(Date date, TimeSlotFinder timeSlotFinder) {
        this.scheduledDate = date;
        this.timeSlotFinder = timeSlotFinder;
    }

    @Override
    public Observable<List<TimeSlotGroup>> loadTimeSlots(Long tutorAccountId,
                                                         List<EcConstants.SessionType> sessionType,
                                                         int numDays, final int availableColumns) {
        maxColumns = availableColumns;
        this.tutorAccountId = tutorAccountId;
        // A local Calendar shadows the field; each pass reads getTime() before stepping one day,
        // so day i requests today plus i days.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        List<Observable<List<TimeSlotGroup>>> observableList = new ArrayList<>();

        for (int i = 0; i < numDays; i++) {

            observableList.add(tutorRepository.getTutorTimeSlots(sessionType, calendar.getTime(), tutorAccountId)
                    .map(timeSlots -> {
                        // A day without any available slot becomes an empty list, which
                        // buildTimeSlotGroups turns into no groups.
                        if (hasAvailable(timeSlots)) {
                            return timeSlots;
                        }
                        return new ArrayList<TimeSlot>();
                    })
                    .map(this::buildTimeSlotGroups)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .onErrorReturn(throwable -> {
                        throwable.printStackTrace();
                        if (throwable instanceof EcException) {
                            EcException exception = (EcException) throwable;
                            if (exception.getCode() == EcException.Code.OFFLINE) {
                                throw exception;
                            }
                        }
                        return new ArrayList<>();
                    })

            );
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // concat subscribes to each day only after the previous one completes, so days arrive in
        // calendar order and requests run one at a time.
        return Observable.concat(observableList);
    }

    @Override
    public Integer getComputedNumOfColumn() {
        return numSlotsInRow;
    }

    private boolean hasAvailable(List<TimeSlot> boards) {
        if (boards != null && !boards.isEmpty()) {
            for (TimeSlot board : boards) {
                if (board.isAvailable()) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<TimeSlotGroup> buildTimeSlotGroups(List<TimeSlot> timeSlotList) {
        List<TimeSlotGroup> timeSlotGroups = new ArrayList<>();
        // Returns before any field is written, so the previous day's interval and row values
        // remain.
        if (timeSlotList.isEmpty()) {
            return timeSlotGroups;
        }

        // Example: slots 30 minutes apart with maxColumns 4 give minInterval 30, maximumHoursInRow
        // 4 / (60 / 30) = 2 and numSlotsInRow 2 * 60 / 30 = 4, so each row spans two hours.
        minInterval = getMinimumInterval(timeSlotList);
        maximumHoursInRow = getMaximumHoursInRow(minInterval);


        // Keyed by seconds since midnight and holding only slots on the same day as the first one.
        Map<Long, TimeSlot> timeslotMap = convertTimeSlotToMap(timeSlotList, timeSlotList.get(0).getDate());
        // When one hour holds more slots than maxColumns, maximumHoursInRow is -1 and each row
        // holds maxColumns slots instead.
        numSlotsInRow = maximumHoursInRow > 0 ? (maximumHoursInRow * 60) / minInterval : maxColumns;

        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        System.out.println("Start Date: " + timeSlotList.get(0).getDate());
        // Rows are laid out from midnight of the first slot's day, whatever time that slot holds.
        calendar.setTime(timeSlotList.get(0).getDate());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        List<TimeSlotItem> earlyMorning = new ArrayList<>();
        List<TimeSlotItem> morning = new ArrayList<>();
        List<TimeSlotItem> afternoon = new ArrayList<>();
        List<TimeSlotItem> evening = new ArrayList<>();

        int itemStartIndex = 0;
        int totalMinuteInADay = 1440;
        int intervalInSeconds = minInterval;

        boolean isFromLesson = tutorAccountId != null;

        int slotSize = totalMinuteInADay / intervalInSeconds;
        Date tempDate = null;
        int recordNumSlot = 0;

        // slotSize is 1440 / minInterval, e.g. 48 for half-hour slots. The inner loop advances i
        // with j and the outer i++ covers the slot that breaks the row, so each pass moves i by
        // one row: 48 slots at 4 per row make 12 rows.
        for (int i = itemStartIndex; i < slotSize; i++) {
            // Read once per row, so a whole row goes to the period of its first slot; a two-hour
            // row starting at 5:00 lands entirely in early morning.
            int itemMod = calendar.get(Calendar.HOUR_OF_DAY);
            int slotNum =0;
            for (int j = i; j < slotSize; j++, i++) {
                TimeSlot timeSlot = timeslotMap.get(getHourInSeconds(calendar.getTime()));
                // A position absent from the map becomes an unavailable placeholder with zero
                // tutors, so gaps still take a grid position.
                if (timeSlot == null) {
                	timeSlot = new TimeSlotEntity(true);
                    timeSlot.setTutorCount(0);
                    timeSlot.setDate(calendar.getTime());
                    timeSlot.setIsAvailable(false);
                }

                // Only slots strictly after now are added; earlier positions still count toward
                // the row length.
                if (timeSlot.getDate().after(currentDate)) {

                    if (scheduledDate != null && scheduledDate.equals(timeSlot.getDate())) {
	                    timeSlot.setIsAvailable(true);
                    }

                    SchedulerTimeSlot timeSlotItem = new SchedulerTimeSlot(timeSlot,
                            isFromLesson ? timeSlot.localGeneratedSlot() : false);

                    // Each available slot overwrites tempDate, so it ends as the day's last
                    // available slot, while recordNumSlot counts them all.
                    if (timeSlotItem.isAvailable()) {
                        tempDate = timeSlotItem.getDate();
                        recordNumSlot++;
                    }

                    timeSlotItem.setBoldHour((maximumHoursInRow > 1 && isFullHour(timeSlotItem.getDate())));

                    if (scheduledDate != null && scheduledDate.equals(timeSlot.getDate())) {
                        if (timeSlotFinder != null) {
                            timeSlotFinder.onTimeSlotFound(timeSlotItem);
                        }
                    }

                    // Hours 0-5, 6-11, 12-17 and 18-23 map to groups 0 to 3; a filler, if any,
                    // goes in before a group's first item.
                    if (itemMod >= 0 && itemMod < 6) {
                        timeSlotItem.setSlotGroup(0);
                        addFillerItem(earlyMorning, timeSlot);
                        earlyMorning.add(timeSlotItem);
                    } else if (itemMod >= 6 && itemMod < 12) {
                        timeSlotItem.setSlotGroup(1);
                        addFillerItem(morning, timeSlot);
                        morning.add(timeSlotItem);
                    } else if (itemMod >= 12 && itemMod < 18) {
                        timeSlotItem.setSlotGroup(2);
                        addFillerItem(afternoon, timeSlot);
                        afternoon.add(timeSlotItem);
                    } else if (itemMod >= 18 && itemMod < 24) {
                        timeSlotItem.setSlotGroup(3);
                        addFillerItem(evening, timeSlot);
                        evening.add(timeSlotItem);
                    }
                }

                calendar.add(Calendar.MINUTE, intervalInSeconds);
                slotNum++;
                if (slotNum == numSlotsInRow) {
                    break;
                }
            }
        }

        if (tempDate != null) {
            sendTimeSlotGaEvent(recordNumSlot, tempDate);
        }

        // Groups are appended in time order and kept only if they hold an open slot, so a day
        // yields zero to four groups.
        addToGroup(timeSlotGroups, 0, earlyMorning);
        addToGroup(timeSlotGroups, 1, morning);
        addToGroup(timeSlotGroups, 2, afternoon);
        addToGroup(timeSlotGroups, 3, evening);


        return timeSlotGroups;
    }

    private void addToGroup(List<TimeSlotGroup> timeSlotGroups, int index, List<TimeSlotItem> timeSlotItems) {
        if (!timeSlotItems.isEmpty() && hasOpenSlot(timeSlotItems)) {
            timeSlotGroups.add(new TimeSlotGroupImpl(index, timeSlotItems));
        }
    }

    /**
     * When a group is still empty and its first slot is off the hour, e.g. 9:30, a leading item
     * copying that slot is added with true as its second argument.
     */
    private void addFillerItem(List<TimeSlotItem> timeSlotItems, TimeSlot type) {
        if (timeSlotItems.isEmpty()) {
        	if (!isFullHour(type.getDate())) {
                timeSlotItems.add(new SchedulerTimeSlot(type, true));
            }
        }
    }

    private boolean hasOpenSlot(List<TimeSlotItem> timeSlotItems) {
        for (TimeSlotItem item : timeSlotItems) {
            if (item.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops at the first slot whose day of year differs from the reference, ignoring any slots
     * after it; a later slot with the same time of day replaces an earlier one.
     */
    private Map<Long, TimeSlot> convertTimeSlotToMap(List<TimeSlot> timeSlots, Date currentDate) {
        Map<Long, TimeSlot> timeSlotMap = new HashMap<>();

        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        long currentRefID = cal.get(Calendar.DAY_OF_YEAR);
        int slotSize = timeSlots.size();
        for (int i = 0; i < slotSize; i++) {
        	TimeSlot item = timeSlots.get(i);
            Date timeSlotRefID = item.getDate();
            cal.setTime(timeSlotRefID);
            long tempID = cal.get(Calendar.DAY_OF_YEAR);
            if (tempID != currentRefID) {
                break;
            }
            timeSlotMap.put(getHourInSeconds(timeSlotRefID), item);
        }
        return timeSlotMap;
    }

    /**
     * Seconds since midnight, e.g. 9:30:00 gives 9 * 3600 + 30 * 60 = 34200; the date part is
     * ignored.
     */
    private long getHourInSeconds(Date date) {
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTime(date);
        return tempCal.get(Calendar.HOUR_OF_DAY) * 60 * 60 + tempCal.get(Calendar.MINUTE) * 60 + tempCal.get(Calendar.SECOND);
    }

    /**
     * Slots per hour are 60 / minInterval, and -1 means they exceed maxColumns. A minInterval of
     * 0, or over 60 so no whole slot fits in an hour, makes a division throw, and the catch
     * returns maxColumns.
     */
    private int getMaximumHoursInRow(int minInterval) {
        try {
            int minutes = 60;
            long dayInSlots = minutes / minInterval;
            if (dayInSlots > maxColumns) {
                return -1;
            }
            return maxColumns / (int) dayInSlots;
        } catch (Exception e) {
            e.printStackTrace();
            return maxColumns;
        }
    }

    /**
     * Smallest gap in minutes between neighbours in list order, e.g. 9:00, 9:30, 10:00, 11:00
     * gives 30; one slot gives 0, and a gap of 0 is replaced by the next gap since 0 also means
     * none found yet.
     */
    private int getMinimumInterval(List<TimeSlot> boards) {
        int minInTemp = 0;
        int slotSize = boards.size();
        for (int i = 0; i < slotSize - 1; i++) {
            int currentRefTime = getDiffInMin(boards.get(i).getDate(), boards.get(i + 1).getDate());
            if (currentRefTime < minInTemp || minInTemp == 0) {
                minInTemp = currentRefTime;
            }
        }
        return minInTemp;
    }

    private int getDiffInMin(Date dateS, Date dateE) {
        long diff = dateE.getTime() - dateS.getTime();
        return (int) (diff / (60 * 1000));
    }

    /**
     * The date is formatted with default-locale day and month names and sent with the slot count
     * under the fixed labels Screen and Timeslot.
     */
    private void sendTimeSlotGaEvent(int slotsCount, Date firstAvailableDate) {
        String firstAvailableDateString = "";
        if (firstAvailableDate != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("E d, MMM, yyyy");
            firstAvailableDateString = dateFormat.format(firstAvailableDate).toString();
        }
        String gaEventPageRefClass = "Screen";
        String gaEventPageSubClass = "Timeslot";
        String gaEventValue = EcGaEventsUtil.getTimeSlot(firstAvailableDateString, slotsCount);
        long gaEventTimeStamp = EcGaEventsUtil.getGaEventTimeStamp();
        analyticsEventSender.sendEvent(gaEventPageRefClass, gaEventPageSubClass
                , gaEventValue, gaEventTimeStamp);
    }

    private boolean isFullHour(Date date) {
        calendar.setTime(date);
        int minute = calendar.get(Calendar.MINUTE);

        return minute == 0;
    }


    @VisibleForTesting
    int getMinInterval() {
        return minInterval;
    }

    @VisibleForTesting
    int getMaximumHoursInRow() {
        return maximumHoursInRow;
    }

}
