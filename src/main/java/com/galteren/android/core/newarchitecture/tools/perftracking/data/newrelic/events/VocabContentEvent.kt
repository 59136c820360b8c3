/*
 * Reports vocab content errors as an untimed session event. Setters record an error key, a mode, a
 * rank, a dialog line and a word root id on the base NewRelicEvent. The reported attributes also
 * include those of the wrapped SessionEvent. Tracking and flushing do nothing, and hasBeenRun is
 * always false.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events

import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.NewRelicEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.SessionEvent

/**
 * [NewRelicEvent], which represents vocab content.
 */
class VocabContentEvent(private val sessionEvent: SessionEvent) :
        NewRelicEvent<VocabContentEvent>() {

    companion object {
        private const val ATTR_ERROR_KEY = "errorKey"
        private const val ATTR_MODE_ID = "modeID"
        private const val ATTR_RANK = "rank"
        private const val ATTR_DIALOG_LINE_ID = "dialogLineID"
        private const val ATTR_WORD_ROOT_ID = "wordRootID"
    }

    init {
        setType(NewRelicEventType.MOBILE_EVENT)
        setMetricCategory(NewRelicEventMetricCategory.CONTENT)
        setMetricName(NewRelicEventMetricName.ERROR)
        setSubType(NewRelicEventSubType.VOCAB)
    }

    override val name: NewRelicEventName get() = NewRelicEventName.SESSION

    override fun startTracking() {
        // This event is not timed, so there is nothing to track.
    }

    override fun stopTracking() {
        // This event is not timed, so there is nothing to track.
    }

    /**
     * ErrorKey has no toString override, so the enum constant name is stored, e.g.
     * "MISSING_VIDEO_URL".
     */
    fun setErrorKey(errorKey: ErrorKey) = also { setAttribute(ATTR_ERROR_KEY, errorKey.toString()) }

    fun setModeId(modeId: Long) = also { setAttribute(ATTR_MODE_ID, modeId) }

    fun setRank(rank: Int) = also { setAttribute(ATTR_RANK, rank) }

    fun setDialogLineId(dialogLineId: Long) = also { setAttribute(ATTR_DIALOG_LINE_ID, dialogLineId) }

    fun setWordRootId(wordRootId: Long) = also { setAttribute(ATTR_WORD_ROOT_ID, wordRootId) }

    /**
     * This map is rebuilt on every read, and the session event's attributes overwrite own
     * attributes that share a key.
     */
    override val attributes: Map<String, Any> get() =
            super.attributes.toMutableMap().also { it.putAll(sessionEvent.attributes) }

    /**
     * This returns false whatever calls were made, since the event keeps no run state.
     */
    override fun hasBeenRun() = false

    /**
     * There is nothing to flush because the event keeps no timing state of its own.
     */
    override fun flush() {}

    /**
     * The content errors that this event can report.
     */
    enum class ErrorKey {
        FEATURED_WORD_NOT_FOUND,
        MISSING_VIDEO_URL,
        MISSING_REQUIRED_DATA,
        UNKNOWN
    }
}
