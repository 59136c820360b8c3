/*
 * An immutable event that carries one title string over the event bus to the home action bar.
 */
package com.galteren.android.app.activities.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Posted by a home screen to put its title in the home action bar.
 */
public class HomeActionBarTitleEvent extends EcBaseEvent {

    private String title;

    public HomeActionBarTitleEvent(String title) {
        super();
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
