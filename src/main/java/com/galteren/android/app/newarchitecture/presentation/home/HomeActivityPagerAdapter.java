/*
 * Supplies the home screen's pager pages and forwards navigation requests to the page fragments.
 * The bottom bar type decides two things: how many pages there are (getCount) and whether the home
 * page is dropped (isHomeDisabled). Dropping home moves myEnglish and Settings down one position
 * each. getItem builds fresh fragments, but instantiateItem records the fragment the pager
 * actually attaches, and the PagerNavigation methods forward their calls to those recorded
 * fragments. Those references stay null until their page has been instantiated, so each forwarding
 * method checks for null first. setBottomBarType recomputes the page layout and then calls
 * notifyDataSetChanged.
 */
package com.galteren.android.app.newarchitecture.presentation.home;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialTopicTeaserListFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishFragment;
import com.galteren.android.app.newarchitecture.presentation.models.Topic;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

public class HomeActivityPagerAdapter extends FragmentPagerAdapter implements HomeActivity.PagerNavigation {

    /**
     * Page positions used while the home page is shown.
     */
    static final int HOME_INITIAL_FRAGMENT_INDEX = 0; // Home
    static final int MYENGLISH_FRAGMENT_INDEX = 1; // myEnglish
    static final int SETTINGS_FRAGMENT_INDEX = 2; // Settings
    static final int WITH_SCHEDULE_GL_SETTINGS_FRAGMENT_INDEX = 3;

    /**
     * Page positions used while the home page is hidden; each page sits one place lower than in
     * the set above.
     */
    static final int MYENGLISH_FRAGMENT_INDEX_HOME_DISABLED = 0; // myEnglish
    static final int SETTINGS_FRAGMENT_INDEX_HOME_DISABLED = 1; // Settings

    /**
     * Set only in instantiateItem, never in getItem, and null until the matching page has been
     * attached; the getters and every forwarding method read these fields.
     */
    private MyEnglishFragment myEnglishFragment;
    private HomeInitialContainerFragment homeInitialContainerFragment;
    private SettingsFragment settingsFragment;

    private boolean isHomeDisabled;
    private Handler handler = new Handler();
    /**
     * Set when a browse, recommended or recently-added request reaches the home container while it
     * is not the page the user sees; cleared by any pageSelected call and read through
     * isBrowseScreenRequested.
     */
    boolean browseScreenRequested;
    /**
     * Integer code that drives both getCount and setIsHomeDisabled; change it only through
     * setBottomBarType so the flag and the pager stay in step.
     */
    int bottomBarType;

    public HomeActivityPagerAdapter(FragmentManager fm, int bottomBarType) {
        super(fm);
        this.bottomBarType = bottomBarType;
        // The flag must be set before the pager first asks for the count or for items, because
        // every position lookup depends on it.
        setIsHomeDisabled();
    }

    // NOTE: called to instantiate a fragment that will be added to the FragmentManager
    @Override
    public Fragment getItem(int position) {

        // Home is matched only when it is enabled. For example, with bottom bar type 5 the flag is
        // true, so position 0 falls through to myEnglish.
        if (!isHomeDisabled && position == HOME_INITIAL_FRAGMENT_INDEX) {
            return new HomeInitialContainerFragment();
        }

        if (getMyEnglishPosition() == position) {
            return new MyEnglishFragment();
        }

        if (getSettingsPosition() == position) {
            return SettingsFragment.newInstance();
        }

        // Reached only for positions that match no page; positions below getCount always match
        // one.
        return null;
    }

    // NOTE: called to instantiate the viewPager with the corresponding Fragment
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class can hand back a fragment already held by the FragmentManager without
        // calling getItem, so the live reference has to be captured here rather than in getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);

        if (!isHomeDisabled && position == HOME_INITIAL_FRAGMENT_INDEX) {
            homeInitialContainerFragment = (HomeInitialContainerFragment) fragment;
        } else if (position == getMyEnglishPosition()) {
            myEnglishFragment = (MyEnglishFragment) fragment;
        } else if (position == getSettingsPosition()) {
            settingsFragment = (SettingsFragment) fragment;
        }

