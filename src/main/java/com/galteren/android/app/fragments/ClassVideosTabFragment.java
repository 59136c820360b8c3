/*
 * Shows one tab of class videos as a paged list. On resume it registers with the EventBus and
 * builds a ClassVideosAdapter for the current tab type, which loads the first page and reports
 * back through finishedLoading. That callback switches between the list, the empty-state container
 * and the loading container, and updates a video-count footer. Scrolling to the last row requests
 * further pages until a load returns zero items. The tab type is saved in and restored from the
 * instance-state Bundle, and on pause the fragment unregisters and removes the count footer.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.BrowseLastSelectedTopicEvent;
import com.galteren.android.app.activities.events.EcShowVideoCountEvent;
import com.galteren.android.app.adapter.ClassVideosAdapter;
import com.galteren.android.app.fragments.events.FinishedSyncingDialogProgressEvent;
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
 * A fragment for the selected tab item, holding the class videos list,
 * specifically the adapter and its creation.
 * 
 */

@EFragment
public class ClassVideosTabFragment extends BaseFragment implements AbsListView.OnScrollListener,
        ClassVideosAdapter.OnFinishedLoadingListener {
    public static final String FQCN = "com.galteren.android.app.newdesign.fragments.MyEnglishTabFragment";
    /**
     * Key under which onSaveInstanceState stores the tab type and onActivityCreated reads it back.
     */
    public static final String BUNDLE_KEY_TYPE = FQCN + ".BUNDLE_KEY_TYPE";

    public enum CLASS_VIDEOS_TYPE {
        IN_PROGRESS, COMPLETED
    }

    @ViewById
    ListView dialogThumbnails;
    @ViewById
    Button browseButton;

    @ViewById
    LinearLayout myVideosContainer;
    @ViewById
    LinearLayout myVideosLoadingContainer;

    /**
     * Selects which videos the adapter loads and which empty message is shown. It stays ALL until
     * setType or restored state changes it.
     */
    private MyEnglishTabFiltersUtil.MyEnglishTabs type = MyEnglishTabFiltersUtil.MyEnglishTabs.ALL;
    private int pageCount = 0;
    private boolean isLoading = false;
    /**
     * Set when a load reports zero items. While it is true, onScroll requests no more pages.
     */
    private boolean isMaximumPageReached = false;
    private View footerView;
    private ClassVideosAdapter adapter;
    /**
     * Null until the first count arrives. showVideoCount inflates it once and afterwards only
     * updates its text; removeVideoCountFooter clears it so the next count adds it again.
     */
    private TextView videoCountFooterView;

    public ClassVideosTabFragment() {
        Bundle b = new Bundle();
        b.putString("name", "ClassVideosTabFragment");
        // A builder's later setArguments call replaces this Bundle entirely.
        setArguments(b);
    }

    public static ClassVideosTabFragment newInstance() {
        // Returns the subclass that binds the @ViewById fields and the click handler; a plain
        // instance would leave them null.
        return new ClassVideosTabFragment_();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The empty-state image and text are chosen from the current type at inflation time.
        View v = layoutInflater.inflate(R.layout.ec_no_class_videos_layout, container, false);
        // Bind the views
        ImageView classImageView = (ImageView) v.findViewById(R.id.ec_my_class_videos_image);
        TextView classTextView = (TextView) v.findViewById(R.id.ec_my_class_videos_text);
        MyEnglishStringDrawableUtil.setClassVideosEmptyMessage(getActivity(), getType(), classImageView, classTextView);
        return v;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Restore tab type
        if (savedInstanceState != null) {
            // Only a recreated fragment has saved state; a fresh one keeps whatever type it
            // already holds.
            setType((MyEnglishTabFiltersUtil.MyEnglishTabs) savedInstanceState.getSerializable(BUNDLE_KEY_TYPE));
        }
    }

    @AfterViews
    public void initialize() {
        // Runs after views are bound, so the layout must contain dialog_thumbnails or this throws
        // a NullPointerException.
        dialogThumbnails.setOnScrollListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause; EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        // A fresh adapter and load-more footer are built on every resume, starting from page
        // pageCount.
        createListViewAdapterBasedOnType();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        // Removal is queued on the main thread, so it completes after onPause returns.
        removeVideoCountFooter();
    }

    /**
     * EventBus delivers onEventMainThread methods on the main thread; this redraws rows after a
     * sync without loading pages again.
     */
    public void onEventMainThread(FinishedSyncingDialogProgressEvent e) {
        if (null != adapter)
            adapter.notifyDataSetChanged();
    }


    private void createListViewAdapterBasedOnType() {

        adapter = new ClassVideosAdapter(getActivity(), getType());
        adapter.addOnFinishedLoadingListener(this);

        // Inflate and add the load more footer view
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footerView = layoutInflater.inflate(R.layout.ec_load_more_footer, null, false);

        UITools.softHide(footerView);
        // Passing false makes the footer unselectable. It is added before setAdapter so the list
        // wraps the adapter with it.
        dialogThumbnails.addFooterView(footerView, null, false);

        dialogThumbnails.setAdapter(adapter);
        // Load results come back through finishedLoading.
        adapter.loadClassDialogs(pageCount);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(BUNDLE_KEY_TYPE, getType());
    }

    public MyEnglishTabFiltersUtil.MyEnglishTabs getType() {
        return type;
    }

    public void setType(MyEnglishTabFiltersUtil.MyEnglishTabs type) {
        this.type = type;
    }

    @Click(R.id.browse_button)
    public void onBrowseClick() {
        // Ask to browse the last selected topic
        EventBus.getDefault().post(new BrowseLastSelectedTopicEvent());
    }

    //********************** implementation of OnScrollListener interface **************************//
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Every item already fits on screen
        if (visibleItemCount == totalItemCount) {
            return;
        }

        if (isMaximumPageReached) {
            return;
        }

        // Load the next page once the last item becomes visible
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            adapter.loadNextClassDialogs();
        }
    }

    //********************** implementation of OnFinishedLoadingListener interface **************************//
    @Override
    public void finishedLoading(int count) {
        // A zero count shows the empty-state container and stops paging. Any other count shows the
        // list and ends the MYCLASS_VIDEOS metric recording.
        if (count == 0) {
            UITools.hide(dialogThumbnails);
            UITools.show(myVideosContainer);
            UITools.hide(myVideosLoadingContainer);
            isMaximumPageReached = true;
        } else {
            UITools.hide(myVideosContainer);
            UITools.show(dialogThumbnails);
            UITools.hide(myVideosLoadingContainer);
            recordMetric();
        }

        // The footer shows the adapter's current item count, not the size of this load.
        if (null != adapter)
            showVideoCount(adapter.getCount());
    }

    private void recordMetric() {
        EcNewRelicManager.getInstance().endRecord(getContext(), EcNewRelicManager.EcNewRelicMetric.MYCLASS_VIDEOS);
    }


    public void onEventMainThread(EcShowVideoCountEvent ec) {
        // Events for other tabs are ignored; enum values compare safely by identity.
        if (ec.getMyEnglishTab() == type)
            showVideoCount(ec.getCount());
    }

    @UiThread
    protected void showVideoCount(int count) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (null == videoCountFooterView) {
                videoCountFooterView = (TextView) LayoutInflater.from(activity).inflate(R.layout.ec_video_course_count_footer_view, null);
                // getQuantityString picks the plural form for count and formats count into it, so
                // 1 selects the singular form and 5 the plural.
                videoCountFooterView.setText(getResources().getQuantityString(R.plurals.videos_count, count, count));
                dialogThumbnails.addFooterView(videoCountFooterView);
                // The count footer replaces the load-more footer. The adapter is set again so the
                // list rebuilds its wrapped adapter with the changed footers.
                dialogThumbnails.removeFooterView(footerView);
                dialogThumbnails.setAdapter(adapter);
            } else {
                videoCountFooterView.setText(getResources().getQuantityString(R.plurals.videos_count, count, count));
            }
        }
    }

    @UiThread
    protected void removeVideoCountFooter() {
        // The null checks make this a no-op once views are released or when no count was shown.
        if (null != dialogThumbnails && null != videoCountFooterView) {
            dialogThumbnails.removeFooterView(videoCountFooterView);
            videoCountFooterView = null;
        }
    }

}
