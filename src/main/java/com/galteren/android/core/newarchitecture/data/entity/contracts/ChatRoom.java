/*
 * Declares a read-only chat room with a boxed chat id, a string room id and name, and a boxed
 * account id.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The ChatRoom contract
 */
public interface ChatRoom extends NullChecker {
    Long getChatId();

    String getChatRoomId();

    String getChatRoomName();

    Long getAccountId();
}
