/*
 * Shows the navigation drawer's topic list and My English entry, and keeps the selected topic in
 * step with the rest of the app through the default EventBus. A topic tap updates the adapter,
 * then goes out as a sticky TopicSelectedEvent plus a CloseDrawerEvent. initialize reads that same
 * sticky event back, so a new view reflects an earlier choice. Events arrive only between onResume
 * and onPause. A selected position of -1 means My English is chosen instead of a topic, and
 * refreshSelectedTopicPosition undoes that.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.HomeActivity;
import com.galteren.android.app.activities.events.CloseDrawerEvent;
import com.galteren.android.app.adapter.DrawerTopicAdapter;
import com.galteren.android.app.fragments.events.HomeCurrentFragmentEvent;
import com.galteren.android.app.fragments.events.ShowMyEnglishEvent;
import com.galteren.android.app.fragments.events.TopicSelectedEvent;
import com.galteren.android.app.fragments.events.TopicSelectedPositionEvent;
import com.galteren.android.app.topic.Topic;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;

/**
 * Fragment that interacts with the user navigation drawer
 */
@EFragment(R.layout.navigation_drawer_fragment)
public class NavigationDrawerFragment extends BaseFragment {
    private static final String FQCN = HomeActivity.class.getName();

    /**
     * Bundle key for the adapter's selected position, prefixed with the HomeActivity class name.
     */
    private static final String BUNDLE_KEY_SELECTED_TOPIC_POSITION = (FQCN + ".SELECTED_TOPIC_POSITION");

    @ViewById
    protected ListView navigationList;
    @ViewById(resName = "ec_my_english_container")
    protected RelativeLayout myEnglish;
    @ViewById
    protected ImageView ec_my_english_icon;
    @ColorRes(R.color.ec_red_500)
    protected int ec_red_500;

    /**
     * Created in initialize; methods that use it assume the view has been built.
     */
    protected DrawerTopicAdapter topicAdapter;

    EventBus eventBus = EventBus.getDefault();

    /**
     * Returns the subclass, because only it binds the views and calls initialize.
     */
    public static NavigationDrawerFragment newInstance(){
        return new NavigationDrawerFragment_();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events posted while paused are
        // missed, except sticky ones read in initialize.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }


    /**
     * Runs on the main thread under EventBus method naming, including for the sticky event this
     * fragment posts itself on a tap.
     */
    public void onEventMainThread(TopicSelectedEvent ev) {
        setSelectedTopic(ev.topic);
        // Save what position is selected
        eventBus.postSticky(new TopicSelectedPositionEvent(topicAdapter.getSeletedPos()));
    }

    @AfterViews
    public void initialize() {
        // Set up after views are bound; a sticky TopicSelectedEvent from earlier in the app
        // restores the highlighted row.
        topicAdapter = new DrawerTopicAdapter(getActivity());
        navigationList.setAdapter(topicAdapter);
        navigationList.setOnItemClickListener(new NavigationDrawerItemClickListener());
        navigationList.setFocusable(false);
        TopicSelectedEvent event = eventBus.getStickyEvent(TopicSelectedEvent.class);
        if (event != null) {
            setSelectedTopic(event.topic);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so the adapter exists and the saved position
        // overrides any sticky topic applied in initialize.
        if (savedInstanceState != null) {
            topicAdapter.setSelectedPos(savedInstanceState.getInt(BUNDLE_KEY_SELECTED_TOPIC_POSITION));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(BUNDLE_KEY_SELECTED_TOPIC_POSITION, topicAdapter.getSeletedPos());
    }

    public Topic getTopicByPos(int pos) {
        return topicAdapter.getTopicByPos(pos);
    }

    public int getPrevSelectedPos() {
        return topicAdapter.getPrevSelectedPos();
    }

    public void setSelectedTopic(Topic topic) {
        topicAdapter.setSelectedPosByTopic(topic);
    }

    @Click(resName="ec_my_english_container")
    public void onMyEnglishClick(View view) {
        // Position -1 clears topic selection so only My English appears highlighted.
        topicAdapter.setSelectedPos(-1);
        myEnglish.setBackgroundResource(R.color.gray_highlight);
        EventBus.getDefault().post(new ShowMyEnglishEvent());
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The My Lesson record in the monitoring manager starts only when the level test is
            // enabled or a cached LT exists; a detached fragment skips it.
            if (EcAccountManager.getInstance().isLevelTestEnabled(activity)
                || EcTutorManager.getInstance().hasLtFromCache(activity)) {
                EcNewRelicManager.getInstance().startMyLessonRecord(activity);
            }
        }
    }

    public void onEventMainThread(HomeCurrentFragmentEvent ev) {
        // Only MYENGLISH keeps the gray highlight; every other fragment resets the entry to white.
        switch (ev.getFragment()) {
            case MYENGLISH:
                myEnglish.setBackgroundResource(R.color.gray_highlight);
                break;
            default:
                myEnglish.setBackgroundResource(R.color.white);
        }
    }

    /**
     * Posted to the main thread, so background code may call it.
     */
    @UiThread
    protected void toastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void refreshSelectedTopicPosition() {
        // Only acts after My English was chosen; it moves the selection back to the adapter's
        // previous position. For example, a tap on My English sets -1, and this then restores the
        // earlier row.
        if (topicAdapter.getSeletedPos() == -1) {
            myEnglish.setBackgroundResource(R.color.white);
            // Change the selected position to the previous selected one
            topicAdapter.setSelectedPos(topicAdapter.getPrevSelectedPos());
        }
    }

    /** Handles event when items in menu list is selected */
    private class NavigationDrawerItemClickListener implements ListView.OnItemClickListener {

        /** Save current selected position */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            topicAdapter.setSelectedPos(position);
            Topic topic = topicAdapter.getSelectedTopic();
            // Sticky so that a drawer rebuilt later can read the choice back in initialize.
            eventBus.postSticky(new TopicSelectedEvent(topic));
            eventBus.post(new CloseDrawerEvent());
            // getSelectedTopic may return null; in that case the event is still posted but no
            // analytics hit is sent.
            if (topic != null) {
                sendGaEvent(topic.getTopicType().name());
            }
        }
    }


    private void sendGaEvent(final String topicType) {
        // Sends category "Browse", action "Topic", a label built from the topic type name and the
        // "TopicDrawer" source, and a timestamp.
        EcGaManager.getInstance().sendGaEvent("Browse",
                "Topic",
                EcGaEventsUtil.getGaTopicEvent(topicType,
                        "TopicDrawer"),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

}
