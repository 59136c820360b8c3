package com.galteren.android.app.widgets.events;

/**
 * Class is Used For Clear Carousel Event
 */
public class ClearCarouselEvent {

    /**
     * Carries no data; the event type alone is the signal.
     */
    public ClearCarouselEvent() {

    }

}
