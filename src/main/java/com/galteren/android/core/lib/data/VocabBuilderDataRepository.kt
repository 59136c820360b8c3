package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.remote.data.toQuizWordData
import com.galteren.android.core.lib.data.source.remote.store.vocab.CloudVocabBuilderDataStore
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository
import com.galteren.android.core.lib.presentation.data.QuizWordData
import io.reactivex.Observable
import javax.inject.Inject

class VocabBuilderDataRepository @Inject constructor(
    private val cloudVocabBuilderDataStore: CloudVocabBuilderDataStore
) : VocabBuilderRepository {

    override fun getVocabularyQuiz(wordHeadIds: List<Long>, activityId: Long): Observable<List<QuizWordData>> {
        return cloudVocabBuilderDataStore.getVocabularyQuiz(
                wordHeadIds = wordHeadIds,
                activityId = activityId
        ).map { response -> response.quizWords.map { it.toQuizWordData() } }
    }
}