        return fragment;
    }

    @Override
    public long getItemId(int position) {
        // The id keeps each page type stable whether or not home is shown: myEnglish is always 1
        // and Settings is always 2. For example, with home hidden, position 0 gives id 1, which is
        // the same id myEnglish has at position 1 when home is shown.
        return isHomeDisabled ? position + 1 : position;
    }

    @Override
    public int getCount() {
        int count;

        // Together with setIsHomeDisabled: types 2, 3, 8 and 9 give Home and myEnglish; type 7
        // gives myEnglish and Settings; types 5 and 6 give myEnglish alone; any other type gives
        // all three pages.
        switch (bottomBarType) {
            case 2:
            case 3:
            case 7:
            case 8:
            case 9:
                count = 2;
                break;

            case 5:
            case 6:
                count = 1;
                break;

            default:
                count = 3;
                break;
        }

        return count;

    }

    @Override
    public void showBrowseScreen(Topic topic) {
        // Does nothing if the home page has not been attached yet. The request is forwarded even
        // when the page is hidden; the flag only records that it arrived off-screen.
        HomeInitialContainerFragment initialContainerFragment = getInitialContainerFragment();
        if (initialContainerFragment != null) {
            if (!initialContainerFragment.getUserVisibleHint()) {
                this.browseScreenRequested = true;
            }
            initialContainerFragment.showBrowseScreen(topic);
        }
    }

    @Override
    public void showRecommendedScreen(Topic topicTeaser) {
        // Same pattern as showBrowseScreen; each getter call reads the same field, so the repeated
        // calls see one fragment.
        if (getInitialContainerFragment() != null) {
            if (!getInitialContainerFragment().getUserVisibleHint()) {
                this.browseScreenRequested = true;
            }
            getInitialContainerFragment().showRecommendedScreen(topicTeaser);
        }
    }

    @Override
    public void showRecentlyAdded(Topic topic) {
        if (getInitialContainerFragment() != null) {
            if (!getInitialContainerFragment().getUserVisibleHint()) {
                this.browseScreenRequested = true;
            }
            getInitialContainerFragment().showRecentlyAdded(topic);
        }
    }

    @Override
    public void showHomeScreen() {
        // Unlike the other home requests, this one never sets browseScreenRequested.
        if (getInitialContainerFragment() != null) {
            getInitialContainerFragment().showInitialHomeScreen();
        }
    }

    @Override
    public void showMyEnglish() {
        // Nothing to implement in this case
    }

    @Override
    public void showSettings() {
        // Nothing to implement in this case
    }

    @Override
    public void pageSelected(int position) {
        // Selecting any page, whatever its position, discards a pending off-screen request.
        this.browseScreenRequested = false;
    }

    @Override
    public boolean isBrowseScreenRequested() {
        return this.browseScreenRequested;
    }

    @Override
    public void showCourseDetailScreen(Boolean isPlacementTest, long courseId) {
        // If myEnglish is not attached yet, the request is retried once, 500 ms later, on the
        // handler's thread (the thread that built this adapter). If the fragment is still missing
        // or not added at that point, the request is dropped silently.
        if ((getMyEnglishContainerFragment() == null)
                || !getMyEnglishContainerFragment().isAdded()) {
            handler.postDelayed(() -> {
                try {
                    if (getMyEnglishContainerFragment() != null && getMyEnglishContainerFragment().isAdded()) {
                        getMyEnglishContainerFragment().showCourseDetailScreen(isPlacementTest, courseId);
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from the delayed call is logged as non-fatal
                    // instead of crashing the app.
                    CrashlyticsReporter.logNonFatalException(e);
                }
            }, 500);
        } else {
            getMyEnglishContainerFragment().showCourseDetailScreen(isPlacementTest, courseId);
        }
    }

    @Override
    public void showLevelTestReportPending() {
        // No retry here: the request is lost if myEnglish has not been attached.
        if (getMyEnglishContainerFragment() != null) {
            getMyEnglishContainerFragment().showLevelTestReportPendingScreen();
        }
    }

    @Override
    public void scrollToTop(int position) {
        // Only the home and myEnglish pages scroll; a Settings position is ignored.
        if (!isHomeDisabled && position == HOME_INITIAL_FRAGMENT_INDEX) {
            HomeInitialContainerFragment initialContainerFragment = getInitialContainerFragment();
            if (initialContainerFragment != null) {
                initialContainerFragment.scrollToTop();
            }
        } else if (position == getMyEnglishPosition()) {
            MyEnglishFragment currentFragment = getMyEnglishContainerFragment();
            if (currentFragment != null) {
                currentFragment.scrollToTop();
            }
        }
    }

    @Override
    public boolean onBackPressed(int position) {
        // The fragment stays null if the page has not been attached; the method then returns
        // false, leaving back handling to the caller.
        Fragment fragment = null;
        if (!isHomeDisabled && position == HOME_INITIAL_FRAGMENT_INDEX) {
            fragment = getInitialContainerFragment();
        } else if (position == getMyEnglishPosition()) {
            fragment = getMyEnglishContainerFragment();
        } else if (position == getSettingsPosition()) {
            fragment = getSettingsContainerFragment();
        }
        FragmentManager childFragmentManager;
        if (fragment != null) {
            childFragmentManager = fragment.getChildFragmentManager();
            // When the child back stack holds more than one entry, a null name with
            // POP_BACK_STACK_INCLUSIVE clears every entry, returning to the page root. For
            // example, with 3 entries all are popped and true is returned.
            if (!(fragment instanceof HomeInitialTopicTeaserListFragment) && childFragmentManager.getBackStackEntryCount() > 1) {
                childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return true;
            }
            // popBackStackImmediate() pops right away instead of waiting for pending transactions,
            // so the result reflects the actual back stack state.
            return fragment.getChildFragmentManager().popBackStackImmediate();
        }

        return false;
    }

    @Override
    public void setBottomBarType(int bottomBarType) {
        this.bottomBarType = bottomBarType;
        setIsHomeDisabled();
        notifyDataSetChanged();
    }

    private void setIsHomeDisabled() {
        // Types 5, 6 and 7 hide the home page; every other type shows it.
        isHomeDisabled = (bottomBarType == 5)
                || (bottomBarType == 7)
                || (bottomBarType == 6);
    }

    public interface TitleUpdateOnNewSelection {

        void onSelected();
    }

    /**
     * Each getter returns null until instantiateItem has stored that page's fragment.
     */
    public Fragment getSettingsContainerFragment() {
        return settingsFragment;
    }

    public MyEnglishFragment getMyEnglishContainerFragment() {
        return myEnglishFragment;
    }

    public HomeInitialContainerFragment getInitialContainerFragment() {
        return homeInitialContainerFragment;
    }

    /**
     * Returns 0 when home is hidden and 1 otherwise; getSettingsPosition below returns 1 and 2 in
     * the same way.
     */
    private int getMyEnglishPosition() {
        return isHomeDisabled ? MYENGLISH_FRAGMENT_INDEX_HOME_DISABLED : MYENGLISH_FRAGMENT_INDEX;
    }

    private int getSettingsPosition() {
        return isHomeDisabled ? SETTINGS_FRAGMENT_INDEX_HOME_DISABLED : SETTINGS_FRAGMENT_INDEX;
    }
}
