/*
 * Declares the two sides of the videos screen: a view that builds pages and tabs and reports its
 * video type, and a Presenter over that view that receives the type, a requested tab and tab
 * changes.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos;

import android.content.Context;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MyEnglishVideosContract {

	interface View {
		void initTabs();

		void selectTab(int tabPosition);

		void initPages();

		String getVideoType();

		Context getAnalyticsContext();
	}

	interface ActionListener extends Presenter<View> {

		void saveCurrentItem(int position, String tabName);

		void setVideoType(String videoType);

		void setTabSelectionOnRequest(int position);

	}

	/**
	 * Kept in source only, so it serves compile-time checks; its constants are the strings
	 * compared against the video type argument.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface VideoType {
		String MY_VIDEOS = "MyVideos";
		String CLASS_VIDEOS = "ClassVideos";
		String RECENTLY_ADDED = "RecentlyAdded";
	}
}
