/*
 * Builds RxWebsocket clients for two server endpoints. The constructor computes both URLs once,
 * taking ServerBase overrides when they are set and environment defaults otherwise.
 * createOpenedWebSocket then chooses a URL by Type, creates a new OkHttp client with a User-Agent
 * interceptor, and registers WebSocketConverterFactory. The factory is @PerFragment, so its URLs
 * stay fixed for that scope even if ServerBase changes later.
 */
package com.galteren.android.player.module.data.source.remote.util

import android.content.Context
import android.net.Uri

import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.enums.Environment
import com.galteren.android.core.lib.utils.GalteRenUserAgent
import com.galteren.android.player.module.R
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import com.navin.flintstones.rxwebsocket.RxWebsocket

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@PerFragment
class RxWebSocketFactory @Inject
constructor(context: Context) {
    private val uploadRecognizeUrl: String
    private val transcribeUrl: String

    enum class Type {
        SPEAK, DISCUSSION,
    }

    // The when is exhaustive over Type, so adding a constant makes this fail to compile until the
    // new constant has a URL.
    private fun getUrl(type: Type): String {
        return when (type) {
            Type.SPEAK -> uploadRecognizeUrl
            Type.DISCUSSION -> transcribeUrl
        }
    }

    fun createOpenedWebSocket(type: Type): RxWebsocket {
        // Each call creates a new client; its interceptor adds the User-Agent header to every
        // request that client sends, including the socket handshake.
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val builder: Request.Builder = chain.request().newBuilder()
                builder.addHeader("User-Agent", GalteRenUserAgent.build())

                val req = builder.build()
                return chain.proceed(req)
            }
        })
        return RxWebsocket.Builder()
            .addConverterFactory(WebSocketConverterFactory.create())
            .build(builder.build(), getUrl(type))
    }

    companion object {
        /**
         * A set ServerBase.authority wins. Otherwise QA and PROD get their own hosts, and every
         * other environment falls back to the dev host.
         */
        fun baseURL(): String {
            ServerBase.authority?.let { return it }
            return when (Environment.environment) {
                Environment.QA -> "recognizer-qa.example"
                Environment.PROD -> "recognizer.example"
                else -> "recognizer-dev.example"
            }
        }
    }

    init {
        // The scheme also prefers ServerBase.webSocketScheme over the wss_scheme resource. For
        // example, on QA with no overrides, this URL ends in
        // recognizer-qa.example/socket/uploadRecognize.
        uploadRecognizeUrl = Uri.Builder().scheme(ServerBase.webSocketScheme ?: context.getString(R.string.wss_scheme))
            .encodedAuthority(baseURL())
            .appendPath("socket")
            .appendPath("uploadRecognize")
            .build()
            .toString()

        transcribeUrl = Uri.Builder().scheme(ServerBase.webSocketScheme ?: context.getString(R.string.wss_scheme))
            .encodedAuthority(baseURL())
            .appendPath("socket")
            .appendPath("transcribe")
            .build()
            .toString()
    }
}
