/*
 * Shows the recommended videos for one MyEnglishTabs type as a list, and switches between a
 * loading panel, the list, an empty message and a retry panel. The type is kept in
 * myEnglishTabFilter, which defaults to ALL and is saved to and restored from the instance-state
 * bundle. After the views are bound, init builds an adapter for that type and starts its load. The
 * adapter reports back through finishedLoading, which picks the panel to show and adds a
 * video-count footer. Event-bus delivery is limited to the resumed period, where a no-network
 * event shows the retry panel and its button reloads the adapter.
 */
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
import com.galteren.android.app.adapter.RecommendedVideosAdapter;
import com.galteren.android.app.fragments.events.EcMyVideosNoNetworkEvent;
import com.galteren.android.app.util.MyEnglishStringDrawableUtil;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil.MyEnglishTabs;
import com.galteren.android.core.util.UITools;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment
public class RecommendedVideosTabFragment extends BaseFragment implements AbsListView.OnScrollListener,
        RecommendedVideosAdapter.OnFinishedLoadingListener {

    public static final String FQCN = "com.galteren.android.app.fragments.RecommendedVideosTabFragment";

    /**
     * Key under which onSaveInstanceState stores the tab type; both onCreateView and
     * onActivityCreated read it back.
     */
    public static final String BUNDLE_KEY_TYPE = "com.galteren.android.app.fragments.RecommendedVideosTabFragment.BUNDLE_KEY_TYPE";

    @ViewById
    ListView dialogThumbnails;

    @ViewById
    Button browseButton;

    @ViewById
    LinearLayout myVideosContainer;

    @ViewById
    LinearLayout myVideosLoadingContainer;

    @ViewById
    RelativeLayout retryConnection;

    private RecommendedVideosAdapter adapter;

    /**
     * Stays ALL unless a saved bundle or a setType call replaces it; the empty message and the
     * adapter are both built from it.
     */
    private MyEnglishTabs myEnglishTabFilter = MyEnglishTabs.ALL;

    /**
     * The count footer added to the list; null means no footer is attached, so the next
     * showVideoCount inflates a new one.
     */
    private TextView videoCountFooterView;

    /**
     * Every instance starts with an arguments bundle that holds its simple class name under
     * "name".
     */
    public RecommendedVideosTabFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("name", RecommendedVideosTabFragment.class.getSimpleName());
        setArguments(bundle);
    }

    public static RecommendedVideosTabFragment newInstance() {
        return new RecommendedVideosTabFragment_();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This empty-state layout is the whole content view, so every @ViewById id must be inside
        // it. This runs before onActivityCreated, so a type from saved state is restored here,
        // before the empty message and the adapter built in init() use it.
        if (savedInstanceState != null) {
            setType((MyEnglishTabs) savedInstanceState.getSerializable(BUNDLE_KEY_TYPE));
        }
        View emptyView = inflater.inflate(R.layout.ec_no_class_videos_layout, container, false);
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.ec_my_class_videos_image);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.ec_my_class_videos_text);
        Button emptyButton = (Button) emptyView.findViewById(R.id.browse_button);
        // The browse button of the empty layout stays hidden on this tab.
        UITools.hide(emptyButton);
        MyEnglishStringDrawableUtil.setRecommendedVideosEmptyMessage(getActivity(), getType(),
                emptyImage, emptyText);
        return emptyView;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Reads the same key that onCreateView already restored, so the type is set again from
        // identical saved state.
        if (bundle != null) {
            MyEnglishTabs type = (MyEnglishTabs) bundle.getSerializable(BUNDLE_KEY_TYPE);
            setType(type);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the type lets a re-created fragment rebuild its adapter and empty message for the
        // same tab.
        outState.putSerializable(BUNDLE_KEY_TYPE, getType());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the no-network handler only runs
        // while the fragment is resumed.
        EventBus.getDefault().register(this);
        // Reloads only when earlier results exist; the first load is started by initAdapter, not
        // here.
        if (adapter != null && adapter.getCount() != 0) {
            adapter.reload();
            showVideoCount(adapter.getCount());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        // The footer is dropped on every pause; onResume or finishedLoading adds a new one with
        // the current count.
        removeVideoCountFooter();
    }

    @Click(R.id.retryConnectionButton)
    public void retryLoading() {
        // Swaps the retry panel for the loading panel and drops the old count before the reload;
        // finishedLoading is what hides the loading panel again.
        UITools.hide(retryConnection);
        UITools.show(myVideosLoadingContainer);
        removeVideoCountFooter();
        adapter.reload();
    }

    @AfterViews
    protected void init() {
        dialogThumbnails.setOnScrollListener(this);
        initAdapter();
    }

    private void initAdapter() {
        // Uses the type as it stands when the views are bound, so the type must be restored before
        // this runs. The load starts before this fragment is registered as listener and before the
        // list gets the adapter.
        adapter = new RecommendedVideosAdapter(getActivity(), getType());
        adapter.loadRecommendedDialogs();
        adapter.addOnFinishedLoadingListener(this);
        dialogThumbnails.setAdapter(adapter);
    }

    /**
     * Both scroll callbacks do nothing; the listener is only registered in init.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @UiThread
    protected void showVideoCount(int total) {
        // Only the first call inflates and attaches the footer; later calls just rewrite its text.
        // getQuantityString gets total as both quantity and format argument, so 1 and 5 can pick
        // different plural forms.
        if (videoCountFooterView == null) {
            LayoutInflater li = (LayoutInflater) getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            videoCountFooterView = (TextView) li.inflate(R.layout.ec_video_course_count_footer_view, null,
                    false);
            videoCountFooterView.setText(getActivity().getResources().getQuantityString(
                    R.plurals.videos_count, total, total));
            dialogThumbnails.addFooterView(videoCountFooterView);
            // re-set the adapter so the newly added footer is shown
            dialogThumbnails.setAdapter(adapter);
        } else {
            videoCountFooterView.setText(getActivity().getResources().getQuantityString(
                    R.plurals.videos_count, total, total));
        }
    }

    @UiThread
    protected void removeVideoCountFooter() {

        // Both checks are needed: the list is nulled when the view is destroyed, and the footer
        // may never have been added. Clearing the field makes the next showVideoCount inflate a
        // fresh footer.
        if ((dialogThumbnails != null) && (videoCountFooterView != null)) {
            dialogThumbnails.removeFooterView(videoCountFooterView);
            videoCountFooterView = null;
        }

    }

    public void onEventMainThread(EcMyVideosNoNetworkEvent event) {
        // No network: the retry panel replaces the loading panel and the content container, and a
        // toast explains why.
        UITools.show(retryConnection);
        UITools.softHide(myVideosLoadingContainer);
        UITools.softHide(myVideosContainer);
        Context context = getActivity();
        showToast(context, context.getResources().getString(R.string.no_connection_videos));
    }

    public MyEnglishTabs getType() {
        return myEnglishTabFilter;
    }

    public void setType(MyEnglishTabs type) {
        this.myEnglishTabFilter = type;
    }

    @Override
    public void finishedLoading(int numberOfItems) {
        // With no items the list is hidden and the empty container shown; otherwise the reverse.
        // The loading panel is hidden in both cases.
        if (numberOfItems == 0) {
            UITools.hide(dialogThumbnails);
            UITools.show(myVideosContainer);
            UITools.hide(myVideosLoadingContainer);
        } else {
            UITools.hide(myVideosContainer);
            UITools.show(dialogThumbnails);
            UITools.hide(myVideosLoadingContainer);
        }
        // The footer shows only for a non-empty result, and its number comes from adapter.getCount
        // rather than from numberOfItems.
        if (adapter != null && numberOfItems != 0) {
            showVideoCount(adapter.getCount());
        }
    }
}
