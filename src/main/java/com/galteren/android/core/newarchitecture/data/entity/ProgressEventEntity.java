/*
 * Wraps a stored EcEvent progress-event row as a ProgressEvent. Payload, status and account id
 * pass straight through. The retry strategy is converted between its enum and the row's stored id,
 * and toString renders the event's JSON form.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcEvent;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ProgressEvent;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

@Instrumented
public class ProgressEventEntity extends Model implements ProgressEvent {

    private EcEvent ecEvent;

    public ProgressEventEntity() {
        this.ecEvent = new EcEvent();
    }

    public ProgressEventEntity(EcEvent ecEvent) {
        this.ecEvent = ecEvent;
    }

    public ProgressEventEntity(int id) {
        super(id);
    }

    @Override
    public Long getEventId() {
        return ecEvent.getEventId();
    }

    @Override
    public String getPayload() {
        return ecEvent.getPayload();
    }

    @Override
    public void setPayload(String payload) {
        ecEvent.setPayload(payload);
    }

    @Override
    public Integer getStatus() {
        return ecEvent.getStatus();
    }

    @Override
    public void setStatus(int status) {
        ecEvent.setStatus(status);
    }

    @Override
    public Long getAccountId() {
        return ecEvent.getAccountId();
    }

    @Override
    public void setAccountId(Long accountId) {
        ecEvent.setAccountId(accountId);
    }

    /**
     * A row with no stored strategy reads as NONE. Otherwise the stored id is parsed back into the
     * enum, so a value written by setEventRetryStrategy returns the same strategy.
     */
    @Override
    public EcConstants.EventRetryStrategy getEventRetryStrategy() {
        if (ecEvent.getRetryStrategy() != null) {
            return EcConstants.EventRetryStrategy.parseInt(ecEvent.getRetryStrategy());
        } else {
            return EcConstants.EventRetryStrategy.NONE;
        }
    }

    @Override
    public void setEventRetryStrategy(EcConstants.EventRetryStrategy eventRetryStrategy) {
        ecEvent.setRetryStrategy(eventRetryStrategy.getId());
    }

    /**
     * Serializes the row through toJsonObject on each call and, for a JSONObject, renders it with
     * the New Relic JSONObjectInstrumentation helper.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = ecEvent.toJsonObject();
        return !(jsonObject instanceof JSONObject)
                ? jsonObject.toString()
                : JSONObjectInstrumentation.toString(jsonObject);
    }

    /**
     * Hands out the backing row itself, so changes made through it show up in this entity.
     */
    @Override
    @Deprecated
    public EcEvent getEcEvent() {
        return ecEvent;
    }
}
