/*
 * Callbacks for one HTTP request: started, error with code and result text, success, or exception.
 */
package com.galteren.android.core.util;

public interface HttpClientListener {

	void onRequest();
	void onError(int returnCode, String result);
	void onSuccess();
	void onException(Exception e);
}
