/*
 * Converts a stored chat instruction entity into its parcelable form, keeping id and text.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionEntity

fun ChatInstructionEntity.toChatInstructionData() =
    ChatInstructionData(chatInstructionId, text)
