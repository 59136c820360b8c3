/*
 * Shows a mixed list of labels and time slots in which each BaseListItem draws its own row. The
 * adapter only reports counts, view types and which rows take taps.
 */
package com.galteren.android.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galteren.android.app.adapter.timeslot.BaseListItem;

import java.util.List;

/**
 * The time slot list of one day: group labels and rows of slots, each drawn by its item. Only
 * slot rows are enabled; labels do not take taps.
 */
public class TimeSlotAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Kept by reference, not copied, so the caller's later changes to the list reach the adapter.
     */
    private final List<BaseListItem> items;

    public TimeSlotAdapter(Context context, List<BaseListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BaseListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // One recycling pool per item type, so ListView hands getView a convertView built for the
        // same type.
        return BaseListItem.TYPE.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType().ordinal();
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False makes ListView ask isEnabled row by row.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position).getType() == BaseListItem.TYPE.TIMESLOT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).getView(convertView, context, parent, position);
    }
}
