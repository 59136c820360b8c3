package com.galteren.android.app.widgets.events;

import com.galteren.android.core.data.db.content.EcDialog;

import java.util.List;

/**
 * Class is Used For Do Show In Carousel
 */
public class DoShowInCarouselEvent {
    public List<EcDialog> ecDialogs;

    /**
     * Keeps the given list reference as it is; null is accepted.
     */
    public DoShowInCarouselEvent(List<EcDialog> ecDialogs) {
        this.ecDialogs = ecDialogs;
    }

}
