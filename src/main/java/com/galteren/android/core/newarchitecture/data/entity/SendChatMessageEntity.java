/*
 * Holds an outgoing chat message as just its text and sender, and fills the rest of the
 * ChatMessage contract with fixed answers. Only message and sender can be changed. The setters for
 * id, sent flag, state, provider id, sender name and date sent throw RuntimeException, and so does
 * getSenderName. The other getters return constants: 0 for id, state and type, null for date and
 * provider id, and false for sent.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatMessage;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.Date;

public class SendChatMessageEntity extends Model implements ChatMessage {

    private String message;
    private String sender;

    /**
     * Both values are stored as given, with no null check.
     */
    public SendChatMessageEntity(String message, String sender) {
        super();
        this.message = message;
        this.sender = sender;
    }

    @Override
    public void setId(long id) {
        throw new RuntimeException("Setting ID of SendChatMessageEntity is not allowed");
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getSender() {
        return sender;
    }

    @Override
    public void setSender(String sender) {
        this.sender = sender;
    }

    @Override
    public void setSent(boolean isSent) {
        throw new RuntimeException("Setting Sent of SendChatMessageEntity is not allowed");
    }

    @Override
    public void setState(int state) {
        throw new RuntimeException("Setting State of SendChatMessageEntity is not allowed");
    }

    @Override
    public void setProviderId(String providerId) {
        throw new RuntimeException("Setting ProviderID of SendChatMessageEntity is not allowed");
    }

    @Override
    public void setSenderName(String senderName) {
        throw new RuntimeException("Setting senderName of SendChatMessageEntity is not allowed");
    }

    @Override
    public String getSenderName() {
        throw new RuntimeException("Sender name can't be provided");
    }

    /**
     * The type is ignored rather than rejected, unlike the other setters, so calling this has no
     * effect.
     */
    @Override
    public void setType(int type) {

    }

    @Override
    public void setDateSent(Date date) {
        throw new RuntimeException("Setting DataSent of SendChatMessageEntity is not allowed");
    }

    /**
     * This override returns 0 on every call and never consults Model, so the id passed to any
     * superclass constructor has no effect here.
     */
    @Override
    public long getId() {
        return 0;
    }

    @Override
    public Date getDateSent() {
        return null;
    }

    @Override
    public String getProviderId() {
        return null;
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isSent() {
        return false;
    }
}
