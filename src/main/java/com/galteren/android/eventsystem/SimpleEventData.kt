package com.galteren.android.eventsystem

class SimpleEventData(private val context: String = "") : EventData {

    private val data = mutableMapOf<String, Any>()

    override fun getContext(): String {
        return context
    }

    override fun getData(): Map<String, Any> {
        return data
    }

    /**
     * Returns this for chaining; a repeated name replaces its earlier value.
     */
    fun setData(name: String, value: Any) : SimpleEventData {
        data[name] = value
        return this
    }


}
