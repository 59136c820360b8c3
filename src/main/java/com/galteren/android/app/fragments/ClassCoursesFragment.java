/*
 * Shows class courses as tabs backed by a view pager and reopens the last chosen tab on later
 * visits. init runs after the views are bound and creates Preferences. onResume registers with
 * EventBus, builds the tabs and the pager adapter, restores the saved tab and posts the action bar
 * title. The field page tracks the shown tab: it feeds analytics through sendGaEvent, decides
 * whether EcCourseTabShownEvent ends a New Relic record, and is written back to preferences in
 * onPause, which also unregisters from EventBus.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.HomeActionBarTitleEvent;
import com.galteren.android.app.adapter.MyCoursesPagerAdapter;
import com.galteren.android.app.fragments.events.EcCourseTabShownEvent;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.my_english_default_view_pager_fragment)
public class ClassCoursesFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @ViewById(R.id.tab_layout)
    TabLayout tabLayout;

    @ViewById(R.id.my_courses_view_pager)
    ViewPager my_courses_view_pager;

    @StringRes
    String class_courses;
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

    /**
     * Index of the tab last restored or selected. It stays 0 until setViewPagerItem or
     * onPageSelected runs.
     */
    private int page = 0;
    private MyCoursesPagerAdapter pagerAdapter;
    /**
     * Created in init, which runs when the views are bound, so it exists before onResume reads it
     * and before onPause writes to it.
     */
    private Preferences preferences;

    public static ClassCoursesFragment newInstance() {

        // ClassCoursesFragment_ is the class that fills the @ViewById and @StringRes fields, so it
        // is instantiated here instead of this class.
        ClassCoursesFragment fragment = new ClassCoursesFragment_();

        Bundle args = new Bundle();
        args.putString("name", ClassCoursesFragment.class.getSimpleName());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Saving the current tab lets setViewPagerItem reopen it on the next onResume.
        // Unregistering here pairs with the register in onResume.
        setPreferenceCurrentPage(page);

        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getTitle() {
        return class_courses;
    }

    @Override
    public boolean allowBackPress() {
        // Clears the tabs before allowing back navigation, and always returns true.
        removeTabs();
        return true;
    }

    @AfterViews
    public void init() {
        preferences = new Preferences(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Because this pairs with the unregister in onPause, onEventMainThread receives events
        // only while the fragment is resumed.
        EventBus.getDefault().register(this);

        initializeTabs();
        initializeViewPager();

        Context context = getContext();
        // The title event is posted only when a context exists and the fragment is visible.
        if (context != null && isVisible()) {
            EventBus.getDefault().post(new HomeActionBarTitleEvent(context.getString(R.string.class_courses)));
        }
    }

    @UiThread
    public void initializeTabs() {
        // Adds one tab per MyEnglishTabs constant, in declaration order. Any constant without its
        // own case gets the topicNameAll label.
        for (MyEnglishTabFiltersUtil.MyEnglishTabs tab : MyEnglishTabFiltersUtil.MyEnglishTabs.values()) {
            TabLayout.Tab newTabView = null;

            switch (tab) {
                case INPROGRESS:
                    newTabView = tabLayout.newTab().setText(myenglish_in_progress_tab);
                    break;
                case COMPLETED:
                    newTabView = tabLayout.newTab().setText(myenglish_completed_tab);
                    break;
                case ADVANCED:
                    newTabView = tabLayout.newTab().setText(browseAdvancedTab);
                    break;
                case BEGINNER:
                    newTabView = tabLayout.newTab().setText(browseBeginnerTab);
                    break;
                case INTERMEDIATE:
                    newTabView = tabLayout.newTab().setText(browseIntermediateTab);
                    break;
                default:
                    newTabView = tabLayout.newTab().setText(topicNameAll);
                    break;
            }

            newTabView.setTag(tab);

            tabLayout.addTab(newTabView);
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Links the tabs with the pager, so choosing a tab moves the pager and swiping changes the
        // selected tab.
        tabLayout.setupWithViewPager(my_courses_view_pager);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    public void onEventMainThread(EcCourseTabShownEvent event) {
        // Ends the MYCLASS_COURSES record only when the reported tab is the current page. Events
        // for any other index are ignored.
        if (event.getIndex() == page) {
            EcNewRelicManager.getInstance().endRecord(getActivity(), EcNewRelicManager.EcNewRelicMetric.MYCLASS_COURSES);
        }
    }

    @UiThread
    public void initializeViewPager() {

        Context context = getContext();
        // Without a context, no adapter is built and setViewPagerItem is not reached.
        if (context != null) {

            String[] tabNames = {
                    context.getString(R.string.browse_all_tab)
                    , context.getString(R.string.myenglish_in_progress_tab)
                    , context.getString(R.string.myenglish_completed_tab)
                    , context.getString(R.string.browse_beginner_tab)
                    , context.getString(R.string.browse_intermediate_tab)
                    , context.getString(R.string.browse_advanced_tab)
            };

            // Set the views
            pagerAdapter = new MyCoursesPagerAdapter(getChildFragmentManager(), true, tabNames);
            my_courses_view_pager.setAdapter(pagerAdapter);
            // Page changes come back to this fragment, so onPageSelected keeps page and the
            // analytics events current.
            my_courses_view_pager.setOnPageChangeListener(this);
            // Runs after the adapter is set, so sendGaEvent sees a non-null pagerAdapter.
            setViewPagerItem();
        }

    }

    /**
     * Sets the view pager to the item stored in preferences.
     **/

    @UiThread
    public void setViewPagerItem() {
        // For example, a stored 2 smooth-scrolls to the third tab, sets page to 2 and sends that
        // tab's analytics events.
        int savedPageIndex = preferences.getSelectedClassCoursesTabPosition();

        my_courses_view_pager.setCurrentItem(savedPageIndex, true);

        page = savedPageIndex;
        sendGaEvent(savedPageIndex);
    }

    private boolean samePosition(ViewPager viewPager, ActionBar actionBar) {
        return viewPager.getCurrentItem() == actionBar.getSelectedNavigationIndex();
    }

    /* * * * * * * * * * * * * * * * * * * *
     * VIEW PAGER METHODS
     * * * * * * * * * * * * * * * * * * * */

    @Override
    public void onPageSelected(int position) {
        // Every page change updates page, and onPause persists it.
        page = position;

        sendGaEvent(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /* * * * * * * * * * * * * * * * * * * *
     * PREFERENCES & GA
     * * * * * * * * * * * * * * * * * * * */

    /**
     * Stores the currently selected tab index into preference
     **/
    private void setPreferenceCurrentPage(int position) {
        preferences.setSelectedClassCoursesTabPosition(position);
    }

    /**
     * Sends GA event for the selected tab index
     **/
    private void sendGaEvent(int position) {
        // Nothing is sent for a missing adapter or an out-of-range position. For example, position
        // 2 is sent only if getCount() is more than 2.
        if ((pagerAdapter != null) && (position >= 0) && (position < pagerAdapter.getCount())) {

            // Every pager item is cast to ClassCoursesTabFragment, and its type name becomes the
            // analytics action.
            ClassCoursesTabFragment fragment = (ClassCoursesTabFragment) pagerAdapter.getItem(position);
            String gaAction = fragment.getType().name();
            String gaLabel = "ClassCourses";

            EcGaManager gaManager = EcGaManager.getInstance();
            // Each tab shown sends two time-stamped events: a screen show event built from the
            // type name, and a generic Filter event.
            gaManager.sendGaEvent("ClassCourses Screen", "Screen", gaLabel, EcGaEventsUtil.getGaCoursesOrVideosShowEvent(gaAction), EcGaEventsUtil.getGaEventTimeStamp());
            gaManager.sendGaEvent("Screen", gaLabel, EcGaEventsUtil.getGenericLabel("Filter", gaAction), EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

}
