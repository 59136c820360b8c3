/*
 * Shows one list of dialogs for a Topic at one difficulty level, filled by a BrowseAdapter that
 * receives the topic id, its sort order, the level and a dialog progress map. Scrolling to the
 * last row asks the adapter for the next page. A service exception from the adapter swaps the list
 * for a retry panel, whose button loads again. Between onResume and onPause the fragment listens
 * on the default EventBus and adds a video count footer once; onPause records the scroll position
 * and onResume restores it through reload.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.EcShowVideoCountEvent;
import com.galteren.android.app.adapter.BaseDialogAdapter;
import com.galteren.android.app.adapter.BrowseAdapter;
import com.galteren.android.app.topic.Topic;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.newrelic.agent.android.instrumentation.Instrumented;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@Instrumented
@EFragment(R.layout.browse_tab_fragment)
public class BrowseTabFragment extends BaseFragment implements AbsListView.OnScrollListener {

    private static final String TOPIC_BUNDLE_KEY = "topic";
    private static final String DIFFICULTY_BUNDLE_KEY = "difficulty";

    @ViewById
    ListView dialogList;

    BrowseAdapter browseAdapter;

    Topic topic;

    /**
     * ALL until setType, load or a restored bundle changes it; BrowseFragment reads it through
     * getType for its analytics event.
     */
    EcDialog.DifficultyLevel difficultyLevel = EcDialog.DifficultyLevel.ALL;
    /**
     * Pixel offset of the first visible row's top edge, saved in onPause; it is also 0 when no row
     * was visible.
     */
    int listViewPostion = 0;
    int firstVisibleItemIndex; // keeps track of the position currently visible in the list view

    @ViewById
    RelativeLayout retryConnection;

    @ViewById
    Button retryConnectionBrowse;
    private Preferences preferences;
    /**
     * Starts empty. load replaces it by reference, without copying, and the same map goes to every
     * adapter call.
     */
    private Map<EcDialog, EcDialogProgress> ecDialogProgressList = new HashMap<EcDialog, EcDialogProgress>();
    private TextView videoCountFooterView;

    /**
     * Instantiates BrowseTabFragment_ so that views and click callbacks are bound.
     */
    public static BrowseTabFragment newInstance() {
        Bundle b = new Bundle();
        b.putString("name", BrowseTabFragment.class.getSimpleName());
        BrowseTabFragment browseFragment = new BrowseTabFragment_();
        browseFragment.setArguments(b);
        return browseFragment;
    }

    public EcDialog.DifficultyLevel getType() {
        return difficultyLevel;
    }

    public void setType(final EcDialog.DifficultyLevel difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != savedInstanceState) {
            topic = (Topic) savedInstanceState.getSerializable(TOPIC_BUNDLE_KEY);
            // Restores the values written in onSaveInstanceState; on first creation the bundle is
            // null and the defaults stay.
            difficultyLevel = (EcDialog.DifficultyLevel) savedInstanceState.getSerializable(DIFFICULTY_BUNDLE_KEY);
        }
        // Read in onResume for the completed dialog filter.
        preferences = new Preferences(getActivity());
    }

    /**
     * The default bus; it is registered in onResume and unregistered in onPause.
     */
    private EventBus eventBus = EventBus.getDefault();

    @AfterViews
    public void initialize() {
        // A new adapter is made each time the view is bound, and a topic supplied earlier through
        // load is applied to it now.
        browseAdapter = new BrowseAdapter(getActivity());
        if (null != topic) {
            // Without a topic, the adapter is given data only once load is called.
            load(topic, difficultyLevel, ecDialogProgressList);
        }
        browseAdapter.addServiceStatusListener(new BaseDialogAdapter.ServiceCallStatusListener() {

            @Override
            public void exception(EcException e) {
                // Hides the list and shows the retry panel.
                dialogList.setVisibility(View.GONE);
                retryConnection.setVisibility(View.VISIBLE);
            }
        });
        dialogList.setAdapter(browseAdapter);
        dialogList.setOnScrollListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(TOPIC_BUNDLE_KEY, topic);
        outState.putSerializable(DIFFICULTY_BUNDLE_KEY, difficultyLevel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens before the early return, so it always pairs with the unregister in
        // onPause.
        eventBus.register(this);

        // Null until initialize has run on a bound view, in which case there is nothing to
        // refresh.
        if(null == browseAdapter) {
            return;
        }

        // Completed dialogs are removed from the adapter only when the user's preference asks for
        // it.
        if (preferences.isFilterCompletedDialogs()) {
            removeCompletedDialog();
        }

        setDefaultSiteLanguage();
        // Restores the scroll position recorded by onPause.
        reload();
    }

    private void removeCompletedDialog() {
        browseAdapter.removeCompletedDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);

        // set the list position to current visible index and top position to keep track of where the user is
        firstVisibleItemIndex = dialogList.getFirstVisiblePosition();
        // Child 0 is the first visible row; with no rows it is null and the offset falls back to
        // 0.
        View v = dialogList.getChildAt(0);
        listViewPostion = (v == null) ? 0 : v.getTop();
    }

    /**
     * Stores all three values and then reloads the adapter if it already exists; otherwise
     * initialize applies them later. When an adapter is present, topic must be non-null, because
     * its id and sort order are read.
     */
    public void load(Topic topic, EcDialog.DifficultyLevel difficultyLevel,
                     Map<EcDialog, EcDialogProgress> ecDialogProgressList) {
        this.topic = topic;
        this.difficultyLevel = difficultyLevel;
        this.ecDialogProgressList = ecDialogProgressList;
        if (null != browseAdapter) {
            browseAdapter.reloadWithTopic(topic.getId(), topic.getSortBy(), difficultyLevel, ecDialogProgressList);
        }
    }

    public void reload() {

        // The background step does nothing; onPostExecute then runs on the UI thread, so the
        // restore happens after the current resume work.
        new AsyncTask<Void, Void, Void>() {


            @Override
            protected Void doInBackground(Void... voids) {
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // restore the list position saved in onPause
                if (listViewPostion > 0 && dialogList != null) {
                    // For example, index 5 with offset 12 places row 5 twelve pixels below the
                    // list top; an offset of 0 or less skips the restore.
                    dialogList.setSelectionFromTop(firstVisibleItemIndex, listViewPostion);
                }
            }

        }.execute();
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // True when the last row is on screen and the list is not empty; for example, 20 rows with
        // last visible position 19 asks for the next page. The check runs on every scroll callback
        // while the bottom is visible.
        if (view.getLastVisiblePosition() == (view.getCount() - 1) && view.getCount() != 0)
        {
            // topic must be set here, because its id and sort order are read.
            browseAdapter.loadTopicNextPage(topic.getId(), topic.getSortBy(), difficultyLevel,
                    ecDialogProgressList);
        }
    }

    @Click
    public void retryConnectionBrowse() {
        // Shows the list again and hides the retry panel before loading the dialogs again.
        dialogList.setVisibility(View.VISIBLE);
        retryConnection.setVisibility(View.GONE);
        // Reloads with the stored topic, level and progress map.
        load(topic, difficultyLevel, ecDialogProgressList);
    }

    @UiThread
    public void onEventMainThread(EcShowVideoCountEvent event) {
        // Every tab fragment receives the event, and only the one whose level matches reacts.
        if (event.getDifficultyLevel() == getType()) {
            // Here the total loaded video count is passed during Browse List to create footerView
            int videoTotalCount = event.getCount();
            // The footer is added only once; later events do not change its text.
            if (videoCountFooterView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                videoCountFooterView = (TextView) inflater.inflate(R.layout.ec_video_course_count_footer_view, null, false);
                // The count both picks the plural form and fills in the number.
                videoCountFooterView.setText(getActivity().getResources().getQuantityString(
                        R.plurals.videos_count, videoTotalCount, videoTotalCount));
                dialogList.addFooterView(videoCountFooterView);
            }
        }
    }

}
