/*
 * Shows the transcript lines as pages of a ViewPager fed by a LineFragmentAdapter, with a page
 * indicator. init(pm) must run before refreshLine, refreshLinePosition or setEnabled, because it
 * creates the adapter and looks up the pager and indicator in the activity's views. Page events
 * from the indicator are passed on to the host activity, which must implement
 * ViewPagerOnPageChangeListener; onAttach checks this.
 */
package com.galteren.android.core.video.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.core.R;
import com.galteren.android.core.util.LibUtils;
import com.galteren.android.core.video.PlayerPM;
import com.galteren.android.core.video.adapter.LineFragmentAdapter;
import com.galteren.android.core.widget.pageIndicator.IPageChangeListener;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;

@EFragment
public class SwipeableTranscriptAreaFragment extends AbstractVideoFragment {
	
	ViewPager pager;	
	IPageChangeListener indicator;

	IPageChangeListener castIndicator;
	
	/**
	 * Last page index pushed to the indicator; init restores it and refreshLinePosition updates
	 * it.
	 */
	private int pagePosition = 0;
    	
	LineFragmentAdapter mAdapter;	
	ViewPagerOnPageChangeListener viewpagerOnpageChangeListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		
		if (view==null)
			view = inflater.inflate(R.layout.ec_transcript_container, container, false);
		
		// The colour is ARGB with alpha 0x80, so on tablets the backdrop is half-transparent
		// black.
		if (LibUtils.isTablet(view.getContext()))
			view.setBackgroundColor(0x80000000);
		
		return view;
	}
	
	@UiThread
	public void refreshLine() {
		mAdapter.invalidateLine(playerPM.getCurrentLine().getId());
		mAdapter.notifyDataSetChanged();
		if (playerPM.isWatchMode()) {
			// In watch mode the indicator refreshes the line before the current position, clamped
			// at 0: position 3 refreshes icon 2, and positions 0 and 1 both refresh icon 0.
			if (playerPM.getPosition() != 0) {
				castIndicator.refreshIcon(playerPM.getPosition() - 1);
			} else {
				castIndicator.refreshIcon(0);
			}
		}
		else {
			castIndicator.refreshIcon(playerPM.getPosition());
		}

	}
	
	@Override
	public void init(PlayerPM pm){
		super.init(pm);
		mAdapter = new LineFragmentAdapter(getFragmentManager(), getActivity(), playerPM, playerPM.getLines());
		// The pager and indicator are looked up only once; a repeat init reuses them but installs
		// a new adapter.
		if (pager == null) {
			pager = (ViewPager)getActivity().findViewById(R.id.pager);
		}
		if (indicator == null) {
			indicator = (IPageChangeListener)getActivity().findViewById(R.id.indicator);
		}
		castIndicator = indicator;
		pager.setAdapter(mAdapter);
		castIndicator.setViewPager(pager);
		castIndicator.setCurrentItem(pagePosition);		
		// Events arrive through the indicator and are forwarded unchanged to the activity listener
		// saved in onAttach.
		castIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				viewpagerOnpageChangeListener.onPageSelected(position);
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
				viewpagerOnpageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				viewpagerOnpageChangeListener.onPageScrollStateChanged(state);
			}
		});
	}
	
	public void setEnabled(boolean enabled) {
		pager.setEnabled(enabled);
	}
	
	public void refreshLinePosition(){
		// The indicator is moved only when the model's position differs from the last one pushed.
		if (pagePosition != playerPM.getPosition()){
			pagePosition = playerPM.getPosition();
			indicator.setCurrentItem(pagePosition);
		}
	}
	
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			viewpagerOnpageChangeListener = (ViewPagerOnPageChangeListener) activity;
	    } catch (ClassCastException e) {
	        throw new ClassCastException(activity.toString()
	                + " must implement ViewPagerOnPageChangeListener");
	    }
		
	}


	
	public interface ViewPagerOnPageChangeListener {

		public void onPageSelected(int position);

		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

		public void onPageScrollStateChanged(int state);
	}
}
