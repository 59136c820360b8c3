package com.galteren.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.BrowseLastSelectedTopicEvent;
import com.galteren.android.app.activities.events.EcShowVideoCountEvent;
import com.galteren.android.app.adapter.MyVideosAdapter;
import com.galteren.android.app.fragments.events.EcMyVideosNoNetworkEvent;
import com.galteren.android.app.util.MyEnglishStringDrawableUtil;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.UITools;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * This class represents a class the displays videos based on the tab chosen
 * and whether the fragment is opened from class video list or my videos list.
 *
 * It represents the MyEnglish View.
 */
@EFragment
public class MyVideosTabFragment extends BaseFragment implements AbsListView.OnScrollListener, MyVideosAdapter.OnFinishedLoadingListener {

    public static final String FQCN = "com.galteren.android.app.newdesign.fragments.MyEnglishTabFragment";
    /**
     * Key under which onSaveInstanceState stores the tab filter and onActivityCreated reads it
     * back.
     */
    public static final String BUNDLE_KEY_TYPE = "com.galteren.android.app.newdesign.fragments.MyEnglishTabFragment.BUNDLE_KEY_TYPE";

    //Default filter
    private MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTabFilter = MyEnglishTabFiltersUtil.MyEnglishTabs.ALL;

    //Current adapter
    private MyVideosAdapter adapter;

    //List of all dialogs
    @ViewById
    ListView dialogThumbnails;

    // Tells if the page is coming from MyClass Videos List page
    private boolean isFromMyClassVideos = false;

    @ViewById
    Button browseButton;

    @ViewById
    LinearLayout myVideosLoadingContainer;

    @ViewById
    LinearLayout myVideosContainer;

    @ViewById
    RelativeLayout retryConnection;

    private TextView videoCountFooterView;

    /**
     * Creates a MyVideosTabFragment
     */
    public MyVideosTabFragment() {
        Bundle args = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
        args.putString("name", "MyVideosTabFragment");
        setArguments(args);
    }

    /**
     * Creates a MyVideosTabFragment
     *
     * @param isFromMyClassVideos - indicates whether the fragment is coming from MyClass Videos List page or not.
     * @return A new MyVideoTabFragment
     */
    public static MyVideosTabFragment newInstance(boolean isFromMyClassVideos) {
        // The subclass is used so that views get bound. Only the class-videos flag is passed; the
        // filter stays ALL until setType is called.
        MyVideosTabFragment fragment = new MyVideosTabFragment_();
        Bundle args = new Bundle();
        args.putBoolean("isFromMyClassVideos", isFromMyClassVideos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated here because @EFragment names none.
        View rootView = inflater.inflate(R.layout.ec_no_class_videos_layout, container, false);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.ec_my_class_videos_image);
        TextView textView = (TextView) rootView.findViewById(R.id.ec_my_class_videos_text);
        Button button = (Button) rootView.findViewById(R.id.browse_button);
        UITools.show(button);

        // The saved filter is restored before the empty message and the adapter are built.
        if (savedInstanceState != null) {
            setType((MyEnglishTabFiltersUtil.MyEnglishTabs) savedInstanceState.getSerializable(BUNDLE_KEY_TYPE));
        }

        Bundle arguments = getArguments();
        // The flag stays false when the argument is missing.
        if (arguments != null && arguments.containsKey("isFromMyClassVideos")) {
            isFromMyClassVideos = arguments.getBoolean("isFromMyClassVideos", false);
        }

        MyEnglishStringDrawableUtil.setMyVideosEmptyMessage(getActivity(), getType(), imageView, textView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The filter is restored only when the fragment is recreated from saved state.
        if (savedInstanceState != null) {
            setType((MyEnglishTabFiltersUtil.MyEnglishTabs) savedInstanceState.getSerializable(BUNDLE_KEY_TYPE));
        }
    }

    /**
     * Initialize the page components.
     */
    @AfterViews
    public void initialize() {
        // Scroll callbacks drive paging: reaching the end of the list loads the next page.
        dialogThumbnails.setOnScrollListener(this);
        createListViewAdapterBasedOnType();
    }

    /**
     * Shows when experienced a connectivity issue
     *
     * @param event Error event for connectivity issue
     */
    public void onEventMainThread(EcMyVideosNoNetworkEvent event) {
        UITools.show(retryConnection);
        UITools.softHide(myVideosLoadingContainer);
        UITools.softHide(myVideosContainer);

        Context context = getActivity();

        showToast(context, context.getResources().getString(R.string.no_connection_videos));
    }

    /**
     * Replaces connectivity error view with progress bar and reloads adapter data.
     *
     */
    @Click(R.id.retry_connection_button)
    public void retryLoading() {
        UITools.hide(retryConnection);
        UITools.show(myVideosLoadingContainer);

        // Hide the video count footer while loading videos.
        removeVideoCountFooter();

        adapter.reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        updateProgress();

        // The list is refreshed only when it already holds items; an empty adapter skips this.
        if (adapter != null && adapter.getCount() != 0) {
            updateProgressList();
        }
    }

    @UiThread
    protected void updateProgressList() {
        // The filter is reapplied before notifying the list, and then the count is redrawn from
        // the filtered size.
        adapter.updateList(myEnglishTabFilter);
        adapter.notifyDataSetChanged();
        showVideoCount(adapter.getCount());
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);

        // Hide the video count footer while loading videos.
        removeVideoCountFooter();
    }

