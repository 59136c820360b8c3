/*
 * Holds a role-play record parsed from JSON with Gson: the top-level response nests CanDo entries,
 * each with its own Objective list, alongside Asset entries.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Most fields are nullable, so callers must still handle null even where a default value is given.
 */
data class RolePlayResponse(
    val id: Long,
    val title: String? = "",
    val description: String? = "",
    val scenario: String? = "",
    val learnerPrompt: String? = "",
    val learnerCharacterName: String? = "",
    val mimiCharacterName: String? = "",
    val firstMimiMessage: String? = "",
    val promptTypeId: Int?,
    val difficultyLevel: Int?,
    val candos: List<CanDo>? = emptyList(),
    val active: Boolean?,
    val privatePartnerIds: List<Int>? = emptyList(),
    val assets: List<Asset>? = emptyList(),
    val trackId: Int?,
    val activityIds: List<Long>? = emptyList(),
    @SerializedName("private")
    val isPrivate: Boolean?,
) {

    data class Asset(
        val id: Long,
        val description: String,
        val assetUrl: String,
        val assetTypeId: Int,
    )

    /**
     * Found only inside CanDo.objectives; canDoId repeats the parent's id.
     */
    data class Objective(
        val id: Long,
        val description: String,
        val sequence: Int,
        val canDoId: Long,
    )

    data class CanDo(
        val id: Long,
        val name: String,
        val difficultyLevel: Int,
        val canDoGroupIds: List<Int> = emptyList(),
        val objectives: List<Objective> = emptyList(),
    )
}
