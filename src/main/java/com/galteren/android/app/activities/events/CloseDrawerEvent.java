/*
 * Payload-free event object whose type is its only information.
 */
package com.galteren.android.app.activities.events;

public class CloseDrawerEvent {
    public CloseDrawerEvent() {
    }
}
