/*
 * Records one finished quiz step: its style setting, word list, modes, per-word histories, account
 * and style id. The creation time is kept as the raw timestamp string and is turned into a Date
 * only through dateCreated.
 */
package com.galteren.android.core.newarchitecture.data.entity

import android.annotation.SuppressLint

import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizStepHistory
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWordHistory
import com.galteren.android.core.newarchitecture.data.entity.contracts.StyleSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class QuizStepHistoryEntity(
    override val styleSetting: StyleSetting = StyleSettingEntity(),
    override val wordListTypeId: Long = 0,
    private val created: String = "",
    override val quizStepId: Long = 0,
    override val modeIds: List<Int> = emptyList(),
    override val quizWords: List<QuizWordHistory> = emptyList(),
    override val accountId: Long = 0,
    override val styleId: Int = 0
) : Model(), QuizStepHistory {

    /**
     * Parsed afresh on every read. 'Z' is a literal, so the time is read in UTC explicitly, and
     * the default empty string throws ParseException.
     */
    @get:SuppressLint("SimpleDateFormat")
    @get:Throws(ParseException::class)
    override val dateCreated: Date
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(created)

}
