/*
 * Gson-mapped chat instruction group holding a role id and name, its instructions read from the
 * JSON key chatInstructions, and the group id, all nullable.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.google.gson.annotations.SerializedName

data class ChatInstructionGroupResponse(
    @SerializedName("chatInstructionRoleId")
    val chatInstructionRoleId: Long?,
    @SerializedName("chatInstructionRoleName")
    val chatInstructionRoleName: String?,
    @SerializedName("chatInstructions")
    val chatInstructionResponses: List<ChatInstructionResponse>?,
    @SerializedName("id")
    val id: Long?,
)
