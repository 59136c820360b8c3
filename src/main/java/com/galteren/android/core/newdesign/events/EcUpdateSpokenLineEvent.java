/*
 * Hands one EcSpokenLine progress record to subscribers; the reference itself is stored, so later
 * changes to that object are visible through the getter.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.progress.EcSpokenLine;

public class EcUpdateSpokenLineEvent extends EcBaseEvent {

    private EcSpokenLine ecSpokenLine;

    public EcUpdateSpokenLineEvent(EcSpokenLine ecSpokenLine) {
        this.ecSpokenLine = ecSpokenLine;
    }

    public EcSpokenLine getEcSpokenLine() {
        return ecSpokenLine;
    }
}
