/*
 * Hosts the recommended-videos screen, with one action-bar tab for each MyEnglishTabs value, kept
 * in step with a ViewPager. Choosing a tab moves the pager to the same index and posts
 * StartSyncEvent, while swiping a page selects the matching tab and stores the index in
 * preferences. initializePager reads that stored index to restore the last page, so preference has
 * to be created first. Tabs are removed when back is pressed.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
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
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.my_videos_fragment)
public class RecommendedVideosFragment extends BaseFragment implements ActionBar.TabListener, ViewPager.OnPageChangeListener {

	@ViewById ViewPager viewPager;
	@StringRes String tutor_recommended_videos;
	@StringRes String browseBeginnerTab;
	@StringRes String browseIntermediateTab;
	@StringRes String browseAdvancedTab;
	@StringRes String topicNameAll;
	@StringRes String myenglish_in_progress_tab;
	@StringRes String myenglish_completed_tab;

	private RecommendedVideosCoursesPagerAdapter pageAdapter;
	private Preferences preference;

	public static RecommendedVideosFragment newInstance() {
		// The subclass is needed for view and resource binding. The "name" argument identifies the
		// fragment.
		RecommendedVideosFragment recommendedVideosFragment = new RecommendedVideosFragment_();
		Bundle bundle = new Bundle();
		bundle.putString("name", "RecommendedVideosFragment");
		recommendedVideosFragment.setArguments(bundle);

		return recommendedVideosFragment;
	}

	@Override
	public String getTitle() {
		return tutor_recommended_videos;
	}

	@AfterViews
	protected void init() {
		preference = new Preferences(getActivity());

		// Tabs are added before the pager exists, and the pager's starting page is then read from
		// preferences.
		initializeTabs();
		initializePager();
	}

	protected void initializeTabs() {
		ActionBar actionBar = ((HomeActivity) getActivity()).getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// Tabs left by an earlier screen are cleared so that tab positions start at zero.
		actionBar.removeAllTabs();
		// Tabs are added in enum order, so a tab's position is its enum ordinal. The pager's pages
		// must follow the same order for tab and page to match.
		for (MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTabs : MyEnglishTabFiltersUtil.MyEnglishTabs.values()) {
			ActionBar.Tab tab = null;
			switch (myEnglishTabs) {
			case BEGINNER:
				tab = actionBar.newTab().setText(browseBeginnerTab);
				break;
			case INTERMEDIATE:
				tab = actionBar.newTab().setText(browseIntermediateTab);
				break;
			case ADVANCED:
				tab = actionBar.newTab().setText(browseAdvancedTab);
				break;
			case ALL:
				tab = actionBar.newTab().setText(topicNameAll);
				break;
			case INPROGRESS:
				tab = actionBar.newTab().setText(myenglish_in_progress_tab);
				break;
			case COMPLETED:
				tab = actionBar.newTab().setText(myenglish_completed_tab);
				break;
			default:
				break;
			}
			tab.setTabListener(this);
			// The tag keeps the filter value on the tab for listeners.
			tab.setTag(myEnglishTabs);
			actionBar.addTab(tab);
		}
	}

	protected void initializePager() {
		pageAdapter = new RecommendedVideosCoursesPagerAdapter(getChildFragmentManager(), true);
		viewPager.setAdapter(pageAdapter);
		viewPager.addOnPageChangeListener(this);
		// The index saved by setPreferenceCurrentPage is restored here.
		viewPager.setCurrentItem(preference.getSelectedRecommendedVideosTabPosition());
	}

	@Override
	public boolean allowBackPress() {
		// Removes the tabs and returns true, so the back press goes ahead.
		removeTabs();
		return true;
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// A tab's position is used directly as the page index.
		viewPager.setCurrentItem(tab.getPosition());
		EventBus.getDefault().post(new StartSyncEvent());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		((HomeActivity) getActivity()).getSupportActionBar().setSelectedNavigationItem(position);
		setPreferenceCurrentPage(position);
	}

	private void setPreferenceCurrentPage(int position) {
		// Saved so that initializePager can reopen this page next time.
		preference.setSelectedRecommendedVideosTabPosition(position);
		Log.i("CurrentPage", Integer.toString(position));
	}
}
