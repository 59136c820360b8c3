/*
 * Payload-free event object; only its type carries information.
 */
package com.galteren.android.app.activities.events;

public class HideShareableVideosProgressBar {
    public HideShareableVideosProgressBar() { }
}
