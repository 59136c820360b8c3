/*
 * Feeds a view pager one recommended-content fragment per MyEnglishTabs value, built from either
 * the video fragment family or the course fragment family. The isVideos flag passed to the
 * constructor decides which list is filled, then routes getItem and getCount to that same list, so
 * the other list is never filled. getPageTitle is not overridden, so tabs get the base
 * PagerAdapter title, which is null.
 */
package com.galteren.android.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galteren.android.app.fragments.RecommendedCoursesTabFragment;
import com.galteren.android.app.fragments.RecommendedVideosTabFragment;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendedVideosCoursesPagerAdapter extends FragmentPagerAdapter {

	protected List<RecommendedVideosTabFragment> recommendedVideosfragments;
	protected List<RecommendedCoursesTabFragment> recommendedCoursesfragments;
	/**
	 * Fixed at construction; true selects the video fragments and false the course fragments for
	 * every later getItem and getCount call.
	 */
	private boolean isVideos = false;
	
	public RecommendedVideosCoursesPagerAdapter(FragmentManager fm, boolean isVideos) {
		super(fm);
		this.recommendedVideosfragments = new ArrayList<RecommendedVideosTabFragment>();
		this.recommendedCoursesfragments = new ArrayList<RecommendedCoursesTabFragment>();
		this.isVideos = isVideos;

		if (this.isVideos) {
			initializeRecommendedVideosTabFragments();
		}
		else {
			initializeRecommendedCoursesTabFragments();
		}
	}

	@Override
	public Fragment getItem(int index) {
		if (isVideos) {
			return this.recommendedVideosfragments.get(index);
		}

		// Any adapter built with isVideos false reads the course list, which the constructor
		// filled for that case.
		return this.recommendedCoursesfragments.get(index);
	}

	@Override
	public int getCount() {
		if (isVideos) {
			return recommendedVideosfragments.size();
		}

		return recommendedCoursesfragments.size();
	}
	
	private void initializeRecommendedVideosTabFragments() {
		recommendedVideosfragments.clear();
		
        // One fragment per enum value in declaration order, so a page's position matches the
        // value's ordinal and the count equals the number of tab values.
        for (final MyEnglishTabFiltersUtil.MyEnglishTabs element : MyEnglishTabFiltersUtil.MyEnglishTabs.values()) {
        	
        	// creating new RecommendedVideosTabFragment
        	RecommendedVideosTabFragment fragment = RecommendedVideosTabFragment.newInstance();
        	
			// pass parameters to fragment...
        	fragment.setType(element);
			
        	recommendedVideosfragments.add(fragment);
        }

		// Called from the constructor, before a pager holds this adapter, so it only records the
		// new count in the base adapter.
		notifyDataSetChanged();
	}
	
	private void initializeRecommendedCoursesTabFragments() {
		recommendedCoursesfragments.clear();
		
        // Mirrors the video loop: same enum order and same setType call, so tab positions line up
        // between the two modes.
        for (final MyEnglishTabFiltersUtil.MyEnglishTabs element : MyEnglishTabFiltersUtil.MyEnglishTabs.values()) {
        	
        	// creating new RecommendedCoursesTabFragment
        	RecommendedCoursesTabFragment fragment = RecommendedCoursesTabFragment.newInstance();
        	
			// pass parameters to fragment...
        	fragment.setType(element);
			
        	recommendedCoursesfragments.add(fragment);
        }

		notifyDataSetChanged();
	}
		

}
