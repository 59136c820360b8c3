/*
 * Holds a single screen value as a deep link; getType always returns the screen link type, which
 * matches the ScreenLink interface it implements.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class ScreenDeepLink extends Model implements DeepLink.ScreenLink {

    /**
     * Assigned only in the constructor; no setter exists.
     */
    @DeepLink.ScreenLink.SCREEN private int screen;

    public ScreenDeepLink(@DeepLink.ScreenLink.SCREEN int screen) {
        this.screen = screen;
    }

    @Override
    public int getScreen() {
        return screen;
    }

    // deep link type of the screens
    @Override
    public int getType() {
        return DeepLink.LINK_TYPE.SCREEN;
    }
}
