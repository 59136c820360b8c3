/*
 * Shows the video results of a search screen as a paged list. Lifecycle calls and search terms go
 * to an injected presenter, which calls back through the View methods to fill the adapter, switch
 * the loaders and the empty message, and push progress for each item. Every scroll reports the
 * item count and the last visible position, so the presenter can decide whether to ask for the
 * next page. A term that arrives before injection is kept in term and searched once onCreateView
 * has set up the list and started the presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.search.videos;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultContract;
import com.galteren.android.app.widgets.NpaLinearLayoutManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchResult;
import com.galteren.android.core.newarchitecture.presentation.OnItemClickListener;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.EventLocation;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VideosSearchResultFragment extends BaseFragment implements VideosSearchResultContract.View,
    SearchResultContract.Searcher, OnItemClickListener {

  /**
   * Parent search screen, used only to put the result count on this tab's title.
   */
  @Inject
  SearchResultContract.View searchParentView;
  @Inject
  VideosSearchResultContract.ActionListener presenter;
  @Inject
  VideosSearchResultAdapter adapter;

  @BindView(R.id.search_result_recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.progressBar2)
  ProgressBar loader;

  @BindView(R.id.tv_no_result)
  TextView tvNoResult;

  private NpaLinearLayoutManager linearLayoutManager;
  /**
   * Last term passed to query; onCreateView searches it again when the view is built after the
   * term arrived.
   */
  String term;

  /**
   * Arguments are set to an empty bundle; the term is supplied later through query.
   */
  public static VideosSearchResultFragment newInstance() {
    Bundle args = new Bundle();
    VideosSearchResultFragment fragment = new VideosSearchResultFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutResource() {
    return R.layout.search_result_fragment;
  }

  /**
   * The order matters: the list and adapter must exist and the presenter must hold this view
   * before search runs, because search calls back at once (noResultVisibility, showStartUpLoader)
   * and its results go into the adapter.
   */
  @Override protected void onCreateView(Bundle savedInstanceState) {
    initRecyclerView();
    presenter.setView(this);
    presenter.start();
    if (term != null) {
      presenter.search(term);
    }
  }

  /**
   * Clears the presenter's subscriptions and releases the adapter with the view; a recreated view
   * goes through onCreateView again, which reattaches and restarts the presenter.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    presenter.destroy();
    adapter.destroy();
  }

  @Override public void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.pause();
  }

  /**
   * Hiding the message leaves the list as it is; hideStartUpsLoader is what makes the list visible
   * again.
   */
  @Override public void noResultVisibility(final boolean visible) {
    tvNoResult.setVisibility(visible ? View.VISIBLE : View.GONE);
    if (visible) {
      recyclerView.setVisibility(View.GONE);
    }
  }

  @Override protected String getScreenName() {
    return "Search screen";
  }

  /**
   * The paging loader is a footer row inside the adapter, separate from the full-screen
   * ProgressBar.
   */
  @Override public void showListLoader() {
    adapter.showFooter();
  }

  @Override public void hideListLoader() {
    adapter.removeFooter();
  }

  /**
   * Used for the first page of a new query: the list is hidden while the ProgressBar shows.
   */
  @Override public void showStartUpLoader() {
    recyclerView.setVisibility(View.GONE);
    loader.setVisibility(View.VISIBLE);
  }

  @Override public void hideStartUpsLoader() {
    recyclerView.setVisibility(View.VISIBLE);
    loader.setVisibility(View.GONE);
  }

  @Override public void displayRetryBtn() {

  }

  @Override public void hideRetryBtn() {

  }

  @Override public void updateProgress(
      final Map<Long, DialogProgressModel> dialogEvaluated) {
    adapter.updateProgress(dialogEvaluated);
  }

  /**
   * A null presenter means injection has not happened yet, so the term is only stored and
   * onCreateView runs the search. Otherwise the search starts and the list is then cleared;
   * results arrive later through setSearchResults.
   */
  @Override public void query(final String term) {
    this.term = term;
    if (presenter != null) {
      presenter.search(term);
      adapter.clearList();
    }
  }

  @Override public void updateDialogProgress(final long dialogID,
      final DialogProgressModel model) {
    adapter.updateItemProgress(dialogID, model);
  }

  /**
   * The presenter records the id first, so its resume step can reload that item's progress when
   * the user comes back from the player.
   */
  @Override public void onItemClicked(final long id, final int position) {
    presenter.dialogClicked(id);
    startPlayerFromSelection(id, -1L,
        new ThumbSelectionGaParams(EventLocation.VIDEO_SEARCH, position));
  }

  /**
   * Passes the fixed tab index 1 and the total count to the parent screen.
   */
  @Override public void setResultTotal(final int length) {
    searchParentView.updateTabTitle(1, length);
  }

  @Override public void setSearchResults(
      final List<SearchResult<DialogModel>> response) {
    adapter.setItems(response);
  }

  @Override public void addSearchResults(
      final List<SearchResult<DialogModel>> response) {
    adapter.addItems(response);
  }

  /**
   * Runs before the presenter starts; the click listener routes item taps to onItemClicked.
   */
  private void initRecyclerView() {
    adapter.setItemClickListener(this);
    linearLayoutManager =
        new NpaLinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.addOnScrollListener(onScrollListener);
    recyclerView.setAdapter(adapter);
  }

  /**
   * Every scroll reports position; the presenter decides whether to load. Example: 20 items with
   * item 16 last visible gives onListScrolled(20, 16), and 20 <= 16 + 4 triggers the next page.
   */
  private RecyclerView.OnScrollListener onScrollListener
      = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      int total = linearLayoutManager.getItemCount();
      int position = linearLayoutManager.findLastVisibleItemPosition();
      presenter.onListScrolled(total, position);
    }
  };
}
