/*
 * Carries a single boolean, set at construction and returned unchanged by getFlag.
 */
package com.galteren.android.core.newdesign.events;

public class EcPostRollResetFlagEvent extends EcBaseEvent {

    private boolean flag;

    public EcPostRollResetFlagEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
