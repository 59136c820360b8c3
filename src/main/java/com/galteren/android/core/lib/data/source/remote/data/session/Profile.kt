/*
 * Carries a tutor profile parsed by Gson, with one nullable list for each JSON array key named in
 * a SerializedName annotation.
 */
package com.galteren.android.core.lib.data.source.remote.data.session

import com.google.gson.annotations.SerializedName

/**
 * A list is null when its key is absent or null, so callers must check it before reading entries.
 */
data class Profile(
    @SerializedName("favoriteReadings")
    val favoriteReadings: List<FavoriteReading>?,
    @SerializedName("major")
    val major: List<Major>?,
    @SerializedName("nativeTutor")
    val nativeTutor: List<NativeTutor>?,
    @SerializedName("specialSkills")
    val specialSkills: List<SpecialSkill>?,
    @SerializedName("teachingStyle")
    val teachingStyle: List<TeachingStyle>?,
    @SerializedName("topics")
    val topics: List<TopicX>?,
    @SerializedName("tutorLevel")
    val tutorLevel: List<TutorLevel>?
)
