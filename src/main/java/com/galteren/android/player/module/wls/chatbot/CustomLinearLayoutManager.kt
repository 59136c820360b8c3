/*
 * A LinearLayoutManager with auto-measure disabled, so RecyclerView measures through the manager's
 * onMeasure instead of a child-driven pass.
 */
package com.galteren.android.player.module.wls.chatbot

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager(context: Context)
    : LinearLayoutManager(context) {
    override fun isAutoMeasureEnabled(): Boolean = false
}
