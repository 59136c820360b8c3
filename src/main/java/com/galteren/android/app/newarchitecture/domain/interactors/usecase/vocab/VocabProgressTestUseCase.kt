/*
 * Declares, without implementing, the calls a vocabulary progress test uses: the current account,
 * exam settings, quiz generation, exam completion and a vocab builder reference. Fetches return
 * RxJava Observables, completion returns a Completable, and the account, allowed modes and
 * quiz-type filter return plain values directly.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab

import com.galteren.android.core.newarchitecture.data.entity.contracts.Account
import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.ClassQuizModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderReferenceModel
import io.reactivex.Completable
import io.reactivex.Observable

interface VocabProgressTestUseCase {
    fun getCurrentUserAccount(): Account
    fun getClassExamSettings(classId: Long, classExamIds: List<Long>): Observable<List<ClassExamSettingModel>>
    fun generateQuiz(accountId: Long, classTestExamId: Long): Observable<ClassQuizModel>
    /**
     * Sends a finished exam's totals; the Completable only signals success or failure, with no
     * result value.
     */
    fun classExamCompleted(accountId: Long,
                           classExamId: Long,
                           currentTotal: Int,
                           currentCorrect: Int,
                           currentIncorrect: Int): Completable
    fun getVocabBuilderReference(classID: Long): Observable<VocabBuilderReferenceModel>
    fun getAllowedVocabBuilderPublicModes(): List<Long>
    /**
     * Takes and returns quiz types; the signature does not fix whether order or duplicates are
     * kept.
     */
    fun filterQuizTypes(quizTypes: List<QuizTypeModel>): List<QuizTypeModel>
}
