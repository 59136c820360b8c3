package com.galteren.android.core.newarchitecture.domain.usecase.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.WatchedComprehensionQuestion;

import io.reactivex.Observable;

import java.util.List;

/** Interactor for retrieving watched comprehension questions */
public interface WatchedComprehensionQuestionsRetrieverUseCase extends UseCase {

  /**
   * Return an Observable of Lists of WatchedComprehensionQuestions passed in {@code dialogId}.
   *
   * @param dialogId Dialog id
   * @return Observable of Lists of WatchedComprehensionQuestions passed in {@code dialogId}.
   */
  Observable<List<WatchedComprehensionQuestion>> retrieveWatchedComprehensionQuestions(
      long dialogId);
}
