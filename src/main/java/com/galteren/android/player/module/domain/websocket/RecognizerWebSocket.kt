/*
 * Base class for speech recognizer web socket clients: it holds one socket made by the factory and
 * turns its events into StreamResult values. Subclasses call create, then open and observe, send
 * event objects or audio bytes, and finally close, which drops the socket so create is needed
 * again. Text messages go to the subclass's processMessage, Open and Closed become Connected and
 * Disconnected, and any other event is dropped. It also builds stream names and caches the active
 * account.
 */
package com.galteren.android.player.module.domain.websocket

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory
import com.navin.flintstones.rxwebsocket.RxWebsocket
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONObject

abstract class RecognizerWebSocket(private val rxWebSocketFactory: RxWebSocketFactory,
                                   private val accountRepository: AccountRepository,
                                   private val postExecutionThread: PostExecutionThread) {
    /**
     * Null until create and again after close; open and observe dereference it with !!, so they
     * need create first.
     */
    private var rxWebSocket: RxWebsocket? = null

    private var account: AccountEntity? = null

    abstract fun processMessage(message: String): StreamResult

    protected fun create(type: RxWebSocketFactory.Type) {
        rxWebSocket = rxWebSocketFactory.createOpenedWebSocket(type)
    }

    protected fun open(): Completable = rxWebSocket!!.connect().ignoreElement()
        .mapNetworkErrors()

    protected fun sendEvent(event: Any): Completable = (rxWebSocket?.send(event)?.ignoreElement()
            ?: Completable.error(RuntimeException("WebSocket not open!")))

    protected fun sendBinary(byteArray: ByteArray): Completable = rxWebSocket?.send(byteArray)?.ignoreElement()
            ?: Completable.error(RuntimeException("WebSocket not open!")).mapNetworkErrors()

    protected fun observe(): Flowable<StreamResult> = rxWebSocket!!.eventStream()
        .map { event ->
            when (event) {
                is RxWebsocket.Message -> processMessage(event.data())
                is RxWebsocket.Open -> Connected
                is RxWebsocket.Closed -> Disconnected
                else -> Ignore
            }
        }
        .filter { event -> event !is Ignore }
        .mapNetworkErrors()

    /**
     * Disconnects with close code 1000 and prints any error. The reference is cleared at once, so
     * later sends fail with an error.
     */
    fun close() {
        rxWebSocket?.disconnect(1000, "Recording Stopped")
            ?.observeOn(postExecutionThread.scheduler)
            ?.subscribe({}, { it.printStackTrace() })

        rxWebSocket = null
    }

    /**
     * Example: accountId "12345" keeps "345", reversed to "543", while "7" stays "7" and is padded
     * to "700". The name is that prefix, then "/yyyy/MM/dd/", the id and "/", an optional
     * "china_", the full timestamp, "_", the id and "_1".
     */
    protected fun getStreamName(accountId: String, sessionLineTimeKey: Long, isChina: Boolean): String {
        val date = sessionLineTimeKey.toDate("yyyyMMddHHmmssSSS")
        var streamName = ""

        var lastAccountDigits = if(accountId.length > 3) {
            accountId.substring(accountId.length - 3, accountId.length)
        } else {
            accountId
        }

        var sb = StringBuffer(lastAccountDigits).reverse().toString()

        while (sb.length < 3) {
            sb += "0"
        }

        streamName += sb

        streamName += sessionLineTimeKey.toDate("/yyyy/MM/dd/")
        streamName += "$accountId/"

        if(isChina) {
            streamName += "china_"
        }

        streamName += "${date}_$accountId"
        streamName += "_1"

        return streamName
    }

    /**
     * Caches the first account fetched, and later calls reuse it without asking the repository
     * again.
     */
    protected fun getActiveAccount(): Single<AccountEntity> {
        return account?.let { Single.just(it) } ?: accountRepository.getActiveAccount().map { account = it; account!! }
    }

    /**
     * Text that cannot be parsed yields an empty object after the error is printed.
     */
    protected fun convertToJson(data: String): JSONObject {
        try {
            return JSONObject(data)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return JSONObject()
    }
}
