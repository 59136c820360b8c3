/*
 * Carries a parsed recognition result; final defaults to true.
 */
package com.galteren.android.player.module.domain.websocket

data class Result(val result: Any, val final: Boolean = true) : StreamResult()
