/*
 * Base for chaining monitoring events that carry a type, sub-type, metric category and metric
 * name. Each event also holds a concurrent attribute map and times the span from startTracking to
 * stopTracking. The sub-type, category and metric-name setters store both a property and the
 * enum's display string in the map, and every setter returns the receiver cast to T. Readers call
 * getNormalizedAttributes, which copies the map without empty strings and then runs the
 * onAfterNormalizeAttributes hook that subclasses extend. flush resets only timing state.
 */
package com.galteren.android.monitoring.data.instana.base

import com.galteren.android.monitoring.config.EventType
import com.galteren.android.monitoring.data.BaseEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * T is meant to be the concrete subclass, as in InstanaEvent<ChatBotStartRecordingSessionEvent>,
 * because every chaining setter returns this cast to T without a check.
 */
abstract class InstanaEvent<T> : BaseEvent<T> {
    companion object {
        private const val TAG = "InstanaEvent"
        const val ATTR_SUB_TYPE = "subType"
        const val ATTR_METRIC_CATEGORY = "metricCategory"
        const val ATTR_METRIC_NAME = "metricName"
        const val ATTR_LOAD_TIME = "loadTime"
        const val ATTR_LOAD_CONTEXT = "loadContext"
        const val ATTR_SESSION_ID = "sessionID"
        const val ATTR_ERROR_CODE = "errorCode"
        const val ATTR_ERROR_MESSAGE = "errorMessage"
    }

    enum class PerformanceEventTrigger {
        START,
        END
    }

    /**
     * The init block sets this to MOBILE_EVENT; isValidEvent needs it non-null with a non-empty
     * string form.
     */
    var type: InstanaEventType? = null
        private set
    var subType: InstanaEventSubType? = null
        private set
    var metricCategory: InstanaEventMetricCategory? = null
        private set
    var metricName: InstanaEventMetricName? = null
        private set
    /**
     * Holds a System.nanoTime reading, not wall-clock time; 0 means tracking has not started or
     * has been flushed.
     */
    var startTime = 0L
        private set
    private var loadTime = 0L
    private var identifier: String? = null
    /**
     * Stays true after stopTracking until flush, so hasBeenRun keeps reporting true and another
     * startTracking is ignored.
     */
    private var hasStarted = false
    /**
     * The one live store written by all setters and handed out by getAttributes.
     */
    private val attributes = ConcurrentHashMap<String, Any>(0)

