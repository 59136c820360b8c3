/*
 * Feeds a view pager one tab fragment per MyEnglishTabs value, built from one of two fragment
 * families: MyVideosTabFragment or ClassVideosTabFragment. The constructor flag decides which list
 * is filled, and getItem and getCount then read only that list, so the other list stays empty.
 * Page titles come from the caller's array by position, so it needs at least as many entries as
 * there are tab values.
 */
package com.galteren.android.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galteren.android.app.fragments.ClassVideosTabFragment;
import com.galteren.android.app.fragments.MyVideosTabFragment;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;

import java.util.ArrayList;
import java.util.List;

public class MyVideosPagerAdapter extends FragmentPagerAdapter {

	protected List<MyVideosTabFragment> myVideosfragments;
	protected List<ClassVideosTabFragment> myClassVideosfragments;
	private String[] pageTitles;
	/**
	 * Set once in the constructor and never changed; it selects the list that both getItem and
	 * getCount read, so they always agree on the page set.
	 */
	private boolean isFromMyClassVideos = false;
	
	public MyVideosPagerAdapter(FragmentManager fm, String[] pageTitles, boolean isFromMyClassVideos) {
		super(fm);
		this.myVideosfragments = new ArrayList<>();
		this.myClassVideosfragments = new ArrayList<>();
		this.isFromMyClassVideos = isFromMyClassVideos;

		if (!this.isFromMyClassVideos) {
			initializeMyVideosFragments();
		}
		else {
			initializeMyClassVideosFragments();
		}

		// getPageTitle indexes this array with the same position getItem uses, so an array shorter
		// than the tab list throws for the later tabs.
		this.pageTitles = pageTitles;
	}
	
    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

	@Override
	public Fragment getItem(int index) {

		if (isFromMyClassVideos) {
			return myClassVideosfragments.get(index);
		}

		return myVideosfragments.get(index);
	}

	@Override
	public int getCount() {

		if (isFromMyClassVideos) {
			return myClassVideosfragments.size();
		}

		return myVideosfragments.size();
	}

	private void initializeMyVideosFragments() {

		this.myVideosfragments.clear();
		
        // One fragment per enum value in declaration order, so a tab's position equals that
        // value's ordinal; newInstance gets isFromMyClassVideos, which is always false here
        // because the constructor runs this method only when the flag is false.
        for (final MyEnglishTabFiltersUtil.MyEnglishTabs element : MyEnglishTabFiltersUtil.MyEnglishTabs.values()) {
        	
        	// creating new MyVideosTabFragment
        	MyVideosTabFragment fragment = MyVideosTabFragment.newInstance(this.isFromMyClassVideos);

			// pass parameters to fragment...
        	fragment.setType(element);
			
        	this.myVideosfragments.add(fragment);
        }

		// Runs from inside the constructor, before any pager is attached, so it only brings the
		// base adapter's state up to date with the new count.
		this.notifyDataSetChanged();
	}

	private void initializeMyClassVideosFragments() {

		this.myClassVideosfragments.clear();

		for (final MyEnglishTabFiltersUtil.MyEnglishTabs element : MyEnglishTabFiltersUtil.MyEnglishTabs.values()) {

			// creating new ClassVideosTabFragment
			ClassVideosTabFragment fragment = ClassVideosTabFragment.newInstance();

			// pass parameters to fragment...
			fragment.setType(element);

			this.myClassVideosfragments.add(fragment);
		}

		this.notifyDataSetChanged();
	}

}
