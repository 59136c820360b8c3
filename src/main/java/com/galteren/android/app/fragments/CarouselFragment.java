/*
 * Shows a CarouselView of dialogs for a topic and keeps it in step with EventBus events received
 * while resumed. A new dialog list replaces the adapter content, a clear event empties it, and
 * forwarded motion events are replayed on the carousel. Each change to the adapter's data turns
 * auto-scroll back on. On resume the carousel is refreshed, but while a login is in progress the
 * refresh is retried every 500 ms until the login finishes.
 */
package com.galteren.android.app.fragments;

import android.database.DataSetObserver;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.HomeActivity;
import com.galteren.android.app.adapter.CarouselAdapter;
import com.galteren.android.app.fragments.events.TopicSelectedEvent;
import com.galteren.android.app.topic.Topic;
import com.galteren.android.app.widgets.CarouselView;
import com.galteren.android.app.widgets.events.CarouselMotionEvent;
import com.galteren.android.app.widgets.events.ClearCarouselEvent;
import com.galteren.android.app.widgets.events.DoShowInCarouselEvent;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.carousel_fragment)
public class CarouselFragment extends BaseFragment {

    @ViewById
    CarouselView carousel;

    CarouselAdapter adapter;

    /**
     * The default bus; it is registered in onResume and unregistered in onPause, so events arrive
     * only while the fragment is resumed.
     */
    EventBus eventBus = EventBus.getDefault();

    public static CarouselFragment newInstance() {
        return new CarouselFragment_();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(CarouselMotionEvent event) {
        // Forwards the wrapped MotionEvent, which is ignored when the carousel view is absent.
        passTouchEvent(event.event);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(DoShowInCarouselEvent event) {
        adapter.setEcDialogs(event.ecDialogs);
        // Notifying also reaches the observer set in initialize, which turns auto-scroll back on.
        adapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ClearCarouselEvent event) {
        // An empty list, not null, is what clears the carousel.
        adapter.setEcDialogs(new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        updateCarousel();
    }

    public void updateCarousel() {
        // While a login is in progress nothing is updated, and the check is posted again after 500
        // ms; nothing limits the number of retries.
        if (!EcSessionManager.getInstance().isLoginInProgress()) {
            FragmentActivity activity = getActivity();
            // Does nothing while any of the adapter, the carousel view or the activity is null.
            if(null != adapter && null != carousel && null != activity) {
                // The session date and status are refreshed only when the level test is enabled
                // for the account.
                if(ecAccountManager.isLevelTestEnabled(activity)) {
                    adapter.getSessionDate();
                    adapter.updateSessionStatus();
                }
                // The adapter is set again and then notified, so the carousel shows the current
                // data.
                carousel.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } else {
           handler.postDelayed(new Runnable() {
               @Override
               public void run() {
                   updateCarousel();
               }
           }, 500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
        // Drops the New Relic records kept under this metric name when the screen pauses.
        EcNewRelicManager.getInstance().cleanRecords("LevelTestCarouselPerformance");
    }

    /**
     * Initialize <{@link com.galteren.android.app.widgets.CarouselView}>
     * <p>
     * Gets Sticky TopicSelectedEvent if available (which has a selected <{@link Topic}>).
     * <p>
     * If a Topic does not exist it selects the first Topic of a parent <{@link HomeActivity}>
     * <p>
     * A new adapter is set to {@link CarouselFragment#adapter} and given to {@link CarouselFragment#carousel}
     */
    @AfterViews
    public void initialize() {
        TopicSelectedEvent event = eventBus.getStickyEvent(TopicSelectedEvent.class);
        // A sticky event without a topic is treated the same as no event.
        Topic topic = null == event ? null : event.topic;
        if (null == topic) {
            HomeActivity homeActivity = ((HomeActivity)getActivity());
            // Falls back to the HomeActivity topic at index 0, so the host must be a HomeActivity.
            topic = homeActivity.getTopic(0);
        }
        adapter = new CarouselAdapter(topic, getActivity(), preferences);
        adapter.registerDataSetObserver(new DataSetObserver() {

            @Override
            public void onChanged() {
                // Every data change restarts auto-scroll.
                carousel.setAutoScroll(true);
            }
        });

        carousel.setAdapter(adapter);
    }

    public void passTouchEvent(MotionEvent event) {
        if(null == carousel) {
            return;
        }
        carousel.dispatchTouchEvent(event);
        // Auto-scroll is turned back on after each forwarded touch.
        carousel.setAutoScroll(true);
    }

}
