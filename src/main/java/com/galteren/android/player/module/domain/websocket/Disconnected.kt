package com.galteren.android.player.module.domain.websocket

/**
 * The socket has closed.
 */
object Disconnected : StreamResult()
