/*
 * A scored spoken line: primitive ids and a double score, with a boxed progress status that may be
 * null.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The SpokenLineModel contract
 */
public interface SpokenLineModel extends NullChecker {
    long getSpokenLineId();

    long getLineId();

    double getLineScore();

    Integer getProgressStatus();
}
