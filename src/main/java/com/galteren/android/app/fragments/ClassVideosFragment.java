/*
 * Hosts the class-videos screen: a TabLayout over a ViewPager whose pages come from
 * MyVideosPagerAdapter. After the views are injected, initialize loads preferences, adds one tab
 * for each MyEnglishTabs value, links the tabs to the pager, and then builds the pager and selects
 * the page saved in preferences. Each page selection is saved back to preferences and reported as
 * two analytics events, with the label taken from the page fragment's filter type. On resume the
 * screen posts its title to the action bar through EventBus.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.HomeActionBarTitleEvent;
import com.galteren.android.app.adapter.MyVideosPagerAdapter;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.my_videos_fragment)
public class ClassVideosFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @ViewById(R.id.tab_layout) TabLayout tabLayout;

    @ViewById ViewPager viewPager;

    /**
     * String resources injected by name; class_videos is the title returned by getTitle.
     */
    @StringRes String class_videos;

    @StringRes String topicNameAll;
    @StringRes String myenglish_in_progress_tab;
    @StringRes String myenglish_completed_tab;
    @StringRes String browseBeginnerTab;
    @StringRes String browseIntermediateTab;
    @StringRes String browseAdvancedTab;

    private MyVideosPagerAdapter pageAdapter;
    private Preferences preferences;

    public static ClassVideosFragment newInstance() {
        ClassVideosFragment resultFragment = new ClassVideosFragment_();
        Bundle args = new Bundle();
        args.putString("name", "ClassVideosFragment");
        resultFragment.setArguments(args);
        return resultFragment;
    }

    @Override
    public String getTitle() {
        return class_videos;
    }

    @AfterViews
    public void initialize() {
        // preferences has to be set before initializePager, which reads the saved tab position
        // from it.
        preferences = new Preferences(getActivity());
        initializeTabs();
        initializePager();
    }

    /**
     * Generates tabs on TabLayout view.
     */
    protected void initializeTabs() {
        // Every filter value gets a tab whose text comes from the matching injected string.
        for (MyEnglishTabFiltersUtil.MyEnglishTabs currentTab : MyEnglishTabFiltersUtil.MyEnglishTabs.values()) {
            TabLayout.Tab tab = null;
            switch (currentTab) {
            case ALL:
                tab = tabLayout.newTab().setText(topicNameAll);
                break;
            case INPROGRESS:
                tab = tabLayout.newTab().setText(myenglish_in_progress_tab);
                break;
            case COMPLETED:
                tab = tabLayout.newTab().setText(myenglish_completed_tab);
                break;
            case BEGINNER:
                tab = tabLayout.newTab().setText(browseBeginnerTab);
                break;
            case INTERMEDIATE:
                tab = tabLayout.newTab().setText(browseIntermediateTab);
                break;
            case ADVANCED:
                tab = tabLayout.newTab().setText(browseAdvancedTab);
                break;
            default:
                break;
            }
            // The tag stores the filter value, so each tab can be mapped back to its filter.
            tab.setTag(currentTab);
            tabLayout.addTab(tab);
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Tabs are linked to the pager here, before initializePager has set the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    protected void initializePager() {
        Context context = getContext();
        // Without an attached context nothing is built, pageAdapter stays null, and sendGaEvent
        // then does nothing.
        if (context != null) {
            // The titles follow the same order as the tab cases above: all, in progress,
            // completed, beginner, intermediate, advanced.
            String[] titles = new String[] { context.getString(R.string.browse_all_tab),
                    context.getString(R.string.myenglish_in_progress_tab), context.getString(R.string.myenglish_completed_tab),
                    context.getString(R.string.browse_beginner_tab), context.getString(R.string.browse_intermediate_tab),
                    context.getString(R.string.browse_advanced_tab) };
            pageAdapter = new MyVideosPagerAdapter(getChildFragmentManager(), titles, true);
            viewPager.setAdapter(pageAdapter);
            int tabToSelect = preferences.getSelectedClassVideosTabPosition();
            // The position is restored before the page-change listener is added, so restoring it
            // does not save it again, and the analytics event is sent explicitly below; ViewPager
            // clamps an out-of-range saved position to the last page.
            viewPager.setCurrentItem(tabToSelect);
            viewPager.addOnPageChangeListener(this);
            sendGaEvent(tabToSelect);
        }
    }

    @Override
    public boolean allowBackPress() {
        // Calls the inherited removeTabs and always allows the back press.
        removeTabs();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (context != null) {
            // Posts the title on every resume, so the action bar shows it again when the user
            // returns to this screen.
            HomeActionBarTitleEvent event = new HomeActionBarTitleEvent(context.getString(R.string.class_videos));
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Saving the position first means reopening the screen brings back this page.
        setPreferenceCurrentPage(position);
        sendGaEvent(position);
    }

    private void setPreferenceCurrentPage(int position) {
        preferences.setSelectedClassVideosTabPosition(position);
    }

    private void sendGaEvent(int position) {
        if (pageAdapter != null) {
            // The label is the name of the page fragment's filter type; the cast assumes every
            // page from the adapter is a ClassVideosTabFragment.
            final String label = ((ClassVideosTabFragment) pageAdapter.getItem(position)).getType().name();
            final EcGaManager mEcGaManager = EcGaManager.getInstance();
            mEcGaManager.sendGaEvent(
                    "ClassVideos Screen", "Screen",
                    "ClassVideos", EcGaEventsUtil.getGaCoursesOrVideosShowEvent(label),
                    EcGaEventsUtil.getGaEventTimeStamp()
            );
            // A second, generic screen event carries the same label as a Filter value.
            mEcGaManager.sendGaEvent(
                    "Screen", "ClassVideos",
                    EcGaEventsUtil.getGenericLabel("Filter", label),
                    EcGaEventsUtil.getGaEventTimeStamp()
            );
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
