package com.galteren.android.app.adapter.timeslot;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.TimeSlotSelectedEvent;
import com.galteren.android.app.util.TutorSessionTextUtils;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.tutor.EcTimeSlot;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.EcConstants;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The Class TimeSlotItem. A Time slot item (Ex: 6:00am-6:20am).
 */
public class TimeSlotItem extends BaseListItem implements View.OnClickListener {

    /**
     * The Interface SelectedTimeSlotTracker.
     */
    public interface SelectedTimeSlotTracker {

        /**
         * Checks if is selected.
         *
         * @param timeSlot the time slot
         * @return true, if is selected
         */
        boolean isSelected(Date timeSlot);

        /**
         * Sets the selected.
         *
         * @param timeSlot the new selected
         */
        void setSelected(Date timeSlot);

        /**
         * Should be disabled.
         *
         * @param timeSlot the time slot
         * @return true, if successful
         */
        boolean shouldBeDisabled(Date timeSlot);
    }

    /**
     * Time SLot Item view holder
     */
    static class ViewHolder {

        /**
         * The text views.
         */
        List<TextView> textViews = new ArrayList<>();

    }

    /**
     * The Calendar for time slots
     */
    private static Calendar calendar = Calendar.getInstance();

    /**
     * The selected time slot tracker weak reference.
     */
    private WeakReference<SelectedTimeSlotTracker> selectedTimeSlotTrackerWeakReference;

    /**
     * The date formatting
     */
    private SimpleDateFormat simpleDateFormat;

    /**
     * The time slots.
     */
    private List<EcTimeSlot> timeSlots = Collections.emptyList();

    /**
     * The bold hour.
     */
    private boolean boldHour = false;

    /**
     * The number of slots per row.
     */
    private int numSlots;
    /**
     * The context.
     */
    private Context context;
    /**
     * The position.
     */
    private int position;

    /**
     * The preferences.
     */
    private Preferences preferences;


    /**
     * The session date.
     */
    private Date sessionDate;

    /**
     * The session status.
     */
    private EcConstants.SessionStatus sessionStatus;


    /**
     * Session Type.
     */
    private EcConstants.SessionType sessionType = EcConstants.SessionType.LT;


    /**
     * Built once in the constructor, with one entry per slot up to min(numSlots,
     * timeSlots.size()). getView indexes into it by slot position.
     */
    private List<Spanned> formattedStrings = new ArrayList<>();

    /**
     * Instantiates a new time slot item.
     *
     * @param timeSlots  the time slots
     * @param context    the context
     * @param boldHour   the bold hour
     * @param numSlots   the num slots
     * @param position   the position
     */
    public TimeSlotItem(List<EcTimeSlot> timeSlots, Context context, boolean boldHour, int numSlots, int position) {
        this.timeSlots = timeSlots;
        this.boldHour = boldHour;
        this.numSlots = numSlots;
        this.context = context;
        this.position = position;
        // preferences and context must be set before preProcessDateStrFormat, because
        // isSiteLanguageSupported reads them.
        preferences = new Preferences(context);
        preProcessDateStrFormat();
    }

    /**
     * Instantiates a new time slot item.
     *
     * @param timeSlots        the time slots
     * @param context          the context
     * @param boldHour         the bold hour
     * @param numSlots         the num slots
     * @param sessionDate      the session date
     * @param sessionStatus    the session status
     * @param sessionType      the session type
     * @param position         the position
     */
    public TimeSlotItem(List<EcTimeSlot> timeSlots, Context context, boolean boldHour, int numSlots,
            Date sessionDate, EcConstants.SessionStatus sessionStatus,
            EcConstants.SessionType sessionType, int position) {
        this.timeSlots = timeSlots;
        this.boldHour = boldHour;
        this.numSlots = numSlots;
        this.context = context;
        this.sessionDate = sessionDate;
        this.sessionStatus = sessionStatus;
        this.sessionType = sessionType;
        this.position = position;
        // Same order rule as the other constructor: preferences before preProcessDateStrFormat.
        preferences = new Preferences(context);
        preProcessDateStrFormat();
    }

