/*
 * Read-only view of a content search highlight: each getter returns the matching text field (name,
 * description, unit titles, topics, transcript, goals) of the wrapped EcContentSearchHighlight.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcContentSearchHighlight;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchHighlights;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class SearchHighlightsEntity extends Model implements SearchHighlights {
    private EcContentSearchHighlight contentSearchHighlight;

    /**
     * Only passes the id to Model and leaves contentSearchHighlight null, so every getter here
     * requires an object built with the record constructor.
     */
    public SearchHighlightsEntity(int id) {
        super(id);
    }

    /**
     * Keeps the given record by reference, and each getter reads its current value.
     */
    public SearchHighlightsEntity(EcContentSearchHighlight contentSearchHighlight) {
        this.contentSearchHighlight = contentSearchHighlight;
    }

    @Override
    public String getName() {
        return contentSearchHighlight.getName();
    }

    @Override
    public String getDescription() {
        return contentSearchHighlight.getDescription();
    }

    @Override
    public String getUnitTitles() {
        return contentSearchHighlight.getUnitTitles();
    }

    @Override
    public String getTopics() {
        return contentSearchHighlight.getTopics();
    }

    @Override
    public String getTranscript() {
        return contentSearchHighlight.getTranscript();
    }

    @Override
    public String getGoals() {
        return contentSearchHighlight.getGoals();
    }
}
