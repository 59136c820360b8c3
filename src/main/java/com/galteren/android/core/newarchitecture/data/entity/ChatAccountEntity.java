/*
 * Gives a read-only view of a stored chat account. Each getter forwards to the wrapped
 * EcChatAccount and there are no setters, so the entity changes only when the record does.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcChatAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class ChatAccountEntity extends Model implements ChatAccount {

    private EcChatAccount ecChatAccount;

    public ChatAccountEntity(EcChatAccount ecChatAccount) {
        this.ecChatAccount = ecChatAccount;
    }

    /**
     * Passes the id to Model only; this constructor never assigns ecChatAccount.
     */
    public ChatAccountEntity(int id) {
        super(id);
    }

    @Override
    public long getChatAccountId() {
        return ecChatAccount.getChatAccountId();
    }

    @Override
    public String getChatUsername() {
        return ecChatAccount.getChatUsername();
    }

    /**
     * Reads the password through the record's getUnEncryptedPassword accessor rather than a plain
     * password getter.
     */
    @Override
    public String getChatPassword() {
        return ecChatAccount.getUnEncryptedPassword();
    }

    @Override
    public long getAccountId() {
        return ecChatAccount.getAccountId();
    }
}
