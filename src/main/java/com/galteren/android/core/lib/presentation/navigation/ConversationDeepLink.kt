/*
 * Deep link carrying a role-play id; course and unit ids default to null.
 */
package com.galteren.android.core.lib.presentation.navigation

data class ConversationDeepLink(
    val rolePlayId: Long,
    val courseId: Long? = null,
    val unitId: Long? = null
) : DeepLink()
