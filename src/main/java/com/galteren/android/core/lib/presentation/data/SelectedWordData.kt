/*
 * Holds one chosen word. wordHeadId, activityId and accountId have no defaults, so they must
 * always be passed.
 */
package com.galteren.android.core.lib.presentation.data

data class SelectedWordData(
        var selectedWordId: Long = 0,
        var wordHeadId: Long,
        var wordInstanceId: Long = 0,
        var activityId: Long,
        var accountId: Long
)
