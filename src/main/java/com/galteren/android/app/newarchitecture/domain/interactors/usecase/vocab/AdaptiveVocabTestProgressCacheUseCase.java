/*
 * Contract for keeping a test's progress in a cache. Callers set the account and exam ids and a
 * word count, then push answer counts and completion state.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

public interface AdaptiveVocabTestProgressCacheUseCase extends UseCase {

    void updateAvtProgressCache(boolean isFinished);

    void setTotalWordCount(int wordCount);

    void setInitialData(long accountId, Long classTestId, Long classTestExamId);

    void updateDataCount(int wordCount, int correctCount, int incorrectCount);
}
