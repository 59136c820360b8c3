/*
 * Lets the dispatcher route any event to listeners by its name alone.
 */
package com.galteren.android.core.video.events;

/**
 * An event of the player, known by its name.
 */
public interface Event {

    String getName();
}
