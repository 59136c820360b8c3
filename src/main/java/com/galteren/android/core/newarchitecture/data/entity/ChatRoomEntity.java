/*
 * Gives a read-only view of a stored chat room. Each getter forwards to the wrapped EcChatRoom,
 * which exposes both a numeric chat id and a string room id.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcChatRoom;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatRoom;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class ChatRoomEntity extends Model implements ChatRoom {

    private EcChatRoom ecChatRoom;

    public ChatRoomEntity(EcChatRoom ecChatRoom) {
        this.ecChatRoom = ecChatRoom;
    }

    /**
     * Passes the id to Model only; this constructor never assigns ecChatRoom.
     */
    public ChatRoomEntity(int id) {
        super(id);
    }

    @Override
    public Long getChatId() {
        return ecChatRoom.getChatId();
    }

    @Override
    public String getChatRoomId() {
        return ecChatRoom.getChatRoomId();
    }

    @Override
    public String getChatRoomName() {
        return ecChatRoom.getChatRoomName();
    }

    @Override
    public Long getAccountId() {
        return ecChatRoom.getAccountId();
    }
}
