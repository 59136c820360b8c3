/*
 * Shows recommended courses as pages of a ViewPager that is kept in step with action bar tabs, one
 * tab per MyEnglishTabs value, in the enum's order. Each onResume rebuilds the tabs and a fresh
 * pager adapter and restores the page position saved in Preferences. Selecting a tab moves the
 * pager and posts a StartSyncEvent, and swiping the pager selects the matching tab and records the
 * page. onPause writes the last recorded page back to Preferences. preferences is created in init
 * once the views are bound, which happens before onResume reads it.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.HomeActivity;
import com.galteren.android.app.activities.events.StartSyncEvent;
import com.galteren.android.app.adapter.RecommendedVideosCoursesPagerAdapter;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.account.Preferences;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.my_english_default_view_pager_fragment)
public class RecommendedCoursesFragment extends BaseFragment implements ActionBar.TabListener, ViewPager.OnPageChangeListener {

    @ViewById
    ViewPager my_courses_view_pager;

    @StringRes
    String tutor_recommended_courses;
    @StringRes
    String browseBeginnerTab;
    @StringRes
    String browseIntermediateTab;
    @StringRes
    String browseAdvancedTab;
    @StringRes
    String topicNameAll;
    @StringRes
    String myenglish_in_progress_tab;
    @StringRes
    String myenglish_completed_tab;

    private Preferences preferences;

    private RecommendedVideosCoursesPagerAdapter pageAdapter;
    /**
     * Last page number passed to setSelectedTab, starting at 0; it is the value saved on pause.
     */
    private int page = 0;


    public static RecommendedCoursesFragment newInstance() {
        // Creates the subclass rather than this class, so the string, view and thread bindings are
        // applied, and tags the arguments with a name.
        RecommendedCoursesFragment frag = new RecommendedCoursesFragment_();
        Bundle args = new Bundle();
        args.putString("name", "RecommendedCoursesFragment");
        frag.setArguments(args);
        return frag;
    }

    @Override
    public String getTitle() {
        return tutor_recommended_courses;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tabs are built before the pager, because initializePager may select a tab by index and
        // that tab must already exist.
        initializeTabs();
        initializePager();
    }

    @Override
    public void onPause() {
        super.onPause();
        setPreferenceCurrentPage(page);
    }

    @AfterViews
    protected void init() {
        preferences = new Preferences(getActivity());
    }

    protected void initializeTabs() {
        HomeActivity activity = (HomeActivity) getActivity();
        ActionBar bar = activity.getSupportActionBar();

        bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // Clearing first keeps repeated onResume calls from piling up duplicate tabs.
        bar.removeAllTabs();
        // One tab per filter, each with its own text and this fragment as listener
        for (MyEnglishTabFiltersUtil.MyEnglishTabs tab : MyEnglishTabFiltersUtil.MyEnglishTabs.values()) {
            ActionBar.Tab newTab = null;
            switch (tab) {
                case BEGINNER:
                    newTab = bar.newTab().setText(browseBeginnerTab);
                    break;
                case INTERMEDIATE:
                    newTab = bar.newTab().setText(browseIntermediateTab);
                    break;
                case ADVANCED:
                    newTab = bar.newTab().setText(browseAdvancedTab);
                    break;
                case ALL:
                    newTab = bar.newTab().setText(topicNameAll);
                    break;
                case INPROGRESS:
                    newTab = bar.newTab().setText(myenglish_in_progress_tab);
                    break;
                case COMPLETED:
                    newTab = bar.newTab().setText(myenglish_completed_tab);
                    break;
                default:
                    break;
            }
            newTab.setTabListener(this);
            newTab.setTag(tab);
            bar.addTab(newTab);
        }
    }

    protected void initializePager() {
        // A new adapter is set on every resume; the page is then restored from preferences, and
        // setViewPagerItem applies the same position again with a smooth scroll and syncs the tab.
        pageAdapter = new RecommendedVideosCoursesPagerAdapter(getChildFragmentManager(), false);
        my_courses_view_pager.setAdapter(pageAdapter);
        my_courses_view_pager.addOnPageChangeListener(RecommendedCoursesFragment.this);
        my_courses_view_pager.setCurrentItem(preferences.getSelectedRecommendedCoursesTabPosition());
        setViewPagerItem();
    }

    @Override
    public boolean allowBackPress() {
        // Clears the action bar tabs before letting the back press go ahead.
        removeTabs();
        return true;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // Tab positions map directly to pager indexes, since both follow the enum order; every
        // selection also posts a StartSyncEvent on the default EventBus.
        my_courses_view_pager.setCurrentItem(tab.getPosition());
        EventBus.getDefault().post(new StartSyncEvent());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors a swipe onto the tab bar and records the page.
        setSelectedTab(position);
    }

    @UiThread
    public void setViewPagerItem() {
        int position = preferences.getSelectedRecommendedCoursesTabPosition();
        my_courses_view_pager.setCurrentItem(position, true);
        // The tab is only re-selected when the bar disagrees with the pager. For example, if the
        // pager is on page 3 and the bar shows index 0, tab 3 is selected and page becomes 3.
        if (!samePosition(my_courses_view_pager, ((AppCompatActivity) getActivity()).getSupportActionBar())) {
            setSelectedTab(my_courses_view_pager.getCurrentItem());
        }
    }

    private boolean samePosition(ViewPager pager, ActionBar bar) {
        return pager.getCurrentItem() == bar.getSelectedNavigationIndex();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private void setSelectedTab(int pageNumber) {
        ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // The tab is only changed while the bar is in tab mode, but page is recorded in every
        // mode.
        if (bar.getNavigationMode() == ActionBar.NAVIGATION_MODE_TABS) {
            bar.setSelectedNavigationItem(pageNumber);
        }
        page = pageNumber;
    }

    private void setPreferenceCurrentPage(int pageNumber) {
        // Saved so that the next initializePager reopens on this page.
        preferences.setSelectedRecommendeCoursesTabPosition(pageNumber);
        Log.i("CurrentPage", Integer.toString(pageNumber));
    }
}
