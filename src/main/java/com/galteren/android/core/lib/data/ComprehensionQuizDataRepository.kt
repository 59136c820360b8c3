/*
 * Serves comprehension quiz questions from the local database and saves the user's selected
 * answers there. Read queries are wrapped with toSingle, and a missing result becomes a
 * DataNotFoundException naming the activity. The two DAOs are taken from the database once, at
 * construction.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedAnswerDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.utils.isQueryResultEmpty

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ComprehensionQuizDataRepository
@Inject constructor(local: GalteRenDatabase) : ComprehensionQuizRepository {

    private val testQuizDao: TestQuestionDao = local.comprehensionQuestionDao
    private val selectedAnswerDao: SelectedAnswerDao = local.selectedAnswerDao

    override fun hasAvailableQuestions(cqActivityId: Long): Observable<Boolean> {
        // A count above zero emits true, and zero emits false; for example, 3 questions emits
        // true.
        return toSingle { testQuizDao.getCountOfActivity(cqActivityId) }
            .flatMapObservable { Observable.just(it > 0) }
    }

    override fun getQuestion(cqActivityId: Long): Observable<List<ComplTestQuestionEntity>> {
        return toSingle { testQuizDao.getComprehensionQuestion(cqActivityId) }
            .onErrorResumeNext {
                // Only an empty query result, as detected by isQueryResultEmpty, becomes a
                // DataNotFoundException carrying the activity id; any other error passes through
                // unchanged.
                when {
                    it.isQueryResultEmpty() -> {
                        Single.error(DataNotFoundException(Error("No Questions Found using CQ Activity Id:  $cqActivityId")))
                    }
                    else -> Single.error(it)
                }
            }.toObservable()
    }

    override fun saveSelectedAnswer(answer: SelectedAnswerEntity): Completable {
        // The insert runs when the Completable is subscribed, and any exception it throws reaches
        // the subscriber as onError.
        return Completable.fromCallable {
            selectedAnswerDao.insert(answer)
        }
    }
}
