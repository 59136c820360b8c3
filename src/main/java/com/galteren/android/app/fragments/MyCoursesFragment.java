/*
 * Hosts the courses pager: a tab strip over a ViewPager of MyCoursesTabFragment pages, one per tab
 * filter. After its views are bound, init reads preferences, opens any course named in the
 * activity's intent, builds the tabs and then the pager, and restores the last selected tab
 * position from preferences. The current position is kept in page, updated on every page selection
 * and written back to preferences on pause. Each selection sends analytics events. While resumed,
 * the fragment listens on the EventBus for a tab reporting that it has loaded, and ends a
 * performance record when that tab is the current page.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.HomeActionBarTitleEvent;
import com.galteren.android.app.adapter.MyCoursesPagerAdapter;
import com.galteren.android.app.fragments.events.EcCourseTabShownEvent;
import com.galteren.android.app.fragments.events.MyCourseDetailShowEvent;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newarchitecture.tools.perftracking.FirebaseAnalyticsTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEventName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventCategory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events.SimpleFirebaseEvent;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.my_english_default_view_pager_fragment)
public class MyCoursesFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Index of the pager page now shown. It starts at 0, is replaced by the saved position in
     * setViewPagerItem, and is persisted in onPause.
     */
    private int page = 0;

    @ViewById(R.id.tab_layout)
    TabLayout tabLayout;
    @ViewById(R.id.my_courses_view_pager)
    ViewPager my_courses_view_pager;
    @StringRes
    String my_courses, browseBeginnerTab, browseIntermediateTab, browseAdvancedTab, topicNameAll, myenglish_in_progress_tab, myenglish_completed_tab;

    /**
     * Stays null when intializeViewPager finds no context; sendGaEvent then sends nothing.
     */
    private MyCoursesPagerAdapter pagerAdapter;

    private Preferences preferences;


    /**
     * Gets an instance of this fragment
     *
     * @return an instance of MyCoursesFragment
     */
    public static MyCoursesFragment newInstance() {
        // Instantiates the subclass, which loads the string fields, binds the views and moves the
        // annotated methods onto the main or background thread.
        MyCoursesFragment fragment = new MyCoursesFragment_();
        Bundle args = new Bundle();
        args.putString("name", "MyCoursesFragment");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so bus events reach this fragment only while
        // it is resumed and it is never registered twice.
        EventBus.getDefault().unregister(this);
        // Saving the position lets setViewPagerItem reopen the same tab the next time the view is
        // built.
        setPreferenceCurrentPage(page);
    }
    @Override
    public String getTitle() {
        return my_courses;
    }

    @AfterViews
    public void init() {
        // Preferences must exist before parseIntent and intializeViewPager run, since
        // showCourseDetail and setViewPagerItem both read it.
        preferences = new Preferences(getActivity());
        parseIntent();
        initializeTabs();
        intializeViewPager();
    }


    private void parseIntent() {
        // Reads the host activity's intent rather than fragment arguments. A missing courseId
        // extra falls back to 0 and is passed on as is.
        Intent data = getActivity().getIntent();
        if (data != null) {
            String action = data.getAction();
            if (action != null && action.equalsIgnoreCase("com.galteren.android.core.ACTION_OPEN_COURSE_ID")) {
                showCourseDetail(data.getLongExtra("courseId", 0));
                // Clear the action so the course is only opened once
                data.setAction("");
            }
        }
    }

    @Background
    public void showCourseDetail(long courseId) {
        try {
            EcCourse course = EcContentManager.getInstance().loadCourse(getActivity(), courseId, preferences.getSiteLanguage());
            EventBus.getDefault().post(new MyCourseDetailShowEvent(course, false, false));
        } catch (EcException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        }
    }

    public void initializeTabs() {
        TabLayout.Tab tab;
        // Adds one tab per MyEnglishTabs value, in enum declaration order, and tags each tab with
        // its enum constant. Any value the switch does not list falls back to the All caption.
        for (MyEnglishTabFiltersUtil.MyEnglishTabs index : MyEnglishTabFiltersUtil.MyEnglishTabs.values()) {
            switch (index) {
                case ALL:
                    tab = tabLayout.newTab().setText(topicNameAll);
                    break;
                case INTERMEDIATE:
                    tab = tabLayout.newTab().setText(browseIntermediateTab);
                    break;
                case ADVANCED:
                    tab = tabLayout.newTab().setText(browseAdvancedTab);
                    break;
                case BEGINNER:
                    tab = tabLayout.newTab().setText(browseBeginnerTab);
                    break;
                case INPROGRESS:
                    tab = tabLayout.newTab().setText(myenglish_in_progress_tab);
                    break;
                case COMPLETED:
                    tab = tabLayout.newTab().setText(myenglish_completed_tab);
                    break;
                default:
                    tab = tabLayout.newTab().setText(topicNameAll);
                    break;

            }
            tab.setTag(index);
            tabLayout.addTab(tab);

        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(my_courses_view_pager);
    }

    public void intializeViewPager() {
        // Without an attached context nothing is built here: no adapter, no restored position and
        // no page listener.
        Context context = getContext();
        if (context != null) {
            // Six page titles passed to the adapter, in this fixed order.
            String[] tabs = {context.getString(R.string.browse_all_tab),
                    context.getString(R.string.myenglish_in_progress_tab),
                    context.getString(R.string.myenglish_completed_tab),
                    context.getString(R.string.browse_beginner_tab),
                    context.getString(R.string.browse_intermediate_tab),
                    context.getString(R.string.browse_advanced_tab)
            };
            pagerAdapter = new MyCoursesPagerAdapter(getChildFragmentManager(), false, tabs);
            my_courses_view_pager.setAdapter(pagerAdapter);
            setViewPagerItem();
            // From here on, each page selection updates page and sends analytics through
            // onPageSelected.
            my_courses_view_pager.addOnPageChangeListener(this);
        }
    }

    public void onEventMainThread(EcCourseTabShownEvent event) {
        // Each tab posts its own index once it has loaded. Only the tab matching the current page
        // ends the My Courses performance record, so loads finishing in other tabs are ignored.
        if (event.getIndex() == page) {
            EcNewRelicManager.getInstance().endRecord(getActivity(), EcNewRelicManager.EcNewRelicMetric.MYCOURSES);
        }
    }

    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        Context context = getContext();
        if (context != null) {
            // The home action bar title is set again on every resume.
            EventBus.getDefault().post(new HomeActionBarTitleEvent(context.getString(R.string.my_courses)));
        }
    }

    @UiThread
    public void setViewPagerItem() {
        // This is the position saved by onPause. It becomes page and drives the analytics for the
        // restored tab.
        int selectedTabPos = preferences.getSelectedMyCoursesTabPosition();
        my_courses_view_pager.setCurrentItem(selectedTabPos, true);
        page = selectedTabPos;
        sendGaEvent(selectedTabPos);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        page = position;
        sendGaEvent(page);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void setPreferenceCurrentPage(int page) {
        preferences.setSelectedMyCoursesTabPosition(page);
    }

    private void sendGaEvent(int page) {
        if (pagerAdapter != null) {
            // Only positions inside the adapter's range send events; with a six-page adapter, 0 to
            // 5 pass and 6 sends nothing.
            if (page >= 0 && page < pagerAdapter.getCount()) {
                // The adapter's page at this position is cast to MyCoursesTabFragment, and the
                // name of its filter type, for example ALL, becomes the analytics label.
                String tabType = ((MyCoursesTabFragment) pagerAdapter.getItem(page)).getType().name();
                EcGaManager gaManager = EcGaManager.getInstance();
                // Sends two analytics events built from the same tab type, a screen-show event and
                // a filter event. It then records a Firebase item-list view under the fixed
                // identifier Screen|MyCourses.
                gaManager.sendGaEvent("MyCourses Screen", "Screen",
                        "MyCourses", EcGaEventsUtil.getGaCoursesOrVideosShowEvent(tabType),
                        EcGaEventsUtil.getGaEventTimeStamp());
                gaManager.sendGaEvent("Screen", "MyCourses", EcGaEventsUtil.getGenericLabel("Filter" ,tabType),
                        EcGaEventsUtil.getGaEventTimeStamp());
                SimpleFirebaseEvent gaEvent = new SimpleFirebaseEvent()
                        .setIdentifier("Screen|MyCourses")
                        .setName(FirebaseAnalyticsEventName.VIEW_ITEM_LIST)
                        .setItemCategory(FirebaseEventCategory.COURSE);
                FirebaseAnalyticsTracker.INSTANCE.getTracker()
                        .upsertEvent(gaEvent)
                        .recordEvent(getContext(), gaEvent.getIdentifier());
            }
        }
    }

}
