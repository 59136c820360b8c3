/*
 * Wraps a stored chat message record behind the ChatMessage contract. The message maps to the
 * record's body and the provider id maps to its provider message id. Nullable numeric columns
 * become 0 when read, and the sent flag is derived from the state column. Equality and hashing are
 * delegated to the record, so two entities over equal records compare equal. The sender name lives
 * only in this object, never in the record.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcChatMessage;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatMessage;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.Date;

public class ChatMessageEntity extends Model implements ChatMessage {

    private EcChatMessage ecChatMessage;

    /**
     * Kept on the entity only and never written to or read from ecChatMessage, so it is lost when
     * an entity is rebuilt from the same record.
     */
    private String senderName;

    /**
     * Keeps the given record itself, so setters here change that EcChatMessage for every holder.
     */
    public ChatMessageEntity(EcChatMessage ecChatMessage) {
        this.ecChatMessage = ecChatMessage;
    }

    public ChatMessageEntity(int id) {
        super(id);
        // A fresh empty record gives the accessors something to read and write.
        ecChatMessage = new EcChatMessage();
    }

    /**
     * A record without an id, state or type reads as 0.
     */
    @Override
    public long getId() {
        return (ecChatMessage.getId() != null) ? ecChatMessage.getId() : 0;
    }

    @Override
    public void setId(long id) {
        ecChatMessage.setId(id);
    }

    @Override
    public String getMessage() {
        return ecChatMessage.getBody();
    }

    @Override
    public void setMessage(String message) {
        ecChatMessage.setBody(message);
    }

    @Override
    public String getSender() {
        return ecChatMessage.getSender();
    }

    @Override
    public void setSender(String sender) {
        ecChatMessage.setSender(sender);
    }

    // state 2 marks a sent message, state 1 one not sent yet
    @Override
    public boolean isSent() {
        // Reads through getState, so a message whose state is null reads as 0 and counts as not
        // sent.
        return getState() == 2;
    }

    @Override
    public void setSent(boolean sent) {
        // After setSent(false), getState returns 1 rather than 0, and isSent returns false.
        ecChatMessage.setState(sent ? 2 : 1);
    }

    @Override
    public int getState() {
        return (ecChatMessage.getState() != null) ? ecChatMessage.getState() : 0;
    }

    @Override
    public void setState(int state) {
        ecChatMessage.setState(state);
    }

    @Override
    public String getProviderId() {
        return ecChatMessage.getProviderMessageId();
    }

    @Override
    public void setProviderId(String providerId) {
        ecChatMessage.setProviderMessageId(providerId);
    }

    @Override
    public Date getDateSent() {
        return ecChatMessage.getDateSent();
    }

    @Override
    public void setDateSent(Date date) {
        ecChatMessage.setDateSent(date);
    }

    @Override
    public int getType() {
        return (ecChatMessage.getType() != null) ? ecChatMessage.getType() : 0;
    }

    @Override
    public String getSenderName() {
        return senderName;
    }

    @Override
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public void setType(int type) {
        ecChatMessage.setType(type);
    }

    /**
     * Hash and equality follow the wrapped record, which keeps them consistent with each other for
     * use in sets and map keys; senderName plays no part in either.
     */
    @Override
    public int hashCode() {
        return ecChatMessage.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChatMessageEntity)) return false;
        return ecChatMessage.equals(((ChatMessageEntity) obj).ecChatMessage);
    }

}
