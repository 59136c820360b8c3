/*
 * Carries the selected page number as an int, set once and returned unchanged by the getter.
 */
package com.galteren.android.core.newdesign.events;

public class EcTranscriptPageSelectedEvent extends EcBaseEvent {

    private int pageSelected;

    public EcTranscriptPageSelectedEvent(int pageSelected) {
        this.pageSelected = pageSelected;
    }

    public int getPageSelected() {
        return pageSelected;
    }
}
