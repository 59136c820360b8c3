package com.galteren.android.player.module.domain.websocket

/**
 * The socket has opened.
 */
object Connected : StreamResult()
