/*
 * Declares a mutable chat message: its text, the sender and sender name, a sent flag, an int state
 * and an int type, a provider id and the send date.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.Date;

/**
 * The ChatMessage contract
 */
public interface ChatMessage extends NullChecker {
    long getId();

    void setId(long id);

    String getMessage();

    void setMessage(String message);

    String getSender();

    void setSender(String sender);

    boolean isSent();

    void setSent(boolean sent);

    int getState();

    void setState(int state);

    String getProviderId();

    void setProviderId(String providerId);

    Date getDateSent();

    void setDateSent(Date date);

    int getType();

    String getSenderName();

    void setSenderName(String senderName);

    /**
     * Pairs with getType above; no int values for it are listed in this contract.
     */
    void setType(int type);
}
