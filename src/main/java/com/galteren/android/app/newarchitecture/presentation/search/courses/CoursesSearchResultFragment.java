/*
 * Shows course search results in a list and passes lifecycle events, search terms, clicks and
 * scroll positions to an injected presenter. The presenter calls back through the View methods to
 * fill or extend the adapter, switch loaders and report the result total. A term that arrives
 * through query before the view exists is stored in term and replayed in onCreateView once the
 * presenter has its view. Each scroll reports the item count and the last visible position, and
 * totals update the parent search view's first tab.
 */
package com.galteren.android.app.newarchitecture.presentation.search.courses;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.CourseDetailActivity;
import com.galteren.android.app.widgets.NpaLinearLayoutManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchResult;
import com.galteren.android.core.newarchitecture.presentation.OnItemClickListener;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseProgressModel;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.EventLocation;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CoursesSearchResultFragment extends BaseFragment implements
        CoursesSearchResultContract.View,
        OnItemClickListener,
        CoursesSearchResultContract.OnAddCourseListener,
        SearchResultContract.Searcher {

    @BindView(R.id.search_result_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar2)
    ProgressBar loader;

    @BindView(R.id.tv_no_result)
    TextView tvNoResult;

    @Inject
    CoursesSearchResultContract.ActionListener presenter;
    @Inject
    SearchResultContract.View searchParentView;

    @Inject
    CoursesSearchResultAdapter adapter;
    private NpaLinearLayoutManager linearLayoutManager;

    /**
     * Holds the last query received, so that a query arriving before onCreateView is run once the
     * list and presenter are ready.
     */
    String term;

    /**
     * The arguments bundle is empty; nothing is read back from it.
     */
    public static CoursesSearchResultFragment newInstance() {
        Bundle bundle = new Bundle();
        CoursesSearchResultFragment fragment = new CoursesSearchResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.search_result_fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstance) {
        // The list and its adapter are wired before the presenter gets its view and starts, so any
        // view callback that start triggers finds the adapter attached.
        initRecyclerView();
        presenter.setView(this);
        presenter.start();
        // Replays a term that was stored by query before the view existed.
        if (term != null) {
            presenter.search(term);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is torn down with the view, not the fragment; a recreated view sets the
        // view and starts the presenter again in onCreateView.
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

    @Override
    protected String getScreenName() {
        return "Search screen";
    }

    @Override
    public void displayRetryBtn() {
    }

    @Override
    public void hideRetryBtn() {
    }

    /**
     * Hiding the message does not bring the list back; only hideStartUpsLoader makes the list
     * visible again.
     */
    @Override
    public void noResultVisibility(boolean show) {
        tvNoResult.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The list loader is a footer row inside the adapter, not a separate view.
     */
    @Override
    public void showListLoader() {
        adapter.showFooter();
    }

    @Override
    public void hideListLoader() {
        adapter.removeFooter();
    }

    @Override
    public void showStartUpLoader() {
        recyclerView.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStartUpsLoader() {
        recyclerView.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
    }

    @Override
    public void setResultTotal(int total) {
        // Always reports the total for the tab at index 0.
        searchParentView.updateTabTitle(0, total);
    }

    @Override
    public void updateProgress(Map<Long, CourseProgressModel> progressModelMap) {
        adapter.updateProgress(progressModelMap);
    }

    /**
     * Before injection the presenter is null, so the term is only stored and the search runs later
     * from onCreateView. Once injected, the search is started and the existing rows are dropped.
     */
    @Override
    public void query(String search) {
        this.term = search;
        if (presenter != null) {
            presenter.search(search);
            adapter.clearList();
        }
    }

    @Override
    public void onCourseClick(SearchResult<CourseModel> course) {
        presenter.onCourseClick(course);
    }

    /**
     * Opens the detail screen for course id l, tagged with the course-search location; position is
     * ignored.
     */
    @Override
    public void onItemClicked(long l, int position) {
        startActivity(CourseDetailActivity.createIntent(
                new ThumbSelectionGaParams(EventLocation.COURSE_SEARCH),
                getActivity(),
                l));
    }

    @Override
    public void onAddCourse(long course) {
        presenter.addCourse(course);
    }

    @Override
    public void onCourseAdditionResult(boolean result) {
    }

    @Override
    public void setSearchResults(List<SearchResult<CourseModel>> courses) {
        adapter.setItems(courses);
    }

    @Override
    public void addSearchResults(List<SearchResult<CourseModel>> courses) {
        adapter.addItems(courses);
    }

    private void initRecyclerView() {

        // The fragment fills all three listener roles the adapter accepts.
        adapter.setItemClickListener(this, this, this);

        // Kept in a field because the scroll listener reads the item count and last visible
        // position from it.
        linearLayoutManager = new NpaLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(onScrollListener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Initialized when the fragment is constructed, so it exists before initRecyclerView attaches
     * it; the state-change override only delegates.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Fires on every scroll event, however small. With 20 items and the last one on
            // screen, the call is onListScrolled(20, 19), and the presenter decides from these
            // numbers what to do.
            presenter.onListScrolled(linearLayoutManager.getItemCount(), linearLayoutManager.findLastVisibleItemPosition());
        }
    };
}
