/*
 * Gson payload wrapping the recommended dialogs, with the list defaulting to empty.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class RecommendedDialogResponse(

        @SerializedName("dialogs")
        val dialogs: List<DialogMacroResponse> = listOf())
