/*
 * Declares the quiz contract covering class tests, vocab test activities and adaptive vocab
 * quizzes, with separate network and cache reads plus Completable writes. Several reads return raw
 * JSONObject instead of a typed model, so callers must parse that data themselves.
 */
package com.galteren.android.core.newarchitecture.domain.repository;

import com.galteren.android.core.data.db.content.EcAdaptiveVocabQuiz;
import com.galteren.android.core.data.db.content.EcClassTest;
import com.galteren.android.core.data.db.content.EcVocabTestActivity;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

import org.json.JSONObject;

public interface QuizRepository extends Repository {
    Observable<ClassExamModel> getClassTestFromNetwork(Long testId);

    Observable<ClassExamModel> getAccountClassTests(boolean updateProgress);

    /**
     * This overload takes a classId and a flag instead of only a testId; both overloads emit
     * ClassExamModel.
     */
    Observable<ClassExamModel> getClassTestFromNetwork(Long classId, boolean updateProgress);

    Observable<JSONObject> getClassTestExamData(Long testId, Long classId);

    Observable<ClassExamModel> getAccountClassExamFromCache(Long level, Long classId, Long testId);

    Observable<ClassExamModel> getClassTestFromCache(Long testId, boolean updateProgress);

    Observable<EcVocabTestActivity> getVocabTestActivityFromNetwork(Long testId, Long classId);

    Observable<EcVocabTestActivity> getVocabTestActivityFromCache(Long testId, Long classId);

    /**
     * This Completable takes the raw counts correct, total and score as ints and emits no data
     * back.
     */
    Completable updateCountDataBasedOnExamJson(long testId, Long classId, Long userId, int correct, int total, int score);

    Observable<ClassExamModel> getClassProgressFromNetwork(EcClassTest ecClassTest);

    Observable<JSONObject> getAvqDataFromNetwork(Integer listId, int wordCount, boolean custom);

    Observable<EcAdaptiveVocabQuiz> getAvqWidgetFromCache();

    Observable<EcAdaptiveVocabQuiz> getAvqWidgetFromNetwork(Integer listId, boolean canAccess);

    Completable updateAvtProgressToCache(long proficiencyLevelId, Long levelTestId, Long count, boolean passed);

    Observable<EcAdaptiveVocabQuiz> getAvqWordListSettings(long userId);

    /**
     * This returns the same settings as getAvqWordListSettings, but as an unparsed JSONObject.
     */
    Observable<JSONObject> getAvqWordListSettingsRaw(long userId);

    Completable updateWordListSettings(long userId, int setId, int maxWordCount);

    Observable<JSONObject> getVocabQuiz(long userId, String filter);

    Observable<Integer> getVocabSetAttempt(String mySetAttempt);

    /**
     * This is overloaded: one form passes only whether the level was kept, the other also passes
     * the new level id.
     */
    Completable postLevelUpState(boolean keepCurrentLevel);

    Completable postLevelUpState(int newLevelId, boolean currentLevelKept);
}
