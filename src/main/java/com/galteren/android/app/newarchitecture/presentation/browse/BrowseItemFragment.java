/*
 * Shows one browse page as a scrolling list of dialogs driven by its presenter. onCreateView reads
 * the query, wires the adapter's click listeners and the scroll listener, gives the presenter the
 * view and the query, shows the loader and starts the presenter. The presenter then calls back to
 * show the list, the loaders, the retry view, progress and the all-completed message. List and
 * footer updates are posted to the main thread through a shared handler. Lifecycle calls are
 * forwarded to the presenter, and both the presenter and the adapter are destroyed when the view
 * or the fragment goes away.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import android.graphics.PorterDuff;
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
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.browse.adapter.BrowseItemAdapter;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.newarchitecture.presentation.models.RecommendedAdditionalThumb;
import com.galteren.android.app.newarchitecture.presentation.models.Topic;
import com.galteren.android.app.widgets.NpaLinearLayoutManager;
import com.galteren.android.core.newarchitecture.presentation.OnItemClickListener;
import com.galteren.android.core.newarchitecture.presentation.OnWordThumbClickListener;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;
import com.galteren.android.core.newarchitecture.presentation.model.DialogQueryParam;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BrowseItemFragment extends BaseFragment implements BrowseItemContract.View {

  @BindView(R.id.browse_recycler_view) protected RecyclerView recyclerView;

  @BindView(R.id.ll_loader_holder) protected LinearLayout llLoaderHolder;

  @BindView(R.id.retryConnection) protected RelativeLayout rlRetryConnection;

  @BindView(R.id.retryConnectionBrowse) protected Button btnRetry;

  @Inject protected BrowseItemAdapter adapter;

  @Inject protected HomeContract.View homeView;

  @Inject protected BrowseItemContract.UserActionListener presenter;

  @Inject protected HomeTitleUseCase homeTitleUseCase;

  @BindView(R.id.all_videos_completed_message) protected TextView allVideosMessage;

  @BindView(R.id.all_videos_completed_icon) protected ImageView allVideosIcon;

  @BindView(R.id.all_videos_completed_container) protected LinearLayout allVideosCompletedContainer;

  /**
   * Main-looper handler used to post list and footer changes, so the presenter may call those
   * methods from another thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Public so that the hosting browse fragment can read this page's topic for analytics.
   */
  public DialogQueryParam params;

  private NpaLinearLayoutManager linearLayoutManager;

  /**
   * The query is stored under "params", which onCreateView reads back.
   */
  public static BrowseItemFragment newInstance(DialogQueryParam param) {
    Bundle args = new Bundle();
    args.putString("name", "BrowseTabFragment");
    args.putSerializable("params", param);
    BrowseItemFragment fragment = new BrowseItemFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Asks the presenter to reload, then swaps the retry view for the full-screen loader.
   */
  @OnClick (R.id.retryConnectionBrowse) protected void btnRetryClicked() {
    presenter.refresh();
    hideRetryBtn();
    llLoaderHolder.setVisibility(View.VISIBLE);
  }

  @Override protected int getLayoutResource() {
    return R.layout.browse_item_fragment;
  }

  /**
   * Same precedence as the host fragment: recommended first, then recently added, then a topic id,
   * where 7 gives "Goal_7 browse screen"; otherwise the result is null.
   */
  @Override protected String getScreenName() {
    if (params != null) {
      if (params.isRecommended()) {
        return "Recommended browse screen";
      }
      if (params.isRecentlyAdded()) {
        return "Recently added browse screen";
      }
      if (params.getTopicId() != null) {
        return String.format("Goal_%d browse screen", params.getTopicId());
      }
    }
    return null;
  }

  /**
   * The query is read first, since setTitle and setListDetails use it; the listeners and the
   * recycler are set up, and the presenter gets its view and query, before start, so its first
   * callbacks find everything in place.
   */
  @Override protected void onCreateView(Bundle savedInstanceState) {
    params = (DialogQueryParam) getArguments().getSerializable("params");
    setTitle();
    initAdapter();
    initRecyclerView();
    homeView.enableSwipe(false);
    presenter.setView(this);
    presenter.setListDetails(params);
    llLoaderHolder.setVisibility(View.VISIBLE);
    presenter.start();
  }

  /**
   * Only a recommended query sets a title here; other titles are set by the host fragment.
   */
  private void setTitle() {
    if (params != null) {
      if (params.isRecommended()) {
        homeTitleUseCase.setTitle(getString(R.string.recommended));
      }
    }
  }

  private void initAdapter() {
    adapter.setItemClickListener(itemClickListener);
    adapter.setWordThumbClickListener(wordThumbClickListener);
  }

  private void initRecyclerView() {
    linearLayoutManager = new NpaLinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.addOnScrollListener(onScrollListener);
    recyclerView.setAdapter(adapter);
    // Change animations take zero time, so in-place item updates redraw at once.
    recyclerView.getItemAnimator()
        .setChangeDuration(0L);
  }

  /**
   * Runs on the main thread and is dropped if the fragment is detached or hidden by then. Tracked
   * loads, and loads into an empty adapter, replace the items; an empty result on that path goes
   * to the presenter's all-completed handling instead of clearing the list. Other loads append, so
   * 20 items plus 10 dialogs give 30.
   */
  @Override public void displayList(final List<DialogModel> dialogs, final boolean needToTrack) {
    handler.post(() -> {
      if (isDetached() || !isVisible()){
        return;
      }
      recyclerView.setVisibility(View.VISIBLE);
      if (needToTrack || adapter.getItemCount() == 0) {
        if(dialogs.size() == 0){
          presenter.onCompletedAllVideos();
        }else{
          allVideosCompletedContainer.setVisibility(View.GONE);
          adapter.setItems(dialogs);
        }

      } else {
        allVideosCompletedContainer.setVisibility(View.GONE);
        adapter.addItems(dialogs);
      }
    });
  }

  /**
   * A listener which reports the list's scroll position to the presenter.
   */
  private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
    }

    // Every scroll reports the total count and the last visible position, for example 20 and 18,
    // and leaves any decision about paging to the presenter.
    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      int totalItemCount = linearLayoutManager.getItemCount();
      int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
      presenter.onListScrolled(totalItemCount, lastVisibleItemPosition);
    }
  };

  /**
   * Tints the icon, then shows the container with the message; the list itself is not hidden here.
   */
  @Override public void showAlreadyCompletedAllVideos(String alreadyCompletedAllVideosMessage) {
    allVideosIcon.setColorFilter(getResources().getColor(R.color.comppleted_videos_icon_color),
        PorterDuff.Mode.MULTIPLY);
    allVideosCompletedContainer.setVisibility(View.VISIBLE);
    allVideosMessage.setText(alreadyCompletedAllVideosMessage);
  }

  /**
   * Opens the recommended screen with a topic that carries only its type.
   */
  @OnClick (R.id.all_videos_completed_btn) public void  navigateHome(){
    Topic recommendedTopic = new Topic();
    // topic type of the recommended screen
    recommendedTopic.setType(1);
    homeView.showRecommendedScreen(recommendedTopic);
  }

  @Override public void removeListItem(long id) {
    adapter.removeDialog(id);
  }

  @Override public void setMyWordThumb(final RecommendedAdditionalThumb thumb) {
    adapter.setWordThumb(thumb);
  }

  @Override public void updateProgress(Map<Long, DialogProgressModel> map) {
    adapter.updateProgress(map);
  }

  /**
   * The loader and retry methods check for null because the bound views may be absent when the
   * presenter calls them.
   */
  @Override public void showStartUpLoader() {
    if (llLoaderHolder != null) {
      llLoaderHolder.setVisibility(View.VISIBLE);
    }
  }

  @Override public void hideStartUpsLoader() {
    if (llLoaderHolder != null) {
      llLoaderHolder.setVisibility(View.GONE);
    }
  }

  /**
   * The list becomes invisible rather than gone, so it keeps its layout space while the retry view
   * shows.
   */
  @Override public void displayRetryBtn() {
    if (rlRetryConnection != null) {
      rlRetryConnection.setVisibility(View.VISIBLE);
    }
    if (recyclerView != null) {
      recyclerView.setVisibility(View.INVISIBLE);
    }
  }

  @Override public void hideRetryBtn() {
    if (recyclerView != null) {
      recyclerView.setVisibility(View.VISIBLE);
    }
    if (rlRetryConnection != null) {
      rlRetryConnection.setVisibility(View.GONE);
    }
  }

  /**
   * The footer loader is added and removed on the main thread, in order with the posted list
   * updates.
   */
  @Override public void showListLoader() {
    if (adapter != null) {
      handler.post(() -> adapter.showFooter());
    }
  }

  @Override public void hideListLoader() {
    if (adapter != null) {
      handler.post(() -> adapter.removeFooter());
    }
  }

  /**
   * A retry view that is not bound counts as visible.
   */
  @Override public boolean isRetryViewVisible() {
    return rlRetryConnection == null || rlRetryConnection.getVisibility() == View.VISIBLE;
  }

  /**
   * A click listener which will be notified when a user clicks on the particular video.
   */
  private final OnItemClickListener itemClickListener = (id, position) -> presenter.dialogClicked(id,
      position);

  /**
   * Opens the my words screen with the "all" argument.
   */
  private final OnWordThumbClickListener wordThumbClickListener =
      () -> homeView.showMyWordsScreen("all") ;

  @Override public void onPause() {
    super.onPause();
    presenter.pause();
  }

  /**
   * The presenter and the adapter are destroyed here and again in onDestroy, so their destroy
   * calls run twice when both callbacks fire.
   */
  @Override public void onDestroyView() {
    presenter.destroy();
    adapter.destroy();
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    presenter.destroy();
    adapter.destroy();
    super.onDestroy();
  }

  /**
   * Rebinds every row after the presenter resumes.
   */
  @Override public void onResume() {
    super.onResume();
    presenter.resume();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Called by the host fragment for the current page; it does nothing before the list is bound.
   */
  public void scrollToTop() {
    if (recyclerView != null) {
      recyclerView.smoothScrollToPosition(0);
    }
  }

  /**
   * Updates only the row for one dialog id, unlike updateProgress, which passes a whole map.
   */
  @Override
  public void updateDialogProgress(long id, DialogProgressModel progress){
    if (adapter != null) {
      adapter.updateItemProgress(id, progress);
    }
  }
}
