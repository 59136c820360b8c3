/*
 * Backs the navigation drawer's topic list: topics are loaded once, sorted alphabetically, each
 * row shows the topic's icon and name, and the selected row gets a gray highlight. selectedPos is
 * the highlighted row, -1 for none, while prevSelectedPos keeps the last non-negative selection so
 * callers can restore it.
 */
package com.galteren.android.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.topic.Topic;

import java.util.ArrayList;
import java.util.List;

public class DrawerTopicAdapter extends BaseAdapter {
    private List<Topic> topics;
    private int selectedPos = 0;
    private int prevSelectedPos = 0;

    public DrawerTopicAdapter(Context context) {
        initTopics(context);
    }

    /**
     * Passing -1 removes the highlight but keeps prevSelectedPos, e.g. selecting 3 then -1 leaves
     * selected -1 and previous 3.
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        this.prevSelectedPos = selectedPos == -1 ? prevSelectedPos : selectedPos;
        notifyDataSetChanged();
    }

    /**
     * A topic not found by indexOf falls back to row 0, so selecting by topic always leaves a row
     * highlighted.
     */
    public void setSelectedPosByTopic(Topic topic) {
        this.selectedPos = topics.indexOf(topic);
        // if we do not find a topic, set it to the first one for default.
        this.selectedPos = selectedPos == -1 ? 0 : selectedPos;
        this.prevSelectedPos = selectedPos == -1 ? prevSelectedPos : selectedPos;
        notifyDataSetChanged();
    }

    public int getPrevSelectedPos() {
        return prevSelectedPos;
    }

    public int getSeletedPos() {
        return selectedPos;
    }

    public Topic getSelectedTopic() {
        return topics.get(getSeletedPos());
    }

    /**
     * Returns null instead of throwing for a position outside the list.
     */
    public Topic getTopicByPos(int pos) {
        try {
            return topics.get(pos);
        } catch (Exception e) {
            return null;
        }
    }

    private void initTopics(Context context) {
        topics = new ArrayList<>();
        topics.addAll(Topic.getTopicsSortedAlphabetically(context));
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the declaration order of the topic id enum.
        return topics.get(position).getId().ordinal();
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        if (rowView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            rowView = layoutInflater.inflate(R.layout.ec_drawer_topic_item, parent, false);
        }

        populateTopicItemViewWithTopicData(rowView, topics.get(position));

        // Every bind sets the background, so a recycled row never keeps an old highlight.
        showTopicHighlighterOnTopicItemView(rowView, getSeletedPos() == position ? true : false);

        return rowView;
    }

    private void showTopicHighlighterOnTopicItemView(View rowView, boolean highlight) {
        rowView.setBackgroundResource(highlight ? R.color.gray_highlight : R.color.white);
    }

    private void populateTopicItemViewWithTopicData(View rowView, Topic topic) {
        TextView topicName = (TextView) rowView.findViewById(R.id.label);
        Drawable drawable =
                rowView.getResources().getDrawable(topic.getImageResourceId());
        topicName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        topicName.setText(topic.getName());
    }

}
