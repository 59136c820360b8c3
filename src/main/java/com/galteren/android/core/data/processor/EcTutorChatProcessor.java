/*
 * Manages the current user's chat account, chat room and messages by combining calls to
 * ecTutorService with records in ecContentDb. Account and room reads look in the local database by
 * the current user's account id first and go to the network only on a miss. Post calls always go
 * to the network. Each server response that is stored passes through one of the inner
 * ContentPersistTx classes, run by ecContentDb.callInTx, which upsert one row per account (or per
 * message) and return it wrapped as an entity. The staff-present count is kept in a static field
 * shared by all instances.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcChatAccount;
import com.galteren.android.core.data.db.content.EcChatMessage;
import com.galteren.android.core.data.db.content.EcChatRoom;
import com.galteren.android.core.newarchitecture.data.entity.ChatAccountEntity;
import com.galteren.android.core.newarchitecture.data.entity.ChatConfigurationEntity;
import com.galteren.android.core.newarchitecture.data.entity.ChatMessageEntity;
import com.galteren.android.core.newarchitecture.data.entity.ChatRoomEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatConfiguration;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatMessage;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatRoom;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatToken;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.EcConstants.SessionType;
import com.galteren.android.core.util.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EcTutorChatProcessor extends EcBaseProcessor {
    /**
     * Static, so every instance shares it. It starts at 0 and changes only when
     * getChatStaffPresentCount succeeds, so getChatStaffPresentCountFromCache returns 0 until
     * then.
     */
    private static int chatStaffPresentCount = 0;

    public EcTutorChatProcessor(Context context, EcBaseManager ecManager) {
        super(context, ecManager);
    }

    /**
     * Cache-first: returns the stored account for the current user if there is one. Otherwise it
     * requests the account with the user's account id and stores the response through
     * PersistChatAccountInTx, whose return value becomes the result.
     */
    public ChatAccount getChatAccount() throws EcException {
        ChatAccount chatAccount = getChatAccountFromCache();
        if (chatAccount == null) {
            Map<QueryParamKey, String> params = createGetChatAccountParams(getCurrentUserAccountId());
            JSONObject chatAccountJson = ecTutorService.getChatAccount(context, params);
            chatAccount = ecContentDb.callInTx(new PersistChatAccountInTx(chatAccountJson));
        }
        return chatAccount;
    }

    /**
     * Returns null rather than throwing when no row exists for the current account id;
     * getChatAccount treats that null as the signal to go to the network.
     */
    private ChatAccount getChatAccountFromCache() throws EcException {
        EcChatAccount ecChatAccount = ecContentDb.loadChatAccount(getCurrentUserAccountId());
        if (ecChatAccount != null) {
            return new ChatAccountEntity(ecChatAccount);
        }
        return null;
    }

    private Map<QueryParamKey, String> createGetChatAccountParams(long accountId) {
        Map<QueryParamKey, String> params = new HashMap<>();
        params.put(QueryParamKey.ACCOUNT_ID, Long.toString(accountId));
        return params;
    }

    /**
     * Always goes to the network without checking the cache, and upserts the response into the
     * current user's stored account.
     */
    public ChatAccount postChatAccount() throws EcException {
        JSONObject json = ecTutorService.postChatAccount(context);
        return ecContentDb.callInTx(new PersistChatAccountInTx(json));
    }

    /**
     * Same cache-then-network pattern as getChatAccount, but the room request carries no
     * parameters; the stored room is looked up by the current account id.
     */
    public ChatRoom getChatRoom() throws EcException {
        ChatRoom chatRoom = getChatRoomFromCache();
        if (chatRoom == null) {
            JSONObject json = ecTutorService.getChatRoom(context);
            chatRoom = ecContentDb.callInTx(new PersistChatRoomInTx(json));
        }
        return chatRoom;
    }

    private ChatRoom getChatRoomFromCache() throws EcException {
        EcChatRoom ecChatRoom = ecContentDb.loadChatRoom(getCurrentUserAccountId());
        if (ecChatRoom != null) {
            return new ChatRoomEntity(ecChatRoom);
        }
        return null;
    }

    /**
     * Always creates the room through the network and overwrites any stored room for the current
     * account with the response.
     */
    public ChatRoom postChatRoom(int chatScriptUsageId, SessionType sessionType, Long dialogId) throws EcException {
        Map<QueryParamKey, String> params = createPostChatRoomParameters(chatScriptUsageId, sessionType, dialogId);
        JSONObject json = ecTutorService.postChatRoom(context, params);
        return ecContentDb.callInTx(new PersistChatRoomInTx(json));
    }

    /**
     * The script usage id is always sent, while session type and dialog id are added only when
     * non-null. A dialog id of 0 is rejected with an ASSERT error before any request is made. For
     * example, dialogId 42 adds DIALOG_ID "42", and null adds nothing.
     */
    private Map<QueryParamKey, String> createPostChatRoomParameters(int chatScriptUsageId, SessionType sessionType, Long dialogId) throws EcException {
        Map<QueryParamKey, String> params = new HashMap<>();
        params.put(QueryParamKey.CHAT_SCRIPT_USAGE_ID, Integer.toString(chatScriptUsageId));
        if (sessionType != null) {
            params.put(QueryParamKey.SESSION_TYPE, sessionType.getMachineName());
        }
        if (dialogId != null) {
            if (dialogId == 0L) {
                throw new EcException(EcException.Code.ASSERT, "Invalid dialogID for creating chat room : "+dialogId);
            }
            params.put(QueryParamKey.DIALOG_ID, Long.toString(dialogId));
        }
        return params;
    }

    /**
     * Passed straight through from the service with no local storage.
     */
    public ChatToken getChatToken() throws EcException {
        return ecTutorService.getChatToken(context);
    }

    /**
     * Fetched on every call and never stored. A JSON parse failure is logged and rethrown as an
     * ASSERT EcException carrying the cause, so callers only ever see EcException.
     */
    public ChatConfiguration getChatConfiguration() throws EcException {
        ChatConfiguration chatConfiguration = null;
        try {
            JSONObject chatConfigurationJSONObject = ecTutorService.getChatConfiguration(context);
            chatConfiguration = ChatConfigurationEntity.parse(chatConfigurationJSONObject);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            throw new EcException(EcException.Code.ASSERT, "Unable to parse JSON OBject for chat configuration.", jsonException);
        }
        return chatConfiguration;
    }

    /**
     * Upserts the message inside a transaction; PersistChatMessageInTx decides how an existing row
     * is matched.
     */
    public ChatMessage persistChat(ChatMessage chatMessage) throws EcException {
        return ecContentDb.callInTx(new PersistChatMessageInTx(chatMessage));
    }

    /**
     * Reads one page of the current user's stored messages, passing offset and messageCount
     * straight to the database. A null or empty result yields Collections.emptyList(), which
     * cannot be added to. Otherwise a new ArrayList is built with null rows skipped, so three rows
     * with one null give two entities.
     */
    public List<ChatMessage> getChatMessages(int offset, int messageCount) throws EcException {
        List<ChatMessage> chatMessage = new ArrayList<>();
        List<EcChatMessage> ecChatMessages = ecContentDb.loadChatMessages(getCurrentUserAccountId(), offset, messageCount);
        if (ecChatMessages != null && !ecChatMessages.isEmpty()) {
            int messageCountList = ecChatMessages.size();
            for (int messageIterator = 0; messageIterator<messageCountList ; messageIterator++) {
                EcChatMessage ecChatMessage = ecChatMessages.get(messageIterator);
                if (ecChatMessage != null) {
                    chatMessage.add(new ChatMessageEntity(ecChatMessage));
                }
            }
        } else {
            return Collections.emptyList();
        }
        return chatMessage;
    }

    /**
     * Looks the message up by its id alone, without the current account id that the other message
     * reads use.
     */
    public ChatMessage getMessage(long messageId) {
        EcChatMessage ecChatMessage = ecContentDb.loadChatMessageId(messageId);
        return new ChatMessageEntity(ecChatMessage);
    }

    /**
     * Signals the server to mark start of the chat
     * @param chatId
     * @throws EcException
     */
    public void putStartChat(long chatId) throws EcException {
        Map<EcConstants.QueryParamKey, String> putStartChatParams = createPutStartChat(chatId);
        ecTutorService.putStartChat(putStartChatParams);
    }

    private Map<EcConstants.QueryParamKey, String> createPutStartChat(long chatId) {
        Map<EcConstants.QueryParamKey, String> putStartChatParams = new HashMap<>();
        putStartChatParams.put(EcConstants.QueryParamKey.CHAT_ID, Long.toString(chatId));
        return putStartChatParams;
    }

    /**
     * Fetches the count from the network and stores it in the static field before returning it, so
     * later cache reads see this value.
     */
    public int getChatStaffPresentCount() throws EcException {
        chatStaffPresentCount = ecTutorService.getChatStaffPresentCount(context);
        return chatStaffPresentCount;
    }

    public int getChatStaffPresentCountFromCache() {
        return chatStaffPresentCount;
    }

    /**
     * Upserts the current user's chat account from a server JSON response inside the transaction
     * started by callInTx.
     */
    class PersistChatAccountInTx extends ContentPersistTx<ChatAccount> {
        private JSONObject json;

        public PersistChatAccountInTx(JSONObject json) {
            this.json = json;
        }

        @Override
        public ChatAccount call() throws Exception {
            return convertToChatAccount(persistChatAccount(json));
        }

        private ChatAccount convertToChatAccount(EcChatAccount ecChatAccount) {
            return new ChatAccountEntity(ecChatAccount);
        }

        /**
         * Touches only the stored account for the current account id: a missing row is created and
         * inserted, and an existing one is updated. Absent JSON keys fall back to 0 for the id and
         * "" for the strings, overwriting earlier values.
         */
        private EcChatAccount persistChatAccount(JSONObject json) throws EcException, JSONException {
            EcChatAccount ecChatAccount = null;
            long studentAccountId = getCurrentUserAccountId();
            ecChatAccount = ecContentDb.loadChatAccount(studentAccountId);
            if (ecChatAccount == null) {
                ecChatAccount = new EcChatAccount();
                ecChatAccount.setAccountId(studentAccountId);
                ecChatAccount.setChatAccountId(JsonUtil.optLong(json, "chatAccountID", 0L));
                ecChatAccount.setUnEncryptedPassword(JsonUtil.optString(json, "chatPassword", ""));
                ecChatAccount.setChatUsername(JsonUtil.optString(json, "chatUserName", ""));
                ecContentDb.insertChatAccount(ecChatAccount);
            } else {
                ecChatAccount.setChatAccountId(JsonUtil.optLong(json, "chatAccountID", 0L));
                ecChatAccount.setUnEncryptedPassword(JsonUtil.optString(json, "chatPassword", ""));
                ecChatAccount.setChatUsername(JsonUtil.optString(json, "chatUserName", ""));
                ecContentDb.updateChatAccount(ecChatAccount);
            }
            return ecChatAccount;
        }
    }

    /**
     * Room counterpart of PersistChatAccountInTx: the same per-account upsert, storing chatID,
     * chatRoomID and chatRoomName with the same 0 and "" defaults.
     */
    class PersistChatRoomInTx extends ContentPersistTx<ChatRoom> {
        private JSONObject json;

        public PersistChatRoomInTx(JSONObject json) {
            this.json = json;
        }

        @Override
        public ChatRoom call() throws Exception {
            return convertToChatRoom(persistChatRoom(json));
        }

        private ChatRoom convertToChatRoom(EcChatRoom ecChatRoom) {
            return new ChatRoomEntity(ecChatRoom);
        }

        private EcChatRoom persistChatRoom(JSONObject json) throws EcException, JSONException {
            EcChatRoom ecChatRoom = null;
            long studentAccountId = getCurrentUserAccountId();
            ecChatRoom = ecContentDb.loadChatRoom(studentAccountId);
            if (ecChatRoom == null) {
                ecChatRoom = new EcChatRoom();
                ecChatRoom.setAccountId(studentAccountId);
                ecChatRoom.setChatId(JsonUtil.optLong(json, "chatID", 0L));
                ecChatRoom.setChatRoomId(JsonUtil.optString(json, "chatRoomID", ""));
                ecChatRoom.setChatRoomName(JsonUtil.optString(json, "chatRoomName", ""));
                ecContentDb.insertChatRoom(ecChatRoom);
            } else {
                ecChatRoom.setChatId(JsonUtil.optLong(json, "chatID", 0L));
                ecChatRoom.setChatRoomId(JsonUtil.optString(json, "chatRoomID", ""));
                ecChatRoom.setChatRoomName(JsonUtil.optString(json, "chatRoomName", ""));
                ecContentDb.updateChatRoom(ecChatRoom);
            }
            return ecChatRoom;
        }
    }

    /**
     * Upserts one chat message for the current user and returns it rewrapped as an entity.
     */
    class PersistChatMessageInTx extends ContentPersistTx<ChatMessage> {
        private ChatMessage chatMessage;

        public PersistChatMessageInTx(ChatMessage chatMessage) {
            this.chatMessage = chatMessage;
        }

        @Override
        public ChatMessage call() throws Exception {
            EcChatMessage ecChatMessage = null;
            long studentAccountId = getCurrentUserAccountId();

            // A message with a provider id is matched on that id. One without is matched on its
            // dateSent, so two messages lacking provider ids that share a send date resolve to the
            // same row.
            if (chatMessage.getProviderId() != null) {
                ecChatMessage = ecContentDb.loadChatMessageWithProviderId(studentAccountId, chatMessage.getProviderId());
            } else {
                ecChatMessage = ecContentDb.loadChatMessageWithDateSent(studentAccountId, chatMessage.getDateSent());
            }

            // A new row is inserted empty first, and the field copy and updateChatMessage below
            // then fill it in, so the new and existing cases end with the same update.
            if (ecChatMessage == null) {
                ecChatMessage = new EcChatMessage();
                ecContentDb.insertChatMessage(ecChatMessage);
            }

            // The account id is always set to the current user's, whatever the incoming message
            // carried.
            ecChatMessage.setAccountId(studentAccountId);
            ecChatMessage.setBody(chatMessage.getMessage());
            ecChatMessage.setDateSent(chatMessage.getDateSent());
            ecChatMessage.setSender(chatMessage.getSender());
            ecChatMessage.setProviderMessageId(chatMessage.getProviderId());
            ecChatMessage.setState(chatMessage.getState());
            ecChatMessage.setType(chatMessage.getType());
            ecContentDb.updateChatMessage(ecChatMessage);
            return new ChatMessageEntity(ecChatMessage);
        }
    }
}
