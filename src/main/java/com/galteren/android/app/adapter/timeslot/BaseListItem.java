/*
 * Abstract row model for the time slot list; each subclass pairs a TYPE value with a getView that
 * builds or rebinds its own row.
 */
package com.galteren.android.app.adapter.timeslot;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of the time slot list: a group label (morning, afternoon...) or a row of time slots.
 * Each row builds and binds its own view.
 */
public abstract class BaseListItem {

    /**
     * The two row kinds; a new kind of row needs its own value here.
     */
    public enum TYPE {
        GROUP_LABEL, TIMESLOT
    }

    public abstract TYPE getType();

    /**
     * Returns the row's view, reusing convertView when given (the adapter only hands over views of
     * the same TYPE).
     */
    public abstract View getView(View convertView, Context context, ViewGroup parent, int position);
}