    private void preProcessDateStrFormat() {

        // A supported site language formats with the device default locale. Otherwise the pattern
        // is applied with English so am/pm markers come out in English.
        if (isSiteLanguageSupported()) {
            simpleDateFormat = new SimpleDateFormat(
                    context.getString(R.string.lt_time_slot_format));
        } else {
            simpleDateFormat = new SimpleDateFormat(
                    context.getString(R.string.lt_time_slot_format),
                    Locale.ENGLISH);
        }

        Date date;
        String gmtFormattedString;
        // a row may hold fewer time slots than numSlots
        for (int i = 0; i < numSlots && i < timeSlots.size(); i++) {
            date = timeSlots.get(i).getDate();
            // Only whole hours get bolded, and only when boldHour is set. Example: "6:00am"
            // becomes "<b>6</b>:00am". The formatted time must contain a colon; with none, indexOf
            // returns -1 and substring throws.
            if (boldHour && isFullHour(date)) { // bold the hour
                gmtFormattedString = timeSlotDateToStr(date);
                int colonPosition = gmtFormattedString.indexOf(":");
                gmtFormattedString = "<b>" + gmtFormattedString.substring(0, colonPosition) + "</b>" + gmtFormattedString.substring(
                        colonPosition, gmtFormattedString.length());
                formattedStrings.add(Html.fromHtml(gmtFormattedString));
            } else {
                // Both branches add a Spanned so setText treats every entry the same way.
                formattedStrings.add(SpannableString.valueOf(timeSlotDateToStr(date)));
            }
        }
    }

    /**
     * Sets the selected time slot tracker.
     *
     * @param stt the new selected time slot tracker
     */
    public void setSelectedTimeSlotTracker(SelectedTimeSlotTracker stt) {
        // A weak reference keeps the item from holding the tracker alive. Once the tracker is
        // collected, getSelectedTimeSlotTracker returns null and selection styling is skipped.
        selectedTimeSlotTrackerWeakReference = new WeakReference<>(stt);
    }

    /**
     * Gets the selected time slot tracker.
     *
     * @return the selected time slot tracker
     */
    public SelectedTimeSlotTracker getSelectedTimeSlotTracker() {
        if (selectedTimeSlotTrackerWeakReference != null) {
            return selectedTimeSlotTrackerWeakReference.get();
        }
        return null;
    }

