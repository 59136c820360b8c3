/*
 * Carries a single show flag, set at construction and read back through isShow.
 */
package com.galteren.android.core.newdesign.events;

public class EcShowSpeakSkipLineEvent extends EcBaseEvent {

    private boolean show;

    public EcShowSpeakSkipLineEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
