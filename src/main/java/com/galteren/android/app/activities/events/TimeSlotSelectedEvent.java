/*
 * An immutable event describing a tapped time slot: its date, the cell's TextView, its position
 * and whether it came from re-binding a pre-selected cell.
 */
package com.galteren.android.app.activities.events;

import android.widget.TextView;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

import java.util.Date;

/**
 * Posted when a time slot cell is tapped, or when the already selected cell is bound again
 * (fromPreSelection true).
 */
public class TimeSlotSelectedEvent extends EcBaseEvent {

    private Date date;
    /**
     * Holds the live cell view, so a receiver can change the cell directly. Android views may only
     * be touched on the main thread.
     */
    private TextView textView;
    private int position;
    private boolean fromPreSelection;

    public TimeSlotSelectedEvent(Date date, TextView textView, int position, boolean fromPreSelection) {
        super();
        this.date = date;
        this.textView = textView;
        this.position = position;
        this.fromPreSelection = fromPreSelection;
    }

    public Date getDate() {
        return date;
    }

    public TextView getTextView() {
        return textView;
    }

    public int getPosition() {
        return position;
    }

    public boolean isFromPreSelection() {
        return fromPreSelection;
    }
}
