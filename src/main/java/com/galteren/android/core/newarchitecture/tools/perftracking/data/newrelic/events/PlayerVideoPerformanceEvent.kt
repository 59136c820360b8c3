/*
 * Builds the performance event for video loading in the player. Setters add dialog, activity, unit
 * and course ids and a from-network flag to the base NewRelicEvent. Timing, run state and flushing
 * are delegated to the wrapped PerformanceEvent. The reported attributes merge both sources, and
 * normalization drops zero course, activity and unit ids.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events

import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.NewRelicEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent

class PlayerVideoPerformanceEvent(private val performanceEvent: PerformanceEvent) :
        NewRelicEvent<PlayerVideoPerformanceEvent>() {
    companion object {
        private const val ATTR_FROM_NETWORK = "fromNetwork"
        private const val ATTR_DIALOG_ID = "dialogID"
        private const val ATTR_ACTIVITY_ID = "activityID"
        private const val ATTR_UNIT_ID = "unitID"
        private const val ATTR_COURSE_ID = "courseID"
    }

    /**
     * Only the type, subtype and metric name are set here; no identifier or metric category is
     * assigned.
     */
    init {
        setType(NewRelicEventType.MOBILE_EVENT)
        setSubType(NewRelicEventSubType.PLAYER)
        setMetricName(NewRelicEventMetricName.LOAD)
    }

    override val name: NewRelicEventName get() = NewRelicEventName.PERFORMANCE

    override fun startTracking() = performanceEvent.startTracking()

    override fun stopTracking() = performanceEvent.stopTracking()

    fun setDialogId(dialogId: Long) = also { setAttribute(ATTR_DIALOG_ID, dialogId) }

    fun setActivityId(activityId: Long) = also { setAttribute(ATTR_ACTIVITY_ID, activityId) }

    fun setUnitId(unitId: Long) = also { setAttribute(ATTR_UNIT_ID, unitId) }

    fun setCourseId(courseId: Long) = also { setAttribute(ATTR_COURSE_ID, courseId) }

    /**
     * The flag is stored as a Boolean value, not as a string.
     */
    fun setFromNetwork(fromNetwork: Boolean) = also { setAttribute(ATTR_FROM_NETWORK, fromNetwork) }

    override fun hasBeenRun() = performanceEvent.hasBeenRun()

    /**
     * This map is rebuilt on every read, and the wrapped event's attributes overwrite own
     * attributes that share a key.
     */
    override val attributes: Map<String, Any> get() =
            super.attributes.toMutableMap().also { it.putAll(performanceEvent.attributes) }

    /**
     * Zero or missing course, activity and unit ids are removed after the base hook, and a
     * dialogID of 0 is kept. Unlike the speech event, "loadTime" is left in place here.
     */
    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>) =
            attributes.also {
                super.onAfterNormalizeAttributes(attributes)
                val courseId = attributes.getOrElse(ATTR_COURSE_ID) { 0L } as Long
                val activityId = attributes.getOrElse(ATTR_ACTIVITY_ID) { 0L } as Long
                val unitId = attributes.getOrElse(ATTR_UNIT_ID) { 0L } as Long

                if (courseId == 0L) attributes.remove(ATTR_COURSE_ID)
                if (activityId == 0L) attributes.remove(ATTR_ACTIVITY_ID)
                if (unitId == 0L) attributes.remove(ATTR_UNIT_ID)
            }

    override fun flush() = performanceEvent.flush()
}
