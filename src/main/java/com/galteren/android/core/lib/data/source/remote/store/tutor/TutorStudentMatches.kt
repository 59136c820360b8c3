/*
 * Wraps a list of matches so Gson serializes them under a single tutorStudentMatches key.
 */
package com.galteren.android.core.lib.data.source.remote.store.tutor

import com.google.gson.annotations.SerializedName

class TutorStudentMatches(
    @SerializedName("tutorStudentMatches") val tutorStudentMatches: List<TutorStudentMatch>
)
