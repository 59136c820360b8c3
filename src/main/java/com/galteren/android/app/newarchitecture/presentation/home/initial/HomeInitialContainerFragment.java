/*
 * Hosts the home tab's child fragments in one container, switching them when the presenter calls
 * the contract's show methods. onCreateView binds and starts the presenter and registers a
 * back-stack listener, and the lifecycle callbacks pass resume, pause and destroy on to it. The
 * teaser list is the root screen: showInitialHomeScreen pops the whole back stack and then shows
 * it, while browse, recommended and recently added lists are added over it. Scrolling, refreshing,
 * tab titles and swipe state all depend on which fragment currently fills the container.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseFragment;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemFragment;
import com.galteren.android.app.newarchitecture.presentation.browse.RecommendedVideosFragment;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivityPagerAdapter;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.newarchitecture.presentation.models.Topic;
import com.galteren.android.core.newarchitecture.presentation.model.DialogQueryParam;

import javax.inject.Inject;

public class HomeInitialContainerFragment extends BaseFragment implements HomeInitialContainerContract.View,
        HomeActivityPagerAdapter.TitleUpdateOnNewSelection {
    /**
     * Used only to turn swipe on or off according to the visible child fragment.
     */
    @Inject
    HomeContract.View homeView;
    @Inject
    HomeInitialContainerContract.UserActionListener presenter;
    @Inject
    HomeTitleUseCase homeTitleUseCase;
    /**
     * Set in onCreateView; while it is null the show methods for topic screens do nothing.
     */
    HomeActivity homeActivity;


    /**
     * Whenever the child back stack changes and the teaser list is the current fragment, for
     * example after returning from a browse screen, its onResume is called directly so it can
     * refresh.
     */
    FragmentManager.OnBackStackChangedListener backstackListener = () -> {
        Fragment fragment = getCurrentFragment();

        if (getCurrentFragment() instanceof HomeInitialTopicTeaserListFragment) {
            fragment.onResume();
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.home_initial_container_fragment;
    }

    @Override
    protected String getScreenName() {
        return "Home screen";
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The host activity must be a HomeActivity. The view is set before start so the presenter
        // has a view when it starts.
        homeActivity = (HomeActivity) getActivity();
        presenter.setView(this);
        presenter.start();
        getChildFragmentManager().addOnBackStackChangedListener(backstackListener);
    }

    @Override
    public void showInitialHomeScreen() {
        // Emptying the back stack first leaves the teaser list as the only screen in the
        // container.
        cleanUpBackStack();

        HomeInitialTopicTeaserListFragment homeInitialTopicTeaserListFragment = new HomeInitialTopicTeaserListFragment();

        showFragment(
                getChildFragmentManager(),
                R.id.home_initial_container_fragment,
                homeInitialTopicTeaserListFragment,
                false,
                false);

    }

    /**
     * The entry count is read once and that many pops are requested, e.g. 3 entries give 3
     * popBackStack calls. popBackStack is asynchronous, so the count cannot be re-read inside the
     * loop.
     */
    private void cleanUpBackStack() {
        FragmentManager fragmentManager = getChildFragmentManager();
        int backStackCount = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < backStackCount; i++) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void showBrowseScreen(Topic topic) {
        if (homeActivity != null) {
            // Builds the browse query from the topic's goal id, title and sort order.
            BrowseFragment browseFragment = BrowseFragment
                    .newInstance(new DialogQueryParam(
                            topic.getGoalId(),
                            topic.getTitle(),
                            topic.getSortBy()));

            addFragment(
                    getChildFragmentManager(),
                    R.id.home_initial_container_fragment,
                    browseFragment,
                    true,
                    false);

        }
    }

    @Override
    public void showRecommendedScreen(Topic topic) {
        if (homeActivity != null) {
            DialogQueryParam dialogQueryParam = new DialogQueryParam(
                    topic.getGoalId(),
                    topic.getTitle(),
                    topic.getSortBy());
            // Same query as the browse screen, but flagged as recommended and shown in the
            // recommended-videos fragment.
            dialogQueryParam.setRecommended(true);
            RecommendedVideosFragment recommendedFragment = RecommendedVideosFragment.newInstance(dialogQueryParam);
            addFragment(
                    getChildFragmentManager(),
                    R.id.home_initial_container_fragment,
                    recommendedFragment,
                    true,
                    false);
        }
    }

    @Override
    public void showRecentlyAdded(Topic topic) {
        if (homeActivity != null) {
            // The query has no goal id, a localized title, a fixed sort value of 2 and the topic's
            // recently-added flag.
            BrowseFragment browseFragment =
                    BrowseFragment.newInstance(
                            new DialogQueryParam(
                                    null,
                                    getString(R.string.recently_added),
                                    2,
                                    topic.isRecentAdded()));

            addFragment(
                    getChildFragmentManager(),
                    R.id.home_initial_container_fragment,
                    browseFragment,
                    true,
                    false);
        }
    }

    /**
     * True when the teaser list fills the container.
     */
    public boolean isHomeTeaserFragmentShown() {
        return getFragmentById(getChildFragmentManager(), R.id.home_initial_container_fragment)
                instanceof HomeInitialTopicTeaserListFragment;
    }

    /**
     * True when the container holds a BrowseItemFragment.
     */
    public boolean isRecommendedFragmentShown() {
        return getFragmentById(getChildFragmentManager(), R.id.home_initial_container_fragment)
                instanceof BrowseItemFragment;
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
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps destroy from throwing when no presenter was set.
        if (presenter != null) presenter.destroy();
    }

    /**
     * Passes the request on only to the teaser list or a browse fragment; any other child fragment
     * is left as it is.
     */
    public void scrollToTop() {
        FragmentManager fragmentManager = getChildFragmentManager();

        Fragment scrollableFragment = fragmentManager.findFragmentById(R.id.home_initial_container_fragment);

        if (scrollableFragment instanceof HomeInitialTopicTeaserListFragment) {
            ((HomeInitialTopicTeaserListFragment) scrollableFragment).scrollToTop();
        } else if (scrollableFragment instanceof BrowseFragment) {
            ((BrowseFragment) scrollableFragment).scrollToTop();
        }

    }

    @Override
    public void refreshTeaserScreen() {
        //Refresh the teaser screen if it is the one currently shown
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.home_initial_container_fragment);
        if (fragment instanceof HomeInitialTopicTeaserListFragment) {
            ((HomeInitialTopicTeaserListFragment) fragment).refreshTeaser();
        }
    }

    @Override
    //This is called when tab is selected
    public void onSelected() {
        // The teaser list's title comes from the home title use case, while a browse fragment sets
        // its own title.
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.home_initial_container_fragment);

        if (fragment instanceof HomeInitialTopicTeaserListFragment) {
            homeTitleUseCase.setHomeTitle();
        } else if (fragment instanceof BrowseFragment) {
            ((BrowseFragment) fragment).setTitle();
        }
    }

    public Fragment getCurrentFragment() {

        return getChildFragmentManager().findFragmentById(R.id.home_initial_container_fragment);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() != null) {
            Fragment visibleFragment = getCurrentFragment();
            if (visibleFragment != null) visibleFragment.setUserVisibleHint(isVisibleToUser);
            if (visibleFragment instanceof HomeInitialTopicTeaserListFragment) {
                homeView.enableSwipe(true);
            } else {
                homeView.enableSwipe(false);
            }
        }
    }
}
