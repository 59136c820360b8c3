/*
 * EcBaseEvent subclass with no fields, so its type is the whole message.
 */
package com.galteren.android.app.activities.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

public class EcPurchaseLaunchEvent extends EcBaseEvent {

    public EcPurchaseLaunchEvent() {
        super();
    }
}
