/*
 * Event naming which main section the home screen now shows, as one of three enum values; the
 * value is stored as given, including null.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Posted when the home screen shows another main fragment, so the drawer can highlight it.
 */
public class HomeCurrentFragmentEvent extends EcBaseEvent {

    public enum CurrentFragment {
        HOME, MYENGLISH, SETTINGS
    }

    private CurrentFragment fragment;

    public HomeCurrentFragmentEvent(CurrentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public CurrentFragment getFragment() {
        return fragment;
    }
}
