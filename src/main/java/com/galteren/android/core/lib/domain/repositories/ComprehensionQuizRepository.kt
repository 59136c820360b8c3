/*
 * Contract for comprehension-quiz data. Questions and availability are looked up by CQ activity
 * id, and a chosen answer is saved as one entity.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface ComprehensionQuizRepository {
    fun getQuestion(cqActivityId: Long): Observable<List<ComplTestQuestionEntity>>

    fun saveSelectedAnswer(answer: SelectedAnswerEntity): Completable

    /**
     * Returns a Boolean stream rather than the questions themselves.
     */
    fun hasAvailableQuestions(cqActivityId: Long): Observable<Boolean>
}
