// Stand-in for BottomBar (com.roughike:bottom-bar), which Maven Central does not serve.
package com.roughike.bottombar;

/** Told the id of the tab that became selected. */
public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
