/*
 * Sealed root of stream results, so a when over its subclasses can be exhaustive.
 */
package com.galteren.android.player.module.domain.websocket

sealed class StreamResult
