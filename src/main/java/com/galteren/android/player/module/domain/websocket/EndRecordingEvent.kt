/*
 * Last event sent to end a recording; eof defaults to true.
 */
package com.galteren.android.player.module.domain.websocket

data class EndRecordingEvent(val eof: Boolean = true)
