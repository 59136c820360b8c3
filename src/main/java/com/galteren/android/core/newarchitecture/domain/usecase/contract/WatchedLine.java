/*
 * Record of a watched line: its own id is boxed and may be null, while the line and activity
 * progress ids are primitives.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The WatchedLine contract
 */
public interface WatchedLine extends NullChecker {
    Long getWatchedLineId();

    long getLineId();

    Integer getProgressStatus();

    long getActivityProgressId();
}