    @Override
    public TYPE getType() {
        return TYPE.TIMESLOT;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.galteren.android.app.adapter.timeslot.BaseListItem#getView(android.view
     * .View, android.content.Context, android.view.ViewGroup, int)
     */
    @Override
    public View getView(View convertView, final Context context, final ViewGroup parent, int position) {
        // Refreshed on every bind because onClick posts this position.
        this.position = position;
        View view = convertView;
        if (null == view) {
            view = createView(context, parent); // re-use the existing View if
            // available
        }

        SelectedTimeSlotTracker selectedTimeSlotTracker = getSelectedTimeSlotTracker();
        final Resources resources = context.getResources();
        ViewHolder holder = (ViewHolder) view.getTag(); // get the ViewHolder, whatever
        // it might be

        // determine how many slots to fill in.
        // Since this may be re-using an existing
        // view, old data must be cleared out
        int numSlotsToRender = timeSlots.size();

        // set the view holder to the timeslots
        for (int i = 0; i < numSlots; i++) { // we know the size of this already
            // A recycled view must have been built with the same numSlots as this item, or this
            // get may run past the holder's list.
            TextView textView = holder.textViews.get(i);
            if (i < numSlotsToRender) { // set the text and click listener
                EcTimeSlot timeSlot = timeSlots.get(i);
                Date time = timeSlot.getDate();
                textView.setText(formattedStrings.get(i));
                textView.setTag(time);
                textView.setOnClickListener(this);

                // Both branches set enabled state and strike-through explicitly because a recycled
                // cell keeps its previous styling. The bitwise ops change only the strike flag and
                // keep the other paint flags.
                if (!timeSlot.isAvailable()) {
                    textView.setEnabled(false);
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    textView.setEnabled(true);
                    textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    textView.setFocusable(true);

                    // Losing focus restores the normal blue-on-white look.
                    textView.setOnFocusChangeListener((v, hasFocus) -> {
                        if (!hasFocus) {
                            textView.setTextColor(resources.getColor(R.color.ec_blue_500));
                            textView.setBackgroundColor(resources.getColor(R.color.white));
                        }
                    });
                }

                // Indicate current confirmed time slot
                boolean isCurrentTimeSlot = false;
                // The booked slot is highlighted only when the session is SCHEDULED. The
                // strike-through is also cleared so the student's own slot is not shown as crossed
                // out.
                if (sessionDate != null && time.equals(sessionDate)) {
                    if (sessionStatus != null && sessionStatus == EcConstants.SessionStatus.SCHEDULED) {
                        textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                        textView.setBackgroundResource(R.drawable.current_time_slot_highlight);
                        textView.setTextColor(resources.getColor(R.color.white));
                        isCurrentTimeSlot = true;
                    }
                } else {
                    textView.setTextColor(resources.getColor(R.color.ec_blue_500));
                    textView.setBackgroundColor(Color.TRANSPARENT);
                }

                // The styling below runs after the current-slot step and overwrites its colors and
                // background when the slot is selected or disabled.
                if (null != selectedTimeSlotTracker) { // style the selected item
                    if (selectedTimeSlotTracker.isSelected(time)) {
                        // This event is posted on every bind of the selected slot, such as when it
                        // scrolls back into view. The last argument is true here and false in
                        // onClick.
                        EventBus.getDefault().post(new TimeSlotSelectedEvent(
                                (Date) textView.getTag(), textView, position,
                                true));
                        highLightSelectedTimeSlot(textView);
                    } else if (selectedTimeSlotTracker.shouldBeDisabled(time)) {
                        textView.setBackgroundResource(R.drawable.current_time_slot_highlight);
                        textView.setTextColor(resources.getColor(R.color.white));
                    } else if (!isCurrentTimeSlot) {
                        textView.setTextColor(resources.getColor(R.color.ec_blue_500));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                    }
                } else if (!isCurrentTimeSlot) {
                    textView.setTextColor(resources.getColor(R.color.ec_blue_500));
                    textView.setBackgroundColor(Color.TRANSPARENT);
                }
                //Attribute unavailable time slots to student or tutor
                if (!timeSlot.isAvailable()) {
                    if (!isCurrentTimeSlot) {
                        if (null != selectedTimeSlotTracker && selectedTimeSlotTracker
                                .shouldBeDisabled(time)) {
                            textView.setTextColor(resources.getColor(R.color.white));
                        } else {
                            textView.setTextColor(resources.getColor(R.color.ec_gray_500));
                        }
                    }

                }
            } else { // just blank out the view
                // Leftover cells in a short row are blanked and disabled, so they cannot be
                // tapped.
                textView.setText("");
                textView.setEnabled(false);
            }
        }

        return view;
    }

