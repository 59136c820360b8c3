/*
 * Shows the videos screen as a tab strip over a paged view and passes the fragment arguments to
 * the injected presenter, which then calls back initPages, initTabs and selectTab in that order.
 * The video type travels in the fragment arguments. Each page change is reported to the presenter
 * with that page's tab name, so the presenter can store the position and send analytics.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishTabPagerAdapter;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemFragment;

import javax.inject.Inject;

public class MyEnglishVideosFragment extends BaseFragment implements MyEnglishVideosContract.View {

	public static final String VIDEO_TYPE_ARGS_KEY = "videoType";
	/**
	 * Argument key for a requested tab index; newInstance does not set it, so onCreateView reads
	 * the default -1 unless a caller adds the key.
	 */
	public static final String TAB = "myVideosTab";

	@Inject
	MyEnglishVideosContract.ActionListener presenter;

	@BindView( R.id.tab_layout )
	TabLayout tabLayout;
	@BindView( R.id.view_pager )
	ViewPager viewPager;

	MyEnglishTabPagerAdapter adapter;

	// region lifecycle
	public static MyEnglishVideosFragment newInstance( String videoType ) {
		Bundle args = new Bundle();
		args.putString( VIDEO_TYPE_ARGS_KEY, videoType );

		MyEnglishVideosFragment fragment = new MyEnglishVideosFragment();
		fragment.setArguments( args );
		return fragment;
	}

	@Override
	protected void onCreateView( Bundle savedInstanceState ) {
		// The view must be attached and the tab and type set before start, because start calls
		// straight back into this fragment and reads them.
		presenter.setView( this );
		presenter.setTabSelectionOnRequest( getArguments().getInt( TAB, -1 ) );
		presenter.setVideoType( getArguments().getString( VIDEO_TYPE_ARGS_KEY ) );
		presenter.start();
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		presenter.pause();
	}

	@Override
	public void onDestroy() {
		presenter.destroy();
		super.onDestroy();
	}
	//endregion

	@Override
	public void initTabs() {
		tabLayout.setupWithViewPager( viewPager );
	}

	@Override
	public void initPages() {
		Bundle arguments = getArguments();
		// Class pages are chosen only when the type equals CLASS_VIDEOS ignoring case; a missing
		// key or any other type gives false.
		boolean isClassVideo = arguments.containsKey( VIDEO_TYPE_ARGS_KEY ) && MyEnglishVideosContract.VideoType.CLASS_VIDEOS.equalsIgnoreCase( arguments.getString( VIDEO_TYPE_ARGS_KEY, "" ) );
		adapter = new MyEnglishTabPagerAdapter( getActivity(), getChildFragmentManager(), isClassVideo, true );
		viewPager.setAdapter( adapter );
		viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
			@Override public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) {}

			@Override
			public void onPageSelected( int position ) {
				if ( adapter != null ) {
					// The cast relies on each page returned by the adapter being a
					// VideosItemFragment, whose tab name feeds the presenter's analytics.
					presenter.saveCurrentItem( position, ((VideosItemFragment) adapter.getItem( position )).getTabName() );
				}
			}

			@Override public void onPageScrollStateChanged( int state ) {}
		} );
	}

	@Override
	public void selectTab( int tabPosition ) {
		// Does nothing while the pager is not bound.
		if ( viewPager != null ) {
			viewPager.setCurrentItem( tabPosition );
		}
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.my_videos_fragment;
	}

	@Override
	protected String getScreenName() {
		return "MyVideos screen";
	}

	@Override
	public String getVideoType() {
		return getArguments().getString( VIDEO_TYPE_ARGS_KEY );
	}

	@Override
	public Context getAnalyticsContext() {
		return getContext();
	}
}
