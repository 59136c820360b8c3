/*
 * Wraps the JSON array under vocabBuilderClassExamSettingList as a list of setting responses,
 * which is empty by default.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

data class ClassExamSettingListResponse(
    @SerializedName("vocabBuilderClassExamSettingList") var settings: List<ClassExamSettingResponse> = listOf()
)
