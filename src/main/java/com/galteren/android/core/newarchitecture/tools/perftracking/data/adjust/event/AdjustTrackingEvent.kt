/*
 * Defines an Adjust event that collects an identifier and typed attributes through chained
 * setters. `setToken` is the usual entry point: it stores the environment-specific token both as
 * the `token` attribute and as the identifier. Once it has run, `isValidEvent` passes and
 * `normalizedAttributes` can be read. `normalizedAttributes` then builds a fresh map that drops
 * empty strings. `flush`, `startTracking` and `stopTracking` do nothing, and `hasBeenRun` is
 * always false.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.event

import com.galteren.android.core.BuildConfig
import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics
import com.galteren.android.core.newarchitecture.tools.perftracking.data.BaseTrackerEvent
import java.util.concurrent.ConcurrentHashMap

class AdjustTrackingEvent : BaseTrackerEvent<AdjustTrackingEvent> {
    private var currentIdentifier: String? = null
    /**
     * `ConcurrentHashMap` rejects null keys and values, so every stored attribute is non-null.
     */
    private val attributeMap = ConcurrentHashMap<String, Any>(0)
    override fun flush() {
        //dummy
    }

    override fun startTracking() {
        //dummy
    }

    override fun stopTracking() {
        //dummy
    }

    override fun hasBeenRun(): Boolean = false

    override val analyticsType: Analytics
        get() = Analytics.ADJUST

    override fun applyAttributes(attributes: Map<String, Any>) {
        attributeMap.putAll(attributes)
    }

    private fun setAttribute(key: String, value: Any) {
        attributeMap[key] = value
    }

    /**
     * Returns false when neither setIdentifier nor setToken was called.
     */
    override fun isValidEvent(): Boolean = !currentIdentifier.isNullOrEmpty()

    override fun getAttribute(key: String?): Any {
        // A missing key yields "" rather than null. A null key makes `containsKey` throw
        // `NullPointerException`.
        return if (attributeMap.containsKey(key)) attributeMap[key]!! else ""
    }

    override val normalizedAttributes: Map<String, Any>?
        get() {
            val normalized = ConcurrentHashMap<String, Any>(0)
            with(attributes) {
                // `setIdentifier` alone does not add this key, so reading this property throws
                // unless `setToken` has been called.
                if (containsKey(TOKEN).not()) {
                    throw IllegalArgumentException("Adjust Token not set!")
                }
                forEach {
                    val key = it.key
                    val value = it.value
                    // Example: {token="abc", currency="", amount=9.99} normalizes to {token="abc",
                    // amount=9.99}. The empty string is dropped, and non-string values are always
                    // kept.
                    if (value is String) {
                        if (value.isNotEmpty()) normalized[key] = value
                    } else {
                        normalized[key] = value
                    }
                }
                return normalized
            }

        }

    override fun setIdentifier(identifier: String?): AdjustTrackingEvent {
        currentIdentifier = identifier
        return this
    }

    override val identifier: String
        get() = currentIdentifier!!

    override val attributes: Map<String, Any>
        get() = attributeMap

    fun setAmount(amount: Double): AdjustTrackingEvent {
        setAttribute(AMOUNT, amount)
        return this
    }

    fun setCurrency(currency: String): AdjustTrackingEvent {
        setAttribute(CURRENCY, currency)
        return this
    }

    fun setToken(adjustToken: AdjustToken): AdjustTrackingEvent {
        setAttribute(TOKEN, adjustToken.getToken())
        setIdentifier(adjustToken.getToken())
        return this
    }

    enum class AdjustToken(private val prodToken: String, private val qaToken: String) {
        LOGIN("l1jp5x", "kzc5sr"),
        REGISTRATION("pe3dpx", "cty5xf"),
        FIRST_WLS_COMPLETE("snlfu0", "93ggns"),
        FL_SCHEDULER_SELECTED("l4euv5", "kdzg86"),
        FL_SCHEDULED("vo81yk", "smj2pk"),
        FL_COMPLETED("h1bcxe", "9uuul6"),
        VIEW_PLANS("ci74mf", "rw554a"),
        VIEW_PAYMENT_PAGE("k3bclo", "tz6ycu"),
        PURCHASE_COMPLETE("uyyios", "o6tgww");

        fun getToken(): String {
            // The comparison with "prod" ignores case, so a `CTCL_ENV` of "PROD" selects the prod
            // token and any other value selects the QA token.
            return if ("prod".equals(BuildConfig.CTCL_ENV, ignoreCase = true)) prodToken else qaToken
        }
    }

    companion object {
        const val AMOUNT = "amount"
        const val CURRENCY = "currency"
        const val TOKEN = "token"
    }
}