    init {
        setType(InstanaEventType.MOBILE_EVENT)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setIdentifier(identifier: String?): T {
        this.identifier = identifier
        return this as T
    }

    override fun startTracking() {
        // Only the first call after construction or flush records a start; it also writes loadTime
        // 0 so the key exists before stopping.
        if (!this.hasStarted && startTime == 0L) {
            this.startTime = System.nanoTime()
            this.loadTime = 0L
            this.setAttribute(ATTR_LOAD_TIME, this.loadTime)
            this.hasStarted = true
        }
    }

    override fun stopTracking() {
        if (hasStarted && startTime != 0L) {
            val endNano = System.nanoTime()
            // Example: a start at 2_000_000_000 ns and an end at 3_500_000_000 ns give
            // 1_500_000_000 ns, stored as 1500 ms; the conversion truncates.
            loadTime = TimeUnit.NANOSECONDS.toMillis(endNano - startTime)
            setAttribute(ATTR_LOAD_TIME, loadTime)
            // Only the attribute keeps the measurement; hasStarted and startTime are left
            // unchanged, so a second stopTracking measures again from the same start.
            loadTime = 0L
        }
    }

    override fun hasBeenRun(): Boolean {
        return hasStarted
    }

    /**
     * Lets startTracking run again; attributes, including an earlier loadTime, are not cleared.
     */
    override fun flush() {
        hasStarted = false
        startTime = 0L
        loadTime = 0L
    }

    override fun getEventType(): EventType {
        return EventType.INSTANA
    }

    /**
     * Throws NullPointerException when no identifier has been set; isValidEvent returns false
     * instead.
     */
    override fun getIdentifier(): String = identifier!!

    override fun isValidEvent(): Boolean {
        // True only when identifier is non-null and non-empty, type is set with a non-empty
        // string, and name's string form is non-empty.
        return (identifier.isNullOrEmpty() || !(this.type != null && this.type!!.toString().isNotEmpty() && name.toString().isNotEmpty()))
                .not()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAttributes(): MutableMap<String, Any?> {
        // Returns the backing map itself, so writes through it change this event.
        return attributes as MutableMap<String, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun applyAttributes(attributes: Map<String, Any?>) {
        // Keys already present are overwritten by the incoming values.
        this.attributes.putAll(attributes as Map<String, Any>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getNormalizedAttributes(): Map<String, Any?> {
        // Empty string values are dropped
        val customAttributes = ConcurrentHashMap<String, Any?>(0)
        // Non-string values are copied as they are, so 0 and false survive until the hook runs.
        for ((key, value1) in getAttributes()) {
            var value = value1;
            if (value is String) {
                if (value.isNotEmpty()) {
                    customAttributes[key] = value
                }
            } else {
                customAttributes[key] = value
            }
        }
        return onAfterNormalizeAttributes(customAttributes as MutableMap<String, Any>)
    }

    override fun getAttribute(key: String?): Any? {
        val currentAttributes = attributes
        return if (currentAttributes.containsKey(key)) attributes[key]!! else ""
    }

    @Suppress("UNCHECKED_CAST")
    protected fun setAttribute(key: String, value: Any) {
        attributes.put(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    fun setType(type: InstanaEventType): T {
        this.type = type
        return this as T
    }

    @Suppress("UNCHECKED_CAST")
    fun setSubType(subType: InstanaEventSubType): T {
        this.subType = subType
        // Stores the string form, since these enums override toString; for example CHATBOT becomes
        // "Chatbot".
        this.setAttribute(ATTR_SUB_TYPE, subType.toString())
        return this as T
    }

    @Suppress("UNCHECKED_CAST")
    fun setMetricCategory(metricCategory: InstanaEventMetricCategory): T {
        this.metricCategory = metricCategory
        this.setAttribute(ATTR_METRIC_CATEGORY, metricCategory.toString())
        return this as T
    }

    @Suppress("UNCHECKED_CAST")
    fun setMetricName(metricName: InstanaEventMetricName): T {
        this.metricName = metricName
        this.setAttribute(ATTR_METRIC_NAME, metricName.toString())
        return this as T
    }

    @Suppress("UNCHECKED_CAST")
    fun setLoadContext(loadContext: String): T {
        this.setAttribute(ATTR_LOAD_CONTEXT, loadContext)
        return this as T
    }

    @Suppress("UNCHECKED_CAST")
    fun setErrorCode(errorCode: String): T {
        this.setAttribute(ATTR_ERROR_CODE, errorCode)
        return this as T
    }

    @Suppress("UNCHECKED_CAST")
    fun setErrorCode(errorCode: Int): T {
        this.setAttribute(ATTR_ERROR_CODE, errorCode)
        return this as T
    }

    @Suppress("UNCHECKED_CAST")
    fun setErrorMessage(errorMessage: String?): T {
        // A null message leaves any earlier message in place.
        if (errorMessage != null) {
            this.setAttribute(ATTR_ERROR_MESSAGE, errorMessage)
        }
        return this as T
    }

    @Suppress("UNCHECKED_CAST")
    open fun setSessionId(sessionId: Long): T {
        this.setAttribute(ATTR_SESSION_ID, sessionId)
        return this as T
    }

    /**
     * isValidEvent checks this; each subclass shown returns one fixed value.
     */
    abstract val name: InstanaEventName

    @Suppress("UNCHECKED_CAST")
    protected open fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): MutableMap<String, Any> {
        if (attributes.containsKey(ATTR_ERROR_CODE)) {
            val errorCode = attributes[ATTR_ERROR_CODE]
            if (errorCode is String && errorCode.isEmpty()) {
                attributes.remove(ATTR_ERROR_CODE)
            }
            if (errorCode is Int && errorCode == 0) {
                attributes.remove(ATTR_ERROR_CODE)
            }
        }
        if (attributes.containsKey(ATTR_ERROR_MESSAGE)) {
            val errorMessage = attributes[ATTR_ERROR_MESSAGE] as String?
            if (errorMessage.isNullOrEmpty()) {
                attributes.remove(ATTR_ERROR_MESSAGE)
            }
        }
        return attributes
    }
}