    /**
     * Checks if is full hour.
     *
     * @param date the time
     * @return true, if is full hour
     */
    private boolean isFullHour(Date date) {
        // The calendar is static and shared by every instance. Calendar is not thread-safe, so
        // this must run on a single thread.
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE) == 0;
    }

    /**
     * Time slot date to str.
     *
     * @param time the time
     * @return the string
     */
    private String timeSlotDateToStr(Date time) {
        return simpleDateFormat.format(time);
    }

    /**
     * Creates the view.
     *
     * @param context the context
     * @param parent  the parent
     * @return the view
     */
    private View createView(Context context, ViewGroup parent) {

        ViewHolder holder = new ViewHolder();
        // Four slots use the XML layout. Any other count builds a row of numSlots equal-width
        // cells in code.
        if (numSlots == 4) { // use the default
            View view = LayoutInflater.from(context).inflate(R.layout.time_slot_item_4, parent, false);

            // fill in the text views
            holder.textViews.add((TextView) view.findViewById(R.id.tv1));
            holder.textViews.add((TextView) view.findViewById(R.id.tv2));
            holder.textViews.add((TextView) view.findViewById(R.id.tv3));
            holder.textViews.add((TextView) view.findViewById(R.id.tv4));

            for (TextView textView : holder.textViews) {
                textView.setClickable(true);
                textView.setOnClickListener(this);
            }

            view.setTag(holder); // store the holder with the view
            return view;

        } else { // create the view dynamically
            LinearLayout linearLayout = new LinearLayout(context);

            int count = timeSlots.size();
            // distribute each slot with equal wieght
            linearLayout.setWeightSum(numSlots);

            // Set the margin
            int marginVertical = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
                    context.getResources().getDisplayMetrics());
            for (int i = 0; i < numSlots; i++) {
                TextView item = new TextView(context);
                item.setGravity(Gravity.CENTER_HORIZONTAL);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // With weightSum equal to numSlots and weight 1 each, every cell gets 1/numSlots
                // of the row. For example, 3 slots give a third each.
                layoutParams.weight = 1; // distribute evenly
                layoutParams.setMargins(0, marginVertical, 0, marginVertical);

                item.setLayoutParams(layoutParams);
                item.setTextAppearance(context, R.style.TimeSlotRow_Slot);
                item.setClickable(true);
                item.setOnClickListener(this);
                linearLayout.addView(item);
                holder.textViews.add(item);
            }
            linearLayout.setTag(holder); // store the holder with the view
            return linearLayout;
        }

    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(final View view) {
        // The tag is the slot Date set in getView. Blank cells are disabled, so they do not reach
        // this handler.
        final TextView textView = (TextView) view;
        final Date tag = (Date) view.getTag();

        EventBus.getDefault().post(new TimeSlotSelectedEvent(tag,
                textView, position, false));
        // Only the tapped cell is restyled here. Other cells change only when they are bound
        // again.
        highLightSelectedTimeSlot(view);
        SelectedTimeSlotTracker selectedTimeSlotTracker = getSelectedTimeSlotTracker();
        if (null != selectedTimeSlotTracker) {
            selectedTimeSlotTracker.setSelected(tag);
        }

        // Send GA event
        sendGaEvent(tag);
    }


    /**
     * High light selected time slot.
     *
     * @param view the view
     */
    public void highLightSelectedTimeSlot(final View view) {

        final TextView textView = (TextView) view;
        // Uses the constructor's context, not the one passed to getView.
        textView.setTextColor(this.context.getResources().getColor(R.color.white));

        textView.setBackgroundResource(R.drawable.time_slot_highlight);
    }

    /**
     * Send GA event.
     *
     * @param date the date
     */
    private void sendGaEvent(Date date) {
        // With no date or context, no GA event is sent.
        if (date != null && this.context != null) {
            String errorStr = TutorSessionTextUtils.formatScheduledDate(this.context, date);
            EcGaManager.getInstance().sendGaEvent("TutorSession",
                    "Time",
                    EcGaEventsUtil.getNewSchedulerScreenEvent(
                            sessionType.getMachineName(),
                            "Time", errorStr),
                    EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

    public boolean isSiteLanguageSupported() {
        // The site language comes from stored preferences, not from the device locale.
        String locale = preferences.getSiteLanguage();

        return EcConstants.SupportedLanguage.isSupported(locale);

    }

}
