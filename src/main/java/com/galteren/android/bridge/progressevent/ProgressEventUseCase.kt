/*
 * Declares queueing event payload strings and flushing the queued events.
 */
package com.galteren.android.bridge.progressevent

interface ProgressEventUseCase {

    fun queueEvent(payload: String)

    fun flushEvents()

}
