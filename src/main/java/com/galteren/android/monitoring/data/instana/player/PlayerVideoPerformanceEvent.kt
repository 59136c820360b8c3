/*
 * Collects content ids, a network flag and a load time for a video load in the player into a
 * monitoring event. The init block sets only the type, sub type and metric name, with no
 * identifier or metric category here. Callers chain the setters, each storing one attribute and
 * returning the same instance. When attributes are normalized, course, activity and unit ids that
 * are zero or absent are removed, while the dialog id is kept even when it is zero.
 */
package com.galteren.android.monitoring.data.instana.player

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.data.instana.base.InstanaEventType

class PlayerVideoPerformanceEvent : InstanaEvent<PlayerVideoPerformanceEvent>() {

    override val name: InstanaEventName
        get() = InstanaEventName.PERFORMANCE

    companion object {
        /**
         * These keys are private, so these attributes can only be set through the setters below.
         */
        private const val ATTR_DIALOG_ID = "dialogID"
        private const val ATTR_ACTIVITY_ID = "activityID"
        private const val ATTR_UNIT_ID = "unitID"
        private const val ATTR_COURSE_ID = "courseID"
        private const val ATTR_FROM_NETWORK = "fromNetwork"
        private const val ATTR_LOAD_TIME = "loadTime"
    }

    init {
        setType(InstanaEventType.MOBILE_EVENT)
        setSubType(InstanaEventSubType.PLAYER)
        setMetricName(InstanaEventMetricName.LOAD)
    }

    fun setDialogId(dialogId: Long): PlayerVideoPerformanceEvent {
        setAttribute(ATTR_DIALOG_ID, dialogId)

        return this
    }

    fun setActivityId(activityId: Long): PlayerVideoPerformanceEvent {
        setAttribute(ATTR_ACTIVITY_ID, activityId)

        return this
    }

    fun setUnitId(unitId: Long): PlayerVideoPerformanceEvent {
        setAttribute(ATTR_UNIT_ID, unitId)

        return this
    }

    fun setCourseId(courseId: Long): PlayerVideoPerformanceEvent {
        setAttribute(ATTR_COURSE_ID, courseId)

        return this
    }

    /**
     * This is stored as a Boolean attribute, unlike the Long values of the other setters.
     */
    fun setFromNetwork(fromNetwork: Boolean): PlayerVideoPerformanceEvent {
        setAttribute(ATTR_FROM_NETWORK, fromNetwork)

        return this
    }

    fun setLoadTime(loadTime: Long): PlayerVideoPerformanceEvent {
        setAttribute(ATTR_LOAD_TIME, loadTime)

        return this
    }

    // Drops id attributes that were never set to a real value
    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): MutableMap<String, Any> {
        super.onAfterNormalizeAttributes(attributes)

        // Absent keys read as 0L, so ids that were never set and ids set to 0 are removed alike.
        // The casts assume each stored value is still a Long.
        val courseId = if(attributes.containsKey(ATTR_COURSE_ID)) attributes[ATTR_COURSE_ID] as Long else 0L
        val activityId = if(attributes.containsKey(ATTR_ACTIVITY_ID)) attributes[ATTR_ACTIVITY_ID] as Long else 0L
        val unitId = if(attributes.containsKey(ATTR_UNIT_ID)) attributes[ATTR_UNIT_ID] as Long else 0L

        if(courseId == 0L) {
            attributes.remove(ATTR_COURSE_ID)
        }

        if(activityId == 0L) {
            attributes.remove(ATTR_ACTIVITY_ID)
        }

        if(unitId == 0L) {
            attributes.remove(ATTR_UNIT_ID)
        }

        return attributes
    }
}
