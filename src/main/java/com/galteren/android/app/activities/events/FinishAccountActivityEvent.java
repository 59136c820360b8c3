/*
 * EcBaseEvent subclass without fields; only its type carries meaning to receivers.
 */
package com.galteren.android.app.activities.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

public class FinishAccountActivityEvent extends EcBaseEvent {
    public FinishAccountActivityEvent() {
        super();
    }
}
