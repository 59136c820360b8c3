/*
 * Contract for sharing a video by id: it takes activity results back and reports either completion
 * or an error message to a status listener.
 */
package com.galteren.android.app.interfaces.paywall;

import android.content.Intent;

public interface VideoSharer {
	void setSetStatusListener(StatusListener listener);
	
	void share(long videoId);
	
	void onActivityResult(int requestCode, int resultCode, Intent data);
	
	interface StatusListener{
		void onShareFinished();
		void onShareError(String message);
	}
}
