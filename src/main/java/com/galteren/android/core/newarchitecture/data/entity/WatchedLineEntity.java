/*
 * Thin view of a stored EcWatchedLine: it keeps a reference rather than copies, so each getter
 * reads the wrapped object's current value.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcWatchedLine;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WatchedLine;

public class WatchedLineEntity extends Model implements WatchedLine {

    EcWatchedLine ecWatchedLine;

    public WatchedLineEntity(EcWatchedLine ecWatchedLine) {
        this.ecWatchedLine = ecWatchedLine;
    }

    /**
     * Leaves ecWatchedLine null, so any getter called on such an instance throws a
     * NullPointerException.
     */
    public WatchedLineEntity(int i) {
        super(i);
    }

    @Override
    public Long getWatchedLineId() {
        return ecWatchedLine.getWatchedLineId();
    }

    @Override
    public long getLineId() {
        return ecWatchedLine.getLineId();
    }

    @Override
    public Integer getProgressStatus() {
        return ecWatchedLine.getProgressStatus();
    }

    @Override
    public long getActivityProgressId() {
        return ecWatchedLine.getActivityProgressId();
    }
}
