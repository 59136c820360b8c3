/*
 * Lets a view report taps on a share control to a listener, passing the video id.
 */
package com.galteren.android.app.interfaces.paywall;

public interface ShareableVideos {
	void setOnClickListener(OnShareClickListener listener);
	
	interface OnShareClickListener{
		void onShareClick(long videoId);
	}
}
