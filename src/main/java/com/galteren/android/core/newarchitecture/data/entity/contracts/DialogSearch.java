/*
 * Declares a dialog search keyed by a string, with fetch and time-to-live timestamps, a staleness
 * test and its list of DialogSearchMatch results.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.List;

/**
 * The DialogSearch contract
 */
public interface DialogSearch extends NullChecker {
    Long getId();

    void setId(Long id);

    String getKey();

    void setKey(String key);

    Long getTimeToLiveTimestamp();

    void setTimeToLiveTimestamp(Long timeToLiveTimestamp);

    Long getTimeFetchTimestamp();

    void setTimeFetchTimestamp(Long timeFetchTimestamp);

    /**
     * The caller passes in the current time, so staleness can be checked against any clock value.
     */
    boolean isStale(long timeNowTimestamp);

    List<DialogSearchMatch> getDialogSearchMatches();
}
