/*
 * Receives the events whose name it was registered under in EventDispatcher.
 */
package com.galteren.android.core.video.events;

/**
 * Told of the events it was added for.
 */
public interface EventListener {

    void onEvent(Event event);
}
