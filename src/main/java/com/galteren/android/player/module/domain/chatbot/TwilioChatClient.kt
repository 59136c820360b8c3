/*
 * Wraps the Twilio Conversations SDK as a ChatClient bound to one conversation: it connects,
 * joins, sends and loads messages, and turns each Twilio Message into a ChatItem. setData must run
 * first, because initialize reads the stored token and the join step reads the stored conversation
 * sid. initialize creates the ConversationsClient and completes only after client synchronization
 * finishes and the conversation is fetched or joined. Conversation events keep messagesMap, keyed
 * by message sid, in step and pass changes to the registered ChatMessageListener.
 * updateMessageTranslation reads messagesMap, so it can only reach messages that history loading
 * or those events have already stored.
 */
package com.galteren.android.player.module.domain.chatbot

import android.content.Context
import com.galteren.android.core.lib.utils.getObjectOrNull
import com.galteren.android.core.lib.utils.getStringOrNull
import com.galteren.android.eventsystem.EventSystem
import com.twilio.conversations.Attributes
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsClientListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.twilio.conversations.StatusListener
import com.twilio.conversations.User
import com.twilio.util.ErrorInfo
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * Implements ChatClient; all chat state lives in the fields below, so one instance serves one
 * account and one conversation at a time.
 */
class TwilioChatClient @Inject constructor(
    private val context: Context,
    val eventSystem: EventSystem
) : ChatClient {

    /**
     * Compared, as a decimal string, with each message author to pick user or bot items, and used
     * as the key when reading translations back.
     */
    private var accountId: Long = 0
    /**
     * Passed to ConversationsClient.create in initialize.
     */
    private var accessToken: String = ""
    /**
     * Sid of the conversation fetched in joinConversation.
     */
    private var twilioConversationSid: String = ""
    /**
     * Reset at the start of initialize so every elapsed-time log measures from that moment.
     */
    internal var startTime: Long = 0
    /**
     * Single receiver of live message events; events that arrive while it is null still update
     * messagesMap.
     */
    private var listener: ChatClient.ChatMessageListener? = null
    internal var conversationsClient: ConversationsClient? = null
    /**
     * Set only after the conversation is confirmed joined; sendMessage and loadPreviousMessages
     * depend on it.
     */
    internal var conversation: Conversation? = null
    /**
     * Insertion-ordered cache of messages by sid, filled by history loading and live events, and
     * read by updateMessageTranslation.
     */
    internal val messagesMap = linkedMapOf<String, Message>()

    companion object {
        const val TAG = "TwilioChatClient"
    }

    /**
     * Only stores values; nothing connects until initialize is subscribed.
     */
    override fun setData(accessToken: String, twilioConversationSid: String, accountId: Long) {
        this.accessToken = accessToken
        this.twilioConversationSid = twilioConversationSid
        this.accountId = accountId
    }

    /**
     * Listeners are removed before shutdown so no callback reaches this object afterwards; the
     * fields are not cleared.
     */
    override fun cleanup() {
        Timber.d("Cleanup")
        conversation?.removeAllListeners()
        conversationsClient?.removeAllListeners()
        conversationsClient?.shutdown()
    }

    /**
     * Completion is deferred: creation success only attaches the client listener, and
     * onClientSynchronization then drives joinConversation, which signals the emitter.
     */
    override fun initialize(): Completable {
        return Completable.create { emitter ->
            if (isTwilioClientActive()) {
                Timber.d("Conversation Client Already Connected!")
                emitter.onComplete()
            } else {
                Timber.d("Conversation Client Creation!")
                eventSystem.onEvent("DqChatClientInitStarted")
                // Default client properties.
                val props = ConversationsClient.Properties.newBuilder().createProperties()
                startTime = System.currentTimeMillis()
                ConversationsClient.create(context, accessToken, props, object :
                    CallbackListener<ConversationsClient> {
                    override fun onSuccess(client: ConversationsClient?) {
                        val timeElapsed=System.currentTimeMillis()-startTime
                        Timber.d("Conversation Client initialization Success! ${timeElapsed} ms")
                        conversationsClient = client
                        // Passing the emitter lets the client listener finish or fail this
                        // Completable once synchronization settles.
                        conversationsClient?.addListener(getConversationsClientListener(emitter))
                    }

                    override fun onError(errorInfo: ErrorInfo?) {
                        super.onError(errorInfo)
                        Timber.d("Failed to initialize Conversation Client! Error Status: ${errorInfo?.status} Message: ${errorInfo?.message}")
                        emitter.onError(Throwable("Failed to initialize Conversation Client! Error Status: ${errorInfo?.status} Message: ${errorInfo?.message}"))
                    }
                })
            }
        }
    }

    /**
     * A null client yields false, because a null state never equals either enum value, so the
     * first initialize always creates a client.
     */
    private fun isTwilioClientActive(): Boolean {
        if (conversationsClient?.connectionState == ConversationsClient.ConnectionState.CONNECTING
            || conversationsClient?.connectionState == ConversationsClient.ConnectionState.CONNECTED
        ) {
            return true
        }
        return false
    }

    /**
     * Runs only after client synchronization completes; it stores the conversation and attaches
     * its listener before completing, so callers can use it as soon as initialize finishes.
     */
    private fun joinConversation(emitter: CompletableEmitter) {
        try {
            // The try only covers exceptions thrown synchronously by this call; failures reported
            // later arrive through the onError callbacks.
            conversationsClient?.getConversation(
                twilioConversationSid,
                object : CallbackListener<Conversation> {
                    override fun onSuccess(conversation: Conversation?) {
                        // Already joined conversations skip the join request; all others must be
                        // joined before use.
                        if (conversation?.status == Conversation.ConversationStatus.JOINED) {
                            this@TwilioChatClient.conversation = conversation
                            this@TwilioChatClient.conversation?.addListener(getConversationListener())
                            val timeElapsed=System.currentTimeMillis()-startTime
                            Timber.d("Load Conversation Success = ${conversation?.sid} ${timeElapsed} ms")
                            emitter.onComplete()
                        } else {
                            // Only once the join succeeds is the conversation stored and listened
                            // to.
                            conversation?.join(object : StatusListener {
                                override fun onSuccess() {
                                    this@TwilioChatClient.conversation = conversation
                                    this@TwilioChatClient.conversation?.addListener(getConversationListener())
                                    val timeElapsed=System.currentTimeMillis()-startTime
                                    Timber.d("Joining Conversation Success = ${conversation?.sid} ${timeElapsed} ms")
                                    emitter.onComplete()
                                }

                                override fun onError(errorInfo: ErrorInfo) {
                                    Timber.d("Failed to join Conversation! Error Status: ${errorInfo.status} Message: ${errorInfo.message}")
                                    emitter.onError(Throwable("Failed to join Conversation! Error Status: ${errorInfo.status} Message: ${errorInfo.message}"))
                                }
                            })
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo?) {
                        super.onError(errorInfo)
                        Timber.d("Failed to GET Conversation using twilioConversationSid: $twilioConversationSid! Error Status: ${errorInfo?.status} Message: ${errorInfo?.message}\"")
                        emitter.onError(Throwable("Failed to GET Conversation using twilioConversationSid: $twilioConversationSid! Error Status: ${errorInfo?.status} Message: ${errorInfo?.message}"))
                    }
                })
        } catch (e: Exception) {
            Timber.d("Failed to join Conversation! Exception Encountered! Message: ${e.message}")
            emitter.onError(Throwable("Failed to join Conversation! Exception Encountered! Message: ${e.message}"))
        }
    }

    /**
     * Replaces any previous listener; only one receives events.
     */
    override fun setChatMessageListener(listener: ChatClient.ChatMessageListener) {
        this.listener = listener
    }

    /**
     * The whole JSON object becomes the message attributes and its "body" key becomes the message
     * body, so the text is stored in both places.
     */
    override fun sendMessage(jsonObject: JSONObject): Observable<ChatItem> {
        // A missing "body" key makes getString throw inside Observable.create, which RxJava
        // delivers as onError.
        return Observable.create { emitter ->
            conversation?.prepareMessage()?.setBody(jsonObject.getString("body"))
                ?.setAttributes(Attributes(jsonObject))
                ?.buildAndSend(object : CallbackListener<Message> {
                    override fun onSuccess(message: Message?) {
                        // Emits a single ChatItem built the same way as received messages, then
                        // completes.
                        emitter.onNext(convertToChatItem(message!!))
                        emitter.onComplete()
                    }

                    override fun onError(errorInfo: ErrorInfo?) {
                        Timber.d("Failed to send message! Error Status: ${errorInfo?.status} Message: ${errorInfo?.message}")
                        emitter.onError(Throwable("Failed to send message! Error Status: ${errorInfo?.status} Message: ${errorInfo?.message}"))
                    }
                }) ?: emitter.onError(Throwable("Failed to send message. Conversation is null!"))
        }
    }

    /**
     * Fetches at most the last 100 messages, caches them all, and emits them as one list.
     */
    override fun loadPreviousMessages(): Observable<List<ChatItem>> {
        return Observable.create { emitter ->
            eventSystem.onEvent("DqChatHistoryRequestStarted")
            conversation?.getLastMessages(100, object : CallbackListener<List<Message>> {
                override fun onSuccess(messages: List<Message>?) {
                    Timber.d("Messages Count: ${messages?.size}")
                    messages?.forEach { message ->
                        Timber.d("Previous Messages: ${message.body}, attributes: ${message.attributes.jsonObject}")
                    }
                    // Entries replace cached ones with the same sid; if the list repeats a sid,
                    // the later message wins.
                    messages?.associateBy { message -> message.sid }
                        ?.let { map -> messagesMap.putAll(map) }
                    val chatItems = messages?.map { convertToChatItem(it) } ?: emptyList()
                    // The ended event is sent only on success; the error path sends no matching
                    // event.
                    eventSystem.onEvent("DqChatHistoryRequestEnded")
                    emitter.onNext(chatItems)
                    emitter.onComplete()
                }

                override fun onError(errorInfo: ErrorInfo?) {
                    super.onError(errorInfo)
                    Timber.d("Failed to get previous messages! Error Status: ${errorInfo?.status} Message: ${errorInfo?.message}")
                    emitter.onError(Throwable("Failed to get previous messages! Error Status: ${errorInfo?.status} Message: ${errorInfo?.message}"))
                }
            })
        }
    }

    /**
     * A messageId absent from messagesMap, or a message without attributes, makes this a silent
     * no-op.
     */
    @Throws(JSONException::class)
    override fun updateMessageTranslation(
        accountId: Long,
        messageId: String,
        translation: String,
        translationLanguageCode: String
    ) {
        val message = messagesMap[messageId]
        val attributes = message?.attributes
        val jsonObject = attributes?.jsonObject
        if (jsonObject != null) {
            // Builds one entry keyed by the accountId parameter, e.g. 42 gives {"42":
            // {"translationLang": code, "translationBody": text}}; createMimiMessageItem later
            // reads it under the accountId field.
            val translationByIdentity = JSONObject()
            val translationMapItem = JSONObject()
            translationMapItem.put("translationLang", translationLanguageCode)
            translationMapItem.put("translationBody", translation)
            translationByIdentity.put(accountId.toString(), translationMapItem)
            // put replaces any existing translationByIdentity object as a whole, so entries for
            // other account keys are dropped.
            jsonObject.put("translationByIdentity", translationByIdentity)
            // The updated attributes are written back to the message; failures go to the
            // listener's default onError.
            message?.setAttributes(Attributes(jsonObject), object : StatusListener {
                override fun onSuccess() {
                    Timber.d("Message Attribute Update!")
                }
            })
        }
    }

    /**
     * Builds a new listener on each call; only message add, update and delete events act, and the
     * rest are empty.
     */
    internal fun getConversationListener() = object : ConversationListener {
        override fun onSynchronizationChanged(conversation: Conversation?) {}

        override fun onTypingStarted(conversation: Conversation?, participant: Participant?) {}

        override fun onMessageAdded(message: Message?) {
            message?.let {
                // Keyed by sid, so a repeated sid overwrites the cached entry.
                messagesMap[it.sid] = it
                listener?.newMessageAdded(convertToChatItem(it))
            }
        }

        override fun onParticipantDeleted(participant: Participant?) {}

        override fun onParticipantUpdated(
            participant: Participant?,
            reason: Participant.UpdateReason?
        ) {
        }

        override fun onMessageDeleted(message: Message?) {
            message?.let {
                // The listener receives only the sid, since the item is gone.
                messagesMap.remove(it.sid)
                listener?.messageDeleted(it.sid)
            }
        }

        override fun onTypingEnded(conversation: Conversation?, participant: Participant?) {}

        override fun onParticipantAdded(participant: Participant?) {}

        override fun onMessageUpdated(message: Message?, reason: Message.UpdateReason?) {
            message?.let {
                messagesMap[it.sid] = it
                // The cache is refreshed first, so later translation updates read the newest
                // attributes.
                listener?.messageUpdated(it.sid, convertToChatItem(it))
            }
        }
    }

    /**
     * Captures the initialize emitter; only synchronization status and errors are acted on.
     */
    internal fun getConversationsClientListener(emitter: CompletableEmitter) =
        object : ConversationsClientListener {
            override fun onTokenAboutToExpire() {}

            override fun onUserUpdated(user: User?, reason: User.UpdateReason?) {}

            override fun onTokenExpired() {}

            override fun onUserUnsubscribed(user: User?) {}

            override fun onConversationSynchronizationChange(conversation: Conversation) {}

            override fun onAddedToConversationNotification(conversationSid: String?) {}

            override fun onConversationUpdated(
                conversation: Conversation?,
                reason: Conversation.UpdateReason?
            ) {
            }

            override fun onConnectionStateChange(connectionState: ConversationsClient.ConnectionState?) {}

            override fun onRemovedFromConversationNotification(conversationSid: String?) {}

            override fun onNotificationSubscribed() {}

            override fun onNewMessageNotification(
                conversationSid: String?,
                messageSid: String?,
                messageIndex: Long
            ) {
            }

            override fun onConversationDeleted(conversation: Conversation?) {}

            override fun onClientSynchronization(status: ConversationsClient.SynchronizationStatus) {
                val timeElapsed=System.currentTimeMillis()-startTime
                Timber.d("onClientSynchronization status: $status ${timeElapsed} ms")
                // COMPLETED moves on to joining; FAILED ends initialize with an error; any other
                // status is ignored and the emitter keeps waiting for a later status.
                when (status) {
                    ConversationsClient.SynchronizationStatus.COMPLETED -> {
                        eventSystem.onEvent("DqChatClientInitEnded")
                        joinConversation(emitter)
                    }
                    ConversationsClient.SynchronizationStatus.FAILED -> {
                        emitter.onError(Throwable("Failed Client Synchronization!"))
                    }
                    else -> {}
                }
            }

            override fun onConversationAdded(conversation: Conversation?) {}

            override fun onNotificationFailed(errorInfo: ErrorInfo?) {}

            // Client errors are only logged and do not finish the pending initialize.
            override fun onError(errorInfo: ErrorInfo?) {
                Timber.d("ConversationsClientListener Error Status: ${errorInfo?.status} Message: ${errorInfo?.message}")
            }

            override fun onUserSubscribed(user: User?) {}
        }

    // Messages authored by the current account are the user's own answers.
    internal fun convertToChatItem(message: Message): ChatItem {
        // For example, with accountId 42 only messages whose author is "42" become
        // UserAnswerChatItem; a null author never matches.
        return if (message.author == accountId.toString()) return createUserChatItem(message)
        else return createMimiMessageItem(message)
    }

    /**
     * Text prefers the attributes' "body", then the message body, then ""; audioUrl comes only
     * from attributes. Example: attributes {"body":"hi","audioUrl":"a"} yield text "hi" and audio
     * "a".
     */
    private fun createUserChatItem(message: Message): UserAnswerChatItem {
        var messageId = message.sid ?: ""
        var messageText = message.body ?: ""
        var messageAudioUrl = ""
        val attributes = message?.attributes
        val jsonObject = attributes?.jsonObject
        // Without attributes, the plain body and an empty audio URL are used.
        if (jsonObject != null) {
            messageText = jsonObject.getStringOrNull("body") ?: message.body ?: ""
            jsonObject.getStringOrNull("audioUrl")?.let { messageAudioUrl = it }
        }
        return UserAnswerChatItem(messageId, messageText, messageAudioUrl)
    }

    /**
     * Text prefers dataConversationTurn.message from the attributes, then the message body;
     * translation fields come only from this account's entry and default to "".
     */
    private fun createMimiMessageItem(message: Message): ChatItem {
        var messageId = message.sid ?: ""
        var messageText = message.body ?: ""
        var translationAttribute = ""
        var translationLang = ""
        val attributes = message?.attributes
        val jsonObject = attributes?.jsonObject
        if (jsonObject != null) {
            jsonObject.getObjectOrNull("dataConversationTurn")
                ?.let {
                    messageText = it.getStringOrNull("message") ?: message.body ?: ""
                }

            // Only the entry under this instance's accountId is read, e.g. key "42"; translations
            // stored for other accounts are ignored.
            jsonObject.getObjectOrNull("translationByIdentity")
                ?.getObjectOrNull(accountId.toString())?.apply {
                    translationLang = getStringOrNull("translationLang") ?: ""
                    getStringOrNull("translationBody")?.let { translationAttribute = it }
                }
        }
        return MimiMessageItem(messageId, messageText, translationAttribute, translationLang)
    }
}
