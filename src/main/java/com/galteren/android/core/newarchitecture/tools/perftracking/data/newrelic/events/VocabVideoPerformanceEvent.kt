/*
 * Describes a vocabulary video load as a New Relic performance event whose timing is held by a
 * wrapped PerformanceEvent. Start, stop, run check and flush are forwarded to that object. Reading
 * attributes merges the base class's map with the wrapped event's map. Unlike the speech event, no
 * identifier is set, and the chained setters store every value they are given, zeros included.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events

import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.NewRelicEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent

class VocabVideoPerformanceEvent(
    private val performanceEvent: PerformanceEvent
) : NewRelicEvent<VocabVideoPerformanceEvent>() {

    /**
     * Quiz labels are sent as strings. toString yields the label, so VOCAB_BUILDER becomes
     * "VocabBuilder", which is the value setQuizType stores.
     */
    enum class QuizType(private val type: String) {
        VOCAB_BUILDER("VocabBuilder"),
        VOCAB_PROGRESS_TEST("VocabProgressTest");

        override fun toString(): String {
            return type
        }
    }

    override val name: NewRelicEventName get() {
        return NewRelicEventName.PERFORMANCE
    }

    /**
     * The classification is fixed at construction: mobile event, video category, load metric and
     * vocab subtype.
     */
    init {
        setType(NewRelicEventType.MOBILE_EVENT)
        setMetricCategory(NewRelicEventMetricCategory.VIDEO)
        setMetricName(NewRelicEventMetricName.LOAD)
        setSubType(NewRelicEventSubType.VOCAB)
    }

    override fun startTracking() {
        performanceEvent.startTracking()
    }

    override fun stopTracking() {
        performanceEvent.stopTracking()
    }

    fun setQuizType(quizType: QuizType): VocabVideoPerformanceEvent {
        setAttribute(ATTR_QUIZ_TYPE, quizType.toString())
        return this
    }

    /**
     * No sentinel filtering is done, so setWordListTypeId(0) stores 0. The mode, rank, dialog line
     * and word root setters behave the same way.
     */
    fun setWordListTypeId(wordListTypeId: Long): VocabVideoPerformanceEvent {
        setAttribute(ATTR_WORD_LIST_TYPE_ID, wordListTypeId)
        return this
    }

    fun setModeId(modeId: Long): VocabVideoPerformanceEvent {
        setAttribute(ATTR_MODE_ID, modeId)
        return this
    }

    fun setRank(rank: Int): VocabVideoPerformanceEvent {
        setAttribute(ATTR_RANK, rank)
        return this
    }

    /**
     * dialogLineID is a key that only this event type records.
     */
    fun setDialogLineId(dialogLineId: Long): VocabVideoPerformanceEvent {
        setAttribute(ATTR_DIALOG_LINE_ID, dialogLineId)
        return this
    }

    fun setWordRootId(wordRootId: Long): VocabVideoPerformanceEvent {
        setAttribute(ATTR_WORD_ROOT_ID, wordRootId)
        return this
    }

    override fun hasBeenRun(): Boolean {
        return performanceEvent.hasBeenRun()
    }

    override fun flush() {
        performanceEvent.flush()
    }

    /**
     * The map is merged fresh on each read, and putAll lets the wrapped event's value win on a key
     * clash.
     */
    override val attributes: Map<String, Any> get() {
        val attrs = super.attributes.toMutableMap()
        attrs.putAll(performanceEvent.attributes)
        return attrs
    }

    /**
     * These private keys reuse the speech event's strings for quizType, wordListTypeID, rank,
     * modeID and wordRootID.
     */
    companion object {
        private const val ATTR_QUIZ_TYPE = "quizType"
        private const val ATTR_WORD_LIST_TYPE_ID = "wordListTypeID"
        private const val ATTR_RANK = "rank"
        private const val ATTR_MODE_ID = "modeID"
        private const val ATTR_DIALOG_LINE_ID = "dialogLineID"
        private const val ATTR_WORD_ROOT_ID = "wordRootID"
    }
}
