/*
 * Declares the chat operations: starting and shutting down the chat, setting up and reading the
 * account and room, paging through and sending messages, following real-time messages, typing,
 * staff joins and unread counts, and resending a message or activating a chat.
 */
package com.galteren.android.core.newarchitecture.domain.repository;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatMessage;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatRoom;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * The ChatRepository contract
 */
public interface ChatRepository {
    Observable<Boolean> initialize();

    Observable<Boolean> logout();

    Observable<Boolean> setupChatAccount(ChatAccount account);

    Flowable<Integer> getTypingStatus();

    Flowable<Integer> staffJoined();

    Observable<ChatAccount> getSetupChatAccount();

    Observable<Boolean> setupChatRoom(ChatRoom chatRoom);

    Observable<ChatRoom> getSetupChatRoom();

    Observable<Boolean> shutdown();

    Observable<ChatMessage> getMessages(int page, int pageSize);

    Observable<ChatMessage> send(ChatMessage chatMessage);

    Observable<ChatMessage> send(String message);

    Observable<ChatMessage> getRealTimeMessageObservable();

    Observable<Integer> getUnreadCount();

    Observable<ChatAccount> getChatAccount();

    Observable<ChatAccount> createChatAccount();

    Observable<ChatAccount> getOrCreateChatAccount();

    Observable<ChatRoom> getChatRoom();

    /**
     * Room creation takes an int type and a boxed scriptId that may be null.
     */
    Observable<ChatRoom> createChatRoom(int type, Long scriptId);

    Observable<ChatRoom> getOrCreateChatRoom(int type, Long scriptId);

    Completable resendMessage(long messageId);

    Completable setChatAsActive(long chatId);

    /**
     * Returns a plain int at once, rather than through an Observable.
     */
    int getRealTimeMessagingCount();

    /**
     * The typing notifications are synchronous and declare EcException, so callers must catch it.
     */
    void notifyIsTyping() throws EcException;

    void notifyStopTyping() throws EcException;
}
