package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.data.db.progress.EcEvent;
import com.galteren.android.core.util.EcConstants;

/**
 * The ProgressEvent contract
 */
public interface ProgressEvent {

    /**
     * Get the event id
     *
     * @return The event id
     */
    Long getEventId();

    /**
     * Get payload
     *
     * @return The payload
     */
    String getPayload();

    Long getAccountId();

    void setAccountId(Long accountId);

    /**
     * This is a deprecated accessor for the older EcEvent type.
     */
    @Deprecated
    EcEvent getEcEvent();

    EcConstants.EventRetryStrategy getEventRetryStrategy();

    void setEventRetryStrategy(EcConstants.EventRetryStrategy eventRetryStrategy);

    void setPayload(String payload);

    /**
     * Status reads back as a nullable Integer but is set from a primitive int, so this setter can
     * never write null.
     */
    Integer getStatus();

    void setStatus(int status);
}