    /**
     * Create list view adapter for this fragment.
     */
    private void createListViewAdapterBasedOnType() {

        adapter = new MyVideosAdapter(getActivity(), getType());

        adapter.loadNextPage();

        adapter.addOnFinishedLoadingListener(this);

        // A new footer is inflated and added to the list here; showVideoCount then sets its text.
        videoCountFooterView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.ec_video_course_count_footer_view, null);
        dialogThumbnails.addFooterView(videoCountFooterView);

        showVideoCount(adapter.getCount());

        // The footer is added above before setAdapter, which older ListView versions require.
        dialogThumbnails.setAdapter(adapter);
    }

    /**
     * Update the progress in the list items
     */
    private void updateProgress() {
        if (adapter != null) {
            adapter.checkProgresses();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //Save current tab selected.
        outState.putSerializable(BUNDLE_KEY_TYPE, getType());
    }

    public MyEnglishTabFiltersUtil.MyEnglishTabs getType() {
        return myEnglishTabFilter;
    }

    /**
     * Save the current video list type.
     *
     * @param myEnglishTabFilter type
     */
    public void setType(MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTabFilter) {
        this.myEnglishTabFilter = myEnglishTabFilter;

    }

    /**
     * Opens the last selected browse topic.
     */
    @Click(R.id.browse_button)
    public void onBrowseClick() {
        EventBus.getDefault().post(new BrowseLastSelectedTopicEvent());
    }

    /**
     * Opens the last selected browse topic.
     */
    @Click(R.id.ec_my_class_videos_image)
    public void onEmptyImageClick() {
        EventBus.getDefault().post(new BrowseLastSelectedTopicEvent());
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // When every item already fits on screen (for example 5 visible of 5 total), no further
        // page is requested.
        if (visibleItemCount == totalItemCount) {
            return;
        }

        // getCount includes the footer row, so this fires once the last row, including the footer,
        // is visible. An empty list never pages.
        if (view.getLastVisiblePosition() == view.getCount() - 1 && view.getCount() != 0) {
            adapter.loadNextPage();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * This method is used for making the layout responsive.
     * for example it checks whether all videos have been loaded or not, based on the list count it displays or hides containers.
     *
     * @param count number of videos
     */
    @Override
    public void finishedLoading(int count) {
        // With no videos, the list is hidden and myVideosContainer is shown in its place.
        if (0 == count) {
            UITools.hide(dialogThumbnails);
            UITools.show(myVideosContainer);
            UITools.hide(myVideosLoadingContainer);
        } else {
            UITools.hide(myVideosContainer);
            UITools.show(dialogThumbnails);
            UITools.hide(myVideosLoadingContainer);

            // The metric is ended only when videos were loaded and the screen was not opened from
            // class videos.
            recordMetric();
        }

        if (adapter != null) {
            showVideoCount(adapter.getCount());
        }
    }

    /**
     * Call the New Relic manager's endRecord method
     */
    private void recordMetric() {
        if (!isFromMyClassVideos) {
            EcNewRelicManager.getInstance().endRecord(getActivity(), EcNewRelicManager.EcNewRelicMetric.MYVIDEOS);
        }
    }

    /**
     * Update the video count for each filter/tab
     */
    public void onEventMainThread(EcShowVideoCountEvent event) {
        // Every tab fragment receives this event, so counts meant for other tabs are ignored.
        if (event.getMyEnglishTab() == myEnglishTabFilter) {
            showVideoCount(event.getCount());
        }
    }

    @UiThread
    protected void showVideoCount(int count) {
        Context context = getActivity();

        if (context != null) {
            // The footer is inflated and added once per adapter; later calls only update its text.
            if (videoCountFooterView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                // The footer is inflated with a null parent because ListView becomes its parent
                // through addFooterView.
                videoCountFooterView = (TextView) inflater.inflate(R.layout.ec_video_course_count_footer_view, null);
                UITools.show(videoCountFooterView);
                // getQuantityString chooses the plural form for count and also formats the count
                // into the text, e.g. 1 gives the singular form.
                videoCountFooterView.setText(getResources().getQuantityString(R.plurals.videos_count, count, count));
                dialogThumbnails.addFooterView(videoCountFooterView);
            } else {
                videoCountFooterView.setVisibility(View.VISIBLE);
                videoCountFooterView.setText(getResources().getQuantityString(R.plurals.videos_count, count, count));
            }
        }
    }

    /**
     * Hide the video count footer while loading videos.
     */
    @UiThread
    protected void removeVideoCountFooter() {
        // INVISIBLE keeps the footer's row space; showVideoCount makes it visible again.
        if  (dialogThumbnails != null && videoCountFooterView != null) {
            videoCountFooterView.setVisibility(View.INVISIBLE);
        }
    }
}
