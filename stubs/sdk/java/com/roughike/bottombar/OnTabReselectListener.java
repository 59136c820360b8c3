// Stand-in for BottomBar (com.roughike:bottom-bar), which Maven Central does not serve.
package com.roughike.bottombar;

/** Told the id of the selected tab when it is tapped again. */
public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
