/*
 * Payload-free event object; receivers can act only on its type.
 */
package com.galteren.android.app.activities.events;

public class BrowseLastSelectedTopicEvent {
    public BrowseLastSelectedTopicEvent() {
    }
}
