/*
 * Looping ViewPager over a CarouselViewAdapter, which adds one padding page at each end.
 * setAdapter opens on the first real page. Once scrolling settles, the listener set on attach
 * jumps from a padding page to the real page it copies. Auto-scroll ticks come from a Timer thread
 * and hold the view weakly. scroll() moves them onto the UI thread, so the context must be an
 * Activity.
 */
package com.galteren.android.app.widgets;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

@Deprecated
public class CarouselView extends ViewPager {
	
	private static final String LOG_TAG = "CarouselView";
	
	private CarouselViewAdapter adapter;
	private Timer timer = null;
	/**
	 * Milliseconds before the first tick and between ticks; the one-argument setAutoScroll reuses
	 * the last value.
	 */
	private long timeOutMsec = 5000;

	public CarouselView(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	
    public CarouselView(Context context) {
        this(context, null);
    }
	
    public void onAttachedToWindow() {
    	super.onAttachedToWindow();
    	initialize();
    }
    
    private void initialize(){
    	this.setOnPageChangeListener(new CarouselPageListener());
    }


	public void setAutoScroll(boolean autoScroll) {
		setAutoScroll(autoScroll, timeOutMsec);
	}
    
	public void setAutoScroll(boolean autoScroll, long timeOutMsec){
		this.timeOutMsec = timeOutMsec;
	    // A running timer is cancelled first, so at most one timer exists; passing false only
	    // stops scrolling.
	    if (timer != null){
	    	timer.cancel(); // cancel the timer
	    	timer = null;
	    }
	    if (autoScroll){
	    	timer = new Timer();
	        timer.schedule(new AutoScrollTimer(this), timeOutMsec, timeOutMsec);
	    }		
	}

    public void scroll() {
        Activity activity = (Activity) getContext();
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // getCount is the real count below 2 and real count plus 2 otherwise, so only
                // carousels with at least two real pages advance.
                if (adapter.getCount() > 2) {
                    int nextItem = getCurrentItem() + 1;
                    setCurrentItem(nextItem);
                }
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
    	if (adapter instanceof CarouselViewAdapter){
	    	this.adapter = (CarouselViewAdapter) adapter;
	    	super.setAdapter(adapter);
	    	// Index 0 is the padding copy of the last page, so index 1 is the first real page.
	    	setCurrentItem(1, false);
    	}else{
    		Log.e(LOG_TAG, "Unable to set adapter. Expecting CarouselViewAdapter.");
    	}    	
    }

    protected static class AutoScrollTimer extends TimerTask {
        private WeakReference<CarouselView> viewRef;

        public AutoScrollTimer(CarouselView view) {
            this.viewRef = new WeakReference<CarouselView>(view);
        }

        public void run() {
            CarouselView view = viewRef.get();
            if (view != null) {
                view.scroll();
            }
        }
    }
	
    
	public class CarouselPageListener implements ViewPager.OnPageChangeListener {
		private int currentPosition = 0;
		
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
	
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (currentPosition == 0) {
                    // Example with 3 real pages (padded 5): settling on 0 jumps to 3, the last
                    // real page; settling on 4 jumps to 1.
                    setCurrentItem(adapter.getPaddedCount() - 2, false);
                } else if (currentPosition == adapter.getPaddedCount() - 1) {
                	setCurrentItem(1, false);
                }
            }
        }
        
        public void onPageSelected(int position) {
        	currentPosition = position;
        	if (timer != null){
        		// Rescheduling restarts the delay, so a manual swipe gets a full interval before
        		// the next tick.
        		setAutoScroll(true);
        	}
        }
    }	
}
