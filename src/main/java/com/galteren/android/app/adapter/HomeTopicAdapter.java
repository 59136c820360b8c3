/*
 * Backs the home screen list: each topic gets a row with its name, a "see all" link and a grid of
 * dialogs fed by a HomeGridDialogAdapter built for that topic. adapters is index-aligned with
 * topics, and all grid adapters share one progress map and one CountDownLatch created here. In
 * portrait the list gains a leading row at position 0 from a separate layout, and topic rows shift
 * down by one. Tapping a topic name or its link posts a sticky TopicSelectedEvent and sends an
 * analytics event, while the notifyAdapterForProgress methods refresh the grids' progress icons.
 */
package com.galteren.android.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.TopicSelectedEvent;
import com.galteren.android.app.topic.Topic;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.Config;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class HomeTopicAdapter extends BaseAdapter implements View.OnClickListener {

    EventBus eventBus = EventBus.getDefault();
    List<Topic> topics = new ArrayList<>();
    List<HomeGridDialogAdapter> adapters = new ArrayList<>();
    /**
     * One map handed to every grid adapter, so they all read and write the same dialog progress
     * entries.
     */
    Map<EcDialog, EcDialogProgress> ecDialogProgressList = new HashMap<>();
    Context context = null;

    /**
     * Number of non-Topic entries in the home screen list view
     */
    private static final int NON_TOPIC_COUNT = 2;

    public HomeTopicAdapter(Context context) {
        this.context = context;
        topics.addAll(Topic.getTopicsSortedAlphabetically(context));
        // A single latch with count 2 is shared by all grid adapters, whatever the number of
        // topics.
        CountDownLatch countDownLatch = new CountDownLatch(2);
        int size = topics.size();
        for (int i = 0; i < size; i++) {
            Topic topic = topics.get(i);
            HomeGridDialogAdapter homeGridDialogAdapter = new HomeGridDialogAdapter(context,
                    countDownLatch, ecDialogProgressList, topic.getId(), topic.getSortBy());
            adapters.add(homeGridDialogAdapter);
        }
    }

    public void reloadGridAdapters() {
        int size = adapters.size();
        for (int i = 0; i < size; i++) {
            HomeGridDialogAdapter homeGridDialogAdapter = adapters.get(i);
            homeGridDialogAdapter.reload();
        }
    }

    public void notifyAdapterForProgress(Topic.TYPE topicType) {
        if (topicType == null) return;

        int size = topics.size();
        for (int i = 0; i < size; i++) {
            // Refreshes the adapters whose topic type matches, plus the adapter at index 1
            // whatever its type.
            if (topics.get(i).getTopicType().equals(topicType) || i == 1) {
                // Skips adapters with no dialogs; for the rest it reads entries 0 to 24 through
                // getEcDialogFromSearch, passes them to updateProgressIcons and redraws the grid.
                if (adapters.get(i).ecDialogs.size() != 0) {
                    List<EcDialog> ecDialogs = new ArrayList<>();
                    for (int j = 0; j < 25; j++) {
                        ecDialogs.add(adapters.get(i).getEcDialogFromSearch(j));
                    }
                    adapters.get(i).updateProgressIcons(ecDialogs);
                    adapters.get(i).notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Same refresh for every adapter; an IndexOutOfBoundsException is printed and ends the loop,
     * so adapters after the failing one are not refreshed.
     */
    public void notifyAdapterForProgress() {
        int size = topics.size();
        try {
            for (int i = 0; i < size; i++) {
                if (adapters.get(i).ecDialogs.size() != 0) {
                    List<EcDialog> ecDialogs = new ArrayList<>();
                    for (int j = 0; j < 25; j++) {
                        ecDialogs.add(adapters.get(i).getEcDialogFromSearch(j));
                    }
                    adapters.get(i).updateProgressIcons(ecDialogs);
                    adapters.get(i).notifyDataSetChanged();
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        // Portrait adds the leading row, so 5 topics give 6 rows.
        if (Config.isOrientationPortrait(context)) {
            return topics.size() + 1;
        } else {
            return topics.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // There are no item objects; rows are built from topics by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onClick(View v) {
        // Reads the Bundle that getView attached to the tapped view. The event is sticky, so
        // subscribers registered later still receive it; the analytics event is sent only for a
        // non-null topic.
        Bundle tag = (Bundle) v.getTag();
        Topic topic = (Topic) tag.getSerializable("topic");
        eventBus.postSticky(new TopicSelectedEvent(topic));
        if (topic != null) {
            sendGaEvent(topic.getTopicType().name());
        }

    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        Topic topic = null;
        // In portrait position 0 gets no topic, and with 5 topics position 3 shows topics.get(2)
        // and adapters.get(2); in landscape the position maps straight to a topic.
        if (Config.isOrientationPortrait(context)) {
            if (isPositionAPaddingView(position)) {
                position--;
                topic = topics.get(position);
            }
        } else {
            topic = topics.get(position);
        }

        if (rowView == null) {
            if (topic != null) {
                rowView = inflateTopicListViewItemAndSetDefaults(parent);
            } else {
                rowView = inflatePaddingView(parent);
            }
        }

        // A recycled view may be of the other kind, so the presence of the see_all view tells a
        // topic row from the leading row, and the matching layout is inflated when they differ.
        if (topic != null) {
            TextView seeAll = (TextView) rowView.findViewById(R.id.see_all);
            if (seeAll == null) {
                rowView = inflateTopicListViewItemAndSetDefaults(parent);
            }

            seeAll = (TextView) rowView.findViewById(R.id.see_all);
            // The same Bundle tags both the link and the name, so onClick finds the topic
            // whichever is tapped.
            Bundle b = new Bundle();
            b.putSerializable("topic", topic);
            seeAll.setTag(b);

            GridView topicGridView = (GridView) rowView.findViewById(R.id.video_grid_view);
            topicGridView.setAdapter(adapters.get(position));

            TextView topicName = (TextView) rowView.findViewById(R.id.topic_name);
            topicName.setText(topic.getName());
            topicName.setTag(b);
            topicName.setOnClickListener(this);
        } else {
            TextView seeAll = (TextView) rowView.findViewById(R.id.see_all);
            if (seeAll != null) {
                rowView = inflatePaddingView(parent);
            }
        }

        return rowView;
    }

    private View inflatePaddingView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate
                (R.layout.topic_listview_carousel_event_proxy, parent, false);
    }

    private View inflateTopicListViewItemAndSetDefaults(ViewGroup parent) {
        View topicListViewItem = inflateTopicListViewItem(parent);
        TextView seeAll = (TextView) topicListViewItem.findViewById(R.id.see_all);
        seeAll.setClickable(true);
        seeAll.setOnClickListener(this);
        return topicListViewItem;
    }

    private View inflateTopicListViewItem(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.topic_listview_item_grid, parent, false);
    }

    public void postDoShowInCarouselEvent() {
        int size = adapters.size();
        for (int i = 0; i < size; i++) {
            HomeGridDialogAdapter homeGridDialogAdapter = adapters.get(i);
            homeGridDialogAdapter.postDoShowInCarouselEvent();
        }
    }

    /**
     * User clicked a topic link on home screen.
     */
    private void sendGaEvent(String topicId) {
        EcGaManager.getInstance().sendGaEvent("Home Screen", "Browse", "Topic",
                EcGaEventsUtil.getGaTopicEvent(topicId, "SeeAll"), EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * True for every position after 0, which in portrait are exactly the rows holding a topic.
     */
    private boolean isPositionAPaddingView(int position) {
        return position > 0;
    }

    /**
     * Position 0 shares type 1 with the topic rows, so a recycled view may come from either
     * layout, which is why getView checks for see_all.
     */
    @Override
    public int getItemViewType(int position) {
        // position 1 gets a view type of its own
        return 1 == position ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return NON_TOPIC_COUNT;
    }
}
