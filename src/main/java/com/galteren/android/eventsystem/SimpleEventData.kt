/*
 * setData returns the same instance so calls chain, and a repeated name replaces its value.
 */
package com.galteren.android.eventsystem

class SimpleEventData(override val context: String = "") : EventData {

    override val data = mutableMapOf<String, Any>()

    fun setData(name: String, value: Any) : SimpleEventData {
        data[name] = value
        return this
    }


}
