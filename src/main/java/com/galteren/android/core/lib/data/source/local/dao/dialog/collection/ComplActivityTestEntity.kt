/*
 * Groups one activity test row with its questions, each carrying its answers and chat instruction
 * groups.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.collection

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityTestEntity

open class ComplActivityTestEntity {

    var activityTestEntity: ActivityTestEntity? = null

    var testQuestions: List<ComplTestQuestionEntity> = listOf()
}
