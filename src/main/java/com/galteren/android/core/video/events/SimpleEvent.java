/*
 * Its name is both its identity and its routing key in EventDispatcher.
 */
package com.galteren.android.core.video.events;

/**
 * An event that carries only its name.
 */
public class SimpleEvent implements Event {

    private final String name;

    public SimpleEvent(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
