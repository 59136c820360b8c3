/*
 * Builds the performance event for vocab quiz loading. Fluent setters record the quiz type,
 * screen, word list type, mode ids, word count, activity and class ids on the base NewRelicEvent.
 * Timing, run state and flushing are delegated to the wrapped PerformanceEvent. The reported
 * attributes merge both sources with no normalization override, so zero ids are sent as given.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events

import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.NewRelicEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent

/**
 * [NewRelicEvent], which represents vocab performance.
 */
class VocabPerformanceEvent(private val performanceEvent: PerformanceEvent) :
        NewRelicEvent<VocabPerformanceEvent>() {

    companion object {
        private const val ATTR_QUIZ_TYPE = "quizType"
        private const val ATTR_SCREEN = "screen"
        private const val ATTR_WORD_LIST_TYPE_ID = "wordListTypeID"
        private const val ATTR_MODE_IDS = "modeIDs"
        private const val ATTR_WORD_COUNT = "wordCount"
        /**
         * These keys are spelled "activityId" and "activityTypeId", while the player events use
         * "activityID".
         */
        private const val ATTR_ACTIVITY_ID = "activityId"
        private const val ATTR_ACTIVITY_TYPE_ID = "activityTypeId"
        private const val ATTR_CLASS_ID = "classID"
        private const val ATTR_CLASS_EXAM_ID = "classExamID"
        private const val ATTR_QUIZ_STEP_ID = "quizStepID"
    }

    init {
        setType(NewRelicEventType.MOBILE_EVENT)
        setSubType(NewRelicEventSubType.VOCAB)
        setMetricCategory(NewRelicEventMetricCategory.QUIZ)
        setMetricName(NewRelicEventMetricName.LOAD)
    }

    override val name: NewRelicEventName get() = NewRelicEventName.PERFORMANCE

    override fun startTracking() = performanceEvent.startTracking()

    override fun stopTracking() = performanceEvent.stopTracking()

    /**
     * QuizType overrides toString, so the display string is stored: VOCAB_BUILDER is stored as
     * "VocabBuilder".
     */
    fun setQuizType(quizType: QuizType) = also { setAttribute(ATTR_QUIZ_TYPE, quizType.toString()) }

    fun setScreen(screen: Screen) = also { setAttribute(ATTR_SCREEN, screen.toString()) }

    fun setWordListTypeId(wordListTypeId: Long) =
            also { setAttribute(ATTR_WORD_LIST_TYPE_ID, wordListTypeId) }

    /**
     * Ids are joined with commas and no spaces: [3, 7, 12] becomes "3,7,12". An empty list still
     * sets the key, to an empty string.
     */
    fun setModeIds(modeIds: List<Long>) = also {
        setAttribute(ATTR_MODE_IDS, modeIds.joinToString(","))
    }

    fun setWordCount(wordCount: Int) = also { setAttribute(ATTR_WORD_COUNT, wordCount) }

    fun setActivityId(activityId: Long) = also { setAttribute(ATTR_ACTIVITY_ID, activityId) }

    fun setActivityTypeId(activityTypeId: Long) =
            also { setAttribute(ATTR_ACTIVITY_TYPE_ID, activityTypeId) }

    fun setClassId(classId: Long) = also { setAttribute(ATTR_CLASS_ID, classId) }

    fun setClassExamId(classExamId: Long) = also { setAttribute(ATTR_CLASS_EXAM_ID, classExamId) }

    fun setQuizStepId(quizStepId: Long) = also {
        setAttribute(ATTR_QUIZ_STEP_ID, quizStepId)
    }

    override fun hasBeenRun() = performanceEvent.hasBeenRun()

    override fun flush() = performanceEvent.flush()

    /**
     * The wrapped event's attributes overwrite own attributes on a key clash, and the map is
     * rebuilt on every read.
     */
    override val attributes: Map<String, Any> get() =
            super.attributes.toMutableMap().also { it.putAll(performanceEvent.attributes) }

    /**
     * A declaration of all the supported quiz types.
     */
    enum class QuizType(private val type: String) {
        VOCAB_BUILDER("VocabBuilder"),
        VOCAB_PROGRESS_TEST("VocabProgressTest");

        /**
         * The display string is returned in place of the constant name, and it becomes the
         * quizType attribute value.
         */
        override fun toString() = type
    }

    /**
     * A declaration of all the supported screens.
     */
    enum class Screen(private val screen: String) {
        START("Start"),
        RESUME("Resume"),
        VOCAB_QUIZ("VocabQuiz");

        /**
         * The display string is returned in place of the constant name, e.g. VOCAB_QUIZ gives
         * "VocabQuiz" for the screen attribute.
         */
        override fun toString() = screen
    }
}
