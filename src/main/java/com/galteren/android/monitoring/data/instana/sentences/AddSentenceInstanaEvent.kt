/*
 * Builds a session event with a fixed sentences subtype, add metric name, player category and
 * identifier string; it takes no arguments, so every instance carries the same values and is
 * complete as soon as it is constructed.
 */
package com.galteren.android.monitoring.data.instana.sentences

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.data.instana.cloudmessaging.NotificationInstanaEvent

class AddSentenceInstanaEvent : InstanaEvent<NotificationInstanaEvent>() {
    override val name: InstanaEventName
        get() = InstanaEventName.SESSION

    init {
        setSubType(InstanaEventSubType.SENTENCES)
        setMetricName(InstanaEventMetricName.ADD)
        setMetricCategory(InstanaEventMetricCategory.PLAYER)
        setIdentifier("AddSentences")
    }
}
