/*
 * Builds a New Relic tracker event through chained setters that return the concrete subclass type
 * T, so each subclass must declare itself as T. Type, sub-type, metric category and metric name
 * are kept as typed properties. All but type are also written, as their toString text, into a
 * thread-safe attribute map under the companion's keys. Callers read attributes either raw or
 * through normalizedAttributes, which drops empty strings and then lets onAfterNormalizeAttributes
 * prune more; subclasses override that hook or the attributes getter to add their own data.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base

import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics
import com.galteren.android.core.newarchitecture.tools.perftracking.data.BaseTrackerEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType

import java.util.concurrent.ConcurrentHashMap

abstract class NewRelicEvent<T> : BaseTrackerEvent<T> {

    /**
     * Null until setIdentifier runs; both identifier and isValidEvent depend on it.
     */
    private var currentIdentifier: String? = null
    /**
     * ConcurrentHashMap rejects null keys and values, so every stored value must be non-null; that
     * is why setErrorMessage filters out null.
     */
    private val attributeMap: ConcurrentHashMap<String, Any> =
        ConcurrentHashMap(0)

    var type: NewRelicEventType? = null
        private set

    var subType: NewRelicEventSubType? = null
        private set

    var metricCategory: NewRelicEventMetricCategory? = null
        private set

    var metricName: NewRelicEventMetricName? = null
        private set

    abstract val name: NewRelicEventName

    @Suppress("UNCHECKED_CAST")
    override fun setIdentifier(identifier: String?): T {
        this.currentIdentifier = identifier
        // The unchecked cast keeps the subclass type through chained calls; it holds only when T
        // is the subclass itself.
        return this as T
    }

    fun setType(type: NewRelicEventType): T {
        this.type = type
        return this as T
    }

    fun setSubType(subType: NewRelicEventSubType): T {
        this.subType = subType
        setAttribute(ATTR_SUB_TYPE, subType.toString())
        return this as T
    }

    fun setMetricCategory(metricCategory: NewRelicEventMetricCategory): T {
        this.metricCategory = metricCategory
        setAttribute(ATTR_METRIC_CATEGORY, metricCategory.toString())
        return this as T
    }

    fun setMetricName(metricName: NewRelicEventMetricName): T {
        this.metricName = metricName
        setAttribute(ATTR_METRIC_NAME, metricName.toString())
        return this as T
    }

    fun setLoadContext(loadContext: String): T {
        setAttribute(ATTR_LOAD_CONTEXT, loadContext)
        return this as T
    }

    fun setErrorCode(errorCode: String): T {
        setAttribute(ATTR_ERROR_CODE, errorCode)
        return this as T
    }

    fun setErrorCode(errorCode: Int): T {
        // Stores the raw Int under the same key as the String overload, so the last call wins,
        // e.g. setErrorCode("E1") then setErrorCode(500) leaves 500.
        setAttribute(ATTR_ERROR_CODE, errorCode)
        return this as T
    }

    fun setErrorMessage(errorMessage: String?): T {
        // Returning early keeps a null out of the map, which ConcurrentHashMap would reject.
        if (errorMessage == null) return this as T

        setAttribute(ATTR_ERROR_MESSAGE, errorMessage)
        return this as T
    }

    open fun setSessionId(sessionId: Long): T {
        setAttribute(ATTR_SESSION_ID, sessionId)
        return this as T
    }

    override val analyticsType: Analytics
        get() = Analytics.NEW_RELIC

    override val identifier: String get() {
        // Throws NullPointerException if no identifier was set. isValidEvent returns false instead.
        return currentIdentifier!!
    }

    /**
     * Requires a non-null, non-empty identifier and non-empty string forms of type and name; it
     * checks the field directly, so it does not reach the !! in identifier.
     */
    override fun isValidEvent(): Boolean =
        !currentIdentifier.isNullOrEmpty() && type.toString().isNotEmpty() && name.toString().isNotEmpty()

    /**
     * Returns the live map, not a copy, so values set later also appear through a reference handed
     * out earlier.
     */
    override val attributes: Map<String, Any> get() {
        return attributeMap
    }

    override fun applyAttributes(attributes: Map<String, Any>) {
        this.attributeMap.putAll(attributes)
    }

    /**
     * Reads the overridable attributes getter, so entries merged in by subclasses are normalized
     * too. Example: {loadContext="", errorCode=0, sessionID=7} first loses loadContext as an empty
     * string, then the hook drops errorCode=0, leaving {sessionID=7}.
     */
    override val normalizedAttributes: Map<String, Any> get() {
        val normalizedAttributes: ConcurrentHashMap<String, Any> = ConcurrentHashMap(0)
        attributes.forEach { (key, value) ->
            if (value is String) {
                if (value.isNotEmpty()) {
                    normalizedAttributes[key] = value
                }
            } else {
                normalizedAttributes[key] = value
            }
        }

        return onAfterNormalizeAttributes(normalizedAttributes)
    }

    /**
     * Returns an empty string for a missing key instead of null, and looks only in this class's
     * own map, not in attributes merged in by subclasses. A null key throws, because
     * ConcurrentHashMap does not accept null lookups.
     */
    override fun getAttribute(key: String?): Any {
        return if (attributeMap.containsKey(key)) attributeMap[key]!!
        else ""
    }

    // Drops error attributes that carry no information (empty text or a zero code).
    protected open fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): MutableMap<String, Any> {
        // Changes and returns the same map it is given; overrides call super first and then prune
        // further.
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
            val errorMessage: String? = attributes[ATTR_ERROR_MESSAGE] as String?
            if (errorMessage == null || errorMessage.isEmpty()) {
                attributes.remove(ATTR_ERROR_MESSAGE)
            }
        }

        return attributes
    }

    /**
     * Overwrites any earlier value under the same key.
     */
    protected fun setAttribute(key: String, value: Any) {
        attributeMap[key] = value
    }

    companion object {
        private val TAG = NewRelicEvent::class.java.simpleName
        private const val ATTR_SUB_TYPE = "subType"
        private const val ATTR_METRIC_CATEGORY = "metricCategory"
        private const val ATTR_METRIC_NAME = "metricName"
        private const val ATTR_LOAD_CONTEXT = "loadContext"
        private const val ATTR_ERROR_CODE = "errorCode"
        private const val ATTR_ERROR_MESSAGE = "errorMessage"
        private const val ATTR_SESSION_ID = "sessionID"
    }
}
