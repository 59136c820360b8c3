package com.galteren.android.core.newarchitecture.presentation.model

import android.annotation.SuppressLint

import com.galteren.android.core.newarchitecture.presentation.contract.QuizStepHistoryModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordHistoryModel
import com.galteren.android.core.newarchitecture.presentation.contract.StyleSettingModel

import java.util.Date

/**
 * Every parameter has a default, so an instance can be built with no arguments. As a data class,
 * equality and hashCode cover all eight fields, including the whole quizWords list.
 */
data class QuizStepHistoryVM(
    private var styleSetting: StyleSettingModel = StyleSettingVM(),
    private var wordListTypeId: Long = 0,
    private var created: Date? = null,
    private var quizStepId: Long = 0,
    private var modeIds: List<Int> = emptyList(),
    private var quizWords: List<QuizWordHistoryModel> = emptyList(),
    private var accountId: Long = 0,
    private var styleId: Int = 0
) : QuizStepHistoryModel {

    override fun getStyleSetting(): StyleSettingModel = styleSetting

    override fun getWordListTypeId(): Long = wordListTypeId

    @SuppressLint("SimpleDateFormat")
    override fun getDateCreated(): Date? = created

    override fun getQuizStepId(): Long = quizStepId

    override fun getModeIds(): List<Int> = modeIds

    override fun getQuizWords(): List<QuizWordHistoryModel> = quizWords

    override fun getAccountId(): Long = accountId

    override fun getStyleId(): Int = styleId
}
