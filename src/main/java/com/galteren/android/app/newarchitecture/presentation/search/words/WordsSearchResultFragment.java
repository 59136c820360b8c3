/*
 * Shows the word results of a search and connects the presenter with the adapter. A search term
 * arrives through query, possibly before the view exists, and runs once onCreateView has set up
 * the list and started the presenter. The presenter answers through the View methods, which show
 * or hide the start-up loader, fill or extend the adapter, and merge saved progress. Row clicks
 * come back here: a heart click updates the session's favourite set and the presenter, and a row
 * click opens word details, whose result triggers a progress refresh for that word.
 */
package com.galteren.android.app.newarchitecture.presentation.search.words;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultContract;
import com.galteren.android.app.widgets.NpaLinearLayoutManager;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.words.ProgressDialogPopup;
import com.galteren.android.core.util.EcConstants;

import java.util.List;

import javax.inject.Inject;

public class WordsSearchResultFragment extends BaseFragment
        implements WordsSearchResultContract.View, SearchResultContract.Searcher,
        WordsSearchResultContract.ItemClickListener {

    @Inject
    WordsSearchResultContract.ActionListener presenter;

    @Inject
    SearchResultContract.View searchParentView;

    @Inject
    WordsSearchResultAdapter adapter;

    /**
     * The last query received, kept so that a query arriving before onCreateView still runs once
     * the view is set up.
     */
    String term;

    private NpaLinearLayoutManager linearLayoutManager;

    /**
     * Word head id of the last row opened. 0 means no row was opened, and onActivityResult then
     * refreshes nothing.
     */
    private long selectedWordHeadId;

    @BindView(R.id.search_result_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar2)
    ProgressBar loader;

    @BindView(R.id.tv_progress_label)
    TextView tvProgressLabel;

    @BindView(R.id.tv_header)
    TextView tvHeader;

    @BindView(R.id.ll_favorite_instruction)
    LinearLayout llFavoriteInstruction;

    @BindView(R.id.rl_word_list_header)
    RelativeLayout rlWordListHeader;

    @BindView(R.id.tv_no_result)
    TextView tvNoResult;


    /**
     * Passes an empty argument bundle; the search term arrives later through query.
     */
    public static WordsSearchResultFragment newInstance() {

        Bundle bundle = new Bundle();

        WordsSearchResultFragment fragment = new WordsSearchResultFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.words_search_result_fragment;
    }


    @Override
    protected void onCreateView(Bundle savedInstanceState) {

        // Sets up the list before the presenter starts, so any results it delivers from start or
        // search reach an attached adapter.
        initRecyclerView();

        presenter.setView(this);
        presenter.start();

        if (null != term) {
            presenter.search(term);
        }

        // Html calls this for each image tag in the header string and always gets the red heart.
        // The bounds must be set to the intrinsic size or the drawable takes no space.
        Html.ImageGetter imageGetter = source -> {
            Drawable d = ContextCompat.getDrawable(getActivity(), R.drawable.ic_heart_red);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            return d;
        };

        tvHeader.setText(Html.fromHtml(getString(R.string.word_search_header), imageGetter, null));
    }

    @Override
    protected String getScreenName() {
        return "Search screen";
    }

    @Override
    public void query(String query) {
        this.term = query;
        // Before the presenter is injected, only term is stored and the search runs later from
        // onCreateView. After a search starts, the old rows are cleared so stale results do not
        // stay visible.
        if (null != presenter) {
            presenter.search(query);
            adapter.clearList();
        }
    }

    @Override
    public void noResultVisibility(boolean visible) {
        tvNoResult.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        // Only hiding is done here; passing false shows nothing, and the list comes back through
        // hideStartUpsLoader and setSearchResults.
        if (visible) {
            recyclerView.setVisibility(android.view.View.GONE);
            rlWordListHeader.setVisibility(android.view.View.GONE);
            llFavoriteInstruction.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void onWordFavorited(long wordHeadId) {
        // Updates the favourite set held by EcSessionManager, then hands the change to the
        // presenter with the new state.
        EcSessionManager.getInstance().getFavoritedWords().add(wordHeadId);
        presenter.favoriteWord(wordHeadId, true);
    }

    @Override
    public void onWordUnfavorited(long wordHeadId) {
        EcSessionManager.getInstance().getFavoritedWords().remove(wordHeadId);
        presenter.favoriteWord(wordHeadId, false);
    }

    @Override
    public void onWordClick(long wordHeadId, String orthography, int level, boolean isFavorite) {
        // Remembered so that onActivityResult knows which word to refresh when the details screen
        // returns.
        selectedWordHeadId = wordHeadId;
        startActivityForResult(MyWordDetailsActivity.createIntent(getActivity(),
                isFavorite, wordHeadId, orthography, level),
                EcConstants.UPDATE_WORD_DETAILS_REQUEST_CODE);
    }


    /**
     * Both retry hooks do nothing on this screen.
     */
    @Override
    public void displayRetryBtn() {

    }

    @Override
    public void hideRetryBtn() {

    }

    @Override
    public void showListLoader() {
        // The loader row is the adapter's null footer entry.
        adapter.showFooter();
    }

    @Override
    public void hideListLoader() {
        adapter.removeFooter();
    }

    @Override
    public void setProgress(List<MyWord> myWords) {
        adapter.setWordProgress(myWords);
    }

    @Override
    public void setProgressLabelVisibility(boolean visible) {
        tvProgressLabel.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void showStartUpLoader() {
        rlWordListHeader.setVisibility(android.view.View.GONE);
        recyclerView.setVisibility(android.view.View.GONE);
        loader.setVisibility(android.view.View.VISIBLE);
    }

    @OnClick(R.id.tv_progress_label)
    protected void onProgressLabelClick() {
        new ProgressDialogPopup().show(getFragmentManager(), "");
    }

    @Override
    public void hideStartUpsLoader() {
        recyclerView.setVisibility(android.view.View.VISIBLE);
        loader.setVisibility(android.view.View.GONE);
    }

    @Override
    public void setResultTotal(int total) {
        // Tab index 2 of the parent search screen shows this total.
        searchParentView.updateTabTitle(2, total);
    }

    @Override
    public void setSearchResults(List<WordModel> models) {
        // The header and favourite instruction are shown again here because noResultVisibility and
        // showStartUpLoader hide them.
        llFavoriteInstruction.setVisibility(android.view.View.VISIBLE);
        rlWordListHeader.setVisibility(android.view.View.VISIBLE);
        adapter.setItems(models);
    }

    @Override
    public void addSearchResults(List<WordModel> models) {
        adapter.addItems(models);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    private void initRecyclerView() {
        adapter.setItemClickListener(this);
        linearLayoutManager = new NpaLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(onScrollListener);
        recyclerView.setAdapter(adapter);
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Called on every scroll event, not only at the end, with the adapter's item count
            // (including any footer row) and the last visible position.
            presenter.onListScrolled(linearLayoutManager.getItemCount(),
                    linearLayoutManager.findLastVisibleItemPosition());
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The word details screen reports changed progress
        if (resultCode == EcConstants.UPDATE_WORD_DETAILS_RESULT_CODE) {
            // Only this result code triggers a refresh, and only when a row was opened; other
            // results are ignored.
            if (selectedWordHeadId != 0) {
                presenter.refreshWordProgress(selectedWordHeadId);
            }
        }
    }

}
