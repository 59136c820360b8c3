/*
 * Marker result that observe() drops before any subscriber sees it.
 */
package com.galteren.android.player.module.domain.websocket

object Ignore : StreamResult()
