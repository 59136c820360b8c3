/*
 * A callback that takes an ObservableScrollView with its new and old x and y offsets.
 */
package com.galteren.android.app.widgets;

public interface ScrollViewListener {
	void onScrollEnded(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);

}
