/*
 * A contract for a trackable analytics event that holds an identifier and a map of attributes. The
 * type parameter lets `setIdentifier` return the concrete event type, so calls can be chained.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data

interface BaseTrackerEvent<T> {
    fun setIdentifier(identifier: String?): T
    val analyticsType: Analytics
    fun flush()
    fun startTracking()
    fun stopTracking()

    //Auxiliary
    fun hasBeenRun(): Boolean

    //Generic
    val identifier: String

    //Attributes
    fun getAttribute(key: String?): Any
    val attributes: Map<String, Any>?
    fun applyAttributes(attributes: Map<String, Any>)

    //Normalized data
    val normalizedAttributes: Map<String, Any>?
    fun isValidEvent(): Boolean
}
