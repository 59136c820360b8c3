/*
 * Hosts the Browse screen: a ViewPager of per-difficulty pages, kept in step with action bar tabs
 * and filtered by the current Topic. initialize builds the tabs, then the pager, then jumps to the
 * tab position saved in Preferences. After that, a tab click moves the pager, and a page change
 * selects the matching tab, stores the position and sends an analytics event. The topic may arrive
 * through load before or after the pager exists, and it survives recreation through the instance
 * state bundle. The hosting activity must be a HomeActivity, because onCreate casts to it.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.util.Log;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.HomeActivity;
import com.galteren.android.app.adapter.BrowsePagerAdapter;
import com.galteren.android.app.topic.Topic;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.browse_fragment)
public class BrowseFragment extends BaseFragment implements ActionBar.TabListener, ViewPager.OnPageChangeListener {

    /**
     * Prefix for the tag and bundle key constants below, so they stay distinct from keys built the
     * same way in other classes.
     */
    private static final String FQCN = BrowseFragment.class.getName();

    public static final String TAB_TAG_ALL = FQCN + ".TAB_TAG_ALL";
    public static final String TAB_TAG_BEGINNER = FQCN + ".TAB_TAG_BEGINNER";
    public static final String TAB_TAG_INTERMEDIATE = FQCN + ".TAB_TAG_INTERMEDIATE";
    public static final String TAB_TAG_ADVANCED = FQCN + ".TAB_TAG_ADVANCED";

    private static final String CURRENT_TAB_KEY = FQCN + ".currentTab";
    private static final String PREFERENCES_KEY = FQCN + ".preferences";
    /**
     * Created in initialize. onPageSelected writes through it, so it must exist before the pager
     * can report a page.
     */
    protected Preferences preference;

    private static final String TOPIC = "topic";

    @ViewById
    ViewPager viewPager;

    protected BrowsePagerAdapter pagerAdapter;

    @StringRes
    String browseBeginnerTab;

    @StringRes
    String browseIntermediateTab;

    @StringRes
    String browseAdvancedTab;

    @StringRes
    String topicNameAll;

    /**
     * Kept so that a topic passed to load before the pager exists can be applied later in
     * intializeViewPager; onCreate restores it from the bundle.
     */
    protected Topic topic;
    private HomeActivity activity;

    /**
     * Instantiates the annotated subclass BrowseFragment_ rather than this class, so its views and
     * string resources get bound; the "name" argument holds the simple class name.
     */
    public static BrowseFragment newInstance() {
        Bundle b = new Bundle();
        b.putString("name", BrowseFragment.class.getSimpleName());
        BrowseFragment browseFragment = new BrowseFragment_();
        browseFragment.setArguments(b);
        return browseFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is not a HomeActivity; the reference is
        // used later to reach the support action bar.
        activity = (HomeActivity) getActivity();
        if (null != savedInstanceState) {
            // Restores the topic saved by onSaveInstanceState; on first creation the bundle is
            // null and the topic stays unset.
            topic = (Topic) savedInstanceState.getSerializable(TOPIC);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(TOPIC, topic);
    }

    @AfterViews
    public void initialize() {
        // Created before the pager is wired so that the page change callback, which stores the
        // selected tab position, can use it.
        preference = new Preferences(getActivity());
        // Tabs are added before the pager because onPageSelected selects a navigation item by
        // position, which needs the tabs to exist.
        initializeActionBarTabs();
        intializeViewPager();
        // Reopens the last selected tab; for example, a stored 2 opens the third page. If that
        // differs from the current page, ViewPager reports it to onPageSelected, which syncs the
        // tab and stores the value again.
        viewPager.setCurrentItem(preference.getSelectedBrowseTabPosition());
        EcNewRelicManager.getInstance().startRecord(getActivity(), EcNewRelicManager.EcNewRelicMetric.BROWSE);
    }

    public void load(Topic topic) {
        this.topic = topic;
        // Before initialize has built the adapter, only the field is set, and intializeViewPager
        // applies it later.
        if (null != pagerAdapter) {
            pagerAdapter.setTopic(topic);
        }
    }

    @Override
    public String getTitle() {
        // Returns an empty string, not null, while no topic has been loaded.
        return null != topic ? topic.getName() : "";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Switches the action bar to tab mode and adds one tab per DifficultyLevel value in
     * declaration order, so a tab's position equals its level's ordinal; this fragment uses that
     * same position as the pager page index.
     */
    private void initializeActionBarTabs() {
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // Each initialize starts from an empty tab bar instead of appending to tabs already
        // present.
        actionBar.removeAllTabs();

        for (EcDialog.DifficultyLevel difficultyLevel : EcDialog.DifficultyLevel.values()) {
            ActionBar.Tab tab = null;
            switch (difficultyLevel) {
                case ALL:
                    tab = actionBar.newTab().setText(topicNameAll);
                    break;
                case BEGINNER:
                    tab = actionBar.newTab()
                            .setText(browseBeginnerTab);
                    break;
                case INTERMEDIATE:
                    tab = actionBar.newTab()
                            .setText(browseIntermediateTab);
                    break;
                case ADVANCED:
                    tab = actionBar.newTab()
                            .setText(browseAdvancedTab);
                    break;
            }
            tab.setTabListener(this);
            actionBar.addTab(tab);
        }
    }

    private void intializeViewPager() {
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        pagerAdapter = new BrowsePagerAdapter(getChildFragmentManager());
        if (null != topic) {
            pagerAdapter.setTopic(topic);
        }
        viewPager.setAdapter(pagerAdapter);
        // Replaces any earlier page listener, so page changes come here.
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // The tab position is used directly as the page index.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // Do nothing
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // Do nothing
    }

    @Override
    public boolean allowBackPress() {
        // removeTabs comes from BaseFragment. In BrowseFragment_ it is posted to the UI thread, so
        // the tabs may go after this returns; back is always allowed.
        removeTabs();
        return true;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab in step when the user swipes; with onTabSelected, this forms the two-way
        // link between tabs and pages.
        activity.getSupportActionBar().setSelectedNavigationItem(position);
        // Storing the position here is what initialize reads back to reopen the same tab.
        setPreferenceCurrentPage(position);
        sendGaEvent(position);
    }

    private void setPreferenceCurrentPage(int position) {
        preference.setSelectedBrowseTabPosition(position);
        Log.i("CurrentPage", position + "");
    }

    private void sendGaEvent(int position) {
        // Skipped while no adapter exists. Otherwise the page is taken from the adapter and cast
        // to BrowseTabFragment, so every page must be one.
        if(null != pagerAdapter) {
            BrowseTabFragment browseTabFragment = (BrowseTabFragment) pagerAdapter.getItem(position);
            // The event carries the page's difficulty name, its topic name and topic id value,
            // plus a timestamp; this needs the page's topic to be set.
            EcGaManager.getInstance().sendGaEvent(
                    "Browse Screen",
                    "Screen",
                    "BrowseTopic",
                    EcGaEventsUtil.getGaBrowseTopicShowEvent(browseTabFragment.getType().toString(),
                            browseTabFragment.topic.getName(), browseTabFragment.topic
                                .getId().getValue()),
                    EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
