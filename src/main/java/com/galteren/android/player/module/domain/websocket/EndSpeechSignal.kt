/*
 * Result emitted when the server reports that speech has ended.
 */
package com.galteren.android.player.module.domain.websocket

object EndSpeechSignal : StreamResult()
