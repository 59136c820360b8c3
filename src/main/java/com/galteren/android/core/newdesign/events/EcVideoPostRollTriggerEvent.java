/*
 * Carries a single boolean flag, set by the only constructor and returned by getFlag.
 */
package com.galteren.android.core.newdesign.events;

public class EcVideoPostRollTriggerEvent extends EcBaseEvent {

    private boolean flag;

    public EcVideoPostRollTriggerEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
