/*
 * Draws one time-of-day group of the lesson scheduler inside a sectioned RecyclerView. The
 * constructor tags each slot with this section's hashCode() and its index in the group. Binding
 * formats each slot's date, bolds the hour of full hours when asked, and colours a cell as open,
 * selected or closed. A tap on an open cell goes through selectItem. selectItem clears the
 * scheduler's previous selection, marks the new slot and reports it to the SchedulerUseCase, which
 * must be set with injectSchedulerUseCase for taps to take effect.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.listadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotGroup;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotItem;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One part of a day in the lesson scheduler (early morning, morning, afternoon, evening: the
 * group's label type 0 to 3): a header and a grid of time slots. Tapping an open slot selects it
 * in the scheduler; fillers are blank cells.
 */
public class SchedulerTimeSlotSection extends Section {

    private final Context context;
    /**
     * Its slot list is read on every bind, so positions match the list order.
     */
    private final TimeSlotGroup timeSlotGroup;
    private final SimpleDateFormat timeFormat;
    /**
     * Not final and not passed to the constructor. It stays null until injectSchedulerUseCase is
     * called.
     */
    private SchedulerUseCase schedulerUseCase;

    /**
     * @param siteLanguageSupported a supported user language formats the times in the device
     *                              locale; any other in English.
     */
    public SchedulerTimeSlotSection(Context context, TimeSlotGroup timeSlotGroup, boolean siteLanguageSupported) {
        // The header layout is passed first and the item layout second.
        super(R.layout.scheduler_time_slot_header, R.layout.scheduler_time_slot_item);
        this.context = context;
        this.timeSlotGroup = timeSlotGroup;
        this.timeFormat = siteLanguageSupported
                ? new SimpleDateFormat(context.getString(R.string.lt_time_slot_format))
                : new SimpleDateFormat(context.getString(R.string.lt_time_slot_format), Locale.ENGLISH);
        // Runs once at construction. Slots added to the group later get no section hash or
        // position.
        for (int i = 0; i < timeSlotGroup.getTimeSlots().size(); i++) {
            TimeSlotItem item = timeSlotGroup.getTimeSlots().get(i);
            item.setSectionHashCode(hashCode());
            item.setSectionItemPosition(i);
        }
    }

    public void injectSchedulerUseCase(SchedulerUseCase schedulerUseCase) {
        this.schedulerUseCase = schedulerUseCase;
    }

    @Override
    public int getContentItemsTotal() {
        return timeSlotGroup.getTimeSlots().size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).tvLabel.setText(getLabel(timeSlotGroup.getLabelType()));
    }

    /**
     * Any value other than 0, 1 or 2 falls to the evening label, for example 3 or 7.
     */
    private int getLabel(int labelType) {
        switch (labelType) {
            case 0:
                return R.string.early_morning;
            case 1:
                return R.string.morning;
            case 2:
                return R.string.afternoon;
            default:
                return R.string.evening;
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        TimeSlotItem item = timeSlotGroup.getTimeSlots().get(position);
        TextView textView = itemHolder.tvTime;

        // Views are recycled, so a filler must reset text, listener, enabled state and background.
        // Otherwise it would keep those of the slot bound there before.
        if (item.isFiller()) {
            textView.setText("");
            textView.setOnClickListener(null);
            textView.setEnabled(false);
            textView.setBackgroundResource(0);
            return;
        }

        String time = timeFormat.format(item.getDate());
        // indexOf returns -1 when the formatted time has no colon. The check colonPosition > 0
        // then keeps the plain text, and it also skips a string that starts with a colon.
        int colonPosition = time.indexOf(':');
        if (item.isBoldHour() && isFullHour(item) && colonPosition > 0) {
            // For a formatted time of "9:00 AM", this yields "<b>9</b>:00 AM", so only the text
            // before the first colon is bold.
            textView.setText(Html.fromHtml("<b>" + time.substring(0, colonPosition) + "</b>" + time.substring(colonPosition)));
        } else {
            textView.setText(time);
        }

        // A slot is open only if it is available, selectable and not locked. The click listener
        // below follows this value.
        boolean open = item.isAvailable() && item.isSelectable() && !item.isLocked();
        textView.setEnabled(open);
        textView.setTypeface(null, item.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        if (item.isSelected()) {
            textView.setBackgroundResource(R.drawable.time_slot_highlight);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            textView.setBackgroundResource(0);
            // An unselected slot is coloured by whether it is open. A selected slot is always
            // highlighted, even when it is not open.
            textView.setTextColor(ContextCompat.getColor(context, open ? R.color.ec_blue_500 : R.color.gray_highlight));
        }

        // The tapped cell is redrawn here; the fragment redraws the one it replaces.
        textView.setOnClickListener(open ? v -> {
            // position is the index captured at bind time, and the cell is rebound from the same
            // group entry.
            selectItem(item);
            onBindItemViewHolder(itemHolder, position);
        } : null);
    }

    /**
     * Without a SchedulerUseCase the tap changes nothing, not even the slot's own mark. If the
     * previous selection is this same slot, it is unmarked and then marked again, so it ends up
     * selected.
     */
    private void selectItem(TimeSlotItem item) {
        if (schedulerUseCase == null) {
            return;
        }
        TimeSlotItem previous = schedulerUseCase.getCurrentSelectedSchedule();
        if (previous != null) {
            previous.setSelected(false);
        }
        item.setSelected(true);
        schedulerUseCase.onScheduleSelected(item);
    }

    /**
     * Uses the default Calendar time zone, the same one the SimpleDateFormat uses. A slot at 10:00
     * counts as a full hour and one at 10:30 does not.
     */
    private boolean isFullHour(TimeSlotItem item) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(item.getDate());
        return calendar.get(Calendar.MINUTE) == 0;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView tvLabel;

        HeaderViewHolder(View view) {
            super(view);
            tvLabel = view.findViewById(R.id.header);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTime;

        ItemViewHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time_slot);
        }
    }
}
