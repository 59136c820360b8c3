/*
 * Shared base for vocabulary use cases. It caches a class's word list types and quiz types from
 * the vocab builder reference, and it turns ids into display names using those caches.
 * retrieveReference must complete before any lookup, or the lookups see empty lists.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.QuizType
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase
import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel
import com.galteren.android.core.newarchitecture.presentation.contract.WordListModel

import io.reactivex.Completable

import javax.inject.Inject

open class BaseVocabUseCase(threadExecutorProvider: ThreadExecutorProvider, postExecutionThread: PostExecutionThread) : BaseUseCase(threadExecutorProvider, postExecutionThread) {

    var wordListTypes: List<WordListModel> = emptyList()
    var quizTypes: List<QuizTypeModel> = emptyList()

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var vocabBuilderUseCase: VocabBuilderUseCase

    var accountId: Long = 0

    /**
     * Only the side effect matters. The reference is fetched for one class id, map overwrites both
     * caches, and ignoreElements drops the values so callers just wait for completion.
     */
    fun retrieveReference(classID: Long): Completable {
        return vocabBuilderUseCase.getVocabBuilderReference(listOf(classID))
                .map {
                    this.wordListTypes = it.wordLists
                    this.quizTypes = it.vocabBuilderModes
                }
                .ignoreElements()
    }

    fun getWordListNameFromId(id: Long): String {
        var type = ""
        // There is no early exit, so if several entries share the id the last name wins; no match
        // returns the empty string.
        wordListTypes.forEach {
            if (id == it.wordListTypeId) type = it.name
        }
        return type
    }

    fun getQuizTypeNameFromId(id: Long): String {
        var type = ""
        // Only quiz types kept by filterQuizTypes can be named, and null entries are skipped.
        vocabBuilderUseCase.filterQuizTypes(quizTypes).forEach {
            if (it != null)
                if (id == it.id)
                    type = it.name
        }
        // Fall back to the typing quiz name, unless that is the one being looked up
        if (type.isEmpty() && id != QuizType.TYPING.id)
            // The recursion goes at most one level deep because the nested call's id equals
            // TYPING.id. If typing is also absent, the result stays empty.
            type = getQuizTypeNameFromId(QuizType.TYPING.id)
        return type
    }

    fun getActiveAccountId(): Long {
        // Blocks the calling thread until the cached account emits; a null or empty account gives
        // 0.
        val account = accountRepository.activeAccountFromCache.blockingSingle()
        if (account != null) {
            if (!account.isEmpty)
                return account.accountId
        }
        return 0
    }
}
