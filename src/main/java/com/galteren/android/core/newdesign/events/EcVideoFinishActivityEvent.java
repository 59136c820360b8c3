/*
 * Carries one flag; the no-argument constructor leaves it false, the same as passing false.
 */
package com.galteren.android.core.newdesign.events;

public class EcVideoFinishActivityEvent extends EcBaseEvent {

    private boolean flag;

    public EcVideoFinishActivityEvent() {
    }

    public EcVideoFinishActivityEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
