/*
 * Gson-mapped language with a code and a name, each empty when absent.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class SupportedLanguage(

    @SerializedName("code") val code: String = "",
    @SerializedName("name") val name: String = ""

)
