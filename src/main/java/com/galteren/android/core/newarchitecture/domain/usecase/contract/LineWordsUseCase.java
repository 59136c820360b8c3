/*
 * Declares the word operations for one dialog, set up like the line ones with a primitive dialog
 * id and a boxed course id that may be null. Selected words are posted and deleted by id, and ids
 * can be read from an earlier selection or from a cache. retrieveMyWords turns ids into MyWord
 * entries, and getWords takes a flag about progress.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * The LineWordsUseCase contract
 */
public interface LineWordsUseCase extends UseCase {
    void setWordSelectionParameters(long dialogId, Long courseId);

    Observable<DialogModel> getDialog();

    Observable<List<WordModel>> getUserSelectedWords(List<WordModel> userSelectedWords);

    Observable<List<WordModel>> getWords(boolean hasProgressEnabled);

    Completable postSelectedWords(List<Long> ids);

    Completable deleteSelectedWords(List<Long> ids);

    Observable<List<MyWord>> retrieveMyWords(List<Long> ids);

    Observable<List<Long>> getPreviouslySelectedWordIds();

    Observable<List<Long>> getSelectedWordIdsFromCache();
}
