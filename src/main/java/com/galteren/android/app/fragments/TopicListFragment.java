/*
 * Binds a HomeTopicAdapter to the topic list once the views exist. It refreshes the adapter's
 * progress marks and carousel both on resume and whenever a FinishedSyncingDialogProgressEvent
 * arrives.
 */
package com.galteren.android.app.fragments;

import com.galteren.android.app.R;
import com.galteren.android.app.adapter.HomeTopicAdapter;
import com.galteren.android.app.fragments.events.FinishedSyncingDialogProgressEvent;
import com.galteren.android.app.widgets.TopicListView;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * The home topics: for each topic its name, "see all" and a grid of its videos. The popular
 * videos also fill the carousel above; progress marks are refreshed after each progress sync.
 */
@EFragment(R.layout.topic_list_fragment)
public class TopicListFragment extends BaseFragment {

    @ViewById(R.id.topic_list)
    TopicListView topicList;

    private HomeTopicAdapter adapter;

    @AfterViews
    protected void initialize() {
        adapter = new HomeTopicAdapter(getActivity());
        topicList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so sync events reach the fragment only when it is
        // visible; onPause unregisters it.
        EventBus.getDefault().register(this);
        // adapter is null until the views are bound.
        if (adapter != null) {
            adapter.postDoShowInCarouselEvent();
            adapter.notifyAdapterForProgress();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls onEventMainThread on the main thread, so the adapter can be updated directly.
     */
    public void onEventMainThread(FinishedSyncingDialogProgressEvent event) {
        if (adapter != null) {
            adapter.notifyAdapterForProgress();
            adapter.postDoShowInCarouselEvent();
        }
    }
}
