/*
 * Records the progress of one dialog line within an activity progress row as a Serializable bean.
 * The static create either starts a fresh object as not started or updates an existing one,
 * keeping its id and status. The three status checks compare progressStatus with
 * EcConstants.ProgressStatus values. equals and hashCode cover all four fields, so two copies of
 * the same row compare equal.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class EcWatchedLine implements Serializable {

    private Long watchedLineId;
    /** Not-null value. */
    private long lineId;
    /**
     * Holds a ProgressStatus value as its integer; null counts as not started, but as neither
     * started nor completed.
     */
    private Integer progressStatus;
    /** Not-null value. */
    private long activityProgressId;

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 6654741959100159991L;

    public EcWatchedLine() {
    }

    public EcWatchedLine(Long watchedLineId) {
        this.watchedLineId = watchedLineId;
    }

    public EcWatchedLine(Long watchedLineId, long lineId, Integer progressStatus, long activityProgressId) {
        this.watchedLineId = watchedLineId;
        this.lineId = lineId;
        this.progressStatus = progressStatus;
        this.activityProgressId = activityProgressId;
    }

    public Long getWatchedLineId() {
        return watchedLineId;
    }

    public void setWatchedLineId(Long watchedLineId) {
        this.watchedLineId = watchedLineId;
    }

    /** Not-null value. */
    public long getLineId() {
        return lineId;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public Integer getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(Integer progressStatus) {
        this.progressStatus = progressStatus;
    }

    /** Not-null value. */
    public long getActivityProgressId() {
        return activityProgressId;
    }

    public void setActivityProgressId(long activityProgressId) {
        this.activityProgressId = activityProgressId;
    }

    public static EcWatchedLine create(EcWatchedLine watchedLine, JSONObject object, long activityProgressId) throws JSONException {
        // A null watchedLine means there is no earlier record: the new one starts as NOT_STARTED,
        // while an existing one keeps its id and status and only has its line and parent ids
        // replaced.
        if (watchedLine == null) {
            watchedLine = new EcWatchedLine();
            watchedLine.setProgressStatus(EcConstants.ProgressStatus.NOT_STARTED.getValue());
        }

        // getLong throws JSONException when dialogLineID is missing or not numeric, so no object
        // is returned, and a passed-in object has not yet been changed.
        watchedLine.setLineId(object.getLong("dialogLineID"));
        watchedLine.setActivityProgressId(activityProgressId);

        return watchedLine;
    }

    public boolean isCompleted() {
        return (this.progressStatus != null && this.progressStatus.intValue() == EcConstants.ProgressStatus.COMPLETED.getValue());
    }

    public boolean isStarted() {
        return (this.progressStatus != null && this.progressStatus.intValue() == EcConstants.ProgressStatus.STARTED.getValue());
    }

    public boolean isNotStarted() {
        // Unlike the two checks above, this one also counts a null status, so an object from the
        // no-arg constructor is not started.
        return (this.progressStatus == null || this.progressStatus.intValue() == EcConstants.ProgressStatus.NOT_STARTED.getValue());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EcWatchedLine)) {
            return false;
        }
        // Checking the exact class as well as instanceof means a subclass instance never equals an
        // EcWatchedLine, which keeps equals symmetric.
        if (obj.getClass() != getClass()) {
            return false;
        }

        EcWatchedLine watchedLine = (EcWatchedLine) obj;

        // The primitive ids are boxed to fit the builder's object form; two lines are equal only
        // when all four fields match.
        return new EqualsBuilder()
                .append(this.watchedLineId, watchedLine.watchedLineId)
                .append(Long.valueOf(this.lineId), Long.valueOf(watchedLine.lineId))
                .append(this.progressStatus, watchedLine.progressStatus)
                .append(Long.valueOf(this.activityProgressId), Long.valueOf(watchedLine.activityProgressId))
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike; because these fields
        // are mutable, changing one while the object is held in a hash set or used as a map key
        // leaves it unfindable there.
        return new HashCodeBuilder()
                .append(this.watchedLineId)
                .append(Long.valueOf(this.lineId))
                .append(this.progressStatus)
                .append(Long.valueOf(this.activityProgressId))
                .toHashCode();
    }

}
