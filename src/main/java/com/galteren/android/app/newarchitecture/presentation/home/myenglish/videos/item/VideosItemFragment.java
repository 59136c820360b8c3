/*
 * Shows one tab of video dialogs in a RecyclerView. User actions go to an injected presenter,
 * which answers through the View methods here. onCreateView reads the tab name, filter type, topic
 * and tracking context that newInstance stored in the arguments, hands them to the presenter, then
 * starts it. List and progress updates are posted to a main-thread Handler before they touch the
 * adapter. Loader and retry toggles act only while the fragment is visible. Scroll positions drive
 * paging, and onDestroyView tears down the presenter and the adapter together.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.util.MyEnglishStringDrawableUtil;
import com.galteren.android.app.widgets.NpaLinearLayoutManager;
import com.galteren.android.core.newarchitecture.presentation.OnItemClickListener;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VideosItemFragment extends BaseFragment implements VideosItemContract.View {

    /**
     * Set from the arguments only when a topic id key is present. onCreateView clears it for the
     * RecentlyAdded type. browseClick uses its null check to choose where to navigate.
     */
    public Long topicId;
    public String topicName;
    @BindView(R.id.videos_recycler_view)
    protected RecyclerView recyclerView;
    @BindView(R.id.ll_loader_holder)
    protected LinearLayout llLoaderHolder;
    @BindView(R.id.rl_retry_holder)
    protected RelativeLayout rlRetryConnection;
    @BindView(R.id.ll_empty_videos)
    protected LinearLayout llEmptyVideos;
    @BindView(R.id.iv_empty_vids)
    protected ImageView ivEmptyVideosIcon;
    @BindView(R.id.tv_empty_vids)
    protected TextView tvEmptyVideos;
    @BindView(R.id.btn_browse)
    protected Button btnHomeBrowse;
    @Inject
    HomeContract.View homeView;
    /**
     * Created in initRecyclerView. The scroll listener reads counts from it, so it must exist
     * before any scroll event arrives.
     */
    NpaLinearLayoutManager linearLayoutManager;
    /**
     * Bundle key under which each newInstance stores a tracking context, which onCreateView later
     * gives to the presenter.
     */
    private static String TRACKING_CTX = "trackingContext";
    /**
     * Bound to the main looper, so posted adapter updates run on the UI thread whichever thread
     * the presenter calls from.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    @Inject
    VideosItemContract.ActionListener presenter;

    @Inject
    VideosItemAdapter adapter;

    /**
     * Builds a tab without a topic, tagged with the My Videos tracking context. No topicId key is
     * written, so topicId stays null in onCreateView.
     */
    public static VideosItemFragment newInstance(String tabName, String filterType) {
        Bundle args = new Bundle();
        VideosItemFragment serviceFragment = new VideosItemFragment();
        args.putString("videoFilter", tabName);
        args.putString("videoType", filterType);
        args.putSerializable(TRACKING_CTX, TrackingEventConstants.CTX_MY_VIDEOS);
        serviceFragment.setArguments(args);
        return serviceFragment;
    }

    public static VideosItemFragment newInstance(String tabName, String filterType, Long topicId, String topicName) {
        Bundle args = new Bundle();
        VideosItemFragment serviceFragment = new VideosItemFragment();
        args.putString("videoFilter", tabName);
        args.putString("videoType", filterType);
        args.putSerializable(TRACKING_CTX, TrackingEventConstants.CTX_BROWSE);
        // The key is written only for a non-null id, because a Bundle long cannot hold null.
        // onCreateView uses the key's presence to tell the two cases apart.
        if (topicId != null) {
            args.putLong("topicId", topicId);
        }
        args.putString("topicName", topicName);
        serviceFragment.setArguments(args);
        return serviceFragment;
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int pastVisibleItems, totalItemCount;

            // With 20 items and row 17 as the last visible row, the presenter receives (20, 17)
            // and can decide whether to load the next page.
            totalItemCount = linearLayoutManager.getItemCount();
            pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition();

            presenter.onListScrolled(totalItemCount, pastVisibleItems);
        }
    };

    /**
     * Ignores the row position and reports only the dialog id.
     */
    private final OnItemClickListener itemClickListener = (dialogId, itemPosition) ->
            presenter.dialogClicked(dialogId);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The click listener and the RecyclerView are wired before the presenter starts, so the
        // first list it pushes has somewhere to render.
        adapter.setItemClickListener(itemClickListener);
        initRecyclerView();
        // Stays hidden until the presenter calls showList.
        recyclerView.setVisibility(View.GONE);
        if (getArguments().containsKey("topicId")) {
            topicId = getArguments().getLong("topicId");
            topicName = getArguments().getString("topicName");
        }
        // The view is attached before setListDetails and start, since either may call back into
        // it.
        presenter.setView(this);
        String videoType = getArguments().getString("videoType", null);
        // RecentlyAdded tabs drop any topic; for example, a topic id of 42 becomes null. The type
        // is compared ignoring case.
        topicId = videoType.equalsIgnoreCase("RecentlyAdded") ? null : topicId;
        // The third argument is true only when the type equals ClassVideos, ignoring case.
        presenter.setListDetails(getTabName(), topicId, getArguments().getString("videoType", null)
                .equalsIgnoreCase("ClassVideos"));
        // Falls back to the My Videos context when the argument is absent.
        presenter.setTrackingContext(getArguments().getString(TRACKING_CTX, TrackingEventConstants.CTX_MY_VIDEOS));
        presenter.start();
    }

    @Override
    public String getTabName() {
        return getArguments().getString("videoFilter");
    }

    @Override
    public void showStartUpLoader() {
        // The isVisible check means calls made while the fragment is hidden leave the views
        // untouched.
        if (isVisible()) {
            llLoaderHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideStartUpsLoader() {
        if (isVisible()) {
            llLoaderHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayList(List<DialogModel> dialogs) {
        // The placeholder is hidden before the items are set, so a non-empty result replaces an
        // earlier empty state.
        handler.post(() -> {
            hideEmptyPlaceHolder();
            adapter.setItems(dialogs);
        });
    }

    @Override
    public void addToList(List<DialogModel> dialogs) {
        handler.post(() -> {
            hideEmptyPlaceHolder();
            adapter.addItems(dialogs);
        });
    }

    @Override
    public void showListLoader() {
        handler.post(() -> {
            // The visibility check runs inside the posted task, so it reflects the state when the
            // task executes, not when it was posted.
            if (isVisible()) adapter.showFooter();
        });
    }

    @Override
    public void hideListLoader() {
        handler.post(() -> {
            if (isVisible()) {
                adapter.removeFooter();
            }
        });
    }

    @Override
    public void updateProgress(Map<Long, DialogProgressModel> progresses) {
        handler.post(() -> adapter.updateProgress(progresses));
    }

    @Override
    public void updateDialogProgress(long dialogId, DialogProgressModel progress) {
        handler.post(() -> adapter.updateItemProgress(dialogId, progress));
    }

    private void initRecyclerView() {
        linearLayoutManager = new NpaLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(onScrollListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed first so it stops pushing updates before the adapter is
        // released. The base teardown runs last.
        presenter.destroy();
        adapter.destroy();
        super.onDestroyView();
    }

    @Override
    public void removeItem(long dialogId) {
        handler.post(() -> adapter.removeItem(dialogId));
    }

    @OnClick(R.id.btn_retry)
    protected void retryBtnClick() {
        presenter.refresh();
    }

    @Override
    public void displayRetryBtn() {
        if (isVisible()) {
            rlRetryConnection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideRetryBtn() {
        if (isVisible()) {
            rlRetryConnection.setVisibility(View.GONE);
        }

    }

    @Override
    public void showList() {
        if (isVisible()) recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyPlaceHolder(boolean isMyEnglishVideo) {
        // The null check skips the work when the bound views are not set, for example after unbind
        // has cleared them.
        if (llEmptyVideos != null) {
            llEmptyVideos.setVisibility(View.VISIBLE);
            // The browse button appears only when the flag is true. The icon and message are
            // chosen from the tab name.
            btnHomeBrowse.setVisibility(isMyEnglishVideo ? View.VISIBLE : View.GONE);
            MyEnglishStringDrawableUtil.setVideosEmptyMessage(getActivity(),
                    getTabName(), ivEmptyVideosIcon, tvEmptyVideos);
        }

    }

    @Override
    public void hideEmptyPlaceHolder() {
        if (llEmptyVideos != null) {
            llEmptyVideos.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_browse)
    public void browseClick() {
        // A tab with a topic goes to the user level page. A tab without one, including
        // RecentlyAdded where topicId was cleared, goes home.
        if (topicId != null) {
            presenter.navigateToUserLevelPage();
        } else {
            presenter.navigateToHome();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.my_english_tab_fragment_layout;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
        // Rebinds every row on resume so that each one is redrawn from the adapter's current data.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public Context getAnalyticsContext() {
        return getContext();
    }
}
