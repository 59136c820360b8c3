/*
 * Hosts a tab strip and a pager of video lists filtered by progress or level, and keeps the chosen
 * tab across visits. After views are bound, initialize creates the Preferences store, adds one tab
 * per MyEnglishTabs value and builds the pager adapter. The first page comes from the arguments or
 * from the stored position, and each later page selection is written back to Preferences and
 * reported to analytics. While resumed, the fragment listens on the EventBus and jumps to the
 * Completed or In progress tab when lesson and video events arrive.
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
import com.galteren.android.core.newarchitecture.tools.perftracking.FirebaseAnalyticsTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEventName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventCategory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events.SimpleFirebaseEvent;
import com.galteren.android.core.newdesign.events.EcExperienceBookNextLessonEvent;
import com.galteren.android.core.newdesign.events.EcExperienceFinishAVideoEvent;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

/**
 * This class represents the logical container for the MyVideosTabFragments.
 */

@EFragment(R.layout.my_videos_fragment)
public class MyVideosFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * Argument key for a page index that overrides the stored tab position.
     */
    public static final String TAB = "myVideosTab";

    /**
     * Stays null until initializePager runs with a context; sendGaEvent does nothing while it is
     * null.
     */
    private MyVideosPagerAdapter pageAdapter;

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

    @StringRes
    String my_videos;

    @ViewById(R.id.tab_layout)
    TabLayout tabLayout;

    @ViewById
    ViewPager viewPager;

    /**
     * Created in initialize before the pager is built, because getCurrentItem and onPageSelected
     * read and write through it.
     */
    private Preferences preference;

    /**
     * Creates a new instance of the fragment.
     * @return The new MyVideos Fragment.
     */
    public static MyVideosFragment newInstance() {
        // Builds the subclass, which binds views and loads the string fields. The name argument is
        // set but no TAB index, so the stored position decides the first page.
        MyVideosFragment fragment_ = new MyVideosFragment_();
        Bundle arg = new Bundle();
        arg.putString("name", "MyEnglishVideosFragment");
        fragment_.setArguments(arg);
        return fragment_;
    }

    @Override
    public String getTitle() {
        return my_videos;
    }

    @AfterViews
    public void initialize() {
        // Preferences must exist before initializePager, which reads the saved tab position
        // through getCurrentItem.
        preference = new Preferences(getActivity());
        initializeTabs();
        initializePager();
    }

    /**
     * Create a Horizontal tab for each page
     */
    protected void initializeTabs() {
        for (MyEnglishTabFiltersUtil.MyEnglishTabs tab : MyEnglishTabFiltersUtil.MyEnglishTabs.values()) {
            TabLayout.Tab tabItem = null;
            switch (tab) {
                case INPROGRESS:
                    tabItem = tabLayout.newTab().setText(myenglish_in_progress_tab);
                    break;
                case COMPLETED:
                    tabItem = tabLayout.newTab().setText(myenglish_completed_tab);
                    break;
                case ADVANCED:
                    tabItem = tabLayout.newTab().setText(browseAdvancedTab);
                    break;
                case ALL:
                    tabItem = tabLayout.newTab().setText(topicNameAll);
                    break;
                case BEGINNER:
                    tabItem = tabLayout.newTab().setText(browseBeginnerTab);
                    break;
                case INTERMEDIATE:
                    tabItem = tabLayout.newTab().setText(browseIntermediateTab);
                    break;
                default:
                    break;
            }
            // Each tab carries its MyEnglishTabs value as its tag, and tabs are added in enum
            // order.
            tabItem.setTag(tab);
            tabLayout.addTab(tabItem);
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Initialize the fragment page adapter for the horizontal tabs
     */
    protected void initializePager() {
        Context context = getContext();
        if (context != null) {
            // Titles come from context strings in a fixed order: all, in progress, completed,
            // beginner, intermediate, advanced.
            String[] tabTitles =
                    new String[]{context.getString(R.string.browse_all_tab), context.getString(R.string.myenglish_in_progress_tab), context.getString(R.string.myenglish_completed_tab), context.getString(R.string.browse_beginner_tab), context.getString(R.string.browse_intermediate_tab), context.getString(R.string.browse_advanced_tab)};

            pageAdapter = new MyVideosPagerAdapter(getChildFragmentManager(), tabTitles, false);
            viewPager.setAdapter(pageAdapter);
            // The page is selected before this fragment becomes a page listener, so the initial
            // selection neither rewrites the preference nor reaches onPageSelected; its analytics
            // event is sent explicitly below.
            viewPager.setCurrentItem(getCurrentItem());
            viewPager.addOnPageChangeListener(this);

            sendGaEvent(viewPager.getCurrentItem());
        }
    }

    /**
     * Gets the current tab to select.
     */
    private int getCurrentItem() {
        Bundle args = getArguments();
        // The stored position is read first so it can serve as the default when the arguments lack
        // TAB. For example, arguments with TAB set to 2 give 2; no arguments, or arguments without
        // TAB, give the stored value.
        int preferenceCurrentPage = preference.getSelectedMyVideosTabPosition();

        if (args != null) {
            return args.getInt(TAB, preferenceCurrentPage);
        }

        return preferenceCurrentPage;
    }

    @Override
    public boolean allowBackPress() {
        // Removes the tabs and lets the back press go ahead.
        removeTabs();
        return true;
    }

    /**
     * Listen to page changes.
     */
    @Override
    public void onPageSelected(int position) {
        // Persisting the position means the next visit opens on this page unless the arguments
        // pass TAB.
        setPreferenceCurrentPage(position);
        sendGaEvent(position);
    }

    private void setPreferenceCurrentPage(int position) {
        preference.setSelectedMyVideosTabPosition(position);
    }

    /**
     * Sends a GA event to record the tab selected
     * and sends a Firebase Event
     *
     * @param position The position of the item selected.
     */
    private void sendGaEvent(int position) {
        if (pageAdapter != null) {
            // The adapter item at the position is cast to MyVideosTabFragment, and the name of its
            // filter type becomes the Filter label of the GA event.
            MyVideosTabFragment fragment = (MyVideosTabFragment) pageAdapter.getItem(position);

            EcGaManager.getInstance().sendGaEvent("Screen", "MyVideos", EcGaEventsUtil.getGenericLabel("Filter", fragment.getType().name()), EcGaEventsUtil.getGaEventTimeStamp());

            SimpleFirebaseEvent firebaseEvent =
                    new SimpleFirebaseEvent()
                            .setIdentifier("Screen|MyVideos")
                            .setName(FirebaseAnalyticsEventName.VIEW_ITEM_LIST)
                            .setItemCategory(FirebaseEventCategory.DIALOG);

            // The Firebase event is upserted into the tracker and then recorded under its
            // identifier, Screen|MyVideos.
            FirebaseAnalyticsTracker.INSTANCE.getTracker()
                    .upsertEvent(firebaseEvent)
                    .recordEvent(getContext(), firebaseEvent.getIdentifier());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registration here is paired with unregister in onPause, so the tab-switching events are
        // handled only while the fragment is resumed.
        EventBus.getDefault().register(this);

        Context context = getContext();

        if (context != null) {
            EventBus.getDefault().post(new HomeActionBarTitleEvent(context.getString(R.string.my_videos)));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Switches content to show Completed tab
     */
    public void onEventMainThread(EcExperienceBookNextLessonEvent event) {
        // The pager listener is already attached at this point, so a page change made here also
        // goes through onPageSelected, which saves the position and sends analytics.
        viewPager.setCurrentItem(MyEnglishTabFiltersUtil.MyEnglishTabs.COMPLETED.getPosition());
    }

    /**
     * Switches content to show In progress tab
     */
    public void onEventMainThread(EcExperienceFinishAVideoEvent event) {
        viewPager.setCurrentItem(MyEnglishTabFiltersUtil.MyEnglishTabs.INPROGRESS.getPosition());
    }

    /**
     * Left empty; only onPageSelected reacts to the pager.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
