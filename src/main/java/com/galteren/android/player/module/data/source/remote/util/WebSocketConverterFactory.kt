/*
 * Lets the rxwebsocket library send outgoing values as JSON text: each value is serialized by Gson
 * against the declared type it was requested for. create supplies a default Gson.
 */
package com.galteren.android.player.module.data.source.remote.util

import com.google.gson.Gson
import com.navin.flintstones.rxwebsocket.WebSocketConverter
import java.lang.reflect.Type

/**
 * Sends event objects as JSON text frames.
 */
class WebSocketConverterFactory private constructor(private val gson: Gson) : WebSocketConverter.Factory() {

    override fun requestBodyConverter(type: Type): WebSocketConverter<*, String> =
        WebSocketConverter<Any, String> { value -> gson.toJson(value, type) }

    companion object {
        fun create(): WebSocketConverterFactory = WebSocketConverterFactory(Gson())
    }
}
