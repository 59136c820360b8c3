package com.galteren.android.app.activities.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event carrying the name of a created intro page.
 */
public class EcIntroPageCreatedEvent extends EcBaseEvent {
    /**
     * Set once by the constructor with no setter; null is kept as given.
     */
    private String name;

    /**
     * Constructor
     * @param name intro page name
     */
    public EcIntroPageCreatedEvent(String name) {
        this.name = name;
    }

    /**
     * Get intro page name
     * @return intro page name
     */
    public String getName() {
        return name;
    }
}
