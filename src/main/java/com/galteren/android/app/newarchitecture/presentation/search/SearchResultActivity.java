/*
 * Runs a search across three result tabs: courses, videos and words. A submitted query goes to the
 * presenter. search() stores the term and sends it to every tab fragment that already exists, and
 * the pager adapter sends the stored term to tabs created later. The presenter gets the view and
 * start() before the opening term from the intent is searched. Tab titles are rewritten with
 * result counts through updateTabTitle.
 */
package com.galteren.android.app.newarchitecture.presentation.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.app.newarchitecture.presentation.search.courses.CoursesSearchResultFragment;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultFragment;
import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import javax.inject.Inject;

/**
 * Search over courses, videos and words: a search field in the toolbar and one result tab each.
 * The term the screen was opened with runs at once.
 */
public class SearchResultActivity extends BaseActivity implements SearchResultContract.View {

    private static final String EXTRA_SEARCH_TERM = "searchTerm";

    /**
     * Set by SearchResultActivity_MembersInjector; onCreate and the lifecycle methods rely on it
     * being present.
     */
    @Inject
    SearchResultContract.ActionListener presenter;
    @Inject
    Tracking tracking;
    @Inject
    FeatureKnobUseCase featureKnobUseCase;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private SearchView searchView;
    private SearchResultPagerAdapter pagerAdapter;
    /**
     * Last term given to search(), and null before the first search. Tabs created later are
     * queried with it.
     */
    private String currentTerm;

    /**
     * A null term opens the screen with no initial search.
     */
    public static Intent createIntent(Context context, String term) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra(EXTRA_SEARCH_TERM, term);
        return intent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.search_result_activity;
    }

    @Override
    protected String getScreenName() {
        return "Search Results Screen";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.search_result_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        searchView = findViewById(R.id.search_result_search_view);
        // Hiding the field blocks new queries, but the intent's term is still searched below.
        searchView.setVisibility(featureKnobUseCase.hideSearchInput() ? View.GONE : View.VISIBLE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                presenter.onSearch(query);
                // Takes focus away from the field once the query is handed over. Returning true
                // marks the submit as handled.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone starts no search; only a submit does.
                return false;
            }
        });

        viewPager = findViewById(R.id.search_result_view_pager);
        tabLayout = findViewById(R.id.search_result_tab_layout);
        pagerAdapter = new SearchResultPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count (3), so all tab fragments stay created. Each keeps its
        // results and its entry in the searchers array.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                presenter.onTabSelected(position);
            }
        });

        // The view is set before start, and the initial search runs only after start.
        presenter.setView(this);
        presenter.start();

        String term = getIntent().getStringExtra(EXTRA_SEARCH_TERM);
        if (term != null) {
            // Passing false fills the field without firing onQueryTextSubmit; the search is
            // started explicitly on the next line.
            searchView.setQuery(term, false);
            presenter.onSearch(term);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before the activity's own teardown.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void updateTabTitle(int tabIndex, int total) {
        TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
        if (tab != null) {
            // For a total of 12, the tab reads its normal title followed by " (12)". An index with
            // no tab is ignored.
            tab.setText(getString(pagerAdapter.getTitleRes(tabIndex)) + " (" + total + ")");
        }
    }

    @Override
    public void showTab(int tabIndex) {
        if (tabIndex >= 0 && tabIndex < pagerAdapter.getCount()) {
            // Out-of-range indexes are ignored. Passing false switches the tab without the scroll
            // animation.
            viewPager.setCurrentItem(tabIndex, false);
        }
    }

    @Override
    public void search(String term) {
        // Stored before querying, so any tab instantiated afterwards also gets this term.
        currentTerm = term;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // Null slots are tabs not yet instantiated; instantiateItem queries them later.
            if (pagerAdapter.getSearcher(i) != null) {
                pagerAdapter.getSearcher(i).query(term);
            }
        }
    }

    /**
     * The three result tabs, in the order their fragments number them in updateTabTitle.
     */
    private class SearchResultPagerAdapter extends FragmentPagerAdapter {

        /**
         * The array's length sets getCount, so there are exactly three tabs.
         */
        private final SearchResultContract.Searcher[] searchers = new SearchResultContract.Searcher[3];

        SearchResultPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Any position other than the courses and videos constants, including the words tab, gets
         * the words fragment.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case SearchResultContract.COURSES_TAB:
                    return CoursesSearchResultFragment.newInstance();
                case SearchResultContract.VIDEOS_TAB:
                    return VideosSearchResultFragment.newInstance();
                default:
                    return WordsSearchResultFragment.newInstance();
            }
        }

        @Override
        public Object instantiateItem(android.view.ViewGroup container, int position) {
            // Also returns an existing fragment after recreation, so the array is refilled with
            // live fragments. Every tab fragment must implement Searcher, or the cast throws.
            Object fragment = super.instantiateItem(container, position);
            searchers[position] = (SearchResultContract.Searcher) fragment;
            // A tab built after the search ran gets the term it missed.
            if (currentTerm != null) {
                searchers[position].query(currentTerm);
            }
            return fragment;
        }

        /**
         * Returns null for a position whose fragment has not been instantiated yet.
         */
        SearchResultContract.Searcher getSearcher(int position) {
            return searchers[position];
        }

        int getTitleRes(int position) {
            switch (position) {
                case SearchResultContract.COURSES_TAB:
                    return R.string.search_tab_courses;
                case SearchResultContract.VIDEOS_TAB:
                    return R.string.search_tab_videos;
                default:
                    return R.string.search_tab_words;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(getTitleRes(position));
        }

        @Override
        public int getCount() {
            return searchers.length;
        }
    }
}
