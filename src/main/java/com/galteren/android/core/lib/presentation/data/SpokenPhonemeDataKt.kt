/*
 * Converts a stored SpokenPhonemeEntity into the parcelable SpokenPhonemeData. It copies label and
 * sequence and turns the entity's status and evaluation into enums through each enum's companion
 * valueOf.
 */
@file:JvmName("SpokenPhonemeDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity
import com.galteren.android.core.lib.enums.SpokenPhonemeEvaluation
import com.galteren.android.core.lib.enums.SpokenPhonemeStatus

fun SpokenPhonemeEntity.mapToSpokenPhonemeData(): SpokenPhonemeData {
    return SpokenPhonemeData(
        label = this.label,
        sequence = this.sequence,
        status = SpokenPhonemeStatus.Companion.valueOf(this.status),
        evaluation = SpokenPhonemeEvaluation.Companion.valueOf(this.evaluation)
    )
}
