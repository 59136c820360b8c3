package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * Carries highlight text for one search hit, one string per matched field: name, description,
 * goals, topics, unit titles and transcript.
 */
public interface SearchHighlights extends NullChecker {
    String getName();
    String getDescription();
    String getGoals();
    String getTopics();
    String getUnitTitles();
    String getTranscript();
}
