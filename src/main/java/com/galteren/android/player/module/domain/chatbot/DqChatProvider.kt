/*
 * Keeps an in-memory chat transcript in sync with a ChatClient and republishes it as list
 * snapshots. The client listener, registered at construction, appends, replaces or removes items
 * by id, and each change pushes a copy of the whole list through a subject that is observed on the
 * post-execution scheduler. start clears the list and hands the session data to the client before
 * initializing it. loadInitialChatMessages first posts a greeting with the account's first name,
 * then appends the previously loaded messages. The active account is fetched from the repository
 * once and cached for sends and translation updates, and cleanup completes the subject so
 * observers receive no further lists.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject
import javax.inject.Inject

class DqChatProvider @Inject constructor(
    private val chatClient: ChatClient,
    private val accountRepository: AccountRepository,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : ChatProvider {

    /**
     * Set by getActiveAccount after the first repository lookup and reused afterwards; start does
     * not reset it.
     */
    private var account: AccountEntity? = null
    /**
     * Listener callbacks and loadInitialChatMessages mutate this list, while observers only ever
     * receive copies of it.
     */
    private val chatItems = mutableListOf<ChatItem>()
    /**
     * A PublishSubject does not replay, so subscribers miss lists emitted before they subscribe.
     * Each emission is a fresh snapshot copy of the list.
     */
    private val chatEmitter: PublishSubject<List<ChatItem>> = PublishSubject.create()

    init {
        chatClient.setChatMessageListener(object : ChatClient.ChatMessageListener {
            override fun newMessageAdded(chatItem: ChatItem) {
                postMessage(chatItem)
            }

            override fun messageUpdated(id: String, chatItem: ChatItem) {
                // Only MimiMessageItem and UserAnswerChatItem entries can match, because
                // matchChatItemById returns false for every other type.
                val index = chatItems.indexOfFirst { matchChatItemById(id, it) }
                // An unknown id is ignored, and no list is emitted.
                if (index != -1) {
                    chatItems[index] = chatItem
                    postMessages(chatItems)
                }
            }

            override fun messageDeleted(id: String) {
                // This emits even when nothing matched, so observers can receive an unchanged
                // list.
                chatItems.removeAll { matchChatItemById(id, it) }
                postMessages(chatItems)
            }
        })
    }

    override fun start(accessToken: String, twilioConversationSid: String, accountId: Long): Completable {
        // The list is cleared before the client is initialized, so a restarted session does not
        // carry items over.
        chatItems.clear()
        chatClient.setData(accessToken, twilioConversationSid, accountId)
        return chatClient.initialize()
    }

    override fun observeChatItems(): Observable<List<ChatItem>> {
        return chatEmitter.observeOn(postExecutionThread.getScheduler())
    }

    override fun cleanup() {
        chatClient.cleanup()
        // Once completed, the subject ignores later onNext calls, so callbacks after cleanup reach
        // no observer.
        chatEmitter.onComplete()
    }

    override fun updateMessageTranslation(
        messageId: String,
        translation: String,
        translationLanguageCode: String
    ): Completable = getActiveAccount()
        .flatMapCompletable { accountEntity ->
            Completable.fromAction {
                chatClient.updateMessageTranslation(accountEntity.accountId, messageId, translation, translationLanguageCode)
            }
        }

    override fun sendUserMessage(transcript: String, audioUrl: String?): Completable {
        return getActiveAccount()
            .flatMap {
                // The same account id fills the student, author and creator fields.
                val accountId = it.accountId
                val jsonObject = JSONObject()
                jsonObject.put("channel", "chat")
                jsonObject.put("studentAccountId", accountId)
                jsonObject.put("authorAccountId", accountId)
                jsonObject.put("createdBy", accountId)
                jsonObject.put("studentChannel", null)
                jsonObject.put("type", "chatDq")
                jsonObject.put("sessionId", 0)
                jsonObject.put("pushNotificationsAllowed", false)
                jsonObject.put("body", transcript)

                // Add audioUrl if it is not null
                audioUrl?.let {
                    jsonObject.put("audioUrl", it)
                }

                // Only the completion or error of this stream survives the ignoreElements below.
                chatClient.sendMessage(jsonObject)
            }
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .ignoreElements()
    }

    override fun loadInitialChatMessages(): Completable =
        sendIntroChatItem()
            .andThen(chatClient.loadPreviousMessages())
            .doOnNext {
                // Each loaded batch is appended after the greeting and re-posts the full list.
                chatItems.addAll(it)
                postMessages(chatItems)
            }
            .ignoreElements()

    private fun postMessages(chatItems: List<ChatItem>) {
        chatEmitter.onNext(chatItems.toList())
    }

    private fun postMessage(chatItem: ChatItem) {
        // This aliases the field rather than copying it; postMessages makes the snapshot.
        val list = chatItems
        list.add(chatItem)
        postMessages(list)
    }

    private fun sendIntroChatItem() =
        getActiveAccount().flatMapCompletable { accountEntity ->
            Completable.fromAction {
                // Keeps the text before the first space, so "Ana Lopez" becomes "Ana"; a name
                // without a space is used whole.
                val name: String = accountEntity.name.split(" ")[0]
                postMessage(MimiGreetingsChatItem(name))
            }
        }

    internal fun matchChatItemById(id: String, chatItem: ChatItem): Boolean = when (chatItem) {
        is MimiMessageItem -> chatItem.id == id
        is UserAnswerChatItem -> chatItem.id == id
        else -> false
    }

    private fun getActiveAccount(): Observable<AccountEntity> {
        // The local copy lets the null check smart-cast the mutable property.
        val account = account
        return if (account != null) {
            Observable.just(account)
        } else {
            accountRepository
                .getActiveAccount()
                .toObservable()
                .doOnNext {
                    this.account = it
                }
        }
    }
}
