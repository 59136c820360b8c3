/*
 * Adds view and resource binding to RecommendedVideosFragment. In onCreate it loads the tab-label
 * strings from the activity's resources and registers for view changes, so the fragment must
 * already be attached. After the view is created it binds viewPager and then calls init, which
 * builds the tabs from those strings. removeTabs runs on the main thread through UiThreadExecutor,
 * and onDestroyView drops the view references.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecommendedVideosFragment_ extends RecommendedVideosFragment implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private View contentView_;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The same notifier swap as in the course tab: registration inside init_ goes to this
		// instance's notifier, and the previous one is put back afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends View> T internalFindViewById(int id) {
		// Returns null when no view exists, before creation or after destruction.
		if (contentView_ == null) {
			return null;
		}
		return (T) contentView_.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView_ = super.onCreateView(inflater, container, savedInstanceState);
		// The layout is inflated only if the superclass returned no view.
		if (contentView_ == null) {
			contentView_ = inflater.inflate(R.layout.my_videos_fragment, container, false);
		}
		return contentView_;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The view and pager references are dropped once the view is destroyed.
		contentView_ = null;
		viewPager = null;
	}

	private void init_(Bundle savedInstanceState) {
		Resources resources_ = getActivity().getResources();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// The strings are resolved during onCreate, before init reads them in initializeTabs and
		// getTitle.
		tutor_recommended_videos = resources_.getString(R.string.tutor_recommended_videos);
		browseBeginnerTab = resources_.getString(R.string.browse_beginner_tab);
		browseIntermediateTab = resources_.getString(R.string.browse_intermediate_tab);
		browseAdvancedTab = resources_.getString(R.string.browse_advanced_tab);
		topicNameAll = resources_.getString(R.string.topic_name_all);
		myenglish_in_progress_tab = resources_.getString(R.string.myenglish_in_progress_tab);
		myenglish_completed_tab = resources_.getString(R.string.myenglish_completed_tab);
	}

	@Override
	public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	public static FragmentBuilder_ builder() {
		return new FragmentBuilder_();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// The field viewPager is bound to the view_pager id.
		viewPager = (ViewPager) hasViews.internalFindViewById(R.id.view_pager);
		// init runs only after viewPager is bound, because initializePager calls methods on it.
		init();
	}

	public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, RecommendedVideosFragment> {

		@Override
		public RecommendedVideosFragment build() {
			RecommendedVideosFragment_ fragment_ = new RecommendedVideosFragment_();
			// The builder's args replace nothing set here, so newInstance's "name" argument is
			// absent on this path.
			fragment_.setArguments(args);
			return fragment_;
		}
	}

	@Override
	protected void removeTabs() {
		// Posts the superclass removeTabs to the main thread with no delay, so allowBackPress
		// returns before the tabs are actually removed.
		UiThreadExecutor.runTask("", new Runnable() {

			@Override
			public void run() {
				RecommendedVideosFragment_.super.removeTabs();
			}
		}, 0L);

	}
}
