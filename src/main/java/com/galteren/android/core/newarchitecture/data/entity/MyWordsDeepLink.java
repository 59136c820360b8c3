/*
 * Extends the screen deep link with the tab to show first. The screen goes to ScreenDeepLink, and
 * the tab is kept unchanged for getDefaultTab.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;

public class MyWordsDeepLink extends ScreenDeepLink {

    String defaultTab;

    public MyWordsDeepLink(
            @DeepLink.ScreenLink.SCREEN int screen,
            String tab
    ) {
        super(screen);
        this.defaultTab = tab;
    }

    public String getDefaultTab() {
        return defaultTab;
    }
}
