package com.galteren.android.app.adapter.timeslot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galteren.android.app.R;

/**
 * The Class GroupLabelItem. A group Label item (Ex: Today, Tomorrow).
 */
public class GroupLabelItem extends BaseListItem {

    /**
     * Set once in the constructor and shown on every bind.
     */
    private String groupLabel;

    /**
     * Instantiates a new group label item.
     */
    public GroupLabelItem(String label) {
        this.groupLabel = label;
    }

    @Override
    public TYPE getType() {
        return TYPE.GROUP_LABEL;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.galteren.android.app.adapter.timeslot.BaseListItem#getView(android.view
     * .View, android.content.Context, android.view.ViewGroup, int)
     */
    @Override
    public View getView(View convertView, Context context, ViewGroup parent, int position) {

        View view = convertView;
        // convertView must come from this class's createView. The adapter can only guarantee that
        // through getType returning GROUP_LABEL.
        if (null == view) {
            view = createView(context, parent); // re-use the existing View if
            // available
        }
        // A recycled view whose tag is not this ViewHolder throws ClassCastException here.
        ViewHolder holder = (ViewHolder) view.getTag(); // get the ViewHolder, whatever
        // it might be

        // set the label
        holder.tvLabel.setText(groupLabel);
        return view;
    }

    /**
     * Creates the view.
     *
     * @param context the context
     * @param parent the parent
     * @return the view
     */
    private View createView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.time_slot_header, parent,
                false);

        ViewHolder holder = new ViewHolder();
        // set it to the label
        holder.tvLabel = (TextView) view.findViewById(R.id.header);

        // Storing the holder on the view spares later binds from calling findViewById again.
        view.setTag(holder); // store the holder with the view
        return view;
    }

    /**
     * The Class ViewHolder.
     */
    static class ViewHolder {

        /**
         * The tv label.
         */
        TextView tvLabel;

    }

}
