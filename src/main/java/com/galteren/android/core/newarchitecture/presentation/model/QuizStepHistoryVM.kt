/*
 * Holds one quiz step's history as a mutable data class implementing QuizStepHistoryModel; every
 * property has a default, so an empty instance can be built and filled field by field.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import android.annotation.SuppressLint

import com.galteren.android.core.newarchitecture.presentation.contract.QuizStepHistoryModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordHistoryModel
import com.galteren.android.core.newarchitecture.presentation.contract.StyleSettingModel

import java.util.Date

data class QuizStepHistoryVM(
    override var styleSetting: StyleSettingModel = StyleSettingVM(),
    override var wordListTypeId: Long = 0,
    private var created: Date? = null,
    override var quizStepId: Long = 0,
    override var modeIds: List<Int> = emptyList(),
    override var quizWords: List<QuizWordHistoryModel> = emptyList(),
    override var accountId: Long = 0,
    override var styleId: Int = 0
) : QuizStepHistoryModel {

    override val dateCreated: Date? @SuppressLint("SimpleDateFormat") get() = created

}
