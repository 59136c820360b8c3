/*
 * Deep link to a dialog; course and unit default to 0, not null.
 */
package com.galteren.android.core.lib.presentation.navigation

data class PlayerDeepLink(
    val dialogId: Long,
    val courseId: Long = 0L,
    val unitId: Long = 0L
) : DeepLink()
